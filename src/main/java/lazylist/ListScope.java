package lazylist;

import androidx.wear.compose.foundation.lazy.TransformingLazyColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * TransformingLazyColumnScope.item and items as compiled-form code calls them (n6.e1_2.j and .k):
 * the composable item content is handed on as the plain function it is.
 */
public final class ListScope {
    public static void item(TransformingLazyColumnScope scope, Function3 content) {
        scope.item(null, null, content);
    }

    public static void items(TransformingLazyColumnScope scope, int count, Function1 key, Function4 content) {
        scope.items(count, key, null, content);
    }
}
