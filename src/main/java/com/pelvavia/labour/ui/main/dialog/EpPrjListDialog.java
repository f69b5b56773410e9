/*
 * Shows a bottom sheet of projects fetched for the current user and hands the tapped project to a
 * listener before closing. It acts as the view for EnProjectDialogPresenter. initView creates the
 * presenter and the adapter, initData asks the presenter by user id, and the presenter answers
 * through resultProject or onErrorCode. setProject marks the current project with a check icon.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.os.Bundle;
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
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVWorkerPrjAdapter;
import com.pelvavia.labour.ui.main.constract.EpProjectDialogContract;
import com.pelvavia.labour.ui.main.presenter.EnProjectDialogPresenter;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class EpPrjListDialog extends BaseBottomDialog implements EpProjectDialogContract.View {

    @BindView(R.id.ll_date_layout)
    LinearLayout llDateLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_create_project)
    TextView tvCreateProject;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    private EnProjectDialogPresenter mDialogPresenter;
    /**
     * Latest instance from getInstance(), cleared when it is destroyed.
     */
    private static EpPrjListDialog sProjectInformatDialog;
    /**
     * Rows shown by the adapter. resultProject appends here and item clicks read from it by
     * position.
     */
    private final List<Project> mEnterprises = new ArrayList<>();
    OnItemListener mOnItemListener;
    private RVWorkerPrjAdapter mRvProjectListAdapter;
    private Project mProject;

    /**
     * Builds a new dialog on every call and records it in the static field.
     */
    public static EpPrjListDialog getInstance() {
        sProjectInformatDialog = new EpPrjListDialog();
        return sProjectInformatDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        mDialogPresenter = new EnProjectDialogPresenter(getContext(), this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(manager);
        mRvProjectListAdapter = new RVWorkerPrjAdapter(R.layout.worker_project_list_item_layout, mEnterprises);
        // mProject is read here, so setProject has to be called before the view is built for the
        // check mark to appear.
        mRvProjectListAdapter.setSelectPro(mProject);
        recyclerview.setAdapter(mRvProjectListAdapter);
    }

    public EpPrjListDialog setProject(Project project) {
        mProject = project;
        return this;
    }

    @Override
    protected void initData() {
        getProjectList();
    }

    @Override
    protected void initListener() {
        mRvProjectListAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (mOnItemListener != null) {
                mOnItemListener.onItemListener(mEnterprises.get(i));
            }
            dismiss();
        });
    }

    private void getProjectList() {
        // The list arrives later through resultProject, not as a return value.
        mDialogPresenter.getEnterpriseNotWork(UserUtils.getUserId());
    }

    public EpPrjListDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return this;
    }

    /**
     * Only the back icon is wired for clicks in this dialog.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;

            default:
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Full display width and half its height: a 1920 px tall display gives 1920*1/2 = 960 px.
        // The background is dimmed to 0.3.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            int width = ScreenUtil.getDisplayWidth();
            int height = ScreenUtil.getDisplayHeight();
            wl.dimAmount = 0.3f;
            wl.width = width;
            wl.height = height * 1/2;
            window.setAttributes(wl);
        }
    }

    @Override
    public void resultProject(List<Project> data) {
        // An empty list adds no rows and leaves the create-project text visible. Each call appends
        // to rows already present.
        if (data.size() > 0) {
            tvCreateProject.setVisibility(View.GONE);
            mEnterprises.addAll(data);
            mRvProjectListAdapter.setNewData(mEnterprises);
        }
    }

    /**
     * Loading, message and string-error callbacks are empty, so onErrorCode is the only feedback
     * shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // The result may arrive after dismissal, so the toast needs a live context and dialog.
        if (getContext() != null && getDialog() != null) {
            ToastUtil.showSysToast(getContext(), errorCode.getMessage());
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onError(String retCode, String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only when it still refers to this instance.
        if (sProjectInformatDialog == this) {
            sProjectInformatDialog = null;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_ep_prj_list_layout;
    }

    public interface OnItemListener {
        void onItemListener(Project data);
    }
}
