/*
 * Binds one NoteReverseBean per row: BaseQuickAdapter calls convert for each visible row with a
 * recycled holder. The row fills avatar, name and phone in separate views, and a content and wage
 * line picked by the price type code. It also fills an appeal reason, a status icon picked by the
 * confirm status code, up to four photos, amount and remark lines, and the formatted record date.
 * Taps on tv_reverse, the thumbnails and the show-more area are only registered for the adapter's
 * child-click listener, not handled in this class.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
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
import com.pelvavia.labour.module.NoteReverseBean;
import com.pelvavia.labour.utils.ImageUtils;

import java.util.List;

public class RVNoteReverseDetailAdapter extends BaseQuickAdapter<NoteReverseBean, BaseViewHolder> {
    /**
     * The layout passed in must contain every id used in convert. data is passed straight to
     * BaseQuickAdapter.
     */
    public RVNoteReverseDetailAdapter(int layoutResId, List<NoteReverseBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, NoteReverseBean item) {
        // Each registered id reaches the item-child click listener, which tells them apart by view
        // id.
        helper.addOnClickListener(R.id.tv_reverse);
        helper.addOnClickListener(R.id.iv_image_1);
        helper.addOnClickListener(R.id.iv_image_2);
        helper.addOnClickListener(R.id.iv_image_3);
        helper.addOnClickListener(R.id.iv_image_4);
        helper.addOnClickListener(R.id.rl_show_more);

        TextView tvSalaryQuestion = helper.getView(R.id.tv_salary_question);
        TextView tvStatus = helper.getView(R.id.tv_status);

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone_number, item.getMphNo());

        // The avatar URL comes from ImageUtils.transImageUrl applied to the base avatar URL and
        // the image path, with icon_default_head passed as the default image.
        GlideUtil.loadCircleImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), item.getImageUrl()), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);

        // Set to GONE on every bind so that a recycled row does not keep an overtime line from an
        // earlier record.
        helper.getView(R.id.tv_add_salary).setVisibility(View.GONE);
        // Price type codes are matched as exact strings. getPrcTp must not be null, because equals
        // is called on it.
        if (item.getPrcTp().equals("PJ10011")) {
            // Work length is compared with the ONEWORK and HARFWORK values using ==. Other lengths
            // show "计时：" followed by the raw value and "小时".
            if (item.getWkLnth() == WorkType.ONEWORK.getValue()) {
                helper.setText(R.id.tv_note_content, mContext.getString(R.string.note_time_one_note));
            } else if (item.getWkLnth() == WorkType.HARFWORK.getValue()) {
                helper.setText(R.id.tv_note_content, mContext.getString(R.string.note_time_half_note));
            } else {
                helper.setText(R.id.tv_note_content, "计时：" + item.getWkLnth() + "小时");
            }
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");

            // Overtime is unit price times overtime quantity, e.g. 25.0 × 3.0 gives "加班：75.00元".
            // It is made visible only here and hidden for other types.
            helper.getView(R.id.tv_add_salary).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_add_salary, "加班：" + NumberUtils.format2(item.getOvtmUnitPrc() * item.getWkOvtm()) + "元");
        } else if (item.getPrcTp().equals("PJ10001")) {
            // The formatted quantity is followed directly by the unit with no space, e.g. 12 and
            // "件" give "计量：12.00件".
            helper.setText(R.id.tv_note_content, "计量：" + NumberUtils.format2(item.getWkQtt()) + item.getPrcUnit());
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");

        } else if (item.getPrcTp().equals("PJ10111")) {
            // Only a fixed content label differs for this type. The wage line matches the other
            // branches.
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
            helper.setText(R.id.tv_note_content, "包工项目");
        }

        // Shown only for a non-null, non-empty CnfmDesc. The text set here is replaced by the
        // second check further down.
        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            tvSalaryQuestion.setVisibility(View.VISIBLE);
            tvSalaryQuestion.setText("申诉缘由：" + item.getCnfmDesc());
        } else {
            tvSalaryQuestion.setVisibility(View.GONE);
        }

        // getCnfmSts must not be null. ContextCompat.getDrawable loads the icon for each of the
        // three codes.
        if (item.getCnfmSts().equals("PJ80002")) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_wait_sure);
            // setCompoundDrawables draws at the drawable's current bounds, so they are set to the
            // minimum size first. Without them the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
        } else if (item.getCnfmSts().equals("PJ80001")) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_have_sure);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
        } else if (item.getCnfmSts().equals("PJ80004")) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_appeal_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
        }

        // Up to four photos are shown and any extra paths are ignored. Unused slots are not
        // shown when a row is recycled.
        if (item.getRelPathList() == null || item.getRelPathList().size() == 0) {
            helper.getView(R.id.ll_image_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_image_layout).setVisibility(View.VISIBLE);
            // With 3 paths, slots 1 to 3 are shown and slot 4 is not.
            helper.setVisible(R.id.iv_image_2, item.getRelPathList().size() >= 2);
            helper.setVisible(R.id.iv_image_3, item.getRelPathList().size() >= 3);
            helper.setVisible(R.id.iv_image_4, item.getRelPathList().size() >= 4);
            if (item.getRelPathList().size() == 1) {
                // Each URL is the base avatar URL joined directly to the relative path, with 5 as
                // the rounding argument.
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

        // This second check sets the final appeal text, using the apply_question_content_title
        // string as the prefix.
        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            helper.getView(R.id.tv_salary_question).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_salary_question, mContext.getString(R.string.apply_question_content_title) + item.getCnfmDesc());
        } else {
            helper.getView(R.id.tv_salary_question).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_note_reward, mContext.getString(R.string.reward_title) + NumberUtils.format2(item.getReward()) + "元");
        helper.setText(R.id.tv_note_punish, mContext.getString(R.string.punish_title) + NumberUtils.format2(item.getForfeit()) + "元");
        // Here the total carries the note_salary_title prefix and "元", unlike the bare number in
        // the day-detail rows.
        helper.setText(R.id.tv_salary_all, mContext.getString(R.string.note_salary_title) + NumberUtils.format2(item.getRcdWkAmt()) + "元");
        // A null remark becomes "无". An empty one leaves only the title.
        helper.setText(R.id.tv_note_desc, mContext.getString(R.string.remarks_title) + (item.getRcdWkDesc() == null ? "无" : item.getRcdWkDesc()));
        // The record date RcdWkDt is passed to TimeUtils.date2Stamp2Data with the YEAR_MONTH_DAY
        // and YEAR_MONTH_DAY_COMPLETE_STRUCTURE constants, and the result fills tv_time.
        helper.setText(R.id.tv_time, TimeUtils.date2Stamp2Data(item.getRcdWkDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));

        // A second avatar view, iv_avator, is loaded from the base URL joined directly to the
        // image path, without transImageUrl.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
    }
}
