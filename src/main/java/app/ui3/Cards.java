package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.wear.compose.material3.SurfaceTransformation;
import kotlin.jvm.functions.Function3;
import wearui.WearComposablesKt;

/**
 * The settings list's header card: Wear Material 3 ListHeader (its background and content colours
 * and padding at their defaults) with the given content.
 */
public final class Cards {
    public static void ActionCard(Modifier modifier, long backgroundColor, long contentColor, Object contentPadding, SurfaceTransformation transformation, Function3 content, Composer composer, int changed) {
        WearComposablesKt.listHeader(modifier, transformation, content, composer, 0);
    }
}
