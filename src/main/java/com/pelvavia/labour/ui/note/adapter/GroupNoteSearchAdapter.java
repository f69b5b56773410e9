/*
 * Binds each search result of a worker's recorded days into a list row: name and phone, total
 * days, total payable amount and a round avatar. All rows share the one layout passed to the
 * constructor, and the base quick adapter calls convert for each position it shows.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SearchNoteTimeDetailInfo;

import java.util.List;

/**
 * 进入详情页面的平级账用来搜索的adapter
 */

public class GroupNoteSearchAdapter extends BaseQuickAdapter<SearchNoteTimeDetailInfo, BaseViewHolder> {
    public GroupNoteSearchAdapter(int layoutResId, @Nullable List<SearchNoteTimeDetailInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchNoteTimeDetailInfo item) {
        // When the name is empty, the fixed label 未实名 takes its place, so the phone number is
        // always preceded by some text and a space.
        helper.setText(R.id.tv_name, (!TextUtils.isEmpty(item.getName()) ? item.getName() : "未实名") + " " + item.getMphNo());
        helper.setText(R.id.tv_time, mContext.getString(R.string.note_day_title) + item.getTotalDays() + "天");
        helper.setText(R.id.tv_all_salary, mContext.getString(R.string.note_salary_title) + NumberUtils.format2(item.getPayableAmtAll()) + "元");
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
    }
}
