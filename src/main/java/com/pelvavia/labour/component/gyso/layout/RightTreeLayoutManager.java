/*
 * Lays out a tree from left to right: each node's children stand in a column to its right, and a
 * node is centred on the block its subtree fills. layout places every view and returns the size of
 * the whole tree, which becomes the container's measured size.
 */
package com.pelvavia.labour.component.gyso.layout;

import android.content.Context;
import android.view.View;

import com.pelvavia.labour.component.gyso.line.BaseLine;
import com.pelvavia.labour.component.gyso.model.NodeModel;

import java.util.Map;

/**
 * Grows the tree to the right: the root at the left, each level of children in a column to the
 * right of its parent, a parent centred on the block of its children.
 */
public class RightTreeLayoutManager extends TreeLayoutManager {

    public RightTreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        super(context, spaceParentToChild, spacePeerToPeer, baseline);
    }

    @Override
    public int[] layout(NodeModel<?> root, Map<NodeModel<?>, View> views) {
        int[] size = new int[2];
        // The width is the furthest right edge any node reaches; the height is the root subtree's
        // height.
        size[1] = place(root, 0, 0, views, size);
        return size;
    }

    /** Places node's subtree with its top at top; returns the subtree height. */
    private int place(NodeModel<?> node, int left, int top, Map<NodeModel<?>, View> views, int[] size) {
        View view = views.get(node);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        size[0] = Math.max(size[0], left + width);
        // Siblings share this left edge; their own children start past each sibling's own width.
        int childLeft = left + width + spaceParentToChild;
        int childrenHeight = 0;
        for (int i = 0; i < node.childNodes.size(); i++) {
            if (i > 0) {
                childrenHeight += spacePeerToPeer;
            }
            childrenHeight += place(node.childNodes.get(i), childLeft, top + childrenHeight, views, size);
        }
        int subtreeHeight = Math.max(height, childrenHeight);
        if (childrenHeight < height) {
            // Children are narrower than the parent: centre them on it.
            int shift = (height - childrenHeight) / 2;
            for (NodeModel<?> child : node.childNodes) {
                offset(child, shift, views);
            }
        }
        int nodeTop = top + (subtreeHeight - height) / 2;
        view.layout(left, nodeTop, left + width, nodeTop + height);
        return subtreeHeight;
    }

    private void offset(NodeModel<?> node, int dy, Map<NodeModel<?>, View> views) {
        View view = views.get(node);
        // Moves a view that has already been laid out, together with its whole subtree, by dy.
        view.offsetTopAndBottom(dy);
        for (NodeModel<?> child : node.childNodes) {
            offset(child, dy, views);
        }
    }
}
