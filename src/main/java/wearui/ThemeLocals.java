package wearui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.wear.compose.material3.ColorScheme;
import androidx.wear.compose.material3.ColorSchemeKt;
import androidx.wear.compose.material3.Typography;
import androidx.wear.compose.material3.TypographyKt;

/**
 * Wear Material 3's theme locals (MaterialTheme.colorScheme / typography), which compiled-form
 * callers read with composer.consume.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<ColorScheme> colorScheme = ColorSchemeKt.getLocalColorScheme();
    public static final ProvidableCompositionLocal<Typography> typography = TypographyKt.getLocalTypography();
}
