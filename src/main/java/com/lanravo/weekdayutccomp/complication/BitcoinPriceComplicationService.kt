/*
 * Feeds a Bitcoin price to watch-face complications as short text. Each request reads the stored
 * config once, fetches fresh stats off the main thread and writes the new last price back, so a
 * later failed fetch still has a value. The chosen price then goes to priceData, which formats it
 * and adds the coin's icon.
 */
package com.lanravo.weekdayutccomp.complication

import android.content.ContentValues.TAG
import android.content.Context
import android.graphics.drawable.Icon
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.NoDataComplicationData
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import app.data.BitcoinPrices
import app.data.MarketConstants
import app.data.ProductStatsFetcher
import coins.CoinSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Shows the last Bitcoin price in the stored currency. Each request fetches the exchange's stats
 * and stores the price; when the exchange cannot be reached, the stored price is shown.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class BitcoinPriceComplicationService : Hilt_BitcoinPriceComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    /**
     * Previews use a fixed price of 97000 in USD, so they need neither a fetch nor the stored
     * config. Other types have no preview.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        return when (type) {
            ComplicationType.SHORT_TEXT -> priceData(0, "Bitcoin", 97000f, CoinSettings.USD)
            else -> null
        }
    }

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        val config = dataStore.data.first()
        // The fetch runs on the IO dispatcher. A null result means no stats came back, and then
        // nothing is stored.
        val prices = withContext(Dispatchers.IO, ProductStatsFetcher(0, config.currency, config.exchangeUrl)) as BitcoinPrices?
        if (prices != null) {
            dataStore.updateData { it.copy(bitcoinPrice = prices.last) }
        }
        // The stored price here is the one read before the update above. That only matters when
        // the fetch failed, and then nothing was written.
        val price = prices?.last ?: config.bitcoinPrice

        return when (request.complicationType) {
            // 0 means no price was ever fetched
            ComplicationType.SHORT_TEXT -> if (price == 0f) NoDataComplicationData() else priceData(0, "Bitcoin", price, config.currency)

            else -> {
                // Types other than short text get no data. The warning is written only when the
                // tag's log level allows it.
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Unexpected complication type ${request.complicationType}")
                }
                null
            }
        }
    }
}

/**
 * A price complication's data: [price] with the symbol of [currency], and the icon of [coin]
 * (MarketConstants order: 0 Bitcoin, 1 Ethereum).
 */
internal fun Context.priceData(coin: Int, name: String, price: Float, currency: CoinSettings): ComplicationData {
    // The currency's ordinal indexes the symbol table: USD takes entry 0 and EUR entry 1. Any new
    // CoinSettings constant needs an entry there. "%.0f" rounds to a whole number in the default
    // locale, so 97123.6 becomes 97124 after the symbol.
    val text = MarketConstants.currencySymbols[currency.ordinal] as String + "%.0f".format(price)
    // The short text holds only the symbol and amount. The content description puts the name in
    // front of it.
    return ShortTextComplicationData
        .Builder(
            PlainComplicationText.Builder(text).build(),
            PlainComplicationText.Builder("$name $text").build(),
        ).setMonochromaticImage(
            MonochromaticImage.Builder(Icon.createWithResource(this, MarketConstants.coinIcons[coin] as Int)).build(),
        ).build()
}
