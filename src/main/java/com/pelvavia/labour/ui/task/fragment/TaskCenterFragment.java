/*
 * Builds one task-center page whose content depends on the integer passed to getInstance as the
 * "type" argument. transformFragment compares mType with the type constants below and adds the
 * matching child fragments to mFrameLayouts. The two sign-in types add two children and show the
 * tab bar with their own labels. The other five listed types each add one child and hide the bar.
 * addFragment runs that step, while the children themselves land in mFrameLayouts rather than
 * fragmentList.
 */
package com.pelvavia.labour.ui.task.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterFragment extends BaseTaskCenterFragment {
    /**
     * Page type codes passed to getInstance and compared with mType. Each value selects one branch
     * of transformFragment.
     */
    public static int GROUP_NOTE_DEAL = 10001;
    public static int GROUP_SALARY_DEAL = 10002;
    public static int GROUP_COST_DEAL = 10003;
    public static int WORKER_NOTE_DEAL = 10004;
    public static int WORKER_SALARY_DEAL = 10005;
    public static int WORKER_SIGN_DEAL = 10006;
    public static int Group_SIGN_DEAL = 10007;
    private static TaskCenterFragment sFragment;
    private final List<Fragment> fragmentList = new ArrayList<>();
    public static TaskCenterFragment getInstance(int type) {
        sFragment = new TaskCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        sFragment.setArguments(bundle);
        return sFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only when it still points to this fragment, so destroying an
        // older page leaves a newer instance from getInstance in place.
        if (sFragment == this) {
            sFragment = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public List<Fragment> addFragment() {
        transformFragment();
        return fragmentList;
    }

    private void transformFragment() {
        if (mType == GROUP_COST_DEAL) {
            mFrameLayouts.add(GroupCostDealFragment.getInstance());
            mRlTable.setVisibility(View.GONE);
        }
        if (mType == GROUP_NOTE_DEAL) {
            mFrameLayouts.add(GroupNoteDealFragment.getInstance());
            mRlTable.setVisibility(View.GONE);
        }
        if (mType == GROUP_SALARY_DEAL) {
            mFrameLayouts.add(GroupSalaryDealFragment.getInstance());
            mRlTable.setVisibility(View.GONE);
        }
        // Group sign-in: the left tab holds GroupSignInDealFragment and the right tab holds
        // WorkerSignInDealFragment, with the tab bar shown.
        if (mType == Group_SIGN_DEAL) {
            mFrameLayouts.add(GroupSignInDealFragment.getInstance());
            mFrameLayouts.add(WorkerSignInDealFragment.getInstance());
            mRlTable.setVisibility(View.VISIBLE);
            tvLeftBar.setText("待审核");
            tvRightBar.setText("待处理");
        }
        if (mType == WORKER_NOTE_DEAL) {
            mFrameLayouts.add(WorkerNoteDealFragment.getInstance());
            mRlTable.setVisibility(View.GONE);
        }
        if (mType == WORKER_SALARY_DEAL) {
            mFrameLayouts.add(WorkerSalaryDealFragment.getInstance());
            mRlTable.setVisibility(View.GONE);
        }
        // Worker sign-in: the left tab holds WorkerSignInDealFragment and the right tab holds
        // WorkerSignInFragment, with the tab bar shown.
        if (mType == WORKER_SIGN_DEAL) {
            mFrameLayouts.add(WorkerSignInDealFragment.getInstance());
            mFrameLayouts.add(WorkerSignInFragment.getInstance());
            mRlTable.setVisibility(View.VISIBLE);
            tvLeftBar.setText("待处理");
            tvRightBar.setText("补卡记录");
        }
    }

    @Override
    public void onLeftClick(View view) {

    }

    @Override
    public void onRightClick(View view) {
    }
}
