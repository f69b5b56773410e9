/*
 * Binds one Member per row: name, phone, and four amounts (WkAmt, HourAmt, OvtmUnitPrc,
 * MetUnitPrc), each formatted by NumberUtils.format2, plus a unit label and the avatar. Taps on
 * tv_setting go to the adapter's item-child click listener.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Member;

import java.util.List;

public class RVNoteUnitAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {


    public RVNoteUnitAdapter(int layoutResId, @Nullable List<Member> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        helper.addOnClickListener(R.id.tv_setting);
        // A null or empty name is replaced by the name_title string followed by have_not_auth.
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            helper.setText(R.id.tv_name, mContext.getString(R.string.name_title) + mContext.getString(R.string.have_not_auth));
        }
        helper.setText(R.id.tv_phone_number, item.getMphNo());
        helper.setText(R.id.tv_note_time, NumberUtils.format2(item.getWkAmt()));
        helper.setText(R.id.tv_hour_time, NumberUtils.format2(item.getHourAmt()));
        helper.setText(R.id.tv_note_add, NumberUtils.format2(item.getOvtmUnitPrc()));
        helper.setText(R.id.tv_note_measure, NumberUtils.format2(item.getMetUnitPrc()));
        // The measured-price header uses the member's unit and falls back to "件" when it is null
        // or empty, e.g. unit "米" gives "计量(元/米)".
        helper.setText(R.id.tv_unit, "计量(元/" + (TextUtils.isEmpty(item.getPrcUnit()) ? "件" : item.getPrcUnit()) + ")");
        // With no image path, the default head resource itself is loaded, so no URL is built from
        // the base avatar URL.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        } else {
            GlideUtil.loadCircleImage(R.mipmap.icon_default_head, mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        }

    }
}
