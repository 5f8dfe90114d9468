package app.ui3

import ui.brush.Brush

/**
 * Data class, so two keys are equal when the anchor and both indices are equal.
 */
data class ItemKey(
	val anchor: Brush?,
	val startIndex: Int,
	val endIndex: Int
)
