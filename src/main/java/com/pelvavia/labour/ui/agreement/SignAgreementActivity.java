/*
 * Signs an electronic labour contract for one worker. The screen asks its presenter for a contract
 * preview, downloads the resulting PDF into a timestamp-named local file and shows it, and lets
 * the user tick a "read" toggle. Submitting needs both the downloaded file and the tick, then
 * opens the signature screen. The signature image path that screen returns is sent with
 * presenter.signAgreement. On success the signature image is deleted, an AgreementEditEvent is
 * posted and this screen closes along with UploadEditActivity and ProjectWorkerManagerActivity,
 * while onDestroy removes the downloaded PDF.
 */
package com.pelvavia.labour.ui.agreement;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.manager.ActivityManager;
import com.common.utils.utils.log.LogUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AgreementEditEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.agreement.constract.SignAgreementContract;
import com.pelvavia.labour.ui.agreement.presenter.SignAgreementPresenter;
import com.pelvavia.labour.ui.mine.ProjectWorkerManagerActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.FileUtil;
import com.pelvavia.labour.utils.retrofitdownload.DownloadListener;
import com.pelvavia.labour.utils.retrofitdownload.RetrofitDownloadUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 签订电子合同
 */

@Route(path = "/ui/agreement/SignAgreementActivity")
public class SignAgreementActivity extends BaseTitleBarActivity<SignAgreementPresenter> implements SignAgreementContract.View{

    @BindView(R.id.tv_upload_title)
    TextView tvUploadTitle;
    @BindView(R.id.pdfView)
    PDFView mPdfView;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Worker taken from the "member" intent extra; its user id keys the preview, the signing
     * request and the PDF download URL.
     */
    private Member mMember;
    /**
     * Enterprise of the current project, read in initView; it is dereferenced in initData, so a
     * missing current project fails there.
     */
    private Enterprise mEnterprise;
    /**
     * Contract type from the "type" intent extra, passed unchanged to both presenter calls.
     */
    private String mType;
    private String mSignPath; // 手签图片
    private String mFilePath; //文件路径
    /**
     * Flipped by the read button; submit is refused while it is false, which it is when the screen
     * opens.
     */
    private boolean isRead; // 阅读标识
    /**
     * Local name for the downloaded PDF, created once per screen in initData from the current time
     * plus ".pdf", so downloads within one screen reuse a single name.
     */
    private String fileName;

    @Override
    protected SignAgreementPresenter createPresenter() {
        return new SignAgreementPresenter(this,this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("签订电子合同");
        ButterKnife.bind(this,this);
        mMember = (Member) getIntent().getSerializableExtra("member");
        mType = getIntent().getStringExtra("type");
        mEnterprise = CurrentProjectUtils.getEPProject();
    }

    @Override
    protected void initData() {
        // Must be set before the presenter can trigger downloadPdf, which saves under this name.
        fileName = CurrentTimeUtils.getCurrentTime()+".pdf";
        // Loading stays visible until the download finishes or fails, or until onErrorCode reports
        // a presenter error.
        showLoading();
        //预览合同
        presenter.previewAgreement(mEnterprise.getId(),mMember.getUserId(),mType);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_sign_agreement;
    }

    @OnClick({R.id.tv_submit,R.id.tv_read})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                // Both checks stop a submit made before the PDF has finished downloading, or after
                // its file has been removed.
                if (TextUtils.isEmpty(mFilePath)){
                    showToast("合同文件出错，请重试");
                    return;
                }
                File file = new File(mFilePath);
                if (!file.exists()){
                    showToast("合同文件出错，请重试");
                    return;
                }
                if (isRead){
                    ARouterUtils.startSignatureActivity(SignAgreementActivity.this);
                }else {
                    showToast("请先阅读电子合同内容");
                }

                break;
            case R.id.tv_read:
                // The icon shows the state being switched to: from unread the read icon appears,
                // then the flag flips.
                if (isRead){
                    tvRead.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_unread_agreement,0,0,0);
                }else {
                    tvRead.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_read_agreement,0,0,0);
                }
                isRead = !isRead;
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) { // 签名完成
            // Only request code 100 is handled; the "filePath" extra matches
            // SignatureActivity.EXTRA_FILE_PATH, which holds the saved JPEG.
            if (100 == requestCode) {
                String path = data.getStringExtra("filePath");
                // An empty path or a file that no longer exists stops signing before any network
                // call is made.
                if (TextUtils.isEmpty(path)||!new File(path).exists()){
                    showToast("签订合同失败，请重试");
                    return;
                }
                showLoading();
                // Kept so signSuccess can delete the signature image once signing has succeeded.
                mSignPath = path;
                presenter.signAgreement(mEnterprise.getId(),mMember.getUserId(),mType,path);
            }
        }
    }

    @Override
    public void signSuccess() {
        hideLoading();
        showToast("签订合同成功");
        if (!TextUtils.isEmpty(mSignPath))
            FileUtil.deleteFile(mSignPath);
        EventBus.getDefault().post(new AgreementEditEvent());
        // Closing these earlier screens takes the user past the whole upload and worker-management
        // flow; the event lets listeners refresh contract state.
        ActivityManager.getInstance().finishActivity(UploadEditActivity.class);
        ActivityManager.getInstance().finishActivity(ProjectWorkerManagerActivity.class);
        finish();
    }

    @Override
    public void onErrorCode(ErrorCode code) {
        super.onErrorCode(code);
        hideLoading();
        showToast("合同失败，请联系管理员'\n'"+code.getMessage());
    }

    private void showPDF(String localPath){
        // Page render errors are only logged, so a bad page does not stop the rest from loading.
        mPdfView.fromFile(new File(localPath))
                .onPageError((page, t) -> com.common.utils.utils.log.LogUtil.i(t.toString()))
                .load();
    }

    @Override
    public void downloadPdf() {
        String baseUrl = AppConstant.downloadUrl();
        String url = AppConstant.pdfUrl();
        // URL is download base + PDF path + worker user id + ".pdf"; for example, user id 42 ends
        // in "42.pdf".
        String tmpUrl = baseUrl+url+mMember.getUserId()+".pdf";
        RetrofitDownloadUtil.getInstance().downloadFile(tmpUrl, fileName, new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long currentLength, long totalLength) {

            }

            @Override
            public void onFinish(String localPath) {
                SignAgreementActivity activity1 = SignAgreementActivity.this;
                // Results that arrive after the screen has started finishing are ignored, so a
                // late download does not touch a closing activity.
                if (activity1!=null&&!activity1.isFinishing()) {
                    hideLoading();
                    mFilePath = localPath;
                    LogUtil.i(Thread.currentThread().toString());
                    // The PDF view is a View, so rendering is posted to the UI thread in case the
                    // listener runs on another thread.
                    runOnUiThread(() -> showPDF(localPath));
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                SignAgreementActivity activity = SignAgreementActivity.this;
                if (activity!=null&&!activity.isFinishing())
                {
                    hideLoading();

                    // The toast is posted to the UI thread for the same reason; mFilePath stays
                    // empty, so submit keeps refusing.
                    runOnUiThread(() -> showToast("下载失败，请重试"));
                    LogUtil.i("onFailure");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The downloaded PDF is temporary and is removed whenever the screen is destroyed, whether
        // or not the contract was signed.
        if (!TextUtils.isEmpty(mFilePath))
            FileUtil.deleteFile(mFilePath);

    }




}
