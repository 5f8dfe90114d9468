/*
 * Single-argument callback whose branch is chosen by kind. Kind 0 attaches the argument as a node
 * to the owning AnchoredDragger and then calls its d method. Every other kind hands the argument
 * to updateLayout on the owner.
 */
package app.slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import t2.n0_2;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final AnchoredDragger owner;

    public DispatchLambda(AnchoredDragger owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                n0_2 node = (n0_2) p1;
                owner.attachNode(node);
                // d is called only after attachNode, so the owner already holds the node when it
                // runs.
                node.d();
                return Unit.INSTANCE;
            }
            default: {
                r2.z0 layout = (r2.z0) p1;
                owner.updateLayout(layout);
                return Unit.INSTANCE;
            }
        }
    }
}
