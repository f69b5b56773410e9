/*
 * Global search screen with a contacts page and a projects page in a ViewPager. A query from the
 * search box is broadcast on the EventBus as a SearchKeyEvent for whatever subscribers are
 * registered. Queries entered by the user are also saved as history records with a timestamp and
 * user id. Two text toggles drive the pager, and so do the tabs. Every page change re-broadcasts
 * the current query and restyles the toggles.
 */
package com.pelvavia.labour.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.KeyBoardUtil;
import com.google.android.material.tabs.TabLayout;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.datebase.dao.SearchHistoryInfo;
import com.pelvavia.labour.event.SearchKeyEvent;
import com.pelvavia.labour.ui.main.fragment.searchfragment.ProWorkerFragment;
import com.pelvavia.labour.ui.main.fragment.searchfragment.SearchProjectFragment;
import com.pelvavia.labour.ui.main.fragment.searchfragment.SearchWorkerFragment;
import com.pelvavia.labour.ui.subject.adapter.MViewPagerAdapter;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @DESCRIPTION: 全局搜索
 */
@Route(path = "/ui/main/SearchProWorkerActivity")
public class SearchProWorkerActivity extends BaseTitleBarActivity {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_worker_hours)
    RelativeLayout rlWorkerHours;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_constract)
    TextView tvConstract;
    @BindView(R.id.tv_project)
    TextView tvProject;
    /**
     * The tab titles. Their order matches mFragments, so index 0 is the contacts page and index 1
     * is the projects page; setViewScroll and the toggles depend on this.
     */
    private final String[] stringArray = new String[]{"联系人", "项目"};
    private final List<Fragment> mFragments = new ArrayList<>();
    private SearchWorkerFragment mWorkerFragment;
    private SearchProjectFragment mSearchProjectFragment;

    private MViewPagerAdapter mPagerAdapter;
    private ProWorkerFragment mProWorker;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_search_pro_worker;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before initTabLayout, which uses the bound mTabLayout.
        ButterKnife.bind(this);
        initTabLayout();
        setTitle("全局搜索");
    }

    private void initTabLayout() {
        // Adds one tab per title. setupWithViewPager in initData later repopulates the tabs from
        // the pager adapter's titles.
        for (int i = 0; i < stringArray.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(stringArray[i]));
        }
    }

    @Override
    protected void initData() {
        mProWorker = ProWorkerFragment.getInstance();
        mWorkerFragment = SearchWorkerFragment.getInstance();
        mSearchProjectFragment = SearchProjectFragment.getInstance();
        mFragments.add(mWorkerFragment);
        mFragments.add(mSearchProjectFragment);
        // The fragment list and the titles are passed in together, so their indexes line up.
        mPagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(), mFragments, stringArray);
        viewpager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(viewpager);
    }

    @Override
    protected void initListener() {
        // Handles the keyboard's search action: it hides the keyboard, then broadcasts and saves a
        // non-empty trimmed query. It returns true to consume the action, and any other action
        // returns false so normal handling continues.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //先隐藏键盘
                KeyBoardUtil.closeSoftKeyboard(SearchProWorkerActivity.this, etSearch);
                // An empty or whitespace-only query only shows a toast. Nothing is broadcast or
                // stored.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    doSearch(etSearch.getText().toString().trim());
                    saveHistory(etSearch.getText().toString().trim());
                } else {
                    showToast("请输入搜索内容");
                }
                return true;
            }
            return false;
        });
        // All three callbacks are empty. Tab clicks reach the pager through setupWithViewPager
        // instead.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Re-sends the current query so the newly shown page receives it. An empty box
                // sends nothing.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    doSearch(etSearch.getText().toString().trim());
                }
                // Position 0 highlights the contacts toggle, and any other position highlights the
                // projects toggle.
                if (position == 0) {
                    tvConstract.setTextColor(ContextCompat.getColor(SearchProWorkerActivity.this, R.color.color_whit));
                    tvConstract.setBackground(getDrawable(R.drawable.shape_one_hours_selected_bg));
                    tvProject.setTextColor(ContextCompat.getColor(SearchProWorkerActivity.this, R.color.color_4B86FB));
                    tvProject.setBackground(getDrawable(R.drawable.shape_half_hours_unselect_bg));
                } else {
                    tvProject.setTextColor(ContextCompat.getColor(SearchProWorkerActivity.this, R.color.color_whit));
                    tvProject.setBackground(getDrawable(R.drawable.shape_half_hours_selected_bg));
                    tvConstract.setTextColor(ContextCompat.getColor(SearchProWorkerActivity.this, R.color.color_4B86FB));
                    tvConstract.setBackground(getDrawable(R.drawable.shape_one_hours_unselect_bg));
                }
            }
        });
    }

    /**
     * 当前界面搜索跳转
     *
     * @param position
     */
    public void setViewScroll(int position) {
        // Changing the page goes through onPageSelected, which re-broadcasts the query and
        // restyles the toggles.
        viewpager.setCurrentItem(position);
    }

    /**
     * 搜索历史跳转
     *
     * @param history
     */
    public void searchHistory(String history) {
        // Shows the chosen history entry and broadcasts it, but does not save it again as a new
        // record.
        etSearch.setText(history);
        doSearch(history);
    }

    private void doSearch(String trim) {
        // The event carries the query with an empty second field.
        EventBus.getDefault().post(new SearchKeyEvent(trim, ""));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.iv_search, R.id.tv_constract
            , R.id.tv_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    doSearch(etSearch.getText().toString().trim());
                    saveHistory(etSearch.getText().toString().trim());
                } else {
                    showToast("请输入搜索内容");
                }
                // The keyboard is closed whether or not the query was valid.
                KeyBoardUtil.closeKeyboard(this);
                break;
            case R.id.tv_cancel:
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    doSearch(etSearch.getText().toString().trim());
                    saveHistory(etSearch.getText().toString().trim());
                }
                break;
            // Each toggle moves the pager and applies the same styling that onPageSelected uses
            // for that position.
            case R.id.tv_constract:
                viewpager.setCurrentItem(0);
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    doSearch(etSearch.getText().toString().trim());
                }
                tvConstract.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
                tvConstract.setBackground(getDrawable(R.drawable.shape_one_hours_selected_bg));
                tvProject.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
                tvProject.setBackground(getDrawable(R.drawable.shape_half_hours_unselect_bg));
                break;
            case R.id.tv_project:
                viewpager.setCurrentItem(1);
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    doSearch(etSearch.getText().toString().trim());
                }
                tvProject.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
                tvProject.setBackground(getDrawable(R.drawable.shape_half_hours_selected_bg));
                tvConstract.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
                tvConstract.setBackground(getDrawable(R.drawable.shape_one_hours_unselect_bg));
                break;
        }
    }

    /**
     * 搜索过后就存储搜索记录
     *
     * @param trim
     */
    private void saveHistory(String trim) {
        // Each call creates a new record, so searching the same text twice stores two entries with
        // different timestamps.
        SearchHistoryInfo historyInfo = new SearchHistoryInfo();
        historyInfo.setHistoryStr(trim);
        historyInfo.setTimeStamp(CurrentTimeUtils.getCurrentTime());
        historyInfo.setUserId(UserUtils.getUserId());
        historyInfo.save();
    }
}
