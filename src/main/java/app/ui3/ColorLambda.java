/*
 * Builds a switch-style colour state from a FlowSource's colours, given two booleans, a composer
 * and a flag int. Each branch opens a replace group and closes it before returning. Selector 0
 * passes the checked, unchecked and both disabled colours. Every other selector passes the
 * checkmark colours, with ColorValue.Unspecified in the two unchecked slots.
 */
package app.ui3;

import graphics.ColorValue;
import runtime.Composer;
import runtime.ListState;
import toggle.SwitchKt;

import kotlin.jvm.functions.Function4;

public final class ColorLambda implements Function4 {
    public final int $r8$classId;
    public final FlowSource f$0;

    public ColorLambda(FlowSource flowSource, int i) {
        this.$r8$classId = i;
        this.f$0 = flowSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$r8$classId) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                composer.startReplaceGroup(810647693);
                FlowSource flowSource = this.f$0;
                // Only flag bits 1 to 6 (mask 0x7e) are forwarded, so bit 0 is dropped; for
                // example 0x17 becomes 0x16.
                ListState Switch = SwitchKt.Switch(booleanValue, booleanValue2, flowSource.checkedColor, flowSource.uncheckedColor, flowSource.disabledCheckedColor, flowSource.disabledUncheckedColor, SliderDefaults.sliderColors(composer), composer, intValue & 0x7e);
                composer.end(false);
                return Switch;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                composer2.startReplaceGroup(-1089268786);
                FlowSource flowSource2 = this.f$0;
                long j = flowSource2.checkmarkColor;
                long j2 = ColorValue.Unspecified;
                // Keeps flag bits 1–3 and 4–6 and adds the constant bits 0x30c00, so 0x16 becomes
                // 0x30c16.
                ListState Switch2 = SwitchKt.Switch(booleanValue3, booleanValue4, j, j2, flowSource2.disabledCheckmarkColor, j2, SliderDefaults.sliderColors(composer2), composer2, intValue2 & 0xe | 0x30c00 | intValue2 & 0x70);
                composer2.end(false);
                return Switch2;
        }
    }
}
