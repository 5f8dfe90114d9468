/*
 * Holds an optional brush with start and end indices; data-class equality compares all three.
 */
package app.ui3

import androidx.compose.ui.graphics.Brush

data class ItemKey(
	val anchor: Brush?,
	val startIndex: Int,
	val endIndex: Int
)
