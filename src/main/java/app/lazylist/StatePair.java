/*
 * Holds two MutableIntState fields, from and to, which stay null until assigned.
 */
package app.lazylist;

import androidx.compose.runtime.MutableIntState;

public final class StatePair
{
    public MutableIntState from;
    public MutableIntState to;
}
