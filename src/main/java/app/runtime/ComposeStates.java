package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose runtime state calls under the names the compiled-form screens use, with their composer:
 * StateFlow.collectAsState(), rememberUpdatedState, mutableStateOf and Updater.set.
 */
public final class ComposeStates {
    public static State collectAsState(StateFlow flow, Composer composer) {
        return runtime.RuntimeHelpers.collectAsState(flow, composer);
    }

    public static State rememberUpdatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Updater.set: applies the value to the current node when inserting or when it changed. */
    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
