/*
 * Binds one icon-and-label cell per entry, and getCount is taken from mList alone. The GridView
 * may hand back a reused convertView, so each call sets the image, the text and the badge
 * visibility again instead of keeping what the cell showed before.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.labour.R;

import java.util.List;

/**
 * 工作台功能图标网格：mList 给名称，mIntegers 按同一下标给图标
 */
public class GVEnterpriseAdapter extends BaseAdapter {

    private List<String> mList;
    private List<Integer> mIntegers;

    public GVEnterpriseAdapter(List<String> mList, List<Integer> mIntegers) {
        this.mList = mList;
        this.mIntegers = mIntegers;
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_icon_item, parent, false);
        }
        ImageView iconImage = convertView.findViewById(R.id.iv_icon);
        TextView iconText = convertView.findViewById(R.id.tv_content);
        // The badge is hidden on every bind, reused views included, so this grid never shows it.
        convertView.findViewById(R.id.tv_point).setVisibility(View.GONE);
        // mIntegers must hold at least mList.size() entries, or this get throws
        // IndexOutOfBoundsException for the later positions.
        iconImage.setImageResource(mIntegers.get(position));
        iconText.setText(mList.get(position));
        return convertView;
    }
}
