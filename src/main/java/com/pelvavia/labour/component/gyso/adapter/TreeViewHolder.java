/*
 * Pairs a node's view with its node model. The tree view keys holders by node and hands them to
 * lines through DrawInfo, so a line can reach both views.
 */
package com.pelvavia.labour.component.gyso.adapter;

import android.view.View;

import com.pelvavia.labour.component.gyso.model.NodeModel;

/**
 * The view shown for one node of the tree.
 */
public class TreeViewHolder<T> {

    private final View view;
    private final NodeModel<T> node;

    public TreeViewHolder(View view, NodeModel<T> node) {
        this.view = view;
        this.node = node;
    }

    public View getView() {
        return view;
    }

    public NodeModel<T> getNode() {
        return node;
    }
}
