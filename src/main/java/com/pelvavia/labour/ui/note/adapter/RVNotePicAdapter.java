/*
 * Shows picture-note thumbnails in a grid. A PicNoteInfo of type 1 loads its picResource and hides
 * the remove icon, while any other type loads its picPath and shows the remove icon. Every cell is
 * resized to a square before its image loads.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.PicNoteInfo;

import java.util.List;

public class RVNotePicAdapter extends BaseQuickAdapter<PicNoteInfo, BaseViewHolder> {


    public RVNotePicAdapter(int layoutResId, @Nullable List<PicNoteInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicNoteInfo item) {
        // Taps on the remove icon go to the adapter's item-child click listener. Nothing in this
        // class removes the item.
        helper.addOnClickListener(R.id.iv_remove);
        ImageView ivPic = helper.getView(R.id.iv_pic);
        ImageView ivRemove = helper.getView(R.id.iv_remove);
        updatePicView(ivPic);
        ivRemove.setVisibility(View.VISIBLE);
        ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (item.getType() == 1) {
            GlideUtil.loadRoundImage(item.getPicResource(), mContext, ivPic, 16, R.mipmap.icon_image_default);
            ivRemove.setVisibility(View.GONE);
        } else {
            GlideUtil.loadRoundImage(item.getPicPath(), mContext, ivPic, 16, R.mipmap.icon_image_default);
            ivRemove.setVisibility(View.VISIBLE);
        }
    }

    // Square thumbnails, four per row.
    private void updatePicView(ImageView ivPic) {
        ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
        // Display width minus 32 dp, split four ways with integer division, minus a 5 dp gap. E.g.
        // 1080 px at 3 px per dp gives (1080 − 96) / 4 − 15 = 231 px.
        int viewWidth = (ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32.0F)) / 4 - ScreenUtil.dip2px(5.0F);
        layoutParams.width = viewWidth;
        layoutParams.height = viewWidth;
        ivPic.setLayoutParams(layoutParams);
    }

}
