/*
 * Holds fixed lookup lists for coin icons and for currency symbols and codes.
 */
package app.data;

import com.lanravo.weekdayutccomp.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class MarketConstants {
    public static final List coinIcons = CollectionsKt.listOf(new Integer[]{R.drawable.ic_btc, R.drawable.ic_ethereum});
    public static final List currencySymbols = CollectionsKt.listOf(new String[]{"$", "€", "£", "¥", "₺", "zł", "₴"});
    /**
     * Matches currencySymbols entry by entry, seven each, so index 0 pairs "$" with "USD".
     */
    public static final List currencyCodes = CollectionsKt.listOf(new String[]{"USD", "EUR", "GBP", "JPY", "TRY", "PLN", "UAH"});
}
