/*
 * Builder that LayoutNode's e creates around its default instance, passed straight to
 * GeneratedMessageLite.Builder.
 */
package app.layout.proto;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

public final class NodeBuilder extends GeneratedMessageLite.Builder {
    public NodeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
