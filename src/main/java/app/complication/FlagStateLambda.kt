@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.complication

import app.config2.ComplicationConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambdas that set one boolean setting of the config; [kind] selects which one.
 */
internal class FlagStateLambda(
    val enabled: Boolean,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The config being updated, bound by create on each invocation.
     */
    var target: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlagStateLambda(enabled, completion as Continuation<Any?>?, kind).also { it.target = value } as Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as FlagStateLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val f = target as ComplicationConfig
        result.throwOnFailure()
        // Each kind sets exactly one flag to enabled and copies the rest unchanged. Kind 10, and
        // any other unmatched value including negatives, sets timeAmpm.
        return when (kind) {
            0 -> f.copy(barometerHpa = enabled)
            1 -> f.copy(inverse = enabled)
            2 -> f.copy(midnightReset = enabled)
            3 -> f.copy(calendarEnabled = enabled)
            4 -> f.copy(moonHemisphere = enabled)
            5 -> f.copy(weekOfYear = enabled)
            6 -> f.copy(persianDate = enabled)
            7 -> f.copy(worldClockLeadingZero = enabled)
            8 -> f.copy(timeLeadingZero = enabled)
            9 -> f.copy(worldClockAmpm = enabled)
            else -> f.copy(timeAmpm = enabled)
        }
    }
}
