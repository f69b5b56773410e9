/*
 * Binds a list of Enterprise rows, each showing a circular cover image, a name, a role badge and a
 * check mark. setSelectPro stores the chosen Enterprise, and convert compares each row's id with
 * it to pick the selected or unselected check icon, so the caller must refresh the list after
 * changing the selection.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Enterprise;

import java.util.List;

public class RVEnterpriseListAdapter extends BaseQuickAdapter<Enterprise, BaseViewHolder> {


    /**
     * Currently chosen enterprise; while it is null, no row shows the selected check icon.
     */
    private Enterprise mEnterprise;

    public RVEnterpriseListAdapter(int layoutResId, List<Enterprise> data) {
        super(layoutResId, data);
    }


    public void setSelectPro(Enterprise pro) {
        this.mEnterprise = pro;
    }

    @Override
    protected void convert(BaseViewHolder helper, Enterprise item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        helper.setText(R.id.tv_name, item.getOrgNmCns());
        // The project-name view is hidden on every row of this list.
        helper.getView(R.id.tv_project_name).setVisibility(View.GONE);
        ImageView ivCheck = helper.getView(R.id.iv_check);

        // A non-empty image path is appended to AppConstant.avatarUrl(); otherwise the default
        // image is loaded directly, which also replaces a cover left on a recycled row.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, ivCover, R.mipmap.icon_image_default);
        } else {
            GlideUtil.loadCircleImage(R.mipmap.icon_image_default, mContext, ivCover, R.mipmap.icon_image_default);
        }
        if (mEnterprise != null) {
            if (mEnterprise.getId() == (item.getId())) {
                ivCheck.setImageResource(R.mipmap.icon_project_select);
            } else {
                ivCheck.setImageResource(R.mipmap.icon_project_unselect);
            }
        } else {
            ivCheck.setImageResource(R.mipmap.icon_project_unselect);
        }
        // Worker rows get their own background and fixed label; a null role gets the default
        // background with an empty label.
        if (!"PJ85003".equals(item.getPrjRole())) {
            helper.getView(R.id.tv_role).setBackgroundResource(R.mipmap.icon_home_role_bg);
            helper.setText(R.id.tv_role, devideRole(item.getPrjRole()));
        } else {
            helper.getView(R.id.tv_role).setBackgroundResource(R.mipmap.icon_labour_bg);
            helper.setText(R.id.tv_role, "工友");
        }
    }

    /**
     * Maps a role code to its label and returns an empty string for any other code. Null is
     * handled too, because the literal is the receiver of equals.
     */
    public String devideRole(String prjRole) {
        if ("PJ85001".equals(prjRole)) {
            return "拥有者";
        } else if ("PJ85004".equals(prjRole)) {
            return "管理者";
        } else if ("PJ85002".equals(prjRole)) {
            return "监管者";
        } else if ("PJ85003".equals(prjRole)) {
            return "工友";
        }
        return "";
    }

}
