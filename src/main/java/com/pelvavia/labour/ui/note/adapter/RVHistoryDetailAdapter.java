/*
 * Binds one history record per row. The row shows a work description and wage chosen by pricing
 * type, a confirmation icon, an optional appeal reason, up to four photos, reward, penalty, total,
 * remarks, date and avatar. Clicks on the reverse control, the four photo slots and the container
 * are registered as child clicks. The go-to-sure mark, the reverse control and the overtime line
 * have their visibility reset at the start of each bind before the pricing branches adjust them.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.module.NoteHistoryDetail;

import java.util.List;

/**
 * 历史记录页面历史明细的adapter
 */

public class RVHistoryDetailAdapter extends BaseQuickAdapter<NoteHistoryDetail, BaseViewHolder> {

    /**
     * The layout id and initial list go straight to the base adapter; rows are bound in convert.
     */
    public RVHistoryDetailAdapter(int layoutResId, @Nullable List<NoteHistoryDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteHistoryDetail item) {
        // Registered on every bind; the child click handler receives the clicked view and the
        // position, which lets the screen tell the four photo slots apart.
        helper.addOnClickListener(R.id.iv_note_reverse);
        helper.addOnClickListener(R.id.iv_image_1);
        helper.addOnClickListener(R.id.iv_image_2);
        helper.addOnClickListener(R.id.iv_image_3);
        helper.addOnClickListener(R.id.iv_image_4);
        helper.addOnClickListener(R.id.rl_contain);
        TextView tvSalaryQuestion = helper.getView(R.id.tv_salary_question);
        TextView tvState = helper.getView(R.id.tv_status);
        TextView tvUnSure = helper.getView(R.id.iv_note_reverse);
        ImageView tvGoToSure = helper.getView(R.id.tv_go_to_sure);
        // In this list the go-to-sure mark is always hidden and the reverse control always shown.
        tvGoToSure.setVisibility(View.GONE);
        tvUnSure.setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_add_salary).setVisibility(View.GONE);
        // PJ10011, PJ10001 and PJ10111 select the time, measure and contract layouts. getPrcTp
        // must not be null, since equals is called on it. Any other code leaves the content and
        // wage text unset.
        if (item.getPrcTp().equals("PJ10011")) {
            //计时
            if (item.getWkLnth() == WorkType.ONEWORK.getValue()) {
                //计时一个工的
                helper.setText(R.id.tv_note_content, mContext.getString(R.string.note_time_one_note));
            } else if (item.getWkLnth() == WorkType.HARFWORK.getValue()) {
                helper.setText(R.id.tv_note_content, mContext.getString(R.string.note_time_half_note));
            } else {
                // Lengths matching neither ONEWORK nor HARFWORK are shown as hours. The raw value
                // is concatenated without format2, so the number's own string form decides the
                // digits.
                helper.setText(R.id.tv_note_content, "计时：" + item.getWkLnth() + "小时");
            }
            // Only the on-work amount is shown as the wage here; overtime gets its own line.
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
            helper.getView(R.id.tv_add_salary).setVisibility(View.VISIBLE);
            // Overtime pay is the rate times the overtime amount, for example 20 × 3 shows
            // "加班：60.00元". This view is only made visible in the time branch and is hidden
            // above for the other types.
            helper.setText(R.id.tv_add_salary, "加班：" + NumberUtils.format2(item.getOvtmUnitPrc() * item.getWkOvtm()) + "元");
        } else if (item.getPrcTp().equals("PJ10001")) {
            //计量
            helper.setText(R.id.tv_note_content, "计量：" + NumberUtils.format2(item.getWkQtt()) + item.getPrcUnit());
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
        } else if (item.getPrcTp().equals("PJ10111")) {
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
            // Contract records show a fixed label instead of a quantity.
            helper.setText(R.id.tv_note_content, "包工项目");
        }

        //不为空则说明申诉过
        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            tvSalaryQuestion.setVisibility(View.VISIBLE);
            tvSalaryQuestion.setText("申诉缘由：" + item.getCnfmDesc());
        } else {
            tvSalaryQuestion.setVisibility(View.GONE);
        }

        // getCnfmSts must not be null. PJ80002, PJ80001 and PJ80004 each put their own icon to the
        // left of the status text, and any other code leaves whatever drawable the view already
        // had.
        if (item.getCnfmSts().equals("PJ80002")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_wait_sure);
            // setCompoundDrawables draws nothing without bounds, so the icon is first given its
            // minimum size; a 40×40 drawable gets bounds 0,0,40,40.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvState.setCompoundDrawables(drawable, null, null, null);
        } else if (item.getCnfmSts().equals("PJ80001")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_have_sure);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvState.setCompoundDrawables(drawable, null, null, null);
        } else if (item.getCnfmSts().equals("PJ80004")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_appeal_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvState.setCompoundDrawables(drawable, null, null, null);
        }

        //照片相关
        if (item.getRelPathList() == null || item.getRelPathList().size() == 0) {
            //没图片隐藏
            helper.getView(R.id.ll_image_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_image_layout).setVisibility(View.VISIBLE);
            // Only the slots that have paths get loaded; unused slots are hidden. With more
            // than four paths, only the first four are shown.
            helper.setVisible(R.id.iv_image_2, item.getRelPathList().size() > 1);
            helper.setVisible(R.id.iv_image_3, item.getRelPathList().size() > 2);
            helper.setVisible(R.id.iv_image_4, item.getRelPathList().size() > 3);
            // The branches differ only in how many slots get a URL. With three paths, images 1 to
            // 3 load and slot 4 stays hidden by the size > 3 check above.
            if (item.getRelPathList().size() == 1) {
                //一张图片
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1),
                        5, R.mipmap.icon_image_default);
            } else if (item.getRelPathList().size() == 2) {
                //两张图片
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1),
                        5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(1), mContext, helper.getView(R.id.iv_image_2),
                        5, R.mipmap.icon_image_default);
            } else if (item.getRelPathList().size() == 3) {
                //三张图片
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1),
                        5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(1), mContext, helper.getView(R.id.iv_image_2),
                        5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(2), mContext, helper.getView(R.id.iv_image_3),
                        5, R.mipmap.icon_image_default);
            } else if (item.getRelPathList().size() >= 4) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(0), mContext, helper.getView(R.id.iv_image_1),
                        5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(1), mContext, helper.getView(R.id.iv_image_2),
                        5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(2), mContext, helper.getView(R.id.iv_image_3),
                        5, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPathList().get(3), mContext, helper.getView(R.id.iv_image_4),
                        5, R.mipmap.icon_image_default);
            }
        }

        // This pass over the appeal description runs after the first one. When a description
        // exists, the visible text is the one prefixed with apply_question_content_title.
        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            helper.getView(R.id.tv_salary_question).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_salary_question, mContext.getString(R.string.apply_question_content_title) + item.getCnfmDesc());
        } else {
            helper.getView(R.id.tv_salary_question).setVisibility(View.GONE);
        }

        // Reward, penalty and total go through NumberUtils.format2. The total is shown as a bare
        // number without the 元 suffix.
        helper.setText(R.id.tv_note_reward, mContext.getString(R.string.reward_title) + NumberUtils.format2(item.getReward()) + "元");
        helper.setText(R.id.tv_note_punish, mContext.getString(R.string.punish_title) + NumberUtils.format2(item.getForfeit()) + "元");
        helper.setText(R.id.tv_salary_all, NumberUtils.format2(item.getRcdWkAmt()));
        // Only a null remark becomes 无; an empty string shows as an empty remark after the title.
        helper.setText(R.id.tv_note_desc, mContext.getString(R.string.remarks_title) + (item.getRcdWkDesc() == null ? "无" : item.getRcdWkDesc()));

        // The record date string is passed through TimeUtils with the YEAR_MONTH_DAY and
        // YEAR_MONTH_DAY_COMPLETE_STRUCTURE patterns to get the displayed date.
        helper.setText(R.id.tv_time, TimeUtils.date2Stamp2Data(item.getRcdWkDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        // The avatar URL is the avatar base plus the item's image path, with the default head as
        // placeholder.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);

    }

}
