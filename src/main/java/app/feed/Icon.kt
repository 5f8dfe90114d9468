/*
 * Holds one searchable icon: its id, name and optional vector image.
 */
package app.feed

import androidx.compose.ui.graphics.vector.ImageVector

data class Icon(
    var id: String,
    var name: String,
    var image: ImageVector?
)
