/*
 * Holds one row's state for the tree adapter. The project and level are fixed at creation, while
 * expand and hasChildren change as rows are added, opened and closed. equals is not overridden, so
 * the adapter finds rows by identity.
 */
package com.pelvavia.labour.ui.enterprise.bean;

import com.pelvavia.labour.module.Project;

/**
 * One row of the project tree: the project, its depth (0 = top) and whether its children are
 * currently shown below it.
 */
public class ItemData {

    private final Project project;
    private final int level;
    /**
     * This is true only while the adapter has inserted this row's children below it.
     */
    private boolean expand;
    /**
     * The adapter sets this from the whole project list when the row is added. It decides whether
     * a tap expands anything.
     */
    private boolean hasChildren;

    public ItemData(Project project, int level) {
        this.project = project;
        this.level = level;
    }

    public Project getProject() {
        return project;
    }

    public int getLevel() {
        return level;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }
}
