/*
 * Shows the enterprise returned by CurrentProjectUtils as a header card with three project counts,
 * and switches between two child fragments inside one frame. initView binds the views, registers
 * with EventBus and fills the header. initData then asks the presenter for the counts and shows
 * the project list, or shows the structure fragment when the "type" extra equals MAP. Counts come
 * back through getProjectCount, and create or delete events send the same request again so the
 * numbers stay current. The EventBus registration made in initView is undone in onDestroy.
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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.DeleteProEvent;
import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseProMsgContract;
import com.pelvavia.labour.ui.enterprise.fragment.EnterpriseProjectListFragment;
import com.pelvavia.labour.ui.enterprise.fragment.EnterpriseRightStructureFragment;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseProMsgPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业项目管理
 */
@Route(path = "/ui/enterprise/EnterpriseProjectManagerActivity")
public class EnterpriseProjectManagerActivity extends BaseTitleBarActivity<EnterpriseProMsgPresenter> implements EnterpriseProMsgContract.View {

    @BindView(R.id.iv_enterprise_cover)
    ImageView ivEnterpriseCover;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_enterprise_creater)
    TextView tvEnterpriseCreater;
    @BindView(R.id.tv_enterprise_time)
    TextView tvEnterpriseTime;
    @BindView(R.id.ll_project_num)
    LinearLayout llProjectNum;
    @BindView(R.id.tv_enterprise_number)
    TextView tvEnterpriseNumber;
    @BindView(R.id.tv_project_number)
    TextView tvProjectNumber;
    @BindView(R.id.ll_enterprise_num)
    LinearLayout llEnterpriseNum;
    @BindView(R.id.tv_pro_end_number)
    TextView tvProEndNumber;
    @BindView(R.id.ll_project_add)
    LinearLayout llProjectAdd;
    @BindView(R.id.ll_project_create)
    LinearLayout llProjectCreate;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Enterprise whose id drives every count request. It is read once in initView, so initData and
     * the event handlers depend on initView having run first.
     */
    private Enterprise mEpProject;

    /**
     * Value of the "type" extra that opens the structure fragment (index 1) instead of the project
     * list (index 0).
     */
    public static String MAP = "map";
    private String mType;

    /**
     * After initData this holds two fragments: index 0 is the project list and index 1 is the
     * structure view. showFragment indexes into this list by position.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Index of the fragment currently shown. It starts at 0, which is the list fragment's index.
     */
    int lastPosition;

    @Override
    protected EnterpriseProMsgPresenter createPresenter() {
        return new EnterpriseProMsgPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_project_manager;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        EventBus.getDefault().register(this);
        setTitle("企业项目");
        mEpProject = CurrentProjectUtils.getEPProject();
        mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2C65FB));
        mType = getIntent().getStringExtra("type");
        initUI();
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // Counts are requested before the fragments are built. The loading indicator shown just
        // above is hidden only in getProjectCount or onErrorCode.
        presenter.getProjectCount(mEpProject.getId());

        // Fragments restored into the frame after recreation are removed so that only the new
        // instances below are shown.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.framelayout) {
                restoredTransaction.remove(restored);
            }
        }
        restoredTransaction.commitNow();

        // The order of these two adds fixes what positions 0 and 1 mean to showFragment.
        mFragmentList.add(EnterpriseProjectListFragment.getInstance());
        mFragmentList.add(EnterpriseRightStructureFragment.getInstance());

        // With type "map", index 1 is shown. A missing extra gives null, and MAP.equals(null) is
        // false, so index 0 is shown.
        if (MAP.equals(mType)) {
            showFragment(1);

        } else {
            showFragment(0);
        }
    }

    /**
     * Public entry for other code, such as the child fragments, to switch the visible fragment. It
     * behaves exactly like showFragment.
     */
    public void setShowFragment(int position) {
        showFragment(position);
    }

    /**
     * Hides the fragment at lastPosition and shows the one at position. A fragment is added to the
     * frame only on its first display, so later switches keep each fragment's state instead of
     * recreating it. Position must be 0 or 1, or the list lookup throws.
     */
    public void showFragment(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragmentList.get(position);
        ft.hide(mFragmentList.get(lastPosition));
        if (!fragment.isAdded()) {
            ft.add(R.id.framelayout, fragment);
        }
        ft.show(fragment);
        ft.commit();
        // Saved after the commit is queued, so the next call hides this fragment.
        lastPosition = position;
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    private void initUI() {
        // The cover is loaded only when the enterprise has an image path, which is appended to
        // avatarUrl. With no path, the ImageView keeps whatever the layout set.
        if (!TextUtils.isEmpty(mEpProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mEpProject.getImageUrl(), this, ivEnterpriseCover, R.mipmap.icon_enterprise_default_icon);
        }
        tvEnterpriseName.setText(mEpProject.getOrgNmCns());
        tvEnterpriseCreater.setText("拥有者：" + mEpProject.getUserName());
        // The creation date is converted by TimeUtils between the two given formats before the
        // label is built.
        tvEnterpriseTime.setText("创建时间：" + TimeUtils.date2Stamp2Data(mEpProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    }

    @Override
    @OnClick({R.id.ll_project_create})
    public void onClick(View view) {
        // Only the create-project row is bound to this handler. The id check keeps any other view
        // from opening project creation.
        if (view.getId() == R.id.ll_project_create) {
            ARouterUtils.startProjectCreateActivity(mEpProject);
        }
    }

    /**
     * Refreshes the counts after a project is created elsewhere. Main-thread delivery lets the
     * result update the TextViews directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createPro(CreateProEvent createProEvent) {
        presenter.getProjectCount(mEpProject.getId());
    }

    /**
     * Same count refresh, triggered by a delete event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePro(DeleteProEvent deleteProEvent) {
        presenter.getProjectCount(mEpProject.getId());
    }

    /**
     * Contract callbacks that this screen does not need are left empty.
     */
    @Override
    public void projectPool(List<Project> list) {
    }

    @Override
    public void searchResult(List<AccountSearchDate> result) {

    }

    @Override
    public void resultWorkerResult(List<EnterpriseWorker> result) {

    }

    @Override
    public void getProjectCount(int mSize, int mOkSize, int mNoSize) {
        hideLoading();
        tvProjectNumber.setText(String.valueOf(mSize));
        tvEnterpriseNumber.setText(String.valueOf(mOkSize));
        tvProEndNumber.setText(String.valueOf(mNoSize));
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus no longer holds the destroyed
        // activity or delivers events to it.
        EventBus.getDefault().unregister(this);
    }
}
