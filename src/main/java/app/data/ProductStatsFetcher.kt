/*
 * Fetches a product's stats with an HTTP GET against the configured exchange and decodes the JSON
 * body into BitcoinPrices or EthereumPrices, returning null for any non-200 status or exception.
 * It implements a suspend function type, so callers invoke it like a lambda with a scope, but the
 * connection calls block the calling thread. The two branches differ only in the product prefix
 * and the serializer.
 */
package app.data

import coins.CoinSettings
import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection
import java.net.URL
import app.ui2.AppUtils

/**
 * kind 0 fetches BTC stats and any other value fetches ETH. The currency name completes the
 * product id, e.g. BTC-USD. [baseUrl] is the exchange's address (ComplicationConfig.exchangeUrl).
 */
class ProductStatsFetcher(private val kind: Int, private val currency: CoinSettings, private val baseUrl: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
            return when (kind) {
    0 -> {
        val url =
            "$baseUrl/products/BTC-${currency.name}/stats"
        // Declared outside try so finally can disconnect whatever was opened, even after a
        // failure.
        var connection: HttpURLConnection? = null
        try {
            connection =
                URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Connect and read each give up after 5000 ms, which throws and ends in the catch
            // below.
            connection.connectTimeout = 5000
            connection.readTimeout = 5000

            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val response =
                    connection.inputStream.bufferedReader().use { it.readText() }
                // ignoreUnknownKeys lets the stats response carry fields BitcoinPrices does not
                // declare.
                return AppUtils.buildDefaultPrinter { ignoreUnknownKeys = true }.decodeFromString(
                    BitcoinPrices.Companion.serializer(), response
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        // Reached on a non-200 status or after a caught exception.
        null
    }
    else -> {
        val url =
            "$baseUrl/products/ETH-${currency.name}/stats"
        var connection: HttpURLConnection? = null
        try {
            connection =
                URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000

            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val response =
                    connection.inputStream.bufferedReader().use { it.readText() }
                return AppUtils.buildDefaultPrinter { ignoreUnknownKeys = true }.decodeFromString(
                    EthereumPrices.Companion.serializer(), response
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        null
    }
}
        }

}
