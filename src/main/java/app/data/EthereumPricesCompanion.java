package app.data;

import ld.a_2;

public final class EthereumPricesCompanion {
    /**
     * Every call returns the same shared EthereumPricesSerializer instance.
     */
    public final a_2 serializer() {
        return EthereumPricesSerializer.INSTANCE;
    }
}
