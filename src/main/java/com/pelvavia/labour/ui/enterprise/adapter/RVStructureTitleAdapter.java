/*
 * Binds one row per Project, showing the project's name. Every row except the last uses one text
 * color and shows the right-hand view, while the last row uses a second color and hides that view.
 * Position is compared with the size of the list that was passed in.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class RVStructureTitleAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {

    /**
     * The list given to the constructor, kept here so convert can tell which row is last.
     */
    List<Project> data;

    public RVStructureTitleAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        TextView tvName = helper.getView(R.id.tv_project_name);
        TextView tvRight = helper.getView(R.id.iv_right);
        tvName.setText(item.getPrjNm());
        // With 3 items, positions 0 and 1 pass (1 < 3, 2 < 3), and position 2 fails, so it is
        // styled as the last row.
        if (helper.getLayoutPosition() + 1 < data.size()) {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            tvRight.setVisibility(View.VISIBLE);
            tvName.setTypeface(Typeface.DEFAULT);
        } else {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_black65));
            tvRight.setVisibility(View.GONE);
            tvName.setTypeface(Typeface.DEFAULT);
        }
    }
}
