/*
 * Shows a centered dialog listing the user's private enterprises, where the user can toggle rows
 * on and off or select all of them. The list is fetched once in initData and appended to
 * mProjects, which serves both as the adapter's data and as the lookup for tapped positions.
 * Selections are kept as enterprise ids in mSelectIds, which the adapter also reads. Confirming
 * hands that id list to the OnItemListener and closes the dialog, while the outer layout and
 * cancel close it without reporting. initView must build the adapter before initData and
 * initListener use it.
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
import com.pelvavia.labour.ui.enterprise.adapter.RVStatEnterpriseAdapter;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseStatisticListDialog extends BaseCenterDialog {
    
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
    
    /**
     * getInstance() overwrites this static on every call, and onDestroy clears it.
     */
    private static EnterpriseStatisticListDialog sProjectInformatDialog;
    /**
     * Rows are matched to entries here by position, so the order of this list must stay the order
     * shown in the RecyclerView.
     */
    private final List<Enterprise> mProjects = new ArrayList<>();
    /**
     * Ids are kept in the order they were picked, and tv_sure passes this same list object to the
     * listener.
     */
    private final List<Long> mSelectIds = new ArrayList<>();
    private RVStatEnterpriseAdapter mRvProjectListAdapter;
    
    public static EnterpriseStatisticListDialog getInstance() {
        sProjectInformatDialog = new EnterpriseStatisticListDialog();
        return sProjectInformatDialog;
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
        // The adapter is given mProjects itself, so each later addAll changes the adapter's
        // backing data even before setNewData runs.
        mRvProjectListAdapter = new RVStatEnterpriseAdapter(R.layout.project_list_item_layout, mProjects);
        mRvProjectListAdapter.setSelectIds(mSelectIds);
        recyclerview.setAdapter(mRvProjectListAdapter);
        tvTitle.setText("个人企业列表");
    }
    
    @Override
    protected void initData() {
        // Enterprises are fetched in one request with no paging, and the callback relies on the
        // adapter that initView built.
        getEnterpriseList();
    }
    
    @Override
    protected void initListener() {
        // This dereferences the adapter created in initView, so it relies on initView having run
        // first.
        mRvProjectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Enterprise project = mProjects.get(position);
                // Whether getId() returns long or Long, the value cannot be taken as an int index.
                // So remove resolves to remove(Object) and deletes the id by value. Tapping a row
                // twice adds the id and then removes it.
                if (mSelectIds.contains(project.getId())) {
                    mSelectIds.remove(project.getId());
                } else {
                    mSelectIds.add(project.getId());
                }
                mRvProjectListAdapter.setSelectIds(mSelectIds);
            }
        });
        
    }
    
    private void getEnterpriseList() {
        ApiFactory.getInstance().getPrivateEnterprise(new CommonCallBack<List<Enterprise>>() {
            @Override
            public void onResponse(List<Enterprise> projects) {
                // A non-empty reply hides the create-project text, appends the items and hands the
                // whole accumulated list back to the adapter. An empty reply leaves both the list
                // and that text unchanged.
                if (projects.size() > 0) {
                    tvCreateProject.setVisibility(View.GONE);
                    mProjects.addAll(projects);
                    setHeight();
                    mRvProjectListAdapter.setNewData(mProjects);
                    mRvProjectListAdapter.loadMoreComplete();
                }
                // This runs for every successful reply, empty or not, so the adapter never asks
                // for a further page. Passing true hides the end-of-list footer.
                mRvProjectListAdapter.loadMoreEnd(true);
            }
            @Override
            public void onFailture(ErrorCode errorCode) {
                // A failed request only shows the error message, and the list keeps its current
                // contents with no retry.
                ToastUtil.showSysToast(getContext(), errorCode.getMessage());
            }
        });
    }
    
    
    
    /**
     * Receives the selected ids on confirm. It may stay null, and in that case confirm just closes
     * the dialog.
     */
    OnItemListener mOnItemListener;
    
    /**
     * Returns this dialog, so calls can be chained after getInstance().
     */
    public EnterpriseStatisticListDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return this;
    }
    
    @OnClick({R.id.ll_layout, R.id.tv_create_project, R.id.tv_right, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_layout:
                dismiss();
                break;
            case R.id.tv_title:
            case R.id.tv_right:
                // Select-all clears the list first so no id is added twice, and the result follows
                // list order. For example, enterprises with ids 7, 3 and 9 give [7, 3, 9].
                mSelectIds.clear();
                for (int i = 0; i < mProjects.size(); i++) {
                    mSelectIds.add(mProjects.get(i).getId());
                }
                mRvProjectListAdapter.setSelectIds(mSelectIds);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The listener is called before dismiss and receives the dialog's own mSelectIds
                // list, not a copy.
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
            // Multiplying before dividing truncates only once, giving 90% of the width and 60% of
            // the height. A 1080 x 1920 display yields a 972 x 1152 window.
            params.width = width * 9 / 10;
            params.height = height * 6 / 10;
              
            // 一定要重新设置, 才能生效
            window.setAttributes(params);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops the destruction of an older instance from clearing the static
        // after getInstance has replaced it with a newer dialog.
        if (sProjectInformatDialog == this) {
            sProjectInformatDialog = null;
        }
    }
    
    /**
     * Callback for the confirm button, which receives the selected enterprise ids.
     */
    public interface OnItemListener {
        void onItemListener(List<Long> ids);
    }
    
}
