/*
 * Supplies the body of one list item: called with an item scope, an index, a composer and change
 * flags, it takes the list of Icon2 entries at that index and lays them out in a full-width Row
 * with 8 dp padding, one RefreshButton per entry. Each button's click handler is a
 * ComponentEnabler kept with remember across recompositions.
 */
package app.feed

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.complication.MainViewModel
import app.layout.ItemScope
import app.ui4.RefreshButton

internal class ItemListContent(
    private val items: ArrayList<List<Icon2>>,
    private val scope: MainViewModel,
    private val context: Context,
    private val onItemClick: (Icon2) -> Unit,
    private val listener: i1.e1_2,
    private val kind: Int
) : Function4<ItemScope, Int, Composer?, Int, Unit> {

    // Renders one row of buttons for the list at the given index.
    override fun invoke(
        itemScope: ItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        // The index must be inside items, or this throws IndexOutOfBoundsException.
        val rowItems = items[index]
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(8.dp),
            verticalAlignment = u1.c_2.k,
            horizontalArrangement = e0.i_2.d
        ) {
            rowItems.forEach { btn ->
                val image = btn.image!!
                val painter = h2.b_2.b(image, composer)
                // Neither listener nor kind is a key, so a remembered handler keeps the values it
                // was created with until one of the listed keys changes.
                val onRefreshClickF = remember(painter, scope, btn, context, onItemClick) {
                    // Kind is reduced to two values: 0 stays 0, and any other value, such as 3,
                    // becomes 1.
                    ComponentEnabler(painter, scope, btn, context, listener, onItemClick, if (kind == 0) 0 else 1)
                }
                RefreshButton(
                    text = btn,
                    onRefreshClick = onRefreshClickF
                )
            }
        }
    }
}
