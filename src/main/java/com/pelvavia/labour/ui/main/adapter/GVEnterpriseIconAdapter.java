/*
 * Grid adapter for icon tiles. mIntegers gives each tile's drawable and mList gives its label at
 * the same index, so mIntegers needs at least as many entries as mList, which sets the count. One
 * tile, chosen by setShowPosition, can carry a badge with a count string, and setCircle rounds the
 * icon cards.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.common.utils.utils.AppUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.utils.SpUtil;

import java.util.List;

public class GVEnterpriseIconAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Index of the tile that shows the badge. Before setShowPosition is called it is 0, but count
     * is still null then, so no badge appears.
     */
    private int showPosition;
    private String count;
    private boolean circle;
    List<Integer> mIntegers;
    List<String> mList;
    private boolean isShow;

    public GVEnterpriseIconAdapter(Context context, List<String> mList, List<Integer> mIntegers) {
        super();
        this.mContext = context;
        this.mList = mList;
        this.mIntegers = mIntegers;
    }

    public void setShowPosition(int showPosition, String count) {
        this.showPosition = showPosition;
        this.count = count;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the grid; the new radius applies to tiles built afterwards.
     */
    public void setCircle(boolean circle) {
        this.circle = circle;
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
        // A fresh tile is inflated on each call and convertView is not reused, so every setting
        // below is applied anew.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_icon_item, null);
        ImageView iconImage = v.findViewById(R.id.iv_icon);
        TextView tvPoint = v.findViewById(R.id.tv_point);// 未读信息
        TextView iconText = v.findViewById(R.id.tv_content);
        CardView cardView = v.findViewById(R.id.cv_icon);
        if (circle) {
            cardView.setRadius(100);
        }

        iconImage.setImageResource(mIntegers.get(position));
        iconText.setText(mList.get(position));

        if (showPosition == position) {
            // Null, empty or "0" hides the badge. For example, count "5" with showPosition 2 shows
            // "5" on the third tile only.
            if (TextUtils.isEmpty(count) || "0".equals(count)) {
                tvPoint.setVisibility(View.GONE);
            } else {
                tvPoint.setVisibility(View.VISIBLE);
                tvPoint.setText(count);
            }
        } else {
            tvPoint.setVisibility(View.GONE);
        }

        if (this.isShow) {
            AppUtil.getVersionCode(mContext);
            SpUtil.getVersionCode();
        }
        return v;
    }

    public void setOnShowAuthListener(boolean isShow) {
        this.isShow = isShow;
    }
}
