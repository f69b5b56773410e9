/*
 * Shows one product's detail: the supplier and agent names, a masked contact name, a grid of the
 * supplier's other business types, and HTML content in a WebView built in code. The product
 * arrives as a serializable intent extra, and its type and id drive the detail request.
 * proDetailResult replaces that product with the returned detail, and the grid and call action
 * then use the new value. Tapping a grid item opens this same screen again for that supplier type.
 * onDestroy releases the WebView.
 */
package com.pelvavia.labour.ui.mall;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVVerticalProductAdapter;
import com.pelvavia.labour.ui.mall.constract.MallDetailContract;
import com.pelvavia.labour.ui.mall.presenter.MallDetailPresenter;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.DetailProduct;
import com.pelvavia.labour.ui.mall.productBean.ManageConsultProduct;
import com.pelvavia.labour.ui.mall.productBean.SrmServiceSupTypeVMSBean;
import com.pelvavia.labour.ui.mall.productBean.SrmSupBusTypesBean;
import com.pelvavia.labour.ui.mall.utils.MallSupUtils;
import com.pelvavia.labour.utils.WebViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 产品详情
 * </p>
 *
 */
@Route(path = "/ui/mall/MallDetailActivity")
public class MallDetailActivity extends BaseTitleBarActivity<MallDetailPresenter> implements MallDetailContract.View {
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;
    @BindView(R.id.tv_call_agent)
    TextView tvCallAgent;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_other_service_title)
    TextView tvOtherServiceTitle;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.web_contain)
    LinearLayout webContain;
    @BindView(R.id.tv_sup_name)
    TextView tvSupName;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;

    /**
     * Created in code and added to webContain, not inflated; it is null after onDestroy, which the
     * later null checks rely on.
     */
    private WebView mWebView;
    /**
     * Starts as the intent product, then proDetailResult replaces it with the detail result, which
     * the call action and transRVData use afterwards.
     */
    private BaseProduct mBaseProduct;
    private RVVerticalProductAdapter mVerticalAdapter;
    /**
     * Backs the grid adapter; it starts empty and is filled once the detail arrives.
     */
    private List<SrmServiceSupTypeVMSBean> mVmsBeans = new ArrayList<>();
    private List<SrmSupBusTypesBean> mSrmSupBusTypes;

    @Override
    protected MallDetailPresenter createPresenter() {
        return new MallDetailPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        mBaseProduct = (BaseProduct) getIntent().getSerializableExtra("product");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(gridLayoutManager);
        mVerticalAdapter = new RVVerticalProductAdapter(R.layout.vertical_mall_product_item, mVmsBeans);
        recyclerview.setAdapter(mVerticalAdapter);
        // The title comes from the intent product before any network data exists.
        setTitle(mBaseProduct.getTypeName());
        initWebView();
    }

    private void initWebView() {
        LinearLayout.LayoutParams mWebViewLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The WebView is built on the application context, so it is not tied to this activity's
        // context.
        mWebView = new WebView(BaseApplication.application.getApplicationContext());
        mWebView.setLayoutParams(mWebViewLp);
        WebViewUtils.setSettings(mWebView);
        // Every non-empty link tapped in the content is passed to an external ACTION_VIEW intent
        // with the browsable category and no explicit component or selector. Returning true stops
        // the WebView from loading it itself, and a missing handler is only logged.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        MallDetailActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            // Adds nothing to the default error handling; failed loads leave the content area as
            // it is.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        // Exposes this activity to page scripts under the name "labour".
        mWebView.addJavascriptInterface(this, "labour");
        webContain.addView(mWebView);
    }

    @Override
    protected void initData() {
        // The product type is turned into a request path; an empty result means this build has no
        // mapping for the type, so no request is sent.
        String typeNum = MallSupUtils.productTypeToUrl(mBaseProduct);
        if (!TextUtils.isEmpty(typeNum)) {
            showLoading();
            presenter.getDetailProduct(typeNum, mBaseProduct.getId());
        } else {
            showToast("供应商类型未找到，请更新软件或联系平台处理");
        }

    }

    @Override
    protected void initListener() {
        mVerticalAdapter.setOnItemClickListener((adapter, view, position) -> {
            SrmServiceSupTypeVMSBean srmServiceSupTypeVMSBean = mVmsBeans.get(position);
            // A ManageConsultProduct is used only as a holder for type number, id and name; the id
            // here is the supplier id copied into SupTypeId by transRVData.
            BaseProduct baseProduct = new ManageConsultProduct();
            baseProduct.setTypeNum(srmServiceSupTypeVMSBean.getSupTypeNum());
            baseProduct.setId(srmServiceSupTypeVMSBean.getSupTypeId());
            baseProduct.setTypeName(srmServiceSupTypeVMSBean.getSupTypeName());
            ARouterUtils.startMallDetailActivity(baseProduct);
        });
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    public void proDetailResult(DetailProduct baseProduct) {
        hideLoading();
        // Assigned before the null check, so even an empty result replaces the intent product.
        mBaseProduct = baseProduct;
        // Without HTML content nothing on the screen is filled, not even the names.
        if (baseProduct != null && !TextUtils.isEmpty(baseProduct.getContent())) {

            tvCustomName.setText(baseProduct.getAgentUserName());
            tvAgentName.setText(baseProduct.getAgentUserName());
            if (baseProduct.getSrmSupBusTypes() != null) {
                mSrmSupBusTypes = baseProduct.getSrmSupBusTypes();
                if (mSrmSupBusTypes != null) {
                    mVmsBeans.addAll(transRVData(mSrmSupBusTypes));
                    mVerticalAdapter.setNewData(mVmsBeans);
                    // The "other services" title is hidden when every business type was filtered
                    // out, while the grid itself stays empty.
                    if (mVmsBeans.size() == 0) {
                        tvOtherServiceTitle.setVisibility(View.GONE);
                    }
                }
            }
            tvSupName.setText(baseProduct.getSupName());
            // Shows only the first character of the contact name followed by two asterisks, so
            // "Abc" becomes "A**"; an empty name shows the placeholder.
            tvNamePhone.setText("负责人：" + (TextUtils.isEmpty(baseProduct.getSupCont()) ? "暂无" : (baseProduct.getSupCont().substring(0, 1) + "**")));
            if (mWebView != null && !TextUtils.isEmpty(baseProduct.getContent())) {
                // The HTML is loaded as inline data with no base URL, so relative links in it have
                // nothing to resolve against.
                mWebView.loadDataWithBaseURL(null, baseProduct.getContent(), "text/html", "UTF-8", null);
            }
        }

    }

    /**
     * Builds grid entries from the supplier's business types, skipping those with an empty type
     * number and the type of the product now shown. Types [A, B, C] seen while viewing B give [A,
     * C].
     */
    private Collection<? extends SrmServiceSupTypeVMSBean> transRVData(List<SrmSupBusTypesBean> srmSupBusTypes) {
        List<SrmServiceSupTypeVMSBean> list = new ArrayList<>();
        for (int i = 0; i < srmSupBusTypes.size(); i++) {
            if (!TextUtils.isEmpty(srmSupBusTypes.get(i).getTypeNum()) && !srmSupBusTypes.get(i).getTypeNum().equals(mBaseProduct.getTypeNum())) {
                SrmServiceSupTypeVMSBean srmServiceSupTypeVMSBean = new SrmServiceSupTypeVMSBean();
                srmServiceSupTypeVMSBean.setSupTypeName(srmSupBusTypes.get(i).getTypeName());
                srmServiceSupTypeVMSBean.setSupTypeId(srmSupBusTypes.get(i).getSupId());
                srmServiceSupTypeVMSBean.setSupTypeNum(srmSupBusTypes.get(i).getTypeNum());
                list.add(srmServiceSupTypeVMSBean);
            }
        }
        return list;
    }

    private void requestCallPermission(String number) {
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request((permissions, all) -> {
                    if (all) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + number);
                        intent.setData(data);
                        startActivity(intent);
                    } else {
                        showToast("请给与打电话权限，才可拨打电话");
                    }
                });
    }

    /**
     * The cache is cleared and the WebView destroyed before it is detached from webContain, and
     * the field is nulled so later callbacks skip it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.clearCache(true);
            mWebView.destroy();
            webContain.removeAllViews();
            mWebView = null;
        }
    }

    /**
     * Both the text link and the call row dial the agent number of the current mBaseProduct, which
     * is the detail result once it has loaded.
     */
    @Override
    @OnClick({R.id.tv_call_agent, R.id.ll_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call_agent:
            case R.id.ll_call:
                requestCallPermission(mBaseProduct.getAgentUserMobile());
                break;
        }
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_mall_detail;
    }
}
