/*
 * Measures the widest digit and the widest label, turns them into three column widths, and emits
 * one node holding three picker items side by side, optionally shifted so the first or last column
 * is centred. The widths, the per-column text functions and the select callbacks are stored
 * through composer.K() and composer.g0 and rebuilt only when their keys change. items supplies the
 * three states and text functions, labels feed the middle column, and onSelect is wrapped once per
 * column with index 0, 1 or 2. The finished items, theme, alignment and separator go to q6.r0_2.b.
 */
package app.ui4

import android.content.res.Configuration

import i1.d3_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import u2.p1_2

/**
 * Every column width adds both horizontalPadding and verticalPadding, whatever their names
 * suggest. enabledState, titleState, subtitleState and valueState are cast unchecked to Boolean or
 * String, so a value of any other type throws ClassCastException.
 */
class DigitGridContent(
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val contentPadding: androidx.compose.foundation.layout.b_2,
    val theme: q6.s0_2,
    val labels: List<String>,
    val textStyle: e3.o0_2,
    val enabledState: d3_2<*>,
    val items: PickerItemSpec,
    val onSelect: Function2<*, *, *>,
    val alignment: PickerTouchExploration,
    val titleState: d3_2<*>,
    val subtitleState: d3_2<*>,
    val valueState: d3_2<*>,
) : Function2<i1.u_2, Int, Unit> {
    override fun invoke(
        composer: i1.u_2,
        changed: Int,
    ) {
        val currentTheme = theme.a
        // When N returns false, nothing below is measured or emitted, and the else branch only
        // calls Q().
        if (composer.N(changed and 1, (changed and 3) != 2)) {
            val textMeasurer = e3.e0_2.h(composer)
            val density = composer.j(p1_2.h) as r3.c_2
            val densityScale = density.b()
            val screenWidthDp = (composer.j(u2.s0_2.a) as Configuration).screenWidthDp
            // or does not short-circuit, so both c and d always run. Only a change in densityScale
            // or screenWidthDp, or an empty slot, remeasures the text; new labels or textStyle
            // alone keep the stored widths.
            val invalid = composer.c(densityScale) or composer.d(screenWidthDp)
            var widths = composer.K()
            val empty = i1.o_2.a
            if (invalid || widths === empty) {
                // Line 0 holds the digits, lines 1..12 hold the labels
                val paragraphs =
                    e3.m0_2.a(
                        textMeasurer,
                        "0123456789" + NEWLINE + labels.joinToString(NEWLINE),
                        textStyle,
                        density,
                    )
                val maxDigitWidth = (0..9).maxOf { index -> paragraphs.b(index).let { box -> box.c - box.a } }
                // Indices 1..12 address label lines, so labels must supply at least twelve lines
                // after the digit line. For each line, e minus d gives the label's extent, and the
                // largest is kept.
                val maxLabelWidth = (1..12).maxOf { index -> paragraphs.e(index) - paragraphs.d(index) }
                widths = Pair(maxDigitWidth, maxLabelWidth)
                // Storing the pair lets later runs with unchanged density and screen width skip
                // text measurement.
                composer.g0(widths)
            }
            val pair = widths as Pair<*, *>
            val digitWidth = (pair.first as Number).toFloat()
            // labelHeight is the widest label extent from the pair's second slot, and it becomes
            // labelWidth below.
            val labelHeight = (pair.second as Number).toFloat()
            val localDensity = p1_2.h
            // The three widths are two digits, the widest label and four digits, each passed
            // through z0 and then increased by both paddings. If z0 gives 20 and the paddings are
            // 4 and 6, the column is 30.
            val columnWidth = (composer.j(localDensity) as r3.c_2).z0(digitWidth * 2f) + horizontalPadding + verticalPadding
            val labelWidth = (composer.j(localDensity) as r3.c_2).z0(labelHeight) + horizontalPadding + verticalPadding
            val valueWidth = (composer.j(localDensity) as r3.c_2).z0(digitWidth * 4) + horizontalPadding + verticalPadding

            val modifier = u1.n_2.a
            val columnModifier = e0.w_2.a(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 1.0f)

            val scopeDensity = contentPadding.a
            val constraints = contentPadding.b
            // dpSpacer is the width taken from constraints when r3.a_2.d accepts them, and
            // positive infinity otherwise.
            val dpSpacer: Float =
                if (r3.a_2.d(constraints)) {
                    scopeDensity.t0(r3.a_2.h(constraints))
                } else {
                    Float.POSITIVE_INFINITY
                }
            val enabled = enabledState.value as Boolean
            val leadingWidth = columnWidth + labelWidth
            // itemPadding is half of the space left after all three columns. With dpSpacer 200,
            // leadingWidth 100 and valueWidth 60 it is (200 - 160) / 2 = 20, which the offset
            // example below relies on.
            val itemPadding: Float = (dpSpacer - (leadingWidth + valueWidth)) / 2

            // Shifts the row so that the selected outer column sits in the middle
            val offsetModifier =
                androidx.compose.foundation.layout.c_2.h(
                    columnModifier,
                    if (enabled && currentTheme.h() == 0) {
                        (dpSpacer - columnWidth) / 2 - itemPadding
                    } else if (enabled && currentTheme.h() == 2) {
                        (dpSpacer - valueWidth) / 2 - (leadingWidth + itemPadding)
                    } else {
                        // With those numbers, and only while enabled, currentTheme.h() of 0
                        // shifts by (200 - 40) / 2 - 20 = 60 and of 2 by (200 - 60) / 2 - 120 =
                        // -50; 1 never shifts.
                        0f
                    },
                )

            val measurePolicy = e0.u0_2.a(e0.i_2.c, u1.c_2.k, composer, 54)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = u1.a_2.c(composer, offsetModifier)
            val nodeConstructor = t2.g_2.b
            // The three picker calls sit between this Z() and the p(true) near the end, so the two
            // calls must stay paired.
            composer.Z()
            // composer.S chooses between k with nodeConstructor and j0. The same flag also forces
            // the key hash write below.
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.j0()
            }
            i1.b_2.n(composer, measurePolicy, t2.g_2.e)
            i1.b_2.n(composer, localMap, t2.g_2.d)
            val setCompositeKeyHash = t2.g_2.f
            // The hash is written only when composer.S is set or K() returns a different stored
            // value, so an unchanged hash skips v1.a_2.o.
            if (composer.S || composer.K() != compositeKeyHash) {
                v1.a_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            i1.b_2.n(composer, materialized, t2.g_2.c)

            val dayState = items.dayState
            val dayWidthModifier = androidx.compose.foundation.layout.d_2.m(modifier, columnWidth)
            val fillMaxHeight = androidx.compose.foundation.layout.d_2.b
            val dayModifier = dayWidthModifier.c(fillMaxHeight)
            val dayDescription = titleState.value as String
            // Each K()/g0 block keeps its stored object unless its key changed or K() returned the
            // i1.o_2.a sentinel. PickerSpecFunction modes 0 and 1 serve the day column, 2 the
            // month description, and 3 and 4 the year column.
            val dayTextChanged = composer.h(items)
            var dayText = composer.K()
            if (dayTextChanged || dayText === empty) {
                dayText = PickerSpecFunction(items, 0)
                composer.g0(dayText)
            }
            val dayTextFunction = dayText as Function1<*, *>
            val dayDescriptionChanged = composer.h(items)
            var dayDescriptionText = composer.K()
            if (dayDescriptionChanged || dayDescriptionText === empty) {
                dayDescriptionText = PickerSpecFunction(items, 1)
                composer.g0(dayDescriptionText)
            }
            val dayContent = DatePickerParts.optionContent(textStyle, dayTextFunction, dayDescriptionText as Function1<*, *>)
            val daySelectChanged = composer.f(onSelect)
            var daySelect = composer.K()
            if (daySelectChanged || daySelect === empty) {
                // The index tells SelectCallback which column fired: 0 here, then 1 and 2 for
                // month and year. All three wrappers are rebuilt when f reports that onSelect
                // changed.
                daySelect = SelectCallback(0, onSelect)
                composer.g0(daySelect)
            }
            val dayItem = DatePickerParts.pickerItem(dayState, dayModifier, dayDescription, daySelect as Function0<*>, dayContent)

            val monthState = items.monthState
            val monthModifier = androidx.compose.foundation.layout.d_2.m(modifier, labelWidth).c(fillMaxHeight)
            val monthDescription = subtitleState.value as String
            // Month text is the only block keyed on labels as well as items, because n6.v_2
            // receives both.
            val monthTextChanged = composer.h(labels) or composer.h(items)
            var monthText = composer.K()
            if (monthTextChanged || monthText === empty) {
                monthText = n6.v_2(15, labels, items)
                composer.g0(monthText)
            }
            val monthTextFunction = monthText as Function1<*, *>
            val monthDescriptionChanged = composer.h(items)
            var monthDescriptionText = composer.K()
            if (monthDescriptionChanged || monthDescriptionText === empty) {
                monthDescriptionText = PickerSpecFunction(items, 2)
                composer.g0(monthDescriptionText)
            }
            val monthContent = DatePickerParts.optionContent(textStyle, monthTextFunction, monthDescriptionText as Function1<*, *>)
            val monthSelectChanged = composer.f(onSelect)
            var monthSelect = composer.K()
            if (monthSelectChanged || monthSelect === empty) {
                monthSelect = SelectCallback(1, onSelect)
                composer.g0(monthSelect)
            }
            val monthItem = DatePickerParts.pickerItem(monthState, monthModifier, monthDescription, monthSelect as Function0<*>, monthContent)

            val yearState = items.yearState
            val yearModifier = androidx.compose.foundation.layout.d_2.m(modifier, valueWidth).c(fillMaxHeight)
            val yearDescription = valueState.value as String
            val yearTextChanged = composer.h(items)
            var yearText = composer.K()
            if (yearTextChanged || yearText === empty) {
                yearText = PickerSpecFunction(items, 3)
                composer.g0(yearText)
            }
            val yearTextFunction = yearText as Function1<*, *>
            val yearDescriptionChanged = composer.h(items)
            var yearDescriptionText = composer.K()
            if (yearDescriptionChanged || yearDescriptionText === empty) {
                yearDescriptionText = PickerSpecFunction(items, 4)
                composer.g0(yearDescriptionText)
            }
            val yearContent = DatePickerParts.optionContent(textStyle, yearTextFunction, yearDescriptionText as Function1<*, *>)
            val yearSelectChanged = composer.f(onSelect)
            var yearSelect = composer.K()
            if (yearSelectChanged || yearSelect === empty) {
                yearSelect = SelectCallback(2, onSelect)
                composer.g0(yearSelect)
            }
            // The order day, month, year matches columnWidth, labelWidth and valueWidth, which the
            // offset branches assume when they centre the first or last column.
            val pickers =
                arrayOf(
                    dayItem,
                    monthItem,
                    DatePickerParts.pickerItem(yearState, yearModifier, yearDescription, yearSelect as Function0<*>, yearContent),
                )
            val separator = DatePickerParts.separator
            // theme goes to this call whole, while only its a field drove the offset above.
            q6.r0_2.b(pickers, null, theme, null, true, alignment, separator, composer, 14180352, 42)
            composer.p(true)
        } else {
            composer.Q()
        }
    }
}

/**
 * Splits the digit string and each label into separate lines of one measured text, which the line
 * indices above depend on.
 */
private val NEWLINE = "\n"
