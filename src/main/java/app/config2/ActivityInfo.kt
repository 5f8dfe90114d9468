/*
 * Serializable record describing one activity: names, package, class, an icon string and an icon
 * size.
 */
package app.config2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanravo.weekdayutccomp.preferences.ActivityInfo")
data class ActivityInfo(
    val activityName: String,
    val packageName: String,
    val className: String,
    val packageIcon: String,
    val iconSize: Int
)
