package app.ui4;

import i1.e1_2;
import i1.k1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 1 set state to false and report index to a Function1. Kind 2 passes index to a k1_2
 * and toggles a Boolean state.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;
    public final e1_2 state;

    public ClickAction(int index, k1_2 holder, e1_2 state) {
        this.kind = 2;
        this.index = index;
        this.target = holder;
        this.state = state;
    }

    /**
     * The fourth argument becomes kind and must be 0 or 1. Any other value takes the k1_2 branch,
     * where a Function1 target throws ClassCastException.
     */
    public ClickAction(e1_2 state, Function1 function, int index, int i) {
        this.kind = i;
        this.state = state;
        this.target = function;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        e1_2 state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                ((Function1) this.target).invoke(Integer.valueOf(this.index));
                return Unit.a;
            case 1:
                state.setValue(Boolean.FALSE);
                ((Function1) this.target).invoke(Integer.valueOf(this.index));
                return Unit.a;
            default:
                ((k1_2) this.target).i(this.index);
                // state must already hold a Boolean, since a null value throws on unboxing.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.a;
        }
    }
}
