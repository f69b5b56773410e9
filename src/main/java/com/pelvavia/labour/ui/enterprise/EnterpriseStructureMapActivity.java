/*
 * Shows the current enterprise's header (image, name, owner, creation date) with member and
 * project counts, and hosts two fragments in one container. Header data come from
 * CurrentProjectUtils.getEPProject(), read once in initView. initData starts two presenter
 * requests whose results arrive in workPool and projectPool, and only projectPool or onErrorCode
 * hides the loading indicator. Fragments are switched by hiding the previous one, tracked in
 * lastPosition, and showing the chosen one. EventBus events for added members and for created or
 * deleted projects rerun the matching count request.
 */
package com.pelvavia.labour.ui.enterprise;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.DeleteProEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseStrMapContract;
import com.pelvavia.labour.ui.enterprise.fragment.EnterpriseRightStructureFragment;
import com.pelvavia.labour.ui.enterprise.fragment.EnterpriseStructureFragment;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseStrMapPresenter;
import com.pelvavia.labour.ui.subject.AddWorkerActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A current enterprise project must already be stored, since its fields and id are read without a
 * null check.
 */
@Route(path = "/ui/enterprise/EnterpriseStructureMapActivity")
public class EnterpriseStructureMapActivity extends BaseTitleBarActivity implements EnterpriseStrMapContract.View {
    @BindView(R.id.iv_enterprise_cover)
    ImageView ivEnterpriseCover;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_enterprise_creater)
    TextView tvEnterpriseCreater;
    @BindView(R.id.tv_enterprise_time)
    TextView tvEnterpriseTime;
    @BindView(R.id.ll_enterprise_num)
    LinearLayout llEnterpriseNum;
    @BindView(R.id.ll_project_create)
    LinearLayout llProjectCreate;
    @BindView(R.id.tv_enterprise_number)
    TextView tvEnterpriseNumber;
    @BindView(R.id.ll_project_num)
    LinearLayout llProjectNum;
    @BindView(R.id.ll_project_add)
    LinearLayout llProjectAdd;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tv_project_number)
    TextView tvProjectNumber;

    private Enterprise mEpProject;
    EnterpriseStrMapPresenter mPresenter;
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Index of the visible fragment; it starts at 0, so the first showFragment(0) hides and then
     * shows the same fragment.
     */
    int lastPosition;

    @Override
    protected BasePresenter createPresenter() {
        return new EnterpriseStrMapPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this,this);
        EventBus.getDefault().register(this);
        setTitle("组织构架");
        mPresenter = (EnterpriseStrMapPresenter) presenter;
        mEpProject = CurrentProjectUtils.getEPProject();
        // Colours the title bar provided by the base activity.
        mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2C65FB));
        initUI();
    }

    protected void initData() {
        super.initData();
        // workPool does not hide the indicator; it is cleared by projectPool or onErrorCode.
        showLoading();
        mPresenter.getCorporationsMember(mEpProject.getId());
        mPresenter.getEnterprisePro(mEpProject.getId());
        // Fragments the manager restored into the container, e.g. after the activity is recreated,
        // are removed synchronously with commitNow before the instances below are added, so the
        // container holds only the entries of mFragmentList.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.framelayout) {
                restoredTransaction.remove(restored);
            }
        }
        restoredTransaction.commitNow();
        // Order fixes the positions: 0 is EnterpriseStructureFragment, 1 is
        // EnterpriseRightStructureFragment.
        mFragmentList.add(EnterpriseStructureFragment.getInstance());
        mFragmentList.add(EnterpriseRightStructureFragment.getInstance());
        showFragment(0);
    }


    public void setShowFragment(int position) {
        showFragment(position);
    }


    /**
     * Adds the chosen fragment to the container only on first use and otherwise just hides and
     * shows, e.g. switching 0 to 1 hides fragment 0 and adds fragment 1 once; commit runs
     * asynchronously.
     */
    public void showFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = mFragmentList.get(position);
        transaction.hide(mFragmentList.get(lastPosition));
        if (!fragment.isAdded()) {
            transaction.add(R.id.framelayout, fragment);
        }
        transaction.show(fragment);
        transaction.commit();
        lastPosition = position;
    }

    private void initUI() {
        // The image URL is the avatar base plus the stored relative path; with an empty path the
        // view keeps its default.
        if (!TextUtils.isEmpty(mEpProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mEpProject.getImageUrl(), this, ivEnterpriseCover, R.mipmap.icon_enterprise_default_icon);
        }
        tvEnterpriseName.setText(mEpProject.getOrgNmCns());
        tvEnterpriseCreater.setText("拥有者：" + mEpProject.getUserName());
        // The creation date is reformatted from YEAR_MONTH_DAY to
        // YEAR_MONTH_DAY_COMPLETE_STRUCTURE.
        tvEnterpriseTime.setText("创建时间：" + TimeUtils.date2Stamp2Data(mEpProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    }

    protected void initListener() {
        super.initListener();
    }

    protected int getTitleContentView() {
        return R.layout.activity_enterprise_structure_map;
    }


    @Override
    public void workPool(List<Member> members) {
        tvEnterpriseNumber.setText(String.valueOf(members.size()));
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Errors from either request clear the loading indicator and show the server message.
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    public void projectPool(List<Project> projects) {
        hideLoading();
        tvProjectNumber.setText(String.valueOf(projects.size()));
    }

    @Override
    @OnClick({R.id.ll_project_num, R.id.ll_enterprise_num, R.id.ll_project_create, R.id.ll_project_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_project_create:
                // Project creation uses the enterprise read in initView; adding a worker passes
                // ADDFROMMANAGER with the stored enterprise project.
                ARouterUtils.startProjectCreateActivity(mEpProject);
                break;
            case R.id.ll_project_add:
                ARouterUtils.startAddWorkerActivity(AddWorkerActivity.ADDFROMMANAGER, CurrentProjectUtils.getEPProject());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddWorkerPro(AddMemberEvent addUpdateEvent) {
        // Adding a member changes only the member count, so only that request is repeated.
        mPresenter.getCorporationsMember(mEpProject.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createPro(CreateProEvent createProEvent) {
        mPresenter.getEnterprisePro(mEpProject.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePro(DeleteProEvent deleteProEvent) {
        // Deleting a project changes the project count, so the pool request is repeated as after
        // creation.
        mPresenter.getEnterprisePro(mEpProject.getId());
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops event delivery before the activity is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
