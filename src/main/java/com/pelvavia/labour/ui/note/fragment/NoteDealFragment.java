/*
 * Shows the current project's records in a paged list with pull-to-refresh and load-more. initData
 * registers with EventBus, reads the current project and asks the presenter for page 0. Results
 * return through searchNoteAppeal, which appends them to mList, the list the adapter displays.
 * Refresh, load-more and a NoteReverseEvent each reset or advance page and request again, and a
 * tap opens a screen for the project and the tapped record.
 */
package com.pelvavia.labour.ui.note.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.event.NoteReverseEvent;
import com.pelvavia.labour.module.NoteAllDeal;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.note.presenter.NoteDealAppealPresenter;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.ui.task.adapter.RVGroupNoteAdapter;
import com.pelvavia.labour.ui.task.constract.GroupNoteDealContract;
import com.pelvavia.labour.ui.task.presenter.GroupNoteDealPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteDealFragment extends BaseListFragment<NoteDealAppealPresenter> implements GroupNoteDealContract.View {
    /**
     * Each getInstance call replaces this field with a new fragment, so callers never get a reused
     * instance.
     */
    private static NoteDealFragment sNoteDealFragment = null;
    /**
     * The adapter is built on this same list, so clearing or appending here changes which rows are
     * shown.
     */
    private final List<NoteAllDeal> mList = new ArrayList<>();
    GroupNoteDealPresenter mPresenter;
    private Project mProject;
    private String mRoleType;
    private int page;

    public static NoteDealFragment getInstance() {
        sNoteDealFragment = new NoteDealFragment();
        return sNoteDealFragment;
    }

    @Override
    protected GroupNoteDealPresenter createPresenter() {
        return new GroupNoteDealPresenter(getContext(), this);
    }


    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mProject = CurrentProjectUtils.getCurrentProject();
        // createPresenter returns a GroupNoteDealPresenter, so this cast matches; the listeners
        // rely on mPresenter being set here.
        mPresenter = (GroupNoteDealPresenter) presenter;
        mPresenter.noteAllDeal(mProject.getId(), page);

        mRoleType = mProject.getPrjRole();

    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new RVGroupNoteAdapter(R.layout.group_note_item, mList);
    }

    /**
     * 约谈申诉查询的回调
     *
     * @param noteAllDeals 申诉集合
     */
    @Override
    public void searchNoteAppeal(List<NoteAllDeal> noteAllDeals) {
        // A non-empty page is appended and the adapter is told loading finished, so another
        // load-more can fire.
        if (noteAllDeals.size() > 0) {
            mRlNomoreDate.setVisibility(View.GONE);
            mList.addAll(noteAllDeals);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
        } else {
            //仅仅只有第一页显示 暂无数据 行
            if (page == 0) {
                if (getActivity() instanceof TaskCenterActivity) {
                    ((TaskCenterActivity) getActivity()).updateDealCount();
                }
                mRlNomoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        // Both branches stop the refresh spinner.
        mRefreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReverse(NoteReverseEvent noteReverseEvent) {
        updateList();
    }

    /**
     * 注册监听
     */
    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(() -> {
            // Resetting and clearing before the request keeps page 0 from being appended after
            // stale rows.
            page = 0;
            mList.clear();
            mAdapter.setNewData(mList);
            mPresenter.noteAllDeal(mProject.getId(), page);
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // The page number advances before the request, and the returned rows are appended to
            // mList.
            page++;
            mPresenter.noteAllDeal(mProject.getId(), page);
        }, mRecyclerView);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The index is read from mList, the same list the adapter shows.
            ARouterUtils.startReplaceNoteActivity(mProject, mList.get(i));
        });
    }


    private void updateList() {
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.noteAllDeal(mProject.getId(), page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to balance the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_join_deal;
    }
}
