/*
 * Five public constants take the corner shapes of the Wear Material 3 ShapeTokens singleton,
 * rising from extra small (surfaceToken) through small, medium and large to extra large
 * (backgroundToken). Each is read once, when the class initializes.
 */
package app.ui3;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.wear.compose.material3.tokens.ShapeTokens;

/**
 * Aliases for ShapeTokens entries, so callers use these names.
 */
public abstract class ColorTokens {
    public static final RoundedCornerShape surfaceToken = ShapeTokens.INSTANCE.getCornerExtraSmall();
    public static final RoundedCornerShape errorToken = ShapeTokens.INSTANCE.getCornerSmall();
    public static final RoundedCornerShape primaryToken = ShapeTokens.INSTANCE.getCornerMedium();
    public static final RoundedCornerShape secondaryToken = ShapeTokens.INSTANCE.getCornerLarge();
    public static final RoundedCornerShape backgroundToken = ShapeTokens.INSTANCE.getCornerExtraLarge();
}
