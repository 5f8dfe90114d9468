package com.lanravo.weekdayutccomp.complication

import app.di.j_2
import android.app.PendingIntent
import android.content.Intent
import android.support.wearable.complications.ComplicationText
import android.util.Log
import b7.a_2
import c7.i_2
import cc.b_2
import com.lanravo.weekdayutccomp.activity.MainActivity
import app.complication.AppComponent
import dependency.AppDependencies
import injection.CustomTextComplicationServiceInjector
import kotlinx.coroutines.flow.first
import launch.LaunchTarget

// Provides a complication that displays custom text configured by the user
class CustomTextComplicationService :
    i_2(),
    b_2 {
    // Sample data for the two supported complication type ordinals (3 and 4).
    override fun c(type: Int): a_2? {
        return when (u4.h_2.b(type)) {
            3 -> {
                b7.f_2(
                    b7.i_2(ComplicationText.plainText("Text")),
                    b7.i_2(ComplicationText.plainText("Title")),
                    null,
                    b7.b_2.a,
                    null,
                    1
                )
            }
            4 -> {
                b7.f_2(
                    b7.i_2(ComplicationText.plainText("Text")),
                    b7.i_2(ComplicationText.plainText("Title")),
                    null,
                    b7.b_2.a,
                    null,
                    0
                )
            }
            else -> {
                null
            }
        }
    }

    override suspend fun e(request: c7.h_2): a_2? {
        val customText = dataSource.first().customText
        val customTitle = dataSource.first().customTitle
        // A blank or whitespace-only title gives no title at all rather than an empty one.
        val titleData = customTitle.takeIf { it.isNotBlank() }?.let { b7.i_2(ComplicationText.plainText(it)) }

        // Same type ordinals as the sample data. Any other type gets no data, and a warning is
        // logged only when the ContentValues tag allows WARN.
        return when (u4.h_2.b(request.b)) {
            3 -> {
                b7.f_2(
                    b7.i_2(ComplicationText.plainText(customText)),
                    titleData,
                    null,
                    b7.i_2(ComplicationText.plainText("Text: $customText, Title: $customTitle")),
                    createIntent(),
                    1
                )
            }

            4 -> {
                b7.f_2(
                    b7.i_2(ComplicationText.plainText(customText)),
                    titleData,
                    null,
                    b7.i_2(ComplicationText.plainText("Text: $customText, Title: $customTitle")),
                    createIntent(),
                    0
                )
            }

            else -> {
                if (Log.isLoggable(
                        "ContentValues",
                        Log.WARN
                    )
                ) {
                    Log.w("ContentValues", "Unexpected complication type ${request.b}")
                }
                null
            }
        }
    }

    // Creates a [PendingIntent] to launch the app when the complication is tapped.
    fun createIntent(): PendingIntent = Intent(this, MainActivity::class.java).run {
        // The extra key is prefixed with the package name, for example
        // "<packageName>.CUSTOM_TEXT".
        putExtra("${packageName}.CUSTOM_TEXT", true)
        val launchTarget = LaunchTarget.MAIN
        // FLAG_UPDATE_CURRENT makes a pending intent already held under request code 1003 take
        // this intent's extras.
        PendingIntent.getActivity(
            this@CustomTextComplicationService,
            1003,
            this,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    // Whether dependencies have already been injected.
    private var injected = false

    // Holds injected configurable dependencies.
    private lateinit var dependencies: AppDependencies

    // Lazily created flow of the stored custom text settings.
    private val dataSource by lazy {
        // Takes the fifth component of the dependencies.
        val (_, _, _, _, dataSource) = dependencies
        dataSource
    }

    // Injects dependencies before the service is created.
    override fun onCreate() {
        // The flag keeps injection to a single run, and it happens before super.onCreate() so that
        // dataSource can be read once the service starts serving requests.
        if (!injected) {
            injected = true
            dependencies = (((a() as CustomTextComplicationServiceInjector) as AppComponent).appModule.dependenciesProvider.get() as AppDependencies)
        }
        super.onCreate()
    }

    // Lock guarding creation of the component manager.
    private val componentLock = Any()

    // Holds reference to the service component manager for injected dependencies.
    @Volatile
    private var componentManager: j_2? = null

    // Returns the generated component, creating its manager on first use.
    override fun a(): Any {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = j_2(this)
                }
            }
        }
        return componentManager!!.a()
    }
}
