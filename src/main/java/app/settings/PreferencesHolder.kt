package app.settings

import android.content.Context

/**
 * Holds the application context for the view model's work that outlives a screen, such as naming
 * a location.
 */
class PreferencesHolder(val context: Context)
