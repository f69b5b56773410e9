/*
 * Keeps the root; addNode links each child back to the parent and appends it in argument order.
 */
package com.pelvavia.labour.component.gyso.model;

/**
 * A tree of {@link NodeModel}s grown from one root.
 */
public class TreeModel<T> {

    private final NodeModel<T> rootNode;

    public TreeModel(NodeModel<T> rootNode) {
        this.rootNode = rootNode;
    }

    public NodeModel<T> getRootNode() {
        return rootNode;
    }

    /** Hangs the given nodes under parent, in order. */
    @SafeVarargs
    public final void addNode(NodeModel<T> parent, NodeModel<T>... children) {
        // Adding a node twice appends it twice. A node moved from another parent still stays in
        // that parent's list.
        for (NodeModel<T> child : children) {
            child.parentNode = parent;
            parent.childNodes.add(child);
        }
    }
}
