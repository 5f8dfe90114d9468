package app.data;

import com.lanravo.weekdayutccomp.R;

import h7.x_2;

import java.util.List;

public abstract class MarketConstants {
    public static final List coinIcons = x_2.t0(new Integer[]{R.drawable.ic_btc, R.drawable.ic_ethereum});
    /**
     * Entries line up by index with currencyCodes; for example, index 1 is "€" with "EUR".
     */
    public static final List currencySymbols = x_2.t0(new String[]{"$", "€", "£", "¥", "₺", "zł", "₴"});
    public static final List currencyCodes = x_2.t0(new String[]{"USD", "EUR", "GBP", "JPY", "TRY", "PLN", "UAH"});
}
