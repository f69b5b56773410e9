/*
 * Renders each work-record history entry as a card. The content line and wage text depend on the
 * price type: PJ10011 is shown as time worked with overtime, PJ10001 as a quantity, and PJ10111 as
 * contract work. A confirmation-status code picks the status icon and text color. Up to four
 * attachment thumbnails are shown, followed by the appeal text, reward, forfeit, total, remark,
 * record date and avatar. Taps on the image slots, "more", the bottom area and the confirm button
 * go to the host's child-click handler. setClickableSpan is a separate helper that makes the first
 * occurrence of a substring clickable.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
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

public class WorkerNoteSearchAdapter extends BaseQuickAdapter<NoteHistoryDetail, BaseViewHolder> {

    public WorkerNoteSearchAdapter(int layoutResId, List<NoteHistoryDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteHistoryDetail item) {
        // Each image slot reports its own view id, so the host can tell which thumbnail (first to
        // fourth path) was tapped.
        helper.addOnClickListener(R.id.iv_image_1);
        helper.addOnClickListener(R.id.iv_image_2);
        helper.addOnClickListener(R.id.iv_image_3);
        helper.addOnClickListener(R.id.iv_image_4);
        helper.addOnClickListener(R.id.tv_more);
        helper.addOnClickListener(R.id.rl_bottom_contain);
        helper.addOnClickListener(R.id.tv_go_to_sure);

        TextView tvSalaryQuestion = helper.getView(R.id.tv_salary_question);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // The overtime line is hidden first and shown again only for PJ10011, so a recycled card
        // from a time-based record does not keep it.
        helper.getView(R.id.tv_add_salary).setVisibility(View.GONE);
        if (item.getPrcTp().equals("PJ10011")) {
            // A work length equal to WorkType.ONEWORK or HARFWORK shows the full-day or half-day
            // string; any other length is shown as raw hours between "计时：" and "小时".
            if (item.getWkLnth() == WorkType.ONEWORK.getValue()) {
                helper.setText(R.id.tv_note_content, mContext.getString(R.string.note_time_one_note));
            } else if (item.getWkLnth() == WorkType.HARFWORK.getValue()) {
                helper.setText(R.id.tv_note_content, mContext.getString(R.string.note_time_half_note));
            } else {
                helper.setText(R.id.tv_note_content, "计时：" + item.getWkLnth() + "小时");
            }
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
            helper.getView(R.id.tv_add_salary).setVisibility(View.VISIBLE);
            // Overtime is the overtime unit price times overtime hours, e.g. 50 × 2 gives
            // "加班：100.00元".
            helper.setText(R.id.tv_add_salary, "加班：" + NumberUtils.format2(item.getOvtmUnitPrc() * item.getWkOvtm()) + "元");
        } else if (item.getPrcTp().equals("PJ10001")) {
            // The quantity is formatted by format2 and followed by the record's own unit, e.g.
            // 12.5 with unit "m" gives "计量：12.50m".
            helper.setText(R.id.tv_note_content, "计量：" + NumberUtils.format2(item.getWkQtt()) + (item.getPrcUnit()));
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
        } else if (item.getPrcTp().equals("PJ10111")) {
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
            helper.setText(R.id.tv_note_content, "包工");
        }
        // The same view is set again further down with the apply_question_content_title prefix,
        // and that later text is what stays on screen.
        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            tvSalaryQuestion.setVisibility(View.VISIBLE);
            tvSalaryQuestion.setText("申诉：" + item.getCnfmDesc());
        } else {
            tvSalaryQuestion.setVisibility(View.GONE);
        }
        // setBounds is required because setCompoundDrawables draws with the drawable's current
        // bounds; without them the icon would have no size. PJ80002 and PJ80004 use color_797979
        // with their own icons, and PJ80001 uses color_41c9d3.
        if (item.getCnfmSts().equals("PJ80002")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_wait_sure);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_797979));
        } else if (item.getCnfmSts().equals("PJ80001")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_have_sure);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_41c9d3));
        } else if (item.getCnfmSts().equals("PJ80004")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_appeal_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_797979));
        }

        //最多显示前四张图片
        if (item.getRelPathList() != null && item.getRelPathList().size() != 0) {
            helper.getView(R.id.ll_image_layout).setVisibility(View.VISIBLE);
            helper.setVisible(R.id.iv_image_2, item.getRelPathList().size() >= 2);
            helper.setVisible(R.id.iv_image_3, item.getRelPathList().size() >= 3);
            helper.setVisible(R.id.iv_image_4, item.getRelPathList().size() >= 4);
            if (item.getRelPathList().size() == 1) {
                // Attachment paths are relative and are prefixed with AppConstant.avatarUrl(), the
                // same base used for avatars.
                GlideUtil.loadImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1), R.mipmap.icon_image_default, false);
            } else if (item.getRelPathList().size() == 2) {
                GlideUtil.loadImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1), R.mipmap.icon_image_default, false);
                GlideUtil.loadImage(AppConstant.avatarUrl() + item.getRelPathList().get(1), mContext, helper.getView(R.id.iv_image_2), R.mipmap.icon_image_default, false);
            } else if (item.getRelPathList().size() == 3) {
                GlideUtil.loadImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1), R.mipmap.icon_image_default, false);
                GlideUtil.loadImage(AppConstant.avatarUrl() + item.getRelPathList().get(1), mContext, helper.getView(R.id.iv_image_2), R.mipmap.icon_image_default, false);
                GlideUtil.loadImage(AppConstant.avatarUrl() + item.getRelPathList().get(2), mContext, helper.getView(R.id.iv_image_3), R.mipmap.icon_image_default, false);
            } else if (item.getRelPathList().size() >= 4) {
                GlideUtil.loadImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1), R.mipmap.icon_image_default, false);
                GlideUtil.loadImage(AppConstant.avatarUrl() + item.getRelPathList().get(1), mContext, helper.getView(R.id.iv_image_2), R.mipmap.icon_image_default, false);
                GlideUtil.loadImage(AppConstant.avatarUrl() + item.getRelPathList().get(2), mContext, helper.getView(R.id.iv_image_3), R.mipmap.icon_image_default, false);
                GlideUtil.loadImage(AppConstant.avatarUrl() + item.getRelPathList().get(3), mContext, helper.getView(R.id.iv_image_4), R.mipmap.icon_image_default, false);
            }
        } else {
            // With a null or empty path list, the whole image row is hidden.
            helper.getView(R.id.ll_image_layout).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            helper.getView(R.id.tv_salary_question).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_salary_question, mContext.getString(R.string.apply_question_content_title) + item.getCnfmDesc());
        } else {
            helper.getView(R.id.tv_salary_question).setVisibility(View.GONE);
        }
        // Reward and forfeit are always shown as amounts, including "0.00", unlike the "--" used
        // in the summary list.
        helper.setText(R.id.tv_note_reward, mContext.getString(R.string.reward_title) + NumberUtils.format2(item.getReward()) + "元");
        helper.setText(R.id.tv_note_punish, mContext.getString(R.string.punish_title) + NumberUtils.format2(item.getForfeit()) + "元");

        // The total is the record's rcdWkAmt as received; it is not computed from the wage,
        // overtime, reward or forfeit shown above.
        helper.setText(R.id.tv_salary_all, NumberUtils.format2(item.getRcdWkAmt()));
        // Only a null remark becomes "无"; an empty string leaves the title with nothing after it.
        helper.setText(R.id.tv_note_desc, mContext.getString(R.string.remarks_title) + (item.getRcdWkDesc() == null ? "无" : item.getRcdWkDesc()));

        helper.setText(R.id.tv_time, mContext.getString(R.string.note_time_title) + TimeUtils.date2Stamp2Data(item.getRcdWkDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
    }

    /**
     * 设置给定字符串中的指定位置子字符串为可点击状态
     *
     * @param spanColor 要设置子字符串的颜色
     * @param spanable  字符串
     * @param listener  点击子字符串响应事件
     * @param str       原字符串
     * @param spanStr   要设置成可点击状态的子字符串
     * @return 返回设置好点击事件的字符串
     */
    public SpannableString setClickableSpan(int spanColor, SpannableString spanable, final View.OnClickListener listener, String str, String spanStr) {
        // The span runs from the first index of spanStr in str to that index plus its length, e.g.
        // "查看详情" with "详情" covers 2 to 4. spanStr must occur in str, and spanable must hold the
        // same text as str. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // span. The same spanable instance is returned.
        spanable.setSpan(new MyClickableSpan(spanColor, listener),
                str.indexOf(spanStr), str.indexOf(spanStr) + spanStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanable;
    }

}
