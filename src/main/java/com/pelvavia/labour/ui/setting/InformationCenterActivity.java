/*
 * Hosts a WebView that is built in code, added to llContain and pointed at a remote knowledge-bank
 * page. Each time a page finishes loading, transUrl pulls a file URL and name out of preview URLs,
 * and updateBtnUI switches between the download controls and the contact row. fileUrl and fileName
 * are the state shared by these steps: they are set from page URLs and read by the download,
 * open-with and file-exists paths. Downloads go through an optional explanation dialog, then a
 * MANAGE_EXTERNAL_STORAGE request, then RetrofitDownloadUtil, and the result is opened with
 * FileOpenUtils. An existing local file instead offers to open it or to re-download it through a
 * separate activity.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.log.LogUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.dialog.BottomInformationDialog;
import com.pelvavia.labour.ui.mine.dialog.FileDownloadSuccessDialog;
import com.pelvavia.labour.utils.FileOpenUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.WebViewUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.retrofitdownload.DownloadListener;
import com.pelvavia.labour.utils.retrofitdownload.RetrofitDownloadUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@Route(path = "/ui/mine/InformationCenterActivity")
public class InformationCenterActivity extends BaseTitleBarActivity {

    @BindView(R.id.ll_contain)
    LinearLayout llContain;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.cv_download)
    CardView cvDownload;
    @BindView(R.id.ll_call_us)
    LinearLayout llCallUs;
    /**
     * fileUrl and fileName start empty and keep their last values until transUrl overwrites them.
     * While fileUrl is empty, every download and open path stops with an error toast.
     */
    private String fileUrl = "";
    private String fileName = "";


    /**
     * A URL containing this substring is treated as a file preview page, both for extracting the
     * file and for choosing which buttons to show.
     */
    private final String HTML_URL = "preview";

    @Override
    protected void initView() {
        super.initView();
        // Binding has to come before initWebView, because initWebView adds the new WebView to the
        // bound llContain.
        ButterKnife.bind(this, this);
        setTitle("资料中心");
        initWebView();
    }

    /**
     * Created in initWebView with the application context rather than the activity; set to null in
     * onDestroy.
     */
    WebView mWebView;

    @Override
    protected void initData() {
        // The text is set here, but updateBtnUI decides on every page load whether the right text
        // is visible.
        mTvRight.setText("打开方式");
    }

    @Override
    protected void initListener() {
        super.initListener();
        mIvBack.setOnClickListener(view -> {
            // While the WebView has history, a tap calls goBack twice instead of closing; the
            // activity finishes only when there is no history.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                mWebView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    protected void onRightTextClick(View v) {
        // The dialog opens only when ClickUtil.isFastClick() returns true; otherwise the tap is
        // ignored.
        if (!ClickUtil.isFastClick()) {
            return;
        }

        BottomInformationDialog.getInstance().setOnPhotoListener(() -> {
            // The explanation dialog appears only when isFastClick() is true and storage
            // permission is missing. In every other case showPermission runs directly.
            if (ClickUtil.isFastClick() && !XXPermissions.isGranted(InformationCenterActivity.this,
                    PermissionUtils.getStoragePermissions())) {
                CommonDialog.instance()
                        .setRightText(getString(R.string.agree))
                        .setTitle(getString(R.string.permission_introdece_title))
                        .setText(getString(R.string.permission_introduce))
                        .setSureListener(view -> {
                            showPermission();
                        })
                        .show(getSupportFragmentManager(), "");
            } else {
                showPermission();
            }
        }).setOnCameraListener(() -> {
            if (TextUtils.isEmpty(fileUrl)) {
                showToast("地址获取错误，请重试");
                return;
            }
            // The second option hands fileUrl to whatever app handles ACTION_VIEW, without
            // downloading it first.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(fileUrl);
            intent.setData(content_url);
            startActivity(intent);
        }).show(getSupportFragmentManager(), "");
    }


    private void downloadDOC() {
        if (TextUtils.isEmpty(fileUrl)) {
            showToast("地址获取错误，请重试");
            return;
        }

        // Paired with hideLoading in onFinish and onFailure; onStart and onProgress are empty, so
        // no progress is shown.
        showLoading();
        RetrofitDownloadUtil.getInstance().downloadFile(fileUrl, fileName, new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long curr, long total) {
            }

            @Override
            public void onFinish(String localPath) {
                if (null != InformationCenterActivity.this && !InformationCenterActivity.this.isFinishing()) {
                    // Download callbacks may arrive off the main thread, so UI work is posted with
                    // runOnUiThread, and only while the activity is not finishing.
                    runOnUiThread(() -> {
                        hideLoading();
                        FileOpenUtils.openFile(localPath, InformationCenterActivity.this);
                    });
                }
            }

            @Override
            public void onFailure(ErrorCode code) {
                hideLoading();
                if (null != InformationCenterActivity.this && !InformationCenterActivity.this.isFinishing()) {
                    LogUtil.i("onFailure");
                    runOnUiThread(() -> showToast("下载出错，请重试"));
                }
            }
        });

    }

    /**
     * A full grant starts the in-place download. Anything less shows a message and opens the
     * system permission page, and nothing is downloaded.
     */
    private void showPermission() {
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        downloadDOC();
                    } else {
                        showMessage("请在设置中给予相应相机和存储权限");
                        PermissionPageUtils permissionPageUtils = PermissionPageUtils.getInstance(this);
                        permissionPageUtils.OpenPermissionPage();
                    }
                });
    }


    private void initWebView() {
        // The loading indicator stays up until the first onPageFinished callback hides it.
        showLoading();
        // -1 is MATCH_PARENT for both width and height, so the WebView fills llContain.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        mWebView = new WebView(BaseApplication.application.getApplicationContext());
        mWebView.setLayoutParams(params);
        WebViewUtils.setSettings(mWebView);
        mWebView.loadUrl("https://docs.example/h5/index.html#/knowledgeBank");

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every link inside this WebView so that later preview URLs also reach
                // onPageFinished and transUrl.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
                // transUrl runs before updateBtnUI, so fileUrl and fileName are already current
                // when the download controls appear.
                transUrl(url);
                updateBtnUI(url);
                super.onPageFinished(view, url);
            }
        });
        // Makes this activity visible to page scripts as the object "labour".
        mWebView.addJavascriptInterface(this, "labour");
        llContain.addView(mWebView);
    }

    private void transUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.contains(HTML_URL)) {
            try {
                int idx = url.indexOf("src=");
                fileUrl = url.split("&")[0].substring(idx + 4);
                if (url.split("&").length > 2 && !TextUtils.isEmpty(url.split("&")[2]) && url.split("&")[2].startsWith("title=")) {
                    String name = new File(URLDecoder.decode(url.split("&")[2].substring(6), "utf-8")).getName();
                    if (!".".equals(name) && !"..".equals(name)) {
                        fileName = name;
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

    }

    @OnClick({R.id.cv_download, R.id.tv_download, R.id.ll_call_us})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_download:
            case R.id.cv_download:
                if (TextUtils.isEmpty(fileUrl)) {
                    showToast("地址获取错误，请重试");
                    return;
                }

                // The local copy is looked up by fileName in SpUtil.getFilePath(). If it already
                // exists, the user is asked before any network work starts.
                File file = new File(SpUtil.getFilePath() + "/" + fileName);
                if (file.exists()) {
                    showSuccessMsg(file.getPath());
                } else if (ClickUtil.isFastClick() && !XXPermissions.isGranted(InformationCenterActivity.this,
                        PermissionUtils.getStoragePermissions())) {
                    CommonDialog.instance()
                            .setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(view -> {
                                showPermission();
                            })
                            .show(getSupportFragmentManager(), "");
                } else {
                    showPermission();
                }
                break;
            case R.id.ll_call_us:
                ARouterUtils.startCustomerActivity();
                break;
        }
    }

    /**
     * Called from onPageFinished with the loaded URL. A preview page shows the download card and
     * the "打开方式" text; any other page shows only the contact row.
     */
    private void updateBtnUI(String webUrl) {
        if (webUrl.contains(HTML_URL)) {
            llCallUs.setVisibility(View.GONE);
            cvDownload.setVisibility(View.VISIBLE);
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText("打开方式");

        } else {
            llCallUs.setVisibility(View.VISIBLE);
            cvDownload.setVisibility(View.GONE);
            setRightText("");
            mTvRight.setVisibility(View.GONE);

        }
    }

    /**
     * Confirming starts a fresh download through a separate activity, after the same permission
     * steps. Cancelling opens the file that already exists at localPath.
     */
    private void showSuccessMsg(String localPath) {
        if (!isFinishing()) {
            FileDownloadSuccessDialog.instance().setTitleText("文件存在").setContextText("文件已存在，" + localPath + "，是否重新下载?")
                    .setOnItemListener(new FileDownloadSuccessDialog.OnItemListener() {
                        @Override
                        public void onItemSureListener() {
                            if (!XXPermissions.isGranted(InformationCenterActivity.this,
                                    PermissionUtils.getStoragePermissions())) {
                                CommonDialog.instance()
                                        .setRightText(getString(R.string.agree))
                                        .setTitle(getString(R.string.permission_introdece_title))
                                        .setText(getString(R.string.permission_introduce))
                                        .setSureListener(view -> {
                                            showFilePermission();
                                        })
                                        .show(getSupportFragmentManager(), "");
                            } else {
                                showFilePermission();
                            }
                        }

                        @Override
                        public void onItemCancelListener() {
                            FileOpenUtils.openFile(localPath, InformationCenterActivity.this);
                        }
                    }).show(getSupportFragmentManager(), "");
        }
    }

    private void showFilePermission() {
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        // Unlike showPermission, a full grant here opens the download activity
                        // with the current fileUrl and fileName instead of downloading in place.
                        ARouterUtils.startFileDownloadActivity(fileUrl, fileName);
                    } else {
                        showMessage("请在设置中给予相应相机和存储权限");
                        PermissionPageUtils permissionPageUtils = PermissionPageUtils.getInstance(this);
                        permissionPageUtils.OpenPermissionPage();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This applies to every key code, not only Back. While history exists, the key is consumed
        // and goBack is called twice.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // clearCache(true) also removes cached files on disk. The view is then destroyed,
            // detached from llContain and set to null so that nothing else touches it.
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

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_information_center;
    }


}
