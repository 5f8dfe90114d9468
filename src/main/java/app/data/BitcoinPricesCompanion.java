package app.data;

import ld.a_2;

public final class BitcoinPricesCompanion {
    /**
     * Every call returns the same shared BitcoinPricesSerializer instance.
     */
    public final a_2 serializer() {
        return BitcoinPricesSerializer.INSTANCE;
    }
}
