/*
 * Shows a web page from the "url" extra in a WebView and sets the title bar to the title of each
 * page it loads; it needs no presenter.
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
 * An official-account article page: extra "url"; the title bar shows the page's own title.
 */
@Route(path = "/ui/setting/GZHHtmlActivity")
public class GZHHtmlActivity extends BaseTitleBarActivity {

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
        mWebView = findViewById(R.id.webview);
        WebViewUtils.setSettings(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView rather
                // than passing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, so the title follows link navigation too.
                setTitle(view.getTitle());
            }
        });
    }

    @Override
    protected void initData() {
        // Loaded in initData, after initView has set up the settings and the client.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
