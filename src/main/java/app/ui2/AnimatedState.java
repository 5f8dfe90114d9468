package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds run the same code: each run passes the state's current h() value to the layer scope.
 */
public final class AnimatedState implements Function1 {
    public final int kind;
    public final i1.j1_2 state;

    public AnimatedState(i1.j1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeValue) {
        int kind = this.kind;
        b2.l0_2 layerScope = (b2.l0_2) scopeValue;
        switch (kind) {
            case 0:
                layerScope.a(this.state.h());
                return Unit.INSTANCE;
            default:
                layerScope.a(this.state.h());
                return Unit.INSTANCE;
        }
    }
}
