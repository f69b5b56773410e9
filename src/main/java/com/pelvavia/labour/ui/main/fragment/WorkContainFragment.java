/*
 * Sets the work container's title from the current workspace. It uses the stored enterprise's name
 * when mActivityType is "enterprise", and otherwise the current project's name. The class makes no
 * requests, so createPresenter returns null and the data and click hooks are left empty.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.view.View;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.utils.CurrentProjectUtils;

/**
 * 首页第三个标签：按当前工作类型（企业/项目班组/工人）装入左右两页，标题显示当前工作空间
 */
public class WorkContainFragment extends BaseContainFragment {

    public static WorkContainFragment getInstance() {
        return new WorkContainFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // The constant comes first, so a null mActivityType falls through to the project branch
        // instead of throwing.
        if ("enterprise".equals(mActivityType)) {
            Enterprise enterprise = CurrentProjectUtils.getEPProject();
            // If nothing is stored, setText is skipped and the title stays as it was.
            if (enterprise != null) {
                tvProjectName.setText(enterprise.getOrgNmCns());
            }
        } else {
            Project project = CurrentProjectUtils.getCurrentProject();
            if (project != null) {
                tvProjectName.setText(project.getPrjNm());
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onLeftClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }
}
