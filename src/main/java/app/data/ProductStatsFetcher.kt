package app.data

import bd.z_2
import java.net.HttpURLConnection
import java.net.URL
import app.ui2.AppUtils
import app.ui4.Converter

/**
 * kind 0 fetches BTC stats and any other value fetches ETH. The currency name completes the
 * product id, e.g. BTC-USD.
 */
class ProductStatsFetcher(private val kind: Int, private val currency: PlaceDetails,) : suspend (z_2) -> Any? {
    override suspend fun invoke(scope: z_2): Any? {
            return when (kind) {
    0 -> {
        val url =
            "https://api.exchange.coinbase.com/products/BTC-${currency.name}/stats"
        var connection: HttpURLConnection? = null
        try {
            connection =
                URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Connecting and reading are each limited to 5 seconds.
            connection.connectTimeout = 5000
            connection.readTimeout = 5000

            // Any status other than 200 skips the body and falls through to null.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val response =
                    connection.inputStream.bufferedReader().use { it.readText() }
                return AppUtils.buildDefaultPrinter(Converter(11)).a(
                    response, BitcoinPrices.serializer()
                )
            }
        } catch (e: Exception) {
            // Network and parse failures are only logged and give null instead of propagating.
            e.printStackTrace()
        } finally {
            // This also runs after a successful return, once the body has been read and parsed.
            connection?.disconnect()
        }
        null
    }
    else -> {
        val url =
            "https://api.exchange.coinbase.com/products/ETH-${currency.name}/stats"
        var connection: HttpURLConnection? = null
        try {
            connection =
                URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000

            // As with BTC, a non-200 response gives null.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val response =
                    connection.inputStream.bufferedReader().use { it.readText() }
                return AppUtils.buildDefaultPrinter(Converter(12)).a(
                    response, EthereumPrices.serializer()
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
