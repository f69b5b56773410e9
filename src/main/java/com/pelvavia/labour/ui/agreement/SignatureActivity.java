/*
 * Captures a handwritten signature and returns it as a JPEG file path. SignaturePad callbacks keep
 * isCanSign in step with whether anything is drawn, and saving is refused until it is true. On
 * save, the pad bitmap is resized to the requested or default size, written under the image
 * directory and sent back through setResult(RESULT_OK) in the EXTRA_FILE_PATH extra before the
 * screen finishes. Clear empties the pad, and the back icon finishes without a result.
 */
package com.pelvavia.labour.ui.agreement;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.common.utils.utils.ImageTool;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseActivity;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.component.sign.SignaturePad;
import com.pelvavia.labour.utils.SpUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

@Route(path = "/ui/agreement/SignatureActivity")
public  class SignatureActivity extends BaseActivity implements
        SignaturePad.OnSignedListener {
    protected SignaturePad signature_pad;
    protected Button btnSave;
    protected Button btnClear;
    private ImageView mIvBack;

    /**
     * 签名文件路径
     */
    public static final String EXTRA_FILE_PATH = "filePath";
    /**
     * 图片宽度
     */
    public static final String EXTRA_IMG_WIDTH = "imgWidth";
    /**
     * 图片高度
     */
    public static final String EXTRA_IMG_HEIGHT = "imgHeight";
    public static final String EXTRA_FEATURE_CODE = "featureCode";

    /**
     * True after the pad reports a stroke and false after it is cleared; it starts false, so an
     * untouched pad cannot be saved.
     */
    private boolean isCanSign;

    @Override
    public Resources getResources() {
        // Density is recalculated on every resource lookup against a 640 dp design size. It is
        // based on width when the screen is wider than tall and on height otherwise, so the pad
        // layout scales in both orientations.
        int width = AutoSizeConfig.getInstance().getScreenWidth();
        int height = AutoSizeConfig.getInstance().getScreenHeight();
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640f, width > height);
        return super.getResources();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_signature;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all logic here is local to the views.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        this.signature_pad = this.findViewById(R.id.signature_pad);
        this.signature_pad.setFeatureCode("");
        mIvBack = findViewById(R.id.iv_back);
        btnSave = findViewById(R.id.btnSave);
        btnClear = findViewById(R.id.btnClear);
    }

    @Override
    public void onClick(View v) {
        if (v == btnSave) {
            if (isCanSign == false) {
                Toast.makeText(this, "请正确写入姓名", Toast.LENGTH_SHORT).show();
                return;
            }


            // The millisecond timestamp gives each save its own file name.
            String mFilePath = SpUtil.getImagePath() + "/" + System.currentTimeMillis() + ".jpg";
            if (TextUtils.isEmpty(mFilePath)) {
                throw new IllegalStateException("请传入图片保存路径");
            }
            // Output size defaults to 512 x 240 pixels; with no extras the signature is scaled to
            // 512 x 240, then compressed as JPEG at quality 80.
            int mWidth = getIntent().getIntExtra(EXTRA_IMG_WIDTH, 512);
            int mHeight = getIntent().getIntExtra(EXTRA_IMG_HEIGHT, 240);
            Bitmap bitmap = signature_pad.getSignatureBitmap();
            Bitmap bitmap1 = ImageTool.resizeImage(bitmap, mWidth, mHeight);
            try {
                // A missing directory surfaces as FileNotFoundException and is rethrown unchecked,
                // so no result is set for a file that was not written.
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 80, new FileOutputStream(mFilePath));
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
            Intent intent = new Intent();
            intent.putExtra(EXTRA_FILE_PATH, mFilePath);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v == btnClear) {
            signature_pad.clear();
        } else if (v==mIvBack){
            finish();
        }
    }

    @Override
    protected void initListener() {
        // Wiring happens after initView has found the views; onClick compares the clicked view
        // against these same references.
        this.signature_pad.setOnSignedListener(this);
        this.btnSave.setOnClickListener(this);
        this.btnClear.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onSigned() {
        isCanSign = true;
    }

    @Override
    public void onClear() {
        isCanSign = false;
    }

}
