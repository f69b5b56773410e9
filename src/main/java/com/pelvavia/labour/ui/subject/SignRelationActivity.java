/*
 * Android screen that turns one of two project flags on or off with a single switch: the sign
 * relation or the contract relation, chosen by the "type" intent extra. The start-up path reads
 * the project and type from the intent, then shows the stored flag on the switch. A user toggle
 * sends the new code to the presenter. A successful reply copies both flags into the local
 * project, saves it as the current project in memory and as JSON in preferences, and posts a
 * CreateProEvent so other screens can refresh.
 */
package com.pelvavia.labour.ui.subject;

import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.SignRelationContract;
import com.pelvavia.labour.ui.subject.presenter.SignRelationPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 设置项目：考勤记工，劳务合同
 * </pre>
 */
@Route(path = "/ui/subject/SignRelationActivity")
public class SignRelationActivity extends BaseTitleBarActivity<SignRelationPresenter> implements SignRelationContract.View {
    /**
     * Values compared against the "type" extra. Any type other than SIGN falls through to the
     * agreement branch.
     */
    public static String SIGN = "SignRelation";
    public static String AGREEMENT = "AgreementRelation";

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.sw_btn)
    Switch swBtn;
    @BindView(R.id.tv_swb_status)
    TextView tvSwbStatus;
    @BindView(R.id.tv_remind)
    TextView tvRemind;


    /**
     * Intent extras read in initView. mProject must be present, or the later getPrjNm and getId
     * calls fail.
     */
    private Project mProject;
    private String mType;
    /**
     * Last code chosen for each flag. The one not matching mType stays null.
     */
    private String signRelation;
    private String agreementRelation;

    @Override
    protected SignRelationPresenter createPresenter() {
        return new SignRelationPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_sign_relation;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        mProject = (Project) getIntent().getSerializableExtra("project");
        mType = getIntent().getStringExtra("type");
        tvProjectName.setText(mProject.getPrjNm());
        update();
    }

    /**
     * Picks the mode once. Both modes share the same switch, status text and listener.
     */
    private void update() {
        if (SIGN.equals(mType)) {
            initSignBtn();
            setTitle("考勤记工关联");
        } else {
            setTitle("劳务用工合同");
            initAgreementBtn();
            tvContent.setText("劳务用工合同签订标识展示");
            tvRemind.setText("打开开关将会显示劳务用工合同签订情况");
        }
    }

    private void initSignBtn() {
        // Only the exact code "PJ87001" counts as on. Null or any other value shows off and
        // defaults the field to "PJ87002".
        if ("PJ87001".equals(mProject.getSignRelation())) {
            swBtn.setChecked(true);
            tvSwbStatus.setText("开");
            signRelation = "PJ87001";
        } else {
            swBtn.setChecked(false);
            tvSwbStatus.setText("关");
            signRelation = "PJ87002";
        }
    }

    private void initAgreementBtn() {
        if ("PJ89001".equals(mProject.getContrRelation())) {
            swBtn.setChecked(true);
            tvSwbStatus.setText("开");
            agreementRelation = "PJ89001";
        } else {
            swBtn.setChecked(false);
            tvSwbStatus.setText("关");
            agreementRelation = "PJ89002";
        }
    }

    @Override
    protected void initListener() {
        swBtn.setOnCheckedChangeListener((button, isChecked) -> {
            // isPressed filters out setChecked calls made by initSignBtn/initAgreementBtn, so only
            // a real tap triggers a network update.
            if (button.isPressed()) {
                if (SIGN.equals(mType)) {
                    signRelation = isChecked ? "PJ87001" : "PJ87002";
                    tvSwbStatus.setText(isChecked ? "开" : "关");
                    showLoading();
                    // The third argument names the server field to change: "signRelation" here,
                    // "contrRelation" in the other branch.
                    presenter.updateProject(mProject.getId(), signRelation, "signRelation");
                } else {
                    agreementRelation = isChecked ? "PJ89001" : "PJ89002";
                    tvSwbStatus.setText(isChecked ? "开" : "关");
                    showLoading();
                    presenter.updateProject(mProject.getId(), agreementRelation, "contrRelation");
                }
            }
        });
    }

    @Override
    public void updateResult(Project project) {
        hideLoading();
        LogUtil.i(project.getSignRelation());
        // Both flags are copied whatever the mode, so the cached project matches the server reply.
        mProject.setSignRelation(project.getSignRelation());
        mProject.setContrRelation(project.getContrRelation());
        if (SIGN.equals(mType)) {
            if ("PJ87001".equals(project.getSignRelation())) {
                showToast("设置考勤记工关联成功");
            } else {
                showToast("关闭考勤记工关联成功");
            }
        } else {
            if ("PJ89001".equals(project.getContrRelation())) {
                showToast("设置合同标识展示成功");
            } else {
                showToast("关闭合同标识展示成功");
            }
        }
        // Memory, preferences and the event all carry the same updated mProject. Listeners should
        // see the saved state.
        CurrentProjectUtils.setCurrentProject(mProject);
        SpUtil.setCurrentProject(GsonUtil.toJson(mProject));
        EventBus.getDefault().post(new CreateProEvent(mProject));
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        // The loading dialog opened before updateProject is closed here too. The switch keeps the
        // user's new position.
        super.onErrorCode(error);
        hideLoading();
        showToast(error.toString());
    }
}
