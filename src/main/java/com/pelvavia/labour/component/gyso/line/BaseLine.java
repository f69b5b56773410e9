/*
 * Every line style implements draw, which paints one parent-to-child link from the DrawInfo it is
 * given.
 */
package com.pelvavia.labour.component.gyso.line;

import com.pelvavia.labour.component.gyso.adapter.DrawInfo;

/**
 * A style of line joining a parent node to a child node.
 */
public abstract class BaseLine {

    public abstract void draw(DrawInfo drawInfo);
}
