/*
 * Returns the single shared BitcoinPricesSerializer instance for BitcoinPrices values.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class BitcoinPricesCompanion {
    public final KSerializer<BitcoinPrices> serializer() {
        return BitcoinPricesSerializer.INSTANCE;
    }
}
