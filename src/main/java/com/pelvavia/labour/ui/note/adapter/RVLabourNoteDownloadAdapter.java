/*
 * Binds labour download entries into a draggable list of selectable chips, using the same styling
 * rules as the group list but for LabourNoteDownloadInfo items. An unchecked entry gets blue text
 * on the hollow background with the mark hidden. A checked one gets white text on the solid
 * background with the mark shown.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;
import com.pelvavia.labour.datebase.dao.LabourNoteDownloadInfo;

import java.util.List;

public class RVLabourNoteDownloadAdapter extends BaseItemDraggableAdapter<LabourNoteDownloadInfo, BaseViewHolder> {
    public RVLabourNoteDownloadAdapter(int layoutResId, @Nullable List<LabourNoteDownloadInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabourNoteDownloadInfo item) {
        RelativeLayout rlLayout = helper.getView(R.id.rl_layout);
        TextView tvMsg = helper.getView(R.id.tv_msg);
        ImageView ivSelectImg = helper.getView(R.id.iv_select_img);
        //准备拖动的控件 view点击事件 先注册点击事件
        helper.addOnClickListener(R.id.rl_layout);
        // Each branch below sets the text colour, background and mark visibility, so no style
        // carries over from a recycled row.
        tvMsg.setText(item.getDownloadName());
        if (!item.isCheck()) {
            tvMsg.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            rlLayout.setBackgroundResource(R.drawable.shape_note_download_hollow_8_bg);
            ivSelectImg.setVisibility(View.GONE);
        } else {
            tvMsg.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
            rlLayout.setBackgroundResource(R.drawable.shape_note_download_solid_8_bg);
            ivSelectImg.setVisibility(View.VISIBLE);
        }
    }
}
