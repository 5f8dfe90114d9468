/*
 * Packs five one-argument operations that share a Long id into one (Any?) -> Any? object, picked
 * by kind. Kind 0 draws a cursor handle with a TintFilter built from id, and kind 1 tags semantics
 * with cursor handle info carrying id. Kind 2 wraps id in a SolidColorBrush. Kind 3 reads WorkSpec
 * rows from a SQL connection, using id as a lower bound on last_enqueue_time. Every other kind
 * stores id in a preference store. The meaning of id therefore depends entirely on kind.
 */
package app.callbacks2

import common.CursorColumns
import converters.MathUtils
import draw.DrawScope
import foundation.HandleDrawBlock
import graphics.SolidColorBrush
import graphics.TintFilter
import helpers.StaticUtils
import keys.Constants
import prefs.PreferenceStore
import selection.HandleAnchor
import selection.HandleInfo
import selection.SelectionKeys
import semantics.SemanticsBuilder
import semantics.SemanticsPropertyReceiver
import sqlite.SqlConnection
import work.Constraints
import workspec.WorkSpec
import java.util.ArrayList

class WorkSpecQuery(
    val kind: Int,
    val id: Long,
) : (Any?) -> Any? {

    /**
     * Each branch casts p1 to the type it expects, and passing another type throws
     * ClassCastException; kind 2 ignores p1 entirely.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val request = p1 as DrawScope
                // The upper 32 bits of the packed size are reinterpreted as a float and halved.
                // For example, 40f stored there gives halfWidth 20f, and that value reaches both
                // the handle image and the draw block.
                val halfWidth = java.lang.Float.intBitsToFloat((request.params.size() shr 32).toInt()) / 2.0f
                val dataSource = CursorColumns.createHandleImage(request, halfWidth)
                val content = TintFilter(5, id)
                // HandleDrawBlock receives the same halfWidth used to create the image, so the
                // image and the drawing agree on size.
                return request.onDraw(HandleDrawBlock(halfWidth, dataSource, content, 2))
            }
            1 -> {
                val builder = p1 as SemanticsBuilder
                // The handle info is fixed to a cursor handle at the middle anchor with true as
                // its last argument; only id varies between instances.
                val provider = HandleInfo(HandleKind.Cursor, id, HandleAnchor.Middle, true)
                (builder as SemanticsPropertyReceiver).set(SelectionKeys.handleInfo, provider)
                return Unit
            }
            2 -> {
                // A new brush is created on every call.
                return SolidColorBrush(id)
            }
            3 -> {
                val conn = p1 as SqlConnection
                // Selects rows whose last_enqueue_time is at least id and whose state is 2, 3 or
                // 5, newest enqueue first. id is bound as the single parameter just below.
                val stmt = conn.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC")
                // The try/finally closes the statement whether the rows are read fully or a column
                // lookup or row conversion throws.
                try {
                    stmt.bindLong(1, id)
                    // Column positions are resolved once by name before the loop rather than per
                    // row, and columnIndexOrThrow throws if a column is absent from the result.
                    val columnIdIndex = CursorColumns.columnIndexOrThrow(stmt, "id")
                    val columnStateIndex = CursorColumns.columnIndexOrThrow(stmt, "state")
                    val columnWorkerClassNameIndex = CursorColumns.columnIndexOrThrow(stmt, "worker_class_name")
                    val columnInputMergerClassNameIndex = CursorColumns.columnIndexOrThrow(stmt, "input_merger_class_name")
                    val columnInputIndex = CursorColumns.columnIndexOrThrow(stmt, "input")
                    val columnOutputIndex = CursorColumns.columnIndexOrThrow(stmt, "output")
                    val columnInitialDelayIndex = CursorColumns.columnIndexOrThrow(stmt, "initial_delay")
                    val columnIntervalDurationIndex = CursorColumns.columnIndexOrThrow(stmt, "interval_duration")
                    val columnFlexDurationIndex = CursorColumns.columnIndexOrThrow(stmt, "flex_duration")
                    val columnRunAttemptCountIndex = CursorColumns.columnIndexOrThrow(stmt, "run_attempt_count")
                    val columnBackoffPolicyIndex = CursorColumns.columnIndexOrThrow(stmt, "backoff_policy")
                    val columnBackoffDelayDurationIndex = CursorColumns.columnIndexOrThrow(stmt, "backoff_delay_duration")
                    val columnLastEnqueueTimeIndex = CursorColumns.columnIndexOrThrow(stmt, "last_enqueue_time")
                    val columnMinimumRetentionDurationIndex = CursorColumns.columnIndexOrThrow(stmt, "minimum_retention_duration")
                    val columnScheduledTimeIndex = CursorColumns.columnIndexOrThrow(stmt, "schedule_requested_at")
                    val columnIsExFieldsIndex = CursorColumns.columnIndexOrThrow(stmt, "run_in_foreground")
                    val columnOutOfQuotaPolicyIndex = CursorColumns.columnIndexOrThrow(stmt, "out_of_quota_policy")
                    val columnPeriodCountIndex = CursorColumns.columnIndexOrThrow(stmt, "period_count")
                    val columnGenerationIndex = CursorColumns.columnIndexOrThrow(stmt, "generation")
                    val columnNextScheduleTimeOverrideIndex = CursorColumns.columnIndexOrThrow(stmt, "next_schedule_time_override")
                    val columnNextScheduleTimeOverrideGenerationIndex = CursorColumns.columnIndexOrThrow(stmt, "next_schedule_time_override_generation")
                    val columnStopReasonIndex = CursorColumns.columnIndexOrThrow(stmt, "stop_reason")
                    val columnTraceTagIndex = CursorColumns.columnIndexOrThrow(stmt, "trace_tag")
                    val columnBackoffOnSystemInterruptionsIndex = CursorColumns.columnIndexOrThrow(stmt, "backoff_on_system_interruptions")
                    val columnRequiredNetworkTypeIndex = CursorColumns.columnIndexOrThrow(stmt, "required_network_type")
                    val columnRequiredNetworkRequestIndex = CursorColumns.columnIndexOrThrow(stmt, "required_network_request")
                    val columnRequiresChargingIndex = CursorColumns.columnIndexOrThrow(stmt, "requires_charging")
                    val columnRequiresDeviceIdleIndex = CursorColumns.columnIndexOrThrow(stmt, "requires_device_idle")
                    val columnRequiresBatteryNotLowIndex = CursorColumns.columnIndexOrThrow(stmt, "requires_battery_not_low")
                    val columnRequiresStorageNotLowIndex = CursorColumns.columnIndexOrThrow(stmt, "requires_storage_not_low")
                    val columnContentUpdateDelayIndex = CursorColumns.columnIndexOrThrow(stmt, "trigger_content_update_delay")
                    val columnContentMaxDelayIndex = CursorColumns.columnIndexOrThrow(stmt, "trigger_max_content_delay")
                    val columnContentUriTriggersIndex = CursorColumns.columnIndexOrThrow(stmt, "content_uri_triggers")
                    val result = ArrayList<WorkSpec>()
                    // Each step maps one row into a WorkSpec. When no row matches, the loop never
                    // runs and an empty list is returned.
                    while (stmt.step()) {
                        // This id is the row's text id and shadows the Long id that was bound into
                        // the query above.
                        val id = stmt.getText(columnIdIndex)
                        // Integer columns are read as Long, narrowed with toInt, then mapped to
                        // their enum values by the MathUtils converters.
                        val state = MathUtils.intToState(stmt.getLong(columnStateIndex).toInt())
                        val workerClassName = stmt.getText(columnWorkerClassNameIndex)
                        val inputMergerClassName = stmt.getText(columnInputMergerClassNameIndex)
                        // The input and output blobs go through StaticUtils.dataFromBytes, while
                        // the network request and content URI trigger blobs use MathUtils
                        // converters further down.
                        val input = StaticUtils.dataFromBytes(stmt.getBlob(columnInputIndex))
                        val output = StaticUtils.dataFromBytes(stmt.getBlob(columnOutputIndex))
                        val initialDelay = stmt.getLong(columnInitialDelayIndex)
                        val intervalDuration = stmt.getLong(columnIntervalDurationIndex)
                        val flexDuration = stmt.getLong(columnFlexDurationIndex)
                        val runAttemptCount = stmt.getLong(columnRunAttemptCountIndex).toInt()
                        val backoffPolicy = MathUtils.intToBackoffPolicy(stmt.getLong(columnBackoffPolicyIndex).toInt())
                        val backoffDelayDuration = stmt.getLong(columnBackoffDelayDurationIndex)
                        val lastEnqueueTime = stmt.getLong(columnLastEnqueueTimeIndex)
                        val minimumRetentionDuration = stmt.getLong(columnMinimumRetentionDurationIndex)
                        val scheduledTime = stmt.getLong(columnScheduledTimeIndex)
                        // Flag columns are stored as integers, and any non-zero value reads as
                        // true, so 0 is false while 1 or 2 are true.
                        val isExImportantField = stmt.getLong(columnIsExFieldsIndex).toInt() != 0
                        val outOfQuotaPolicy = MathUtils.intToOutOfQuotaPolicy(stmt.getLong(columnOutOfQuotaPolicyIndex).toInt())
                        val periodCount = stmt.getLong(columnPeriodCountIndex).toInt()
                        val generation = stmt.getLong(columnGenerationIndex).toInt()
                        val nextScheduleTimeOverride = stmt.getLong(columnNextScheduleTimeOverrideIndex)
                        val nextScheduleTimeOverrideGeneration = stmt.getLong(columnNextScheduleTimeOverrideGenerationIndex).toInt()
                        val stopReason = stmt.getLong(columnStopReasonIndex).toInt()
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked with isNull. A null backoff value stays null instead of becoming
                        // false, while a stored 0 becomes false.
                        val traceTag = if (stmt.isNull(columnTraceTagIndex)) null else stmt.getText(columnTraceTagIndex)
                        val backoffOnSystemInterruptionsValue = if (stmt.isNull(columnBackoffOnSystemInterruptionsIndex)) null else stmt.getLong(columnBackoffOnSystemInterruptionsIndex).toInt()
                        val backoffOnSystemInterruptions = if (backoffOnSystemInterruptionsValue != null) backoffOnSystemInterruptionsValue != 0 else null
                        val requiredNetworkType = MathUtils.intToNetworkType(stmt.getLong(columnRequiredNetworkTypeIndex).toInt())
                        val requiredNetworkRequest = MathUtils.toNetworkRequest(stmt.getBlob(columnRequiredNetworkRequestIndex))
                        val requiresCharging = stmt.getLong(columnRequiresChargingIndex).toInt() != 0
                        val requiresDeviceIdle = stmt.getLong(columnRequiresDeviceIdleIndex).toInt() != 0
                        val requiresBatteryNotLow = stmt.getLong(columnRequiresBatteryNotLowIndex).toInt() != 0
                        val requiresStorageNotLow = stmt.getLong(columnRequiresStorageNotLowIndex).toInt() != 0
                        val triggerContentUpdateDelay = stmt.getLong(columnContentUpdateDelayIndex)
                        val triggerMaxContentDelay = stmt.getLong(columnContentMaxDelayIndex)
                        val contentUriTriggers = MathUtils.byteArrayToSetOfTriggers(stmt.getBlob(columnContentUriTriggersIndex))
                        // The constraint columns are gathered into one Constraints object, which
                        // then becomes a single argument of the WorkSpec.
                        val constraints = Constraints(
                            requiredNetworkRequest,
                            requiredNetworkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            triggerContentUpdateDelay,
                            triggerMaxContentDelay,
                            contentUriTriggers,
                        )
                        // Arguments go to WorkSpec by position, so their order must match its
                        // constructor. Swapping two adjacent Long durations would still compile
                        // but mix the values.
                        result.add(
                            WorkSpec(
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
                                scheduledTime,
                                isExImportantField,
                                outOfQuotaPolicy,
                                periodCount,
                                generation,
                                nextScheduleTimeOverride,
                                nextScheduleTimeOverrideGeneration,
                                stopReason,
                                traceTag,
                                backoffOnSystemInterruptions,
                            ),
                        )
                    }
                    return result
                } finally {
                    stmt.close()
                }
            }
            else -> {
                (p1 as PreferenceStore).putLong(Constants.storedTimeKey, id)
                // This branch has already written id under storedTimeKey as a side effect, and it
                // returns null rather than Unit.
                return null
            }
        }
    }
}
