/*
 * Declares no members; ColorProvider reads local values through an instance of it.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public final class ShimmerModifier extends Modifier.Node implements CompositionLocalConsumerModifierNode {

}
