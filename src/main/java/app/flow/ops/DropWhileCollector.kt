/*
 * Drops leading values while the predicate holds, then forwards every later value. The shared flag
 * records the switch, so after that the predicate is never called again.
 */
package app.flow.ops

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DropWhileCollector<T>(
    @JvmField val removedFlag: Ref.BooleanRef,
    @JvmField val collector: FlowCollector<T>,
    @JvmField val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (removedFlag.element) {
            collector.emit(value)
            return
        }
        if (predicate(value)) return
        removedFlag.element = true
        collector.emit(value)
    }
}
