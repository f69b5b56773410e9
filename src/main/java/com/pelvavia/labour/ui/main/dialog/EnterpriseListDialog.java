/*
 * Shows a centered dialog listing enterprises from the server and reports the tapped enterprise,
 * or a create request, to a listener before closing. Chained setters configure it before it is
 * shown: setEnterprise marks the preselected row and setType chooses which endpoint supplies the
 * list. initView builds the adapter over mEnterprises and initData starts the fetch. The response
 * appends into that same list, so click positions index it directly.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVEnterpriseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListDialog extends BaseCenterDialog {
    public static String ALL_ENTERPRISE = "add_enterprise";
    public static String NOT_WORKER_ENTERPRISE = "not_worker_enterprise";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_create_project)
    TextView tvCreateProject;
    /**
     * Latest instance from getInstance(), cleared when it is destroyed.
     */
    private static EnterpriseListDialog sProjectInformatDialog;
    /**
     * Backing list shared with the adapter. Responses append to it and item clicks read from it by
     * position.
     */
    private final List<Enterprise> mEnterprises = new ArrayList<>();
    OnItemListener mOnItemListener;
    private RVEnterpriseListAdapter mRvProjectListAdapter;
    /**
     * Static like sType below, so a value set on one instance stays for later instances until a
     * setter overwrites it.
     */
    private static Enterprise sEnterprise;

    private static String sType;

    /**
     * Each call builds a fresh dialog and records it in sProjectInformatDialog. No earlier
     * instance is reused.
     */
    public static EnterpriseListDialog getInstance() {
        sProjectInformatDialog = new EnterpriseListDialog();
        return sProjectInformatDialog;
    }


    public EnterpriseListDialog setEnterprise(Enterprise enterprise) {
        sEnterprise = enterprise;
        return this;
    }

    public EnterpriseListDialog setType(String type) {
        sType = type;
        return this;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(manager);
        mRvProjectListAdapter = new RVEnterpriseListAdapter(R.layout.home_project_list_item_layout, mEnterprises);
        // sEnterprise is read here, so setEnterprise must run before the dialog's view is created.
        mRvProjectListAdapter.setSelectPro(sEnterprise);
        recyclerview.setAdapter(mRvProjectListAdapter);
        tvTitle.setText("企业列表");
    }

    @Override
    protected void initData() {
        getProjectList();
    }

    @Override
    protected void initListener() {
        // The dialog closes after every tap, even when no listener is attached.
        mRvProjectListAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (mOnItemListener != null) {
                mOnItemListener.onItemListener(mEnterprises.get(i));
            }
            dismiss();
        });
    }

    private void getProjectList() {
        // Only an exact ALL_ENTERPRISE type takes the getPersonEnterprise branch. A null, empty or
        // any other type, such as NOT_WORKER_ENTERPRISE, uses enterpriseList.
        if (TextUtils.isEmpty(sType) || !sType.equals(ALL_ENTERPRISE)) {
            ApiFactory.getInstance().enterpriseList(new CommonCallBack<List<Enterprise>>() {
                @Override
                public void onResponse(List<Enterprise> data) {
                    // A non-empty result hides the create-project entry and appends rows. Passing
                    // mEnterprises to setNewData keeps the adapter on the list the click handler
                    // indexes. An empty result leaves the create entry visible and ends load-more.
                    if (data.size() > 0) {
                        tvCreateProject.setVisibility(View.GONE);
                        mEnterprises.addAll(data);
                        mRvProjectListAdapter.setNewData(mEnterprises);
                        mRvProjectListAdapter.loadMoreComplete();
                    } else {
                        mRvProjectListAdapter.loadMoreEnd(true);
                    }
                }

                @Override
                public void onFailture(ErrorCode errorCode) {
                    // The callback can land after the dialog is gone, so the toast shows only
                    // while a context and a dialog still exist.
                    if (getContext() != null && getDialog() != null)
                        ToastUtil.showSysToast(getContext(), errorCode.getMessage());
                }
            });
        } else {
            ApiFactory.getInstance().getPersonEnterprise(new CommonCallBack<List<Enterprise>>() {
                @Override
                public void onResponse(List<Enterprise> data) {
                    // Same handling as the enterpriseList branch above.
                    if (data.size() > 0) {
                        tvCreateProject.setVisibility(View.GONE);
                        mEnterprises.addAll(data);
                        mRvProjectListAdapter.setNewData(mEnterprises);
                        mRvProjectListAdapter.loadMoreComplete();
                    } else {
                        mRvProjectListAdapter.loadMoreEnd(true);
                    }
                }

                @Override
                public void onFailture(ErrorCode errorCode) {
                    if (getContext() != null && getDialog() != null)
                        ToastUtil.showSysToast(getContext(), errorCode.getMessage());
                }
            });
        }
    }

    public EnterpriseListDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return this;
    }

    /**
     * tv_sure and tv_cancel are bound here but fall to the default case, so tapping them leaves
     * the dialog open.
     */
    @OnClick({R.id.iv_back, R.id.tv_sure, R.id.tv_cancel, R.id.ll_layout, R.id.tv_create_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.tv_create_project:
                // The listener hears the create request before dismissal, so the caller can start
                // its create flow as this dialog closes.
                if (mOnItemListener != null) mOnItemListener.onCreateListener();
                dismiss();
                break;
            case R.id.ll_layout:
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Attributes are set in onStart, once the dialog window exists. Width is 95% of the
        // display, multiplied before dividing so integer math keeps precision: 1080 px gives
        // 1080*95/100 = 1026.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            int width = ScreenUtil.getDisplayWidth();
            wl.dimAmount = 0.3f;
            wl.gravity = Gravity.CENTER;
            wl.width = width * 95 / 100;
            window.setAttributes(wl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points here, so destroying an older dialog does not
        // drop a newer one from getInstance.
        if (sProjectInformatDialog == this) {
            sProjectInformatDialog = null;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_project_list_layout;
    }

    public interface OnItemListener {
        void onItemListener(Enterprise data);

        void onCreateListener();
    }
}
