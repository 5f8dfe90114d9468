/*
 * Presents several kinds of source as one Flow, dispatching on an integer type each time it is
 * collected. A source may be delegated through a converting CollectorWrapper or passed through an
 * indexed collector. It may also be run as a builder block, combined from an array of flows, or
 * read from a store. Block holds a different type per adapterType and collect casts it
 * accordingly, so the two must match at construction.
 */
package app.flow

import app.flow.ops.FavsStore
import app.flow.ops.Flow
import app.flow.ops.FlowCollector
import app.flow.ops.FlowHolder
import app.flow.ops.IndexedCollector
import coroutines.ContextScope
import factories.FlowArrayFactory
import internals.CombineLatestFlow
import internals.SafeCollector
import runner.ScopeRunner
import transforms.TransformFunction
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class FlowAdapter<T> : Flow<T> {
    @JvmField val block: Any?
    @JvmField val adapterType: Int

    constructor(block: Any?, adapterType: Int) {
        this.block = block
        this.adapterType = adapterType
    }

    /**
     * The builder-block constructor fixes type 2, so the block runs as a suspend lambda when
     * collected.
     */
    constructor(block: suspend FlowCollector<T>.() -> Unit) {
        this.block = block
        this.adapterType = 2
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (adapterType) {
            0 -> (block as Flow<T>).collect(CollectorWrapper(collector, 0))
            1 -> {
                // A fresh counter starting at zero is created per collection and shared with
                // IndexedCollector.
                val index = Ref.IntRef()
                (block as FlowHolder<T>).delegate.collect(IndexedCollector(index, collector))
            }
            2 -> {
                val safe = SafeCollector(collector, coroutineContext)
                try {
                    (block as suspend FlowCollector<T>.() -> Unit)(safe)
                } finally {
                    // This sits in finally so the safe collector is released even when the block
                    // throws.
                    safe.releaseIntercepted()
                }
            }
            3 -> {
                val flows = block as Array<Flow<T>>
                val factory = FlowArrayFactory<T>(flows, 1)
                val combine = CombineLatestFlow(flows, factory, TransformFunction(3, null), collector, null)
                // Run the combining block in a scope bound to the caller's continuation
                suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
                    val scope = ContextScope(cont.context, cont, 1)
                    val result = ScopeRunner.run(scope, true, scope, combine)
                    // Passing COROUTINE_SUSPENDED through lets collect suspend. Any other result
                    // means the combine finished synchronously, so Unit is returned.
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
            // Mode 2 unwraps store snapshots and rethrows errors. The fallback wraps another
            // FlowAdapter in mode 3, which drops NaN numbers.
            4 -> (block as FavsStore).collect(CollectorWrapper(collector, 2))
            else -> (block as FlowAdapter<T>).collect(CollectorWrapper(collector, 3))
        }
    }
}
