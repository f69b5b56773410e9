/*
 * Shows the page named by the "url" extra under the fixed title from the "title" extra, keeps
 * followed links inside the same WebView, and uses no presenter.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.utils.WebViewUtils;

/**
 * A web page (about us, policies, rules) shown under the title passed with it: extras "url" and
 * "title".
 */
@Route(path = "/ui/setting/H5EassyActivity")
public class H5EassyActivity extends BaseTitleBarActivity {

    private WebView mWebView;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_html;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title is set once from the extra and is never replaced by the page's own title.
        setTitle(getIntent().getStringExtra("title"));
        mWebView = findViewById(R.id.webview);
        WebViewUtils.setSettings(mWebView);
        // Links inside the page open in the same view.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the load was handled here.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // Runs after initView, so the client is already in place.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
