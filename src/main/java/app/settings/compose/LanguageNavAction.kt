package app.settings.compose

import androidx.navigation.NavHostController

/**
 * Mode 0 navigates to language_screen through the controller. Every other mode calls navHost.popBackStack().
 */
class LanguageNavAction(
    val navHost: NavHostController,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> navHost.navigate("language_screen")
            1 -> navHost.popBackStack()
            else -> navHost.popBackStack()
        }
    }
}
