/*
 * Wraps the item view for a RecyclerView and adds no bindings or state.
 */
package com.pelvavia.labour.ui.enterprise.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
