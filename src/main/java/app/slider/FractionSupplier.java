/*
 * Computes a value on demand. Variant 0 gives a slider's drag offset as a fraction of total, and
 * any other variant builds a RoundedSize from a provider's current width and height with total as
 * the third argument.
 */
package app.slider;

import app.ui3.RoundedSize;
import app.ui3.SizeProvider;

import kotlin.jvm.functions.Function0;

public final class FractionSupplier implements Function0 {
    public final int variant;
    public final Object source;
    public final float total;

    public FractionSupplier(float f, int variant, Object obj) {
        this.variant = variant;
        this.source = obj;
        this.total = f;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SliderState state = (SliderState) this.source;
                Float offset = state.anchors.getOffset();
                // A NaN offset yields 0, a zero total yields 0 before any division, and a missing
                // offset is divided as 0.
                if (offset == null || !Float.isNaN(offset.floatValue())) {
                    float total = this.total;
                    if (total == 0.0F) {
                        return 0.0F;
                    }
                    Float current = state.anchors.getOffset();
                    // Example: offset 30 and total 120 give 0.25, which is passed with the bounds
                    // 0 and 1.
                    return Float.valueOf(kotlin.ranges.a_2.R((current != null ? current.floatValue() : 0.0F) / total, 0.0F, 1.0F));
                }
                return 0.0F;
            default:
                SizeProvider provider = (SizeProvider) this.source;
                float width = provider.getWidth();
                float height = provider.getHeight();
                return new RoundedSize(width, height, this.total);
        }
    }
}
