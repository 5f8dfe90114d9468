package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * stringResource under the name the compiled-form screens call, with their explicit composer.
 */
public final class StringResources {
    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
