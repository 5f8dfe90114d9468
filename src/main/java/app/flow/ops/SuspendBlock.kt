/*
 * Runs one of twenty-five small suspend bodies through a single coroutine class, chosen by the
 * integer kind stored alongside the captured object. create makes a fresh copy bound to a new
 * completion, invoke creates that copy and runs it at once, and invokeSuspend switches on kind.
 * Each body is a small state machine keyed by label: label is set before a suspending call, so if
 * that call suspends the run returns the suspension marker, and a later resume re-enters at the
 * matching branch, where result.getOrThrow() rethrows any failure of the awaited call. Every body
 * except kind 23 finishes after at most two awaited calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.flow.ops

import app.anim.AnimationRunner
import app.anim.AnimationSpecs
import app.anim.AnimationTrack
import app.anim.Animator
import app.anim.FrameLambda
import app.callbacks.StateHolder
import app.callbacks2.Controller
import app.callbacks2.ControllerCollector
import app.channels.BooleanSink
import app.collections.EmptyValues
import app.layout.Content
import app.coroutine.CoroutineAwaiter
import app.coroutine.CoroutineLauncher
import app.coroutine.DelayUtils
import app.coroutine.DispatcherProvider
import app.coroutine.Syncer
import app.data.BarometerHelper
import app.fling.Config
import app.flow.FlowAdapter
import app.lambdas.ScopedLambda
import app.layout.PointerNode
import app.loading.Loader
import app.mainloop.MainDispatcherHolder
import app.motion.AnimatedState
import app.nav.FrameTicker
import app.nav.Monitor
import app.nav.Pipeline
import app.nav.Setup
import app.nav.Timer
import app.node.NodeLocals
import app.ui2.ListSource
import app.picker.PickerGestures
import app.platform.PlatformLocals
import app.render.ComplicationUpdateLambda
import app.runner.CoroutineStepLambda
import app.runner.FrameClock
import app.settings.ComplicationSettings
import app.setup.SetupLambda
import app.store.StoredValues
import app.tasks.Checker
import app.tasks.Refresher
import app.ui2.Repository
import app.ui2.StateReader
import app.ui3.ComposeHost
import app.ui3.HostState
import app.ui3.SliderState
import app.ui4.DatePickerModel
import app.util.TrackedSet
import app.work.CollectLambda
import com.lanravo.weekdayutccomp.complication.MoonPhaseComplicationService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Shared coroutine body: [kind] selects the work done on [captured],
 * [label] records the point at which a suspended run resumes.
 */
class SuspendBlock(
    val captured: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before the first run and the number of the suspension point afterwards; a resume
     * whose label has no matching branch in the chosen kind throws IllegalStateException. It is
     * per instance, and invoke always works on a fresh copy, so the value starts at 0 for each
     * run.
     */
    var label = 0

    /**
     * Wraps a plain function that takes a continuation, so it can run as a two-argument suspend
     * lambda; the kind is fixed to 19.
     */
    constructor(
        block: Function1<Continuation<Any?>, Any?>,
        completion: Continuation<Any?>?,
    ) : this(block as Any, completion, 19)

    /**
     * Builds a new block with the same captured object and kind but the given completion, and
     * ignores value. Each cast checks that captured matches the kind and throws ClassCastException
     * if it does not. Any kind outside 0 to 23 falls to the last branch and becomes kind 24; for
     * example, kind 99 yields a block of kind 24 that casts captured to Pipeline.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> SuspendBlock(captured as FlowSource, completion as Continuation<Any?>, 0)
            1 -> SuspendBlock(captured as StateHolder, completion as Continuation<Any?>, 1)
            2 -> SuspendBlock(captured as AnimatedState, completion as Continuation<Any?>, 2)
            3 -> SuspendBlock(captured as Loader, completion as Continuation<Any?>, 3)
            4 -> SuspendBlock(captured as Repository, completion as Continuation<Any?>, 4)
            5 -> SuspendBlock(captured as Controller, completion as Continuation<Any?>, 5)
            6 -> SuspendBlock(captured as PointerNode, completion as Continuation<Any?>, 6)
            7 -> SuspendBlock(captured as Content, completion as Continuation<Any?>, 7)
            8 -> SuspendBlock(captured as MoonPhaseComplicationService, completion as Continuation<Any?>, 8)
            9 -> SuspendBlock(captured as Config, completion as Continuation<Any?>, 9)
            10 -> SuspendBlock(captured as BooleanSink, completion as Continuation<Any?>, 10)
            11 -> SuspendBlock(captured as ComposeHost, completion as Continuation<Any?>, 11)
            12 -> SuspendBlock(captured as SliderState, completion as Continuation<Any?>, 12)
            13 -> SuspendBlock(captured as ListSource, completion as Continuation<Any?>, 13)
            14 -> SuspendBlock(captured as DatePickerModel, completion as Continuation<Any?>, 14)
            15 -> SuspendBlock(captured as Checker, completion as Continuation<Any?>, 15)
            16 -> SuspendBlock(captured as Refresher, completion as Continuation<Any?>, 16)
            17 -> SuspendBlock(captured as Syncer, completion as Continuation<Any?>, 17)
            18 -> SuspendBlock(captured as BarometerHelper, completion as Continuation<Any?>, 18)
            // Goes through the secondary constructor, which sets kind 19 itself.
            19 -> SuspendBlock(captured as Function1<Continuation<Any?>, Any?>, completion as Continuation<Any?>)
            20 -> SuspendBlock(captured as Animator, completion as Continuation<Any?>, 20)
            21 -> SuspendBlock(captured as Timer, completion as Continuation<Any?>, 21)
            22 -> SuspendBlock(captured as Setup, completion as Continuation<Any?>, 22)
            23 -> SuspendBlock(captured as Monitor, completion as Continuation<Any?>, 23)
            else -> SuspendBlock(captured as Pipeline, completion as Continuation<Any?>, 24)
        }

    /**
     * The scope argument is passed to create and is not used further; the return is either the
     * body's result or the suspension marker.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Kind 23 discards whatever its fresh copy returns.
        if (kind == 23) {
            // This body never completes normally.
            (create(scope, completion as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            // Callers of kind 23 always see the suspension marker, even when the loop stopped on a
            // synchronous path.
            return COROUTINE_SUSPENDED
        }
        return (create(scope, completion as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
    }

    /**
     * For every kind, the first call arrives with label 0. A branch returns COROUTINE_SUSPENDED
     * when its awaited call suspends, and the next resume delivers that call's value or failure in
     * result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Collects the captured flow with FlowAdapter as the collector and returns Unit once
            // the collection ends.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = captured as FlowSource
                        label = 1
                        if (suspend { source.collect(FlowAdapter) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Reads the first value of the holder's store data and returns it as a map;
            // EmptyValues is returned when no value arrives or the value is null.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val src = (captured as StateHolder).store.data()
                        label = 1
                        outcome = suspend { DataFlows.firstOrNull(src) }.startCoroutineUninterceptedOrReturn(this)
                        if (outcome == suspended) return suspended
                    }
                    // On resume, the value awaited at label 1 arrives in result instead of being
                    // returned by the call.
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val values = outcome as StoredValues?
                return if (values != null) values.asMap() else EmptyValues
            }
            // Animates the captured state's track to 0 with a spring of stiffness 400 and a
            // visibility threshold of 0.5, then returns Unit.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val track = (captured as AnimatedState).animationTrack as AnimationTrack
                        val target = 0.0f
                        val spring = AnimationSpecs.spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                        label = 1
                        if (suspend { AnimationRunner.animateTo(track, target, spring, true) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the loader's load and returns Unit when it completes.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val loader = captured as Loader
                        label = 1
                        if (suspend { loader.load() }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs a ScopedLambda over the repository inside a coroutineScope, so the body returns
            // only after that scope and its children end.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = captured as Repository
                        label = 1
                        if (suspend { CoroutineAwaiter.coroutineScope(ScopedLambda(repository, null, 8)) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the controller host's events with a ControllerCollector.
            5 -> {
                // Starts as the suspension marker so the first run returns the marker whatever the
                // collect call gives back; only a resume at label 1 replaces it with Unit.
                var outcome: Any? = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val controller = captured as Controller
                        label = 1
                        // A new TrackedSet is made for each run and is shared only with this run's
                        // collector.
                        val seen = TrackedSet()
                        val broadcasts = controller.host.events
                        val collector = ControllerCollector(seen, controller)
                        // The collection never returns, so this run always reports suspension.
                        suspend { Broadcast.collect(broadcasts, collector) }.startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> {
                        result.getOrThrow()
                        outcome = Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // The only suspension point uses label 2, and the resume branch accepts 1 and 2 alike.
            6 -> {
                val node = captured as PointerNode
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler = node.pointerInputHandler
                        label = 2
                        // Calls the node with its pointer input handler as receiver, so the
                        // handler's scope is available while the node handles input.
                        if (suspend { with(handler) { node.invoke() } }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Reloads the captured content and returns Unit.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val content = captured as Content
                        label = 1
                        if (suspend { content.reload() }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Has two suspension points: label 1 waits for the first settings value, and label 2
            // waits for the update to finish on the main dispatcher.
            8 -> {
                val service = captured as MoonPhaseComplicationService
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The flow is read from the service's complicationFlow value at the time
                        // the run starts.
                        val settingsFlow = service.complicationFlow.value
                        label = 1
                        outcome = suspend { DataFlows.first(settingsFlow) }.startCoroutineUninterceptedOrReturn(this)
                        if (outcome == suspended) return suspended
                    }
                    1 -> outcome = result.getOrThrow()
                    // A resume after the update ends the run at once, so the update is not started
                    // a second time.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast assumes the first value is ComplicationSettings; any other value throws
                // ClassCastException.
                val setting = (outcome as ComplicationSettings).setting
                val defaultDispatcher = DispatcherProvider.defaultDispatcher
                val mainDispatcher = MainDispatcherHolder.dispatcher
                val update = ComplicationUpdateLambda(setting, service, null, 1)
                label = 2
                // Switches to the main dispatcher for the update lambda and suspends until it
                // returns.
                if (suspend { CoroutineLauncher.withContext(mainDispatcher, update) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                return Unit
            }
            // Passes the config's request to its handler and waits for handling to finish.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val config = captured as Config
                        val handler = config.handler
                        val request = config.request
                        label = 1
                        if (suspend { handler.handle(request) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Sets the sink to true, waits 150 ms and then sets it to false, whether the delay
            // finished at once or after a resume.
            10 -> {
                val sink = captured as BooleanSink
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        sink.update(true)
                        label = 1
                        if (suspend { DelayUtils.delay(150L) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    // A failed delay is rethrown here before the reset, so in that case the sink
                    // keeps the value true.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                sink.update(false)
                return Unit
            }
            // After 2000 ms, sets the host state to HostState(1).
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (suspend { DelayUtils.delay(2000L) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (captured as ComposeHost).state.value = HostState(1)
                return Unit
            }
            // Snaps the slider offset to 0 and returns Unit when the snap completes.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val offset = (captured as SliderState).offset
                        val target = 0.0f
                        label = 1
                        if (suspend { offset.snapTo(target) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the setup lambda only when the source is not yet initialized.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = captured as ListSource
                        label = 1
                        val outcome = if (!source.initialized) {
                            suspend { CoroutineAwaiter.coroutineScope(SetupLambda(source, null, 22)) }.startCoroutineUninterceptedOrReturn(this)
                        } else {
                            // An initialized source gives Unit instead of the marker, so the run
                            // does not suspend and falls through to return Unit.
                            Unit
                        }
                        if (outcome == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Brings the wheel in line with the model's current option count. The first run
            // returns at once when the counts already match.
            14 -> {
                val model = captured as DatePickerModel
                val wheel = model.wheelState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (model.optionCount() == wheel.optionCountState.intValue) return Unit
                        // Move back inside the range before the option count shrinks.
                        if (wheel.selectedOption() >= model.optionCount()) {
                            // Scrolls to the wheel item of the last valid option; label 1 makes a
                            // resume skip the range check and go straight to updating the offset.
                            val lastIndex = model.optionCount() - 1
                            label = 1
                            if (suspend { wheel.listState.scrollToItem(true, wheel.itemIndexOf(lastIndex), 0) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The count is read again after any scroll and must be from 1 to 33333332
                // inclusive, or IllegalArgumentException is thrown.
                val count = model.optionCount()
                if (count <= 0) {
                    throw IllegalArgumentException("The picker should have at least one item.")
                }
                if (count >= 33333333) {
                    throw IllegalArgumentException("The picker should have less than 33333333 items")
                }
                val selected = wheel.selectedOption()
                val lastIndex = count - 1
                // The selected option is clamped to the last index, the centre item index is
                // subtracted, and the result is wrapped into 0 to count-1. For example, with
                // selected 5, count 3 and centre 10: the clamped value is 2, (2 - 10) % 3 is -2,
                // and (-2 + 3) % 3 gives 1.
                wheel.optionsOffset = (((if (selected > lastIndex) lastIndex else selected) - wheel.listState.centerItemIndex()) % count + count) % count
                // Storing the new count makes the early-return check at the start succeed on the
                // next run while the model count stays the same.
                wheel.optionCountState.intValue = count
                return Unit
            }
            // Runs the checker's check and returns Unit.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val checker = captured as Checker
                        label = 1
                        if (suspend { checker.check() }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the refresher's refresh and returns Unit.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val refresher = captured as Refresher
                        label = 1
                        if (suspend { refresher.refresh() }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Returns the value of the syncer's await directly, or the marker if it suspends, not
            // Unit.
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val syncer = captured as Syncer
                        label = 1
                        return suspend { syncer.await() }.startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Updates the helper's store with a ScopedLambda built over the helper, and returns
            // the update's own result, or the marker.
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val helper = captured as BarometerHelper
                        val store = helper.store
                        val transform = ScopedLambda(helper, null, 10)
                        label = 1
                        return suspend { store.update(transform) }.startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Calls the wrapped function with this block as its continuation; its value is
            // discarded and Unit is returned.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = captured as Function1<Continuation<Any?>, Any?>
                        label = 1
                        if (block.invoke(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs Animator.animate on the captured animator and returns Unit.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animator = captured as Animator
                        label = 1
                        if (suspend { Animator.animate(animator) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits for the long-press timeout from the view configuration, read through the timer
            // node, then calls onTimeout if it is set.
            21 -> {
                val timer = captured as Timer
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val timeout = NodeLocals.currentValueOf(timer, PlatformLocals.viewConfiguration).longPressTimeoutMillis
                        label = 1
                        if (suspend { DelayUtils.delay(timeout) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (captured as Timer).onTimeout?.invoke()
                return Unit
            }
            // Waits on PickerGestures.awaitInput for the captured setup and returns Unit when it
            // returns.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val setup = captured as Setup
                        label = 1
                        if (suspend { PickerGestures.awaitInput(setup, null) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Alternates between waiting for a frame and waiting for a signal, and never returns
            // anything but the marker.
            23 -> {
                val monitor = captured as Monitor
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    // A first run or a resume after a signal only checks the result; the comment
                    // below explains where each one goes next.
                    0 -> result.getOrThrow()
                    1 -> result.getOrThrow()
                    // A resume after a frame advances the ticker here, because the frame wait that
                    // suspended skipped the advance inside the loop.
                    2 -> {
                        result.getOrThrow()
                        val frameSource = monitor.frameSource
                        if (frameSource != null) {
                            (frameSource as FrameTicker).advance()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Resuming after a signal goes straight to the loop; otherwise wait for the next signal first.
                if (label != 1) {
                    // When there is no signal channel, the first wait is skipped and the run
                    // enters the loop directly.
                    val signals = monitor.signals
                    if (signals != null) {
                        label = 1
                        if (suspend { signals.receive() }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                }
                // Each pass waits for a frame and advances the ticker when a frame source exists,
                // then waits for a signal when a channel exists. A suspension breaks out with
                // label already set, so the resume continues at the right step.
                while (true) {
                    if (monitor.frameSource != null) {
                        label = 2
                        // Label 2 is set before this wait, so a resume advances the ticker in the
                        // branch above.
                        if (suspend { FrameClock.withFrame(FrameLambda(18)) }.startCoroutineUninterceptedOrReturn(this) == suspended) break
                        val frameSource = monitor.frameSource
                        if (frameSource != null) {
                            (frameSource as FrameTicker).advance()
                        }
                    }
                    val signals = monitor.signals
                    if (signals != null) {
                        label = 1
                        // Label 1 is set before this wait, so a resume skips the initial wait and
                        // re-enters the loop.
                        if (suspend { signals.receive() }.startCoroutineUninterceptedOrReturn(this) == suspended) break
                    }
                }
                return suspended
            }
            else -> {
                // Observes a StateReader over the pipeline and passes the updates to collectLatest
                // with a CollectLambda collector; returns Unit when the collection ends.
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pipeline = captured as Pipeline
                        val updates = CoroutineStepLambda.observe(StateReader(pipeline, 10))
                        val collector = CollectLambda(pipeline, null, 8)
                        label = 1
                        if (suspend { DataFlows.collectLatest(updates, collector) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
