/*
 * Shows a centered dialog of projects that the user can multi-select, then returns the chosen
 * project ids to an OnItemListener. initData chooses one of three requests using the current
 * activity type, the static mIsEnterprise flag and the static mType: a paged project list, the
 * current enterprise's full project list, or a list for mType. Each request appends its results to
 * mProjects, which is both the adapter's data and the lookup for tapped rows, and selections are
 * tracked by id in mSelectIds. The static setters must be called before the dialog loads, because
 * initData and initListener read their values.
 */
package com.pelvavia.labour.ui.enterprise.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.adapter.RVStatProjectAdapter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectStatisticListDialog extends BaseCenterDialog {
    
    private static Project mProject;
    private static Project selectPro;
    private static long partentId;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_contain)
    RelativeLayout rlContain;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_create_project)
    TextView tvCreateProject;
    
    private static ProjectStatisticListDialog sProjectInformatDialog;
    private final List<Project> mProjects = new ArrayList<>();
    private final List<Long> mSelectIds = new ArrayList<>();
    private RVStatProjectAdapter mRvProjectListAdapter;
    /**
     * Because this field is static, a value set for one dialog carries over to the next until
     * setType is called again. When mIsEnterprise is true it must be non-null before initData,
     * which calls equals on it.
     */
    private static String mType;
    /**
     * Holds the last page asked for by the paged request and starts at 0. The load-more listener
     * raises it, and a failed later page lowers it again.
     */
    private int page = 0;
    /**
     * Static like mType, so it defaults to false and keeps the last value set by any instance.
     */
    private static boolean mIsEnterprise;
    
    public static ProjectStatisticListDialog getInstance() {
        sProjectInformatDialog = new ProjectStatisticListDialog();
        return sProjectInformatDialog;
    }
    
    /**
     * This writes a static field, so the returned instance only serves for chaining and the value
     * also applies to later dialogs.
     */
    public ProjectStatisticListDialog setIsEnterprise(boolean isEnterprise) {
        mIsEnterprise = isEnterprise;
        return this;
    }
    
    public ProjectStatisticListDialog setType(String type) {
        mType = type;
        return this;
    }
    
    @Override
    public int setLayout() {
        return R.layout.dialog_statistic_project_list_layout;
    }
    
    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        mRvProjectListAdapter = new RVStatProjectAdapter(R.layout.project_list_item_layout, mProjects);
        mRvProjectListAdapter.setSelectIds(mSelectIds);
        recyclerview.setAdapter(mRvProjectListAdapter);
    }
    
    @Override
    protected void initData() {
        // getActivityType() must not return null here. Any type other than "empty" loads page 0 of
        // the paged list, whatever mIsEnterprise and mType are.
        if (!CurrentProjectUtils.getActivityType().equals("empty")) {
            getWorkProjectList(page);
        } else {
            // When the activity type is "empty", the enterprise case with mType "PJ85003" uses
            // paging and other enterprise types load the whole enterprise list. The non-enterprise
            // case loads the list for mType.
            if (mIsEnterprise) {
                if (mType.equals("PJ85003")) {
                    getWorkProjectList(page);
                } else {
                    getProjectList();
                }
            } else {
                getRoleProjectList();
            }
        }
    }
    
    @Override
    protected void initListener() {
        // Load-more is attached only in the enterprise "PJ85003" case, so the other paged path in
        // initData shows page 0 only.
        if (mIsEnterprise && mType.equals("PJ85003")) {
            mRvProjectListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is raised before the request; a failed request lowers it again, so
                    // the next load asks for that page again.
                    getWorkProjectList(++page);
                }
            }, recyclerview);
        }
        mRvProjectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id cannot act as an int index, so remove deletes it by value, and a second
                // tap on a row undoes the first.
                Project project = mProjects.get(position);
                if (mSelectIds.contains(project.getId())) {
                    mSelectIds.remove(project.getId());
                } else {
                    mSelectIds.add(project.getId());
                }
                mRvProjectListAdapter.setSelectIds(mSelectIds);
            }
        });
        
    }
    
    /**
     * Unlike getWorkProjectList, this requires CurrentProjectUtils.getEPProject() to be non-null,
     * because getId is called on it directly. The whole list arrives in one reply.
     */
    private void getProjectList() {
        Enterprise epProject = CurrentProjectUtils.getEPProject();
        long id = epProject.getId();
        ApiFactory.getInstance().getEnterprisePro(id, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                if (projects.size() > 0) {
                    tvCreateProject.setVisibility(View.GONE);
                    mProjects.addAll(projects);
                    setHeight();
                    mRvProjectListAdapter.setNewData(mProjects);
                    mRvProjectListAdapter.loadMoreComplete();
                } else {
                    // Load-more is not attached on this path, so page stays 0 and an empty reply
                    // always shows the create-project text.
                    if (page==0){
                        tvCreateProject.setVisibility(View.VISIBLE);
                        
                    }
                }
                // Runs for every successful reply and ends load-more with the footer hidden.
                mRvProjectListAdapter.loadMoreEnd(true);
            }
            
            @Override
            public void onFailture(ErrorCode errorCode) {
                ToastUtil.showSysToast(getContext(), errorCode.getMessage());
            }
        });
    }
    
    /**
     * The page parameter shadows the field. The callbacks read the page that was requested, while
     * the failure path adjusts the field through ProjectStatisticListDialog.this.
     */
    public void getWorkProjectList(int page) {
        Enterprise epProject = CurrentProjectUtils.getEPProject();
        // With no current enterprise, the request is sent with id 0.
        long id = 0;
        if (epProject != null) {
            id = epProject.getId();
        }
        ApiFactory.getInstance().projectList(id, page, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                // A non-empty page is appended and leaves load-more open for the next page, while
                // an empty page ends it. For example, if pages 0 and 1 return items and page 2 is
                // empty, both pages stay listed and no further requests are made.
                if (projects.size() > 0) {
                    tvCreateProject.setVisibility(View.GONE);
                    mProjects.addAll(projects);
                    setHeight();
                    mRvProjectListAdapter.setNewData(mProjects);
                    mRvProjectListAdapter.loadMoreComplete();
                    
                } else {
                    // Only an empty first page shows the create-project text. An empty later page
                    // keeps it hidden, because the earlier non-empty page hid it.
                    if (page==0){
                        tvCreateProject.setVisibility(View.VISIBLE);
    
                    }
                    mRvProjectListAdapter.loadMoreEnd(true);
                }
            }
            
            @Override
            public void onFailture(ErrorCode errorCode) {
                ToastUtil.showSysToast(getContext(), errorCode.getMessage());
                // A failed later page lowers the field by one and marks load-more as failed, so
                // the next attempt asks for the same page. A failed page 0 only shows the message,
                // since page was never raised.
                if (page > 0) {
                    ProjectStatisticListDialog.this.page--;
                    mRvProjectListAdapter.loadMoreFail();
                }
            }
        });
    }
    
    
    private void getRoleProjectList() {
        Enterprise epProject = CurrentProjectUtils.getEPProject();
        long id = epProject.getId();
        // Needs a non-null current enterprise just as getProjectList does, and sends mType along
        // with the enterprise id.
        ApiFactory.getInstance().getRoleProjectlist(id, mType, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                if (projects.size() > 0) {
                    
                    tvCreateProject.setVisibility(View.GONE);
                    mProjects.addAll(projects);
                    setHeight();
                    mRvProjectListAdapter.setNewData(mProjects);
                    mRvProjectListAdapter.loadMoreComplete();
                }else {
                    if (page==0){
                        tvCreateProject.setVisibility(View.VISIBLE);
    
                    }
                }
                mRvProjectListAdapter.loadMoreEnd(true);
            }
            
            @Override
            public void onFailture(ErrorCode errorCode) {
                ToastUtil.showSysToast(getContext(), errorCode.getMessage());
            }
        });
    }
    
    /**
     * Optional; if it is null, confirm just closes the dialog.
     */
    OnItemListener mOnItemListener;
    
    public ProjectStatisticListDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return this;
    }
    
    @OnClick({R.id.ll_layout, R.id.tv_title, R.id.tv_right, R.id.tv_cancel, R.id.tv_sure, R.id.tv_create_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_layout:
                dismiss();
                break;
            // Tapping the title or the right-hand text selects every project loaded so far,
            // clearing first so no id is duplicated. Projects that arrive on later pages are not
            // added automatically.
            case R.id.tv_title:
            case R.id.tv_right:
                mSelectIds.clear();
                for (int i = 0; i < mProjects.size(); i++) {
                    mSelectIds.add(mProjects.get(i).getId());
                }
                mRvProjectListAdapter.setSelectIds(mSelectIds);
                break;
            // This id is bound for clicks, but the branch does nothing.
            case R.id.tv_create_project:

                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The listener is called before dismiss and receives mSelectIds itself, not a
                // copy.
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener(mSelectIds);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
    
    private void setHeight() {
    
    }
    
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            int width = ScreenUtil.getDisplayWidth();
            int height = ScreenUtil.getDisplayHeight();
            params.dimAmount = .3f;
            // 设置居中
            params.gravity = Gravity.CENTER;
            // For example, a 720 x 1280 display gives a 648 x 768 window.
            params.width = width * 9 / 10;
            params.height = height * 6 / 10;
            
            // 一定要重新设置, 才能生效
            window.setAttributes(params);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance's destruction from clearing the static after
        // getInstance has replaced it with a newer dialog.
        if (sProjectInformatDialog == this) {
            sProjectInformatDialog = null;
        }
    }
    
    /**
     * Callback for the confirm button, which receives the selected project ids.
     */
    public interface OnItemListener {
        void onItemListener(List<Long> ids);
    }
    
}
