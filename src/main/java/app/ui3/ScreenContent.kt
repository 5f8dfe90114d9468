/*
 * Pairs a key with a state holding a scroll info provider for use as a value; its toString always
 * reports timeText=null.
 */
package app.ui3

import app.slider.ScrollInfoProvider

class ScreenContent(
    val key: Any,
    val scrollInfoProvider: androidx.compose.runtime.State<ScrollInfoProvider?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenContent) return false
        // Compares the State holders through their own equals, without reading the providers they
        // hold.
        return key == other.key && scrollInfoProvider.equals(other.scrollInfoProvider)
    }

    // The last factor stands for the always-empty time text
    override fun hashCode(): Int = (key.hashCode() * 31 + scrollInfoProvider.hashCode()) * 31

    override fun toString(): String =
        "ScreenContent(key=$key, scrollInfoProvider=$scrollInfoProvider, timeText=null)"
}
