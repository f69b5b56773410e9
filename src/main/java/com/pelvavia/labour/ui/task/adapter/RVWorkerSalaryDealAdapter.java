/*
 * Binds each SalarySendHistoryInfo row of a salary-payment list, with BaseQuickAdapter calling
 * convert once for each visible row. convert registers three child click ids and picks one of two
 * looks from getDfrSts and getIsMsg. It then shows an optional single image and fills the amount,
 * appeal text, memo, payment date and a circular avatar. Rows are recycled, so each optional
 * view's visibility is set in every branch that decides it.
 */
package com.pelvavia.labour.ui.task.adapter;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.pelvavia.labour.utils.MyClickableSpan;

import java.util.List;

public class RVWorkerSalaryDealAdapter extends BaseQuickAdapter<SalarySendHistoryInfo, BaseViewHolder> {

    public RVWorkerSalaryDealAdapter(int layoutResId, List<SalarySendHistoryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalarySendHistoryInfo item) {

        // Only these three ids reach the host's item-child click listener, which tells the button,
        // the image and the rl_deal block apart by id.
        helper.addOnClickListener(R.id.tv_project_rebuild);
        helper.addOnClickListener(R.id.iv_image);
        helper.addOnClickListener(R.id.rl_deal);

        TextView tvProjectRebuild = helper.getView(R.id.tv_project_rebuild);
        RelativeLayout rlDeal = helper.getView(R.id.rl_deal);
        ImageView ivStatus = helper.getView(R.id.iv_status);
        View vLineQuest = helper.getView(R.id.v_line_quest);

        // Code AC05041 gives orange totals, icon_appealing, a hidden rl_deal block and divider,
        // and a reminder button. Any other code gives blue totals, icon_unsure and the 确定 button,
        // and shows both the block and the divider.
        if (item.getDfrSts().equals("AC05041")) {
            ivStatus.setImageResource(R.mipmap.icon_appealing);
            ((TextView) helper.getView(R.id.tv_all_salary_money)).setTextColor(ContextCompat.getColor(mContext, R.color.color_F7951D));
            ((TextView) helper.getView(R.id.tv_all_salary)).setTextColor(ContextCompat.getColor(mContext, R.color.color_F7951D));
            rlDeal.setVisibility(View.GONE);
            vLineQuest.setVisibility(View.GONE);
            // getIsMsg 0 offers 提醒处理 in blue on a hollow outline; any other value shows the grey
            // 已提醒 state.
            if (item.getIsMsg() == 0) {
                tvProjectRebuild.setText("提醒处理");
                tvProjectRebuild.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
                tvProjectRebuild.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_deal_hollow_16_bg));
            } else {
                tvProjectRebuild.setText("已提醒");
                tvProjectRebuild.setTextColor(ContextCompat.getColor(mContext, R.color.color_9B9999));
                tvProjectRebuild.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_5_gray_bg));
            }
        } else {
            vLineQuest.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.icon_unsure);
            ((TextView) helper.getView(R.id.tv_all_salary)).setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            ((TextView) helper.getView(R.id.tv_all_salary_money)).setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            tvProjectRebuild.setText("确定");
            tvProjectRebuild.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
            tvProjectRebuild.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
            rlDeal.setVisibility(View.VISIBLE);
        }

        // A null or empty relPath hides iv_image, so a recycled row does not show an old picture.
        // Otherwise the image loads with the avatarUrl() prefix, corner radius 5 and the default
        // placeholder.
        if (!TextUtils.isEmpty(item.getRelPath())) {
            helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPath(), mContext, helper.getView(R.id.iv_image), 5, R.mipmap.icon_image_default);
        } else {
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_appeal, Html.fromHtml("对此笔工资有疑问?点击<font color='#F2994A'><strong>申诉</strong></font>"));

        helper.setText(R.id.tv_all_salary, NumberUtils.format2(item.getPayAmtAct()));
        TextView tvNoteDesc = helper.getView(R.id.tv_note_desc);
        // tv_note_desc carries the appeal text from getDissDesc and is hidden when that text is
        // empty.
        if (TextUtils.isEmpty(item.getDissDesc())) {
            tvNoteDesc.setVisibility(View.GONE);
        } else {
            tvNoteDesc.setVisibility(View.VISIBLE);
            tvNoteDesc.setText("申诉：" + (TextUtils.isEmpty(item.getDissDesc()) ? "无" : item.getDissDesc()));
        }

        // The memo falls back to 无 when getPayDesc is empty.
        helper.setText(R.id.tv_pay_desc, mContext.getString(R.string.memo_desc_title) + (!TextUtils.isEmpty(item.getPayDesc()) ? item.getPayDesc() : "无"));
        // The payment date is reformatted by TimeUtils from the yyyyMMdd pattern to the
        // yyyy年MM月dd日 pattern.
        helper.setText(R.id.tv_time, mContext.getString(R.string.send_time_title) + TimeUtils.date2Stamp2Data(item.getPayDate(), "yyyyMMdd", "yyyy年MM月dd日"));
        // The avatar URL is avatarUrl() followed by getImageUrl() as given, and it is drawn as a
        // circle with icon_default_head as placeholder.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
    }

    /**
     * Same contract as the helper in RVWorkerNoteDealAdapter: it spans the first occurrence of
     * clickStr, which str must contain, and returns the builder it was passed.
     */
    public SpannableString setClickableSpan(SpannableString clickableHtmlBuilder,
                                      final View.OnClickListener clickListener, String str, String clickStr) {
        MyClickableSpan clickableSpan = new MyClickableSpan(ContextCompat.getColor(mContext, R.color.color_F2994A), clickListener);
        clickableHtmlBuilder.setSpan(clickableSpan, str.indexOf(clickStr), str.indexOf(clickStr) + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return clickableHtmlBuilder;
    }
}
