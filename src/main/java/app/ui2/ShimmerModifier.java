package app.ui2;

import node.LocalConsumer;
import node.ModifierNode;

/**
 * ColorProvider casts its spec to this type to read locals.
 */
public final class ShimmerModifier extends ModifierNode implements LocalConsumer {

}
