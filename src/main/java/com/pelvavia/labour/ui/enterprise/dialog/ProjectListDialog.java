/*
 * Lets the user pick one of an enterprise's projects from a paged list in a bottom dialog. A
 * caller sets the enterprise and the selected project through static setters before the dialog is
 * created. initView copies the enterprise id into partentId and binds the adapter to the shared
 * mProjects list. initData loads page 0, and each load-more request loads the next page and
 * appends to that list. A tap passes the chosen project to the listener and dismisses; if the
 * first page is empty, a create-project entry appears instead.
 */
package com.pelvavia.labour.ui.enterprise.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.adapter.RVProjectListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业下的项目列表
 */
public class ProjectListDialog extends BaseCenterDialog {

    /**
     * Most recent instance only, until it is destroyed.
     */
    private static ProjectListDialog sProjectInformatDialog;

    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private RVProjectListAdapter mRvProjectListAdapter;
    /**
     * Collects projects across all pages; the adapter is built on this same list, and later pages
     * append to it.
     */
    private final List<Project> mProjects = new ArrayList<>();
    /**
     * Zero-based page index sent with each request, starting at 0.
     */
    private int page;
    private static String mType;
    /**
     * Static, so every instance shares the enterprise, the selected project and the parent id
     * until they are set again.
     */
    private static Enterprise sEnterprise;
    private static Project selectPro;
    private static long partentId;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_create_project)
    TextView tvCreateProject;
    OnItemListener mOnItemListener;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    public static ProjectListDialog getInstance() {
        sProjectInformatDialog = new ProjectListDialog();
        return sProjectInformatDialog;
    }

    public ProjectListDialog setEnterprise(Enterprise enterpriseId) {
        sEnterprise = enterpriseId;
        return this;
    }

    public ProjectListDialog setSelectProId(Project proId) {
        selectPro = proId;
        return this;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutManager);
        mRvProjectListAdapter = new RVProjectListAdapter(R.layout.home_project_list_item_layout, mProjects);
        // Passes the selected project to the adapter, which uses it to show which project is
        // currently selected.
        mRvProjectListAdapter.setSelectPro(selectPro);
        recyclerview.setAdapter(mRvProjectListAdapter);
        // When no enterprise has been set, partentId keeps its earlier value, or 0 if none was
        // ever stored.
        if (sEnterprise != null) {
            partentId = sEnterprise.getId();
        }
    }

    @Override
    protected void initData() {
        getProjectList();
    }

    @Override
    protected void initListener() {
        mRvProjectListAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request, and onFailture rolls it back if that
            // request fails.
            page += 1;
            getProjectList();
        }, recyclerview);
        mRvProjectListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnItemListener != null) {
                // position indexes mProjects, which matches what the adapter shows because both
                // use the same list.
                mOnItemListener.onItemListener(mProjects.get(position));
            }
            dismiss();
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_project_list_layout;
    }

    /**
     * 获取项目列表数据
     */
    private void getProjectList() {
        ApiFactory.getInstance().projectList(partentId, page, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projectList) {
                // A non-empty page hides the create entry and appends every project whose role is
                // not "PJ85003". If every item is filtered out, nothing is added but loading still
                // reports completion.
                if (projectList.size() > 0) {
                    tvCreateProject.setVisibility(View.GONE);
                    for (int i = 0; i < projectList.size(); i++) {
                        if (!"PJ85003".equals(projectList.get(i).getPrjRole())) {
                            mProjects.add(projectList.get(i));
                        }
                    }
                    mRvProjectListAdapter.setNewData(mProjects);
                    mRvProjectListAdapter.loadMoreComplete();
                } else {
                    // Only an empty first page means the enterprise has no projects. An empty
                    // later page just ends the list.
                    if (page == 0) {
                        tvCreateProject.setVisibility(View.VISIBLE);
                    }
                    mRvProjectListAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                ToastUtil.showSysToast(getContext(), errorCode.getMessage());
                // A failed load-more steps the page back so the retry asks for the same page. On
                // page 0 there is nothing to roll back, so only the toast appears.
                if (page > 0) {
                    page--;
                    mRvProjectListAdapter.loadMoreFail();
                }
            }
        });
    }

    public ProjectListDialog setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
        return this;
    }

    @OnClick({R.id.iv_back, R.id.ll_layout, R.id.tv_sure, R.id.tv_create_project, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // The sure and cancel views are bound but fall to the default branch, so tapping them does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_layout:
                dismiss();
                break;
            case R.id.tv_create_project:
                if (mOnItemListener != null) {
                    mOnItemListener.onCreateListener();
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface OnItemListener {
        void onItemListener(Project projectList);

        void onCreateListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            int screenHeight = ScreenUtil.getDisplayHeight();
            int screenWidth = ScreenUtil.getDisplayWidth();
            params.dimAmount = 0.3f;
            // Pinned to the bottom at full width and half the screen height. For example, a
            // 2340-pixel-high screen gives a height of 1170.
            params.gravity = Gravity.BOTTOM;
            params.height = screenHeight * 1 / 2;
            params.width = screenWidth;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance stored by getInstance when an older one is destroyed.
        if (sProjectInformatDialog == this) {
            sProjectInformatDialog = null;
        }
    }
}
