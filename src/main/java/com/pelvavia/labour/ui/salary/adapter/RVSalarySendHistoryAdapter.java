/*
 * Binds one salary-payment history record: a status icon and whether the reverse button shows,
 * both chosen from the record's dfrSts code, an optional attachment thumbnail, the memo, the
 * actual paid amount in yuan, the pay date and the payer's avatar. Taps on the reverse button and
 * on the thumbnail reach the host through the adapter's child-click callback, which decides what
 * each does.
 */
package com.pelvavia.labour.ui.salary.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SalarySendHistoryInfo;

import java.util.List;

public class RVSalarySendHistoryAdapter extends BaseQuickAdapter<SalarySendHistoryInfo, BaseViewHolder> {

    public RVSalarySendHistoryAdapter(int layoutResId, List<SalarySendHistoryInfo> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SalarySendHistoryInfo item) {

        helper.addOnClickListener(R.id.iv_reverse);
        helper.addOnClickListener(R.id.iv_image);

        Drawable drawable;

        TextView tvReverse = helper.getView(R.id.iv_reverse);
        TextView tvStatus = helper.getView(R.id.tv_status);

        // Each of the three recognised status codes sets its own icon; only AC05021 hides the
        // reverse button, while the other two show it.
        if (item.getDfrSts().equals("AC05021")) {
            tvReverse.setVisibility(View.GONE);
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_have_sure);
            // setCompoundDrawables draws the drawable at its bounds, so they are set to its
            // minimum size first; with empty bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
        } else if (item.getDfrSts().equals("AC05011")) {
            tvReverse.setVisibility(View.VISIBLE);
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_wait_sure);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
        } else if (item.getDfrSts().equals("AC05041")) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_appeal_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
            tvReverse.setVisibility(View.VISIBLE);
        }


        // The thumbnail is shown only when the record carries an image path, which is loaded from
        // the same base URL as avatars with corner radius 5.
        if (!TextUtils.isEmpty(item.getRelPath())) {

            helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);

            GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPath(), mContext, helper.getView(R.id.iv_image), 5, R.mipmap.icon_image_default);
        } else {
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
        }
        // An empty memo is shown as a fixed placeholder after the memo title.
        helper.setText(R.id.tv_pay_desc, mContext.getString(R.string.memo_desc_title) + (TextUtils.isEmpty(item.getPayDesc()) ? "无":item.getPayDesc()));

        helper.setText(R.id.tv_send_salary, NumberUtils.format2(item.getPayAmtAct()) + "元");
        // The pay date arrives as yyyyMMdd and is rewritten into a year-month-day pattern that
        // uses Chinese unit characters.
        helper.setText(R.id.tv_time, TimeUtils.date2Stamp2Data(item.getPayDate(), "yyyyMMdd", "yyyy年MM月dd日"));
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
    }

}
