/*
 * Binds each Member to one row of a worker choice list, showing the name (or the have_not_auth
 * string when the name is empty), the phone number and a circular avatar. It uses the same row
 * binding as the MemberCheck list but registers no child click listeners, so only taps on whole
 * items can be handled.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Member;

import java.util.List;

/**
 * 记工作人员选择的adapter
 */
public class RVNoteWorkerChoiceAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {


    public RVNoteWorkerChoiceAdapter(int layoutResId, List<Member> data) {
        super(layoutResId, data);
    }




    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        TextView tvPhone = helper.getView(R.id.tv_note_add_desc);
        helper.setText(R.id.tv_note_name, TextUtils.isEmpty(item.getName()) ? mContext.getString(R.string.have_not_auth) : item.getName());
        tvPhone.setText(item.getMphNo());
        // The avatar path is appended to AppConstant.avatarUrl(); with no path, the default head
        // image is loaded directly, so a reused row gets no stale picture.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        } else {
            GlideUtil.loadCircleImage(Integer.valueOf(R.mipmap.icon_default_head), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        }
    }
}
