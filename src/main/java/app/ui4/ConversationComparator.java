package app.ui4;

import java.util.Comparator;

import app.config2.ActivityInfo;
import kotlin.comparisons.ComparisonsKt;

public final class ConversationComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders entries by packageName. Both arguments must be ActivityInfo.
        return ComparisonsKt.compareValues(((ActivityInfo) obj).getPackageName(), ((ActivityInfo) obj2).getPackageName());
    }
}
