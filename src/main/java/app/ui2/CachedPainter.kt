/*
 * Draws a node's children and then an outline over them with a painter built from the measured
 * size, caching the outline between frames. updateSize stores the measured value in the observable
 * sizeState, and draw reads it to ask the subclass for a painter. The four cache fields record the
 * canvas size, layout direction and brush that produced cachedShader; reset clears all four and
 * requests a redraw.
 */
package app.ui2

import callbacks.CachedDrawCallback
import drawing.DrawContext
import geometry.PositionEvent
import geometry.SizeEquality
import graphics.CanvasOps
import graphics.DrawResult
import graphics.LayoutParams
import graphics.Painter
import kotlin.jvm.internal.Ref
import modifier.ModifierNodeBase
import node.DrawModifier
import node.DrawModifiers
import node.DrawScope
import node.LayoutModifier
import node.MeasureScope
import node.ParentDataModifier
import state.StateFactory
import state.ValueHolder
import unit.Density

abstract class CachedPainter(
    val brush: LayoutParams
) : ModifierNodeBase(),
    DrawModifier,
    LayoutModifier,
    ParentDataModifier {

    val sizeState: ValueHolder<PositionEvent> = StateFactory.create(PositionEvent(0L))

    // Both packed float halves are NaN: nothing cached yet
    var cachedSize: Long = 9205357640488583168L
    var cachedLayoutDirection: Density? = null
    var cachedShader: DrawResult? = null
    var cachedBrush: LayoutParams? = null

    /**
     * Returning null skips everything except drawing the children for that size.
     */
    abstract fun createPainter(size: Long): Painter?

    final override fun reset() {
        cachedShader = null
        cachedSize = 9205357640488583168L
        cachedLayoutDirection = null
        cachedBrush = null
        DrawModifiers.invalidate(this)
    }

    /**
     * When brush is the very CanvasOps.rectangle object, this fills a rectangle and leaves the
     * cache untouched. Otherwise it reuses cachedShader only when canvas size, layout direction
     * and brush all match the last draw, and else lets CachedDrawCallback fill ref. It then draws
     * the outline and records the inputs for the next frame's check.
     */
    final override fun draw(drawScope: DrawScope) {
        val p = createPainter(sizeState.value.packedValue)
        drawScope.drawChildren()
        val context = drawScope.context
        if (p != null) {
            val rectangle = CanvasOps.rectangle
            val currentBrush = brush
            if (currentBrush === rectangle) {
                DrawContext.fillRect(drawScope = drawScope, painter = p)
                return
            }
            val ref = Ref.ObjectRef<DrawResult>()
            if (SizeEquality.equal(context.currentSize(), cachedSize) &&
                drawScope.layoutDirection === cachedLayoutDirection &&
                cachedBrush == currentBrush
            ) {
                val cached = cachedShader!!
                ref.element = cached
            } else {
                DrawModifiers.observe(this, CachedDrawCallback(ref, this, drawScope, 6))
            }
            val outline = ref.element!!
            CanvasOps.drawOutline(drawScope, outline, p, 1.0F, null, 56)
            cachedShader = ref.element
            cachedSize = context.currentSize()
            cachedLayoutDirection = drawScope.layoutDirection
            cachedBrush = currentBrush
        }
    }

    override fun updateSize(measureScope: MeasureScope) {
        val size = measureScope.toRoot(0L)
        val sizeEvent = PositionEvent(size)
        sizeState.value = sizeEvent
    }
}
