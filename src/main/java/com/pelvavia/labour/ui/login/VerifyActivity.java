/*
 * Shows a titled page with the activity_verify layout and no presenter, since createPresenter
 * returns null; this class adds no click handling.
 */
package com.pelvavia.labour.ui.login;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;

/**
 * VerifyActivity
 * 验证页面
**/
public class VerifyActivity extends BaseTitleBarActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.input_verify));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_verify;
    }

}
