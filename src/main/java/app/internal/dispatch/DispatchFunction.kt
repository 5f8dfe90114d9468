/*
 * One callable object stands in for many small actions: caseId selects a branch of invoke, which
 * casts receiver and argument to the types that branch expects and then does its work. Most
 * branches return Unit, while a few return a computed value such as a descriptor, a name map, a
 * fraction or a Boolean. The two secondary constructors fix caseId at 19 and 7, so those branches
 * always get matching types. A caseId outside 0 to 28 falls to the last branch. Pairing a caseId
 * with objects of other types fails with a ClassCastException when invoke runs.
 */
package app.internal.dispatch

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.complication.MainViewModel
import app.ui2.AppUtils
import com.lanravo.weekdayutccomp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.UUID

class DispatchFunction(val caseId: Int, val receiver: Any?, val argument: Any?) : () -> Any? {

    constructor(argument: () -> Any?, receiver: xc.a_2) : this(19, receiver, argument)

    constructor(state: l0.e2_2?, receiver: e3.e_2, argument: u2.a1) : this(7, receiver, argument)

    override fun invoke(): Any? = when (caseId) {
        // Replaces whatever callback the holder had before; it does not call the callback.
        0 -> {
            val holder = receiver as CallbackHolder
            val callback = argument as () -> Any?
            holder.callback = callback
            Unit
        }

        1 -> {
            val enabler = receiver as ComponentEnabler
            val content = argument as (Any?, Any?) -> Any?
            enabler.content = content
            Unit
        }

        // Builds r1.f_2 output with an empty map between the two casted values, and returns it
        // unchanged.
        2 -> {
            val first = receiver as r1.f_2
            val second = argument as r1.d_2
            h0.r0_2(first, emptyMap(), second)
        }
        3 -> {
            val set = receiver as u.q0_2
            val composition = argument as i1.f0_2
            val values = set.b
            val metadata = set.a
            // Each Long in metadata packs eight one-byte slots, and values holds the elements at
            // the same positions; a metadata array shorter than two skips the scan.
            val lastIndex: Int = metadata.size - 2
            // Walks the packed metadata words, one byte per slot; a byte below 0x80 marks a full slot
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    var word = metadata[index]
                    if (((word.inv() shl 7) and word and -9187201950435737472) != -9187201950435737472.toLong()) {
                        // The last word scanned gives 7 slots, and every earlier word gives 8: for
                        // index 3 and lastIndex 3, (0).inv() is -1, ushr 31 gives 1, and 8 - 1 =
                        // 7.
                        val slotCount = 8 - (index - lastIndex).inv().ushr(31)
                        for (slot in 0 until slotCount) {
                            if ((word and 255L) < 128) {
                                // Slot position maps to element index as word index * 8 + slot,
                                // e.g. word 2, slot 3 reads values[19].
                                val element = values[(index shl 3) + slot]
                                (composition as i1.a0_2).B(element)
                            }
                            word = word shr 8
                        }
                        // A word with fewer than 8 slots can only be the last one, so the scan
                        // ends there.
                        if (slotCount != 8) break
                    }
                    if (index == lastIndex) break
                    index++
                }
            }
            Unit
        }

        4 -> {
            val callback = receiver as b0.a_2
            val connectivityManager = argument as ConnectivityManager
            // The shared map and its related fields change only under this lock, so concurrent
            // removals cannot both see the map empty.
            synchronized(k7.h_2.b) {
                val linkedHashMap = k7.h_2.c
                linkedHashMap.remove(callback)
                // Only removing the last callback tears down the shared registration; after the
                // reset, fields d and e no longer hold the old registration.
                if (linkedHashMap.isEmpty()) {
                    g7.y_2.e().a(k7.j_2.a, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(k7.h_2.a)
                    k7.h_2.d = null
                    k7.h_2.e = false
                }
            }
            Unit
        }

        5 -> {
            val newValue = receiver as j3.w_2
            val state = argument as MutableState<j3.w_2>
            // The state is written only when b differs by e3.n0_2.b or c differs, so an equal
            // value triggers no write.
            if (!e3.n0_2.b(newValue.b, state.value.b) || newValue.c != state.value.c) state.value = newValue
            Unit
        }
        6 -> {
            val holder = receiver as l0.e2_2?
            var result = argument as e3.g_2
            // A null holder leaves the argument as the result.
            if (holder != null) {
                val listeners = holder.c
                val text: e3.g_2?
                if (listeners.isEmpty()) {
                    text = holder.b
                } else {
                    // Each listener gets the same builder in list order, so later listeners see
                    // earlier edits before builder.b is read.
                    val builder = l0.i1_2(holder.b)
                    val count = listeners.size
                    for (index in 0 until count) {
                        (listeners[index] as (l0.i1_2) -> Any?).invoke(builder)
                    }
                    text = builder.b
                }
                // The holder keeps the newest text even when it is null; only a non-null text
                // replaces the returned argument.
                holder.b = text
                if (text != null) {
                    result = text
                }
            }
            result
        }
        7 -> {
            val range = receiver as e3.e_2
            val handler = argument as u2.a1
            val item = range.a as e3.n_2
            if (item is e3.m_2) {
                try {
                    // Only an item of type e3.m_2 is passed on; an IllegalArgumentException from
                    // the handler is swallowed and the branch still returns Unit.
                    handler.a(item.a)
                } catch (ignored: IllegalArgumentException) {
                }
            }
            Unit
        }
        8 -> {
            val controller = receiver as l7.b_2
            val listener = argument as l7.a_2
            val tracker = controller.a
            synchronized(tracker.c) {
                // d() runs only when this call removed the listener and left the collection empty;
                // removing an absent listener does nothing.
                if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                    tracker.d()
                }
            }
            Unit
        }

        9 -> {
            val viewModel = receiver as MainViewModel
            val context = argument as Context
            // Always applies slot 0 with the given context.
            viewModel.applyComplicationSlot(context, 0)
            Unit
        }

        10 -> {
            val target = receiver as n6.k1_2
            val value = argument
            target.q.a(value)
            // Returns null rather than Unit.
            null
        }
        11 -> {
            val bounds = receiver as p6.k0_2
            val track = argument as q6.x0
            p6.l0_2(bounds.a, bounds.b, nb.w_2(track, 14))
        }

        12 -> {
            val workManager = receiver as h7.v_2
            val id = argument as UUID
            val workDatabase = workManager.i
            // o() runs only if the call with the id string returns normally; l() runs in finally,
            // so it runs on failure too.
            workDatabase.b()
            try {
                p7.h_2.a(workManager, id.toString())
                workDatabase.o()
            } finally {
                workDatabase.l()
            }
            // Runs after the database block, so it is skipped if that block throws.
            h7.i_2.b(workManager.h, workManager.i, workManager.k)
            Unit
        }

        13 -> {
            val enumSerializer = receiver as pd.v_2
            val serialName = argument as String
            val values = enumSerializer.a
            // Sized to the number of enum values; names are added in array order, each with the
            // flag false.
            val descriptor: pd.t0_2 = pd.u_2(serialName, values.size)
            for (value in values) {
                descriptor.l(value.name, false)
            }
            descriptor
        }
        14 -> {
            val ref = receiver as Ref.ObjectRef<Any?>
            val block = argument as () -> Any?
            ref.element = block()
            Unit
        }
        15 -> {
            val scope = receiver as s0.d_2
            val position = argument as () -> Any?
            r3.j_2(AppUtils.roundToIntPackedOffset(scope.P(position() as r2.x_2)))
        }
        16 -> {
            val owner = receiver as o0.d_2
            val value = argument as o0.g_2
            owner.d.invoke(value)
            Unit
        }
        17 -> {
            val context = receiver as Context
            val classification = argument as TextClassification
            // The request code is the hash of the classified text, or 0 when there is none.
            // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                classification.text?.hashCode() ?: 0,
                classification.intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // From API 34 the send carries an options bundle, and a cancelled intent is logged
            // instead of thrown.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(
                        b2.w_2.g(ActivityOptions.makeBasic())
                            .toBundle()
                    )
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                // Below API 34 a PendingIntent.CanceledException is not caught here and reaches
                // the caller.
                pendingIntent.send()
            }
            Unit
        }

        18 -> {
            val scope = receiver as CoroutineScope
            val block = argument as () -> Any?
            scope.launch { block() }
            // Returns true as soon as the coroutine is launched, before the block runs.
            true
        }

        19 -> {
            val value = argument as () -> Any?
            val range = receiver as xc.a_2
            // Maps the value onto the range as (value - e) / (f - e), e.g. e = 0, f = 10 and value
            // 2.5 give 0.25; equal e and f give an infinite or NaN Float rather than an exception.
            val start = range.e
            ((value() as Number).toFloat() - start) / (range.f - start)
        }

        20 -> {
            val indicator = receiver as q6.w1_2
            val size = argument as MutableState<r3.l_2>
            val first = indicator.a()
            // The calls to a, h, b and c run in this order, and the read of size.value.a between
            // them keeps its place.
            q6.v1_2.h(size)
            val second = indicator.b()
            size.value.a
            val count = indicator.c()
            q6.c0_2(first, second, count)
        }

        21 -> {
            val descriptor = receiver as nd.f_2
            val json = argument as qd.c_2
            // LinkedHashMap keeps names in the order elements are visited.
            val namesMap = LinkedHashMap<String, Int>()
            json.a
            rd.i_2.j(descriptor, json)
            for (i in 0 until descriptor.d()) {
                // singleOrNull yields null when an element has no qd.s_2 or more than one, so such
                // elements add no names.
                val alias = descriptor.i(i).filterIsInstance<qd.s_2>().singleOrNull()
                val aliasNames = alias?.names
                if (aliasNames != null) {
                    for (name in aliasNames) {
                        val kind =
                            if (descriptor.c() == nd.i_2.g) "enum value" else "property"
                        // Any repeat throws, both across elements and within one element's list;
                        // e.g. 'x' on elements 0 and 2 fails while handling element 2.
                        if (name in namesMap) {
                            throw ld.e_2(
                                "The suggested name '$name' for $kind ${
                                    descriptor.e(i)
                                } is already one of the names for $kind " +
                                        "${descriptor.e(namesMap.getValue(name))} in $descriptor"
                            )
                        }
                        namesMap[name] = i
                    }
                }
            }
            // With no alternative names at all, an empty map is returned instead of the empty
            // LinkedHashMap.
            if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
        }
        22 -> {
            // haptics.a(6) runs before the block, so the block runs after it.
            val haptics = receiver as j2.a_2
            val block = argument as () -> Any?
            haptics.a(6)
            block()
            Unit
        }

        23 -> {
            val state = receiver as s6.z1_2
            val scrollInfo = (argument as m6.x0)
            // True only when the state's a is not 1 and scrollInfo.b() is true.
            !((state.a.b.value as s6.h2_2).a == 1 || !scrollInfo.b())
        }

        24 -> {
            val provider = receiver as MutableState<() -> Long>
            val target = argument as i1.l1_2
            // Reads the lambda held now, so a later replaced provider is used on the next call.
            target.i(provider.value.invoke())
            Unit
        }

        25 -> {
            val broadcastReceiver = receiver as s6.q3
            val context = argument as Context
            // The flag makes a repeated call a no-op, since unregistering a receiver that is not
            // registered throws IllegalArgumentException.
            if (broadcastReceiver.c) {
                context.unregisterReceiver(broadcastReceiver)
                broadcastReceiver.c = false
            }
            Unit
        }

        26 -> {
            val listener = receiver as sb.d0_2
            val accessibilityManager = argument as AccessibilityManager
            // The same listener is removed from both listener lists.
            accessibilityManager.removeTouchExplorationStateChangeListener(listener)
            accessibilityManager.removeAccessibilityStateChangeListener(listener)
            Unit
        }

        27 -> {
            val context = receiver as Context
            val connected = argument as MutableState<Boolean>
            val cm = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            val net = cm.activeNetwork
            // No active network or no capabilities counts as not validated.
            val caps = net?.let { cm.getNetworkCapabilities(it) }
            val isValidated =
                caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ?: false
            // Only a validated network sets the state; otherwise the state is left as it was, the
            // Wi-Fi add-network screen opens and a long toast shows.
            if (isValidated) {
                connected.value = true
            } else {
                val intent = Intent("com.google.android.clockwork.settings.connectivity.wifi.ADD_NETWORK_SETTINGS")
                context.startActivity(intent)
                Toast.makeText(
                    /* context = */ context,
                    /* text = */ context.getString(R.string.no_connection),
                    /* duration = */ Toast.LENGTH_LONG
                ).show()
            }
            Unit
        }
        28 -> {
            val viewModel = receiver as MainViewModel
            val state = argument as MutableState<Boolean>
            // The flag is cleared at once; the update requests run later in a coroutine tied to
            // the view model's scope.
            state.value = false

            viewModel.viewModelScope.launch {
                viewModel.complicationDataSourceUpdateRequesters.forEach {
                    it.requestUpdateAll()
                }
            }
            Unit
        }
        else -> {
            val tracer = receiver as t1.g_2
            val value = argument
            val composer = tracer.e
            val table = composer.c
            // With composer.C false, nothing is searched and an empty list is returned.
            if (!composer.C) {
                emptyList<Any?>()
            } else {
                var location: t1.l_2? = null
                // Finds the first group whose node or one of whose slots holds the value
                val reader = table.d()
                try {
                    var group = 0
                    // Scans groups 0 until table.f and keeps the first match, comparing by
                    // identity with the value itself or with the a of an i1.j2_2 wrapper.
                    search@ while (group < table.f) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            // A node match records slot null, so the trace starts at the group
                            // itself.
                            if (node === value || (node as? i1.j2_2)?.a === value) {
                                location = t1.l_2(group, null)
                                break
                            }
                        }
                        val groups = reader.b
                        val dataStart = i1.q2_2.c(groups, group)
                        val next = group + 1
                        // Slot count is the next group's entry at next * 5 + 4, or reader.e past
                        // the last group, minus this group's data start; e.g. 12 - 9 = 3 slots.
                        val slotCount =
                            ((if (next < reader.c) groups[(next * 5) + 4] else reader.e) - dataStart)
                        for (slot in 0 until slotCount) {
                            val data = reader.h(group, slot)
                            if (data === value || (data as? i1.j2_2)?.a === value) {
                                location = t1.l_2(group, slot)
                                break@search
                            }
                        }
                        group++
                    }
                } finally {
                    reader.c()
                }
                if (location != null) {
                    val groupIndex = location.a
                    val dataIndex = location.b
                    // composer.C is checked again before the second reader is opened; both readers
                    // are closed in finally even if the walk throws.
                    val trace: Collection<*> = if (!composer.C) {
                        emptyList<Any?>()
                    } else {
                        val traceReader = table.d()
                        try {
                            t1.b_2.c(traceReader, groupIndex, dataIndex)
                        } finally {
                            traceReader.c()
                        }
                    }
                    // Combines the trace found for the location with composer.D(); no match
                    // returns an empty list.
                    gc.e_2.i1(trace, composer.D())
                } else {
                    emptyList<Any?>()
                }
            }
        }
    }

}
