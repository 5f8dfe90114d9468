package app.slider;

/**
 * Immutable pair that keeps a state and a scope together.
 */
public final class StateScopePair {
    public final z.a1 state;
    public final bd.i1_2 scope;

    public StateScopePair(z.a1 state, bd.i1_2 scope) {
        this.state = state;
        this.scope = scope;
    }
}
