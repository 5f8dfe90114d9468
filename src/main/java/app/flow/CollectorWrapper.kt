/*
 * Adapts an untyped upstream to a typed downstream collector, converting each value according to
 * an integer mode. The modes are paced pass-through, volume-state mapping, snapshot unwrapping and
 * NaN filtering. FlowAdapter creates it with modes 0, 2 and 3.
 */
package app.flow

import app.flow.ops.FlowCollector
import coroutines.DelayUtils
import store.ClosedSnapshot
import store.EmptySnapshot
import store.ErrorSnapshot
import store.LoadingSnapshot
import store.StateSnapshot
import store.VersionedState
import volume.VolumeState

public class CollectorWrapper<T>(
    @JvmField val collector: FlowCollector<T>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {
    /**
     * Each call handles one value. In modes 0 and 2 and the fallback branch, a value of the wrong
     * runtime type fails at its cast before anything is emitted.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            1 -> {
                collector.emit(value as T)
                // Pause briefly after each forwarded value
                DelayUtils.delay(30)
            }
            0 -> {
                val state = value as VolumeState
                // Only the level and muted fields are carried into the emitted snapshot.
                collector.emit(VolumeSnapshot(state.level, state.muted) as T)
            }
            2 -> {
                when (val snapshot = value as StateSnapshot<Any?>) {
                    is ErrorSnapshot -> {
                        // An error snapshot ends collection by rethrowing its stored error up
                        // through this emit.
                        throw snapshot.error
                    }
                    is VersionedState -> {
                        collector.emit(snapshot.value as T)
                    }
                    is EmptySnapshot, is LoadingSnapshot, is ClosedSnapshot -> {
                        // Empty, loading and closed snapshots are treated as states that must
                        // never arrive here, so they throw instead of emitting.
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                }
            }
            else -> {
                // For example, 1.5f is forwarded while Float.NaN or Double.NaN is silently
                // skipped; a non-Number value fails the cast.
                if ((value as Number).toFloat().isNaN()) return
                collector.emit(value as T)
            }
        }
    }
}
