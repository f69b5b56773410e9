/*
 * Binds Project rows showing the project name, a role badge and the worker count. convert hands
 * the role code and the badge view to deviceRole, which both styles the view and returns the label
 * text.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class RVEnterpriseProjectAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {
    public RVEnterpriseProjectAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        helper.setText(R.id.tv_project_name, item.getPrjNm());
        TextView tvRole = helper.getView(R.id.tv_role);
        // A project with no role shows no badge, also on a row recycled from one that had one.
        if (!TextUtils.isEmpty(item.getPrjRole())) {
            helper.setText(R.id.tv_role, deviceRole(item.getPrjRole(), tvRole));
        } else {
            tvRole.setVisibility(View.GONE);
        }
        // String.valueOf is needed because passing an int to setText would be read as a string
        // resource id.
        helper.setText(R.id.tv_worker_number, String.valueOf(item.getPrjNum()));

    }


    /**
     * Makes the badge visible first, so a row recycled from a hidden badge shows again. PJ85003
     * hides the badge and returns an empty label, and an unknown code returns empty text with the
     * background unchanged. prjRole must be non-null, which convert ensures.
     */
    public String deviceRole(String prjRole, TextView view) {
        String name = "";
        view.setVisibility(View.VISIBLE);
        //拥有者
        if (prjRole.equals("PJ85001")) {
            view.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            name = "拥有者";
        } else if (prjRole.equals("PJ85004")) {
            view.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            name = "管理者";
        } else if (prjRole.equals("PJ85002")) {
            view.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            name = "监管者";
        } else if (prjRole.equals("PJ85003")) {
            view.setVisibility(View.GONE);
        }
        return name;
    }
}
