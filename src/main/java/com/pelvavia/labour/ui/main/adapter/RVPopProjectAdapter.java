/*
 * Binds Project rows with a name, a role badge and a divider that is hidden on the last row. The
 * badge text and background are cleared on each bind before deviceRole restyles them, so recycled
 * rows never keep an old badge.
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

public class RVPopProjectAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {

    public RVPopProjectAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        View lineView = helper.getView(R.id.line);
        lineView.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_project_name, item.getPrjNm());
        TextView tvRole = helper.getView(R.id.tv_role);
        helper.setText(R.id.tv_role, "");
        // Resource id 0 removes the background.
        tvRole.setBackgroundResource(0);
        if (!TextUtils.isEmpty(item.getPrjRole())) {
            // Workers get no label; their badge stays cleared.
            if (!item.getPrjRole().equals("PJ85003")) {
                helper.setText(R.id.tv_role, deviceRole(item.getPrjRole(), tvRole));
            }
        }
        // getPosition is compared with the data size minus one, with no header adjustment, to hide
        // the divider on the last row.
        if (helper.getPosition() == getData().size() - 1) {
            lineView.setVisibility(View.GONE);
        }
    }

    /**
     * Labels the three handled codes with project-prefixed names and sets their backgrounds.
     * prjRole must be non-null, which convert ensures through its empty check.
     */
    public String deviceRole(String prjRole, TextView view) {
        String name = "";
        //拥有者
        if (prjRole.equals("PJ85001")) {
            view.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            name = "项目拥有者";
        } else if (prjRole.equals("PJ85004")) {
            view.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            name = "项目管理者";
        } else if (prjRole.equals("PJ85002")) {
            view.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            name = "项目监管者";
        } else if (prjRole.equals("PJ85003")) {
        }
        return name;
    }
}
