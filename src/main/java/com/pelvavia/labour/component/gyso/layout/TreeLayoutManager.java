/*
 * Base for tree layouts. The constructor turns the dp spacings into pixels once, using the screen
 * density, and keeps the default line. Subclasses read those pixel spacings while they place each
 * measured view, then report the tree's total size.
 */
package com.pelvavia.labour.component.gyso.layout;

import android.content.Context;
import android.view.View;

import com.pelvavia.labour.component.gyso.line.BaseLine;
import com.pelvavia.labour.component.gyso.model.NodeModel;

import java.util.Map;

/**
 * Places the measured node views of a tree. Spaces are given in dp.
 */
public abstract class TreeLayoutManager {

    protected final int spaceParentToChild;
    protected final int spacePeerToPeer;
    private final BaseLine baseline;

    public TreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        float density = context.getResources().getDisplayMetrics().density;
        // Stored in pixels. The int cast drops any fraction: 15 dp at density 2.75 is 41.25,
        // stored as 41.
        this.spaceParentToChild = (int) (spaceParentToChild * density);
        this.spacePeerToPeer = (int) (spacePeerToPeer * density);
        this.baseline = baseline;
    }

    /** The line drawn between nodes when the adapter gives none. */
    public BaseLine getLine() {
        return baseline;
    }

    /**
     * Lays out every node view (already measured) and returns the size the whole tree takes as
     * {width, height}.
     */
    public abstract int[] layout(NodeModel<?> root, Map<NodeModel<?>, View> views);
}
