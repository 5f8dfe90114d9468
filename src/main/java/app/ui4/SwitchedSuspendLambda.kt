/*
 * Runs one of several unrelated coroutine bodies, chosen by the case index given at construction,
 * on the two stored arguments and sometimes the invocation receiver. The first case sets a loading
 * flag on an icon state flow, reads an asset list of id and name pairs, filters it by a query and
 * publishes the matches. Other cases blink a value, poll a popup's screen position, build edited
 * preference copies, or decide whether to register a lifecycle listener. Cases 9 to 12 return
 * their own result; the others return Unit.
 */
package app.ui4

import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.datastore.preferences.core.MutablePreferences
import com.lanravo.weekdayutccomp.R
import i1.b1_2
import i1.g2_2
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.feed.Icon2
import u2.b2_2
import u2.b3_2
import u2.h2_2
import u2.x1_2
import u2.y1_2

/**
 * Suspend lambda whose body is selected by [caseIndex]; cases 5, 8, 9 and 10 work on the
 * value they are invoked with, the others only on [firstArg] and [secondArg].
 */
@Suppress("UNCHECKED_CAST")
class SwitchedSuspendLambda(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Cases 9, 10, 11 and 12 return their own values, and case 13 may return early. Every other
     * path falls through to the final Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = firstArg as SearchViewModel
                val flow = state.resultsFlow
                // If the coroutine is cancelled during this wait, the state flow is never marked
                // as loading.
                delay(400L)
                // Retries until compareAndSet succeeds against the value it just read, so a
                // concurrent write is never overwritten; the current icons stay and the flag
                // becomes true.
                while (true) {
                    val current = flow.value
                    if (flow.compareAndSet(current, IconsState(current.icons, true))) {
                        break
                    }
                }
                // Every call reads the whole asset into memory before any filtering happens.
                val stream = state.context.assets.open("icons-names.txt")
                val lines = mutableListOf<String>()
                BufferedReader(InputStreamReader(stream)).use { reader ->
                    reader.lineSequence().forEach { lines.add(it) }
                }
                val id = secondArg as String
                // Matches anywhere in the line, ignoring case, so a query can hit the id or the
                // name; for example "arrow" matches "arrow_back,Arrow Back".
                val matched = lines.filter { it.contains(id, ignoreCase = true) }
                // The destructuring needs at least two comma parts, so a line without a comma
                // throws. Parts after the second are ignored.
                val icons = matched.map { line ->
                    val (iconId, iconName) = line.split(",")
                    Icon2().apply {
                        this.id = iconId
                        name = iconName
                        image = loadImageVector(iconId)
                    }
                }
                // Publishes the matches and clears the flag with the same retry loop.
                while (true) {
                    val current = flow.value
                    if (flow.compareAndSet(current, IconsState(icons, false))) {
                        break
                    }
                }
            }
            1 -> {
                val tracker = firstArg as t5.h0_2
                val onDone = secondArg as () -> Any?
                try {
                    t5.h0_2.b(tracker)
                } finally {
                    onDone()
                }
            }
            2 -> {
                b1_2.b(SwitchedLambda(7))
                val interactions = (firstArg as u0.b_2).i()
                // A null interaction source means nothing is collected and the case simply ends.
                if (interactions != null) {
                    interactions.collect(r4.s_2(secondArg as u0.k, 1))
                }
            }
            3 -> {
                val blinkState = secondArg as u0.f_2
                (firstArg as Job?)?.cancelAndJoin()
                try {
                    blinkState.c.i(1.0f)
                    // When blinkState.a is false, the value stays at 1 until cancellation;
                    // otherwise it toggles every 500 ms, giving a one-second cycle.
                    if (!blinkState.a) {
                        awaitCancellation()
                    }
                    while (true) {
                        delay(500L)
                        blinkState.c.i(0.0f)
                        delay(500L)
                        blinkState.c.i(1.0f)
                    }
                } finally {
                    // Cancellation always leaves the value at 0.
                    blinkState.c.i(0.0f)
                }
            }
            4 -> {
                h2_2.a(firstArg as u0.l_2, secondArg as a3.c_2)
            }
            5 -> {
                val scope = receiver as y1_2
                val owner = secondArg as u2.u0_2
                // This never resumes, so the coroutine leaves only through cancellation, which
                // runs the registered handler.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val holder = owner.f
                    val target = holder.a
                    target.a()
                    holder.b.set(j3.c0_2(holder, target))
                    continuation.invokeOnCancellation(b2.n_2(6, scope, owner))
                }
            }
            6 -> {
                val recomposer = firstArg as g2_2
                val view = secondArg as View
                try {
                    ed.s0_2.j(recomposer.t, ab.d_2(2, null, 2))
                } finally {
                    // The tag is cleared only if it still points to this recomposer, so a tag
                    // replaced in the meantime is kept.
                    if (b3_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
            7 -> {
                val flow = firstArg as ed.z0
                flow.collect(r4.s_2(secondArg as b2_2, 2))
            }
            8 -> {
                val scope = receiver as CoroutineScope
                val popup = secondArg as u3.y_2
                // Each pass suspends on the call below before it compares positions.
                while (scope.isActive) {
                    // An infinite animation policy in the context is not supported
                    if (coroutineContext[x1_2.e] != null) {
                        throw ClassCastException()
                    }
                    b1_2.a(coroutineContext).o(u3.c_2.g)
                    // The location array is reused, so the old coordinates are copied out before
                    // getLocationOnScreen overwrites it. The popup's l() runs only when x or y has
                    // changed.
                    val location = popup.E
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.p.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.l()
                    }
                }
            }
            9 -> {
                val preferences = receiver as MutablePreferences
                val transform = secondArg as suspend (Any?) -> Any?
                val mutablePreferences = transform(preferences) as MutablePreferences
                (mutablePreferences.b.f as AtomicBoolean).set(true)
                return mutablePreferences
            }
            10 -> {
                val preferences = receiver as MutablePreferences
                // Edits go to a copy of the received map, so the received preferences are left
                // unchanged.
                val editor = MutablePreferences(preferences.asMap().toMutableMap(), false)
                val editBlock = secondArg as suspend (MutablePreferences) -> Any?
                editBlock(editor)
                return editor
            }
            11 -> {
                val function = firstArg as suspend (v5.u_2) -> Any?
                val value = secondArg as v5.u_2
                return function(value)
            }
            12 -> {
                val classifier = firstArg as TextClassifier?
                if (classifier == null) {
                    return null
                }
                val block = secondArg as suspend (TextClassifier) -> Any?
                return block(classifier)
            }
            13 -> {
                val sessions = firstArg as xa.n_2
                val settings = sessions.b
                val subscribers = ya.c_2.a.b() as Map<*, *>
                // If no subscriber's check passes, the method returns before any settings work.
                if (!subscribers.values.any { (it as w9.i_2).a.b() }) {
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return Unit
                }
                settings.b()
                // Takes the first non-null setting and defaults to true; for example, a null first
                // value and a false second value give false.
                val enabled = settings.a.a() ?: settings.b.a() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = sessions.a
                    val listener = r9.h_2(18)
                    // app.a() is called before the listener is added to app.j.
                    app.a()
                    app.j.add(listener)
                }
            }
            14 -> {
                val sessionData = secondArg as xa.f0_2
                val repository = firstArg as xa.x0
                try {
                    // Only a failed update leads to the fallback below.
                    repository.e.a(xa.v0_2(repository, null, 1))
                } catch (e: Exception) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${e.message}")
                    // A new session is created and published only when repository.d accepts the
                    // data. The publishing is launched in the publisher's own context, and the
                    // session is then reported with FALLBACK.
                    if (repository.d(sessionData)) {
                        val newSession = repository.b.a(sessionData.a)
                        repository.h = sessionData.copy(newSession, null)
                        val publisher = repository.c as xa.p0_2
                        CoroutineScope(publisher.e).launch(block = b0.g0_2(publisher, newSession, null))
                        xa.x0.a(repository, newSession.a, xa.u0_2.FALLBACK)
                    }
                }
            }
            15 -> {
                val interactionSource = firstArg as c0.j_2
                // Cases 15 and 16 differ only in the type of value they pass to the interaction
                // source.
                interactionSource.a(secondArg as c0.g_2)
            }
            16 -> {
                val interactionSource = firstArg as c0.j_2
                interactionSource.a(secondArg as c0.h_2)
            }
            else -> {
                (firstArg as Job?)?.join()
                val builder = secondArg as z.z0
                withContext(z.f0_2.e, ed.l_2(builder, null, 24))
            }
        }
        return Unit
    }
}
