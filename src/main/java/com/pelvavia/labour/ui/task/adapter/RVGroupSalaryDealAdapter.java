/*
 * Binds one row per salary payment record and switches the row between two modes by its status
 * code. For status AC05041 the action reads 去处理, the reverse icon is hidden and the pay
 * description's margins are zeroed. For any other status the action shows whether a reminder was
 * already sent, and both the replace-confirm button and the reverse icon are shown. Five child
 * views report clicks to the adapter's child-click listener. A payment image appears only when a
 * relative path is present.
 */
package com.pelvavia.labour.ui.task.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SalarySendHistoryInfo;

import java.util.List;

public class RVGroupSalaryDealAdapter extends BaseQuickAdapter<SalarySendHistoryInfo, BaseViewHolder> {

    public RVGroupSalaryDealAdapter(int layoutResId, List<SalarySendHistoryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalarySendHistoryInfo item) {

        helper.addOnClickListener(R.id.rl_header_contain);
        helper.addOnClickListener(R.id.tv_project_rebuild);
        helper.addOnClickListener(R.id.iv_note_reverse);
        helper.addOnClickListener(R.id.iv_image);
        helper.addOnClickListener(R.id.tv_replace_sure);

        TextView tvPayDesc = helper.getView(R.id.tv_pay_desc);
        // tvRebuild and tvProjectRebuild are the same view, looked up twice by one id.
        TextView tvRebuild = helper.getView(R.id.tv_project_rebuild);
        TextView tvProjectRebuild = helper.getView(R.id.tv_project_rebuild);

        TextView tvReplaceSureTitle = helper.getView(R.id.tv_replace_sure);
        // The replace-confirm button is hidden first and shown again only in the non-AC05041
        // branch, so every recycled row starts from the hidden state.
        tvReplaceSureTitle.setVisibility(View.GONE);

        // equals is called on getDfrSts, so the status must be non-null here.
        if (item.getDfrSts().equals("AC05041")) {

            tvRebuild.setText("去处理");
            helper.getView(R.id.iv_note_reverse).setVisibility(View.GONE);
            //设置参数
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            tvPayDesc.setLayoutParams(params);
        } else {
            // isMsg 0 gives the blue hollow 提醒处理 button. Any other value, for example 1, gives the
            // grey 已提醒 state.
            if (item.getIsMsg() == 0) {
                tvProjectRebuild.setText("提醒处理");
                tvProjectRebuild.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
                tvProjectRebuild.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_deal_hollow_16_bg));

            } else {
                tvProjectRebuild.setText("已提醒");
                tvProjectRebuild.setTextColor(ContextCompat.getColor(mContext, R.color.color_9B9999));
                tvProjectRebuild.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_5_gray_bg));
            }
            tvReplaceSureTitle.setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_note_reverse).setVisibility(View.VISIBLE);
        }


        // TextUtils.isEmpty treats null and an empty path alike, so either one hides the image.
        // Otherwise the image loads with corner radius 5 and a default image as fallback.
        if (!TextUtils.isEmpty(item.getRelPath())) {
            helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPath(), mContext, helper.getView(R.id.iv_image), 5, R.mipmap.icon_image_default);
        } else {
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
        }


        NumberUtils.format2(item.getPayAmtAct());
        helper.setText(R.id.tv_all_salary, "合计工资：" + NumberUtils.format2(item.getPayAmtAct()) + "元");
        helper.setText(R.id.tv_name, item.getName() + " " + item.getMphNo());
        // A missing or empty reason or memo falls back to 无 after its string-resource title.
        helper.setText(R.id.tv_note_desc, mContext.getString(R.string.apply_reason_title) + (TextUtils.isEmpty(item.getDissDesc()) ? "无" : item.getDissDesc()));
        helper.setText(R.id.tv_pay_desc, mContext.getString(R.string.memo_desc_title) + (!TextUtils.isEmpty(item.getPayDesc()) ? item.getPayDesc() : "无"));
        // The pay date is parsed with the yyyyMMdd pattern, which differs from the source patterns
        // the other adapters pass, and is shown as yyyy年MM月dd日.
        helper.setText(R.id.tv_time, mContext.getString(R.string.send_time_title) + TimeUtils.date2Stamp2Data(item.getPayDate(), "yyyyMMdd", "yyyy年MM月dd日"));
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);

    }
}
