package app.ui2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Helpers shared by the view model, the workers and the settings writers.
 */
object AppUtils {
    /** Asks the watch to request fresh data for every complication that [serviceClass] serves. */
    @JvmStatic
    fun requestAllComplicationUpdates(context: Context, serviceClass: Class<*>) {
        ComplicationDataSourceUpdateRequester.create(context, ComponentName(context, serviceClass)).requestUpdateAll()
    }

    @JvmStatic
    fun requestComplicationUpdate(context: Context, serviceClass: Class<*>) =
        requestAllComplicationUpdates(context, serviceClass)

    /** True when every one of [permissions] is granted to this app. */
    @JvmStatic
    fun hasAllPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /** A JSON reader and writer with the defaults changed by [builderAction]. */
    @JvmStatic
    fun buildDefaultPrinter(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)
}
