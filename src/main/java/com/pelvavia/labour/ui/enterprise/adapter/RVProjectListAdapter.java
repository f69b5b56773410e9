/*
 * Lists projects with name, customer name, a default cover image, a role badge and a check mark on
 * the one selected project. The selected project is held in mProject and compared by id on each
 * bind. setSelectPro only stores it, so the caller must refresh the adapter for the check marks to
 * change.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class RVProjectListAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {
    /**
     * The selected project. While it is null, every row shows the unselected icon.
     */
    private Project mProject;

    public RVProjectListAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    public void setSelectPro(Project project) {
        this.mProject = project;
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        ImageView roundImageView = helper.getView(R.id.iv_cover);

        helper.setText(R.id.tv_name, item.getPrjNm());
        // tv_project_name shows the customer name, not the project name.
        helper.setText(R.id.tv_project_name, item.getCstNm());
        ImageView imageView = helper.getView(R.id.iv_check);

        // Every row's cover is the default image, whatever the project holds.
        GlideUtil.loadCircleImage(R.mipmap.icon_image_default, mContext, roundImageView, R.mipmap.icon_image_default);

        // Rows are matched to the selection by getId, so two projects with the same id both show
        // as selected.
        if (mProject != null && mProject.getId() == item.getId()) {
            imageView.setImageResource(R.mipmap.icon_project_select);
        } else {
            imageView.setImageResource(R.mipmap.icon_project_unselect);
        }
        TextView tvRole = helper.getView(R.id.tv_role);
        String str = deviceRole(item.getPrjRole(), tvRole);
        helper.setText(R.id.tv_role, str);
    }

    /**
     * Makes the badge visible before checking the code, so a recycled row hidden earlier shows
     * again. Only PJ85003 and a null role hide it.
     */
    public String deviceRole(String role, TextView tvRole) {
        tvRole.setVisibility(View.VISIBLE);
        String roleStr = "";
        if (role == null) {
            tvRole.setVisibility(View.GONE);
        } else if (role.equals("PJ85001")) {
            roleStr = "拥有者";
            tvRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
        } else if (role.equals("PJ85004")) {
            roleStr = "管理者";
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
        } else if (role.equals("PJ85002")) {
            roleStr = "监管者";
            tvRole.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
        } else if (role.equals("PJ85003")) {
            tvRole.setVisibility(View.GONE);
        }
        // Any code not listed returns an empty label and keeps the badge visible with its previous
        // background.
        return roleStr;
    }
}
