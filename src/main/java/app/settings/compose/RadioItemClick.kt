package app.settings.compose

import android.content.Context
import bd.d0_2
import c5.l0_2
import app.complication.LocaleSwitcher
import app.complication.MainViewModel
import k5.v_2

class RadioItemClick(
    @JvmField val idx: MainViewModel,
    @JvmField val labels: List<*>,
    @JvmField val title: Int,
    @JvmField val opts: Context,
    @JvmField val style: v_2,
) : Function0<Unit> {
    override fun invoke() {
        // `title` is the row index. It must be within `labels`, and the element must be a String,
        // or this throws.
        val item = labels[title] as String
        val viewModel = idx
        d0_2.o(
            l0_2.g(viewModel),
            null,
            null,
            LocaleSwitcher(viewModel, opts, item, null, 0),
            3,
        )
        // Called once d0_2.o has returned.
        style.a()
    }
}
