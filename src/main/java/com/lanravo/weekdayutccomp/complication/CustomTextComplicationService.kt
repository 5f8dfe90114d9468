/*
 * Supplies watch complication data showing user-configured text and title from a DataStore of
 * ComplicationConfig. onCreate injects the store through the Hilt component manager, and the lazy
 * dataSource then exposes the store's flow. Each request reads the current settings and builds
 * short or long text data according to the complication type's ordinal. It also attaches a tap
 * action that opens MainActivity. Previews use fixed placeholder text instead of stored settings,
 * and any other type yields null in both methods.
 */
package com.lanravo.weekdayutccomp.complication

import android.app.PendingIntent
import android.content.Intent
import com.lanravo.weekdayutccomp.activity.MainActivity
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationText
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService
import app.config2.ComplicationConfig
import app.model.LaunchTarget
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first

// Provides a complication that displays custom text configured by the user
@AndroidEntryPoint
class CustomTextComplicationService :
    SuspendingComplicationDataSourceService(),
    GeneratedComponentManager<Any> {
    // Sample data for the two supported complication type ordinals (3 and 4).
    override fun getPreviewData(type: ComplicationType): ComplicationData? {
        // Uses the same ordinal mapping as onComplicationRequest, but with fixed strings and an
        // empty content description.
        return when (type.ordinal) {
            3 -> {
                ShortTextComplicationData.Builder(
                    PlainComplicationText.Builder("Text").build(),
                    ComplicationText.EMPTY
                ).setTitle(PlainComplicationText.Builder("Title").build()).build()
            }
            4 -> {
                LongTextComplicationData.Builder(
                    PlainComplicationText.Builder("Text").build(),
                    ComplicationText.EMPTY
                ).setTitle(PlainComplicationText.Builder("Title").build()).build()
            }
            else -> {
                null
            }
        }
    }

    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        // Each first() call collects the flow once and takes its current value, so text and title
        // come from two separate reads.
        val customText = dataSource.first().customText
        val customTitle = dataSource.first().customTitle
        // A blank or whitespace-only title becomes null, so the data carries no title; for
        // example, a title of "  " leaves only the text.
        val titleData = customTitle.takeIf { it.isNotBlank() }?.let { PlainComplicationText.Builder(it).build() }

        // Both branches share one content description that includes the title even when it is
        // blank, for example "Text: Hi, Title: ".
        return when (request.complicationType.ordinal) {
            3 -> {
                // A tap PendingIntent is requested on every call; because createIntent uses a
                // fixed request code with FLAG_UPDATE_CURRENT, equal intents resolve to one
                // PendingIntent.
                ShortTextComplicationData.Builder(
                    PlainComplicationText.Builder(customText).build(),
                    PlainComplicationText.Builder("Text: $customText, Title: $customTitle").build()
                ).setTitle(titleData).setTapAction(createIntent()).build()
            }

            4 -> {
                LongTextComplicationData.Builder(
                    PlainComplicationText.Builder(customText).build(),
                    PlainComplicationText.Builder("Text: $customText, Title: $customTitle").build()
                ).setTitle(titleData).setTapAction(createIntent()).build()
            }

            else -> {
                // Unsupported types log a warning only when the "ContentValues" tag is loggable at
                // WARN, then return null.
                if (Log.isLoggable(
                        "ContentValues",
                        Log.WARN
                    )
                ) {
                    Log.w("ContentValues", "Unexpected complication type ${request.complicationType}")
                }
                null
            }
        }
    }

    // Creates a [PendingIntent] to launch the app when the complication is tapped.
    fun createIntent(): PendingIntent = Intent(this, MainActivity::class.java).run {
        // The extra key is the runtime package name followed by ".CUSTOM_TEXT", with the value
        // true.
        putExtra("${packageName}.CUSTOM_TEXT", true)
        val launchTarget = LaunchTarget.MAIN
        // With request code 1003 and FLAG_UPDATE_CURRENT, a later call with an equal intent
        // returns the existing PendingIntent with its extras replaced; FLAG_IMMUTABLE prevents the
        // receiver from modifying the intent.
        PendingIntent.getActivity(
            this@CustomTextComplicationService,
            1003,
            this,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    // Whether dependencies have already been injected.
    private var injected = false

    // The settings store, injected by Hilt.
    @Inject
    lateinit var dataStore: DataStore<ComplicationConfig>

    // Lazily created flow of the stored custom text settings.
    private val dataSource by lazy {
        // Reading dataStore.data is deferred to first use, after onCreate has set the lateinit
        // dataStore; an earlier access would throw.
        dataStore.data
    }

    // Injects dependencies before the service is created.
    override fun onCreate() {
        // The flag limits injection to once per instance.
        if (!injected) {
            injected = true
            (generatedComponent() as CustomTextComplicationService_GeneratedInjector).injectCustomTextComplicationService(this)
        }
        // Injection runs before super.onCreate so that dataStore is set before the base class's
        // setup runs.
        super.onCreate()
    }

    // Lock guarding creation of the component manager.
    private val componentLock = Any()

    // Holds reference to the service component manager for injected dependencies.
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    // Returns the generated component, creating its manager on first use.
    override fun generatedComponent(): Any {
        // The unlocked check skips the lock once a manager exists, and the locked recheck stops
        // two threads from creating separate managers. @Volatile makes the assigned manager
        // visible to other threads.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
