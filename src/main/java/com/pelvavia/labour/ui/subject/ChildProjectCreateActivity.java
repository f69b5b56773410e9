/*
 * Reuses the project creation screen for a child project. initView runs the inherited setup, then
 * retitles the screen, shows the parent-project row and fills it from the required "project"
 * extra. getParentProjectId hands that project's id back to the inherited create flow.
 */
package com.pelvavia.labour.ui.subject;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.module.Project;

/**
 * 创建子项目：与创建项目同一表单，另显示上级项目（extra "project"），创建时带上其id。
 */
@Route(path = "/ui/subject/ChildProjectCreateActivity")
public class ChildProjectCreateActivity extends ProjectCreateActivity {
    TextView etParentProjectName;
    RelativeLayout rlChooseProject;
    private Project mParentProject;

    @Override
    protected void initView() {
        super.initView();
        setTitle("创建子项目");
        mParentProject = (Project) getIntent().getSerializableExtra("project");
        rlChooseProject.setVisibility(View.VISIBLE);
        etParentProjectName.setText(mParentProject.getPrjNm());
    }

    @Override
    protected long getParentProjectId() {
        return mParentProject.getId();
    }
}
