/*
 * Shows a help page, whose address comes from the "url" intent extra, in a WebView that is built
 * in code and added to the ll_contain layout. Page script can call jumpActivity through the
 * JavaScript object "labour", which passes a JSON string to JumpActivityUtils. The back arrow and
 * the back key both step back through the WebView history before the screen closes. Link
 * navigation is limited to the scheme, host and port of the starting URL, and onDestroy tears the
 * WebView down.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.pelvavia.labour.base.BaseActivity;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.ui.setting.tool.JumpActivityUtils;
import com.pelvavia.labour.utils.WebViewUtils;

/**
 * Registered with ARouter under this path, so other screens open it by route and should supply the
 * "url" extra.
 */
@Route(path = "/ui/setting/HelpManualActivity")
public class HelpManualActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_contain)
    LinearLayout llContain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    WebView mWebView;
    /**
     * Start address read from the intent; it is also the reference for the origin check on every
     * later link.
     */
    private String mUrl;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_help_manual;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must come before initWebView, which adds the WebView into llContain.
        ButterKnife.bind(this, this);
        mUrl = getIntent().getStringExtra("url");
        initWebView();
    }

    /**
     * Page script calls this as labour.jumpActivity(json); JumpActivityUtils is given this
     * activity as its context before it handles the JSON.
     */
    @JavascriptInterface
    public void jumpActivity(String json) {
        // Null or empty JSON from the page is ignored.
        if (TextUtils.isEmpty(json)) return;
        JumpActivityUtils jumpActivityUtils = JumpActivityUtils.init();
        jumpActivityUtils.setContext(HelpManualActivity.this);
        jumpActivityUtils.jumpActivity(json);
    }

    /**
     * 视图返回
     *
     * @param view
     */
    @Override
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            // The arrow first walks back through pages visited in the WebView, and closes the
            // activity only when no history remains.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * 视图返回
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, the key is consumed and the page steps back; otherwise
        // the default handling runs.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 创建WebView并加载帮助页面
     */
    private void initWebView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView = new WebView(BaseApplication.application.getApplicationContext());
        mWebView.setLayoutParams(params);
        WebViewUtils.setSettings(mWebView);
        mWebView.loadUrl(mUrl);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only pages of the help site are loaded here, where the page can reach
                // jumpActivity; links to another scheme, host or port are dropped.
                Uri base = Uri.parse(mUrl);
                Uri target = Uri.parse(url);
                if (base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                        && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                        && base.getPort() == target.getPort()) {
                    view.loadUrl(url);
                }
                // Returning true always stops the WebView from loading the link by itself, so only
                // links passed to the call above are opened.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        // Exposes this activity's @JavascriptInterface methods to page script as the global object
        // "labour".
        mWebView.addJavascriptInterface(HelpManualActivity.this,"labour");

        llContain.addView(mWebView);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.clearCache(true);
            if (Build.VERSION.SDK_INT >= 21) {
                mWebView.removeAllViews();
                mWebView.destroy();
            } else {
                mWebView.removeAllViews();
                mWebView.destroy();
            }
            // Takes the destroyed WebView out of the layout, and nulls the field so it is not used
            // again.
            llContain.removeAllViews();
            mWebView = null;
        }
    }
}
