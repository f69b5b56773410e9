/*
 * Shows a search summary for the current enterprise project: a row of past-search chips, and at
 * most three matching projects and three matching workers. initView binds views, subscribes to
 * search events, reads the current project and builds the chips and both lists. Each search event
 * triggers two presenter requests. The presenter answers through enterprisePriMsg and
 * enterpriseMember, which trim the results and refresh the adapters. The chips and the "more"
 * links call into the host activity, so this fragment must be hosted by SearchProWorkerActivity.
 */
package com.pelvavia.labour.ui.main.fragment.searchfragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.component.NoScrollRecyclerView;
import com.pelvavia.labour.datebase.dao.SearchHistoryInfo;
import com.pelvavia.labour.datebase.factory.DateBaseFactory;
import com.pelvavia.labour.event.SearchKeyEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.dialog.ProjectDetailDialog;
import com.pelvavia.labour.ui.main.SearchProWorkerActivity;
import com.pelvavia.labour.ui.main.adapter.RVEasyMsgAdapter;
import com.pelvavia.labour.ui.main.adapter.RVNebrProjectAdapter;
import com.pelvavia.labour.ui.main.constract.ProWorkerContract;
import com.pelvavia.labour.ui.main.presenter.ProWorkerPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * The static sFragment field holds the most recently created instance, so other code can reach it
 * without a reference.
 */
public class ProWorkerFragment extends BaseFragment<ProWorkerPresenter> implements ProWorkerContract.View {

    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.fl_count)
    MFlowLayout flCount;
    @BindView(R.id.tv_more_worker)
    TextView tvMoreWorker;
    @BindView(R.id.tv_more_project)
    TextView tvMoreProject;
    @BindView(R.id.rv_worker)
    NoScrollRecyclerView rvWorker;
    @BindView(R.id.rv_project)
    NoScrollRecyclerView rvProject;
    @BindView(R.id.ll_labour_contain)
    LinearLayout llLabourContain;
    @BindView(R.id.ll_project_contain)
    LinearLayout llProjectContain;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    private RVEasyMsgAdapter mRvWorkerAdapter;
    private RVNebrProjectAdapter mRvProjectAdapter;
    /**
     * These lists are the same instances given to the adapters. The result callbacks clear and
     * refill them, and item clicks index into them by adapter position.
     */
    public List<EnterpriseWorker> easyList = new ArrayList<>();
    public List<Project> mProjects = new ArrayList<>();
    private String[] mCountArray;
    /**
     * Stores the last search key. Both adapters receive it before new data is set.
     */
    private String mEventKey;
    /**
     * getInstance sets this field. onDestroy clears it only when it still points at the instance
     * being destroyed.
     */
    public static ProWorkerFragment sFragment;
    private Enterprise mEpProject;

    public static ProWorkerFragment getInstance() {
        // Each call creates a new fragment and replaces the static reference.
        return sFragment = new ProWorkerFragment();
    }

    @Override
    protected ProWorkerPresenter createPresenter() {
        return new ProWorkerPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_search_pro_worker;
    }

    @Override
    protected void initView() {
        // Views must be bound before the chips and lists below are built.
        super.initView();
        ButterKnife.bind(this, mRootView);
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The project is read once, so every search uses the project that was current when the
        // view was created.
        mEpProject = CurrentProjectUtils.getEPProject();

        initFloLayout();
        initRV();
    }

    /**
     * Runs on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchData(SearchKeyEvent searchKeyEvent) {
        if (presenter != null) {
            // The no-data view is shown first. Either result callback hides it again if it returns
            // at least one item.
            rlNoMoreDate.setVisibility(View.VISIBLE);
            mEventKey = searchKeyEvent.getKey();
            // The project search always asks for page 0, because this screen shows only a preview.
            presenter.enterprisePriMsg(mEpProject.getId(), mEventKey, 0);
            presenter.searchLabour(mEpProject.getId(), mEventKey);

        }
    }

    private void initFloLayout() {
        // Reads stored history for the current user, passing 20 to the dao.
        List<SearchHistoryInfo> historyInfo = DateBaseFactory.getSearchHistoryDao().getHistoryInfo(UserUtils.getUserId(), 20);
        // With no history, both the header and the chip area are hidden.
        if (historyInfo.size() > 0) {
            initCountSortView(historyInfo, flCount);
        } else {
            rlHistory.setVisibility(View.GONE);
            flCount.setVisibility(View.GONE);
        }
    }

    /**
     * Each RecyclerView gets its own LayoutManager, because a single manager cannot be attached to
     * two RecyclerViews.
     */
    private void initRV() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager projectLayoutManager = new LinearLayoutManager(getContext());
        rvWorker.setLayoutManager(linearLayoutManager);
        rvProject.setLayoutManager(projectLayoutManager);
        mRvWorkerAdapter = new RVEasyMsgAdapter(R.layout.eassy_item_layout, easyList);
        mRvProjectAdapter = new RVNebrProjectAdapter(R.layout.essay_item_layout, mProjects);

        rvWorker.setAdapter(mRvWorkerAdapter);
        rvProject.setAdapter(mRvProjectAdapter);
    }


    /**
     * Existing chips are removed first so rebuilding does not duplicate them. Tapping a chip asks
     * the host activity to search again with that chip's text.
     */
    private void initCountSortView(List<SearchHistoryInfo> countArray, MFlowLayout flowCount) {
        flowCount.removeAllViews();
        for (int i = 0; i < countArray.size(); i++) {
            final TextView textView = getTextView(countArray.get(i).getHistoryStr());
            textView.setOnClickListener(view -> ((SearchProWorkerActivity) getActivity()).searchHistory(textView.getText().toString()));
            flowCount.addView(textView);
        }
    }

    /**
     * The view is inflated without a parent, so layout params are set here. The margins are in
     * pixels: 20 left and right, 10 top and bottom.
     */
    private TextView getTextView(String text) {
        TextView tvTab = (TextView) View.inflate(getContext(), R.layout.tv_history_sort, null);
        tvTab.setText(text);
        tvTab.requestLayout();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 10, 20, 10);
        tvTab.setLayoutParams(layoutParams);
        return tvTab;
    }

    @Override
    protected void initData() {

    }

    /**
     * Item positions map straight to easyList and mProjects, because the adapters display those
     * same lists.
     */
    @Override
    protected void initListener() {
        mRvWorkerAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouterUtils.startPersonInformationActivity(easyList.get(position));
        });
        mRvProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The dialog's item listener does nothing, and the dialog is shown through the
            // context's activity fragment manager.
            ProjectDetailDialog.getInstance().setValue(mProjects.get(position))
                    .setOnItemListener(str -> {

                    })
                    .show(((AppCompatActivity) this.getContext()).getSupportFragmentManager(), "");
        });
    }

    /**
     * The history header clears the history. The worker and project links ask the host activity to
     * scroll, passing 1 or 2.
     */
    @OnClick({R.id.rl_history, R.id.tv_more_project, R.id.tv_more_worker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_history:
                rlHistory.setVisibility(View.GONE);
                flCount.setVisibility(View.GONE);
                // deleteAll with no conditions removes every stored history row, not only the
                // current user's rows.
                LitePal.deleteAll(SearchHistoryInfo.class);
                break;
            case R.id.tv_more_project:
                ((SearchProWorkerActivity) getActivity()).setViewScroll(2);
                break;
            case R.id.tv_more_worker:
                ((SearchProWorkerActivity) getActivity()).setViewScroll(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showSelfToast(errorCode.getMessage());
    }

    /**
     * Keeps only the first three projects. For example, five results show items 0 to 2, and two
     * results show both. An empty result hides the project section but leaves the no-data view as
     * searchData set it, so it stays visible only if both results are empty.
     */
    @Override
    public void enterprisePriMsg(List<Project> projectList) {
        mProjects.clear();
        if (projectList.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            llProjectContain.setVisibility(View.VISIBLE);
            if (projectList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    mProjects.add(projectList.get(i));
                }
            } else {
                mProjects.addAll(projectList);
            }
        } else {
            llProjectContain.setVisibility(View.GONE);
        }
        // The key is set before the data, so the rows rendered for the new results use the new
        // key.
        mRvProjectAdapter.setKey(mEventKey);
        mRvProjectAdapter.setNewData(mProjects);
    }

    @Override
    public void enterpriseMember(List<EnterpriseWorker> enterpriseWorkers) {
        easyList.clear();
        if (enterpriseWorkers.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            llLabourContain.setVisibility(View.VISIBLE);
            if (enterpriseWorkers.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    easyList.add(enterpriseWorkers.get(i));
                }
            } else {
                easyList.addAll(enterpriseWorkers);
            }
        } else {
            llLabourContain.setVisibility(View.GONE);
        }
        mRvWorkerAdapter.setKey(mEventKey);
        mRvWorkerAdapter.setNewData(easyList);
    }

    /**
     * Removing the subscription here stops search events from reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (sFragment == this) {
            sFragment = null;
        }
    }
}
