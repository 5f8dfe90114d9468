package app.ui4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 1 set state to false and report index to a Function1. Kind 2 passes index to a
 * MutableIntState and toggles a Boolean state.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;
    public final MutableState state;

    public ClickAction(int index, MutableIntState holder, MutableState state) {
        this.kind = 2;
        this.index = index;
        this.target = holder;
        this.state = state;
    }

    /**
     * The fourth argument becomes kind and must be 0 or 1. Any other value takes the MutableIntState
     * branch, where a Function1 target throws ClassCastException.
     */
    public ClickAction(MutableState state, Function1 function, int index, int i) {
        this.kind = i;
        this.state = state;
        this.target = function;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                ((Function1) this.target).invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                ((Function1) this.target).invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                ((MutableIntState) this.target).setIntValue(this.index);
                // state must already hold a Boolean, since a null value throws on unboxing.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
