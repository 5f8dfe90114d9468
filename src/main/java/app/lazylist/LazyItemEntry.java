/*
 * Stores one interval's key function, content-type function and composable content for a lazy
 * layout. getKey and getType return the stored functions as given, so a null key stays null, which
 * is what LazyListBuilder.addItem passes.
 */
package app.lazylist;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

public final class LazyItemEntry implements LazyLayoutIntervalContent.Interval
{
    public final Function1 key;
    public final Function1 contentType;
    public final ComposableLambda content;

    public LazyItemEntry(Function1 key, Function1 contentType, ComposableLambda content)
    {
        this.key = key;
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public final Function1 getType()
    {
        return this.contentType;
    }

    @Override
    public final Function1 getKey()
    {
        return this.key;
    }
}
