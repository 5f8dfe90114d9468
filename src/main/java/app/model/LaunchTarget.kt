package app.model

/**
 * The part of the settings screen that MainActivity opens at, chosen by MainViewModel.handleIntent
 * from the extra of the intent that started it.
 */
enum class LaunchTarget {
    MAIN,
    SUNRISE_SUNSET,
    SUNRISE_SUNSET_OPEN_LOCATION,
    CUSTOM_TEXT,
    MOON_PHASE,
    WORLD_CLOCK,
}
