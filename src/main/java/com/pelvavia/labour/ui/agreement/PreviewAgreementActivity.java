/*
 * Screen that downloads a contract PDF from the url intent extra into a file, shows it in a
 * PDFView, and deletes the local copy when it is destroyed. downloadPdf reads mUrl, so initView
 * must run before initData. The download listener hides the loading indicator, then either renders
 * the file or shows a toast on the UI thread. It also records the path that onDestroy deletes.
 */
package com.pelvavia.labour.ui.agreement;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.log.LogUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.agreement.constract.PreviewAgreementContract;
import com.pelvavia.labour.ui.agreement.presenter.PreviewAgreementPresenter;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.FileUtil;
import com.pelvavia.labour.utils.retrofitdownload.DownloadListener;
import com.pelvavia.labour.utils.retrofitdownload.RetrofitDownloadUtil;

import java.io.File;

/**
 * @ClassName PreviewAgreementActivity
 * @Description 电子合同预览
 */

@Route(path = "/ui/agreement/PreviewAgreementActivity")
public class PreviewAgreementActivity extends BaseTitleBarActivity<PreviewAgreementPresenter> implements PreviewAgreementContract.View {

    @BindView(R.id.pdf_view)
    PDFView mPdfView;
    private Member mMember;
    private Enterprise mEnterprise;
    private String mUrl;
    private String mType;
    private String fileName;
    private String mFilePath;

    @Override

    protected PreviewAgreementPresenter createPresenter() {
        return new PreviewAgreementPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("电子合同");
        // Binding assigns mPdfView through the generated binding; it must happen before showPDF
        // can touch the view.
        ButterKnife.bind(this, this);
        // A missing extra leaves mUrl null, and that null is handed straight to the downloader.
        mUrl = getIntent().getStringExtra("url");
    }

    @Override
    protected void initData() {
        fileName = "合同" + CurrentTimeUtils.getCurrentTime() + ".pdf";
        // The loading indicator stays up until the listener reports either finish or failure.
        showLoading();
        downloadPdf();
    }


    /**
     * Renders a local file; page errors are only logged, so a corrupt page leaves the rest of the
     * document viewable.
     */
    private void showPDF(String localPath) {
        mPdfView.fromFile(new File(localPath))
                .onPageError((page, t) -> LogUtil.i(t.toString())).load();
    }

    public void downloadPdf() {
        RetrofitDownloadUtil.getInstance().downloadFile(mUrl, fileName, new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long currentLength, long totalLength) {

            }

            @Override
            public void onFinish(String path) {
                hideLoading();
                // Remembered so onDestroy can delete the file; it stays null when the download
                // fails, so nothing is deleted then.
                mFilePath = path;
                // showPDF touches a view, so it is posted to the UI thread in case the listener
                // runs on a background thread.
                runOnUiThread(() -> showPDF(path));
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                hideLoading();
                // The toast is posted to the UI thread for the same reason as the PDF rendering.
                runOnUiThread(() -> showToast("下载失败，请重试"));
                LogUtil.i("onFailure");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the delete when no download finished before the screen closed.
        if (!TextUtils.isEmpty(mFilePath)) {
            FileUtil.deleteFile(mFilePath);
        }
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_preview_agreement;
    }
}
