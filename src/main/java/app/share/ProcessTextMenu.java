/*
 * Adds one context-menu entry for each text-processing activity that the supplier returns, with a
 * divider before and after the group. Each entry's action launches its activity through the shared
 * launcher with the captured text and selection.
 */
package app.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.callbacks2.CallbackFunction;

import contextmenu.MenuBuilder;

import entries.ItemList;

import java.util.List;

import menu.MenuDivider;
import menu.TextMenuItem;
import menu.TextMenuKey;

import text.ModifierWrapper;

public abstract class ProcessTextMenu {
    /**
     * It is called with the context, and its result is cast to a List of ResolveInfo.
     */
    public static final CallbackFunction packageManagerSupplier = new CallbackFunction(13);
    public static final ProcessTextLauncher launcher = new ProcessTextLauncher();

    public static final void addMenuItems(MenuBuilder builder, Context context, boolean readOnly, String text, long selectionRange) {
        // Nothing is added for a collapsed selection or empty text, and no dividers appear either.
        if (ModifierWrapper.isCollapsed(selectionRange) || text.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List list = (List) packageManagerSupplier.invoke(context);
        // An empty activity list also adds nothing, so a lone pair of dividers never appears.
        if (list.isEmpty()) {
            return;
        }
        ItemList items = builder.items;
        ItemList items2 = builder.items;
        MenuDivider divider = MenuDivider.INSTANCE;
        items.add(divider);
        int size = list.size();
        // Each entry's key is its position in the list, so the keys run 0, 1, 2 in list order.
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
            TextMenuKey key = new TextMenuKey(i);
            String label = resolveInfo.loadLabel(packageManager).toString();
            items2.add(new TextMenuItem(label, new ProcessTextAction(context, resolveInfo, readOnly, text, selectionRange), 0, key));
        }
        items2.add(divider);
    }
}
