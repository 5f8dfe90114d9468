/*
 * Immutable value holding an audio output's display name, icon and connection flag.
 */
package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class AudioOutputUi(
    @JvmField val displayName: String,
    @JvmField val imageVector: ImageVector,
    @JvmField val isConnected: Boolean,
)
