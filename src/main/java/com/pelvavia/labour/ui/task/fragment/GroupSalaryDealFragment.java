/*
 * Paged list of the project's salary items, where each row can be opened or confirmed through a
 * message dialog. It follows the same flow as the note list. initData registers with EventBus,
 * resolves the project, shows loading and requests page 0. Replies arrive in searchSalaryAppeal
 * and are appended to mList, so every reload resets page to 0 and clears the list. Confirmation
 * uses code "PB12004" and type SALARY. A successful confirm or a SalaryReverseEvent reloads from
 * page 0, and a failed load-more rolls page back so it can be retried.
 */
package com.pelvavia.labour.ui.task.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.ClickUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.event.SalaryReverseEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalaryAllDeal;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.dialog.NoteSendCodeDialog;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.ui.task.adapter.RVGroupSalaryAdapter;
import com.pelvavia.labour.ui.task.constract.GroupSalaryDealContract;
import com.pelvavia.labour.ui.task.dialog.MessageSureDialog;
import com.pelvavia.labour.ui.task.presenter.GroupSalaryDealPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupSalaryDealFragment extends BaseListFragment<GroupSalaryDealPresenter> implements GroupSalaryDealContract.View {
    private static GroupSalaryDealFragment mFragment;
    private final List<SalaryAllDeal> mList = new ArrayList<>();
    private Project mProject;
    /**
     * Zero-based index of the page requested last, shared by the first load, refresh, load-more,
     * error rollback and the reloads.
     */
    private int page;
    private GroupSalaryDealPresenter mPresenter;
    private String mRoleType;

    public static GroupSalaryDealFragment getInstance() {
        return mFragment = new GroupSalaryDealFragment();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Salary rows use the same item layout as the note list, bound by their own adapter that
        // shares mList.
        return new RVGroupSalaryAdapter(R.layout.group_note_item, mList);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new GroupSalaryDealPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_join_deal;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mPresenter = (GroupSalaryDealPresenter) presenter;
        Project project = ((TaskCenterActivity) getContext()).getProject();

        if (project != null) {
            mProject = project;
        } else {
            mProject = CurrentProjectUtils.getCurrentProject();
        }

        // This indicator covers the first load and is cleared in searchSalaryAppeal.
        showLoading();
        mPresenter.salaryAllDeal(mProject.getId(), page);
        mRoleType = mProject.getPrjRole();
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(() -> {
            page = 0;
            mList.clear();
            mAdapter.setNewData(mList);
            // page is reset before the request so an empty reply counts as an empty list.
            mPresenter.salaryAllDeal(mProject.getId(), page);
        });

        // page is incremented before the request; onErrorCode steps it back if that page fails.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            mPresenter.salaryAllDeal(mProject.getId(), page);
        }, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Tapping a row opens the salary replace screen with the project and that row.
            ARouterUtils.startReplaceSalaryActivity(mProject, mList.get(i));
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.tv_message_sure: {
                    // The dialog opens only when ClickUtil.isFastClick returns true.
                    if (ClickUtil.isFastClick()) {
                        // The dialog gets the row's phone number, code "PB12004", the project id
                        // and the row's user id, and hands back the message content.
                        MessageSureDialog.instance().setData(mList.get(i).getMphNo(), "PB12004", mProject.getId(), mList.get(i).getUserId()).
                                setOnItemListener(msgContent -> {
                                    showLoading();
                                    // Confirms with type NoteSendCodeDialog.SALARY; the result
                                    // arrives in sureResult or onErrorCode.
                                    mPresenter.sureNoteSalary(NoteSendCodeDialog.SALARY, msgContent, mList.get(i).getMphNo(), mProject.getId(), mList.get(i).getUserId());
                                }).show(getFragmentManager(), "");
                    }
                }
                break;

            }
        });
    }

    @Override
    public void searchSalaryAppeal(List<SalaryAllDeal> list) {
        hideLoading();
        // A non-empty page is appended, and loadMoreComplete re-arms loading for the next page.
        if (list.size() > 0) {
            mRlNomoreDate.setVisibility(View.GONE);
            mList.addAll(list);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();

        } else {
            // Only an empty page 0 shows the placeholder and asks the host activity to update its
            // counts. An empty later page, say page 3 after pages 0 to 2 had rows, only ends
            // load-more.
            if (page == 0) {
                ((TaskCenterActivity) getActivity()).updateDealCount();
                mRlNomoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();

        }
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // The base class handles the error; page is only touched if a load-more was in flight.
        super.onErrorCode(errorCode);
        mRefreshLayout.setRefreshing(false);
        if (mAdapter.isLoading()) {
            // The guard keeps page at zero or above. After a failure at page 2, page becomes 1 and
            // the retry asks for page 2 again.
            if (page > 0) page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void sureResult() {
        // Clears the dialog's loading indicator, then reloads from page 0 so the confirmed row's
        // new state is fetched.
        hideLoading();
        showToast("确认成功");
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.salaryAllDeal(mProject.getId(), page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReverse(SalaryReverseEvent event) {

        updateList();

    }

    private void updateList() {
        // Resets page before clearing so the reply is handled as a first page.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.salaryAllDeal(mProject.getId(), page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
