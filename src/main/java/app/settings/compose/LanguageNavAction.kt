package app.settings.compose

import android.content.Intent
import android.net.Uri

/**
 * Mode 0 navigates to language_screen through the controller. Every other mode calls navHost.a().
 */
class LanguageNavAction(
    val navHost: k5.v_2,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val controller = navHost.b
                if (controller.c == null) {
                    throw IllegalArgumentException(
                        "Cannot navigate to language_screen. Navigation graph has not been set for NavController $controller."
                    )
                }
                val graph = controller.i()
                val match = graph.i(true, graph)
                    ?: throw IllegalArgumentException(
                        "Navigation destination that matches route language_screen cannot be found in the navigation graph " + controller.c
                    )
                val destination = match.e
                // When the destination gives no arguments, an empty bundle is used instead, so the
                // deep-link intent can always be attached.
                val args = destination.a(match.f) ?: s8.a_2.m(*arrayOf<Pair<String, Any?>>())
                // A null route means an empty string is parsed as the URI.
                val route = destination.f.e as String?
                val uriString = if (route != null) {
                    "android-app://androidx.navigation/" + route
                } else {
                    ""
                }
                val uri = Uri.parse(uriString)
                // Deep link intent describing the target destination, passed along with the arguments
                val intent = Intent()
                intent.setDataAndType(uri, null)
                intent.setAction(null)
                args.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                controller.k(destination, args, null)
            }
            1 -> navHost.a()
            else -> navHost.a()
        }
    }
}
