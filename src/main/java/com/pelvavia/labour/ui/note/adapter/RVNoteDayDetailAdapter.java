/*
 * Binds one note-history record per row: BaseQuickAdapter calls convert for each visible row with
 * a NoteHistoryDetail and a recycled view holder. The row shows the worker's avatar, name and
 * phone, and a content and wage line picked by the price type code. It also shows an appeal
 * reason, a status icon picked by the confirm status code, up to four photo thumbnails, and
 * reward, penalty, total and remark lines. Since views are reused, the overtime line, appeal line
 * and photo strip get their visibility set on every bind.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.utils.ImageUtils;

import java.util.List;

public class RVNoteDayDetailAdapter extends BaseQuickAdapter<NoteHistoryDetail, BaseViewHolder> {
    /**
     * layoutResId is the row layout and must contain every view id looked up in convert. data may
     * be null, as the annotation allows, and is passed straight to BaseQuickAdapter.
     */
    public RVNoteDayDetailAdapter(int layoutResId, @Nullable List<NoteHistoryDetail> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, NoteHistoryDetail item) {
        // Registering these ids sends taps on the four thumbnails and the row container to the
        // adapter's item-child click listener, which tells them apart by view id. Nothing in this
        // class handles the taps.
        helper.addOnClickListener(R.id.iv_image_1);
        helper.addOnClickListener(R.id.iv_image_2);
        helper.addOnClickListener(R.id.iv_image_3);
        helper.addOnClickListener(R.id.iv_image_4);
        helper.addOnClickListener(R.id.rl_contain);

        TextView tvSalaryQuestion = helper.getView(R.id.tv_salary_question);
        TextView tvStatus = helper.getView(R.id.tv_status);

        // The avatar URL comes from ImageUtils.transImageUrl applied to the base avatar URL and
        // the item's image path, with icon_default_head passed as the default image.
        GlideUtil.loadCircleImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), item.getImageUrl()), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        // Name and phone share one TextView, joined by a single space. A null value is printed as
        // "null" by Java string concatenation.
        helper.setText(R.id.tv_name, item.getName() + " " + item.getMphNo());

        // Set to GONE on every bind so that a recycled row that last showed an overtime line does
        // not keep it.
        helper.getView(R.id.tv_add_salary).setVisibility(View.GONE);
        // The price type code picks the content and wage text by exact string match. getPrcTp must
        // not be null, because equals is called on it.
        if (item.getPrcTp().equals("PJ10011")) {
            // Work length is compared with the ONEWORK and HARFWORK values using ==. Any other
            // length is shown as "计时：" followed by the raw value and "小时".
            if (item.getWkLnth() == WorkType.ONEWORK.getValue()) {
                helper.setText(R.id.tv_note_content, mContext.getString(R.string.note_time_one_note));
            } else if (item.getWkLnth() == WorkType.HARFWORK.getValue()) {
                helper.setText(R.id.tv_note_content, mContext.getString(R.string.note_time_half_note));
            } else {
                helper.setText(R.id.tv_note_content, "计时：" + item.getWkLnth() + "小时");
            }
            // Base wage line: the salary_title string, OnWkAmt passed through NumberUtils.format2,
            // then "元".
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");

            // Overtime is shown only for this type and is unit price times overtime quantity, e.g.
            // 30.0 × 2.0 gives "加班：60.00元". It is hidden before the type check for all other
            // types.
            helper.getView(R.id.tv_add_salary).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_add_salary, "加班：" + NumberUtils.format2(item.getOvtmUnitPrc() * item.getWkOvtm()) + "元");
        } else if (item.getPrcTp().equals("PJ10001")) {
            // The formatted quantity is followed directly by the unit with no space, e.g. quantity
            // 12 with unit "件" gives "计量：12.00件".
            helper.setText(R.id.tv_note_content, "计量：" + NumberUtils.format2(item.getWkQtt()) + item.getPrcUnit());
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
        } else if (item.getPrcTp().equals("PJ10111")) {
            // This type shows a fixed label as content, and its wage line is built the same way as
            // for the other types.
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
            helper.setText(R.id.tv_note_content, "包工项目");
        }

        // TextUtils.isEmpty treats null and "" alike, so the reason line appears only for a
        // non-empty CnfmDesc. Its text is replaced further down, where the same check runs again.
        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            tvSalaryQuestion.setVisibility(View.VISIBLE);
            tvSalaryQuestion.setText("申诉缘由：" + item.getCnfmDesc());
        } else {
            tvSalaryQuestion.setVisibility(View.GONE);
        }

        // The confirm status picks the icon drawn at the start of the status label. getCnfmSts
        // must not be null, because equals is called on it.
        if (item.getCnfmSts().equals("PJ80002")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_wait_sure);
            // setCompoundDrawables draws a drawable at its current bounds, so the bounds are set
            // to the minimum size first. With unset bounds the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
        } else if (item.getCnfmSts().equals("PJ80001")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_have_sure);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
        } else if (item.getCnfmSts().equals("PJ80004")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_appeal_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
        }

        // With no photos the whole strip is hidden. Otherwise the first one to four paths are
        // loaded, and any beyond four are not shown. Slots past the list size are made invisible.
        if (item.getRelPathList() == null || item.getRelPathList().size() == 0) {
            helper.getView(R.id.ll_image_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_image_layout).setVisibility(View.VISIBLE);
            // Slot visibility follows the list size. With 2 paths, slots 1 and 2 are shown and
            // slots 3 and 4 are not.
            helper.setVisible(R.id.iv_image_2, item.getRelPathList().size() > 1);
            helper.setVisible(R.id.iv_image_3, item.getRelPathList().size() > 2);
            helper.setVisible(R.id.iv_image_4, item.getRelPathList().size() > 3);
            if (item.getRelPathList().size() == 1) {
                // Each thumbnail URL is the base avatar URL joined directly to the relative path,
                // with 5 passed as the rounding argument.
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

        // This second check sets the final appeal text, which takes the
        // apply_question_content_title string as its prefix instead of the literal used above.
        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            helper.getView(R.id.tv_salary_question).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_salary_question, mContext.getString(R.string.apply_question_content_title) + item.getCnfmDesc());
        } else {
            helper.getView(R.id.tv_salary_question).setVisibility(View.GONE);
        }

        // Reward and penalty use Reward and Forfeit, each formatted by format2 between its title
        // string and "元".
        helper.setText(R.id.tv_note_reward, mContext.getString(R.string.reward_title) + NumberUtils.format2(item.getReward()) + "元");
        helper.setText(R.id.tv_note_punish, mContext.getString(R.string.punish_title) + NumberUtils.format2(item.getForfeit()) + "元");
        // Unlike the other amount lines, the total shows only the formatted RcdWkAmt, with no
        // title and no "元".
        helper.setText(R.id.tv_salary_all, NumberUtils.format2(item.getRcdWkAmt()));
        // A null remark is shown as "无". An empty string is shown as is, leaving only the title.
        helper.setText(R.id.tv_note_desc, mContext.getString(R.string.remarks_title) + (item.getRcdWkDesc() == null ? "无" : item.getRcdWkDesc()));

        // A second avatar view, iv_avator, is loaded from the base URL joined directly to the
        // image path, without transImageUrl.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
    }
}
