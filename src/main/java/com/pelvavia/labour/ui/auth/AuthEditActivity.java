/*
 * Hosts the authentication flow in one activity that swaps seven fragments in a single container:
 * the shared group/labour edit page, the group and labour process pages, a shared success page,
 * and the enterprise edit, process and success pages. The intent's "type" extra picks the first
 * page, and the intent's information list and enterprise are pushed into the fragments before any
 * is shown. Public methods switch pages later through the shared showFragment(int), and an
 * AuthInformationEvent received over EventBus updates the cached enterprise project and closes the
 * screen.
 */
package com.pelvavia.labour.ui.auth;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.AuthInformationEvent;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.ui.auth.fragment.EnterpriseAuthEditFragment;
import com.pelvavia.labour.ui.auth.fragment.EnterpriseAuthProcessFragment;
import com.pelvavia.labour.ui.auth.fragment.EnterpriseAuthSuccessFragment;
import com.pelvavia.labour.ui.auth.fragment.GroupAuthEditFragment;
import com.pelvavia.labour.ui.auth.fragment.GroupAuthProcessFragment;
import com.pelvavia.labour.ui.auth.fragment.GroupAuthSuccessFragment;
import com.pelvavia.labour.ui.auth.fragment.LabourAuthProcessFragment;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/auth/AuthEditActivity")
public class AuthEditActivity extends BaseTitleBarActivity {


    /**
     * Values of the "type" extra. The switch in showFragment() repeats these strings as literal
     * case labels, so changing a value here also means changing its case label; GROUP_EDIT and
     * LABOUR_EDIT share index 0, and GROUP_SUCCESS and LABOUR_SUCCESS share index 2.
     */
    public static String GROUP_EDIT = "GROUP_EDIT";
    public static String GROUP_PROCESS = "GROUP_PROCESS";
    public static String GROUP_SUCCESS = "GROUP_SUCCESS";
    public static String LABOUR_EDIT = "LABOUR_EDIT";
    public static String LABOUR_PROCESS = "LABOUR_PROCESS";
    public static String LABOUR_SUCCESS = "LABOUR_SUCCESS";
    public static String ENTERPRISE_EDIT = "ENTERPRISE_EDIT";
    public static String ENTERPRISE_PROCESS = "ENTERPRISE_PROCESS";
    public static String ENTERPRISE_SUCCESS = "ENTERPRISE_SUCCESS";
    protected String mType;
    private GroupAuthEditFragment mGroupAuthEditFragment;
    private GroupAuthProcessFragment mGroupAuthProcessFragment;
    private GroupAuthSuccessFragment mGroupAuthSuccessFragment;
    /**
     * Authentication records from the intent, handed to the edit, group process, success and
     * labour process fragments.
     */
    private ArrayList<AuthInformation> mParcelables;
    private EnterpriseAuthEditFragment mEnterpriseAuthEditFragment;
    private EnterpriseAuthProcessFragment mEnterpriseAuthProcessFragment;

    /**
     * Fragments in the fixed index order built by initData; every index passed to
     * showFragment(int) depends on this order.
     */
    protected List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the fragment currently shown; starts at 0, and showFragment(int) hides this index
     * before showing the next one.
     */
    int lastPosition;

    private Enterprise mEnterprise;

    /**
     * The activity sends no requests of its own, so it has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_group_auth_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("信息认证");
        ButterKnife.bind(this, this);
        // Registered here and unregistered in onDestroy, so paySuccess only receives events while
        // the activity exists.
        EventBus.getDefault().register(this);
        // initData reads all three of these values when it builds and feeds the fragments.
        mType = getIntent().getStringExtra("type");
        mParcelables = getIntent().getParcelableArrayListExtra("information");
        mEnterprise = (Enterprise) getIntent().getSerializableExtra("enterprise");
    }

    @Override
    protected void initData() {
        // Removes any fragment the manager already holds in R.id.framelayout, as happens when the
        // activity is recreated, before fresh instances are made. commitNow applies the removal at
        // once, so later adds in showFragment(int) do not stack new fragments over old ones.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.framelayout) {
                restoredTransaction.remove(restored);
            }
        }
        restoredTransaction.commitNow();
        //个人或者班组长认证
        mGroupAuthEditFragment = GroupAuthEditFragment.getInstance();
        // The edit type decides whether the shared edit fragment runs in group or labour mode;
        // other types do not call setType.
        if (GROUP_EDIT.equals(mType)) {
            mGroupAuthEditFragment.setType(GroupAuthEditFragment.GROUPAUTH);
        } else if (LABOUR_EDIT.equals(mType)) {
            mGroupAuthEditFragment.setType(GroupAuthEditFragment.LABOURRAUTH);
        }
        mGroupAuthEditFragment.setInformation(mParcelables);

        mGroupAuthProcessFragment = GroupAuthProcessFragment.getInstance();
        mGroupAuthProcessFragment.setInformation(mParcelables);
        mGroupAuthSuccessFragment = GroupAuthSuccessFragment.getInstance();
        // The success page serves both GROUP_SUCCESS and LABOUR_SUCCESS, so it is given the raw
        // type string.
        mGroupAuthSuccessFragment.setType(mType);
        mGroupAuthSuccessFragment.setInformation(mParcelables);

        LabourAuthProcessFragment labourAuthProcessFragment = LabourAuthProcessFragment.getInstance();
        labourAuthProcessFragment.setInformation(mParcelables);

        //企业认证
        mEnterpriseAuthEditFragment = EnterpriseAuthEditFragment.getInstance();
        mEnterpriseAuthEditFragment.setEnterprise(mEnterprise);
        mEnterpriseAuthProcessFragment = EnterpriseAuthProcessFragment.getInstance();
        mEnterpriseAuthProcessFragment.setEnterprise(mEnterprise);
        // The enterprise success page receives no data from the intent.
        EnterpriseAuthSuccessFragment enterpriseAuthSuccessFragment = EnterpriseAuthSuccessFragment.getInstance();
        //按顺序添加fragment
        mFragments.add(mGroupAuthEditFragment);
        mFragments.add(mGroupAuthProcessFragment);
        mFragments.add(mGroupAuthSuccessFragment);
        mFragments.add(labourAuthProcessFragment);
        mFragments.add(mEnterpriseAuthEditFragment);
        mFragments.add(mEnterpriseAuthProcessFragment);
        mFragments.add(enterpriseAuthSuccessFragment);
        showFragment();
    }

    //显示fragment
    private void showFragment() {
        // Maps mType to a fragment index, for example LABOUR_PROCESS to 3; the three enterprise
        // types also change the title. A type matching no case shows no fragment.
        switch (mType) {
            case "GROUP_EDIT":
                showFragment(0);
                break;
            case "GROUP_PROCESS":
                showFragment(1);
                break;
            case "GROUP_SUCCESS":
                showFragment(2);
                break;
            case "LABOUR_EDIT":
                showFragment(0);
                break;
            case "LABOUR_PROCESS":
                showFragment(3);
                break;
            case "LABOUR_SUCCESS":
                showFragment(2);
                break;
            case "ENTERPRISE_EDIT":
                setTitle("企业认证");
                showFragment(4);
                break;
            case "ENTERPRISE_PROCESS":
                setTitle("企业认证");
                showFragment(5);
                break;
            case "ENTERPRISE_SUCCESS":
                setTitle("企业认证");
                showFragment(6);
                break;
        }

    }

    public Enterprise getEnterprise() {
        return mEnterprise;
    }

    /**
     * Gives the shared edit fragment a new type and information list, then switches back to index
     * 0.
     */
    public void setInformationType(String type, ArrayList<AuthInformation> information) {
        mGroupAuthEditFragment.setType(type);
        mGroupAuthEditFragment.setInformation(information);
        showFragment(0);
    }


    /**
     * Pushes mEnterprise into the enterprise edit fragment again, then switches to index 4.
     */
    public void setEnterpriseEdit() {
        mEnterpriseAuthEditFragment.setEnterprise(mEnterprise);
        showFragment(4);

    }

    /**
     * Pushes mEnterprise into the enterprise process fragment again, then switches to index 5.
     */
    public void setEnterpriseProcess() {
        mEnterpriseAuthProcessFragment.setEnterprise(mEnterprise);
        showFragment(5);
    }

    /**
     * Hides the current fragment, adds the target to R.id.framelayout only on first use, shows it
     * and records it as current. Example: from 0 to 3 it hides 0, adds 3 if needed, shows 3, and
     * lastPosition becomes 3. Passing the current index hides and shows the same fragment in one
     * transaction, so it stays visible. commit is asynchronous, so the swap takes effect after the
     * current main-thread work.
     */
    public void showFragment(int last) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragments.get(last);
        beginTransaction.hide(mFragments.get(lastPosition));
        if (!fragment.isAdded()) {
            beginTransaction.add(R.id.framelayout, fragment);
        }
        beginTransaction.show(fragment);
        beginTransaction.commit();
        lastPosition = last;
    }

    /**
     * Handles each AuthInformationEvent on the main thread, and only when an enterprise came with
     * the intent. If the cached current enterprise project has the same id, new status codes are
     * written into it. The activity then finishes, whether or not the ids matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(AuthInformationEvent event) {
        if (mEnterprise != null) {
            Enterprise epProject = CurrentProjectUtils.getEPProject();
            if (epProject != null && epProject.getId() == mEnterprise.getId()) {
                epProject.setAuthSts("11XXXXXXXXXXXXXXXXXX");
                epProject.setAuthPaySts("PB00001");
                // Both the stored JSON and the in-memory project are updated, so later reads from
                // either source agree.
                SpUtil.setEPProject(GsonUtil.toJson(epProject));
                CurrentProjectUtils.setEpProject(epProject);
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
