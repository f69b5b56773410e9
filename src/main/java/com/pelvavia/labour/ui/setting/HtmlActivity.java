/*
 * Shows one of several bundled HTML agreement or info pages in a WebView, chosen by a type string
 * passed in the launching intent. initView reads that type and configures the WebView. initData
 * then fills a fixed list of asset URLs, and loadWeb matches the type against AggrementEnum values
 * to set the title and load one URL. Each URL is tied to its enum case only by its list position,
 * so the add order in initData and the indexes in loadWeb must change together.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.ui.mine.constract.PersonContract;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/setting/HtmlActivity")
public class HtmlActivity extends BaseTitleBarActivity<BasePresenter<PersonContract.View>> {

    /**
     * Taken from the layout in initView; setWebview, loadWeb and loadHtml all use it, so it must
     * be found first.
     */
    private WebView mWebView;

    /**
     * Asset URLs looked up by position; filled in initData and read only by loadWeb.
     */
    private final List<String> mList = new ArrayList<>();

    /**
     * Page type from the intent, compared in loadWeb with the AggrementEnum.getValue() results.
     */
    private String mStringExtra;

    /**
     * Expects the intent to hold a Bundle under the key "bundle" with a "type" string inside it.
     * loadWeb calls equals on the result, so this must run before initData calls loadWeb.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        mStringExtra = bundle.getString("type");
    }

    @Override
    protected void initView() {
        super.initView();
        getIntentData();
        mWebView = findViewById(R.id.webview);
        setWebview();
    }

    /**
     * 设置webview
     */
    private void setWebview() {
        // JavaScript and DOM storage are turned on so that scripts and Web Storage work in the
        // loaded asset pages.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        //适应手机屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDomStorageEnabled(true);
        //支持加载网络图片
        settings.setBlockNetworkImage(false);
        //自动打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //防止中文乱码
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
    }

    @Override
    protected void initData() {
        // Order matters because loadWeb picks entries by index. For example, a type equal to
        // AggrementEnum.PAY's value reads index 5, which is payAgreement.html.
        mList.add("file:///android_asset/html/user.html");
        mList.add("file:///android_asset/html/introduce.html");
        mList.add("file:///android_asset/html/secret.html");
        mList.add("file:///android_asset/html/secrettxt.html");
        mList.add("file:///android_asset/html/noterule.html");
        mList.add("file:///android_asset/html/payAgreement.html");
        mList.add("file:///android_asset/html/vipAgreement.html");
        mList.add("file:///android_asset/html/sureRule.html");
        mList.add("file:///android_asset/html/signToNoteRule.html");
        loadWeb();

    }

    private void loadWeb() {
        // Each branch sets the title, installs the link client through loadHtml, and then loads
        // the URL. If the type matches no case, no title is set and nothing is loaded.
        if (mStringExtra.equals(AggrementEnum.USER.getValue())) {
            setTitle(getResources().getString(R.string.user_agreement));
            loadHtml(mList.get(0));
            mWebView.loadUrl(mList.get(0));
        } else if (mStringExtra.equals(AggrementEnum.INTRODUCE.getValue())) {
            setTitle(getResources().getString(R.string.project_introduce));
            loadHtml(mList.get(1));
            mWebView.loadUrl(mList.get(1));
        } else if (mStringExtra.equals(AggrementEnum.ABOUTUS.getValue())) {
            setTitle(getResources().getString(R.string.about_us));
            loadHtml(mList.get(2));
            mWebView.loadUrl(mList.get(2));
        } else if (mStringExtra.equals(AggrementEnum.SECRTE.getValue())) {
            setTitle(getResources().getString(R.string.project_secret));
            loadHtml(mList.get(3));
            mWebView.loadUrl(mList.get(3));
        } else if (mStringExtra.equals(AggrementEnum.NOTERULE.getValue())) {
            setTitle(getResources().getString(R.string.note_rule));
            loadHtml(mList.get(4));
            mWebView.loadUrl(mList.get(4));
        } else if (mStringExtra.equals(AggrementEnum.PAY.getValue())) {
            setTitle(getResources().getString(R.string.pay_agreement));
            loadHtml(mList.get(5));
            mWebView.loadUrl(mList.get(5));
        } else if (mStringExtra.equals(AggrementEnum.VIPAGREEMENTPAY.getValue())) {
            setTitle(getResources().getString(R.string.vip_agreement));
            loadHtml(mList.get(6));
            mWebView.loadUrl(mList.get(6));
        } else if (mStringExtra.equals(AggrementEnum.SURERULE.getValue())) {
            setTitle(getResources().getString(R.string.sure_rule));
            loadHtml(mList.get(7));
            mWebView.loadUrl(mList.get(7));
        } else if (mStringExtra.equals(AggrementEnum.SOGNTONOTERULE.getValue())) {
            setTitle(getResources().getString(R.string.sign_to_note_rule));
            loadHtml(mList.get(8));
            mWebView.loadUrl(mList.get(8));
        }
    }

    /**
     * 设置WebViewClient，页面内链接在当前WebView中打开
     */
    private void loadHtml(String path) {
        // Returning true marks the navigation as handled here. The explicit loadUrl then opens the
        // link in this same WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    /**
     * No presenter is created; everything this page shows comes from the intent and the bundled
     * assets.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_html;
    }

    @Override
    protected void initListener() {

    }
}
