/*
 * Puts a search box above two tabs, enterprise and project, each backed by a fragment in the same
 * container. The intent's "type" extra picks the starting tab; the ONLY_ modes instead hide the
 * tabs and fix one fragment. mChoiceType tracks which kind is selected. A search from the keyboard
 * action or the search icon trims the text and posts a SearchKeyEvent on the default EventBus,
 * carrying the text, that kind and the launch type. showFragment switches by hiding the last shown
 * fragment and adding or showing the new one, and lastPosition records which is visible.
 */
package com.pelvavia.labour.ui.subject;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.ClickUtil;
import com.google.android.material.tabs.TabLayout;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.InputEditText.SoftInputUtils;
import com.pelvavia.labour.event.SearchKeyEvent;
import com.pelvavia.labour.ui.subject.fragment.SearchEnterpriseFragment;
import com.pelvavia.labour.ui.subject.fragment.SearchProjectFragment;
import com.pelvavia.labour.ui.subject.presenter.JoinPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/subject/SearchEpPrjActivity")
public class SearchEpPrjActivity extends BaseTitleBarActivity<JoinPresenter> {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.fl_contain)
    FrameLayout flContain;
    private String mSearchKey;
    /**
     * Launch modes read from the "type" extra. ENTERPRISE and PROJECT keep both tabs and only
     * choose which one shows first; the ONLY_ values hide the tabs.
     */
    public static int ENTERPRISE = 100;
    public static int PROJECT = 101;
    public static int ONLY_ENTERPRISE = 102;
    public static int ONLY_PROJECT = 103;

    /**
     * Values sent in SearchKeyEvent as the selected kind; tab 0 maps to SEARCH_ENTERPRISE and tab
     * 1 to SEARCH_PROJECT.
     */
    public static String SEARCH_ENTERPRISE = "enterprise";
    public static String SEARCH_PROJECT = "project";
    /**
     * Index into mFragments of the fragment showFragment last made visible; it starts at 0.
     */
    int lastPosition;


    /**
     *  ENTERPRISE, PROJECT, ONLY_ENTERPRISE 或 ONLY_PROJECT
     */
    private int mType = 0;

    private String mChoiceType;

    /**
     * Index 0 is the enterprise fragment and index 1 the project fragment, matching the order of
     * the tabs added in initView.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_join_subject;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.search));

        // A value other than the four constants matches no branch in selectInitialTab, so no
        // fragment is shown and mChoiceType stays null.
        mType = getIntent().getIntExtra("type",ENTERPRISE);

        // Fragments the manager already holds in fl_contain, such as ones restored after the
        // activity is recreated, are removed with commitNow. They are gone before the new
        // instances are added and cannot stay on screen beside them.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_contain) {
                restoredTransaction.remove(restored);
            }
        }
        restoredTransaction.commitNow();
        mFragments.add(SearchEnterpriseFragment.getInstance());
        mFragments.add(SearchProjectFragment.getInstance());

        tablayout.addTab(tablayout.newTab().setText("企业"));
        tablayout.addTab(tablayout.newTab().setText("项目"));
    }

    @Override
    protected void initData() {
        // Posting delays the choice until the current main-thread work is done, so the tab
        // listener from initListener is registered by then if it was set up in the same pass.
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                selectInitialTab();
            }
        });
    }

    private void selectInitialTab() {
        // TabLayout selects the first added tab by itself, so selecting tab 0 again fires
        // onTabReselected, not onTabSelected; the fragment is therefore shown directly here.
        if (mType == ENTERPRISE){
            tablayout.getTabAt(0).select();
            showFragment(0);
            mChoiceType = SEARCH_ENTERPRISE;
        } else if (mType == PROJECT) {
            // Selecting tab 1 changes the selection, so the tab listener, once registered, shows
            // fragment 1 and sets the same choice type.
            tablayout.getTabAt(1).select();
            mChoiceType = SEARCH_PROJECT;
        } else if (mType == ONLY_ENTERPRISE) {
            setTitle(getString(R.string.apply_join_enterprise));
            etSearch.setHint(R.string.search);
            // With the tabs hidden no listener can switch fragments, so the single fragment is
            // shown directly and the title is replaced.
            tablayout.setVisibility(View.GONE);
            showFragment(0);
            mChoiceType = SEARCH_ENTERPRISE;
        } else if(mType == ONLY_PROJECT) {
            setTitle(getString(R.string.apply_join_project));
            etSearch.setHint(R.string.search);
            tablayout.setVisibility(View.GONE);
            showFragment(1);
            mChoiceType = SEARCH_PROJECT;
        }
    }

    @Override
    protected void initListener() {
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
                // Any tab other than 0 counts as project, since only two tabs exist.
                if (tab.getPosition() == 0) {
                    mChoiceType = SEARCH_ENTERPRISE;
                }else {
                    mChoiceType = SEARCH_PROJECT;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Only the search action is consumed by returning true; other editor actions return false
        // and get the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftInputUtils.hideSoftInput(this);
                mSearchKey = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchKey)){
                    SearchKeyEvent searchEvent = new SearchKeyEvent(mSearchKey, mChoiceType);
                    // The launch type goes with the event along with the selected kind.
                    searchEvent.setSelectType(mType);
                    EventBus.getDefault().post(searchEvent);
                }else {
                    showToast(getString(R.string.please_enter_content));
                }
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search) {
            // Goes on only when ClickUtil.isFastClick() returns true; the steps after that match
            // the keyboard search action.
            if (ClickUtil.isFastClick()){
                SoftInputUtils.hideSoftInput(this);
                mSearchKey = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchKey)){
                    SearchKeyEvent event = new SearchKeyEvent(mSearchKey, mChoiceType);
                    event.setSelectType(mType);
                    EventBus.getDefault().post(event);
                }else {
                    showToast(getString(R.string.please_enter_content));
                }
            }
        }
    }

    private void showFragment(int position){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragments.get(position);
        // On the first call lastPosition is 0, so fragment 0 is hidden. When position is also 0,
        // it is shown again later in the same transaction and ends up visible.
        transaction.hide(mFragments.get(lastPosition));
        // Each fragment is added once and afterwards only hidden or shown, so its instance stays
        // in the manager across tab switches.
        if (!fragment.isAdded()){
            transaction.add(R.id.fl_contain,fragment);
        }
        transaction.show(fragment);
        // commit runs later, unlike the commitNow in initView, but lastPosition is updated right
        // away so the next call hides this fragment.
        transaction.commit();
        lastPosition = position;
    }
}
