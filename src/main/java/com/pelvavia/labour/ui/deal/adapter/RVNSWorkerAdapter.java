/*
 * Binds a selectable worker row. On every bind, the item's check flag sets both the check icon and
 * the row background. The row therefore reflects a selection change only when it is bound again.
 * The name, phone number and a circular avatar come from the same item.
 */
package com.pelvavia.labour.ui.deal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.MemberCheck;

import java.util.List;

/**
 * 类描述：可勾选的工友列表
 */
public class RVNSWorkerAdapter extends BaseQuickAdapter<MemberCheck, BaseViewHolder> {


    public RVNSWorkerAdapter(int layoutResId, @Nullable List<MemberCheck> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCheck item) {
        ImageView checkView = helper.getView(R.id.iv_check);
        RelativeLayout layoutView = helper.getView(R.id.rl_layout);

        // Both branches set the icon and the background, so a reused holder never shows another
        // worker's selection.
        if (item.isCheck()) {
            checkView.setImageResource(R.mipmap.icon_note_check);
            layoutView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_0D2C65FB));
        } else {
            checkView.setImageResource(R.mipmap.icon_note_uncheck);
            layoutView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_whit));
        }

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone_number, item.getMphNo());

        // A non-empty image path is appended to the shared base URL. When the path is empty, the
        // default head drawable is loaded directly into the avatar view. This replaces any avatar
        // left from a reused holder instead of leaving it in place.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        }else {
            GlideUtil.loadCircleImage(R.mipmap.icon_default_head,mContext,helper.getView(R.id.iv_avatar),R.mipmap.icon_default_head);
        }

    }
}
