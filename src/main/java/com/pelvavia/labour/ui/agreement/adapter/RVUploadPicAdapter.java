/*
 * Binds picture items into a grid where each cell is either the upload tile (type 1) or a loaded
 * picture with a remove button. Every cell is sized to a third of the usable screen width. Clicks
 * on the remove icon are registered here so the host can handle them through the adapter's
 * child-click listener, and setText changes the upload tile's caption.
 */
package com.pelvavia.labour.ui.agreement.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.PicNoteInfo;

import java.util.List;

public class RVUploadPicAdapter extends BaseQuickAdapter<PicNoteInfo, BaseViewHolder> {


    public RVUploadPicAdapter(int layoutResId, List<PicNoteInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Caption for the upload tile; while this is null or empty, the layout's own text stays.
     */
    private String txt;

    public void setText(String txt) {
        this.txt = txt;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicNoteInfo item) {
        helper.addOnClickListener(R.id.iv_remove);
        ImageView delete = helper.getView(R.id.iv_remove);
        ImageView ivPic = helper.getView(R.id.iv_pic);
        LinearLayout llUpload = helper.getView(R.id.ll_upload);

        //动态设置尺寸
        updatePicView(ivPic);
        updatePicView(llUpload);

        delete.setVisibility(View.VISIBLE);
        // Type 1 marks the upload tile. The counter counts every other item as a picture, so four
        // items (three pictures plus the tile) show "3/9".
        if (item.getType() == 1) {
            //上传图片
            ivPic.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            llUpload.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_count, (mData.size() - 1) + "/9");
            if (!TextUtils.isEmpty(txt)) {
                helper.setText(R.id.tv_upload_text, txt);
            }
        } else {
            //有图 出现图片 和删除按钮
            llUpload.setVisibility(View.GONE);
            ivPic.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(item.getPicPath(), mContext, ivPic, 16, R.mipmap.icon_image_default);
        }
    }

    /**
     * 动态设置尺寸
     *
     * @param ivPic
     */
    private void updatePicView(View ivPic) {
        ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
        // Integer pixel maths: on a 1080px screen at density 3, 64dp is 192px and 5dp is 15px, so
        // each side is (1080 - 192) / 3 - 15 = 281px.
        int size = (ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(64)) / 3 - ScreenUtil.dip2px(5);
        layoutParams.width = size;
        layoutParams.height = size;
        ivPic.setLayoutParams(layoutParams);
    }
}
