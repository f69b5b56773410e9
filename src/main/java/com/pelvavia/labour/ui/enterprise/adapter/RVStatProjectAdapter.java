/*
 * Lists projects with name, customer name, a cover image and a check mark for each project whose
 * id is in the selection list. setSelectIds replaces the selection and refreshes every row.
 * convert reads mSelectIds without a null check, so a selection list must be set before rows are
 * bound. An empty list leaves every row unchecked.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class RVStatProjectAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {

    /**
     * Ids of the selected projects. The caller owns this list, and a change shows only after
     * setSelectIds or another refresh.
     */
    private List<Long> mSelectIds;

    public RVStatProjectAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    public void setSelectIds(List<Long> selectIds) {
        this.mSelectIds = selectIds;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        ImageView roundImageView = helper.getView(R.id.iv_cover);
        ImageView imageView = helper.getView(R.id.iv_check);

        helper.setText(R.id.tv_name, item.getPrjNm());
        helper.setText(R.id.tv_project_name, item.getCstNm());

        // A non-empty path is loaded from the avatar base URL. Otherwise the default image
        // resource is loaded, so the cover is still reset on a recycled row.
        if (!TextUtils.isEmpty(item.getImageUrl()))
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, roundImageView, R.mipmap.icon_image_default);
        else
            GlideUtil.loadCircleImage(R.mipmap.icon_image_default, mContext, roundImageView, R.mipmap.icon_image_default);

        boolean flag = false;

        // Checks every selected id against this project's id. One match is enough to show the
        // checked icon.
        for (int i = 0; i < mSelectIds.size(); i++) {
            if (item.getId() == mSelectIds.get(i))
                flag = true;
        }

        if (flag)
            imageView.setImageResource(R.mipmap.icon_note_worker_checked);
        else
            imageView.setImageResource(R.mipmap.icon_project_unselect);
    }


}
