package links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The version row's click: app.screens.ContextTask kind 2 (ContextTask stays out of the build, its
 * other kinds being a library's data-store files). Opens the app's store page in the store app, or
 * on the web when no store app takes the link.
 */
class ContextAction(
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        try {
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.packageName)))
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }
}
