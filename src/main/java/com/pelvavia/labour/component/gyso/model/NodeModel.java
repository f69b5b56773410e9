/*
 * A tree node whose links are public fields. TreeModel.addNode sets both parentNode and
 * childNodes, so the two sides agree when nodes are linked through it.
 */
package com.pelvavia.labour.component.gyso.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a {@link TreeModel}: its value, its parent (null for the root) and its children.
 */
public class NodeModel<T> {

    public T value;
    public NodeModel<T> parentNode;
    public final List<NodeModel<T>> childNodes = new ArrayList<>();

    public NodeModel(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
