package wearui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * painterResource with the explicit composer of compiled form (q6.v1_2.t).
 */
public final class PainterResources {
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
