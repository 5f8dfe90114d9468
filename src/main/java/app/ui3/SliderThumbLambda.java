/*
 * Two-stage drawing callback. Selector 0 takes a SliderScope and hands it a copy of this lambda
 * with selector 1. Selector 1 takes a Density and draws two shapes in the colour from f$0,
 * weighted by the progress float from f$1. It then draws a checkbox in the colour from f$2.
 */
package app.ui3;

import drawing.DrawContext;
import drawing.FillStyle;
import drawing.StrokeStyle;
import graphics.ColorValue;
import node.Density;
import runtime.ListState;
import scope.SliderScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderThumbLambda implements Function1 {
    public final int $r8$classId;
    public final ListState f$0;
    public final ListState f$1;
    public final boolean $valuesInverted;
    public final boolean $enabled;
    public final boolean $isChecked;
    public final ListState f$2;
    public final float $thumbSize;

    public SliderThumbLambda(ListState listState, ListState listState2, boolean z, boolean z2, boolean z3, ListState listState3, float f, int i) {
        this.$r8$classId = i;
        this.f$0 = listState;
        this.f$1 = listState2;
        this.$valuesInverted = z;
        this.$enabled = z2;
        this.$isChecked = z3;
        this.f$2 = listState3;
        this.$thumbSize = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The copy shares the same three ListState objects, so the draw reads their values
                // at draw time.
                return ((SliderScope) obj).content(new SliderThumbLambda(this.f$0, this.f$1, this.$valuesInverted, this.$enabled, this.$isChecked, this.f$2, this.$thumbSize, 1));
            default:
                Density density = (Density) obj;
                long j = ((ColorValue) this.f$0.getValue()).value;
                ListState listState2 = this.f$1;
                float floatValue = ((Number) listState2.getValue()).floatValue();
                float checkboxSize = SliderDefaults.CheckboxSize;
                float boxSize = SliderDefaults.BoxSize;
                // Half the difference between CheckboxSize and BoxSize, in pixels, added to both
                // coordinates of both shapes.
                float f = density.toPx(checkboxSize - boxSize) / 2;
                float px = density.toPx(SliderDefaults.StrokeWidth);
                float f1 = px / 2.0f;
                float px2 = density.toPx(SliderDefaults.CornerRadius);
                float px3 = density.toPx(boxSize);
                // Shift applied only to the x halves of the first pairs: zero when
                // $valuesInverted, otherwise ToggleWidth minus CheckboxSize in pixels.
                float f2 = this.$valuesInverted ? 0.0f : density.toPx(SliderDefaults.ToggleWidth - checkboxSize);
                // Two floats are packed into one long: x in the high 32 bits, y in the low 32 bits.
                float f3 = f + f1;
                long l = Float.floatToRawIntBits(f3 + f2);
                // The stroked shape's first pair moves in by half the stroke width; for example f
                // = 4, f1 = 1 and f2 = 0 pack (5, 5).
                long l1 = Float.floatToRawIntBits(f3) & 0xffffffffL | l << 32;
                // Both components of the second pair are the box size minus the full stroke width;
                // the third pair uses the corner radius minus half the stroke width.
                float f4 = px3 - px;
                long l2 = (long) Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f4) & 0xffffffffL;
                float f5 = px2 - f1;
                // The stroked draw gets 1 - progress and the filled draw below gets progress, so
                // the two weights always sum to 1; progress 0.25 gives 0.75 and 0.25.
                DrawContext.drawLine(density, j, l1, l2,
                        (long) Float.floatToRawIntBits(f5) << 32 | Float.floatToRawIntBits(f5) & 0xffffffffL,
                        new StrokeStyle(px, 0.0f, 0, 0, 30), 1 - floatValue, 192);
                DrawContext.drawLine(density, j,
                        (long) Float.floatToRawIntBits(f + f2) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(px3) << 32 | Float.floatToRawIntBits(px3) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(px2) << 32 | Float.floatToRawIntBits(px2) & 0xffffffffL,
                        FillStyle.Default, floatValue, 192);
                long j2 = ((ColorValue) this.f$2.getValue()).value;
                // Progress is read again from the same state for the checkbox.
                float floatValue2 = ((Number) listState2.getValue()).floatValue();
                CheckboxKt.DrawCheckbox(density, this.$enabled, this.$isChecked, j2, floatValue2, this.$thumbSize);
                return Unit.INSTANCE;
        }
    }
}
