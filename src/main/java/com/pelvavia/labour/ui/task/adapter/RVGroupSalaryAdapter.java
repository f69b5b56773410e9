/*
 * Binds one row per SalaryAllDeal item into the same view ids the note rows use, with a confirm
 * button that reports child clicks. The amounts are formatted by NumberUtils.format2 and given a 元
 * suffix.
 */
package com.pelvavia.labour.ui.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SalaryAllDeal;

import java.util.List;

public class RVGroupSalaryAdapter extends BaseQuickAdapter<SalaryAllDeal, BaseViewHolder> {

    public RVGroupSalaryAdapter(int layoutResId, List<SalaryAllDeal> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryAllDeal item) {

        helper.addOnClickListener(R.id.tv_message_sure);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone_number, item.getMphNo());
        helper.setText(R.id.tv_note_not_sure, NumberUtils.format2(item.getUnConfirmCountAmt()) + "元");
        helper.setText(R.id.tv_note_appeal, NumberUtils.format2(item.getUnAppealCountAmt()) + "元");

        // Both labels are set in code on every bind instead of being left to the layout, so they
        // always read as salary totals.
        helper.setText(R.id.tv_un_sure,"待确认工资总额: ");
        helper.setText(R.id.tv_appeal,"申诉中工资总额: ");
        // The avatar path is appended to the avatar base URL, with the default head icon passed as
        // the fallback.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);

    }
}
