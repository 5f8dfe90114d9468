/*
 * Fills a lazy list in a fixed order: one header item, then one item per entry of list, then one
 * trailing item with the main screen content. For a list of three entries, the list receives five
 * items in total.
 */
package app.ui4

import android.content.Context
import focus.Entry
import focus.FocusHandle
import kotlin.jvm.functions.Function1
import app.ui.LabelContent
import app.collect2.ComposableLambda
import lazylist.ListScope
import platform.Controller
import runtime.MutableState
import settings.EditAction
import settingslist.ItemKey
import app.settings.compose.MainScreenContent
import app.settings.compose.RadioOptionItem
import ui.modifier.LayoutHook
import app.complication.MainViewModel

class TransformingListContent(
    val list: List<*>,
    val wantedSize: String,
    val balance: LayoutHook,
    val focusRequester: String,
    val scrollPolicy: EditAction,
    val stateRepository: MainViewModel,
    val context: Context,
    val scenario: MutableState,
    val scenario2: Entry,
    val rateLimiterPolicy: Controller,
    val leaseDuration: FocusHandle
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val e1Var = obj as ListScope
        // The header shows wantedSize through LabelContent with variant 8.
        val label = LabelContent(wantedSize, 8)
        ListScope.item(
            e1Var,
            ComposableLambda(-2100101937, label, true),
        )
        val flowItems = list
        val size = flowItems.size
        // The per-entry keys come from an ItemKey built over the same list that supplies the item
        // content.
        val key = ItemKey(2, flowItems)
        // RadioOptionItem receives the list twice, in the first and fourth positions, together
        // with the shared state holders.
        val content = RadioOptionItem(
            flowItems,
            balance,
            focusRequester,
            flowItems,
            scrollPolicy,
            stateRepository,
            context,
            scenario,
        )
        e1Var.items(
            size,
            key,
            ComposableLambda(2098683033, content, true),
        )
        // Only this trailing item receives scenario2 and the two navigation fields; the per-entry
        // items do not.
        val mainScreenContent = MainScreenContent(
            scenario2,
            balance,
            scenario,
            focusRequester,
            stateRepository,
            context,
            rateLimiterPolicy,
            leaseDuration,
            scrollPolicy,
        )
        ListScope.item(
            e1Var,
            ComposableLambda(-290193928, mainScreenContent, true),
        )
        return Unit
    }
}
