/*
 * Lists searched enterprises with name, round-cornered logo, creator and creation date, plus an
 * add button whose clicks go to the adapter's child click listener. The add button is grey for
 * enterprises whose id is in the list given to setSelectList, and blue otherwise.
 */
package com.pelvavia.labour.ui.subject.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Enterprise;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 企业搜索列表adapter
 */
public class RVSearchAdapter extends BaseQuickAdapter<Enterprise, BaseViewHolder> {

    /**
     * Starts empty so rows can bind before any selection is supplied. setSelectList replaces this
     * reference rather than merging into it.
     */
    private List<Long> mList = new ArrayList<>();

    public RVSearchAdapter(int layoutResId, List<Enterprise> data) {
        super(layoutResId, data);
    }

    public void setSelectList(List<Long> mIdsList) {
        mList = mIdsList;
        // Rebinds every row so each add button's style reflects the new selection.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Enterprise item) {
        helper.addOnClickListener(R.id.tv_add);
        TextView tvAdd = helper.getView(R.id.tv_add);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        helper.setText(R.id.tv_pro_name, "企业：" + item.getOrgNmCns());
        GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, ivCover, 5,
                R.mipmap.icon_enterprise);
        helper.setText(R.id.tv_project_creater, mContext.getString(R.string.creator_title) + item.getUserName());//创建人
        helper.setText(R.id.tv_pro_time, mContext.getString(R.string.create_data_title)
                + TimeUtils.date2Stamp2Data(item.getCreatedDate(),
                TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));

        // Both branches set background and text colour, because a recycled row would otherwise
        // keep the styling of the enterprise it showed before.
        if (mList.contains(item.getId())) {
            tvAdd.setBackgroundResource(R.drawable.shape_login_gray);
            tvAdd.setTextColor(ContextCompat.getColor(mContext, R.color.color_black55));
        } else {
            tvAdd.setBackgroundResource(R.drawable.shape_login_blue);
            tvAdd.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));

        }
    }

}
