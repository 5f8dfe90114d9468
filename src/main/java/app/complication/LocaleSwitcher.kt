/*
 * Stores languageTag in the data store through StringFieldUpdateLambda, with a mode chosen by
 * caseIndex, and then applies the change. Index 0 sets the application locale. Indexes 1 to 3 and
 * every other value ask complication services to refresh. Each branch finishes its store write
 * before it applies the locale or requests an update.
 */
package app.complication

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import app.ui2.AppUtils
import com.lanravo.weekdayutccomp.complication.CustomGoalComplicationService
import com.lanravo.weekdayutccomp.complication.CustomTextComplicationService
import com.lanravo.weekdayutccomp.complication.MoonriseMoonsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetRVComplicationService
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.flow.first

/**
 * caseIndex selects both the StringFieldUpdateLambda mode and which complications get refreshed;
 * languageTag goes into every update.
 */
class LocaleSwitcher(
    private val caseIndex: Int,
    private val repository: MainViewModel,
    private val context: Context,
    private val languageTag: String
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                updateApp(0)
                // On API 33 (TIRAMISU) and later the platform LocaleManager is used, and on older
                // versions AppCompatDelegate is used.
                val sdkInt = Build.VERSION.SDK_INT
                val targetSdk = Build.VERSION_CODES.TIRAMISU
                if (sdkInt >= targetSdk) {
                    val localeManager = context.getSystemService(LocaleManager::class.java)!!
                    // Reads the locale back from the stored data after updateApp has finished,
                    // instead of using languageTag as the older-API branch does.
                    val tags = repository.dataStore.data.first().locale
                    val localeList = LocaleList.forLanguageTags(tags)
                    localeManager.setApplicationLocales(localeList)
                } else {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
                }
            }
            1 -> {
                updateApp(3)
                AppUtils.requestAllComplicationUpdates(context, CustomGoalComplicationService::class.java)
            }
            2 -> {
                updateApp(4)
                AppUtils.requestAllComplicationUpdates(context, CustomTextComplicationService::class.java)
            }
            // Differs from case 2 only in its update mode, 5 rather than 4, and refreshes the same
            // service.
            3 -> {
                updateApp(5)
                AppUtils.requestAllComplicationUpdates(context, CustomTextComplicationService::class.java)
            }
            else -> {
                updateApp(6)
                AppUtils.requestAllComplicationUpdates(context, SunriseSunsetRVComplicationService::class.java)
                AppUtils.requestAllComplicationUpdates(context, MoonriseMoonsetComplicationService::class.java)
            }
        }
    }

    /**
     * DataStore's updateData suspends until the transform has been applied and written, so the
     * callers' next steps see the new data.
     */
    private suspend fun updateApp(value: Int) {
        repository.dataStore.updateData(StringFieldUpdateLambda(languageTag, value))
    }
}
