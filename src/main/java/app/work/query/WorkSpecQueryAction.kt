/*
 * Runs one of many unrelated single-argument callbacks, chosen by a case index fixed at
 * construction, on an untyped input that most cases cast to the type they expect. Cases 0 to 2 run
 * SQLite statements on a supplied connection: an existence check over work specs, a read of up to
 * 200 rows into WorkSpec objects, and a bulk reset of schedule_requested_at. The other cases build
 * small values, fill animation keyframe builders, add JSON descriptor elements, set preference
 * types or notify listeners. The cases share no state with each other; only case 20 reads the
 * global ListenerRegistry, and only while holding its lock.
 */
package app.work.query

import animation.KeyframeBuilder
import app.config2.ComplicationConfig
import app.navigation.InitializerLambda
import app.slider.WorkSpecTable
import app.ui2.BackoffCurve
import app.ui2.Easings
import app.ui2.ItemWrapper
import app.ui2.Pager
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import b2.l0_2
import container.ContainerState
import descriptors.SerialDescriptorBuilder
import e3.k0_2
import json.JsonConfigBuilder
import json.JsonDescriptorElement
import json.JsonElementValue
import jsontext.JsonStringEscaper
import layout.ConstraintsUtil
import preference.PreferenceDelegate
import preference.PreferenceEditor
import preference.PreferenceHelper
import preference.PreferenceKeys
import snapshot.ListenerEvent
import snapshot.ListenerRegistry
import storage.CanonicalPath
import storage.RequestContext
import java.io.File

/**
 * Groups several single-argument callbacks; [caseIndex] selects which one [invoke] runs.
 * Cases 0 to 2 are queries over the `workspec` table.
 */
class WorkSpecQueryAction(
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Because caseIndex never changes after construction, one instance always runs the same
     * branch, and an input of the wrong type fails at that branch's cast with ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val connection = input as SQLiteConnection
                // COUNT(*) > 0 always yields exactly one row holding 0 or 1, so step() returns
                // true once and the result is true when at least one work spec has a state other
                // than 2, 3 or 5.
                connection.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1").use {
                    it.step() && it.getLong(0).toInt() != 0
                }
            }

            1 -> {
                val connection = input as SQLiteConnection
                connection.prepare(
                    "SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?"
                ).use {
                    // The single LIMIT placeholder is bound to 200, so at most 200 rows of state 0
                    // come back, ordered by last_enqueue_time from oldest to newest.
                    val limit = 200
                    val result = ArrayList<WorkSpec>()
                    it.bindLong(1, limit.toLong())
                    // Column positions are looked up by name once, before stepping, so the result
                    // does not depend on the column order of SELECT *, and a missing column throws
                    // before any row is read.
                    val columnId = getColumnIndexOrThrow(it, "id")
                    val columnState = getColumnIndexOrThrow(it, "state")
                    val columnWorkerClassName = getColumnIndexOrThrow(it, "worker_class_name")
                    val columnInputMergerClassName =
                        getColumnIndexOrThrow(it, "input_merger_class_name")
                    val columnInput = getColumnIndexOrThrow(it, "input")
                    val columnOutput = getColumnIndexOrThrow(it, "output")
                    val columnInitialDelay = getColumnIndexOrThrow(it, "initial_delay")
                    val columnIntervalDuration =
                        getColumnIndexOrThrow(it, "interval_duration")
                    val columnFlexDuration = getColumnIndexOrThrow(it, "flex_duration")
                    val columnRunAttemptCount =
                        getColumnIndexOrThrow(it, "run_attempt_count")
                    val columnBackoffPolicy = getColumnIndexOrThrow(it, "backoff_policy")
                    val columnBackoffDelayDuration =
                        getColumnIndexOrThrow(it, "backoff_delay_duration")
                    val columnLastEnqueueTime = getColumnIndexOrThrow(it, "last_enqueue_time")
                    val columnMinimumRetentionDuration =
                        getColumnIndexOrThrow(it, "minimum_retention_duration")
                    val columnScheduleRequestedAt =
                        getColumnIndexOrThrow(it, "schedule_requested_at")
                    val columnRunInForeground =
                        getColumnIndexOrThrow(it, "run_in_foreground")
                    val columnOutOfQuotaPolicy =
                        getColumnIndexOrThrow(it, "out_of_quota_policy")
                    val columnPeriodCount = getColumnIndexOrThrow(it, "period_count")
                    val columnGeneration = getColumnIndexOrThrow(it, "generation")
                    val columnNextScheduleTimeOverride =
                        getColumnIndexOrThrow(it, "next_schedule_time_override")
                    val columnNextScheduleTimeOverrideGeneration =
                        getColumnIndexOrThrow(it, "next_schedule_time_override_generation")
                    val columnStopReason = getColumnIndexOrThrow(it, "stop_reason")
                    val columnTraceTag = getColumnIndexOrThrow(it, "trace_tag")
                    val columnBackoffOnSystemInterruptions =
                        getColumnIndexOrThrow(it, "backoff_on_system_interruptions")
                    val columnRequiredNetworkType =
                        getColumnIndexOrThrow(it, "required_network_type")
                    val columnRequiredNetworkRequest =
                        getColumnIndexOrThrow(it, "required_network_request")
                    val columnRequiresCharging =
                        getColumnIndexOrThrow(it, "requires_charging")
                    val columnRequiresDeviceIdle =
                        getColumnIndexOrThrow(it, "requires_device_idle")
                    val columnRequiresBatteryNotLow =
                        getColumnIndexOrThrow(it, "requires_battery_not_low")
                    val columnRequiresStorageNotLow =
                        getColumnIndexOrThrow(it, "requires_storage_not_low")
                    val columnTriggerContentUpdateDelay =
                        getColumnIndexOrThrow(it, "trigger_content_update_delay")
                    val columnTriggerMaxContentDelay =
                        getColumnIndexOrThrow(it, "trigger_max_content_delay")
                    val columnContentUriTriggers =
                        getColumnIndexOrThrow(it, "content_uri_triggers")
                    // Each step moves to the next row until step returns false; when no row has
                    // state 0 the loop never runs and an empty list is returned.
                    while (it.step()) {
                        val id = it.getText(columnId)
                        // Integer columns come back as Long and are narrowed to Int; enum-like
                        // values such as state, backoff policy, quota policy and network type go
                        // through WorkTypeConverters.
                        val state = WorkTypeConverters.intToState(it.getLong(columnState).toInt())
                        val workerClassName = it.getText(columnWorkerClassName)
                        val inputMergerClassName = it.getText(columnInputMergerClassName)
                        // Input and output are stored as blobs and rebuilt with Data.fromByteArray
                        // for every row.
                        val input = Data.fromByteArray(it.getBlob(columnInput))
                        val output = Data.fromByteArray(it.getBlob(columnOutput))
                        val initialDelay = it.getLong(columnInitialDelay)
                        val intervalDuration = it.getLong(columnIntervalDuration)
                        val flexDuration = it.getLong(columnFlexDuration)
                        val runAttemptCount = it.getLong(columnRunAttemptCount).toInt()
                        val backoffPolicy =
                            WorkTypeConverters.intToBackoffPolicy(it.getLong(columnBackoffPolicy).toInt())
                        val backoffDelayDuration = it.getLong(columnBackoffDelayDuration)
                        val lastEnqueueTime = it.getLong(columnLastEnqueueTime)
                        val minimumRetentionDuration = it.getLong(columnMinimumRetentionDuration)
                        val scheduleRequestedAt = it.getLong(columnScheduleRequestedAt)
                        // Booleans are stored as integers, so any nonzero value reads as true and
                        // only 0 reads as false.
                        val runInForeground = it.getLong(columnRunInForeground).toInt() != 0
                        val outOfQuotaPolicy =
                            WorkTypeConverters.intToOutOfQuotaPolicy(it.getLong(columnOutOfQuotaPolicy).toInt())
                        val periodCount = it.getLong(columnPeriodCount).toInt()
                        val generation = it.getLong(columnGeneration).toInt()
                        val nextScheduleTimeOverride = it.getLong(columnNextScheduleTimeOverride)
                        val nextScheduleTimeOverrideGeneration =
                            it.getLong(columnNextScheduleTimeOverrideGeneration).toInt()
                        val stopReason = it.getLong(columnStopReason).toInt()
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked with isNull, so they are the only fields that can come out null;
                        // every other column is read directly.
                        val traceTag = if (it.isNull(columnTraceTag)) {
                            null
                        } else {
                            it.getText(columnTraceTag)
                        }
                        val backoffOnSystemInterruptions: Boolean? = if (it.isNull(
                                columnBackoffOnSystemInterruptions
                            )
                        ) {
                            null
                        } else {
                            it.getLong(columnBackoffOnSystemInterruptions).toInt() != 0
                        }
                        val requiredNetworkType =
                            WorkTypeConverters.intToNetworkType(it.getLong(columnRequiredNetworkType).toInt())
                        // The network request and the content URI triggers are stored as blobs and
                        // decoded by WorkTypeConverters before they go into Constraints.
                        val requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(it.getBlob(
                            columnRequiredNetworkRequest
                        )
                        )
                        val requiresCharging = it.getLong(columnRequiresCharging).toInt() != 0
                        val requiresDeviceIdle = it.getLong(columnRequiresDeviceIdle).toInt() != 0
                        val requiresBatteryNotLow = it.getLong(columnRequiresBatteryNotLow).toInt() != 0
                        val requiresStorageNotLow = it.getLong(columnRequiresStorageNotLow).toInt() != 0
                        val triggerContentUpdateDelay = it.getLong(columnTriggerContentUpdateDelay)
                        val triggerMaxContentDelay = it.getLong(columnTriggerMaxContentDelay)
                        val contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(it.getBlob(columnContentUriTriggers)
                        )
                        // The nine constraint columns are grouped into one Constraints value,
                        // which becomes a single WorkSpec argument; both constructors take
                        // positional arguments, so their order here must match the parameter
                        // order.
                        val constraints = Constraints(
                            requiredNetworkRequest,
                            requiredNetworkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            triggerContentUpdateDelay,
                            triggerMaxContentDelay,
                            contentUriTriggers
                        )
                        val item = WorkSpec(
                            id,
                            state,
                            workerClassName,
                            inputMergerClassName,
                            input,
                            output,
                            initialDelay,
                            intervalDuration,
                            flexDuration,
                            constraints,
                            runAttemptCount,
                            backoffPolicy,
                            backoffDelayDuration,
                            lastEnqueueTime,
                            minimumRetentionDuration,
                            scheduleRequestedAt,
                            runInForeground,
                            outOfQuotaPolicy,
                            periodCount,
                            generation,
                            nextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration,
                            stopReason,
                            traceTag,
                            backoffOnSystemInterruptions
                        )
                        result.add(item)
                    }
                    // The list is the value of the use block, so the statement is closed before
                    // the list is handed back.
                    result
                }
            }

            2 -> {
                val connection = input as SQLiteConnection
                // Sets schedule_requested_at to -1 on every work spec whose state is not 2, 3 or
                // 5, in one statement.
                connection.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)").use {
                    it.step()
                    // The changed-row count is read on the same connection right after the single
                    // step, so it reports this update alone; for example, four matching rows give
                    // 4.
                    getTotalChangedRows(connection)
                }
            }

            3 -> {
                // Divides the maximum width by 5 and truncates toward zero: a maximum width of
                // 1080 gives 216, and 1083 gives 216 as well.
                val constraints = (input as ConstraintsUtil)
                (ConstraintsUtil.maxWidth(constraints.value) / 5.0f).toInt()
            }

            // Like cases 10, 21, 22, 28 and the else branch, this case only checks the input's
            // type and returns Unit.
            4 -> {
                (input as Int)
                Unit
            }

            5 -> {
                // Only the first element is read, as an Int; an empty list throws
                // IndexOutOfBoundsException.
                val values = (input as List<*>)
                ItemWrapper(values[0] as Int)
            }

            6 -> {
                (input as l0_2).f(1)
                Unit
            }

            7 -> {
                val values = (input as List<*>)
                // The first three list elements are passed in order as two Ints and a Boolean; any
                // further elements are ignored.
                Pager(
                    values[0] as Int,
                    values[1] as Int,
                    values[2] as Boolean
                )
            }

            8 -> {
                // The builder is changed in place and Unit is returned; the keyframe times here
                // are in milliseconds.
                val keyframes = (input as KeyframeBuilder)
                // A 1332 ms timeline that goes from value 0 at 0 ms to 290 at 666 ms, with
                // BackoffCurve.curve set as the easing on the first keyframe.
                keyframes.durationMillis = 1332
                keyframes.at(0.0f, 0).easing = BackoffCurve.curve
                keyframes.at(290.0f, 666)
                Unit
            }

            9 -> {
                val keyframes = (input as KeyframeBuilder)
                keyframes.durationMillis = 1332
                // Same shape as case 8, shifted by 666 ms: 0 at 666 ms and 290 at durationMillis,
                // which reads as 1332 only because it was assigned on the line above.
                keyframes.at(0.0f, 666).easing = BackoffCurve.curve
                keyframes.at(290.0f, keyframes.durationMillis)
                Unit
            }

            10 -> {
                (input as k0_2)
                Unit
            }

            11 -> {
                (input as RequestContext)
                // The input is only type-checked, and a new ComplicationConfig is returned on
                // every call.
                ComplicationConfig()
            }

            12 -> {
                // The builder is changed in place and nothing is returned but Unit.
                val config = (input as JsonConfigBuilder)
                config.a = true
                Unit
            }

            13 -> {
                val descriptorBuilder = (input as SerialDescriptorBuilder)
                // Adds five named elements to the same builder, each wrapping an InitializerLambda
                // with case index 10, 11, 12, 13 or 14 in turn.
                SerialDescriptorBuilder.element(
                    descriptorBuilder,
                    "JsonPrimitive",
                    JsonDescriptorElement(InitializerLambda(10))
                )
                SerialDescriptorBuilder.element(
                    descriptorBuilder,
                    "JsonNull",
                    JsonDescriptorElement(InitializerLambda(11))
                )
                SerialDescriptorBuilder.element(
                    descriptorBuilder,
                    "JsonLiteral",
                    JsonDescriptorElement(InitializerLambda(12))
                )
                SerialDescriptorBuilder.element(
                    descriptorBuilder,
                    "JsonObject",
                    JsonDescriptorElement(InitializerLambda(13))
                )
                SerialDescriptorBuilder.element(
                    descriptorBuilder,
                    "JsonArray",
                    JsonDescriptorElement(InitializerLambda(14))
                )
                Unit
            }

            14 -> {
                val entry = (input as Map.Entry<*, *>)
                // Builds one JSON member as text: the key written by
                // JsonStringEscaper.appendQuoted, then a colon, then the value's string form; a
                // key that is not a String throws ClassCastException.
                buildString {
                    JsonStringEscaper.appendQuoted(entry.key as String, this)
                    append(':')
                    append(entry.value as JsonElementValue)
                }
            }

            15 -> {
                val map = (input as Map<*, *>)
                // Wraps the map as given and does not check its key or value types.
                ContainerState(map)
            }

            // Returns the input unchanged, null included.
            16 -> input
            17 -> {
                val file = (input as File)
                // canonicalFile resolves relative parts and symbolic links against the file system
                // and can throw IOException; the absolute path of the result is wrapped.
                CanonicalPath(
                    file.canonicalFile.absolutePath
                )
            }

            18 -> {
                val keyframes = (input as KeyframeBuilder)
                // Value 0 at 0 ms, 0.1 at 150 ms, 1.0 at 400 ms. LinearOutSlowInEasing is attached
                // to the 150 ms keyframe.
                keyframes.durationMillis = 400
                keyframes.at(0.0f, 0)
                keyframes.at(0.1f, 150).easing = Easings.LinearOutSlowInEasing
                keyframes.at(1.0f, 400)
                Unit
            }

            19 -> {
                val keyframes = (input as KeyframeBuilder)
                // Mirror of case 18: 1.0 at 0 ms, 0.9 at 150 ms with LinearOutSlowInEasing on that
                // keyframe, and 0.0 at 400 ms.
                keyframes.durationMillis = 400
                keyframes.at(1.0f, 0)
                keyframes.at(0.9f, 150).easing = Easings.LinearOutSlowInEasing
                keyframes.at(0.0f, 400)
                Unit
            }

            20 -> {
                // Holding ListenerRegistry.lock keeps the observer list from changing during the
                // loop for any code that takes the same lock; each observer gets the raw input in
                // list order.
                synchronized(ListenerRegistry.lock) {
                    val observers = ListenerRegistry.observers
                    // The size is read once before the loop, so the loop assumes the list does not
                    // grow or shrink while it runs.
                    val size = observers.size
                    for (index in 0 until size) {
                        observers[index].invoke(input)
                    }
                }
                Unit
            }

            21 -> {
                (input as ListenerEvent)
                Unit
            }

            22 -> {
                (input as PreferenceEditor)
                Unit
            }

            23 -> {
                // Cases 23, 26 and 27 differ only in the number passed to
                // PreferenceHelper.setType: 1, 3 and 2.
                PreferenceHelper.setType(input as PreferenceEditor, 1)
                Unit
            }

            24 -> {
                (input as l0_2).f(1)
                Unit
            }

            25 -> {
                // The editor is cast a second time to PreferenceDelegate to store Unit under
                // PreferenceKeys.marker, so an editor that is not also a PreferenceDelegate throws
                // ClassCastException.
                val editor = (input as PreferenceEditor)
                (editor as PreferenceDelegate).set(
                    PreferenceKeys.marker,
                    Unit
                )
                Unit
            }

            26 -> {
                PreferenceHelper.setType(input as PreferenceEditor, 3)
                Unit
            }

            27 -> {
                PreferenceHelper.setType(input as PreferenceEditor, 2)
                Unit
            }

            28 -> {
                (input as k0_2)
                Unit
            }

            else -> {
                (input as WorkSpecTable)
                // Every index above 28, and every negative index, ends up here and only
                // type-checks a WorkSpecTable input.
                Unit
            }
        }
    }
}
