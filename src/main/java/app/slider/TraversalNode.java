/*
 * Modifier node that records itself in static lists and builds its path from the root through its
 * ancestors. When attached, it joins attachedNodes and schedules a SwitchThunk task on the queue
 * held by its root. Its key is the fixed text "HFCTraversalKey".
 */
package app.slider;

import app.savedstate.SwitchThunk;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import t2.i2_2;

public final class TraversalNode extends u1.p_2
        implements i2_2,
                t2.i_2,
                z1.o_2 {
    /**
     * Static and shared by every node. I0 removes the node from this list, not from attachedNodes.
     */
    public static ArrayList traversalRegistry = new ArrayList();
    public static final ArrayList attachedNodes = new ArrayList();
    public boolean needsRemeasure;
    public boolean needsRelayout;

    public void H0() {
        attachedNodes.add(this);
        SwitchThunk task = new SwitchThunk(this, 18);
        u2.w_2 root = (u2.w_2) t2.k.h(this);
        u.k0_2 queue = root.y0;
        // The task is added through queue.g only when queue.c returns a negative result for it.
        if (queue.c(task) >= 0) return;
        queue.g(task);
    }

    public final void I0() {
        traversalRegistry.remove(this);
    }

    /**
     * Recurses through the parent returned by t2.n_2.f until none is left, starting from
     * EmptyList. gc.e_2.h1 then combines each parent's path with the node itself.
     */
    public ArrayList traversalPath() {
        TraversalNode parent = (TraversalNode) t2.n_2.f(this);
        List base =
                parent != null ? parent.traversalPath() : EmptyList.INSTANCE;
        return gc.e_2.h1(base, this);
    }

    @Override
    public final Object m() {
        return "HFCTraversalKey";
    }
}
