/*
 * Binds project rows grouped by enterprise name, each showing the project name, creation time,
 * role badge and cover. convert shows the enterprise name as a group header only on the first row
 * of each run of equal names. getSectionForPosition finds that row by comparing with the row
 * above, so the data must already be ordered by that name.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.ProjectEnterpriseListInfo;

import java.util.List;

public class RVProEnpListAdapter extends BaseQuickAdapter<ProjectEnterpriseListInfo.ContentBean, BaseViewHolder> {

    public RVProEnpListAdapter(int layoutResId, List<ProjectEnterpriseListInfo.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectEnterpriseListInfo.ContentBean item) {
        TextView tvEnpName = helper.getView(R.id.tv_enp_name);
        helper.setText(R.id.tv_enp_name, item.getOrgNmCns());
        helper.setText(R.id.tv_enterprise_name, item.getPrjNm());
        // The creation date is passed through TimeUtils.date2Stamp2Data with the YEAR_MONTH_DAY
        // and YEAR_MONTH_DAY_COMPLETE_STRUCTURE patterns, and the prefix is added to the result.
        helper.setText(R.id.tv_enterprise_time, "创建时间：" + TimeUtils.date2Stamp2Data(item.getCreateDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        helper.setText(R.id.tv_role, deviceRole(item.getPrjRole(), helper.getView(R.id.tv_role)));
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_cover), R.mipmap.icon_image_default);
        if (getSectionForPosition(helper.getLayoutPosition())) {
            tvEnpName.setVisibility(View.VISIBLE);
        } else {
            tvEnpName.setVisibility(View.GONE);
        }
    }

    /**
     * Here PJ85003 gets its own worker background and label. Any other code, including null,
     * returns an empty label and leaves the background unchanged.
     */
    public String deviceRole(String prjRole, TextView tvRole) {
        String name = "";
        if ("PJ85001".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            name = "项目拥有者";
        } else if ("PJ85004".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            name = "项目管理者";
        } else if ("PJ85002".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            name = "项目监管者";
        } else if ("PJ85003".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_worker_bg);
            name = "项目工友";
        }
        return name;
    }


    /**
     * Returns true for position 0 and whenever the name differs from the previous item; names A,
     * A, B give true, false, true. Positions index mData directly.
     */
    public boolean getSectionForPosition(int position) {
        return position > 0 ? !mData.get(position).getOrgNmCns().equals(mData.get(position - 1).getOrgNmCns()) : true;
    }
}
