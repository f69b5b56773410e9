/*
 * Shows a paged, pull-to-refresh list of ended projects backed by ProjectEndPresenter. It uses the
 * same page counter, refresh and error rollback scheme as the ended-enterprise list. A row tap is
 * gated by the project role. Projects whose role is PJ85003 only get a toast. For other roles the
 * screen first checks storage permissions, showing an explanation dialog when they are missing,
 * and then requests all-files access. It opens the project's download screen only when that
 * request is fully granted.
 */
package com.pelvavia.labour.ui.setting.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.ClickUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseListFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.setting.adapter.RVProjectEndAdapter;
import com.pelvavia.labour.ui.setting.constract.ProjectEndContract;
import com.pelvavia.labour.ui.setting.presenter.ProjectEndPresenter;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class EndProjectFragment extends BaseListFragment implements ProjectEndContract.View{
    private final List<Project> mProjects = new ArrayList<>();
    private static EndProjectFragment mFragment;
    private ProjectEndPresenter mPresenter;
    /**
     * Last requested page index, starting at 0; load-more increments it and a failed load-more
     * decrements it.
     */
    private int page;

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
    }
    public static EndProjectFragment getInstance() {
        mFragment = new EndProjectFragment();
        return mFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_join_deal;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new RVProjectEndAdapter(R.layout.examine_item_layout, mProjects);
    }

    @Override
    protected void initData() {
        mPresenter = (ProjectEndPresenter) presenter;
        mPresenter.searchProjectList(page);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ProjectEndPresenter(getContext(), this);
    }

    @Override
    protected void initListener() {
        // The pre-increment makes each load-more request the page after the last one requested.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.searchProjectList(++page), mRecyclerView);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (ClickUtil.isFastClick()) {

                // The role check comes before any permission work, so a PJ85003 row never triggers
                // a dialog or permission request and only gets the toast.
                if (!"PJ85003".equals(mProjects.get(i).getPrjRole())) {
                    // When the storage permissions are not yet granted, the request is deferred
                    // behind an explanation dialog and runs only if the user confirms. When they
                    // are granted, the request runs at once.
                    if (!XXPermissions.isGranted(getContext(), PermissionUtils.getStoragePermissions())) {
                        CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title))
                                .setText(getString(R.string.permission_introduce))
                                .setSureListener(v -> requestCallPermission(mProjects.get(i)))
                                .show(getChildFragmentManager(),"");
                    }else {
                        requestCallPermission(mProjects.get(i));
                    }
                }else {
                    showToast("工友没有权限查看已结束项目数据");
                }
            }
        });
        // Resets paging and empties the shown list before asking for page 0 again, so refreshed
        // data replaces the old rows.
        mRefreshLayout.setOnRefreshListener(() -> {
            page = 0;
            mProjects.clear();
            mAdapter.setNewData(mProjects);
            mPresenter.searchProjectList(page);
        });
    }

    /**
     * Requests all-files storage access and opens the ended-project download screen only when
     * every requested permission is granted. Otherwise it shows a toast and opens the app's
     * permission settings page, where the user can grant access by hand.
     */
    private void requestCallPermission(Project project) {
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request((grantedPermissions, allGranted) -> {
                    if (allGranted) {
                        ARouterUtils.startEndProjectMsgActivity(project);
                    } else {
                        showToast("请给与存储权限,方便下载相关资料");
                        PermissionPageUtils.getInstance(getContext()).OpenPermissionPage();
                    }
                });
    }

    @Override
    public void searchProjectResult(List<Project> searchInfos) {
        // Non-empty results are appended to mProjects and the empty-state view is hidden. An empty
        // result hides the load-more footer, and shows the empty state only when page 0 was empty.
        if (searchInfos != null && searchInfos.size() > 0) {
            mProjects.addAll(searchInfos);
            mAdapter.setNewData(mProjects);
            mAdapter.loadMoreComplete();
            mRlNomoreDate.setVisibility(View.GONE);
        } else {
            if (page == 0) {
                mRlNomoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd(true);
        }
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void searchEnterpriseResult(List<Enterprise> searchInfos) {

    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        mRefreshLayout.setRefreshing(false);
        // Only a failed load-more rolls back; a failed first page leaves page at 0, so a refresh
        // or retry starts from the beginning.
        if (page > 0) {
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
