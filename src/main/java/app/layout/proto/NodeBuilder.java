package app.layout.proto;

import androidx.wear.protolayout.protobuf.o_2;
import androidx.wear.protolayout.protobuf.q_2;

public final class NodeBuilder extends o_2 {
    public NodeBuilder(q_2 defaultInstance) {
        super(defaultInstance);
    }
}
