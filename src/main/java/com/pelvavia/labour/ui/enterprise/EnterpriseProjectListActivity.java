/*
 * Screen built on the title-bar base activity: it inflates the enterprise manager layout, binds
 * views with ButterKnife during initView, sets the title text and reads the current enterprise
 * from CurrentProjectUtils. Error codes hide the loading state and show the message as a toast.
 */
package com.pelvavia.labour.ui.enterprise;

import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.utils.CurrentProjectUtils;

public class EnterpriseProjectListActivity extends BaseTitleBarActivity {

    RelativeLayout rlEnterpriseAuth;

    /**
     * 当前企业
     */
    private Enterprise mEpEnterprise;


    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enerprise_manager;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("企业详情");
        // Read once at view setup, so the field keeps this snapshot unless reassigned.
        mEpEnterprise = CurrentProjectUtils.getEPProject();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Loading is hidden before the toast so a failed request doesn't leave the indicator
        // showing.
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
