/*
 * Wraps one StateFactory in a final field fixed at construction.
 */
package app.lazylist;

public final class ListStateHolder
{
    public final StateFactory state;

    public ListStateHolder(StateFactory stateFactory)
    {
        this.state = stateFactory;
    }
}
