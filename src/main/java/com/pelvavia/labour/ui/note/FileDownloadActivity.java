/*
 * Screen that downloads one file, named by the intent extras url and file_name, then lets the user
 * open or share it. initView reads the extras and picks an icon. initData waits 200 ms, shows a
 * loading dialog and starts RetrofitDownloadUtil, and the DownloadListener callbacks update the
 * status text. The isDowmloaded flag is set by the finish and failure callbacks; it gates the open
 * and share buttons and decides whether leaving asks for confirmation first.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.FileSizeUtil;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.utils.FileOpenUtils;
import com.pelvavia.labour.utils.ShareUtils;
import com.pelvavia.labour.utils.dialog.AlertLoadDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;
import com.pelvavia.labour.utils.retrofitdownload.DownloadListener;
import com.pelvavia.labour.utils.retrofitdownload.RetrofitDownloadUtil;

import java.io.File;

/**
 * 描述 : 文件下载界面
 */
@Route(path = "/ui/note/FileDownloadActivity")
public class FileDownloadActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_file_msg)
    TextView tvFileMsg;
    @BindView(R.id.iv_file_icon)
    ImageView ivFileIcon;

    private AlertLoadDialog mDialog;
    private String mUrl;
    private String mFileName;
    /**
     * Stays false until onFinish or onFailure runs. The click handler, the title bar back button
     * and onKeyDown all read it.
     */
    private boolean isDowmloaded;
    /**
     * Holds the local path reported by onFinish; open and share both use it.
     */
    private String mFileLocalPath;

    @Override
    protected BasePresenter createPresenter() {
        // Uses no presenter, because the download is driven directly through RetrofitDownloadUtil.
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_file_download;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("文档下载");
        mUrl = getIntent().getStringExtra("url");
        // The file_name extra must be present: updateIcon and setDialogTxt call endsWith on it and
        // would throw NullPointerException on null.
        mFileName = getIntent().getStringExtra("file_name");
        mDialog = AlertLoadDialog.getInstance().init(this);
        updateIcon();
    }

    private void updateIcon() {
        // The extension check is case-sensitive, so a name such as report.PDF matches no branch
        // and the icon from the layout stays.
        if (mFileName.endsWith(".doc")
                || mFileName.endsWith(".docx")) {
            ivFileIcon.setImageResource(R.mipmap.icon_word);

        } else if (mFileName.endsWith(".xlsx")) {
            ivFileIcon.setImageResource(R.mipmap.icon_excel);

        } else if (mFileName.endsWith(".zip")) {
            ivFileIcon.setImageResource(R.mipmap.icon_zip);
        }else if (mFileName.endsWith(".pdf")) {
            ivFileIcon.setImageResource(R.mipmap.icon_pdf_file);
        }
    }

    @Override
    protected void initData() {
        // Posts the start 200 ms later on the status view's handler and skips it if the activity
        // began finishing during that delay.
        tvFileMsg.postDelayed(() -> {
            if (!isFinishing()) {
                setDialogTxt();
                getExportFile(mUrl, mFileName);
            }
        }, 200);
    }

    private void setDialogTxt() {
        AlertLoadDialog.RemindData remindData = new AlertLoadDialog.RemindData();
        // A name ending in .zip gets text saying the file is being compressed; every other name
        // gets a generic loading text.
        if (mFileName.endsWith(".zip")) {
            remindData.setTxt("文件压缩中，请耐心等待");
        }else{
            remindData.setTxt("加载中，请稍后");
        }
        mDialog.setTxt(remindData);
        mDialog.show();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        showToast(errorCode.getMessage());
    }

    @OnClick({R.id.tv_open, R.id.tv_share, R.id.tv_file_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                //打开
                if (isDowmloaded) {
                    FileOpenUtils.openFile(mFileLocalPath, mContext);
                } else {
                    showToast("下载中，请稍后");
                }
                break;
            case R.id.tv_share:
                //分享
                if (isDowmloaded) {
                    ShareUtils.getInstance().shareFileToWeiChat(mFileLocalPath, this);
                } else {
                    showToast("下载中，请稍后");
                }
                break;
            case R.id.tv_file_msg:
                break;
        }
    }

    public void getExportFile(String url, String fileName) {
        RetrofitDownloadUtil.getInstance().downloadFile(url, fileName, new DownloadListener() {
            @Override
            public void onStart() {
                // Hides the loading dialog as soon as the transfer begins; from then on tvFileMsg
                // shows the progress.
                hideLoading();
                if (FileDownloadActivity.this != null && !FileDownloadActivity.this.isFinishing()) {
                    tvFileMsg.setText("开始下载");
                }
            }

            @Override
            public void onProgress(long currentLength, long totalLength) {
                if (FileDownloadActivity.this != null && !FileDownloadActivity.this.isFinishing()) {
                    // Shows only the bytes received so far, formatted by FileSizeUtil; totalLength
                    // is not used.
                    tvFileMsg.setText("文件下载中：" + FileSizeUtil.FormetFileSize(currentLength));
                }
            }

            @Override
            public void onFinish(String localPath) {
                if (FileDownloadActivity.this != null && !FileDownloadActivity.this.isFinishing()) {
                    hideLoading();
                    isDowmloaded = true;
                    LogUtil.i("onFinish" + localPath);
                    // Stores the path that open and share use. The status line then shows the size
                    // read from the file on disk, with the full path on a second line.
                    mFileLocalPath = localPath;
                    tvFileMsg.setText("下载完成 " + FileSizeUtil.FormetFileSize(new File(localPath).length()) + "\n" + localPath);
                    showToast("文件下载成功");
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                if (FileDownloadActivity.this != null && !FileDownloadActivity.this.isFinishing()) {
                    hideLoading();
                    isDowmloaded = true;
                    runOnUiThread(() -> {
                        // An empty or null error message falls back to a generic retry text for
                        // both the toast and the status line.
                        if (!TextUtils.isEmpty(errorCode.getMessage())) {
                            showToast(errorCode.getMessage());
                            tvFileMsg.setText("下载出错，" + errorCode.getMessage());
                        } else {
                            showToast("下载出错，请重试");
                            tvFileMsg.setText("下载出错，请重试");
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // mIvBack comes from the base title bar. Before the download completes, pressing it asks
        // for confirmation; afterwards it finishes with the left-in, right-out transition.
        mIvBack.setOnClickListener(v -> {
            if (!isDowmloaded) {
                showRemindDialog();
            } else {
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies to every key code, not only back: while isDowmloaded is false, the event is
        // consumed and the confirmation dialog is shown.
        if (!isDowmloaded) {
            showRemindDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showRemindDialog() {
        // Confirming calls finish without the custom transition that the title bar back button
        // uses.
        CommonSureDialog.instance().setTitleText("确认退出")
                .setContextText("文件下载中，退出将导致下载异常，是否退出？")
                .setOnItemListener(() -> finish())
                .show(getSupportFragmentManager(), "");
    }

    /**
     * 隐藏弹框
     */
    @Override
    public void hideLoading() {
        // mDialog is only assigned in initView, so the check covers any call made before that.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
