/*
 * Binds members to rows with their name, phone number and a circular avatar. Relative image paths
 * are prefixed with AppConstant.avatarUrl(), and members without an image get the default head
 * drawable.
 */
package com.pelvavia.labour.ui.pay.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Member;

import java.util.List;

public class RVMemberListAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {

    public RVMemberListAdapter(int layoutResId, List<Member> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Member item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_cover);
        baseViewHolder.setText(R.id.tv_name,item.getUserName());
        baseViewHolder.setText(R.id.tv_phone,item.getMphNo());
        if (!TextUtils.isEmpty(item.getImageUrl())){
            String path = AppConstant.avatarUrl() + item.getImageUrl();
            GlideUtil.loadCircleImage(path, mContext,imageView,R.mipmap.icon_image_default);
        }else {
            // The default head resource is loaded through Glide as well, so the row still gets the
            // circular crop.
            GlideUtil.loadCircleImage(R.mipmap.icon_default_head, mContext,imageView,R.mipmap.icon_default_head);
        }
    }
}
