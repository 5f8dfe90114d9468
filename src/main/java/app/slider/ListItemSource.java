/*
 * A CurvedModifier carrying a caller-supplied list of items and no behaviour of its own.
 */
package app.slider;

import androidx.wear.compose.foundation.CurvedModifier;

import java.util.ArrayList;

public final class ListItemSource implements CurvedModifier {
    public final ArrayList items;

    public ListItemSource(ArrayList arrayList) {
        this.items = arrayList;
    }
}
