package app.ui4;

import java.util.Comparator;

import app.config2.ActivityInfo2;

public final class ConversationComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders entries by packageName. Both arguments must be ActivityInfo2.
        return s8.a_2.n(((ActivityInfo2) obj).packageName, ((ActivityInfo2) obj2).packageName);
    }
}
