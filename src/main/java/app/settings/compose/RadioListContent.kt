/*
 * Fills a list scope with a header and one entry per label, in one of two variants fixed by the
 * constructor used. Each constructor stores its differently typed inputs in shared fields and sets
 * `title`. invoke reads `title` and casts the fields back, so each cast holds only for the
 * constructor that filled them.
 */
package app.settings.compose

import android.content.Context
import app.complication.MainViewModel
import k5.v_2
import keys.ItemKeyLambdaB
import app.collect2.b_2
import settings.SettingOptionItem
import ui.modifier.h_2
import app.ui.LabelContent

class RadioListContent private constructor(
    @JvmField val title: Int,
    @JvmField val style: List<*>,
    @JvmField val kind: h_2,
    @JvmField val opts: String,
    @JvmField val labels: Any,
    @JvmField val action: Any,
    @JvmField val idx: Any,
    @JvmField val ctx: Any,
) : Function1<n6.e1_2, Unit> {

    constructor(
        style: ArrayList<*>,
        opts: String,
        kind: h_2,
        action: String,
        idx: Function1<*, *>,
        ctx: i1.e1_2,
        labels: ArrayList<*>,
    ) : this(1, style, kind, opts, labels, action, idx, ctx)

    constructor(
        style: List<*>,
        kind: h_2,
        opts: String,
        idx: MainViewModel,
        action: List<*>,
        ctx: Context,
        labels: v_2,
    ) : this(0, style, kind, opts, labels, action, idx, ctx)

    /**
     * In both branches the label count is the entry count given to scope.k. Three labels give
     * three entries, keyed by a key lambda over that same list.
     */
    override fun invoke(scope: n6.e1_2) {
        when (title) {
            0 -> {
                val screen = idx as MainViewModel
                val selected = action as List<*>
                val context = ctx as Context
                val takeTheme = labels as v_2
                n6.e1_2.j(scope, RadioListLambdas.header)
                val labelsList = style
                val size = labelsList.size
                val key = ItemKeyLambda(0, labelsList)
                // The label list is also the list each entry's current value is compared with.
                // `selected` becomes the list RadioItemClick reads the chosen value from by index,
                // so it needs at least as many elements as the labels.
                val item = RadioOptionItem(
                    labelsList,
                    kind,
                    opts,
                    labelsList,
                    screen,
                    selected,
                    context,
                    takeTheme,
                )
                scope.k(size, key, b_2(2098683033, item, true))
            }
            else -> {
                val labelsList = style as ArrayList<*>
                val selectedValue = action as String
                val onChange = idx as Function1<*, *>
                val state = ctx as i1.e1_2
                val options = labels as ArrayList<*>
                val headerContent = LabelContent(opts, 13)
                n6.e1_2.j(scope, b_2(-1906862291, headerContent, true))
                val size = labelsList.size
                val key = ItemKeyLambdaB(labelsList, 5)
                val item = SettingOptionItem(
                    labelsList,
                    kind,
                    selectedValue,
                    labelsList,
                    onChange,
                    state,
                    options,
                )
                scope.k(size, key, b_2(2098683033, item, true))
            }
        }
    }
}
