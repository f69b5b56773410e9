/*
 * Binds each NoteHistoryDetail row of a work-record list, with BaseQuickAdapter calling convert
 * once for each visible row. convert first registers the child click ids. It then picks a status
 * look from getCnfmSts and getIsMsg, fills the work summary by price type, shows up to four
 * attached images, and sets the footer texts shared by all rows. Row views are reused, so each
 * branch sets the visibility, text and colour of the views it touches, which stops a recycled row
 * from keeping the previous item's state. setClickableSpan is a standalone helper that attaches a
 * MyClickableSpan to part of a SpannableString.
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
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.utils.MyClickableSpan;

import java.util.List;

public class RVWorkerNoteDealAdapter extends BaseQuickAdapter<NoteHistoryDetail, BaseViewHolder> {

    /**
     * layoutResId must inflate a layout containing every id used in convert, since getView is
     * called on them without any condition; data is the list the adapter reads items from.
     */
    public RVWorkerNoteDealAdapter(int layoutResId, List<NoteHistoryDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteHistoryDetail item) {

        // Ids registered here go to the adapter's item-child click listener, so the host tells
        // image taps, the rl_deal area and the action button apart by view id; a view not
        // registered here produces no callback.
        helper.addOnClickListener(R.id.iv_image_1);
        helper.addOnClickListener(R.id.iv_image_2);
        helper.addOnClickListener(R.id.iv_image_3);
        helper.addOnClickListener(R.id.iv_image_4);
        helper.addOnClickListener(R.id.rl_deal);
        helper.addOnClickListener(R.id.tv_project_rebuild);

        RelativeLayout rlDeal = helper.getView(R.id.rl_deal);
        TextView tvProjectRebuild = helper.getView(R.id.tv_project_rebuild);
        TextView tvSalaryQuestion = helper.getView(R.id.tv_salary_question);
        View vLine = helper.getView(R.id.v_line);
        ImageView ivStatus = helper.getView(R.id.iv_status);

        // Only the exact code PJ80002 takes the first branch: icon_unsure, the rl_deal block and
        // its divider shown, 确定 on a solid background, and totals in blue. The isEmpty check keeps
        // a null code away from equals, and null, empty or any other code takes the orange else
        // branch.
        if (!TextUtils.isEmpty(item.getCnfmSts()) && item.getCnfmSts().equals("PJ80002")) {
            ivStatus.setImageResource(R.mipmap.icon_unsure);
            rlDeal.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            tvProjectRebuild.setText("确定");
            tvProjectRebuild.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
            tvProjectRebuild.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
            ((TextView) helper.getView(R.id.tv_all_salary_money)).setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            ((TextView) helper.getView(R.id.tv_all_salary)).setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
        } else {
            ((TextView) helper.getView(R.id.tv_all_salary_money)).setTextColor(ContextCompat.getColor(mContext, R.color.color_F7951D));
            ((TextView) helper.getView(R.id.tv_all_salary)).setTextColor(ContextCompat.getColor(mContext, R.color.color_F7951D));
            ivStatus.setImageResource(R.mipmap.icon_appealing);
            rlDeal.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            // Outside the PJ80002 state, the button depends on getIsMsg: 0 gives 提醒处理 with a
            // hollow blue outline, and any other value gives the grey 已提醒 style.
            if (item.getIsMsg() == 0) {
                tvProjectRebuild.setText("提醒处理");
                tvProjectRebuild.setTextColor(ContextCompat.getColor(mContext, R.color.color_2C65FB));
                tvProjectRebuild.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_deal_hollow_16_bg));
            } else {
                tvProjectRebuild.setText("已提醒");
                tvProjectRebuild.setTextColor(ContextCompat.getColor(mContext, R.color.color_9B9999));
                tvProjectRebuild.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_5_gray_bg));
            }
        }

        // Price type picks the summary: PJ10011 prints a length and an overtime line, PJ10001 a
        // quantity, and PJ10111 a fixed label. tv_add_salary is shown only in the PJ10011 branch,
        // and each branch sets its visibility because the row may be recycled.
        if (item.getPrcTp().equals("PJ10011")) {
            // The length is first compared against the WorkType values, so a value equal to
            // ONEWORK or HARFWORK prints whole- or half-unit wording instead of a number followed
            // by 小时.
            if (item.getWkLnth() == WorkType.ONEWORK.getValue()) {
                helper.setText(R.id.tv_note_content, "计时：一个工");
            } else if (item.getWkLnth() == WorkType.HARFWORK.getValue()) {
                helper.setText(R.id.tv_note_content, "计时：半个工");
            } else {
                helper.setText(R.id.tv_note_content, "计时：" + item.getWkLnth() + "小时");
            }
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title)
                    + NumberUtils.format2(item.getOnWkAmt()) + "元");
            helper.getView(R.id.tv_add_salary).setVisibility(View.VISIBLE);
            // 加班时长 乘以 加班单价
            helper.setText(R.id.tv_add_salary, "加班：" + NumberUtils.format2(item.getOvtmUnitPrc() * item.getWkOvtm()) + "元");
        } else if (item.getPrcTp().equals("PJ10001")) {
            helper.getView(R.id.tv_add_salary).setVisibility(View.GONE);
            // The formatted quantity is followed directly by the getPrcUnit string, with no
            // separator.
            helper.setText(R.id.tv_note_content, "计量：" + NumberUtils.format2(item.getWkQtt()) + item.getPrcUnit());
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title)
                    + NumberUtils.format2(item.getOnWkAmt()) + "元");
        } else if (item.getPrcTp().equals("PJ10111")) {
            helper.getView(R.id.tv_add_salary).setVisibility(View.GONE);
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title)
                    + NumberUtils.format2(item.getOnWkAmt()) + "元");
            helper.setText(R.id.tv_note_content, "包工项目");
        }
        //显示 申诉理由
        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            tvSalaryQuestion.setVisibility(View.VISIBLE);
            tvSalaryQuestion.setText("申诉：" + item.getCnfmDesc());
        } else {
            tvSalaryQuestion.setVisibility(View.GONE);
        }

        // A null or empty list hides the whole image row; otherwise slots are filled in order
        // starting from index 0.
        if (item.getRelPathList() == null || item.getRelPathList().size() == 0) {
            helper.getView(R.id.ll_image_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_image_layout).setVisibility(View.VISIBLE);
            // Only the first min(size, 4) slots are loaded. Unused slots are made invisible, so
            // with size 2, iv_image_3 and iv_image_4 do not show what they held before.
            helper.setVisible(R.id.iv_image_2, item.getRelPathList().size() > 1);
            helper.setVisible(R.id.iv_image_3, item.getRelPathList().size() > 2);
            helper.setVisible(R.id.iv_image_4, item.getRelPathList().size() > 3);
            // Each branch loads as many slots as the list has entries, and lists longer than four
            // load only the first four. Every path is prefixed with AppConstant.avatarUrl() and
            // drawn with corner radius 5 and icon_image_default as placeholder.
            if (item.getRelPathList().size() == 1) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1), 5, R.mipmap.icon_image_default);
            } else if (item.getRelPathList().size() == 2) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1), 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(1), mContext, helper.getView(R.id.iv_image_2), 5, R.mipmap.icon_image_default);
            } else if (item.getRelPathList().size() == 3) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1), 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(1), mContext, helper.getView(R.id.iv_image_2), 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(2), mContext, helper.getView(R.id.iv_image_3), 5, R.mipmap.icon_image_default);
            } else if (item.getRelPathList().size() >= 4) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1), 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(1), mContext, helper.getView(R.id.iv_image_2), 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(2), mContext, helper.getView(R.id.iv_image_3), 5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(3), mContext, helper.getView(R.id.iv_image_4), 5, R.mipmap.icon_image_default);
            }
        }

        // This runs after the appeal block above and writes to the same view, so the text left
        // showing is the apply_question_content_title string followed by getCnfmDesc.
        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            helper.getView(R.id.tv_salary_question).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_salary_question, mContext.getString(R.string.apply_question_content_title) + item.getCnfmDesc());
        } else {
            helper.getView(R.id.tv_salary_question).setVisibility(View.GONE);
        }

        // The record date is converted by TimeUtils.date2Stamp2Data from the YEAR_MONTH_DAY
        // pattern to the YEAR_MONTH_DAY_COMPLETE_STRUCTURE pattern.
        helper.setText(R.id.tv_time, "记工时间：" + TimeUtils.date2Stamp2Data(item.getRcdWkDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        // An empty remark shows 无 after the label instead of leaving it blank.
        helper.setText(R.id.tv_note_desc, "备注：" + (TextUtils.isEmpty(item.getRcdWkDesc()) ? "无" : item.getRcdWkDesc()));
        helper.setText(R.id.tv_note_reward, mContext.getString(R.string.reward_title) + NumberUtils.format2(item.getReward()) + "元");
        helper.setText(R.id.tv_note_punish, mContext.getString(R.string.punish_title) + NumberUtils.format2(item.getForfeit()) + "元");
        // tv_all_salary gets only the formatted total; its colour was already set by the status
        // branch above.
        helper.setText(R.id.tv_all_salary, NumberUtils.format2(item.getRcdWkAmt()));


        // Html.fromHtml turns the inline font tag into a coloured bold span on the final word; the
        // markup is fixed, so every row shows the same prompt.
        helper.setText(R.id.tv_appeal, Html.fromHtml("对此笔记工有疑问?点击<font color='#F7951D'><strong>申诉</strong></font>"));
    }

    /**
     * Attaches a color_F2994A MyClickableSpan over the first occurrence of clickStr and returns
     * the same builder it was given. str must be the builder's text and must contain clickStr, or
     * indexOf gives -1 and setSpan gets an invalid range. Example: str "abc申诉" with clickStr "申诉"
     * spans 3 to 5, and EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the
     * span.
     */
    public SpannableString setClickableSpan(SpannableString clickableHtmlBuilder,
                                      final View.OnClickListener clickListener, String str, String clickStr) {
        MyClickableSpan clickableSpan = new MyClickableSpan(ContextCompat.getColor(mContext, R.color.color_F2994A), clickListener);
        clickableHtmlBuilder.setSpan(clickableSpan, str.indexOf(clickStr), str.indexOf(clickStr) + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return clickableHtmlBuilder;
    }
}
