// A small replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), written for
// this app: only the members the app calls. Told when a row drag starts, moves and ends; positions are
// data positions.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
