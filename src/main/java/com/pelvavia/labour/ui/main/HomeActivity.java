/*
 * Main screen that holds four tabs as fragments in one container and switches between them from a
 * bottom bar, with a side drawer. initFragment builds the tab list, reusing fragments the fragment
 * manager restored by tag when there is saved state. It picks the third tab by
 * CurrentProjectUtils.getActivityType(): a personal-work fragment for "empty", a work container
 * otherwise. showFragment hides the last tab and shows the chosen one, tracking lastPosition,
 * which is saved and restored across recreation. Event-bus handlers set flags or rebuild the
 * screen, and onRestart acts on the company-switch flag by restarting the activity.
 */
package com.pelvavia.labour.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.event.DeleteProEvent;
import com.pelvavia.labour.event.DrawerUpdateEvent;
import com.pelvavia.labour.event.EnterpriseExchangeEvent;
import com.pelvavia.labour.event.GroupWorkerChangeEvent;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.ui.main.fragment.BaseContainFragment;
import com.pelvavia.labour.ui.main.fragment.EmptyWorkFragment;
import com.pelvavia.labour.ui.main.fragment.EnrollFragment;
import com.pelvavia.labour.ui.main.fragment.MallFragment;
import com.pelvavia.labour.ui.main.fragment.MineFragment;
import com.pelvavia.labour.ui.main.fragment.WorkContainFragment;
import com.pelvavia.labour.ui.main.fragment.worker.WorkerWorkFragment;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/main/HomeActivity")
public class HomeActivity extends HomeDrawerActivity {

    //mall --商城 enroll --入职 empty --个人项目 mine --个人中心
    private String MALL_TAG = "MALL";
    private String ENROLL_TAG = "ENROLL";
    private String EMPTY_TAG = "EMPTY";
    private String MANAGER_TAG = "MANAGER";
    private String MINE_TAG = "MINE";
    /**
     * Tag of the fragment last added by showFragment. It keeps its previous value if a fragment
     * matches none of the checked types.
     */
    private String TAG = "";
    //商城
    private MallFragment mMallFragment;
    //个人项目
    private EmptyWorkFragment mEmptyWorkFragment;
    //项目管理
    private WorkContainFragment mWorkContainFragment;
    //入职
    private EnrollFragment mEnrollFragment;
    /**
     * Index in mFragments of the visible tab. It stays 0 until a tab is shown or restored, and
     * showFragment hides this tab before showing the next.
     */
    int lastPosition;
    //是否切换工作
    boolean isShowWork;
    //是否切换公司
    boolean isShowGroup;


    /**
     * super.initView runs first because initFragment and setDrawerWidth use bottomBar,
     * drawerLayout and llLeftLayout, which this class never assigns.
     */
    @Override
    protected void initView() {
        super.initView();
        initFragment();
        setDrawerWidth();
        presenter.updateApp();
    }

    /**
     * mFragments is cleared first so a repeated call does not append a second set of tabs. The
     * tabs end up as mall 0, enroll 1, personal work or work container 2, and mine 3.
     */
    private void initFragment() {
        mFragments.clear();
        // Only the exact string "empty" selects the personal-work tab; any other type gets the
        // work container.
        if (CurrentProjectUtils.getActivityType().equals("empty")) {
            if (mSavedInstanceState != null) {
                // After recreation the manager has already re-added fragments under their tags, so
                // they are looked up rather than created, which avoids a second copy in the
                // container; any missing one is created.
                mMallFragment = (MallFragment) getSupportFragmentManager().findFragmentByTag(MALL_TAG);
                mEnrollFragment = (EnrollFragment) getSupportFragmentManager().findFragmentByTag(ENROLL_TAG);
                mEmptyWorkFragment = (EmptyWorkFragment) getSupportFragmentManager().findFragmentByTag(EMPTY_TAG);
                if (mMallFragment == null) mMallFragment = MallFragment.getInstance();
                if (mEnrollFragment == null) mEnrollFragment = EnrollFragment.getInstance();
                if (mEmptyWorkFragment == null) mEmptyWorkFragment = EmptyWorkFragment.getInstance();
            }else {
                mMallFragment = MallFragment.getInstance();
                mEnrollFragment = EnrollFragment.getInstance();
                mEmptyWorkFragment = EmptyWorkFragment.getInstance();
            }
            mFragments.add(mMallFragment);
            mFragments.add(mEnrollFragment);
            mFragments.add(mEmptyWorkFragment);
        } else {
            if (mSavedInstanceState != null) {
                mMallFragment = (MallFragment) getSupportFragmentManager().findFragmentByTag(MALL_TAG);
                mEnrollFragment = (EnrollFragment) getSupportFragmentManager().findFragmentByTag(ENROLL_TAG);
                mEmptyWorkFragment = (EmptyWorkFragment) getSupportFragmentManager().findFragmentByTag(EMPTY_TAG);
                mWorkContainFragment = (WorkContainFragment) getSupportFragmentManager().findFragmentByTag(MANAGER_TAG);
                if (mMallFragment == null) mMallFragment = MallFragment.getInstance();
                if (mEnrollFragment == null) mEnrollFragment = EnrollFragment.getInstance();
                if (mWorkContainFragment == null) mWorkContainFragment = WorkContainFragment.getInstance();
            }else {
                mMallFragment = MallFragment.getInstance();
                mEnrollFragment = EnrollFragment.getInstance();
                mWorkContainFragment = WorkContainFragment.getInstance();
            }

            mFragments.add(mMallFragment);
            mFragments.add(mEnrollFragment);
            mFragments.add(mWorkContainFragment);
        }
        // The mine fragment is reused after a restore, otherwise created fresh, and always sits at index 3.
        MineFragment mineFragment = mSavedInstanceState != null
                ? (MineFragment) getSupportFragmentManager().findFragmentByTag(MINE_TAG) : null;
        mFragments.add(mineFragment != null ? mineFragment : MineFragment.getInstance());
        // After a restore the tab shown last is hidden first, since the restored fragments keep
        // their shown or hidden state.
        if (mSavedInstanceState != null) {
            lastPosition = mSavedInstanceState.getInt("last_position", 0);
        }
        // The bottom bar counts from 1 while mFragments counts from 0. For example, a stored
        // position of 2 puts the bar on 3 and shows mFragments index 2.
        bottomBar.setCurrentPosition(CurrentProjectUtils.getCurrentPosition() + 1);
        showFragment(CurrentProjectUtils.getCurrentPosition());

    }

    /**
     * position is a 0-based index into mFragments and must be below its size of 4.
     */
    public void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragments.get(position);
        // On the first call lastPosition is still 0, so the mall tab is hidden even when another
        // tab is about to be shown.
        transaction.hide(mFragments.get(lastPosition));
        // A fragment is added only once, under the tag initFragment looks up after a restore, so
        // it can be found again.
        if (!fragment.isAdded()) {
            if (fragment instanceof MallFragment) {
                TAG = MALL_TAG;
            } else if (fragment instanceof EnrollFragment) {
                TAG = ENROLL_TAG;
            } else if (fragment instanceof EmptyWorkFragment) {
                TAG = EMPTY_TAG;
            } else if (fragment instanceof BaseContainFragment) {
                TAG = MANAGER_TAG;
            } else if (fragment instanceof MineFragment) {
                TAG = MINE_TAG;
            }
            transaction.add(R.id.framelayout, fragment, TAG);
        }
        transaction.show(fragment);
        // commitNow applies the transaction before returning, so isAdded is already true for this
        // fragment on the next call.
        transaction.commitNow();
        lastPosition = position;
        // The drawer lock follows the tab: locked closed on mall (0) and mine (3), unlocked on 1
        // and 2.
        setDrawerMode(position);
    }

    private void setDrawerMode(int position) {
        if (position == 3 || position == 0) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        bottomBar.setOnPositionClickListener(position -> {
            // Bar positions are 1-based, so bar position 1 shows index 0.
            showFragment(position - 1);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on by hand only to WorkerWorkFragment instances, which sit in the
        // work container's child manager; any exception while doing so is ignored.
        try {
            // The manager's list is copied so child fragments can be appended while the loop below
            // walks a separate list.
            List<Fragment> fragments = new ArrayList<>(getSupportFragmentManager().getFragments());
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseContainFragment) {
                    fragments.addAll(fragment.getChildFragmentManager().getFragments());
                }
            }
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof WorkerWorkFragment) {
                    fragments.get(i).onActivityResult(requestCode, resultCode, data);
                }
            }
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMessage(UserInfoUpdateEvent event) {
        // Reloads data when user info changes, on the main thread as set by ThreadMode.MAIN.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDrawer(DrawerUpdateEvent event) {
        updateDrawer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enterpriseExchangeEvent(EnterpriseExchangeEvent event) {
        // Only records the company switch; onRestart restarts the screen when the user comes back
        // to this activity.
        isShowGroup = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupWorkerChangeEvent(GroupWorkerChangeEvent event) {
        // Set here and cleared in onRestart, with no further effect in this class.
        isShowWork = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isShowWork) {
            isShowWork = !isShowWork;
        }
        if (isShowGroup) {
            isShowGroup = !isShowGroup;
            // The loading overlay is shown before restarting, and onKeyDown hides it on any key if
            // it is still visible.
            rlLoading.setVisibility(View.VISIBLE);
            restartActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteProEvent(DeleteProEvent event) {
        // Only deletions whose activity type is "group" rebuild the screen; others are ignored.
        if (event.getActivityType().equals("group")) {
            restartActivity();
        }
    }


    /**
     * The guide, the open drawer and the loading overlay are each dismissed by any key, not only
     * back, and in that order each one consumes the event before the back check runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mGuide != null) {
            mGuide.dismiss();
            mGuide = null;
            return true;
        }
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            return true;
        }
        if (rlLoading.getVisibility() == View.VISIBLE) {
            rlLoading.setVisibility(View.GONE);
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When isFastClick(1000L) returns true, the toast is shown and the key is consumed;
            // otherwise the default back handling runs.
            if (ClickUtil.isFastClick(1000L)) {
                ToastUtil.showSysToast(this, getResources().getString(R.string.double_quit));
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void setDrawerWidth() {
        int widthPixels = ScreenUtil.getDisplayWidth();
        ViewGroup.LayoutParams layoutParams = llLeftLayout.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a 1080-pixel screen gives 1080 * 4
        // / 5 = 864 pixels.
        layoutParams.width = widthPixels * 4 / 5;
        llLeftLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so the @Subscribe handlers above stop receiving
        // events once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // initFragment reads this back, with a default of 0 when the key is missing.
        outState.putInt("last_position", lastPosition);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // The platform's default passes outState on to the single-bundle version, so last_position
        // is saved on this path too.
        super.onSaveInstanceState(outState, outPersistentState);
    }

}
