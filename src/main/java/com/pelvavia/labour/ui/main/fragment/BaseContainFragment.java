/*
 * Base for the home container screens. It has a title bar with a status bar spacer, project switch
 * and message buttons, two tab buttons, and a FrameLayout that hosts two child fragments picked by
 * the current activity type. initView reads the type from CurrentProjectUtils and calls
 * addFragment, which puts a work fragment at index 0 of mFrameLayouts and a contact fragment at
 * index 1; it then posts showFragment(0). Tab clicks restyle the buttons, call onLeftClick or
 * onRightClick, and switch tabs through showFragment. showFragment hides the fragment at
 * lastPosition and adds or shows the new one. Fragments are added under fixed tags so that after
 * recreation addFragment finds the restored instances instead of making new ones.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.event.DrawerUpdateEvent;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.fragment.enterprise.EnterpriseContactFragment;
import com.pelvavia.labour.ui.main.fragment.enterprise.EnterpriseWorkFragment;
import com.pelvavia.labour.ui.main.fragment.group.GroupWorkFragment;
import com.pelvavia.labour.ui.main.fragment.group.GroupWorkerContactFragment;
import com.pelvavia.labour.ui.main.fragment.worker.WorkerWorkFragment;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//承包单位和施工企业的公共Fragment
public abstract class BaseContainFragment<T extends BasePresenter> extends BaseFragment {
    @BindView(R.id.tv_status_bar)
    TextView tvStatusBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_left_bar)
    TextView tvLeftBar;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Built from createPresenter in initView with an unchecked cast to T.
     */
    protected T presenter;
    /**
     * Holds the two tab fragments in tab order. It stays empty when the activity type is none of
     * the three handled strings, and then showFragment does nothing.
     */
    public List<Fragment> mFrameLayouts;
    /**
     * Index in mFrameLayouts of the fragment now shown; saved in onSaveInstanceState and read back
     * in initView.
     */
    private int lastPosition;
    private EnterpriseContactFragment mEnterpriseContactFragment;
    private EnterpriseWorkFragment mEnterpriseWorkFragment;
    private GroupWorkFragment mGroupWorkFragment;
    private GroupWorkerContactFragment mGroupConFragment;
    private WorkerWorkFragment mWorkerWorkFragment;
    private GroupWorkerContactFragment mWorkerContactFragment;
    protected String mActivityType;
    /**
     * Each tag is used both when a child fragment is added and when it is looked up after
     * recreation, so it must stay unique and unchanged between the two.
     */
    private String ENTER_WORK = "ENTER_WORK";
    private String ENTER_CON = "ENTER_CON";
    private String GROUP_WORK = "GROUP_WORK";
    private String GROUP_CON = "GROUP_CON";
    private String WORKER_WORK = "WORKER_WORK";
    private String WORKER_CON = "WORKER_CON";
    /**
     * Tag chosen in showFragment for the fragment being added; it keeps its last value between
     * calls.
     */
    private String TAG = "";
    private static final String KEY_LAST_POSITION = "last_position";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving lastPosition lets the first showFragment after recreation hide the tab that was
        // visible before.
        outState.putInt(KEY_LAST_POSITION, lastPosition);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_base_contain_layout;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, mRootView);
        mFrameLayouts = new ArrayList<>();
        // mSavedInstanceState is non-null only on recreation, and that also decides whether
        // addFragment looks fragments up or creates them.
        if (mSavedInstanceState != null) {
            lastPosition = mSavedInstanceState.getInt(KEY_LAST_POSITION, 0);
        }
        // Read before addFragment, which switches on it.
        mActivityType = CurrentProjectUtils.getActivityType();
        // Runs after initView returns, and sets the height only if the fragment still has a
        // context at that time.
        tvStatusBar.post(() -> {
            ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
            if (getContext() != null) {
                layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
                tvStatusBar.setLayoutParams(layoutParams);
            }
        });
        // Created before addFragment and the first tab switch, so subclass code reached from those
        // can use it.
        presenter = (T) createPresenter();
        addFragment();
        // Posted so the first transaction runs after initView has finished.
        framelayout.post(() -> {
            showFragment(0);
        });
    }

    @OnClick({R.id.ll_change_project, R.id.ll_message, R.id.tv_left_bar, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_change_project:
                // Posts an event for whatever subscriber handles the drawer; this fragment does
                // nothing else on this click.
                EventBus.getDefault().post(new DrawerUpdateEvent());
                break;
            case R.id.ll_message:
                ARouterUtils.startSystemMessageActivity();
                break;
            case R.id.tv_left_bar:
                // The tapped tab gets the blue text and the rounded background, and the other gets
                // white text and a transparent background. Then the subclass hook runs and the tab
                // switches.
                tvLeftBar.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
                tvLeftBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_worker_round_title));
                tvRightBar.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
                tvRightBar.setBackground(ContextCompat.getDrawable(getContext(), R.color.transparent));
                onLeftClick(tvLeftBar);
                showFragment(0);
                break;
            case R.id.tv_right_bar:
                tvRightBar.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
                tvRightBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_worker_round_title));
                tvLeftBar.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
                tvLeftBar.setBackground(ContextCompat.getDrawable(getContext(), R.color.transparent));
                onRightClick(tvRightBar);
                showFragment(1);
                break;
            default:
                break;
        }

    }

    public void addFragment() {
        switch (mActivityType) {
            case "enterprise":
                if (mSavedInstanceState != null) {
                    // After recreation the child manager already holds the fragments added under
                    // these tags. A contact fragment that was never added is not found, so a new
                    // one is made.
                    mEnterpriseWorkFragment = (EnterpriseWorkFragment) getChildFragmentManager().findFragmentByTag(ENTER_WORK);
                    mEnterpriseContactFragment = (EnterpriseContactFragment) getChildFragmentManager().findFragmentByTag(ENTER_CON);
                    if (mEnterpriseContactFragment == null) {
                        mEnterpriseContactFragment = EnterpriseContactFragment.getInstance();
                    }
                } else {
                    mEnterpriseWorkFragment = EnterpriseWorkFragment.getInstance();
                    mEnterpriseContactFragment = EnterpriseContactFragment.getInstance();
                }
                // Index 0 is the work tab and index 1 the contact tab, matching the left and right
                // bar buttons.
                mFrameLayouts.add(mEnterpriseWorkFragment);
                mFrameLayouts.add(mEnterpriseContactFragment);
                break;
            case "group":
                if (mSavedInstanceState != null) {
                    mGroupWorkFragment = (GroupWorkFragment) getChildFragmentManager().findFragmentByTag(GROUP_WORK);
                    mGroupConFragment = (GroupWorkerContactFragment) getChildFragmentManager().findFragmentByTag(GROUP_CON);
                    if (mGroupConFragment == null) {
                        mGroupConFragment = GroupWorkerContactFragment.getInstance();
                    }
                } else {
                    mGroupWorkFragment = GroupWorkFragment.getInstance();
                    mGroupConFragment = GroupWorkerContactFragment.getInstance();
                }
                mFrameLayouts.add(mGroupWorkFragment);
                mFrameLayouts.add(mGroupConFragment);
                break;
            case "labour":
                if (mSavedInstanceState != null) {
                    mWorkerWorkFragment = (WorkerWorkFragment) getChildFragmentManager().findFragmentByTag(WORKER_WORK);
                    // The labour type reuses GroupWorkerContactFragment but looks it up under its
                    // own tag, WORKER_CON.
                    mWorkerContactFragment = (GroupWorkerContactFragment) getChildFragmentManager().findFragmentByTag(WORKER_CON);
                    if (mWorkerContactFragment == null) {
                        mWorkerContactFragment = GroupWorkerContactFragment.getInstance();
                    }
                } else {
                    mWorkerWorkFragment = WorkerWorkFragment.getInstance();
                    mWorkerContactFragment = GroupWorkerContactFragment.getInstance();
                }
                mFrameLayouts.add(mWorkerWorkFragment);
                mFrameLayouts.add(mWorkerContactFragment);
                break;
        }
    }

    private void showFragment(int position) {
        // Guards against a position past the end of the list, including an empty list for an
        // unknown activity type.
        if (mFrameLayouts.size() > position) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            Fragment newFragment = mFrameLayouts.get(position);
            // lastPosition starts at 0 or the restored tab, so the first call hides that tab and then
            // shows the requested fragment.
            Fragment lastFragment = mFrameLayouts.get(lastPosition);
            // Hide is queued before show, so when position equals lastPosition the same fragment
            // ends up visible.
            fragmentTransaction.hide(lastFragment);
            // Only a fragment not yet added gets a tag and is added; later calls just show it
            // again.
            if (!newFragment.isAdded()) {
                if (newFragment instanceof EnterpriseWorkFragment) {
                    TAG = ENTER_WORK;
                } else if (newFragment instanceof EnterpriseContactFragment) {
                    TAG = ENTER_CON;
                } else if (newFragment instanceof GroupWorkFragment) {
                    TAG = GROUP_WORK;
                } else if (newFragment instanceof GroupWorkerContactFragment && "group".equals(mActivityType)) {
                    TAG = GROUP_CON;
                } else if (newFragment instanceof WorkerWorkFragment) {
                    TAG = WORKER_WORK;
                } else if (newFragment instanceof GroupWorkerContactFragment && "labour".equals(mActivityType)) {
                    TAG = WORKER_CON;
                }
                fragmentTransaction.add(R.id.framelayout, newFragment, TAG);
            }
            fragmentTransaction.show(newFragment);
            // commitNow applies the transaction at once, so isAdded is already true on the next
            // call and the same fragment is not added twice.
            fragmentTransaction.commitNow();
            lastPosition = position;
        }
    }

    /**
     * Called on a left tab click, after the restyling and before the switch to index 0.
     */
    public abstract void onLeftClick(View view);

    /**
     * Called on a right tab click, after the restyling and before the switch to index 1.
     */
    public abstract void onRightClick(View view);

    @Override
    public void onErrorCode(ErrorCode errorCode) {

    }
}
