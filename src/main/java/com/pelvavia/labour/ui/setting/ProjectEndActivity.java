/*
 * Shows end-of-work information as two swipeable tabs, one holding an EndEnterpriseFragment and
 * one an EndProjectFragment. After binding views, initTabVP reads the tab titles from the
 * end_title_string array and passes them with the fragment list to MViewPagerAdapter. It then
 * links the TabLayout to the ViewPager, which creates the visible tabs from the adapter's page
 * titles.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.ui.setting.fragment.EndEnterpriseFragment;
import com.pelvavia.labour.ui.setting.fragment.EndProjectFragment;
import com.pelvavia.labour.ui.subject.adapter.MViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/setting/ProjectEndActivity")
public class ProjectEndActivity extends BaseTitleBarActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Page order comes from the add order in initTabVP; the enterprise fragment is page 0 and the
     * project fragment is page 1.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private EndProjectFragment mLabourStatFragment;
    private EndEnterpriseFragment mGroupStatFragment;

    @Override
    protected void initView() {
        super.initView();
        // Binding has to come before initTabVP, because it uses mTabLayout and mViewPager.
        ButterKnife.bind(this);
        setTitle(getString(R.string.end_message));
        initTabVP();
    }

    private void initTabVP() {
        String[] tablayoutText = getResources().getStringArray(R.array.end_title_string);
        for (int i = 0; i < tablayoutText.length; i++) {
            mTabLayout.newTab().setText(tablayoutText[i]);
        }

        mGroupStatFragment = EndEnterpriseFragment.getInstance();
        mLabourStatFragment = EndProjectFragment.getInstance();
        // The adapter receives the titles in array order alongside this list, so the order of
        // end_title_string should follow the order fragments are added here.
        mFragments.add(mGroupStatFragment);
        mFragments.add(mLabourStatFragment);

        MViewPagerAdapter adapter = new MViewPagerAdapter(getSupportFragmentManager(), mFragments, tablayoutText);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter and keeps the tab selection and
        // the page position in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_project_end;
    }

}
