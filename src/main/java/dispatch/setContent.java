package dispatch;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

/**
 * androidx.activity.compose.setContent(activity, null, content) under the name the activities call:
 * Kotlin cannot hand a plain Function2 to its @Composable parameter.
 */
public final class setContent {
    public setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
