/*
 * Finds the value for a modifier-local key by walking up from this node through the node chains of
 * its layout node and each ancestor layout node. Only nodes whose kindSet has the 32 bit are
 * examined. A consumer whose provider accepts the key supplies the value. A delegating node has
 * its matching delegates searched through a small stack. If no ancestor accepts the key, the key's
 * anchorProvider is invoked to produce a value.
 */
package s2;

import app.contextmenu.ContextMenuPositionProvider;
import app.ui2.AppUtils;

import k1.ObjectList;

import t2.DelegatableNode;
import t2.LayoutNode;
import t2.LocaleUpdate;
import t2.NodeChain;
import t2.Nodes;

import u1.WorkSpecRecord;

public interface ModifierLocalConsumer extends DelegatableNode {
    default AppUtils getModifierLocalProvider() {
        return EmptyModifierLocal.instance;
    }

    default Object findModifierLocal(ContextMenuPositionProvider contextMenuPositionProvider) {
        // This node must be a WorkSpecRecord, because the walk needs its attach state and its
        // parent links. The two checks fail for an unattached node.
        WorkSpecRecord workSpecRecord = (WorkSpecRecord) this;
        if (!workSpecRecord.node.isAttached) {
            q2.Checks.fail("ModifierLocal accessed from an unattached node");
        }
        if (!workSpecRecord.node.isAttached) {
            q2.Checks.failCheck("visitAncestors called on an unattached node");
        }
        // The search starts at the parent, so a provider on this node itself is never consulted.
        WorkSpecRecord workSpecRecord2 = workSpecRecord.node.parent;
        LayoutNode layoutNode = Nodes.requireLayoutNode(this);
        // walk up the ancestors, layout node by layout node, looking for a provider of the key
        while (layoutNode != null) {
            // The head's aggregate set covers the whole chain. If it lacks the 32 bit, the entire
            // layout node is skipped without visiting its nodes.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 32) != 0) {
                for (; workSpecRecord2 != null; workSpecRecord2 = workSpecRecord2.parent) {
                    if ((workSpecRecord2.kindSet & 32) != 0) {
                        WorkSpecRecord workSpecRecord3 = workSpecRecord2;
                        ObjectList objectList = null;
                        while (workSpecRecord3 != null) {
                            // The first consumer whose provider accepts the key wins, and accepts
                            // is checked before process is called. Because nodes are visited
                            // nearest first, a closer provider hides one further up.
                            if (workSpecRecord3 instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) workSpecRecord3;
                                if (consumer.getModifierLocalProvider().accepts(contextMenuPositionProvider)) {
                                    return consumer.getModifierLocalProvider().process(contextMenuPositionProvider);
                                }
                            } else if ((workSpecRecord3.kindSet & 32) != 0 && (workSpecRecord3 instanceof LocaleUpdate)) {
                                // This counts how many delegates carry the 32 bit. With exactly
                                // one, it is followed directly with no stack. With two or more,
                                // every match goes on the stack, including the one first held in
                                // workSpecRecord3.
                                int i = 0;
                                for (WorkSpecRecord workSpecRecord5 = ((LocaleUpdate) workSpecRecord3).delegate; workSpecRecord5 != null; workSpecRecord5 = workSpecRecord5.child) {
                                    if ((workSpecRecord5.kindSet & 32) != 0) {
                                        i++;
                                        if (i == 1) {
                                            workSpecRecord3 = workSpecRecord5;
                                        } else {
                                            // The stack is created lazily with room for 16
                                            // entries, so a search through single delegates never
                                            // allocates.
                                            if (objectList == null) {
                                                objectList = new ObjectList(new WorkSpecRecord[16]);
                                            }
                                            if (workSpecRecord3 != null) {
                                                objectList.add(workSpecRecord3);
                                                workSpecRecord3 = null;
                                            }
                                            objectList.add(workSpecRecord5);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, the loop restarts on that
                                // delegate instead of popping from the stack.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Moves on to the next pending delegate from the stack. This also runs
                            // after a plain node or a consumer that did not accept the key.
                            workSpecRecord3 = Nodes.pop(objectList);
                        }
                    }
                }
            }
            // Moves to the parent layout node and resumes from the tail of its chain. With no
            // parent left, the cursor becomes null and the outer loop ends.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.nodes;
                if (nodeChain != null) {
                    workSpecRecord2 = nodeChain.tail;
                    continue;
                }
            }
            workSpecRecord2 = null;
        }
        // This default is used when no ancestor provides the key.
        return contextMenuPositionProvider.anchorProvider.invoke();
    }
}
