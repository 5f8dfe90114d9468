package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * stringResource(id) under the name the compiled-form callers use, with their explicit composer.
 */
public final class StringResources {
    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
