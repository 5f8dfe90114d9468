/*
 * A layout modifier that measures text field content with no height limit and reports a height
 * clamped to the incoming maximum, which lets the content scroll vertically inside it. Placement
 * is left to the block built from this modifier, the placeable and the clamped height.
 */
package app.callbacks2

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints

data class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?,
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The content is measured without a height limit so that it can scroll vertically.
        val textFieldPlaceable = measurable.measure(constraints.copy(maxHeight = Int.MAX_VALUE))
        // With content 800 high and a maximum of 300 the layout is 300 high, while content 200
        // high keeps its own height.
        val height = minOf(textFieldPlaceable.height, constraints.maxHeight)
        return layout(
            textFieldPlaceable.width,
            height,
            emptyMap(),
            i1.a2_2(this@VerticalScrollLayoutModifier, textFieldPlaceable, height),
        )
    }
}
