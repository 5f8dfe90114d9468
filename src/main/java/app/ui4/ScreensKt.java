package app.ui4;

/**
 * The app's screen composables under the names the compiled-form callers use (Java cannot call the
 * Kotlin functions whose JVM names are mangled). Each area adds its own block.
 */
public final class ScreensKt {
    // --- pick activity (H11) ---
}
