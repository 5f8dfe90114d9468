@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.complication

import android.text.style.StyleSpan
import com.google.android.libraries.places.api.model.AutocompletePrediction
import app.config2.ComplicationConfig
import app.data.BarometerHelper
import app.data.BitcoinPrices
import app.data.EthereumPrices
import app.data.PlaceDetails
import keys.KeySets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import prefs.PreferenceEntry
import prefs.PreferenceStore
import rating.PlaceRating
import repository.Repository
import state.ContentWriter
import state.StateSnapshot
import state.VersionedState
import app.ui4.SwitchedSuspendLambda
import java.util.ArrayList

/**
 * Several suspend lambdas sharing one class; [kind] selects which body runs.
 */
class PlaceStateLambda(
    val payload: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the lambda's first argument, the value being transformed. For kind 6 it holds instead
     * the ContentWriter given to the secondary constructor.
     */
    var target: Any? = null

    constructor(writer: ContentWriter, config: ComplicationConfig, completion: Continuation<Any?>?) :
        this(config, completion, 6) {
        target = writer
    }

    /**
     * Kind 6 ignores the incoming value and keeps its own writer, so the argument passed for that
     * kind has no effect.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        if (kind == 6) {
            return PlaceStateLambda(target as ContentWriter, payload as ComplicationConfig, completion as Continuation<Any?>?) as Continuation<Unit>
        }
        return PlaceStateLambda(payload, completion as Continuation<Any?>?, kind).also { it.target = value } as Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each call runs on a fresh instance, so target is never shared between concurrent
        // invocations.
        return (create(o, o1 as Continuation<*>) as PlaceStateLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var z = false
        when (kind) {
            0 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                // StyleSpan(1) is bold, and toString drops the span, so only the plain primary
                // text is stored.
                val s = (payload as AutocompletePrediction).getPrimaryText(StyleSpan(1)).toString()
                return f.copy(placeName = s)
            }
            1 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                return f.copy(placeDetails = payload as PlaceDetails)
            }
            2 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                return f.copy(placeRating = payload as PlaceRating)
            }
            3 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                return f.copy(bitcoinPrice = (payload as BitcoinPrices).last)
            }
            4 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                return f.copy(refreshInterval = (payload as ComplicationConfig).refreshInterval)
            }
            5 -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                return f.copy(ethereumPrice = (payload as EthereumPrices).last)
            }
            6 -> {
                result.throwOnFailure()
                val f = target as ContentWriter
                val bytes = Json.Default.encodeToString(
                    ComplicationConfig.serializer(),
                    payload as ComplicationConfig
                ).toByteArray(Charsets.UTF_8)
                f.write(bytes)
                return Unit
            }
            7 -> {
                result.throwOnFailure()
                val f = target as StateSnapshot
                // False for any snapshot that is not a VersionedState. Otherwise true when its
                // version is not newer than the payload's, so equal versions count as true.
                return f is VersionedState && f.version <= (payload as VersionedState).version
            }
            8 -> {
                result.throwOnFailure()
                val f = target as CoroutineScope
                val repository = payload as Repository
                // The slot is emptied before the new job starts, and the old job is handed to the
                // new block.
                val previous = repository.activeJob.getAndSet(null) as Job?
                val ref = repository.activeJob
                val job: Deferred<Any?> = f.async(
                    block = SwitchedSuspendLambda(previous, repository, null, 3) as suspend CoroutineScope.() -> Any?
                )
                // Publish the new job only if no other job has been stored meanwhile
                while (true) {
                    // Returns true once this job is stored. If the swap fails but the slot is
                    // empty again, it retries. If another job is already there, it returns false.
                    if (ref.compareAndSet(null, job)) {
                        z = true
                    } else if (ref.get() == null) {
                        continue
                    }
                    return z
                }
            }
            9 -> {
                result.throwOnFailure()
                val iterable = (target as PreferenceStore).asMap().keys
                // The size is only a capacity hint. Iterables that are not collections start at
                // 10.
                val list = ArrayList<String>(iterable.collectionSizeOrDefault(10))
                for (entry in iterable as Iterable<PreferenceEntry>) {
                    list.add(entry.key)
                }
                val set = payload as Set<*>
                // True when every key is wanted or any wanted key is not stored yet
                if (set !== KeySets.ALL) {
                    val iterable1 = set as Iterable<*>
                    if (iterable1 !is Collection<*> || !iterable1.isEmpty()) {
                        val iterator = iterable1.iterator()
                        do {
                            if (!iterator.hasNext()) {
                                return z
                            }
                        } while (list.contains(iterator.next() as String))
                        z = true
                    }
                } else {
                    z = true
                }
                return z
            }
            else -> {
                val f = target as ComplicationConfig
                result.throwOnFailure()
                return f.copy(
                    pressureUpdatedAt = System.currentTimeMillis(),
                    pressure = gc.e_2.g1((payload as BarometerHelper).pressures)
                )
            }
        }
    }
}
