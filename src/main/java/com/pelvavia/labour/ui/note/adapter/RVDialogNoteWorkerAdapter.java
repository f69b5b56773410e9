/*
 * Binds group members into checkable dialog rows showing name, phone, avatar and the worker's time
 * and measure rates. Two setters shape every row: setSignRelation decides whether members who have
 * not signed appear as not selectable, and setType decides which rate sections are hidden. Both
 * are read in convert, so they take effect only for rows bound after they are set. Clicks on the
 * row and on the settings view are registered as child clicks, so the child click listener set on
 * the adapter receives them.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.MemberCheck;

import java.util.List;

/**
 * 组长记实记录的dialogadapter
 */

public class RVDialogNoteWorkerAdapter extends BaseQuickAdapter<MemberCheck, BaseViewHolder> {
    /**
     * When it equals PJ87001, members whose isSign is 0 lose their checkbox and settings entry and
     * show the no-sign text instead.
     */
    private String signRelation;
    /**
     * Defaults to 0, so without setType the measure section is hidden and the time section shown.
     */
    private int type;

    /**
     * @param layoutResId 布局资源 id
     * @param data        数据
     */
    public RVDialogNoteWorkerAdapter(int layoutResId, @Nullable List<MemberCheck> data) {
        super(layoutResId, data);
    }

    /**
     * @param type type=0不显示计量 type=1不显示计时 type=2都不显示
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setSignRelation(String signRelation) {
        this.signRelation = signRelation;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCheck item) {
        helper.addOnClickListener(R.id.ll_layout);
        helper.addOnClickListener(R.id.tv_setting);

        ImageView ivCheck = helper.getView(R.id.iv_check);
        LinearLayout llMeasureLayout = helper.getView(R.id.ll_measure_layout);
        LinearLayout llLayout = helper.getView(R.id.ll_layout);
        TextView tvNoSign = helper.getView(R.id.tv_no_sign);
        TextView tvSetting = helper.getView(R.id.tv_setting);
        View vLine = helper.getView(R.id.v_line);
        LinearLayout llTimeNote = helper.getView(R.id.ll_time_note);
        // The comparison is written constant-first, so an unset signRelation sends every row into
        // the selectable branch instead of throwing.
        if ("PJ87001".equals(signRelation) && item.getIsSign() == 0) {
            llLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_whit));
            ivCheck.setVisibility(View.GONE);
            tvSetting.setVisibility(View.GONE);
            tvNoSign.setVisibility(View.VISIBLE);
        } else {
            tvNoSign.setVisibility(View.GONE);
            tvSetting.setVisibility(View.VISIBLE);
            ivCheck.setVisibility(View.VISIBLE);
            // Check state is read from the item itself, so changing it only shows once the row is
            // bound again.
            if (item.isCheck()) {
                ivCheck.setImageResource(R.mipmap.icon_note_check);
                llLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_0D2C65FB));
            } else {
                ivCheck.setImageResource(R.mipmap.icon_note_uncheck);
                llLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_whit));
            }
        }
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            helper.setText(R.id.tv_name, mContext.getString(R.string.name_title) + mContext.getString(R.string.have_not_auth));
        }
        helper.setText(R.id.tv_phone_number, item.getMphNo());
        // Values other than 0, 1 and 2 change no visibility here.
        if (type == 0) {
            llMeasureLayout.setVisibility(View.GONE);
            llTimeNote.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            llTimeNote.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else if (type == 2) {
            llMeasureLayout.setVisibility(View.GONE);
            llTimeNote.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        // The rate texts are filled for every type; the type only changes visibility.
        helper.setText(R.id.tv_note_time, NumberUtils.format2(item.getWkAmt()));
        helper.setText(R.id.tv_note_add, NumberUtils.format2(item.getOvtmUnitPrc()));
        helper.setText(R.id.tv_hour_time, NumberUtils.format2(item.getHourAmt()));
        helper.setText(R.id.tv_note_measure, NumberUtils.format2(item.getMetUnitPrc()));
        // An empty price unit falls back to 件, giving （元/件).
        helper.setText(R.id.tv_unit, "（元/" + (TextUtils.isEmpty(item.getPrcUnit()) ? "件" : item.getPrcUnit()) + ")");
        // With no image path, the bundled default head is loaded directly instead of a server URL.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        } else {
            GlideUtil.loadCircleImage(R.mipmap.icon_default_head, mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        }
    }
}
