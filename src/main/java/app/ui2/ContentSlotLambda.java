package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds run the same code: the content gets the stored scope and flags of 0.
 */
public final class ContentSlotLambda implements Function2 {
    public final int kind;
    public final q1.b_2 content;
    public final e0.w_2 state;

    public ContentSlotLambda(q1.b_2 content, e0.w_2 state, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        i1.u_2 composer = (i1.u_2) composerValue;
        int intValue = (Integer) changedValue;
        switch (kind) {
            case 0:
                // The content runs only when composer.N returns true. Otherwise composer.Q() is
                // called.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    Integer integer = 0;
                    this.content.invoke(this.state, composer, integer);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    Integer integer2 = 0;
                    this.content.invoke(this.state, composer, integer2);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
