/*
 * Gives callers a handle on a GysoTreeView's viewport; the view creates it lazily and hands out
 * the same instance every time.
 */
package com.pelvavia.labour.component.gyso;

/**
 * Moves the view of a {@link GysoTreeView}.
 */
public class TreeViewEditor {

    private final GysoTreeView treeView;

    TreeViewEditor(GysoTreeView treeView) {
        this.treeView = treeView;
    }

    /** Back to full scale, the tree centred in the view. */
    public void focusMidLocation() {
        treeView.focusMidLocation();
    }
}
