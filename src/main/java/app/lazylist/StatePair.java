package app.lazylist;

import i1.k1_2;

/**
 * Scope object that ItemContentLambda receives as its first argument. Both fields stay
 * reassignable.
 */
public final class StatePair
{
    public k1_2 from;
    public k1_2 to;
}
