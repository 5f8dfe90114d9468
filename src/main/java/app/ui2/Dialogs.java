package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import androidx.wear.compose.foundation.lazy.ScalingLazyListState;
import androidx.wear.compose.material.dialog.Dialog_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wear Material's Dialog(showDialog, onDismissRequest, modifier, scrollState, properties, content)
 * with the compiled-form caller's composer; a null modifier or properties is left at its default.
 */
public final class Dialogs {
    public static void show(boolean showDialog, Function0 onDismissRequest, Modifier modifier, ScalingLazyListState scrollState, DialogProperties properties, Function2 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 4 : 0) | (properties == null ? 16 : 0);
        Dialog_androidKt.Dialog(showDialog, onDismissRequest, modifier, scrollState, properties, content, composer, changed, defaults);
    }
}
