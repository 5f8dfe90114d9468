/*
 * Resolves one named class of the app, prepares the environment and dispatches on its type to
 * print what it produces. start looks the name up under the complication, activity and utils
 * packages in that order, then optionally feeds a GPS fix and grants location permissions.
 * Services get every supported complication type requested, for live data and for preview, each
 * rendered as a line by the two show overloads. Activities are set up, given time to load their
 * settings, then printed as a view tree with Compose semantics text, followed by any shown
 * dialogs. Workers are run to completion, and every broadcast they sent is printed.
 */
package com.lanravo.weekdayutccomp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationText
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.MonochromaticImageComplicationData
import androidx.wear.watchface.complications.data.RangedValueComplicationData
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.data.SmallImageComplicationData
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.config2.settingsStore
import exchange.ExchangeServer
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/**
 * The launcher behind start.sh: starts one entry point of the app under Robolectric, the way Android
 * would, and prints what it shows. Not part of `mvn test` (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun start() {
        // Without -Dstart.entry, the run fails at once with the usage text.
        val name = System.getProperty("start.entry") ?: error("usage: ./start.sh <entry point>, e.g. DayOfYearComplicationService")
        // The first package where Class.forName succeeds wins, so a name found in both
        // complication and utils resolves to the complication class.
        val cls = listOf("complication", "activity", "utils").firstNotNullOfOrNull {
            runCatching { Class.forName("com.lanravo.weekdayutccomp.$it.$name") }.getOrNull()
        } ?: error("no entry point named $name")
        println("== $name")
        // ./start.sh <entry point> -Dstart.location=lat,lon: the watch has that GPS fix (the fused location stand-in
        // answers with it) and the app may use it
        System.getProperty("start.location")?.let { fix ->
            val (lat, lon) = fix.split(",").map { it.trim().toDouble() }
            val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() }
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
            // Both coarse and fine permissions are granted, so code that checks either one sees
            // the fix as usable.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }
        when {
            // Checked in this order, and the first match decides. Any other class type stops the
            // run with an error.
            SuspendingComplicationDataSourceService::class.java.isAssignableFrom(cls) -> service(cls)
            Activity::class.java.isAssignableFrom(cls) -> activity(cls)
            ListenableWorker::class.java.isAssignableFrom(cls) -> worker(cls)
            else -> error("$name is no service, activity or worker")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun service(cls: Class<*>) {
        // The price services ask the exchange's stand-in (stubs/exchange) on this machine
        val exchange = ExchangeServer(0)
        // The config is written before the service is built, so every request in this run reads
        // the exchange URL of the server created just above.
        runBlocking { app.settingsStore.updateData { it.copy(exchangeUrl = exchange.url()) } }
        val service = Robolectric.buildService(cls as Class<SuspendingComplicationDataSourceService>).create().get()
        val info = app.packageManager.getServiceInfo(ComponentName(app, cls), PackageManager.GET_META_DATA)
        // SUPPORTED_TYPES is a comma-separated list in the manifest meta-data. A missing entry
        // fails the !!, and a name that ComplicationType does not know fails valueOf.
        val types = info.metaData.getString("android.support.wearable.complications.SUPPORTED_TYPES")!!.split(",")
        for (type in types.map { ComplicationType.valueOf(it.trim()) }) {
            println("$type: " + show(request(service, type)))
            // Each type prints two lines, the live request and the preview, for example
            // "SHORT_TEXT: ..." and then "SHORT_TEXT preview: ...".
            println("$type preview: " + show(service.getPreviewData(type)))
        }
        // The server is stopped only after all types are printed. An exception before this line
        // leaves it running.
        exchange.stop()
    }

    /**
     * Picks the fields worth printing for each known data class. A null answer prints as "null",
     * and any other class falls back to toString.
     */
    private fun show(data: ComplicationData?): String = when (data) {
        null -> "null"
        is ShortTextComplicationData -> show(data, "text" to data.text, "title" to data.title, "image" to data.monochromaticImage?.image, "description" to data.contentDescription)
        is LongTextComplicationData -> show(data, "text" to data.text, "title" to data.title, "image" to data.monochromaticImage?.image, "description" to data.contentDescription)
        is RangedValueComplicationData -> show(data, "text" to data.text, "title" to data.title, "value" to data.value,
            "min" to data.min, "max" to data.max, "image" to data.monochromaticImage?.image, "description" to data.contentDescription)
        is MonochromaticImageComplicationData -> show(data, "image" to data.monochromaticImage.image, "description" to data.contentDescription)
        is SmallImageComplicationData -> show(data, "image" to data.smallImage.image, "description" to data.contentDescription)
        else -> data.toString()
    }

    /**
     * Appends the tap action to the given fields and renders each value by its type. Text is
     * evaluated at the current instant and dropped when empty. Nulls and other types are dropped
     * too. The line starts with the data's type, for example "SHORT_TEXT text=12:00, tap=Intent {
     * ... }".
     */
    private fun show(data: ComplicationData, vararg fields: Pair<String, Any?>): String =
        (fields.toList() + ("tap" to data.tapAction)).mapNotNull { (name, value) ->
            when (value) {
                is ComplicationText -> value.getTextAt(app.resources, Instant.now()).toString().takeIf { it.isNotEmpty() }
                is Float -> value.toString()
                is PendingIntent -> shadowOf(value).savedIntent.toString()
                is Icon -> icon(value)
                else -> null
            }?.let { "$name=$it" }
        }.joinToString(", ", "${data.type} ")

    /**
     * A resource icon prints as "@" plus its entry name. Any other icon type prints only as
     * "bitmap".
     */
    private fun icon(icon: Icon) =
        if (icon.type == Icon.TYPE_RESOURCE) "@" + app.resources.getResourceEntryName(icon.resId)
        else "bitmap"

    private fun activity(cls: Class<*>) {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(cls as Class<Activity>).setup().get()
        // Settings arrive from the store's own thread: let the screen take them in before printing it.
        repeat(50) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) }
        view(activity.window.decorView, "")
        // Dialogs draw in windows of their own
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { view(it.window!!.decorView, "") }
    }

    private fun view(v: View, indent: String) {
        // Only positive ids are looked up. runCatching turns an id with no resource entry into no
        // label instead of a failure.
        val id = if (v.id > 0) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        // Backgrounds, and ImageView drawables below, are named only when the shadow recorded a
        // positive resource id they were created from.
        val bg = v.background?.let { shadowOf(it).createdFromResId }?.takeIf { it > 0 }?.let { " background=@" + v.resources.getResourceEntryName(it) } ?: ""
        val extra = when (v) {
            is TextView -> " \"${v.text}\""
            is ImageView -> v.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it > 0 }?.let { " src=@" + v.resources.getResourceEntryName(it) } ?: ""
            else -> ""
        }
        println("$indent${v.javaClass.simpleName}$id$bg$extra")
        // A Compose root's content has no child views, so its semantics tree is printed beneath it
        // instead.
        if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode, "$indent  ")
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i), "$indent  ")
    }

    private fun semantics(node: SemanticsNode, indent: String) {
        // A node prints a line only if it has text, shown in quotes, or a content description,
        // shown in brackets. Its children keep the same indent, so each Compose tree prints flat
        // under its view.
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val desc = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        listOfNotNull(texts?.let { "\"$it\"" }, desc?.let { "[$it]" }).takeIf { it.isNotEmpty() }?.let { println(indent + it.joinToString(" ")) }
        node.children.forEach { semantics(it, indent) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun worker(cls: Class<*>) {
        // The worker is built with the test builder and run with startWork. get() blocks until the
        // result is ready.
        val worker = TestListenableWorkerBuilder.from(app, cls as Class<ListenableWorker>).build()
        println("result: " + worker.startWork().get())
        // Every broadcast the app has sent so far is printed with its extras, which includes any
        // refresh requests the worker made.
        shadowOf(app).broadcastIntents.forEach { println("broadcast: $it ${it.extras}") }
    }
}
