/*
 * Carries the canvas and the holders of one parent-child pair. The tree container makes a new one
 * for each pair while drawing, passes it to the adapter's onDrawLine and then to the chosen line's
 * draw method.
 */
package com.pelvavia.labour.component.gyso.adapter;

import android.graphics.Canvas;

/**
 * What a line needs to be drawn between a parent node and one of its children.
 */
public class DrawInfo {

    private final Canvas canvas;
    private final TreeViewHolder<?> fromHolder;
    private final TreeViewHolder<?> toHolder;

    public DrawInfo(Canvas canvas, TreeViewHolder<?> fromHolder, TreeViewHolder<?> toHolder) {
        this.canvas = canvas;
        this.fromHolder = fromHolder;
        this.toHolder = toHolder;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public TreeViewHolder<?> getFromHolder() {
        return fromHolder;
    }

    public TreeViewHolder<?> getToHolder() {
        return toHolder;
    }
}
