/*
 * Supplies the node views for a tree view and holds the tree that view shows. The tree view
 * registers a callback through setOnTreeChanged; setTreeModel stores the tree and runs that
 * callback, so every new tree rebuilds all node views, calling onCreateViewHolder and then
 * onBindViewHolder for each node from the root down.
 */
package com.pelvavia.labour.component.gyso.adapter;

import android.view.ViewGroup;

import com.pelvavia.labour.component.gyso.line.BaseLine;
import com.pelvavia.labour.component.gyso.model.NodeModel;
import com.pelvavia.labour.component.gyso.model.TreeModel;

/**
 * Makes and fills the view of each node of a tree for
 * {@link com.pelvavia.labour.component.gyso.GysoTreeView}.
 */
public abstract class TreeViewAdapter<T> {

    private TreeModel<T> treeModel;
    /**
     * Only one callback is kept: a second setOnTreeChanged replaces the first.
     */
    private Runnable onTreeChanged;

    public abstract TreeViewHolder<T> onCreateViewHolder(ViewGroup viewGroup, NodeModel<T> nodeModel);

    public abstract void onBindViewHolder(TreeViewHolder<T> holder);

    /** The line to draw to the node of drawInfo's toHolder, or null for the layout manager's line. */
    public abstract BaseLine onDrawLine(DrawInfo drawInfo);

    /** Sets the tree to show; the tree view rebuilds its node views. */
    public void setTreeModel(TreeModel<T> treeModel) {
        // Stored before the callback runs, so the rebuild reads the new tree through getTreeModel.
        this.treeModel = treeModel;
        if (onTreeChanged != null) {
            onTreeChanged.run();
        }
    }

    public TreeModel<T> getTreeModel() {
        return treeModel;
    }

    /** Called by the tree view that shows this adapter. */
    public void setOnTreeChanged(Runnable onTreeChanged) {
        this.onTreeChanged = onTreeChanged;
    }
}
