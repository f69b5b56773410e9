/*
 * Shows a web page inside this screen and, when the page's script calls back, opens the enterprise
 * authentication editor in a mode picked from the enterprise's status. initView binds the views,
 * builds a WebView in code, adds it to llContain and exposes this activity to the page's script.
 * initData asks the presenter for the current project's enterprise. The presenter answers through
 * getEnterprise, which fills mEpEnterprise for the script callback jumpActivity to read. onDestroy
 * tears the WebView down.
 */
package com.pelvavia.labour.ui.auth;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseActivity;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.DisplayContract;
import com.pelvavia.labour.ui.auth.presenter.DisplayPresenter;
import com.pelvavia.labour.utils.AuthStatusUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.StatusBarUtil;
import com.pelvavia.labour.utils.WebViewUtils;

/**
 * Registered with ARouter under this path, so other screens open it by route rather than by class.
 */
@Route(path = "/ui/auth/EnterpriseDisplayActivity")
public class EnterpriseDisplayActivity extends BaseActivity<DisplayPresenter> implements DisplayContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_contain)
    LinearLayout llContain;

    /**
     * Created in initWebView rather than bound from the layout, and set to null in onDestroy once
     * destroyed.
     */
    WebView mWebView;

    /**
     * Read by jumpActivity; null until getEnterprise runs, then either the presenter's result or
     * the stored project enterprise.
     */
    private Enterprise mEpEnterprise;

    @Override
    protected int getContentViewId() {
        // Sets the status bar to black as a side effect of supplying the layout id.
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        return R.layout.activity_enterprise_display;
    }

    @Override
    protected DisplayPresenter createPresenter() {
        return new DisplayPresenter(this,this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding has to come before initWebView, which adds the WebView to the bound llContain.
        ButterKnife.bind(this, this);
        initWebView();
    }

    @Override
    protected void initData() {
        showLoading();
        // The id comes from the enterprise stored in CurrentProjectUtils; the loading indicator
        // shown above is hidden again in getEnterprise or onErrorCode.
        presenter.getEnterprise(CurrentProjectUtils.getEPProject().getId());
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void getEnterprise(Enterprise enterprise) {
        hideLoading();
        // A non-null result replaces the stored enterprise, both as JSON in SpUtil and in
        // CurrentProjectUtils, so later reads see the fresh copy; a null result falls back to the
        // stored one.
        if (enterprise != null) {
            mEpEnterprise = enterprise;
            SpUtil.setEPProject(GsonUtil.toJson(enterprise));
            CurrentProjectUtils.setEpProject(enterprise);
        } else {
            mEpEnterprise = CurrentProjectUtils.getEPProject();
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        hideLoading();
        // Only the message is shown; mEpEnterprise is left as it was, so jumpActivity falls back
        // to the stored enterprise.
        showToast(errorCode.getMessage());
    }

    /**
     * 供网页js调用
     */
    @JavascriptInterface
    public void jumpActivity() {
        if (mEpEnterprise == null) {
            // The answer has not come yet or failed: use the stored enterprise, as getEnterprise does.
            mEpEnterprise = CurrentProjectUtils.getEPProject();
        }
        // Only these two role codes may go on; any other role gets a toast and the screen stays
        // open.
        if (mEpEnterprise.getPrjRole().equals("PJ85001") || mEpEnterprise.getPrjRole().equals("PJ85004")) {
            // Needs a status of at least 10 characters whose first two characters are mapped by
            // enterpriseAuth. Example: if that pair maps to AUTHED, the editor opens in
            // ENTERPRISE_SUCCESS mode; a 9-character or empty status skips the lookup and opens
            // ENTERPRISE_EDIT.
            if (!TextUtils.isEmpty(mEpEnterprise.getAuthSts()) && mEpEnterprise.getAuthSts().length() >= 10) {
                String authStatus = mEpEnterprise.getAuthSts().substring(0, 2);
                // Any result other than the three constants falls through to the last else and
                // also opens edit mode.
                if (AuthStatusUtils.enterpriseAuth(authStatus).equals(AuthStatusUtils.UNAUTH)) {
                    ARouterUtils.startAuthEditActivity(mEpEnterprise, AuthEditActivity.ENTERPRISE_EDIT);
                } else if (AuthStatusUtils.enterpriseAuth(authStatus).equals(AuthStatusUtils.AUTHED)) {
                    ARouterUtils.startAuthEditActivity(mEpEnterprise, AuthEditActivity.ENTERPRISE_SUCCESS);
                } else if (AuthStatusUtils.enterpriseAuth(authStatus).equals(AuthStatusUtils.AUTHING)) {
                    ARouterUtils.startAuthEditActivity(mEpEnterprise, AuthEditActivity.ENTERPRISE_PROCESS);
                } else {
                    ARouterUtils.startAuthEditActivity(mEpEnterprise, AuthEditActivity.ENTERPRISE_EDIT);
                }
            } else {
                ARouterUtils.startAuthEditActivity(mEpEnterprise, AuthEditActivity.ENTERPRISE_EDIT);
            }
            // The screen closes after any navigation, but not when the role is refused.
            finish();
        } else {
            showToast("您暂时没有权限进行操作");
        }
    }

    private void initWebView() {
        // -1 is MATCH_PARENT for width and height, so the page fills llContain.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        // Built with the application context rather than the activity.
        mWebView = new WebView(BaseApplication.application.getApplicationContext());
        mWebView.setLayoutParams(params);

        WebViewUtils.setSettings(mWebView);

        mWebView.loadUrl("https://portal.example/h5/index.html#/privilegeEpr");
        // Returning true means links clicked in the page load in this same WebView instead of
        // being handed to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        // The page's script reaches jumpActivity through the object name labour; only methods
        // marked @JavascriptInterface are visible to it.
        mWebView.addJavascriptInterface(this, "labour");

        llContain.addView(mWebView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清理WebView
        if (mWebView != null) {
            // Clears the cache, removes child views and destroys the WebView, then empties the
            // container and drops the field so no destroyed WebView is kept.
            mWebView.clearCache(true);
            if (Build.VERSION.SDK_INT >= 21) {
                mWebView.removeAllViews();
                mWebView.destroy();
            } else {
                mWebView.removeAllViews();
                mWebView.destroy();
            }
            llContain.removeAllViews();
            mWebView = null;
        }
    }
}
