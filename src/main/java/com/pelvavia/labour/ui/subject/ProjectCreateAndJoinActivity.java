/*
 * Creates a project or a child project under the current enterprise. initView binds the views,
 * takes the enterprise and the current project from CurrentProjectUtils, and starts in top-level
 * mode. The two tabs switch mIsChild through updateType, and the create button validates the form
 * and sends one request through the presenter. createResult and onErrorCode both end the loading
 * shown for that request; success also broadcasts a CreateProEvent and closes the screen.
 */
package com.pelvavia.labour.ui.subject;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.NoScrollRecyclerView;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.RiskSetupInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.ProjectCreateJoinContract;
import com.pelvavia.labour.ui.subject.presenter.ProjectCreateJoinPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建项目 / 子项目（tv_pro、tv_child_pro 切换）：在当前企业下创建，子项目挂在当前项目下。
 * 视图由 ProjectCreateAndJoinActivity_ViewBinding 绑定。
 */
public class ProjectCreateAndJoinActivity extends BaseTitleBarActivity<ProjectCreateJoinPresenter>
        implements ProjectCreateJoinContract.View {
    TextView tvPro;
    TextView tvChildPro;
    RelativeLayout rlWorkerHours;
    EditText etChooseEnterpriseName;
    TextView tvEnterpriseName;
    RelativeLayout rlChooseEnterprise;
    TextView etChooseProjectName;
    ImageView ivChildRight;
    LinearLayout llChooseProject;
    EditText etProjectName;
    EditText etGroupName;
    TextView tvCreate;
    TextView tvProjectTitle;
    Switch swBtn;
    Switch swAgreementBtn;
    NoScrollRecyclerView recyclerview;

    /**
     * True when the child tab is selected; create reads it to decide whether a parent id is sent.
     */
    private boolean mIsChild;
    private Enterprise mEnterprise;
    /**
     * The current project when the screen opened. It is used as the parent of a child project and
     * is never reassigned after initView.
     */
    private Project mParentProject;

    @Override
    protected ProjectCreateJoinPresenter createPresenter() {
        return new ProjectCreateJoinPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_project_create_and_join;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("创建项目");
        mEnterprise = CurrentProjectUtils.getEPProject();
        mParentProject = CurrentProjectUtils.getCurrentProject();
        if (mEnterprise != null) {
            etChooseEnterpriseName.setText(mEnterprise.getOrgNmCns());
        }
        if (mParentProject != null) {
            etChooseProjectName.setText(mParentProject.getPrjNm());
        }
        updateType(false);
    }

    /**
     * Only toggles the parent-project row and the name label; the entered name is kept across
     * switches.
     */
    private void updateType(boolean isChild) {
        mIsChild = isChild;
        llChooseProject.setVisibility(isChild ? View.VISIBLE : View.GONE);
        tvProjectTitle.setText(isChild ? "子项目名称" : "项目名称");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pro:
                updateType(false);
                break;
            case R.id.tv_child_pro:
                updateType(true);
                break;
            case R.id.tv_create:
                create();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: a non-empty name, then an enterprise, then a parent only in child mode.
     * A top-level project is therefore created with parentId 0 and never needs a current project.
     */
    private void create() {
        String name = etProjectName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.name_and_team_cant_be_null));
            return;
        }
        if (mEnterprise == null) {
            showToast(getString(R.string.please_choose_enterprise));
            return;
        }
        long parentId = 0L;
        if (mIsChild) {
            if (mParentProject == null) {
                showToast("请选择上级项目");
                return;
            }
            parentId = mParentProject.getId();
        }
        showLoading();
        // Sends the enterprise id, the parent id, the fixed PJ83002 code, the name and the user
        // id. It also sends PJ87001 or PJ87002 from swBtn and PJ89001 or PJ89002 from
        // swAgreementBtn, and passes two arguments as null.
        presenter.create(mEnterprise.getId(), parentId, "PJ83002", name, UserUtils.getUserId(), null,
                swBtn.isChecked() ? "PJ87001" : "PJ87002", swAgreementBtn.isChecked() ? "PJ89001" : "PJ89002", null);
    }

    @Override
    public void createResult(Project project) {
        hideLoading();
        showToast(getString(R.string.create_project_success));
        // The event carries null, so subscribers cannot read the new project from it.
        EventBus.getDefault().post(new CreateProEvent(null));
        finish();
    }

    @Override
    public void uploadSuccess() {
    }

    @Override
    public void setRiskResult(RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo) {
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        // Runs the base handling first, then clears the loading started in create and shows the
        // server message.
        super.onErrorCode(error);
        hideLoading();
        showToast(error.getMessage());
    }
}
