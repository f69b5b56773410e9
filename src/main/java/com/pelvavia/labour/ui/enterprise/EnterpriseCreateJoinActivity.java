/*
 * Entry screen where the user picks between joining an existing enterprise and creating a new one.
 * The base class asks for the layout id, and the status bar is styled at that moment. initView
 * then binds the views and sets the two labels. Clicks are routed by view id: back closes the
 * screen, create opens the enterprise creation screen, and join opens the search screen with
 * SearchEpPrjActivity.ONLY_ENTERPRISE as its mode.
 */
package com.pelvavia.labour.ui.enterprise;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseActivity;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.ui.subject.SearchEpPrjActivity;
import com.pelvavia.labour.utils.StatusBarUtil;

/**
 * file name: EnterpriseCreateJoinActivity
 * explain:创建 or 加入 一个企业
 */
@Route(path = "/ui/enterprise/EnterpriseCreateJoinActivity")
public class EnterpriseCreateJoinActivity extends BaseActivity {

    /**
     * The status bar is styled here, as a side effect of supplying the layout id: the root view is
     * set not to fit system windows, the status bar is made translucent, and the dark theme flag
     * is set to true.
     */
    protected int getContentViewId() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        return R.layout.activity_enterprise_create_join;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, so this screen has no presenter logic.
        return null;
    }

    @BindView(R.id.cv_join)
    CardView cvJoin;
    @BindView(R.id.cv_create)
    CardView cvCreate;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_create)
    TextView tvCreate;

    @Override
    protected void initView() {
        super.initView();
        setTitle("加入创建企业");
        // Binding must happen before updateViewColor, which dereferences tvJoin and tvCreate;
        // calling it first would fail on null fields.
        ButterKnife.bind(this, this);
        updateViewColor();
    }

    private void updateViewColor() {
        // No spans are applied, so each label shows as plain text.
        SpannableString spannableString = new SpannableString("加入企业");
        tvJoin.setText(spannableString);
        SpannableString spannableCreate = new SpannableString("创建企业");
        tvCreate.setText(spannableCreate);
    }

    /**
     * Clicks are bound to the rl_join and rl_create containers, not to the cvJoin and cvCreate
     * card fields.
     */
    @OnClick({R.id.iv_back, R.id.rl_join, R.id.rl_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_create:
                ARouterUtils.startEnterpriseCreateActivity();
                break;
            case R.id.rl_join:
                ARouterUtils.startSearchEpPrjActivity(SearchEpPrjActivity.ONLY_ENTERPRISE);
                break;
        }
    }
}
