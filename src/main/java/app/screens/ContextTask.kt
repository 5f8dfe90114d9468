/*
 * Runs one context task chosen by kind. Kind 0 returns s8.a_2.s of the context, and kind 1 returns
 * a.a_2.n for "user_prefs.pb". Kind 3 and any other kind build a firebaseSessions file, pass it to
 * xa.o_2.c and return it. Kind 2 opens the app's store listing and returns Unit.
 */
package app.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class ContextTask(
    private val context: Context,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val linkText = context
        // A when matches by value, so listing kind 3 before kind 2 changes nothing.
        when (kind) {
            0 -> return s8.a_2.s(linkText)
            1 -> return a.a_2.n(linkText, "user_prefs.pb")
            3 -> {
                val file = a.a_2.n(linkText, "firebaseSessions/sessionConfigsDataStore.data")
                xa.o_2.c(file)
                return file
            }
            2 -> {
                // Opens the store app, or the web store page when no store app can handle the link
                try {
                    linkText.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + linkText.getPackageName())))
                } catch (anfe: ActivityNotFoundException) {
                    // Runs only when the market intent throws ActivityNotFoundException, and if
                    // this web intent also fails, the exception leaves invoke.
                    linkText.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + linkText.getPackageName())))
                }
                return Unit
            }
            else -> {
                val file2 = a.a_2.n(linkText, "firebaseSessions/sessionDataStore.data")
                xa.o_2.c(file2)
                return file2
            }
        }
    }
}
