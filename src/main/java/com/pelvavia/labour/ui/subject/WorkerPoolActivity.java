/*
 * Shows the current enterprise's workers sorted by pinyin initial, with a side-bar letter index,
 * pull-to-refresh and a per-row add button. initData reads the enterprise and the project passed
 * in the intent, then asks the presenter to search. The presenter answers through searchResult,
 * which fills mWorkers and rebuilds mSortMembers, the list the adapter displays. Tapping add
 * records the worker and then invites, adds directly or opens an entry dialog, depending on the
 * worker's status and the project role. addWorkerResult then marks that row, and closing the
 * screen posts SelectProEvent.
 */
package com.pelvavia.labour.ui.subject;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.ISideBarSelectCallBack;
import com.pelvavia.labour.component.SideBar;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.event.SelectProEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.PinyinEnterpriseComparator;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SortEnterpriseWorker;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.adapter.RVWorkerPoolAdapter;
import com.pelvavia.labour.ui.subject.constract.WorkerPoolContract;
import com.pelvavia.labour.ui.subject.dialog.AddNoteMsgDialog;
import com.pelvavia.labour.ui.subject.presenter.WorkerPoolPresenter;
import com.pelvavia.labour.utils.Cn2Spell;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkerPoolActivity extends BaseTitleBarActivity implements WorkerPoolContract.View {
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.bar)
    SideBar bar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_search)
    RelativeLayout mLayout;
    private LinearLayoutManager mLinearLayoutManager;
    private RVWorkerPoolAdapter mRvBuildAdapter;
    private final List<EnterpriseWorker> mWorkers = new ArrayList<>();
    /**
     * Same list instance handed to the adapter in initView, so clearing or filling it changes what
     * the adapter shows once it is notified.
     */
    private final List<SortEnterpriseWorker> mSortMembers = new ArrayList<>();
    /**
     * Null when the intent carries no "project" extra; every add attempt is then refused with the
     * permission toast.
     */
    private Project mCurrentProject;
    private Enterprise mEnterprise;
    /**
     * Worker from the last add tap; addWorkerResult matches rows against its cstId to mark the one
     * that was added.
     */
    private EnterpriseWorker mPhoneSearchInfo;
    private WorkerPoolPresenter mPresenter;

    @Override
    protected BasePresenter createPresenter() {
        return new WorkerPoolPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        // Cast holds because createPresenter returns a WorkerPoolPresenter.
        mPresenter = (WorkerPoolPresenter) presenter;
        setTitle("人员添加");
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mRvBuildAdapter = new RVWorkerPoolAdapter(R.layout.worker_pool_item_layout, mSortMembers);
        recyclerview.setAdapter(mRvBuildAdapter);
        bar.setStyle(SideBar.STYLENORMAL);
    }

    @Override
    protected void initData() {
        mEnterprise = CurrentProjectUtils.getEPProject();
        mCurrentProject = (Project) getIntent().getSerializableExtra("project");
        if (mEnterprise != null) {
            // Without a current enterprise no search is made and the list stays empty.
            mPresenter.searchWorker(mEnterprise.getId());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mLayout.setOnClickListener(view -> {
            // Only shows the permission toast, when there is no project or the role is PJ85002;
            // for other roles this click does nothing here.
            if (mCurrentProject == null || "PJ85002".equals(mCurrentProject.getPrjRole())) {
                showToast(getString(R.string.have_not_permission_to_manager));
            }
        });
        bar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                tvNum.setText(selectStr);
                if (null == mSortMembers) {
                    return;
                }
                // Scrolls to the first row whose letter equals the selection, which relies on
                // sorting having grouped each letter together; the comparison is case-sensitive
                // and leaves the list where it is if no row matches.
                for (int i = 0; i < mSortMembers.size(); i++) {
                    if (mSortMembers.get(i).getLetter().equals(selectStr)) {
                        recyclerview.scrollToPosition(i);
                        return;
                    }
                }
            }

            @Override
            public void onSelectEnd() {
                tvNum.setVisibility(View.GONE);
            }

            @Override
            public void onSelectStart() {
                tvNum.setVisibility(View.VISIBLE);
            }
        });
        swipeLayout.setOnRefreshListener(() -> {
            // Clears and redraws before the request so stale rows are not shown during refresh.
            // Without an enterprise no search runs, as in initData, and the spinner is stopped.
            mWorkers.clear();
            mSortMembers.clear();
            mRvBuildAdapter.notifyDataSetChanged();
            Enterprise enterprise = CurrentProjectUtils.getEPProject();
            if (enterprise != null) {
                mPresenter.searchWorker(enterprise.getId());
            } else {
                swipeLayout.setRefreshing(false);
            }
        });
        mRvBuildAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_worker_add) {
                if (mCurrentProject == null || "PJ85002".equals(mCurrentProject.getPrjRole())) {
                    showToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                // The adapter position indexes mSortMembers directly because the adapter shares
                // that list.
                mPhoneSearchInfo = mSortMembers.get(i).getEnterpriseWorker();

                if (!mPhoneSearchInfo.getRscSts().equals("PJ50011")) {
                    // 非相关企业工人
                    mPresenter.inviteWorkerToPro(mCurrentProject.getId(), mPhoneSearchInfo.getUserId());
                    return;
                }

                // An empty role or PJ85003 adds at once with zero amounts and unit "件"; any other
                // non-empty role first collects amounts, hours, prices and unit in the dialog.
                if (TextUtils.isEmpty(mCurrentProject.getPrjRole())
                        || mCurrentProject.getPrjRole().equals("PJ85003")) {
                    mPresenter.addWorkerToPro(mCurrentProject.getId(), mPhoneSearchInfo.getCstId(),
                            0, 0, 0, 0, "件");
                } else {
                    AddNoteMsgDialog
                            .getInstance()
                            .setWorkMsg("记工信息录入", mPhoneSearchInfo.getUserName(),
                                    mPhoneSearchInfo.getMphNo(), mPhoneSearchInfo.getImageUrl())
                            .setOnItemListener(info -> {
                                mPresenter.addWorkerToPro(mCurrentProject.getId(), mPhoneSearchInfo.getCstId(),
                                        info.getOnWkAmt(), info.getWktm(), info.getOvtmUnitPrc(),
                                        info.getMetUnitPrc(), info.getPrcUnit());
                            }).show(getSupportFragmentManager(), "");
                }
            }
        });

        // The whole list arrives in one response, and searchResult ends load-more after each fill.
        mRvBuildAdapter.setOnLoadMoreListener(() -> {

        }, recyclerview);
    }

    /**
     * Returns, as strings, the cstIds of the listed workers whose status is PJ50011.
     */
    private ArrayList<String> getBelongEnterprise() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < mSortMembers.size(); i++) {
            if (mSortMembers.get(i).getEnterpriseWorker().getRscSts().equals("PJ50011")) {
                list.add(String.valueOf(mSortMembers.get(i).getEnterpriseWorker().getCstId()));
            }
        }
        return list;
    }

    @Override
    public void searchResult(List<EnterpriseWorker> workers) {
        // An empty result leaves the current rows in place, but a refresh has already cleared
        // them, so refreshing into no workers shows an empty list; the spinner stops either way.
        if (workers.size() > 0) {
            mWorkers.clear();
            mSortMembers.clear();
            mWorkers.addAll(workers);
            mSortMembers.addAll(getSortMember());
            mRvBuildAdapter.setNewData(mSortMembers);
            mRvBuildAdapter.loadMoreComplete();
            // Signals that no further page will load, so the load-more listener is not asked
            // again.
            mRvBuildAdapter.loadMoreEnd(true);
        }

        swipeLayout.setRefreshing(false);
    }

    @Override
    public void addWorkerResult() {
        showToast(getString(R.string.add_work_success));
        EventBus.getDefault().post(new AddMemberEvent());
        if (mPhoneSearchInfo != null) {
            for (int i = 0; i < mSortMembers.size(); i++) {
                // Matches on cstId and marks every matching row, calling setNewData once per
                // match.
                if (mSortMembers.get(i).getEnterpriseWorker().getCstId() == mPhoneSearchInfo.getCstId()) {
                    mSortMembers.get(i).setSelectType(true);
                    mRvBuildAdapter.setNewData(mSortMembers);
                    mRvBuildAdapter.loadMoreComplete();
                    mRvBuildAdapter.loadMoreEnd(true);
                }
            }
        }
    }

    @Override
    public void inviteWorkerResult() {
        showToast("邀请成员成功，待企业管理员审核");
        // Invite success only confirms and hides loading; the row is not marked as it is after an
        // add.
        hideLoading();
    }

    /**
     * 按姓名拼音首字母排序成员
     */
    private List<SortEnterpriseWorker> getSortMember() {
        // Workers with an empty name are skipped, so the list can be shorter than mWorkers. The
        // first letter is upper-cased because onSelectStr compares it to the side-bar string with
        // equals.
        List<SortEnterpriseWorker> sortServiceMembers = new ArrayList<>();
        for (int i = 0; i < mWorkers.size(); i++) {
            if (!TextUtils.isEmpty(mWorkers.get(i).getUserName())) {
                String firstStr = Cn2Spell.getPinYinFirstLetter(mWorkers.get(i).getUserName());
                sortServiceMembers.add(new SortEnterpriseWorker(mWorkers.get(i).getUserName(),
                        firstStr.toUpperCase(), mWorkers.get(i)));
            }
        }
        // Order comes from PinyinEnterpriseComparator, and the side-bar scroll assumes it keeps
        // rows with the same letter next to each other.
        Collections.sort(sortServiceMembers, new PinyinEnterpriseComparator());
        return sortServiceMembers;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Stops both the loading indicator and the refresh spinner so neither stays visible after
        // a failed request.
        hideLoading();
        swipeLayout.setRefreshing(false);
        showToast(errorCode.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, including when the system recreates the activity, so
        // subscribers are told each time the screen goes away.
        EventBus.getDefault().post(new SelectProEvent());
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_worker_pool;
    }
}
