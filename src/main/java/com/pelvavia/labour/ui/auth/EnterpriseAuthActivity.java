/*
 * Shows the enterprise card screen: it sets the title, binds views and reads the Enterprise passed
 * as the "enterprise" intent extra into mEnterprise. No presenter is created and initData loads
 * nothing, so no data is fetched or filled in from code.
 */
package com.pelvavia.labour.ui.auth;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.ButterKnife;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Enterprise;

@Route(path = "/ui/auth/EnterpriseAuthActivity")
public class EnterpriseAuthActivity extends BaseTitleBarActivity {

    private Enterprise mEnterprise;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_auth;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("企业名片");
        ButterKnife.bind(this, this);
        mEnterprise = (Enterprise) getIntent().getSerializableExtra("enterprise");
    }

    @Override
    protected void initData() {

    }
}
