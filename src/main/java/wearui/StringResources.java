package wearui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * stringResource and painterResource with the explicit composer of compiled form (q6.e2_2.J,
 * app.ui2.resourceString, q6.v1_2.t).
 */
public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
