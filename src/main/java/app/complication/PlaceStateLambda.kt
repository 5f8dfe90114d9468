/*
 * Builds config-update suspend lambdas: each instance pairs a payload with a kind and, when run,
 * returns a copy of the incoming ComplicationConfig with one or two fields replaced. create makes
 * a fresh instance with the same payload and kind and stores the incoming config in target. invoke
 * chains create and invokeSuspend, so target is set before invokeSuspend reads it. The payload's
 * expected type depends on kind, and a mismatched payload fails at its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.complication

import android.text.style.StyleSpan
import com.google.android.libraries.places.api.model.AutocompletePrediction
import app.config2.ComplicationConfig
import app.data.BarometerHelper
import app.data.BitcoinPrices
import app.data.EthereumPrices
import app.model.IconType
import coins.CoinSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambdas sharing one class; [kind] selects which body runs.
 */
internal class PlaceStateLambda(
    val payload: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the lambda's first argument, the value being transformed.
     */
    var target: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PlaceStateLambda(payload, completion as Continuation<Any?>?, kind).also { it.target = value } as Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as PlaceStateLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                // The bold span only marks part of the primary text, and toString drops all spans,
                // so the stored location name is plain text.
                val s = (payload as AutocompletePrediction).getPrimaryText(StyleSpan(1)).toString()
                return f.copy(locationName = s)
            }
            1 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                return f.copy(currency = payload as CoinSettings)
            }
            2 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                return f.copy(iconType = payload as IconType)
            }
            3 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                return f.copy(bitcoinPrice = (payload as BitcoinPrices).last)
            }
            4 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                // Only refreshInterval is taken from the payload config; every other field keeps
                // the target's value.
                return f.copy(refreshInterval = (payload as ComplicationConfig).refreshInterval)
            }
            5 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                return f.copy(ethereumPrice = (payload as EthereumPrices).last)
            }
            else -> {
                // Kind 6 and any other unmatched kind land here.
                val f = target as ComplicationConfig
                result.throwOnFailure()
                // Records the current time together with the largest value in the helper's
                // pressures, so pressureUpdatedAt tells when that reading was stored.
                return f.copy(
                    pressureUpdatedAt = System.currentTimeMillis(),
                    pressure = (payload as BarometerHelper).pressures.max()
                )
            }
        }
    }
}
