/*
 * Captures a CircularProgress.CircularProgressIndicator call with its modifier, ProgressColors and
 * two offsets, so it can be rebuilt from a two-argument function. invoke casts the first argument
 * to i1.u_2 and passes flags from i1.b_2.q(385).
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleTrackLambda implements Function2 {
    
    public ToggleTrackLambda(u1.q_2 modifier, ProgressColors colors, float
                startOffset, float endOffset, int changed) {
        this.modifier = modifier;
        this.colors = colors;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
    public final u1.q_2 modifier;
    public final ProgressColors colors;
    public final float startOffset;
    public final float endOffset;

    @Override
    public final Object invoke(Object o1, Object o2) {
        i1.u_2 $composer = (i1.u_2) o1;
        int updated = i1.b_2.q(385);
        CircularProgress.CircularProgressIndicator(
            modifier, colors, startOffset,
            endOffset, $composer, updated
        );
        return Unit.INSTANCE;
    }
}
