/*
 * Shows where an enterprise's authentication stands and what its submit button does next. initData
 * reads the Enterprise given through setEnterprise, so that setter must run before initData or the
 * first access throws. For an unexpired end date it asks the presenter for renewal records only
 * inside the last month before expiry; otherwise it sets the button to edit and fills the status
 * from the pay status. The presenter callbacks authEnterpriseMsg and authedSuccess relabel the
 * button, and onClick branches on the button's current text, so that label acts as the screen's
 * state.
 */
package com.pelvavia.labour.ui.auth.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseAuthMessage;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.AuthEditActivity;
import com.pelvavia.labour.ui.auth.constract.EnterpriseAuthProcessContract;
import com.pelvavia.labour.ui.auth.presenter.EnterpriseAuthProcessPresenter;
import com.pelvavia.labour.utils.CurrentTimeUtils;

import java.util.List;

public class EnterpriseAuthProcessFragment extends BaseFragment<EnterpriseAuthProcessPresenter>
        implements EnterpriseAuthProcessContract.View {


    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_contact_title)
    TextView tvContactTitle;
    @BindView(R.id.tv_auth_amt_title)
    TextView tvAuthAmtTitle;

    private Enterprise mEnterprise;
    private static String PDFFILE = "PB15062";
    private static String LICENCE = "PB15061";

    public static EnterpriseAuthProcessFragment getInstance() {
        EnterpriseAuthProcessFragment processFragment = new EnterpriseAuthProcessFragment();
        return processFragment;
    }

    @Override
    protected EnterpriseAuthProcessPresenter createPresenter() {
        return new EnterpriseAuthProcessPresenter(getContext(), this);
    }

    public void setEnterprise(Enterprise enterprise) {
        this.mEnterprise = enterprise;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
    }

    @Override
    protected void initData() {

        // Only an 8-character end date is converted to a timestamp; an empty date or one of any
        // other length goes to the else branch and shows the review status instead.
        if (!TextUtils.isEmpty(mEnterprise.getAuthEndDate()) && mEnterprise.getAuthEndDate().length() == 8) {
            String endTime = TimeUtils.dateToStamp(mEnterprise.getAuthEndDate(), TimeUtils.YEAR_MONTH_DAY);
            // A current time at or past the end timestamp is treated as expired and handled in the
            // else branch below.
            if (CurrentTimeUtils.getCurrentTime() < Long.parseLong(endTime)) {
                // within the last month before expiry, look up existing renewal records
                long lastMonthDate = presenter.getLastMonth(mEnterprise.getAuthEndDate());
                // Before the last-month window nothing is requested, so the button and status keep
                // whatever the layout gave them.
                if (CurrentTimeUtils.getCurrentTime() > lastMonthDate && CurrentTimeUtils.getCurrentTime() < Long.parseLong(endTime)){
                    presenter.getAuthDetList(mEnterprise.getId());
                }
            } else {
                tvSubmit.setText("修改信息");
                // An empty pay status or "PB00000" shows the finance-review label; any other value
                // shows the materials-review label. The same rule is repeated in the two blocks
                // below.
                if (TextUtils.isEmpty(mEnterprise.getAuthPaySts()) || "PB00000".equals(mEnterprise.getAuthPaySts())) {
                    tvAuthStatus.setText("财务审核中");
                } else {
                    tvAuthStatus.setText("资料审核中");
                }
            }
        } else {
            tvSubmit.setText("修改信息");
            if (TextUtils.isEmpty(mEnterprise.getAuthPaySts()) || "PB00000".equals(mEnterprise.getAuthPaySts())) {
                tvAuthStatus.setText("财务审核中");
            } else {
                tvAuthStatus.setText("资料审核中");
            }
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_auth_process_layout;
    }

    @Override
    public void onErrorCode(ErrorCode code) {
        hideLoading();
        showToast(code.getMessage());
    }

    @Override
    public void authedSuccess() {
        tvSubmit.setText("返回");
        tvAuthStatus.setText("财务审核中");
    }

    @Override
    public void authEnterpriseMsg(List<EnterpriseAuthMessage> authDets) {
        // An empty list means no renewal record exists yet, so renewal is offered; any record
        // switches the button to return and shows the review status.
        if (authDets.size() == 0){
            tvSubmit.setText("确认续费");
        }else {
            tvSubmit.setText("返回");
            if (TextUtils.isEmpty(mEnterprise.getAuthPaySts()) || "PB00000".equals(mEnterprise.getAuthPaySts())) {
                tvAuthStatus.setText("财务审核中");
            } else {
                tvAuthStatus.setText("资料审核中");
            }
        }
    }

    @Override
    public void authInformation(List<AuthInformation> information) {
    }

    @Override
    @OnClick({R.id.tv_contact,R.id.tv_submit, R.id.tv_copy_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_contact:
                ARouterUtils.startCustomerActivity();
                break;
            case R.id.tv_submit:
                // The label text must match exactly the strings set in initData and the callbacks,
                // or the click falls through to finishing the activity.
                if (tvSubmit.getText().equals("确认续费")){
                    // On success the presenter calls authedSuccess, which changes the button to
                    // return so a second tap closes the screen.
                    presenter.authEnterpriseDet(mEnterprise.getId());
                }else if (tvSubmit.getText().equals("修改信息")){
                    ((AuthEditActivity) getActivity()).setEnterpriseEdit();
                }else {
                    getActivity().finish();
                }
                break;
            case R.id.tv_copy_account:
                // Copies a fixed account string to the clipboard and confirms with a toast.
                setClipboard("1234567890123456789");
                showToast("复制成功");
                break;
        }
    }

    /**
     * Replaces the system primary clip with plain text under the label "Label"; it needs the
     * fragment to be attached because it uses getContext.
     */
    public void setClipboard(String content) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
    }
}
