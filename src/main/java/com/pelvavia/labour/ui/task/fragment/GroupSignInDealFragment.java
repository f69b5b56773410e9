/*
 * Shows a paged list of sign-in records awaiting handling for the current project and lets the
 * user confirm or reject them one at a time, or confirm up to ten at once. Requests go through
 * GroupSignInDealPresenter, which answers through searchResult, dealResult or onErrorCode.
 * Refresh, load-more and the reload after a deal all share the page counter and mSignInInfos, and
 * each sets or advances page before calling searchUnSureSignIn. Multi-select mode is a flag on the
 * adapter plus the visibility of the bottom action bar, and every switch in or out changes both
 * together.
 */
package com.pelvavia.labour.ui.task.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.module.DealSignInInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.dialog.SignOutSureDialog;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.ui.task.adapter.RVSignInDealAdapter;
import com.pelvavia.labour.ui.task.constract.GroupSignInDealContract;
import com.pelvavia.labour.ui.task.presenter.GroupSignInDealPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupSignInDealFragment extends BaseFragment implements GroupSignInDealContract.View {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_more_check)
    LinearLayout llMoreCheck;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Zero-based page index sent with each search. A value of 0 is also how searchResult tells an
     * empty result from the end of the data.
     */
    private int page;
    private RVSignInDealAdapter mRvSignInDealAdapter;
    private GroupSignInDealPresenter mPresenter;
    /**
     * Backing list handed to the adapter in initView. Every reload clears it in place and passes
     * the same list to setNewData.
     */
    private final List<DealSignInInfo> mSignInInfos = new ArrayList<>();
    private Project mProject;
    /**
     * Row whose single confirm or reject request is in flight. dealResult matches it by id.
     */
    private DealSignInInfo mCurrentSignInInfo;
    private String mRoleType;
    /**
     * Holds the most recent instance; each getInstance call creates a new fragment and overwrites
     * it.
     */
    static GroupSignInDealFragment mFragment;
    public static GroupSignInDealFragment getInstance() {
        mFragment = new GroupSignInDealFragment();
        return mFragment;
    }
    @Override
    protected void initData() {
        super.initData();
        // The cast requires the host to be TaskCenterActivity. When that activity has no project,
        // the globally current one is used. The first request goes out with page still 0.
        Project project = ((TaskCenterActivity) getContext()).getProject();
        if (project != null) {
            mProject = project;
        } else {
            mProject = CurrentProjectUtils.getCurrentProject();
        }
        mPresenter = (GroupSignInDealPresenter) presenter;
        mPresenter.searchUnSureSignIn(mProject.getId(), page);
        // Role code read later by the child-click listener.
        mRoleType = mProject.getPrjRole();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new GroupSignInDealPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_sign_deal_manager_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Views are bound first, so the adapter and the listeners set up afterwards can reach
        // them. The empty-state view starts hidden until searchResult sees an empty first page.
        ButterKnife.bind(this, mRootView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        mRvSignInDealAdapter = new RVSignInDealAdapter(R.layout.sign_deal_item, mSignInInfos);
        recyclerview.setAdapter(mRvSignInDealAdapter);
        rlNoMoreDate.setVisibility(View.GONE);
    }

    /**
     * Switches multi-select on or off. The adapter's check boxes and the bottom bar with cancel
     * and send always change together.
     */
    public void setMoreChoice(boolean status) {
        if (status) {
            mRvSignInDealAdapter.setShowDoubleChoice(true);
            llMoreCheck.setVisibility(View.VISIBLE);
        } else {
            mRvSignInDealAdapter.setShowDoubleChoice(false);
            llMoreCheck.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // The page index rises before the request; onErrorCode steps it back when that load fails,
        // so the retry asks for the same page.
        mRvSignInDealAdapter.setOnLoadMoreListener(() -> {
            page++;
            mPresenter.searchUnSureSignIn(mProject.getId(), page);
        }, recyclerview);
        swipeLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh starts over: page goes back to 0 and the list is emptied before the
            // request, so searchResult appends into an empty list.
            page = 0;
            mSignInInfos.clear();
            mRvSignInDealAdapter.setNewData(mSignInInfos);
            mPresenter.searchUnSureSignIn(mProject.getId(), page);
        });

        // A long press enters multi-select mode the same way as setMoreChoice(true). Returning
        // false leaves the event unconsumed.
        mRvSignInDealAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            mRvSignInDealAdapter.setShowDoubleChoice(true);
            llMoreCheck.setVisibility(View.VISIBLE);
            return false;
        });
        mRvSignInDealAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // For role PJ85002, every child click only shows a no-permission toast.
            if (mRoleType.equals("PJ85002")) {
                showToast(getString(R.string.have_not_permission_to_manager));
                return;
            }
            switch (view.getId()) {
                case R.id.iv_check:
                case R.id.ll_child_contain:
                    // Tapping the check box or the row body flips that record's checked flag and
                    // rebinds the list. transformData later collects the flagged ids.
                    mSignInInfos.get(position).setCheck(!mSignInInfos.get(position).isCheck());
                    mRvSignInDealAdapter.setNewData(mSignInInfos);
                    break;
                // Single handling remembers the row, then sends its id with status PJ81002
                // (not-sure button) or PJ81001 (sure button), plus the current user's cst id.
                case R.id.tv_not_sure:
                    mCurrentSignInInfo = mSignInInfos.get(position);
                    mPresenter.supplementDeal(String.valueOf(mSignInInfos.get(position).getId()), "PJ81002", UserUtils.getCstId());
                    break;
                case R.id.tv_sure:
                    mCurrentSignInInfo = mSignInInfos.get(position);
                    mPresenter.supplementDeal(String.valueOf(mSignInInfos.get(position).getId()), "PJ81001", UserUtils.getCstId());
                    break;
                default:
                    break;
            }
        });
    }
    @Override
    public void dealResult(String ids) {
        hideLoading();
        showToast(getString(R.string.manager_success));
        // On success the list is cleared and reloaded from the first page, so handled records come
        // back from the server in their new state.
        if (ids.split(",").length > 0) {
            mSignInInfos.clear();
            mRvSignInDealAdapter.setNewData(mSignInInfos);
            page = 0;
            mPresenter.searchUnSureSignIn(mProject.getId(), page);
            return;
        }
        // Removes the row whose id matches mCurrentSignInInfo. It notifies the removal at k, drops
        // the item, then rebinds positions k to the end so later click positions match the list.
        for (int k = 0; k < mSignInInfos.size(); k++) {
            if (mCurrentSignInInfo.getId() == mSignInInfos.get(k).getId()) {
                mRvSignInDealAdapter.notifyItemRemoved(k);
                mSignInInfos.remove(k);
                mRvSignInDealAdapter.notifyItemRangeChanged(k, mSignInInfos.size() - k);
                break;
            }
        }
    }
    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
        swipeLayout.setRefreshing(false);
        // When no load-more is in progress (initial load, refresh or a deal request), only the
        // message and the refresh-spinner stop apply.
        if (mRvSignInDealAdapter.isLoading()) {
            if (page > 0) page--;
            mRvSignInDealAdapter.loadMoreFail();
        }
    }
    @Override
    public void searchResult(List<DealSignInInfo> signInInfos) {
        // A non-empty page is appended and the load-more footer is reset. An empty first page asks
        // the host activity to update its deal count and shows the empty view. An empty later page
        // marks the end, so load-more stops firing.
        if (signInInfos.size() > 0) {
            mSignInInfos.addAll(signInInfos);
            mRvSignInDealAdapter.setNewData(mSignInInfos);
            mRvSignInDealAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            if (page == 0) {
                ((TaskCenterActivity) getActivity()).updateDealCount();
                rlNoMoreDate.setVisibility(View.VISIBLE);
            } else {
                mRvSignInDealAdapter.loadMoreEnd();
            }
        }
        // The refresh spinner stops in every branch.
        swipeLayout.setRefreshing(false);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mRvSignInDealAdapter.setShowDoubleChoice(false);
                llMoreCheck.setVisibility(View.GONE);
                break;
            case R.id.tv_send:
                // Batch confirm shows a prompt when no row is checked and refuses more than ten.
                // For example, 11 checked rows give 11 parts from split and the ten-person toast.
                String ids = transformData();
                if (TextUtils.isEmpty(ids)) {
                    showToast(getString(R.string.please_choose_labour));
                    return;
                }
                if (ids.split(",").length > 10) {
                    showToast(getString(R.string.more_is_ten_person));
                    return;
                }
                SignOutSureDialog
                        .instance()
                        .setStr(getString(R.string.sure_choice_labour_supplement))
                        .setTitle(getString(R.string.supplement_sure))
                        .setOnItemListener(() -> {
                            showLoading();
                            mPresenter.supplementDeal(ids, "PJ81001", UserUtils.getCstId());
                            mRvSignInDealAdapter.setShowDoubleChoice(false);
                            llMoreCheck.setVisibility(View.GONE);
                        })
                        .show(getChildFragmentManager(), "");
                break;
            default:
                break;
        }
    }
    /**
     * Joins the ids of checked rows with commas, in list order. Checked ids 3 and 7 build ",3,7",
     * and cutting the leading comma gives "3,7". When nothing is checked it returns an empty
     * string.
     */
    private String transformData() {
        String ids = "";
        for (int i = 0; i < mSignInInfos.size(); i++) {
            if (mSignInInfos.get(i).isCheck()) {
                ids += ("," + mSignInInfos.get(i).getId());
            }
        }
        if (ids.startsWith(",")) {
            ids = ids.substring(1);
        }
        return ids;
    }
}
