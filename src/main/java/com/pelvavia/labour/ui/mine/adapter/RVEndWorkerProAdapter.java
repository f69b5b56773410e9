/*
 * Binds a project row with its name and round cover image, and registers two child views so taps
 * on them reach the adapter's item-child click callback rather than the plain row click.
 */
package com.pelvavia.labour.ui.mine.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class RVEndWorkerProAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {
    public RVEndWorkerProAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        helper.addOnClickListener(R.id.tv_statistic_manager);
        helper.addOnClickListener(R.id.tv_project_manager);
        helper.setText(R.id.tv_name, item.getPrjNm());
        // The image path is appended to the base URL without an empty check; the default icon is
        // the fallback image handed to GlideUtil.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_image_default);
    }
}
