/*
 * Wraps a Function0 and adapts its result according to kind. Kinds 0 and 2 run the action and
 * return Unit. Kind 1 runs it and returns TRUE. Kind 3 maps a Boolean result to 1f or 0f. Kind 4
 * tolerates a null action. Kind 5 wraps the result in a new mutable state with structural
 * equality. Any other kind casts the result to VolumeUiState.
 */
package app.contextmenu;

import com.google.android.horologist.audio.ui.VolumeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

public final class DelegatingFunction0 implements Function0 {
    
    public final int kind;
    
    public final Function0 action;
    
    public DelegatingFunction0(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }
    
    @Override
	public final Object invoke() {
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Boolean.TRUE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                // The result must be a non-null Boolean, because unboxing a null throws here. The
                // float is returned boxed.
                return ( ( (Boolean)
                    action.invoke() ).booleanValue() )
                    ? 1f : 0f;
             }
             case 4: {
                // Only this branch checks for a null action; every other branch calls it directly.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Each invocation creates a separate state object, so callers must keep the
                // returned state themselves to share it.
                return SnapshotStateKt.mutableStateOf(
                    action.invoke(), SnapshotStateKt.structuralEqualityPolicy());
            }
            default: {
                return (VolumeUiState)action.invoke();
            }
        }
	}
    
}
