/*
 * Composes an indicator whose look depends on the enabled and checked states, colors, widths, gap
 * and offsets. When the change check allows it, two modifiers are layered on a base modifier: a
 * graphics layer driven by an AnimatedState that wraps startPainter, then a draw step from an
 * IndicatorDrawModifier. The result goes to e0.m_2.a; otherwise composer.Q() runs.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class IndicatorDrawer implements Function3 {
    public final boolean enabled;
    public final boolean checked;
    public final x.c_2 startColor;
    public final float startWidth;
    public final x.c_2 endColor;
    public final float endWidth;
    public final float gap;
    public final long startOffset;
    public final long endOffset;
    public final i1.j1_2 startPainter;
    public final i1.e1_2 strokeStyle;
    public final i1.j1_2 endPainter;

    public IndicatorDrawer(boolean enabled, boolean checked, x.c_2 startColor, float startWidth, x.c_2 endColor, float endWidth, float gap, long startOffset, long endOffset, i1.j1_2 startPainter, i1.e1_2 strokeStyle, i1.j1_2 endPainter) {
        this.enabled = enabled;
        this.checked = checked;
        this.startColor = startColor;
        this.startWidth = startWidth;
        this.endColor = endColor;
        this.endWidth = endWidth;
        this.gap = gap;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startPainter = startPainter;
        this.strokeStyle = strokeStyle;
        this.endPainter = endPainter;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        i1.u_2 composer = (i1.u_2) composerValue;
        int intValue = (Integer) changedValue;
        // The check gets bit 0 of changedValue and whether bits 0 and 4 together differ from 16;
        // for example, changedValue 16 gives 0 and false, and changedValue 17 gives 1 and true.
        if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
            u1.q_2 b = androidx.compose.foundation.layout.d_2.b(u1.n_2.a, 1.0f);
            Object rememberedValue = composer.K();
            i1.g1_2 empty = i1.o_2.a;
            if (rememberedValue == empty) {
                // A new AnimatedState is built only when the slot value equals the i1.o_2.a
                // marker; otherwise the stored object is reused as the layer callback.
                rememberedValue = new AnimatedState(this.startPainter, 0);
                composer.g0(rememberedValue);
            }
            u1.q_2 a = androidx.compose.ui.graphics.a_2.a(b, (Function1) rememberedValue);
            // strokeStyle and endPainter are not among the compared inputs, so a change to only
            // those keeps the earlier IndicatorDrawModifier.
            boolean changed = composer.g(this.enabled) | composer.g(this.checked) | composer.g(false) | composer.h(this.startColor) | composer.c(this.startWidth) | composer.h(this.endColor) | composer.c(this.endWidth) | composer.c(this.gap) | composer.e(this.startOffset) | composer.e(this.endOffset);
            Object rememberedValue2 = composer.K();
            if (changed || rememberedValue2 == empty) {
                IndicatorDrawModifier indicatorDrawModifier = new IndicatorDrawModifier(this.enabled, this.checked, this.startColor, this.startWidth, this.endColor, this.endWidth, this.strokeStyle, this.gap, this.startOffset, this.endOffset, this.endPainter);
                composer.g0(indicatorDrawModifier);
                rememberedValue2 = indicatorDrawModifier;
            }
            e0.m_2.a(androidx.compose.ui.draw.a_2.b(a, (Function1) rememberedValue2), composer, 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
