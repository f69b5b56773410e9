/*
 * Binds one row per NoteAllDeal item: name and phone, the unconfirmed and appealed amounts each
 * formatted by NumberUtils.format2 with a 元 suffix, and a circular avatar.
 */
package com.pelvavia.labour.ui.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.NoteAllDeal;

import java.util.List;

public class RVGroupNoteAdapter extends BaseQuickAdapter<NoteAllDeal, BaseViewHolder> {

    public RVGroupNoteAdapter(int layoutResId, List<NoteAllDeal> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteAllDeal item) {

        // Only the confirm button reports clicks to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_message_sure);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone_number, item.getMphNo());
        helper.setText(R.id.tv_note_not_sure, NumberUtils.format2(item.getUnConfirmRcdWkCountAmt()) + "元");
        helper.setText(R.id.tv_note_appeal, NumberUtils.format2(item.getUnAppealRcdWkCountAmt()) + "元");
        // The avatar URL is the app's avatar base with the item's image path appended, and the
        // default head icon is passed as the fallback image.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);

    }
}
