/*
 * Binds each row of the teams under project management: name, leader, head count, creation date
 * and a circular cover image. Each text is a fixed Chinese label followed by the item's value.
 */
package com.pelvavia.labour.ui.subject.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.utils.ImageUtils;

import java.util.List;

/**
 * describe: 项目管理班组的适配器
 */

public class RVChildProjectManagerAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {

    public RVChildProjectManagerAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        helper.setText(R.id.tv_project_name, item.getPrjNm());
        helper.setText(R.id.tv_creator_name, "班组负责人：" + item.getUserName());
        helper.setText(R.id.tv_project_number, "班组人数：" + item.getPrjNum() + "人");
        // The creation date is reformatted for display by TimeUtils.date2Stamp2Data using the two
        // TimeUtils date patterns.
        helper.setText(R.id.tv_project_time,
                "创建时间：" + TimeUtils.date2Stamp2Data(item.getCreatedDate(),
                        TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        // The cover URL goes through transImageUrl in the same way as member avatars, with
        // icon_image_default as the fallback.
        GlideUtil.loadCircleImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), item.getImageUrl()), mContext,
                helper.getView(R.id.iv_cover), R.mipmap.icon_image_default);
    }
}
