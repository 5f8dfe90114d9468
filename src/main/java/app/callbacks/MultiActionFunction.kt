/*
 * Runs one of seven actions picked by kind: each branch casts the five captured values and the
 * argument to the types it needs, so the values given at construction must match the kind. The
 * actions poll and dispatch a drag event, register a result launcher, draw a text cursor line,
 * pass a selected stack entry to a handler, request city autocomplete predictions, hide the
 * keyboard and start a places job, and fill a selection controller. The Ref, state and holder
 * values are shared with whoever built the function, so its writes are seen there.
 */
package app.callbacks

import activity.SwitchingCallback
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.w0_2
import async.AsyncExecutors
import async.AsyncResult
import async.AsyncResultImpl
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import coroutines.Launchers
import focus.FocusControl
import focus.FocusControlImpl
import geometry.Bounds
import graphics.CursorBrush
import graphics.PaintFactory
import input.OffsetMapper
import input.TextValue
import input.VisualTransform
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import layout.CursorWidths
import layout.ImeActionScope
import layout.LayoutResultHolder
import lifecycle.ViewModelScopes
import lists.ListBuilders
import navigation.StackEntry
import navigator.EntryHandler
import node.LayoutDrawScope
import node.NodeLocals
import platform.FeedbackHandler
import platform.KeyboardControl
import platform.KeyboardControlImpl
import platform.PlatformLocals
import registry.ResultRegistry
import results.LauncherDisposable
import results.LauncherHolder
import runtime.EffectScope
import runtime.MutableValueState
import runtime.ReadableState
import search.PlacesCallback
import search.PlacesJob
import search.PlacesViewModel
import states.StatePairCallback
import textfield.CursorState
import textfield.FieldState
import textfield.SelectionController
import units.TextUnits

/**
 * Shared callback; [kind] picks the action and the five fields hold the values it captured.
 */
class MultiActionFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Takes the flag as its first parameter but stores it in fifth, the slot kind 3 reads it from.
     */
    constructor(
        fifth: Ref.BooleanRef?,
        first: ArrayList<*>?,
        second: Ref.IntRef?,
        third: EntryHandler?,
        fourth: Bundle?
    ) : this(first, second, third, fourth, fifth, 3)

    /**
     * A captured value of the wrong type throws ClassCastException here. No branch catches it.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 takes at most one event per call. The event is consumed, added to the
                // accumulated delta and dispatched. The flag is then set when
                // FloatTolerance.isZero reports false for the dispatched result minus p.
                val gesture = first as DragEventQueue
                val textFieldValueState = second as Ref.ObjectRef<DragDelta>
                val startDragImmediately = third as Ref.FloatRef
                val state = fourth as ScrollDispatcher
                val isAnchoredDrag = fifth as Ref.BooleanRef
                val offset = p as Float
                val consumeUpTo =
                    DragEventQueue.poll(gesture.events)?.also {
                        gesture.consume(it)
                        textFieldValueState.element =
                            textFieldValueState.element.plus(it)
                        startDragImmediately.element =
                            state.dispatch(state.toDelta(textFieldValueState.element.offset))
                        isAnchoredDrag.element = !FloatTolerance.isZero(startDragImmediately.element - offset)
                    }
                // An empty queue returns false and leaves all three Refs unchanged.
                consumeUpTo != null
            }
            1 -> {
                // Kind 1 ignores its effect-scope argument. It uses third as the key and fourth as
                // the owner when it registers.
                val audioFile = first as LauncherHolder
                val moods = second as ResultRegistry
                val currentMood = third as String?
                val context = fourth as w0_2?
                val primary = fifth as MutableValueState?
                val onSpectrogramCapture = p as EffectScope?
                audioFile.launcher = moods.register(currentMood, context, SwitchingCallback(primary, 1))
                // The launcher is stored in the holder before the disposable that wraps that
                // holder is returned.
                LauncherDisposable(audioFile, 0)
            }
            2 -> {
                val label = first as CursorState
                val style = second as OffsetMapper
                val scrollState = third as TextValue
                val result = fourth as LayoutResultHolder
                val density = fifth as CursorBrush
                val textRange = p as LayoutDrawScope

                // The content is drawn first, so the cursor line lands on top of it.
                textRange.drawContent()
                val transformedText = textRange.canvasScope
                // An alpha of exactly 0 skips all cursor drawing, and the branch only returns
                // Unit.
                val scroll = label.alpha.current()

                if (scroll != 0f) {
                    val cursorWidth = TextUnits.unspecified
                    // The upper 32 bits of the packed selection are mapped through the offset
                    // mapper into transformed-text positions.
                    val offset = style.toTransformed((scrollState.selection shr 32).toInt())
                    val textLayoutResult = result.layoutResult()
                    val cursorRect =
                        if (textLayoutResult != null)
                            // Before any layout result exists, the cursor rectangle falls back to
                            // a zero rectangle at the origin.
                            textLayoutResult.result.cursorRect(offset)
                        else
                            Bounds(0f, 0f, 0f, 0f)

                    // The default cursor width is converted to pixels with the draw scope's
                    // density.
                    val targetCursorX =
                        textRange.toPx(CursorWidths.DEFAULT)

                    // Ensure the cursor is always at least 1px wide
                    val pixelWidth = floor(targetCursorX).coerceAtLeast(1f)

                    // Center the line on the cursor's left edge and keep it inside the canvas width
                    val centeredX = cursorRect.left + pixelWidth / 2f
                    // The canvas width is the float in the upper 32 bits of size(). With width 100
                    // and pixelWidth 2, x is kept within 1..99. The lower bound is applied last,
                    // so it wins when the canvas is narrower than the line.
                    val clampedX = centeredX.coerceAtMost(
                        transformedText.size()
                            .let { java.lang.Float.intBitsToFloat((it shr 32).toInt()) } - pixelWidth / 2f
                    ).coerceAtLeast(pixelWidth / 2f)

                    // Odd widths sit on a half pixel, even widths on a whole pixel
                    val roundedX = if (pixelWidth.toInt() % 2 == 1) {
                        // For pixelWidth 3 and clampedX 10.7, this gives 10.5.
                        floor(clampedX) + 0.5f
                    } else {
                        // For pixelWidth 2 and clampedX 10.7, this gives 11.
                        round(clampedX)
                    }
                    // Pack the x coordinate with the cursor's top and bottom into line end points
                    val top = (roundedX.toRawBits().toLong() shl 32) or
                            (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                    // Both end points share the same x, so the line is vertical and runs from the
                    // cursor's top to its bottom.
                    val bottom = (roundedX.toRawBits().toLong() shl 32) or
                            (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                    val contentDrawScope = transformedText.params.canvas
                    // The paint is cached on the canvas scope. It is created and set to style 1
                    // only on the first draw, then reused.
                    val cursorPaint =
                        transformedText.strokePaint ?: PaintFactory.create().also {
                            it.setStyle(1)
                            transformedText.strokePaint = it
                        }
                    // The native paint is read to compare stroke width, miter and filtering before
                    // each setter is called.
                    val paint = cursorPaint.nativePaint
                    contentDrawScope.drawLine(
                        top,
                        bottom,
                        cursorPaint.apply {
                            // A shader left by an earlier draw is cleared before the brush is
                            // applied, so a gradient brush keeps the shader it sets; the line
                            // width, cap and join set after it are the same on every draw.
                            if (shader != null) {
                                setShader(null)
                            }

                            density.applyTo(scroll, transformedText.size(), this)

                            // Each property is written only when it differs from the current
                            // value, so a reused paint is not touched needlessly.
                            if (blendMode != 3) {
                                setBlendMode(3)
                            }

                            if (paint.strokeWidth != pixelWidth) {
                                setStrokeWidth(pixelWidth)
                            }

                            if (paint.strokeMiter != 4.0f) {
                                paint.strokeMiter = 4.0f
                            }

                            if (strokeCap() != 0) {
                                setStrokeCap(0)
                            }

                            if (strokeJoin() != 0) {
                                setStrokeJoin(0)
                            }

                            if (!paint.isFilterBitmap) {
                                setFilterQuality(1)
                            }
                        }
                    )
                }
                // Kind 2 always returns Unit, whether or not a line was drawn.
                Unit
            }

            3 -> {
                val selectionChanged = fifth as Ref.BooleanRef
                val savedList = first as ArrayList<Any?>
                val selectedIndex = second as Ref.IntRef
                val onLocationSelected = third as EntryHandler
                val context = fourth as Bundle?
                val prediction = p as StackEntry

                // The flag is set before the lookup, so even an entry missing from the list marks
                // a change.
                selectionChanged.element = true
                // Example: with selectedIndex 1 and the entry at index 3, the sublist covers
                // indices 1 to 3 and selectedIndex becomes 4. If selectedIndex is past index + 1,
                // subList throws IndexOutOfBoundsException.
                val index = savedList.indexOf(prediction)
                // Entries from the last handled position up to and including the selected one
                val entries: List<Any?> =
                    if (index != -1) {
                        // The sublist is a view over savedList, not a separate copy.
                        val end = index + 1
                        savedList.subList(selectedIndex.element, end).also {
                            selectedIndex.element = end
                        }
                    } else emptyList()

                // The handler receives the entry's destination, the bundle, the entry itself and
                // the batch of entries. An unknown entry gets an empty batch and leaves
                // selectedIndex as it was.
                onLocationSelected.handle(
                    prediction.destination,
                    context,
                    prediction,
                    entries
                )
                Unit
            }
            4 -> {
                // Kind 4 sends p as the autocomplete query.
                val places = first as PlacesViewModel
                val context = second as Context
                val mutableRadius = third as MutableValueState?
                val savedList = fourth as MutableValueState?
                val autocompleteEnabled = fifth as MutableValueState
                val query = p as String
                // Pairs the radius state and the list state for the success callback.
                val radius = StatePairCallback(
                    mutableRadius,
                    savedList,
                    1
                )
                // Loading is marked through compareAndUpdate from null to true before the request
                // starts.
                places.loading.compareAndUpdate(null, true)
                // The Places SDK is initialized on every call, before a client is created from the
                // same context.
                Places.initializeWithNewPlacesApiEnabled(
                    context,
                    "YOUR_PLACES_API_KEY"
                )
                // The request is limited to the "(cities)" type filter.
                val predictionsTask: AsyncResult = Places.createClient(context)
                    .findAutocompletePredictions(
                        FindAutocompletePredictionsRequest.builder()
                            .setQuery(query)
                            .setTypesFilter(ListBuilders.of("(cities)"))
                            .build()
                    )
                // Successful predictions go through SwitchCallback kind 26 together with the view
                // model and the paired states.
                val onPredictions = SwitchingCallback(SwitchCallback(26, places, radius), 9)
                val task = predictionsTask as AsyncResultImpl
                // Both listeners run on the MAIN executor.
                val executor = AsyncExecutors.MAIN
                task.addSuccessListener(executor, onPredictions)
                task.addFailureListener(executor, PlacesCallback(places, context, 0))
                // Autocomplete is switched off as soon as the request is sent, not when its
                // results arrive.
                autocompleteEnabled.value = false
                Unit
            }

            5 -> {
                val webViewClient = first as KeyboardControl?
                val webView = second as FocusControl
                val webCallback = third as PlacesViewModel?
                val context = fourth as Context?
                val urlState: ReadableState = fifth as MutableValueState
                // The IME scope is only cast. None of its members are used.
                p as ImeActionScope

                (webViewClient as KeyboardControlImpl?)?.hide()
                (webView as FocusControlImpl).moveFocus(8)

                // The state must hold a String, or this cast throws.
                val item = urlState.value as String

                // The job runs in the view model's scope and receives the String read from the
                // state.
                Launchers.launch(
                    ViewModelScopes.scopeOf(webCallback),
                    null,
                    null,
                    PlacesJob(webCallback, context, item, null, 1),
                    3
                )
                Unit
            }

            else -> {
                val x = first as TextValue?
                val y = second as FieldState
                val w = third as VisualTransform?
                val density = fourth as FieldStateHolder?
                val engine = fifth as Function1<*, *>?
                val manager = p as SelectionController

                // With a null node, the clipboard, toolbar and feedback all become null.
                val textLayoutResult = y.node
                // Every field is overwritten on each call, so nothing set by an earlier call
                // survives.
                manager.value = x
                manager.transformation = w
                manager.state = density
                manager.onValueChange = engine
                manager.clipboard = textLayoutResult?.clipboard
                manager.toolbar = textLayoutResult?.toolbar
                manager.feedback =
                    if (textLayoutResult != null)
                        NodeLocals.currentValueOf(textLayoutResult, PlatformLocals.feedback) as FeedbackHandler?
                    else
                        null
                Unit
            }
        }
    }
}
