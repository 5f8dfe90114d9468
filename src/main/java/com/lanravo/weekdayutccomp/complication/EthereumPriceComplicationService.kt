package com.lanravo.weekdayutccomp.complication

import android.content.ContentValues.TAG
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.NoDataComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import app.data.EthereumPrices
import app.data.ProductStatsFetcher
import coins.CoinSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Shows the last Ethereum price in the stored currency. Each request fetches the exchange's stats
 * and stores the price; when the exchange cannot be reached, the stored price is shown.
 */
@AndroidEntryPoint(SuspendingComplicationDataSourceService::class)
class EthereumPriceComplicationService : Hilt_EthereumPriceComplicationService() {
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        return when (type) {
            ComplicationType.SHORT_TEXT -> priceData(1, "Ethereum", 3500f, CoinSettings.USD)
            else -> null
        }
    }

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        val config = dataStore.data.first()
        val prices = withContext(Dispatchers.IO, ProductStatsFetcher(1, config.currency, config.exchangeUrl)) as EthereumPrices?
        if (prices != null) {
            dataStore.updateData { it.copy(ethereumPrice = prices.last) }
        }
        val price = prices?.last ?: config.ethereumPrice

        return when (request.complicationType) {
            // 0 means no price was ever fetched
            ComplicationType.SHORT_TEXT -> if (price == 0f) NoDataComplicationData() else priceData(1, "Ethereum", price, config.currency)

            else -> {
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Unexpected complication type ${request.complicationType}")
                }
                null
            }
        }
    }
}
