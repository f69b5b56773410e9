/*
 * Shows the team membership page from a fixed H5 address inside a WebView and lets that page start
 * a wallet recharge for the current enterprise. initView reads the enterprise passed in the intent
 * and builds the WebView, and initData asks DisplayPresenter to reload that enterprise by id. The
 * getEnterprise callback then replaces the stored enterprise, or falls back to CurrentProjectUtils
 * when none comes back. Page script reaches jumpActivity through the JavaScript bridge named
 * "labour", and that method reads whatever enterprise is stored at that moment.
 */
package com.pelvavia.labour.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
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

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseActivity;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.ui.auth.constract.DisplayContract;
import com.pelvavia.labour.ui.auth.presenter.DisplayPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.StatusBarUtil;
import com.pelvavia.labour.utils.WebViewUtils;

/**
 * 查看会员
 */
@Route(path = "/ui/pay/VIPDisplayActivity")
public class VIPDisplayActivity extends BaseActivity<DisplayPresenter> implements DisplayContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_contain)
    LinearLayout llContain;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    private static final String VIP_PAGE_URL = "https://app.example/h5/index.html#/payingEnterprise";

    /**
     * Enterprise whose role and wallet fields drive jumpActivity; it starts as the intent extra
     * and is replaced once the presenter replies.
     */
    private Enterprise mEpEnterprise;
    WebView mWebView;

    @Override
    protected int getContentViewId() {
        // The status bar is set to black here because the base class asks for the layout id before
        // the content is shown.
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#000000"));
        return R.layout.activity_vipdisplay;
    }

    @Override
    protected DisplayPresenter createPresenter() {
        return new DisplayPresenter(this,this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this,this);
        // The intent must carry a Serializable Enterprise under "enterprise", since initData reads
        // its id.
        mEpEnterprise = (Enterprise) getIntent().getSerializableExtra("enterprise");
        initWebView();
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }

    @Override
    protected void initData() {
        showLoading();
        presenter.getEnterprise(mEpEnterprise.getId());
    }

    @Override
    public void getEnterprise(Enterprise enterprise) {
        hideLoading();
        if (enterprise != null) {
            // A null reply falls back to the enterprise held by CurrentProjectUtils, so
            // jumpActivity still has an enterprise to read.
            mEpEnterprise = enterprise;
        } else {
            mEpEnterprise = CurrentProjectUtils.getEPProject();
        }
    }


    @JavascriptInterface
    public void jumpActivity() {
        if (mEpEnterprise.getPrjRole().equals("PJ85001") || mEpEnterprise.getPrjRole().equals("PJ85004")) {
            if ("PJ85001".equals(mEpEnterprise.getPrjRole()) || "PJ85004".equals(mEpEnterprise.getPrjRole())) {
                ARouterUtils.startRechargeActivity(getEnterpriseWallet(mEpEnterprise));
            } else {
                showToast(getString(R.string.have_not_permission_to_manager));
            }
            finish();
        } else {
            showToast("您暂时没有权限进行操作");
        }
    }

    private void initWebView() {
        // The WebView is built in code instead of the layout, filling llContain, and uses the
        // application context.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView = new WebView(BaseApplication.application.getApplicationContext());
        mWebView.setLayoutParams(layoutParams);
        WebViewUtils.setSettings(mWebView);
        mWebView.loadUrl(VIP_PAGE_URL);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isVipPageOrigin(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        // Exposes this activity to page script under the name "labour", so that only methods
        // marked @JavascriptInterface can be called.
        mWebView.addJavascriptInterface(this,"labour");
        llContain.addView(mWebView);
    }

    private boolean isVipPageOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(VIP_PAGE_URL);
        Uri target = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    private EnterpriseWallet getEnterpriseWallet(Enterprise epProject) {
        // Copies only the id, image, creation and name fields the recharge screen gets; the
        // enterprise id becomes the wallet's cstId.
        EnterpriseWallet wallet = new EnterpriseWallet();
        wallet.setCstId(epProject.getId());
        wallet.setImageUrl(epProject.getImageUrl());
        wallet.setCreatedDate(epProject.getCreatedDate());
        wallet.setCreatedBy(epProject.getCreatedBy());
        wallet.setOrgNmCns(epProject.getOrgNmCns());
        wallet.setUserName(epProject.getUserName());
        return wallet;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset to null make a second pass over this block do nothing.
        if(mWebView != null){
            mWebView.clearCache(true);
            mWebView.destroy();
            llContain.removeAllViews();
            mWebView = null;
        }
    }
}
