/*
 * Binds each sign-in record to a row with name, phone and circular avatar. It registers the delete
 * icon, the name and the whole content area as click targets, so the screen that owns the adapter
 * can tell these taps apart through its child-click listener.
 */
package com.pelvavia.labour.ui.deal.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SignInDetailInfoCheck;

import java.util.List;

public class RVSignWorkerAdapter extends BaseQuickAdapter<SignInDetailInfoCheck, BaseViewHolder> {

    public RVSignWorkerAdapter(int layoutResId, List<SignInDetailInfoCheck> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInDetailInfoCheck item) {
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.tv_note_name);
        helper.addOnClickListener(R.id.ll_content);

        TextView tvNoteAddDesc = helper.getView(R.id.tv_note_add_desc);
        // A record without a name shows the have_not_auth string instead. The phone number is
        // written without any fallback. The avatar follows the same default-head rule as the
        // member list.
        helper.setText(R.id.tv_note_name, TextUtils.isEmpty(item.getName()) ? mContext.getString(R.string.have_not_auth) : item.getName());
        tvNoteAddDesc.setText(item.getMphNo());
        if (TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(R.mipmap.icon_default_head, mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        } else {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        }

    }
}
