/*
 * Hosts two fragments in one container and switches between them with two tabs. The search page
 * and the register page both receive the TeamInfo from the launching intent, and only one page is
 * visible at a time. lastPosition holds the index of the page currently shown. showFragment is the
 * only method that changes it, which keeps its hide step aimed at the visible page.
 */
package com.pelvavia.labour.ui.team;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.ui.team.fragment.ReplaceRegisterFragment;
import com.pelvavia.labour.ui.team.fragment.SearchTeamFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加班组成员: page 0 finds a registered worker by phone number, page 1 registers a new one for
 * him; both add the worker to the team passed as "teamInfo".
 */
@Route(path = "/ui/team/TeamAddPersonActivity")
public class TeamAddPersonActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_search_add)
    TextView tvSearchAdd;
    @BindView(R.id.tv_register_add)
    TextView tvRegisterAdd;
    /**
     * Index 0 is the search page and index 1 the register page; onViewClicked and initView rely on
     * this order.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Starts at 0, so the first showFragment(0) hides, adds and shows the same fragment in one
     * transaction, and that fragment ends up visible.
     */
    private int lastPosition;

    @Override
    protected BasePresenter createPresenter() {
        // Null means this activity has no presenter of its own.
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_team_add_person;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must come before updateTab below, which reads tvSearchAdd and tvRegisterAdd.
        ButterKnife.bind(this, this);
        setTitle("添加成员");
        // This is null if the extra is missing, and it is passed to both fragments without a
        // check.
        TeamInfo teamInfo = (TeamInfo) getIntent().getSerializableExtra("teamInfo");
        // After the activity is recreated, the fragment manager brings back fragments that were in
        // the container. Removing them keeps the new instances created below from stacking over
        // the restored copies.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.framelayout) {
                restoredTransaction.remove(restored);
            }
        }
        // commitNow finishes the removals before showFragment queues its own transaction, so the
        // first add cannot run ahead of them.
        restoredTransaction.commitNow();
        SearchTeamFragment searchTeamFragment = SearchTeamFragment.getInstance();
        searchTeamFragment.setTeamInfo(teamInfo);
        ReplaceRegisterFragment registerFragment = ReplaceRegisterFragment.getInstance();
        registerFragment.setTeamInfo(teamInfo);
        mFragments.add(searchTeamFragment);
        mFragments.add(registerFragment);
        showFragment(0);
        updateTab(tvSearchAdd);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Switching from 0 to 1 hides page 0, adds page 1 the first time it is shown, and shows it.
     * Later switches only hide and show, so each page keeps its state. Calling it with the current
     * index hides and then shows the same page, which stays visible.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment showFragment = mFragments.get(position);
        transaction.hide(mFragments.get(lastPosition));
        if (!showFragment.isAdded()) {
            transaction.add(R.id.framelayout, showFragment);
        }
        transaction.show(showFragment);
        transaction.commit();
        // commit runs later, but transactions run in the order they were queued, so updating
        // lastPosition now keeps the next switch aimed at the right page.
        lastPosition = position;
    }

    /**
     * Gives the selected tab the highlight colour and the other tab the default colour. The
     * comparison is by reference, so it must be passed one of the two bound fields.
     */
    private void updateTab(TextView selected) {
        tvSearchAdd.setTextColor(ContextCompat.getColor(this, selected == tvSearchAdd ? R.color.color_4B86FB : R.color.color_black85));
        tvRegisterAdd.setTextColor(ContextCompat.getColor(this, selected == tvRegisterAdd ? R.color.color_4B86FB : R.color.color_black85));
    }

    @OnClick({R.id.tv_search_add, R.id.tv_register_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_add:
                showFragment(0);
                updateTab(tvSearchAdd);
                break;
            case R.id.tv_register_add:
                showFragment(1);
                updateTab(tvRegisterAdd);
                break;
            default:
                break;
        }
    }
}
