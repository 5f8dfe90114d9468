package app.ui

import h2.f_2

/**
 * Value type: equals, hashCode and copy compare all three fields.
 */
data class AudioOutputUi(
    @JvmField val displayName: String,
    @JvmField val imageVector: f_2,
    @JvmField val isConnected: Boolean,
)
