/*
 * Wraps a three-argument ComposableLambda so it can be called with four arguments: a StatePair, an
 * index that is read but dropped, the composer and a changed mask.
 */
package app.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemContentLambda implements Function4
{
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ItemContentLambda(androidx.compose.runtime.internal.ComposableLambda composableLambda)
    {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4)
    {
        StatePair statePair = (StatePair) obj;
        ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // When bits 1 and 2 of the incoming mask are both clear, asks the composer whether
        // statePair changed and adds 4 if so, else 2; e.g. 0 with an unchanged pair gives n = 2.
        int n = intValue | ((intValue & 6) == 0 ? composer.changed(statePair) ? 4 : 2 : 0);

        // The first argument is false only when bits 0, 1 and 7 read exactly 130; e.g. n = 130
        // gives false, n = 2 gives true.
        if (composer.shouldExecute((n & 0x83) != 130, n & 1)) {
            // Only bits 1 to 3 are forwarded, so n = 132 passes 4.
            content.invoke(statePair, composer, Integer.valueOf(n & 0xe));
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
