/*
 * Binds each MemberCheck to one row of the worker list being recorded, showing a name, a phone
 * number and a circular avatar. Taps on the delete icon, the name and the row container are passed
 * to the host's child-click handler. setNoteType stores a type string and calls
 * notifyDataSetChanged, so every visible row is bound again through convert.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.MemberCheck;

import java.util.List;

/**
 * 记工作人员选择的adapter
 */
public class RVNoteWorkerAdapter extends BaseQuickAdapter<MemberCheck, BaseViewHolder> {

    private String noteDesc;
    private String mCurrentNoteType;

    public RVNoteWorkerAdapter(int layoutResId, List<MemberCheck> data) {
        super(layoutResId, data);
    }

    /**
     * Calling notifyDataSetChanged after storing the value makes the list rebind every row, not
     * just the changed one.
     */
    public void setNoteType(String mCurrentNoteType){
        this.mCurrentNoteType = mCurrentNoteType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCheck item) {
        // Registering these ids sends taps on them to the item-child click listener the host sets
        // on this adapter, along with the clicked view and its position.
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.tv_note_name);
        helper.addOnClickListener(R.id.ll_content);
        TextView tvPhone = helper.getView(R.id.tv_note_add_desc);
        // A null or empty name falls back to the have_not_auth string, so the name slot is never
        // blank.
        helper.setText(R.id.tv_note_name,TextUtils.isEmpty(item.getName()) ? mContext.getString(R.string.have_not_auth) : item.getName());
        tvPhone.setText(item.getMphNo());
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            // The image path is relative and is prefixed with AppConstant.avatarUrl(); when the
            // path is empty, the default head resource is loaded explicitly, which replaces any
            // avatar a recycled row still shows.
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        } else {
            GlideUtil.loadCircleImage(Integer.valueOf(R.mipmap.icon_default_head), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        }
    }


}
