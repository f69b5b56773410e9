package com.pelvavia.labour.component.gyso.listener;

import android.view.View;

import com.pelvavia.labour.component.gyso.model.NodeModel;

/**
 * Events of {@link com.pelvavia.labour.component.gyso.GysoTreeView}.
 */
public interface TreeViewControlListener {

    /**
     * The tree was zoomed. scaleType is 1 when the largest scale was reached, -1 when the
     * smallest was, else 0; scalePercent is the scale now, in percent.
     */
    void onScaling(int scaleType, int scalePercent);

    /** A dragged node was let go over another node. */
    void onDragMoveNodesHit(NodeModel<?> draggingNode, NodeModel<?> hittingNode, View draggingView, View hittingView);
}
