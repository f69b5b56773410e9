/*
 * Paged list of the project's note items, where each row can be opened or confirmed through a
 * message dialog. The page field is shared by the first load, pull-to-refresh, load-more, error
 * rollback and every reload. Replies arrive in searchNoteAppeal, which appends them to mList, so
 * each reload resets page to 0 and clears the list first. A confirmation runs MessageSureDialog
 * and then the presenter; success in sureResult reloads from page 0. A NoteReverseEvent posted
 * through EventBus also reloads, while registration lasts from initData to onDestroy.
 */
package com.pelvavia.labour.ui.task.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.ClickUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.event.NoteReverseEvent;
import com.pelvavia.labour.module.NoteAllDeal;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.dialog.NoteSendCodeDialog;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.ui.task.adapter.RVGroupNoteAdapter;
import com.pelvavia.labour.ui.task.constract.GroupNoteDealContract;
import com.pelvavia.labour.ui.task.dialog.MessageSureDialog;
import com.pelvavia.labour.ui.task.presenter.GroupNoteDealPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupNoteDealFragment extends BaseListFragment<GroupNoteDealPresenter> implements GroupNoteDealContract.View {
    private static GroupNoteDealFragment mFragment;
    private final List<NoteAllDeal> mList = new ArrayList<>();
    private Project mProject;
    private GroupNoteDealPresenter mPresenter;
    private String mRoleType;
    /**
     * Zero-based index of the page requested last. Refresh, sureResult and updateList reset it,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int page;

    public static GroupNoteDealFragment getInstance() {
        return mFragment = new GroupNoteDealFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_join_deal;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        mPresenter = (GroupNoteDealPresenter) presenter;

        Project project = ((TaskCenterActivity) getContext()).getProject();

        if (project != null) {
            mProject = project;
        } else {
            mProject = CurrentProjectUtils.getCurrentProject();
        }

        // The first load asks for page 0, the field's default value.
        mPresenter.noteAllDeal(mProject.getId(), page);
        mRoleType = mProject.getPrjRole();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter shares mList, so appended rows show after setNewData.
        return new RVGroupNoteAdapter(R.layout.group_note_item, mList);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new GroupNoteDealPresenter(getContext(), this);
    }

    @Override
    public void searchNoteAppeal(List<NoteAllDeal> list) {
        // Clears an indicator shown by the confirm dialog; the reload in sureResult finishes here.
        hideLoading();
        // A non-empty page is appended, and loadMoreComplete lets the next scroll request the page
        // after it.
        if (list.size() > 0) {
            mRlNomoreDate.setVisibility(View.GONE);

            mList.addAll(list);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
        } else {
            // Only an empty first page means no data at all. For example, if pages 0 and 1 have
            // rows and page 2 is empty, load-more simply ends and the placeholder stays hidden.
            if (page == 0) {
                ((TaskCenterActivity) getActivity()).updateDealCount();
                mRlNomoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();

        }
        mRefreshLayout.setRefreshing(false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReverse(NoteReverseEvent event) {

        updateList();

    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(() -> {
            // Reset before the request, so an empty reply takes the page == 0 branch and shows the
            // placeholder.
            page = 0;
            mList.clear();
            mAdapter.setNewData(mList);
            mPresenter.noteAllDeal(mProject.getId(), page);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Increments page before the request; onErrorCode steps it back if that page fails.
            page++;
            mPresenter.noteAllDeal(mProject.getId(), page);
        }, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Tapping a row opens the replace screen with the project and that row.
            ARouterUtils.startReplaceNoteActivity(mProject, mList.get(i));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.tv_message_sure: {
                    // The dialog opens only when ClickUtil.isFastClick returns true.
                    if (ClickUtil.isFastClick()) {
                        // The dialog gets the row's phone number, code "PB12003", the project id
                        // and the row's user id. Its callback passes back the message content.
                        MessageSureDialog.instance().setData(mList.get(i).getMphNo(), "PB12003", mProject.getId(), mList.get(i).getUserId()).
                                setOnItemListener(msgContent -> {
                                    showLoading();
                                    // Confirms with type NoteSendCodeDialog.NOTE; the reply comes
                                    // back in sureResult or onErrorCode.
                                    mPresenter.sureNoteSalary(NoteSendCodeDialog.NOTE, msgContent, mList.get(i).getMphNo(), mProject.getId(), mList.get(i).getUserId());
                                }).show(getFragmentManager(), "");
                    }
                }
                break;

            }
        });

    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // The base class handles the error first; paging is then repaired only if a load-more was
        // pending.
        super.onErrorCode(errorCode);
        mRefreshLayout.setRefreshing(false);
        // A failed load-more steps page back so the retry asks for the same page. For example,
        // page 1 is loaded, the scroll requests page 2, and it fails; page returns to 1 and the
        // next retry raises it to 2 again.
        if (mAdapter.isLoading()) {
            if (page > 0) page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void sureResult() {
        // The loading indicator from the dialog callback is not cleared here. searchNoteAppeal
        // clears it when the reload answers.
        showToast("确认成功");
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.noteAllDeal(mProject.getId(), page);
    }

    private void updateList() {
        // Same reset as refresh, triggered by NoteReverseEvent.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.noteAllDeal(mProject.getId(), page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
