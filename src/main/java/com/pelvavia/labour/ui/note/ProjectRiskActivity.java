/*
 * Hosts two fragments in one container, a risk notice view and a risk monitoring setting view, and
 * switches between them with a two-tab bar. The "project" and "isShowSetting" extras are read in
 * initView and handed as arguments to whichever fragment is shown. When isShowSetting is false the
 * tab bar is hidden and the first fragment stays shown. showFragment adds each fragment once and
 * then toggles visibility, tracking the visible one in lastPosition.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.note.fragment.RiskDisplayFragment;
import com.pelvavia.labour.ui.note.fragment.RiskSettingFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/uo/note/ProjectRiskActivity")
public class ProjectRiskActivity extends BaseTitleBarActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.fl_contain)
    FrameLayout flContain;
    private List<Fragment> mFragments = new ArrayList<>();
    private Project mProject;
    private boolean mIsShowSetting;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        mProject = (Project) getIntent().getSerializableExtra("project");
        mIsShowSetting = getIntent().getBooleanExtra("isShowSetting", false);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_project_risk;
    }

    @Override
    protected void initData() {
        tabLayout.addTab(tabLayout.newTab().setText("风险通知"));
        tabLayout.addTab(tabLayout.newTab().setText("风险监控设置"));

        // Fragments the manager restored into the container, as after the activity is recreated,
        // are removed before new instances are added, so showFragment does not stack a second copy
        // over them.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_contain) {
                restoredTransaction.remove(restored);
            }
        }
        restoredTransaction.commitNow();
        mFragments.add(RiskDisplayFragment.getInstance());
        mFragments.add(RiskSettingFragment.getInstance());

        showFragment(0);
        // Selecting tab 0 after showFragment(0) keeps the tab bar in line with the fragment
        // already on screen.
        tabLayout.getTabAt(0).select();

        if (!mIsShowSetting) {
            setTitle("记工风险");
            tabLayout.setVisibility(View.GONE);
        } else {
            setTitle("风险监控");
        }
    }

    @Override
    protected void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                showFragment(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Index into mFragments of the fragment now shown; it starts at 0, so the first
     * showFragment(0) hides and then shows the same fragment in one transaction, which leaves it
     * visible.
     */
    int lastPosition;

    public void showFragment(int position) {
        FragmentTransaction supportFragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragments.get(position);
        // Arguments are rebuilt and set on every switch, not only on the first add, so the
        // fragment gets the current project and flag each time.
        Bundle bundle = new Bundle();
        bundle.putSerializable("project", mProject);
        bundle.putBoolean("isShowSetting", mIsShowSetting);
        fragment.setArguments(bundle);
        // The setting fragment is told to update every time it is switched to, after its new
        // arguments are set.
        if (fragment instanceof RiskSettingFragment) {
            ((RiskSettingFragment) fragment).update();
        }
        supportFragmentTransaction.hide(mFragments.get(lastPosition));
        // A fragment is added to the container only on its first display; later switches only hide
        // and show it, keeping its view and state.
        if (!fragment.isAdded()) {
            supportFragmentTransaction.add(R.id.fl_contain, fragment);
        }
        supportFragmentTransaction.show(fragment);
        // commitNow applies the change synchronously, so isAdded and lastPosition match the screen
        // before the next switch.
        supportFragmentTransaction.commitNow();
        lastPosition = position;
    }
}
