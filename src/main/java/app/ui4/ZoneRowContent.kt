/*
 * Draws the row for one index: it reads labels, values and options at that index, marks the row
 * selected when values[index] equals selectedId, and passes a remembered click lambda to
 * RadioButtons.radioButton. labels, values and options must each hold an entry at every index that
 * is passed in.
 */
package app.ui4

import app.settings.compose.RadioLabel
import app.ui3.RadioButtons
import app.ui3.Slider
import app.ui3.TimePickerDefaults
import i1.e1_2
import i1.u_2
import app.layout.r0_2

class ZoneRowContent(
    val labels: ArrayList<String>,
    val theme: u6.h_2,
    val selectedId: String,
    val values: ArrayList<String>,
    val onSelect: (Int) -> Unit,
    val selection: e1_2<Boolean>,
    val options: ArrayList<String>,
) : (r0_2, Int, u_2, Int) -> Unit {
    override fun invoke(scope: r0_2, index: Int, composer: u_2, flags: Int) {
        var i2 = flags
        // When the caller left these bits zero, bits 1 to 2 record the scope check and bits 4 to 5
        // the index check; bit 3 chooses h over f for the scope.
        if (flags and 6 == 0) {
            i2 = flags or if (if (flags and 8 == 0) composer.f(scope) else composer.h(scope)) 4 else 2
        }
        if (flags and 48 == 0) {
            i2 = i2 or if (composer.d(index)) 32 else 16
        }
        // 147 masks bits 0, 1, 4 and 7, and the second test fails only when they read exactly 146.
        if (composer.N(i2 and 1, i2 and 147 != 146)) {
            val label = labels[index]
            composer.W(1920278572)

            val base = androidx.compose.foundation.layout.d_2.c(u1.n_2.a, 1.0f)
            val customized = q6.i2_2.A(base, scope, theme)
            val sliderColors = Slider.transformation(scope, theme)
            val value = values[index]
            val selected = selectedId == value
            val colors = TimePickerDefaults.colors(composer)
            val callback = onSelect
            // With index bits at 16, 16 xor 48 is 32, which is not above 32, and (i2 and 48) is
            // not 32, so the index counts as unchanged; index bits at 32 mark it as changed.
            val changedIndex = ((i2 and 112 xor 48) > 32 && composer.d(index)) || (i2 and 48 == 32)
            val changedCallback = composer.f(callback)
            val needsNewLambda = changedCallback or changedIndex
            var currentValue = composer.K()
            // ClickAction is built again only when onSelect or index changed, or when K returns
            // the i1.o_2.a object.
            if (needsNewLambda || currentValue === i1.o_2.a) {
                currentValue = ClickAction(selection, callback, index, 1)
                composer.g0(currentValue)
            }
            RadioButtons.radioButton(
                selected,
                currentValue as () -> Unit,
                customized,
                false,
                null,
                colors,
                null,
                sliderColors,
                q1.g_2.d(-1286849775, RadioLabelContent(index, options), composer),
                q1.g_2.d(-578823504, RadioLabel(label, 3), composer),
                composer,
                0,
                54,
                728
            )
            composer.p(false)
        } else {
            composer.Q()
        }
    }
}
