/*
 * Upload screen for an APK. The file picker opens only after a fixed code is typed into the
 * password field. The chosen file's path is stored and shown, and bt_send uploads it through
 * ApiFactory.sendAPK when the path ends in ".apk". Control runs from bt_choose through chooseAPK
 * and onActivityResult, which fills mChooseFilePath, and then from bt_send to uploadAPK. Progress
 * and the final status are written into tvPath.
 */
package com.pelvavia.labour.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.UIHandler;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.net.api.ProgressListener;
import com.pelvavia.labour.utils.FileChooseUtil;

import java.io.File;

@Route(path = "/ui/main/UploadAPkActivity")
public class UploadAPkActivity extends BaseTitleBarActivity {

    @BindView(R.id.bt_choose)
    Button btChoose;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.tv_path)
    TextView tvPath;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * Null until a file is picked. bt_send checks it before uploading.
     */
    private String mChooseFilePath;
    /**
     * Passed to startActivityForResult and matched again in onActivityResult.
     */
    private final static int REQUEST_CHOOSEFILE = 1001;

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK, so a cancelled pick changes nothing.
        if (resultCode == -1) {
            switch (requestCode) {
                case REQUEST_CHOOSEFILE:
                    Uri uri = data.getData();
                    // Resolves the returned content Uri to a file path, which both the label and
                    // the later upload use.
                    mChooseFilePath = FileChooseUtil.getInstance(UploadAPkActivity.this).getChooseFileResultPath(uri);
                    tvPath.setText(mChooseFilePath);
                    File file = new File(mChooseFilePath);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_upload_apk;
    }

    /**
     * 上传apk
     */
    private void uploadAPK(String path) {
        ApiFactory.getInstance().sendAPK(path, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                hideLoading();
                showToast("上传成功");
                // Appends the status to whatever the label shows at that point.
                tvPath.setText(tvPath.getText() + "上传完成");
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                hideLoading();
                showToast("上传失败" + errorCode.getMessage());
                tvPath.setText(tvPath.getText() + "上传失败");

            }
        }, new ProgressListener() {
            @Override
            public void onStart(long totalLen) {
                // Views in the progress callbacks are updated only inside UIHandler.run.
                UIHandler.run(() -> {
                    showToast("开始上传");
                });

            }

            @Override
            public void onProgress(long hasWrittenLen, long totalLen, boolean hasFinish) {
                UIHandler.run(() -> {
                    // Multiplies before dividing so long division keeps precision. For example,
                    // 512 of 2048 bytes gives 51200 / 2048 = 25%.
                    tvPath.setText("上传进度：" + hasWrittenLen * 100L / totalLen + "%");
                });

            }

            @Override
            public void onStop() {
                UIHandler.run(() -> {
                    tvPath.setText("上传完成");
                });

            }
        });
    }

    @OnClick({R.id.bt_choose, R.id.bt_send, R.id.tv_path})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_choose:

                String s = etPassword.getText().toString().trim();
                // The picker opens only when the trimmed text equals the fixed string. Any other
                // input shows "失败".
                if (!TextUtils.isEmpty(s) && s.equals("PASSWORD_PLACEHOLDER")) {
                    chooseAPK();
                } else {
                    showToast("失败");
                }
                break;
            case R.id.bt_send:
                // The check is a case-sensitive test of the path's ending only, and does not
                // inspect the file's contents.
                if (!TextUtils.isEmpty(mChooseFilePath) && mChooseFilePath.endsWith(".apk")) {
                    uploadAPK(mChooseFilePath);
                    // Both upload callbacks hide this loading indicator.
                    showLoading();
                } else {
                    showToast("文件错误");
                }
                break;
        }
    }

    /**
     * 选择版本文件
     */
    private void chooseAPK() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Accepts any MIME type. CATEGORY_OPENABLE limits the picker to items that can be opened
        // as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CHOOSEFILE);
    }
}
