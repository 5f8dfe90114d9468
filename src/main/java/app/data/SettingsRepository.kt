package app.data

import android.content.Context
import app.config2.settingsStore

/**
 * The settings store of the process and its flow of settings.
 */
class SettingsRepository(context: Context) {
    val dataStore = context.settingsStore
    val state = dataStore.data
}
