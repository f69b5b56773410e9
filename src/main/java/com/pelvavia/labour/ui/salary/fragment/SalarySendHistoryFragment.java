/*
 * Shows a paged, refreshable list of salary-send records for one member in the current project,
 * loaded through SalarySendHistoryPresenter. initView registers on EventBus, reads the member and
 * the current project, and attaches the adapter over mList. initData requests page 0. Each result
 * is appended in salaryHistoryResult. Swipe-refresh, a reverse event and updateRvData all reset to
 * page 0 with an empty list. Load-more advances the page, and onErrorCode rolls it back. Row
 * clicks open the reverse screen or an image viewer. The rewrite path runs from the dialog through
 * sendSalary to the presenter, and reWriteResult then patches the affected row on screen.
 */
package com.pelvavia.labour.ui.salary.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.SalaryReverseEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SalarySendMember;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.salary.adapter.RVSalarySendHistoryAdapter;
import com.pelvavia.labour.ui.salary.constract.SalarySendHistoryContract;
import com.pelvavia.labour.ui.salary.dialog.SalarySendReverseDialog;
import com.pelvavia.labour.ui.salary.presenter.SalarySendHistoryPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalarySendHistoryFragment extends BaseFragment<SalarySendHistoryPresenter> implements SalarySendHistoryContract.View {

    /**
     * Zero-based page index sent with every request; an empty result on page 0 is what shows the
     * no-data view.
     */
    private int page;
    private SalarySendMember mMember;
    private RVSalarySendHistoryAdapter mRvBuildAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    /**
     * Backing list shared with the adapter; pages accumulate here until a reset clears it.
     */
    private final List<SalarySendHistoryInfo> mList = new ArrayList<>();
    private Project mProject;
    static SalarySendHistoryFragment mFragment;
    /**
     * Copied from the base class presenter in initData, so it stays null until then; updateRvData
     * checks for that.
     */
    private SalarySendHistoryPresenter mPresenter;
    /**
     * The record last submitted by sendSalary, which reWriteResult looks up by id.
     */
    private SalarySendHistoryInfo info;

    public static SalarySendHistoryFragment getInstance(SalarySendMember member) {
        mFragment = new SalarySendHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", member);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void reWriteResult() {
        showToast(getString(R.string.rewrite_success));
        if(info == null) return;
        for (int i = 0; i < mList.size(); i++) {
            if(info.getId() != mList.get(i).getId()) continue;
            TextView tvSalaryAmount = (TextView) mRvBuildAdapter.getViewByPosition(i, R.id.tv_send_salary);
            TextView tvContent = (TextView) mRvBuildAdapter.getViewByPosition(i, R.id.tv_pay_desc);
            tvSalaryAmount.setText(getString(R.string.current_send_salary_title) + info.getPayAmtAct() + "元");
            tvContent.setText(getString(R.string.memo_desc_title) + info.getPayDesc());
            TextView tvStatus = (TextView) mRvBuildAdapter.getViewByPosition(i, R.id.tv_status);
            Drawable drawableRight = this.getResources().getDrawable(R.mipmap.icon_wait_sure);
            // setCompoundDrawables does not size the drawable itself, so the bounds are set from
            // its minimum size first.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawableRight, null, null, null);
            return;
        }
    }

    @Override
    public void salaryHistoryResult(List<SalarySendHistoryInfo> infos) {
        hideLoading();
        // A non-empty page is appended and load-more is re-armed. An empty page ends load-more,
        // and only on page 0 does it show the no-data view. For example, page 2 coming back empty
        // keeps the rows already loaded.
        if (infos.size() > 0) {
            mList.addAll(infos);
            mRvBuildAdapter.setNewData(mList);
            mRvBuildAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mRvBuildAdapter.loadMoreEnd();
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        // Registered here and unregistered in onDestroy so updateListData receives reverse events.
        EventBus.getDefault().register(this);
        mMember = (SalarySendMember) getArguments().getSerializable("member");
        // The current project is read once; every later request uses this stored project's id.
        mProject = CurrentProjectUtils.getCurrentProject();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutManager);
        mRvBuildAdapter = new RVSalarySendHistoryAdapter(R.layout.salary_sure_history_item, mList);
        recyclerview.setAdapter(mRvBuildAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = presenter;
        showLoading();
        mPresenter.getHistoryList(mProject.getId(), mMember.getUserId(), page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mRvBuildAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request; onErrorCode steps it back if this load
            // fails.
            page++;
            mPresenter.getHistoryList(mProject.getId(), mMember.getUserId(), page);
        }, recyclerview);
        swipeLayout.setOnRefreshListener(() -> {
            // Refresh restarts from page 0 with an empty list so the first page is not appended
            // twice.
            page = 0;
            mList.clear();
            mRvBuildAdapter.setNewData(mList);
            mPresenter.getHistoryList(mProject.getId(), mMember.getUserId(), page);
        });

        mRvBuildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_reverse) {
                // A null project status passes; only an exact match of this code blocks the action
                // with a toast.
                if(mProject.getPrjSts() != null && mProject.getPrjSts().equals("PJ41099")){
                    showToast(getString(R.string.project_ending_can_not_manager));
                    return;
                }
                SalarySendHistoryInfo info = mList.get(position);
                // Only these three status values are handled; any other status, including AC05031,
                // does nothing on click.
                if(info.getDfrSts().equals("AC05021")){  //代发状态 AC05011  初始状态    AC05021  已确认  AC05031  失败 AC05041 已冲正
                    showToast(getString(R.string.have_sure_can_not_reverse));
                }else if(info.getDfrSts().equals("AC05041")){
                    ARouterUtils.startSalaryReverseActivity(mList.get(position), mProject);
                }else if(info.getDfrSts().equals("AC05011")){
                    ARouterUtils.startSalaryReverseActivity(mList.get(position), mProject);
                }
            }
            if (view.getId() == R.id.iv_image) {
                // The image address is the avatar base address with the record's relative path
                // appended.
                String imageUrl = AppConstant.avatarUrl() + mList.get(position).getRelPath();
                ARouterUtils.startAvatarActivity(imageUrl, AvatarActivity.URI_HTTP);
            }
        });
    }

    /**
     * Opens the rewrite dialog prefilled with the record's memo and amount. The entered amount is
     * parsed as a double, and a value of exactly zero (for example "0" or "0.00") needs a second
     * confirmation. Any other value, such as "120", is sent at once.
     */
    private void showReWriteDialog(SalarySendHistoryInfo info) {
        SalarySendReverseDialog.instance()
                .setMemo(info.getPayDesc())
                .setOriginSalary(info.getPayAmtAct())
                .setSureListener((dialog, salaryPrice, memo) -> {
                    if ((Double.valueOf(salaryPrice) == 0)) {
                        CommonSureDialog.instance()
                                .setTitleText(getString(R.string.sure_salary))
                                .setContextText(getString(R.string.send_salary_zero_please_sure_send))
                                .setOnItemListener(() -> {
                                    sendSalary(info, salaryPrice, memo);
                                })
                                .show(getChildFragmentManager(), "");
                    } else {
                        sendSalary(info, salaryPrice, memo);
                    }
                })
                .setCancelListener(dialog -> {

                })
                .show(getChildFragmentManager(), "");
    }

    private void sendSalary(SalarySendHistoryInfo info, String salaryPrice, String memo) {
        this.info = info;
        // The record is updated in place before the request so reWriteResult can show the new
        // amount and memo.
        info.setPayAmtAct(Double.valueOf(salaryPrice));
        this.info.setPayDesc(memo);
        mPresenter.reWriteSalary(info.getId(), mProject.getId(), info.getCstId(), memo, Double.valueOf(salaryPrice));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateListData(SalaryReverseEvent event) {  //冲正成功刷新数据
        // A successful reversal reloads the whole list from page 0.
        page = 0;
        mList.clear();
        mRvBuildAdapter.setNewData(mList);
        mPresenter.getHistoryList(mProject.getId(), mMember.getUserId(), page);
    }

    @Override
    protected SalarySendHistoryPresenter createPresenter() {
        return new SalarySendHistoryPresenter(this.getContext(), this);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showToast(errorCode.getMessage());
        swipeLayout.setRefreshing(false);
        // The page is rolled back only while load-more is running; for example, page 3 failing
        // returns to 2, so the next load-more asks for 3 again.
        if (mRvBuildAdapter.isLoading()) {
            if (page > 0) page--;
            mRvBuildAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_salary_history_layout;
    }

    public void updateRvData() {
        // The parent may call this before initView and initData have run, so it does nothing until
        // the adapter and the presenter both exist.
        if(mRvBuildAdapter == null || mPresenter == null) return;
        page = 0;
        mList.clear();
        mRvBuildAdapter.setNewData(mList);
        mPresenter.getHistoryList(mProject.getId(), mMember.getUserId(), page);
    }
}
