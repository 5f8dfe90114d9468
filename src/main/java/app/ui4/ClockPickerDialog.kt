/*
 * One callback class with two roles, chosen by which secondary constructor built it. Kind 0 fills
 * a list scope with a header, a fixed item and one row per clock; kind 1 acts on a chosen index.
 * source holds the state for the kind, a q6.e1_2 for kind 0 or a k1_2 for kind 1, and is cast back
 * on every call, as is object1.
 */
package app.ui4

import android.content.Context
import app.complication.MainViewModel
import app.data.WorldClock
import app.feed.GoalChipContent
import app.navigation.WorldClockEditBlock
import app.ui2.SelectionCallback
import i1.e1_2
import i1.k1_2

class ClockPickerDialog private constructor(
    val kind: Int,
    val isAdd: Boolean,
    val onSelected: (Any?) -> Unit,
    val presenter: MainViewModel,
    val clocks: List<WorldClock>,
    val context: Context,
    val expandedState: e1_2<Boolean>,
    val source: Any,
) : (Any?) -> Unit
{
    constructor(
        dialogState: q6.e1_2,
        clocks: List<WorldClock>,
        isAdd: Boolean,
        expandedState: e1_2<Boolean>,
        presenter: MainViewModel,
        context: Context,
        onSelected: (Any?) -> Unit,
    ) : this(0, isAdd, onSelected, presenter, clocks, context, expandedState, dialogState)

    constructor(
        isAdd: Boolean,
        onSelected: (Any?) -> Unit,
        presenter: MainViewModel,
        clocks: List<WorldClock>,
        context: Context,
        expandedState: e1_2<Boolean>,
        selectedIndex: k1_2,
    ) : this(1, isAdd, onSelected, presenter, clocks, context, expandedState, selectedIndex)

    override operator fun invoke(object1: Any?) {
        when (this.kind) {
            0 -> {
                val dialogState = this.source as q6.e1_2
                val scope = object1 as n6.d0_2
                // The header, ClockPickerSingletons.listItem and the clock rows are added only
                // when h or i holds true; the rows read clocks ordered by ConversationComparator.
                if (dialogState.h.getValue() as Boolean || dialogState.i.getValue() as Boolean) {
                    val goal = GoalChipContent(expandedState, 2)
                    n6.d0_2.a(scope, q1.b_2(-2063004523, goal, true))
                    n6.d0_2.a(scope, ClockPickerSingletons.listItem)
                    val comparator = ConversationComparator()
                    val sorted = gc.e_2.l1(clocks, comparator)
                    val size = sorted.size
                    val rows = ClockRowContent(sorted, presenter, context, onSelected, 0)
                    scope.b(size, q1.b_2(362188659, rows, true))
                }
                // This check is separate from the one above, so with h false, i true and isAdd
                // set, both groups are added.
                if (!(dialogState.h.getValue() as Boolean) && isAdd) {
                    val block = SelectionCallback(dialogState, 3)
                    scope.b(10, q1.b_2(425033911, block, true))
                }
            }

            else -> {
                val sourceState = this.source as k1_2
                val index = object1 as Int

                // -1 closes expandedState and resets the selection to -1, without calling
                // onSelected or starting the edit block.
                if (index == -1) {
                    expandedState.value = false
                    sourceState.i(-1)
                } else {
                    onSelected(-1)
                    // index points into clocks in the order passed to the constructor, and an
                    // index out of range throws IndexOutOfBoundsException.
                    val worldClock = clocks[index]
                    // WorldClockEditBlock gets mode 0 when isAdd is set and 1 otherwise.
                    bd.d0_2.o(
                        c5.l0_2.g(presenter), null, null,
                        WorldClockEditBlock(
                            presenter,
                            context,
                            worldClock,
                            null,
                            if (isAdd) 0 else 1
                        ), 3
                    )
                    // This toggles rather than clears, so expandedState ends true if it was false
                    // before.
                    expandedState.value = !(expandedState.value)
                    sourceState.i(-1)
                }
            }
        }
    }
}
