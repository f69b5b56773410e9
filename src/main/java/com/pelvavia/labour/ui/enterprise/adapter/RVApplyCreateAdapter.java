/*
 * Binds each pending project-creation request to a list row with project name, applicant,
 * application date and a rounded image, and exposes agree and disagree buttons as child clicks.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class RVApplyCreateAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {


    public RVApplyCreateAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        ImageView imageView = helper.getView(R.id.iv_avator);
        // Registered child clicks go to the adapter's item-child-click listener, so the screen
        // tells the two buttons apart by view id.
        helper.addOnClickListener(R.id.tv_agree);
        helper.addOnClickListener(R.id.tv_disagree);
        helper.setText(R.id.tv_apply_project, "申请创建项目");
        helper.setText(R.id.tv_pro_name, "项目：" + item.getPrjNm());
        helper.setText(R.id.tv_apply_user, "申请人：" + item.getUserName());
        helper.setText(R.id.tv_apply_time, "申请时间：" +
                TimeUtils.date2Stamp2Data(item.getCreatedDate(), "yyyyMMdd", "yyyy年MM月dd日"));
        GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, imageView,10,R.mipmap.icon_image_default);
    }
}
