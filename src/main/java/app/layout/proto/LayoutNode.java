/*
 * Protobuf-lite message for a layout tree node, holding three int fields and a list of child
 * LayoutNode messages. Static setters write fields directly on a given node, addChildNodes grows
 * the child list, and e answers the runtime's requests using one default instance created at class
 * load.
 */
package app.layout.proto;

import androidx.wear.protolayout.protobuf.b_2;
import androidx.wear.protolayout.protobuf.k0_2;
import androidx.wear.protolayout.protobuf.m0_2;
import androidx.wear.protolayout.protobuf.n0_2;
import androidx.wear.protolayout.protobuf.p_2;
import androidx.wear.protolayout.protobuf.q_2;
import androidx.wear.protolayout.protobuf.s_2;

import app.enums.ComplicationTypes;

public final class LayoutNode extends q_2 {
    public static final int CHILD_NODES_FIELD_NUMBER = 4;
    public static final int CHILD_NODES_VALUE_FIELD_NUMBER = 3;
    private static final LayoutNode DEFAULT_INSTANCE;
    /**
     * Created lazily in e and published through this volatile field so other threads see a fully
     * built parser.
     */
    private static volatile k0_2 PARSER = null;
    public static final int SELF_PROPS_VALUE_FIELD_NUMBER = 2;
    public static final int SELF_TYPE_VALUE_FIELD_NUMBER = 1;
    private s_2 childNodes_ = m0_2.h;
    private int childNodesValue_;
    private int selfPropsValue_;
    private int selfTypeValue_;

    static {
        // Built in the static initializer, so newBuilder and e can rely on DEFAULT_INSTANCE being
        // set.
        LayoutNode layoutNode = new LayoutNode();
        DEFAULT_INSTANCE = layoutNode;
        q_2.m(LayoutNode.class, layoutNode);
    }

    public static void setChildNodesValue(LayoutNode layoutNode, int childNodesValue) {
        layoutNode.childNodesValue_ = childNodesValue;
    }

    public static void addChildNodes(LayoutNode layoutNode, LayoutNode child) {
        // Calling getClass dereferences both nodes, so a null node or child throws
        // NullPointerException before the list changes.
        layoutNode.getClass();
        child.getClass();
        s_2 childNodes = layoutNode.childNodes_;
        // Replace an immutable list with a larger mutable copy before adding.
        if (!((b_2) childNodes).e) {
            int size = ((m0_2) childNodes).g;
            // Capacity doubles, or becomes 10 for an empty list: size 0 gives 10, 5 gives 10, 12
            // gives 24.
            layoutNode.childNodes_ = ((m0_2) childNodes).d(size == 0 ? 10 : size * 2);
        }
        ((m0_2) layoutNode.childNodes_).add(child);
    }

    public static void setSelfTypeValue(LayoutNode layoutNode, int selfTypeValue) {
        layoutNode.selfTypeValue_ = selfTypeValue;
    }

    public static void setSelfPropsValue(LayoutNode layoutNode, int selfPropsValue) {
        layoutNode.selfPropsValue_ = selfPropsValue;
    }

    public static LayoutNode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NodeBuilder newBuilder() {
        // Throws ClassCastException if d on the default instance yields anything other than a
        // NodeBuilder.
        return (NodeBuilder) DEFAULT_INSTANCE.d();
    }

    // Answers the protobuf runtime's requests, selected by ordinal.
    @Override
    public final Object e(int i) {
        switch (ComplicationTypes.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow field-number order, so selfTypeValue_ pairs with field 1 and
                // childNodes_ with field 4.
                Object[] objArr = {"selfTypeValue_", "selfPropsValue_", "childNodesValue_", "childNodes_", LayoutNode.class};
                LayoutNode layoutNode = DEFAULT_INSTANCE;
                return new n0_2(layoutNode, "", objArr);
            case 3:
                return new LayoutNode();
            case 4:
                return new NodeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                k0_2 parser = PARSER;
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read under the class lock keeps two threads from each creating a parser.
                if (parser == null) {
                    k0_2 created;
                    synchronized (LayoutNode.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new p_2();
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the stored list itself; addChildNodes may swap in a new list, after which a
     * reference returned earlier no longer shows additions.
     */
    public final s_2 getChildNodes() {
        return this.childNodes_;
    }

    public final int getChildNodesValue() {
        return this.childNodesValue_;
    }

    public final int getSelfPropsValue() {
        return this.selfPropsValue_;
    }

    public final int getSelfTypeValue() {
        return this.selfTypeValue_;
    }
}
