/*
 * Shows one risk description per row and passes taps on the row's delete text to an optional
 * OnDeleteListener, along with the row position. The adapter never removes an item itself. The
 * listener's owner has to change mList and call notifyDataSetChanged before the row disappears.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvavia.labour.R;

import java.util.List;

/**
 * 风险设置里的计划风险列表：每行一条描述和一个删除按钮
 */
public class LVRiskAdapter extends BaseAdapter {

    private List<String> mList;
    private OnDeleteListener mDeleteListener;

    public LVRiskAdapter(List<String> list) {
        this.mList = list;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.mDeleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_risk_item_layout, parent, false);
        }
        TextView tvRisk = convertView.findViewById(R.id.tv_risk_desc);
        TextView tvDelete = convertView.findViewById(R.id.tv_risk_delete);
        tvRisk.setText(mList.get(position));
        // A new click listener is set on every bind, so a reused row reports its current position
        // and not the one it was first built for.
        tvDelete.setOnClickListener(v -> {
            // If no listener has been set, taps on delete do nothing.
            if (mDeleteListener != null) {
                mDeleteListener.onDelete(position);
            }
        });
        return convertView;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
