/*
 * Packs many unrelated suspend bodies into one coroutine class: the integer kind picks the body
 * that run() executes, and the untyped slots first, second and third hold that body's inputs. A
 * caller builds an instance, invoke() copies it through create() with the call's argument, and
 * invokeSuspend() starts run() as a nested coroutine whose completion resumes this one. Suspension
 * points go through call(), which passes the continuation to a callee that either returns a value
 * at once or returns COROUTINE_SUSPENDED and resumes later. The bodies cover scroll guards, flow
 * and channel plumbing, work and network constraint tracking, data-store reads and writes,
 * settings writes that refresh complications, and location naming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.callbacks

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import app.callbacks.a_2
import app.callbacks.g_2
import app.callbacks.i_2
import app.callbacks.j2_2
import app.callbacks.l0_2
import app.callbacks.l2_2
import app.callbacks.m1_2
import app.callbacks.p1_2
import app.callbacks.p_2
import app.callbacks.q1_2
import app.callbacks.r0_2
import coins.CoinSettings
import com.lanravo.weekdayutccomp.complication.BitcoinPriceComplicationService
import com.lanravo.weekdayutccomp.complication.EthereumPriceComplicationService
import com.lanravo.weekdayutccomp.complication.MoonPhaseComplicationService
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import settings.MoonPhaseSettings
import settings.UserAction
import util.ComplicationUtils
import app.complication.MainViewModel

/**
 * The primary constructor is private, so every instance gets its kind from a secondary constructor
 * or from create(); the meaning of first, second and third depends only on kind.
 */
class SuspendBlock2 private constructor(
    private val kind: Int,
    var first: Any?,
    var second: Any?,
    var third: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 until invokeSuspend starts the body, 1 afterwards; any other value makes a resume throw.
     */
    private var label = 0

    /**
     * Kind 1 stores state in first, the block in second and priority in third, so the field order
     * differs from the parameter order.
     */
    constructor(state: p_2, priority: z.a1, block: Function2<*, *, *>, completion: Continuation<Any?>?) :
        this(1, state, block, priority, completion)

    constructor(job: bd.i1_2, block: Function2<*, *, *>, completion: Continuation<Any?>?) :
        this(6, job, block, null, completion)

    constructor(flow: fd.k, collector: ed.j_2, value: Any?, completion: Continuation<Any?>?) :
        this(9, flow, collector, value, completion)

    /**
     * The first parameter lands in third, e.g. (x, y, z, cont, 4) gives first = y, second = z,
     * third = x.
     */
    constructor(third: Any?, first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, first, second, third, completion)

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, first, second, null, completion)

    /**
     * Only second is filled; first and third stay null until create() supplies a value.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, null, second, null, completion)

    constructor(block: Function2<*, *, *>, completer: v3.h_2, completion: Continuation<Any?>?) :
        this(10, block, completer, null, completion)

    constructor(block: Function3<*, *, *, *>, target: p1_2, offset: n2.v_2, completion: Continuation<Any?>?) :
        this(5, target, offset, block, completion)

    constructor(owner: m6.m1_2, priority: z.a1, block: Function1<*, *>, completion: Continuation<Any?>?) :
        this(20, priority, block, owner, completion)

    constructor(store: r4.b0_2, block: Function2<*, *, *>, completion: Continuation<Any?>?) :
        this(25, store, block, null, completion)

    /**
     * Builds a fresh instance for each call so each run has its own label; the kind group decides
     * whether the call's argument replaces third, is dropped, or also clears first.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (kind) {
            // For these kinds the argument becomes third; kind 0, for example, gets its scroll
            // scope this way from kind 1.
            0, 2, 3, 4, 6, 7, 8, 10, 13, 14, 15, 21, 25 -> SuspendBlock2(kind, first, second, value, next)
            1, 5, 9, 11, 12, 16, 17, 18, 19, 20, 22, 27, 28 -> SuspendBlock2(kind, first, second, third, next)
            23 -> SuspendBlock2(kind, first, second, null, next)
            // Kinds 24 and 26 lose first and keep only second plus the argument in third.
            24, 26 -> SuspendBlock2(kind, null, second, value, next)
            else -> SuspendBlock2(29, null, second, null, next)
        }
    }

    /**
     * p2 is the caller's continuation; the copy starts immediately with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendBlock2).invokeSuspend(Result.success(Unit))

    // Starts the body once; when it resumes later, its outcome is handed back here.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure that was passed in before the body ever started.
                result.getOrThrow()
                label = 1
                // Wrapping run() in a lambda gives it its own continuation, so its completion
                // resumes this object at label 1.
                val body: suspend () -> Any? = { run() }
                return body.startCoroutineUninterceptedOrReturn(this)
            }
            // The value the body produced, or its exception, becomes this coroutine's result.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    // Runs a call that takes this coroutine's continuation and may suspend.
    private suspend fun call(block: (Continuation<Any?>) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { block(it) }

    /**
     * Each branch either reads its slots inline or delegates to one of the private bodies below.
     */
    private suspend fun run(): Any? = when (kind) {
        0 -> {
            val scrolling = (first as p_2).d
            val scope = third as q1_2
            // The flag is true only while the block runs; the finally resets it even on exception
            // or cancellation.
            scrolling.setValue(true)
            try {
                call { (second as Function2<Any?, Any?, Any?>).invoke(scope, it) }
            } finally {
                scrolling.setValue(false)
            }
            Unit
        }
        1 -> {
            val state = first as p_2
            val mutex = state.c
            val scrollScope = state.b
            val priority = third as z.a1
            // Builds a kind 0 body from state and the block; its scope arrives later through
            // create() into third.
            val body = SuspendBlock2(state, second, null, 0)
            // The kind 0 body runs through bd.a0_2.c together with priority, the state's mutex and
            // its scroll scope.
            call { bd.a0_2.c(z.d1(priority, mutex, body, scrollScope, null), it) }
            Unit
        }
        2 -> {
            val scope = third as m6.l1_2
            val target = first as l0_2
            val source = second as r0_2
            call { target.invoke(a_2(1, scope, source), it) }
            Unit
        }
        3 -> {
            val scope = third as j2_2
            val target = first as l0_2
            val source = second as l2_2
            call { target.invoke(a_2(2, scope, source), it) }
            Unit
        }
        4 -> {
            val logic = first as l2_2
            // The scope is stored on the logic object before the block runs, so the block can read
            // it there.
            logic.k_2 = third as q1_2
            val scope = logic.l
            call { (second as Function2<Any?, Any?, Any?>).invoke(scope, it) }
            Unit
        }
        5 -> {
            val target = first as p1_2
            // The raw value of offset.c is converted by a2.b_2 before it reaches the
            // three-argument block.
            val offset = a2.b_2((second as n2.v_2).c)
            call { (third as Function3<Any?, Any?, Any?, Any?>).invoke(target, offset, it) }
            Unit
        }
        6 -> {
            val scope = third as bd.z_2
            // The block is not invoked until the job's x call has returned.
            call { (first as bd.i1_2).x(it) }
            call { (second as Function2<Any?, Any?, Any?>).invoke(scope, it) }
            Unit
        }
        7 -> {
            val channel = first as dd.w_2
            val element = second
            // A failed send is turned into a value instead of propagating: success maps to Unit, a
            // failure keeps its exception in dd.j_2.
            val outcome = runCatching { call { channel.i(element, it) } }
            val value: Any? = if (outcome.isSuccess) Unit else dd.j_2(outcome.exceptionOrNull())
            dd.l_2(value)
        }
        8 -> {
            val collector = first as ed.j_2
            // The channel comes from the source's f applied to the scope in third, then is handed
            // to ed.s0_2.h with the collector.
            val channel = (second as fd.e_2).f(third as bd.z_2)
            call { ed.s0_2.h(collector, channel, true, it) }
            Unit
        }
        9 -> {
            // The three-argument transform is read from the flow object's field i and applied to
            // the collector and third.
            val transform = (first as fd.k).i
            val collector = second as ed.j_2
            val value = third
            call { (transform as Function3<Any?, Any?, Any?, Any?>).invoke(collector, value, it) }
            Unit
        }
        10 -> {
            val completer = second as v3.h_2
            // No outcome escapes: a value goes to completer.a, cancellation marks the completer,
            // any other failure goes to completer.b, and the body always returns Unit.
            try {
                val scope = third as bd.z_2
                val value = call { (first as Function2<Any?, Any?, Any?>).invoke(scope, it) }
                completer.a(value)
            } catch (e: CancellationException) {
                completer.d = true
                val future = completer.b
                // The completer's references are cleared only if cancelling the pending future
                // actually succeeded.
                if (future != null && future.f.cancel(true)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            } catch (e: Throwable) {
                completer.b(e)
            }
            Unit
        }
        11 -> {
            val worker = first as g7.x_2
            val runner = third as h7.i0_2
            val spec = runner.a
            // Only when spec.q is set and the device runs below API 31 does the foreground step
            // run on the executor's dispatcher before the work starts.
            if (spec.q && Build.VERSION.SDK_INT < 31) {
                val context = runner.b
                val foregroundUpdater = second as p7.q_2
                val executor = runner.d.h as c9.x_2
                call {
                    bd.d0_2.t(
                        bd.d0_2.h(executor),
                        a3.c_2(worker, spec, foregroundUpdater, context, null, 9),
                        it
                    )
                }
            }
            g7.y_2.e().a(h7.k0_2.a, "Starting work for " + spec.c)
            val future = worker.b()
            // Unlike most branches, whatever this call returns becomes the body's result.
            call { h7.k0_2.a(future, worker, it) }
        }
        12 -> bringIntoView()
        13 -> {
            val scope = third as bd.z_2
            val owner = first as i1.f2_2
            val value = second as i1.z0
            // The callee only finishes by resuming this coroutine.
            call {
                owner.c(scope, value, it)
                COROUTINE_SUSPENDED
            }
            Unit
        }
        14 -> {
            val flow = second as ed.i_2
            val context = first as CoroutineContext
            val producer = third as i1.x1_2
            // With an empty context the flow is collected right here; any other context sends
            // collection through bd.d0_2.t with that context.
            if (context == EmptyCoroutineContext) {
                call { flow.collect(i1.a3_2(producer, 0), it) }
            } else {
                call { bd.d0_2.t(context, a3.b_2(flow, producer, null, 15), it) }
            }
            Unit
        }
        15 -> trackNetworkRequest()
        16 -> trackConstraints()
        17 -> resolveLocationName()
        18 -> {
            val context = first as Context
            val dataStore = (third as MainViewModel).dataStore
            val update = lb.p_2(second as CoinSettings, null, 1)
            // Both price complications are asked to refresh only after the settings write has
            // resumed.
            call { dataStore.a(update, it) }
            ComplicationUtils.requestUpdate(context, BitcoinPriceComplicationService::class.java)
            ComplicationUtils.requestUpdate(context, EthereumPriceComplicationService::class.java)
            Unit
        }
        19 -> {
            val dataStore = (third as MainViewModel).dataStore
            val update = lb.p_2(second as MoonPhaseSettings, null, 2)
            call { dataStore.a(update, it) }
            // The moon phase complication is refreshed only after the settings write resumes.
            ComplicationUtils.requestUpdate(first as Context, MoonPhaseComplicationService::class.java)
            Unit
        }
        20 -> {
            val mutex = (third as m6.m1_2).e
            val priority = first as z.a1
            val block = second as Function1<*, *>
            // The block runs through bd.a0_2.c with priority and the owner's mutex.
            call { bd.a0_2.c(m6.t0_2(priority, mutex, block, null), it) }
            Unit
        }
        21 -> {
            val node = first as p6.w_2
            val event = third as p2.c_2
            var delta = event.a
            // Without a vertical delta the event scrolls horizontally.
            val horizontal = delta == 0.0f
            val orientation = if (!horizontal) m1_2.Vertical else m1_2.Horizontal
            if (horizontal) {
                delta = event.b
            }
            val behavior = node.u
            // Orientation is recorded only when the behavior is a p6.a_2; other behaviors receive
            // just the delta, e.g. a = 0 and b = 12 gives Horizontal with delta 12.
            val scrollState = (behavior as? p6.a_2)?.b
            if (scrollState != null) {
                scrollState.c = orientation
            }
            val scope = second as bd.z_2
            call { behavior.b(scope, event.c, delta * 1.0f, event.d, it) }
            Unit
        }
        22 -> {
            val prepare = (third as r0.f_2).u
            // The optional prepare step must finish before the target receives the value.
            if (prepare != null) {
                call { prepare.invoke(it) }
            }
            val target = first as s0.e_2
            val value = second as r0.e_2
            call { target.a(value, it) }
            Unit
        }
        23 -> runGuarded()
        24 -> observeDataStore()
        25 -> enqueueUpdate()
        26 -> watchFileChanges()
        27 -> handleToggleAction()
        28 -> collectFlowUntilClosed()
        else -> consumeUpdates()
    }

    /**
     * Reads the node's bounds and, unless they are null or container.R0 accepts them, queues a
     * request in the container and suspends until that request resumes it.
     */
    private suspend fun bringIntoView(): Any? {
        val node = third as i0.f_2
        val container = node.s
        val boundsProvider = i0.d_2(node, first as t2.l1_2, second as n2.d_2)
        val bounds = boundsProvider.invoke() as a2.c_2?
        if (bounds != null && !container.R0(bounds, container.z)) {
            call { cont ->
                val continuation = bd.g_2(1, cont.intercepted())
                continuation.r()
                val request = g_2(boundsProvider, continuation)
                val queue = container.v
                val requests = queue.f as k1.e_2
                // Bounds are read again here; if they are now null, the caller resumes at once
                // without queuing anything.
                val currentBounds = boundsProvider.invoke() as a2.c_2?
                if (currentBounds == null) {
                    continuation.resumeWith(Result.success(Unit))
                } else {
                    continuation.u(a_2(0, queue, request))
                    var inserted = false
                    // Walks the existing requests from last to first, skipping entries whose
                    // bounds are now null.
                    val indices = kotlin.ranges.a_2.X(0, requests.g)
                    val firstIndex = indices.first
                    var index = indices.last
                    if (firstIndex <= index) {
                        while (true) {
                            val existing = (requests.e[index] as g_2).a.invoke() as a2.c_2?
                            if (existing != null) {
                                val overlap = currentBounds.d(existing)
                                // When currentBounds.d(existing) equals currentBounds, the new
                                // request goes right after that entry and the search stops.
                                if (overlap == currentBounds) {
                                    requests.a(index + 1, request)
                                    inserted = true
                                    break
                                }
                                if (overlap != existing) {
                                    val interrupted = CancellationException(
                                        "bringIntoView call interrupted by a newer, non-overlapping call"
                                    )
                                    var last = requests.g - 1
                                    if (last <= index) {
                                        while (true) {
                                            (requests.e[index] as g_2).b.e(interrupted)
                                            if (last == index) {
                                                break
                                            }
                                            last++
                                        }
                                    }
                                }
                            }
                            if (index == firstIndex) {
                                break
                            }
                            index--
                        }
                    }
                    // If no entry matched, the request goes to the front of the queue.
                    if (!inserted) {
                        requests.a(0, request)
                    }
                    // container.S0 is started only while A is false.
                    if (!container.A) {
                        container.S0()
                    }
                }
                // Returns the result when the request already finished, or COROUTINE_SUSPENDED so
                // the caller waits.
                val outcome = continuation.q()
                if (outcome !== COROUTINE_SUSPENDED) Unit else outcome
            }
        }
        return Unit
    }

    /**
     * Turns a network request constraint into states pushed to a producer, and keeps the platform
     * callback registered until the producer is done.
     */
    private suspend fun trackNetworkRequest(): Any? {
        val producer = third as dd.t_2
        val tracker = second as k7.e_2
        val request: NetworkRequest? = (first as g7.g_2).a()
        // With no request, h.l is called with null and false, and the body returns without
        // registering any callback.
        if (request == null) {
            (producer as dd.s_2).h.l(null, false)
            return Unit
        }
        val job = bd.d0_2.o(producer, null, null, a3.b_2(tracker, producer, null, 16), 3)
        val onConstraintState = a_2(20, job, producer)
        val unregister: Function0<*>
        // From API 30 one shared default-network callback serves every request; k7.h_2.c maps each
        // state callback to its request.
        if (Build.VERSION.SDK_INT >= 30) {
            val sharedCallback = k7.h_2.a
            val connectivityManager = tracker.a
            synchronized(k7.h_2.b) {
                val requests = k7.h_2.c
                val wasEmpty = requests.isEmpty()
                requests.put(onConstraintState, request)
                // Only the first entry in the map registers the shared callback with the system.
                if (wasEmpty) {
                    g7.y_2.e().a(k7.j_2.a, "NetworkRequestConstraintController register shared callback")
                    connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                }
                g7.y_2.e().a(k7.j_2.a, "NetworkRequestConstraintController send initial capabilities")
                val capabilities: NetworkCapabilities?
                if (k7.h_2.e) {
                    capabilities = k7.h_2.d
                } else {
                    capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    k7.h_2.d = capabilities
                    k7.h_2.e = true
                }
                // Each new subscriber gets an immediate state: satisfiable capabilities give
                // k7.a_2.a, anything else k7.b_2(7).
                onConstraintState.invoke(if (request.canBeSatisfiedBy(capabilities)) k7.a_2.a else k7.b_2(7))
            }
            unregister = d.d_2(4, onConstraintState, connectivityManager)
        } else {
            val connectivityManager = tracker.a
            val callback = k7.d_2(onConstraintState)
            val registered = Ref.BooleanRef()
            try {
                g7.y_2.e().a(k7.j_2.a, "NetworkRequestConstraintController register callback")
                connectivityManager.registerNetworkCallback(request, callback)
                registered.element = true
            } catch (e: RuntimeException) {
                // The exception class is matched by name suffix; only the too-many-requests case
                // is logged and reported as k7.b_2(7), while every other RuntimeException
                // propagates.
                if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                    throw e
                }
                g7.y_2.e().b(k7.j_2.a, "NetworkRequestConstraintController couldn't register callback", e)
                onConstraintState.invoke(k7.b_2(7))
            }
            // registered stays false when registration failed, and the unregister action receives
            // that flag.
            unregister = i_2(registered, connectivityManager, callback, 5)
        }
        // The unregister action is passed to dd.r.a together with the producer.
        call { dd.r.a(producer, a0.j_2(2, unregister), it) }
        return Unit
    }

    /**
     * Keeps the controllers whose a accepts the spec, turns each into a flow for spec.j, and
     * collects those flows together into the collector built from second and spec.
     */
    private suspend fun trackConstraints(): Any? {
        val spec = first as o7.p_2
        val tracker = third as h2.g_2
        val controllers = tracker.a
        val matching = ArrayList<Any?>()
        val size = controllers.size
        var index = 0
        while (index < size) {
            val controller = controllers.get(index)
            index++
            if ((controller as l7.d_2).a(spec)) {
                matching.add(controller)
            }
        }
        val flows = ArrayList<Any?>(gc.b_2.O0(matching, 10))
        val matchingSize = matching.size
        var position = 0
        while (position < matchingSize) {
            val controller = matching.get(position)
            position++
            flows.add((controller as l7.d_2).b(spec.j))
        }
        // With no matching controllers the sources array is empty.
        val sources = (gc.e_2.p1(flows) as List<ed.i_2>).toTypedArray()
        val combined = ed.s0_2.g(e9.d_2(sources, 3))
        val collector = c0.f_2(5, second as k7.g_2, spec)
        call { combined.collect(collector, it) }
        return Unit
    }

    private suspend fun resolveLocationName(): Any? {
        val viewModel = third as MainViewModel
        val loading = viewModel.isLoading
        val dataStore = viewModel.dataStore
        val location = first as Location
        val context = second as Context
        // Both jobs are launched in the view model's scope and not awaited, so they run alongside
        // the lookup below.
        bd.d0_2.o(
            c5.l0_2.g(viewModel), null, null,
            lb.y_2(viewModel, context, location.latitude, location.longitude, null), 3
        )
        bd.d0_2.o(c5.l0_2.g(viewModel), null, null, lb.t_2(viewModel, null, 0), 3)
        val provider = viewModel.locationNameProvider
        val latitude = location.latitude
        val longitude = location.longitude
        // From API 33 the lookup completes through the callback vb.a_2; below that it blocks on
        // getFromLocation with at most one result.
        val name = call { cont ->
            val continuation = bd.g_2(1, cont.intercepted())
            continuation.r()
            val geocoder = Geocoder(provider.context, Locale.getDefault())
            if (Build.VERSION.SDK_INT >= 33) {
                c.b_2.u(geocoder, latitude, longitude, vb.a_2(continuation, latitude, longitude))
            } else {
                try {
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                    // The name falls back from locality to subLocality to subAdminArea and finally
                    // to formatted coordinates; an empty list or an IOException yields null.
                    if (addresses != null && !addresses.isEmpty()) {
                        val address = addresses.get(0)
                        continuation.resumeWith(
                            Result.success(
                                address.locality
                                    ?: address.subLocality
                                    ?: address.subAdminArea
                                    ?: ComplicationUtils.formatCoordinate(latitude, true) + " " +
                                    ComplicationUtils.formatCoordinate(longitude, false)
                            )
                        )
                    } else {
                        continuation.resumeWith(Result.success(null))
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    continuation.resumeWith(Result.success(null))
                }
            }
            continuation.q()
        } as String?
        if (name == null) {
            // Locale.US keeps the decimal point a dot, e.g. 51.50735 and -0.12776 become "51.507,
            // -0.128".
            val coordinates = String.format(Locale.US, "%.3f, %.3f", location.latitude, location.longitude)
            call { dataStore.a(lb.l_2(coordinates, null, 2), it) }
        } else {
            Log.i("ContentValues", name)
            call { dataStore.a(lb.l_2(name, null, 1), it) }
        }
        // Loading is cleared only after the store write resumes; an exception before this line
        // leaves it set.
        loading.f(null, false)
        return Unit
    }

    /**
     * The w hook runs after the action whether it succeeds or throws, including when the v hook
     * itself throws; the original exception is rethrown afterwards.
     */
    private suspend fun runGuarded(): Any? {
        val owner = first as r0.g_2
        try {
            val before = owner.v
            if (before != null) {
                call { before.invoke(it) }
            }
            val action = second as s0.e_2
            call { action.a(owner, it) }
        } catch (e: Throwable) {
            val after = owner.w
            if (after != null) {
                call { after.invoke(it) }
            }
            throw e
        }
        val after = owner.w
        if (after != null) {
            call { after.invoke(it) }
        }
        return Unit
    }

    private suspend fun observeDataStore(): Any? {
        val store = second as r4.b0_2
        val collector = third as ed.j_2
        // The current state is read first and decides whether subscription happens at all.
        val state = call { bd.d0_2.t(store.c.k(), r4.m_2(store, null, 2), it) } as r4.i1_2
        when (state) {
            is r4.c_2 -> {
                val value = state.b
                call { collector.emit(value, it) }
            }
            is r4.j1_2 -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            is r4.y0_2 -> throw state.b
            is r4.l0_2 -> return Unit
            is r4.x0 -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            else -> throw NoWhenBranchMatchedException()
        }
        // Builds the update stream from store.h.a and the current state, then filters and maps it
        // before collecting.
        val updatesSource = store.h.a
        val updates = ed.q_2(0, r4.m_2(store, null, 0), updatesSource)
        val filtered = ed.q_2(3, updates, ab.d_2(2, null, 6))
        val afterCurrent = ed.z_2(filtered, lb.p_2(state, null, 7), 0)
        val mapped = e9.d_2(afterCurrent, 4)
        val observed = ed.o_2(mapped, r4.n_2(store, null))
        // A collector of type ed.d1 makes the body throw its stored e instead of collecting.
        if (collector is ed.d1) {
            throw collector.e
        }
        call { observed.collect(collector, it) }
        return Unit
    }

    /**
     * Queues an update for the store's consumer and suspends until its acknowledgement resolves.
     */
    private suspend fun enqueueUpdate(): Any? {
        val store = first as r4.b0_2
        val scope = third as bd.z_2
        val ack = bd.d0_2.a()
        val current = store.h.b()
        // A data state is rewrapped as r4.x0 around its value before it travels with the message.
        val lastState = if (current is r4.c_2) r4.x0(current.a) else current
        val message = r4.o0_2(second as Function2<*, *, *>, ack, lastState, scope.k())
        val queue = store.l
        val offer = queue.c.h(message)
        // A closed channel rethrows its cause, or c9.d_2 when there is none; an offer result of
        // dd.k fails the check.
        if (offer is dd.j_2) {
            throw offer.a ?: c9.d_2("Channel was closed normally")
        }
        if (offer is dd.k) {
            throw IllegalStateException("Check failed.")
        }
        // Only the caller that moves the counter from 0 launches the consumer; later callers only
        // increment it.
        if ((queue.d.f as AtomicInteger).getAndIncrement() == 0) {
            bd.d0_2.o(queue.a, null, null, a3.b_2(queue, null, 28), 3)
        }
        // The body's result is whatever the acknowledgement yields.
        return call { ack.i0(it) }
    }

    private suspend fun watchFileChanges(): Any? {
        val producer = third as dd.t_2
        val file = second as File
        val observer = n6.v_2(10, file, producer)
        // Watchers are keyed by the canonical parent directory; a file with no parent throws on
        // the non-null assertion.
        val parentPath = file.parentFile!!.canonicalFile.path
        // Under the shared lock one watcher per directory is created, and it starts watching only
        // when it gets its first observer.
        synchronized(r4.w0_2.b) {
            val watchers = r4.w0_2.c
            var watcher = watchers.get(parentPath)
            if (watcher == null) {
                watcher = r4.w0_2(parentPath)
                watchers.put(parentPath, watcher)
            }
            val fileWatcher = watcher as r4.w0_2
            fileWatcher.a.add(observer)
            if (fileWatcher.a.size == 1) {
                fileWatcher.startWatching()
            }
        }
        val registration = cd.c_2(1, parentPath, observer)
        // A Unit value is sent into the producer right after the observer is registered.
        call { (producer as dd.s_2).h.i(Unit, it) }
        call { dd.r.a(producer, nb.w_2(registration, 23), it) }
        return Unit
    }

    private suspend fun handleToggleAction(): Any? {
        val target = first as n6.k1_2
        // Ordinals 1 and 4 call f(7), 2 and 5 flip the boolean state, 3 calls f(22), 6 calls f(1),
        // and every other ordinal does nothing.
        when ((third as UserAction).ordinal) {
            1, 4 -> call { target.f(7, it) }
            2, 5 -> {
                val toggled = second as i1.e1_2
                toggled.setValue(!(toggled.getValue() as Boolean))
            }
            3 -> call { target.f(22, it) }
            6 -> call { target.f(1, it) }
        }
        return Unit
    }

    private suspend fun collectFlowUntilClosed(): Any? {
        val source = third as Function0<*>
        // The source function is wrapped into a flow, then collected through ed.s0_2.f with the
        // collector built from first and second.
        val flow = ed.s0_2.g(i1.b_2.o(a0.j_2(3, source)))
        val collector = e1.g_2(first as i1.j1_2, second as x.j_2, null)
        call { ed.s0_2.f(flow, collector, it) }
        return Unit
    }

    private suspend fun consumeUpdates(): Any? {
        val channel = second as dd.e_2
        val iterator = dd.b_2(channel)
        try {
            // Each received element resets the u2.v1_2.b flag, and s1.m_2.a runs only when pending
            // changes exist.
            while (call { iterator.b(it) } as Boolean) {
                iterator.c()
                u2.v1_2.b.set(false)
                // The changes check holds the lock, but s1.m_2.a is called after the lock has been
                // released.
                val hasChanges = synchronized(s1.m_2.c) {
                    val changes = s1.m_2.j.h
                    changes != null && changes.c()
                }
                if (hasChanges) {
                    s1.m_2.a()
                }
            }
        } catch (e: Throwable) {
            // A non-cancellation failure is wrapped as a CancellationException carrying it as
            // cause; the channel is closed with that cause and the original error is rethrown.
            val cause = e as? CancellationException
                ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) }
            channel.d(cause)
            throw e
        }
        // A normal end of the loop closes the channel with a null cause.
        channel.d(null)
        return Unit
    }
}
