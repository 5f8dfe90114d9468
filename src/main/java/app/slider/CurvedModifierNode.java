/*
 * Composable wrapper entry that renders slider info through SliderInfoRenderer. While the info is
 * enabled, it is rendered as is. Otherwise a copy is made with a non-finite value replaced by NaN.
 * After rendering, the entry registers a ComposableAdapter for recomposition.
 */
package app.slider;

import app.lazylist.ComposableAdapter;
import app.work.query.WorkSpecQueryAction;
import i1.b2_2;
import kotlin.Unit;

public final class CurvedModifierNode extends DelegatingEntry {
    public final boolean forceClip;
    public final WorkSpecQueryAction curveSpec;

    public CurvedModifierNode(WorkSpecRecord parent, WorkSpecQueryAction spec) {
        super(parent);
        this.forceClip = true;
        this.curveSpec = spec;
    }

    @Override
    public void render(SliderInfo info, i1.u_2 composer, int changed) {
        composer.X(660221842);
        int flags = changed;
        // Mask 6 holds the change state of info and mask 0x30 holds that of this entry. When the
        // caller left either pair at zero, the pair is filled from the composer's check, using 4
        // or 2 and 32 or 16.
        if ((changed & 6) == 0) {
            flags |= composer.f(info) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(this) ? 32 : 16;
        }
        // The composer decides whether to render or skip. Skipping goes through composer.Q, and
        // both paths then reach the recomposition scope.
        if (composer.N(flags & 1, (flags & 0x13) != 18)) {
            WorkSpecQueryAction spec = curveSpec;
            spec.getClass();
            Unit unit = Unit.INSTANCE;
            float value = info.value;
            boolean enabled = info.enabled;
            SliderInfo adjusted;
            // Enabled info is passed through untouched, with no new allocation.
            if (enabled) {
                adjusted = info;
            } else {
                String label = info.label;
                if (label == null) {
                    label = null;
                }
                // Non-finite values (infinity or NaN) become NaN
                float clamped = (Float.floatToRawIntBits(value) & 0x7FFFFFFF) >= 0x7F800000
                        ? Float.NaN : value;
                // forceClip is set to true in the constructor and is final, so the rebuilt info is
                // always marked enabled.
                boolean combined = forceClip | enabled;
                adjusted = new SliderInfo(label, clamped, combined);
            }
            SliderInfoRenderer.render(adjusted, composer, 0);
        } else {
            composer.Q();
        }
        // The adapter receives the original changed value, not the widened flags, so a later
        // recomposition starts from the caller's bits.
        b2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableAdapter(this, changed, 6, info);
        }
    }
}
