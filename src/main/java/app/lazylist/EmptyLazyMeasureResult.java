package app.lazylist;

import java.util.Map;

import r2.p0_2;

/**
 * Zero-sized measure result used by Defaults.EMPTY before any real measurement exists.
 */
public final class EmptyLazyMeasureResult implements p0_2
{
    @Override
    public final Map a()
    {
        return gc.f_2.e;
    }

    @Override
    public final void b()
    {
    }

    @Override
    public final int c()
    {
        return 0;
    }

    @Override
    public final int e()
    {
        return 0;
    }
}
