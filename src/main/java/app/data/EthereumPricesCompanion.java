/*
 * Gives out the one shared EthereumPricesSerializer instance for EthereumPrices values.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class EthereumPricesCompanion {
    public final KSerializer<EthereumPrices> serializer() {
        return EthereumPricesSerializer.INSTANCE;
    }
}
