/*
 * Shows the attendance records waiting to be handled for the current project and lets the user
 * ignore one or open the supplement screen for its date. initView binds the views, attaches
 * WorkerSignDealAdapter to mList and resolves the project. initData then requests the records, and
 * searchDealResult appends them. A successful ignore, a pull-to-refresh or a
 * SupplementSignEventProEvent clears mList and requests again. searchResult and remindResult have
 * empty bodies here.
 */
package com.pelvavia.labour.ui.task.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.event.SupplementSignEventProEvent;
import com.pelvavia.labour.module.DealSignInInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.ui.task.adapter.WorkerSignDealAdapter;
import com.pelvavia.labour.ui.task.constract.WorkerSignInDealContract;
import com.pelvavia.labour.ui.task.presenter.WorkerSignInDealPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * (考勤补卡处理界面)
 */

public class WorkerSignInDealFragment extends BaseFragment implements WorkerSignInDealContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Only ever set to 0 and never sent with a request. searchDealResult reads it, so an empty
     * response is always treated as the first page.
     */
    private int page;
    private WorkerSignInDealPresenter mPresenter;

    private static WorkerSignInDealFragment mFragment;
    /**
     * Created in initView over mList; the listeners in initListener use it.
     */
    private WorkerSignDealAdapter mAdapter;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    private Project mProject;

    public static WorkerSignInDealFragment getInstance() {
        return mFragment = new WorkerSignInDealFragment();
    }

    private LinearLayoutManager mLinearLayoutManager;
    private final List<SearchWorkerSignInfo> mList = new ArrayList<>();


    @Override
    protected BasePresenter createPresenter() {
        return new WorkerSignInDealPresenter(getContext(),this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must come before the view setup below, which uses recyclerview.
        ButterKnife.bind(this, mRootView);
        mPresenter = (WorkerSignInDealPresenter) presenter;
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mAdapter = new WorkerSignDealAdapter(R.layout.sign_in_deal_item_layout, mList);
        recyclerview.setAdapter(mAdapter);


        // The host must be a TaskCenterActivity. When it has no project, the current project from
        // CurrentProjectUtils is used.
        Project project = ((TaskCenterActivity) getContext()).getProject();
        if (project != null) {
            mProject = project;
        }else {
            mProject = CurrentProjectUtils.getCurrentProject();
        }
    }

    @Override
    protected void initData() {
        mPresenter = (WorkerSignInDealPresenter) presenter;
        // The request carries only the project id, so the whole list comes back in one response.
        mPresenter.workerSignInDealDate(mProject.getId());
    }


    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Hides the loading indicator shown for an ignore, stops the refresh spinner and shows the
        // error message.
        hideLoading();
        swipeLayout.setRefreshing(false);
        showToast(errorCode.getMessage());
    }


    @Override
    protected void initListener() {
        super.initListener();
        swipeLayout.setOnRefreshListener(() -> {
            // Clearing first makes the response replace the rows instead of adding to them.
            page = 0;
            mList.clear();
            mAdapter.setNewData(mList);
            mPresenter.workerSignInDealDate(mProject.getId());
        });

        // Attaching the adapter to the view lets getViewByPosition below find the row's child
        // views.
        mAdapter.bindToRecyclerView(recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.tv_ignore:
                    showLoading();
                    // The loading indicator is hidden by workerSignInIgnore on success or by
                    // onErrorCode on failure.
                    mPresenter.workerSignInIgnore(mList.get(i).getId());
                    break;
                case R.id.tv_supplement:
                    // The flag passed on is read from the tag text shown in the row rather than
                    // from the record. It is true only when that text equals the literal below.
                    TextView viewByPosition = (TextView) adapter.getViewByPosition(i, R.id.tv_sign_in_tag);
                    // The record's date string is parsed with the pattern yyyy-MM-dd into a
                    // timestamp for the supplement screen.
                    ARouterUtils.startSupplementActivity(TimeUtils.dateToStamp(mList.get(i).getSignDate(),
                            "yyyy-MM-dd"), "缺卡".equals(viewByPosition.getText()), mProject);
                    break;
            }
        });
    }

    @Override
    public void searchDealResult(List<SearchWorkerSignInfo> signInDetailInfos) {
        // Because page stays 0, every empty response refreshes the activity's count and shows the
        // empty view.
        if (signInDetailInfos.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            mList.addAll(signInDetailInfos);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
        } else {
            if (page == 0) {
                ((TaskCenterActivity) getActivity()).updateDealCount();
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void workerSignInIgnore() {
        // Hides the indicator shown before the ignore request, then rebuilds the list from a fresh
        // request.
        hideLoading();
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.workerSignInDealDate(mProject.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void supplementSuppleEvent(SupplementSignEventProEvent event) {
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.workerSignInDealDate(mProject.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_worker_sign_deal;
    }

    @Override
    public void searchResult(List<DealSignInInfo> signInDetailInfos) {

    }

    @Override
    public void remindResult(BaseData baseData) {

    }

}
