/*
 * Shows the fence of the project passed in the "project" extra and lets the user turn fence and
 * face check-in on or off for it. The fence is queried on every onResume and drawn by
 * searchFenceResult. Tapping a switch sends the new relation code; updateFenceProject then writes
 * the returned codes back to mProject, resyncs both switches, stores the project as current in
 * memory and in SpUtil, and posts CreateProEvent. The settings link opens SignFenceSettingActivity
 * with the known fence, or with an empty one that carries the project id.
 */
package com.pelvavia.labour.ui.signin;

import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.constract.SignInFenceContract;
import com.pelvavia.labour.ui.signin.presenter.SignInFencePresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 考勤围栏：extra "project"。显示项目围栏（中心点、打卡范围），开关围栏打卡（fenceRelation PJ88001/PJ88002）
 * 和人脸打卡（faceRelation PJ94001/PJ94002），并进入围栏设置。
 */
@Route(path = "/ui/signin/SignFenceActivity")
public class SignFenceActivity extends BaseTitleBarActivity<SignInFencePresenter> implements SignInFenceContract.View {
    private TextView tvProjectName;
    private TextView tvFenceAddress;
    private TextView tvPunchRange;
    private TextView tvFenceSetting;
    private Switch swFence;
    private Switch swFace;

    private Project mProject;
    /**
     * Null until the first query returns, and null again if the query reports no fence.
     */
    private ProjectFence mProjectFence;

    @Override
    protected SignInFencePresenter createPresenter() {
        return new SignInFencePresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_sign_fence;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("考勤围栏");
        tvProjectName = findViewById(R.id.tv_project_name);
        tvFenceAddress = findViewById(R.id.tv_fence_address);
        tvPunchRange = findViewById(R.id.tv_punch_range);
        tvFenceSetting = findViewById(R.id.tv_fence_setting);
        swFence = findViewById(R.id.sw_fence);
        swFace = findViewById(R.id.sw_face);
        mProject = (Project) getIntent().getSerializableExtra("project");
        tvProjectName.setText(mProject.getPrjNm());
        // Comparing from the literal keeps a null relation from throwing; any code other than
        // PJ88001 shows the switch off.
        swFence.setChecked("PJ88001".equals(mProject.getFenceRelation()));
        swFace.setChecked("PJ94001".equals(mProject.getFaceRelation()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从围栏设置返回时重新查询
        presenter.searchFence(mProject.getId());
    }

    @Override
    protected void initListener() {
        swFence.setOnCheckedChangeListener((button, isChecked) -> {
            // isPressed tells a user tap apart from the setChecked calls in updateFenceProject,
            // which would otherwise send another request.
            if (button.isPressed()) {
                showLoading();
                presenter.updateFenceProject(mProject.getId(), isChecked ? "PJ88001" : "PJ88002", "fenceRelation");
            }
        });
        swFace.setOnCheckedChangeListener((button, isChecked) -> {
            if (button.isPressed()) {
                showLoading();
                presenter.updateFaceProject(mProject.getId(), isChecked ? "PJ94001" : "PJ94002", "faceRelation");
            }
        });
        tvFenceSetting.setOnClickListener(v -> {
            // Without a loaded fence a blank ProjectFence is sent; either way the project id is
            // set, so the save targets this project.
            ProjectFence fence = mProjectFence != null ? mProjectFence : new ProjectFence();
            fence.setPrjId(mProject.getId());
            ARouterUtils.startSignFenceSettingActivity(fence);
        });
    }

    @Override
    public void searchFenceResult(ProjectFence projectFence) {
        mProjectFence = projectFence;
        // A null result means no fence; mProjectFence was already cleared by the assignment above.
        if (projectFence == null) {
            tvFenceAddress.setText("未设置考勤围栏");
            tvPunchRange.setText("");
        } else {
            tvFenceAddress.setText("围栏中心：" + projectFence.getLatitude() + "，" + projectFence.getLongitude());
            tvPunchRange.setText("打卡范围：" + projectFence.getPunchRange() + "米");
        }
    }

    @Override
    public void saveResult(ProjectFence projectFence) {
        searchFenceResult(projectFence);
    }

    @Override
    public void updateFenceProject(Project project) {
        hideLoading();
        // Both codes are copied from the returned project, so a request from either switch resyncs
        // both switches to the returned values.
        mProject.setFenceRelation(project.getFenceRelation());
        mProject.setFaceRelation(project.getFaceRelation());
        swFence.setChecked("PJ88001".equals(mProject.getFenceRelation()));
        swFace.setChecked("PJ94001".equals(mProject.getFaceRelation()));
        showToast("设置成功");
        // 与考勤记工关联设置相同：更新当前项目并广播
        CurrentProjectUtils.setCurrentProject(mProject);
        // Storing the project as JSON makes SpUtil keep the updated relations as the current
        // project, not just the in-memory copy.
        SpUtil.setCurrentProject(GsonUtil.toJson(mProject));
        EventBus.getDefault().post(new CreateProEvent(mProject));
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
