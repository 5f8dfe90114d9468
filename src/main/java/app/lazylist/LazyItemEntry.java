package app.lazylist;

import kotlin.jvm.functions.Function1;

/**
 * One interval entry of LazyListBuilder. key may be null, and addItem always passes null, so those
 * items carry no explicit key.
 */
public final class LazyItemEntry implements h0.p_2
{
    public final Function1 key;
    public final Function1 contentType;
    public final q1.b_2 content;

    public LazyItemEntry(ItemKeyFunction key, Function1 contentType, q1.b_2 content)
    {
        this.key = key;
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public final Function1 a()
    {
        return this.contentType;
    }

    @Override
    public final Function1 getKey()
    {
        return this.key;
    }
}
