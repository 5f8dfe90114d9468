/*
 * One Function1 with two roles picked by kind: kind 0 maps an item key to its index, and any other
 * kind starts a scroll to an index and reports success.
 */
package app.layout;

import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import lazylayout.ItemKeyProvider;
import lazylist.ScrollBlock;
import modifier.ModifierNode;

public final class LazyIndexLookup implements Function1 {
    public final int kind;
    public final LocaleUpdate state;

    public LazyIndexLookup(LocaleUpdate localeUpdate, int i) {
        this.kind = i;
        this.state = localeUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Fetches a fresh provider on every call and scans indices in order, so the lookup
                // is linear in the item count and the first equal key wins.
                ItemKeyProvider provider = (ItemKeyProvider) this.state.itemProvider.invoke();
                int count = provider.getItemCount();
                for (int index = 0; index < count; index++) {
                    if (provider.getKey(index).equals(obj)) {
                        return index;
                    }
                }
                // Returned on a miss, including when the provider has no items.
                return -1;
            default:
                int intValue = ((Integer) obj).intValue();
                ModifierNode owner = this.state;
                // The scroll is launched without waiting for it, so TRUE comes back at once, not
                // after the scroll ends.
                CoroutineLauncher.launch(owner.getCoroutineScope(), null, null, new ScrollBlock(owner, intValue, null, 2), 3);
                return Boolean.TRUE;
        }
    }
}
