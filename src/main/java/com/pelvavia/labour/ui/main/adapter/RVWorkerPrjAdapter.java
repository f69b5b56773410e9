/*
 * Shows project rows with enterprise and project names, plus a check icon marking the single
 * project given to setSelectPro, matched by id.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class RVWorkerPrjAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {
    private Project mProject;

    public RVWorkerPrjAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the selection and refreshes nothing. Call it before rows bind, or follow it with
     * a data refresh, for the check icons to change.
     */
    public void setSelectPro(Project project) {
        mProject = project;
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        helper.setText(R.id.tv_enterprise_name, "企业：" + item.getOrgNmCns());
        helper.setText(R.id.tv_project_name, item.getPrjNm());
        ImageView ivCheck = helper.getView(R.id.iv_check);

        // With no selection set, every row shows the unselected icon.
        if (mProject != null && mProject.getId() == item.getId()) {
            ivCheck.setImageResource(R.mipmap.icon_project_select);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_project_unselect);
        }
    }
}
