/*
 * Runs fifteen suspend lambda bodies from one class: caseIndex selects the branch of
 * invokeSuspend, and p0 to p3 hold that branch's captured values. Each branch is a state machine.
 * label records where to resume. A suspending call sets label first and returns
 * COROUTINE_SUSPENDED, and the next resume re-enters invokeSuspend with the callee's outcome in
 * result. invoke builds a fresh instance through create and starts it with a Unit result, so each
 * call gets its own label and slots. Several branches save locals into p0 and p1 across a
 * suspension, which is why those two slots are mutable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import app.coroutine.g_2
import app.coroutine.i_2
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import app.complication.AppViewModel
import app.complication.ComplicationSyncLambda
import app.complication.PlaceStateLambda
import app.complication.SunComplicationsRefreshLambda
import app.preferences.PreferenceUpdateLambda
import app.settings.DateSetting
import app.ui2.AppUtils
import app.callbacks.b3_2
import b2.k0_2
import bd.a0_2
import bd.d0_2
import bd.f2_2
import bd.i1_2
import bd.x1_2
import bd.z_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.lanravo.weekdayutccomp.complication.ActivityLauncherComplicationService
import com.lanravo.weekdayutccomp.complication.DateComplicationService
import app.flow.ops.b1_2
import app.flow.ops.f0_2
import app.flow.ops.l0_2
import app.flow.ops.s0_2
import app.flow.ops.u0_2
import app.flow.ops.v0_2
import app.flow.ops.x0
import app.flow.ops.y0_2
import g7.o_2
import g7.x_2
import i1.e1_2
import i1.j1_2
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.layout.r
import peltelor.w_2
import app.work.query.p_2
import app.fling.c0_2
import app.fling.s_2
import p7.q_2
import z.a1

// Shared body of several suspend lambdas; caseIndex picks the one that runs.
class SwitchCoroutineLambda(
    @JvmField var p0: Any?,
    @JvmField var p1: Any?,
    @JvmField val p2: Any?,
    @JvmField val p3: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Resume point of the state machine.
    @JvmField var label = 0

    /**
     * Leaves p0 null. create then either fills it with the lambda's first argument or leaves it
     * free as a slot that a branch uses to save a value across a suspension.
     */
    constructor(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(null, p1, p2, p3, completion, caseIndex)

    /**
     * Fixes caseIndex at 11 and places block, reference and action in p1 to p3. p0 later receives
     * the scope passed to invoke.
     */
    constructor(
        block: Function1<Any?, Any?>,
        reference: AtomicReference<Any?>,
        action: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(null, block, reference, action, completion, 11)

    /**
     * Fixes caseIndex at 12. p0 and p1 start null because the branch uses them to hold the lock
     * and the holder while it is suspended.
     */
    constructor(
        holder: w0.n_2,
        action: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(null, null, holder, action, completion, 12)

    /**
     * Copies the captures into a new instance for each start, so concurrent or repeated
     * invocations never share a label. The value argument is stored in p0 only for cases 1, 3, 10,
     * 11 and 14. The other cases ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            // These cases captured p0 at construction, so the argument passed to invoke is
            // discarded. For example, invoke(x, cont) on a case-5 lambda keeps the original view
            // model in p0.
            0, 4, 5, 6, 7, 8, 9, 13 -> SwitchCoroutineLambda(p0, p1, p2, p3, continuation, caseIndex)
            1, 3, 10 -> SwitchCoroutineLambda(p1, p2, p3, continuation, caseIndex).also { it.p0 = value }
            // p0 starts null because case 2 uses it to save owner across its only suspension.
            2 -> SwitchCoroutineLambda(p1, p2, p3, continuation, 2)
            11 -> SwitchCoroutineLambda(
                p1 as Function1<Any?, Any?>,
                p2 as AtomicReference<Any?>,
                p3 as Function2<Any?, Any?, Any?>,
                continuation,
            ).also { it.p0 = value }
            12 -> SwitchCoroutineLambda(p2 as w0.n_2, p3 as Function2<Any?, Any?, Any?>, continuation)
            else -> SwitchCoroutineLambda(p1, p2, p3, continuation, 14).also { it.p0 = value }
        }
    }

    /**
     * Runs the new instance synchronously until it either suspends for the first time or finishes,
     * and returns that outcome to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as Continuation<*>) as SwitchCoroutineLambda).invokeSuspend(Result.success(Unit))
        // Case 10 never returns normally, so its caller always sees a suspension.
        return if (caseIndex == 10) COROUTINE_SUSPENDED else result
    }

    /**
     * In every branch, result.getOrThrow() at a resume point rethrows a failure from the awaited
     * call. A label that a branch does not expect raises IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
        0 -> {
            val captured: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val rect = p2 as Rect
                    // Builds an r3.k from the rectangle's four edges in left, top, right, bottom
                    // order. That value is passed with the session to g_2.a, and the value g_2.a
                    // produces is converted by k0_2.y before it reaches the Consumer in p3.
                    val area = r3.k(
                        rect.left,
                        rect.top,
                        rect.right,
                        rect.bottom,
                    )
                    // label is set before the call. If the call suspends, the resume then enters
                    // state 1 and reads the value from result instead of calling g_2.a again.
                    label = 1
                    captured = g_2.a(p0 as g_2, p1 as ScrollCaptureSession, area, this)
                    if (captured === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> captured = result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            (p3 as Consumer<Any?>).accept(k0_2.y(captured as r3.k))
            Unit
        }
        1 -> {
            val node = p1 as b0.k
            val requests = node.v
            val state = label
            // The job from d0_2.j is needed only to build the block on the first entry. On resume
            // it is null because the block has already run.
            val job: i1_2? = when (state) {
                0 -> {
                    result.getOrThrow()
                    d0_2.j((p0 as z_2).k())
                }
                1 -> null
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                if (state == 0) {
                    // node.A stays true for the whole call to node.t.f. The normal exit and the
                    // catch both set it back to false.
                    node.A = true
                    label = 1
                    if (node.t.f(a1.Default, b0.j_2(p2 as b3_2, node, p3 as b0.d_2, job, null, 0), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    result.getOrThrow()
                }
                // requests.p() runs only after node.t.f has returned or resumed without an
                // exception.
                requests.p()
            } catch (e: Throwable) {
                // Reset the flags and release the pending requests, passing on a cancellation cause.
                node.A = false
                // A failure that is not a CancellationException passes null here, so only a
                // cancellation cause is forwarded to the requests.
                requests.i(e as? CancellationException)
                node.x = false
                throw e
            }
            node.A = false
            requests.i(null)
            node.x = false
            Unit
        }
        2 -> {
            val owner: c7.a_2
            val loaded: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    owner = p1 as c7.a_2
                    // owner goes into p0 because locals do not survive suspension. State 1 reads
                    // it back before calling owner.m.
                    p0 = owner
                    label = 1
                    loaded = (p2 as c7.i_2).e(p3 as c7.h_2, this)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> {
                    owner = p0 as c7.a_2
                    loaded = result.getOrThrow()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            owner.m(loaded as b7.a_2)
            Unit
        }
        3 -> {
            val shared = p2 as b1_2
            when (label) {
                0 -> {
                    result.getOrThrow()
                    // Dispatches on the command's ordinal. 0 collects upstream p1 into shared and
                    // may suspend. 1 does nothing. 2 writes p3 into shared without suspending.
                    when ((p0 as u0_2).ordinal) {
                        0 -> {
                            label = 1
                            if ((p1 as ed.i_2).collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {}
                        2 -> {
                            // The marker value s0_2.a is never stored. It resets the replay cache
                            // instead.
                            if (p3 === s0_2.a) {
                                shared.resetReplayCache()
                            } else {
                                shared.setValue(p3)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }
        4 -> {
            val upstream = p1 as ed.i_2
            val shared = p2 as b1_2
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val started = p0 as y0_2
                    // When started is v0_2.a, upstream is collected at once. The early return
                    // keeps this path away from the collect at the bottom of the branch.
                    if (started === v0_2.a) {
                        label = 1
                        if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    if (started !== v0_2.b) {
                        val subscriptionCount = shared.getSubscriptionCount()
                        val command = x0(started, null)
                        f0_2.a
                        // Builds a command flow over the subscription count. Whatever s0_2.g
                        // produces is handed to s0_2.f together with a new case-3 instance whose
                        // p1, p2 and p3 are upstream, shared and p3, so each value that is
                        // delivered becomes that instance's p0.
                        val commands = fd.k(command, subscriptionCount, EmptyCoroutineContext, -2, dd.a_2.SUSPEND)
                        val comparison = ab.d_2(2, null, 1)
                        val distinct = s0_2.g(s0_2.g(ed.z_2(commands, comparison, 0)))
                        label = 4
                        if (s0_2.f(distinct, SwitchCoroutineLambda(upstream, shared, p3, null, 3), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    // For v0_2.b, the branch first waits in s0_2.j on the subscription count using
                    // l0_2(2, null). It then falls through to collect upstream with label 3.
                    val subscriptionCount = shared.getSubscriptionCount()
                    label = 2
                    if (s0_2.j(subscriptionCount, l0_2(2, null), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Labels 1, 3 and 4 are terminal: the immediate collect, the delayed collect or
                // the command loop has finished.
                1, 3, 4 -> {
                    result.getOrThrow()
                    return Unit
                }
                // Label 2 means the wait in s0_2.j is over. Control falls through to the collect
                // below.
                2 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            label = 3
            if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            Unit
        }
        5 -> {
            val viewModel = p0 as AppViewModel
            when (label) {
                0 -> {
                    result.getOrThrow()
                    label = 1
                    // The prediction from p3 is written through dataStore.a first. The two
                    // launches below start only after that write has completed or resumed.
                    if (viewModel.dataStore.a(PlaceStateLambda(p3 as AutocompletePrediction, null, 0), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val location = p1 as LatLng
            val latitude = location.latitude
            val longitude = location.longitude
            val context = p2 as Context
            // The refresh receives the latitude and longitude from the LatLng in p1 and the
            // Context in p2. This branch does not wait on what d0_2.o returns, so it finishes
            // while the launched work may still be running.
            d0_2.o(c5.l0_2.g(viewModel), null, null, SunComplicationsRefreshLambda(viewModel, context, latitude, longitude, null), 3)
            d0_2.o(c5.l0_2.g(viewModel), null, null, ComplicationSyncLambda(viewModel, null, 0), 3)
            Unit
        }
        6 -> {
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val viewModel = p0 as AppViewModel
                    label = 1
                    // Stores the DateSetting from p2 and the string from p3 through dataStore.a.
                    // Only then is the date complication asked to update, using the Context in p1.
                    if (viewModel.dataStore.a(PreferenceUpdateLambda(p2 as DateSetting, p3 as String, null, 1), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            AppUtils.requestComplicationUpdate(p1 as Context, DateComplicationService::class.java)
            Unit
        }
        7 -> {
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val viewModel = p0 as AppViewModel
                    label = 1
                    // Same order as case 6, with a string key in p2. The update request afterward
                    // targets ActivityLauncherComplicationService.
                    if (viewModel.dataStore.a(PreferenceUpdateLambda(p2 as String, p3 as String, null, 2), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            AppUtils.requestComplicationUpdate(p1 as Context, ActivityLauncherComplicationService::class.java)
            Unit
        }
        8 -> {
            when (label) {
                0 -> {
                    result.getOrThrow()
                    label = 1
                    // Passes all four slots to s_2.a and returns Unit once it completes, whether
                    // it finished directly or after a resume.
                    if (s_2.a(p0 as s_2, p1 as w_2, p2 as c0_2, p3 as r, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }
        9 -> {
            val workerName = (p1 as p_2).c
            val worker = p0 as x_2
            val foregroundResult: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val infoFuture = worker.a()
                    label = 1
                    // Awaits the future from worker.a(). A null result means the worker produced
                    // no foreground info, which throws below with the worker's name from p1 in the
                    // message.
                    foregroundResult = h7.k0_2.a(infoFuture, worker, this)
                    if (foregroundResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> foregroundResult = result.getOrThrow()
                // Label 2 is reached only when the future's listener resumes this coroutine. The
                // future's value becomes the branch's result.
                2 -> return result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val foregroundInfo = foregroundResult as o_2?
            if (foregroundInfo == null) {
                val message = android.support.wearable.complications.b_2.k(
                    "Worker was marked important (",
                    workerName,
                    ") but did not provide ForegroundInfo",
                )
                throw IllegalStateException(message)
            }
            val tag = p7.o_2.a
            g7.y_2.e().a(tag, "Updating notification for $workerName")
            val updater = p2 as q_2
            val context = p3 as Context
            val id = worker.b.a
            val executor = updater.a.e as p7.k
            // The task is built from the updater, the worker id, the foreground info and the
            // Context, runs on the executor taken from updater.a.e, and is wrapped by
            // AppUtils.launchFuture.
            val task = p7.p_2(updater, id, foregroundInfo, context, 0)
            val future = AppUtils.launchFuture(bb.a_2(4, executor, task))
            // label is set to 2 before the await, so a resume from the listener takes the label 2
            // path.
            label = 2
            // Await the future: take its value when already done, else suspend until its listener fires.
            try {
                if (future.isDone) {
                    return v3.g_2.f(future)
                }
            } catch (e: ExecutionException) {
                // Unwraps ExecutionException so the caller sees the task's own failure rather than
                // the wrapper.
                throw e.cause!!
            }
            // Attaches a listener x1_2 holding the future and the continuation, run on
            // v3.l_2.INSTANCE. The value of continuation.q() becomes this call's return value,
            // which is the future's value or a suspension marker.
            val continuation = bd.g_2(1, this.intercepted())
            future.addListener(x1_2(19, future, continuation), v3.l_2.INSTANCE)
            continuation.u(i_2(future, 19))
            continuation.q()
        }
        10 -> {
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val scope = p0 as u2.u0_2
                    // The block gets the scope from p0 and the three captures p1 to p3, and a0_2.c
                    // runs it. If a0_2.c ever resumes this branch, the branch throws, so case 10
                    // never yields a value.
                    val body = b0.j_2(scope, p1 as Function1<*, *>, p2 as u0.b_2, p3 as u0.l_2, null, 6)
                    label = 1
                    if (a0_2.c(body, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throw KotlinNothingValueException()
        }
        11 -> {
            val reference = p2 as AtomicReference<Any?>
            val state = label
            val session: u1.t_2
            when (state) {
                0 -> {
                    result.getOrThrow()
                    val scope = p0 as z_2
                    // Each session pairs a job derived from the scope with the block's value for
                    // that scope. The action in p3 later receives that value as session.b.
                    session = u1.t_2(d0_2.j(scope.k()), (p1 as Function1<Any?, Any?>).invoke(scope))
                    // Replace the previous session and wait for its job before running the new one.
                    val previous = reference.getAndSet(session) as u1.t_2?
                    if (previous != null) {
                        // session is saved into p0 before suspending on the previous session's
                        // job, because state 1 restores it from there.
                        p0 = session
                        label = 1
                        if (d0_2.f(previous.a, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    session = p0 as u1.t_2
                    result.getOrThrow()
                }
                // State 2 means the action has resumed. Its outcome is read inside the try below,
                // so a failure still clears the slot.
                2 -> session = p0 as u1.t_2
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val sessionResult = try {
                if (state == 2) {
                    result.getOrThrow()
                } else {
                    // Saving session again makes state 2 able to find it. This covers runs that
                    // did not pass through the wait on a previous session.
                    p0 = session
                    label = 2
                    val value = (p3 as Function2<Any?, Any?, Any?>).invoke(session.b, this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    value
                }
            } catch (e: Throwable) {
                // Clear the slot only while it still holds this session.
                while (!reference.compareAndSet(session, null) && reference.get() === session) {
                }
                throw e
            }
            // Clears the slot only if it still holds this session. If another start has already
            // stored session B, reference.get() is B, the loop exits and B stays in place.
            while (!reference.compareAndSet(session, null) && reference.get() === session) {
            }
            sessionResult
        }
        12 -> {
            val lock: jd.a_2
            val classifier: TextClassifier?
            when (label) {
                0, 1 -> {
                    val holder: w0.n_2
                    if (label == 0) {
                        result.getOrThrow()
                        holder = p2 as w0.n_2
                        val mutex = holder.e
                        lock = mutex
                        // The lock and the holder are saved into p0 and p1 while waiting in
                        // mutex.d, and state 1 reads them back from there.
                        p0 = lock
                        p1 = holder
                        label = 1
                        if (mutex.d(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        holder = p1 as w0.n_2
                        lock = p0 as jd.a_2
                        result.getOrThrow()
                    }
                    // Reuse a live classifier, else create one within 300 ms.
                    classifier = try {
                        val current = holder.f
                        // A classifier counts as live only when it is non-null and not destroyed.
                        // Otherwise a new one is requested from f2_2.c with a 300 ms value and an
                        // ab.t_2 block on the holder.
                        if (current != null && !current.isDestroyed) {
                            current
                        } else {
                            p0 = lock
                            // p1 is cleared before the creation call because state 2 needs only
                            // the lock.
                            p1 = null
                            label = 2
                            val created = f2_2.c(300L, ab.t_2(holder, null, 4), this)
                            if (created === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        // Every exit from the locked region calls lock.b(null): both failure paths
                        // here and at state 2, and the normal path below.
                        lock.b(null)
                        throw e
                    }
                }
                2 -> {
                    lock = p0 as jd.a_2
                    classifier = try {
                        result.getOrThrow() as TextClassifier?
                    } catch (e: Throwable) {
                        lock.b(null)
                        throw e
                    }
                }
                // Label 3 is the final call's resume. Its outcome is returned as the branch
                // result.
                3 -> return result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            lock.b(null)
            val action = sb.i0_2(classifier, p3 as Function2<*, *, *>, null)
            // Clears the saved slots before the last call, since nothing after it reads them.
            p0 = null
            p1 = null
            label = 3
            // The lock has already been released, so the action in p3 runs with the classifier,
            // which may be null, outside the lock. f2_2.c is called with a 200 ms value, and its
            // return value, a result or a suspension marker, becomes this branch's return.
            f2_2.c(200L, action, this)
        }
        13 -> {
            val state = p1 as x.c_2
            when (label) {
                0 -> {
                    result.getOrThrow()
                    // If the target in p0 already equals state.e's current value, the branch
                    // returns without calling x.c_2.c or the callback.
                    if (p0 == state.e.getValue()) {
                        return Unit
                    }
                    x.e_2.a
                    val spec = (p2 as e1_2).getValue() as x.j_2
                    label = 1
                    // Moves state toward p0 using the spec read from p2. The callback read from p3
                    // afterward is optional, and when it is present it receives state.d().
                    if (x.c_2.c(state, p0, spec, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            x.e_2.a
            val callback = (p3 as e1_2).getValue() as Function1<Any?, Any?>?
            callback?.invoke(state.d())
            Unit
        }
        else -> {
            val progress = p2 as j1_2
            val running = p1 as e1_2
            val state = label
            if (state == 0) {
                result.getOrThrow()
                x6.l_2.a
                // Marks the work as running and resets progress to zero before collecting the flow
                // in p0 into an r4.s_2 built on progress.
                running.setValue(true)
                progress.i(0.0f)
            } else if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A cancelled collection only clears the running flag.
            try {
                if (state == 0) {
                    label = 1
                    if ((p0 as ed.i_2).collect(r4.s_2(progress, 3), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    result.getOrThrow()
                }
                val finished = p3 as e1_2
                x6.l_2.a
                // After a normal finish, only the finished flag in p3 is set, and running keeps
                // the value true.
                finished.setValue(true)
            } catch (e: CancellationException) {
                // A CancellationException is caught here, not rethrown, so the branch returns
                // Unit. Any other exception leaves both flags as they are and propagates.
                x6.l_2.a
                running.setValue(false)
            }
            Unit
        }
    }
}
