/*
 * Shows an alphabetically grouped list of enterprise workers to add to a pool. Each row has name,
 * phone, avatar, and an add button labelled added or add from the item's selection flag. Workers
 * whose status is not PJ50011 get an external-contact mark. Letter headers follow the same
 * first-row-of-group rule as the manager list, which needs the data sorted by letter.
 */
package com.pelvavia.labour.ui.subject.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SortEnterpriseWorker;

import java.util.List;

/**
 * describe: 工友池添加
 */

public class RVWorkerPoolAdapter extends BaseQuickAdapter<SortEnterpriseWorker, BaseViewHolder> {

    /**
     * Holds the list reference given to the constructor. getSectionForPosition and
     * getPositionForSection read rows from it.
     */
    List<SortEnterpriseWorker> mData;

    public RVWorkerPoolAdapter(int layoutResId, List<SortEnterpriseWorker> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortEnterpriseWorker item) {
        helper.setText(R.id.tv_name, item.getEnterpriseWorker().getUserName());
        helper.setText(R.id.tv_phone_number, item.getEnterpriseWorker().getMphNo());
        helper.addOnClickListener(R.id.tv_worker_add);
        TextView tvLetter = helper.getView(R.id.tv_letter);
        TextView textView = helper.getView(R.id.tv_worker_add);
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getEnterpriseWorker().getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        int section = getSectionForPosition(helper.getLayoutPosition());
        // The button's text and background follow isSelectType alone; this adapter keeps no
        // separate selection list.
        if (item.isSelectType()){
            textView.setText(mContext.getString(R.string.added));
            textView.setBackground(mContext.getDrawable(R.drawable.shape_login_gray));
        }else {
            textView.setText(mContext.getString(R.string.add));
            textView.setBackground(mContext.getDrawable(R.drawable.shape_login_blue));
        }

        // equals is called on getRscSts, so the status must be non-null. Any status other than
        // PJ50011 is labelled as an external contact.
        if (!item.getEnterpriseWorker().getRscSts().equals("PJ50011")) {
            helper.setText(R.id.tv_worker_status, "(外部联系人)");
        } else {
            helper.setText(R.id.tv_worker_status, "");
        }
        // For letters B, B, C the header shows at positions 0 and 2. A -1 lookup result matches no
        // position and hides it.
        if (helper.getLayoutPosition() == getPositionForSection(section)) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(item.getLetter());
        } else {
            tvLetter.setVisibility(View.GONE);
        }
    }

    public int getSectionForPosition(int position) {
        return mData.get(position).getLetter().charAt(0);
    }

    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
