/*
 * Collects an enterprise name and an optional logo, then asks the presenter to create the
 * enterprise. Tapping the logo opens the gallery with request code 1001; onActivityResult turns
 * the picked image into a path and starts the cropper. A second onActivityResult with the crop
 * result stores the cropped path in mImagePath and shows the logo. On success a
 * CreateEnterpriseEvent is posted and the screen closes; on failure loading is hidden and the
 * message shown.
 */
package com.pelvavia.labour.ui.enterprise;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.CreateEnterpriseEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseCreateContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseCreatePresenter;
import com.pelvavia.labour.ui.qrcode.QRImageCropActivity;
import com.pelvavia.labour.utils.PictureUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 创建企业: name and an optional logo (picked from the gallery, then cropped).
 */
@Route(path = "/ui/enterprise/EnterpriseCreateActivity")
public class EnterpriseCreateActivity extends BaseTitleBarActivity<EnterpriseCreatePresenter> implements EnterpriseCreateContract.View {

    @BindView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @BindView(R.id.iv_enterprise_logo)
    ImageView ivEnterpriseLogo;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    /**
     * Cropped logo file, or null when none was chosen.
     */
    private String mImagePath;

    @Override
    protected EnterpriseCreatePresenter createPresenter() {
        return new EnterpriseCreatePresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_create;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("创建企业");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_enterprise_logo, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_enterprise_logo:
                // 1001 must match the request code checked in onActivityResult; change one without
                // the other and the picked image is ignored.
                PictureUtils.selectImageFromGalary(this, 1001);
                break;
            case R.id.tv_create:
                // The name is trimmed, so one of only spaces counts as empty and is refused before
                // any request.
                String name = etEnterpriseName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入企业名称");
                    return;
                }
                showLoading();
                // mImagePath is still null when no logo was cropped, and the presenter then
                // receives null for the logo.
                presenter.create(name, mImagePath);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both an Intent and its data URI; a cancelled pick returns a non-OK result and
        // matches neither branch.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null && data.getData() != null) {
            String path = PictureUtils.handleImage(this, data);
            if (!TextUtils.isEmpty(path)) {
                // The picked image is not used as the logo; only the cropped file that comes back
                // through the branch below becomes the logo.
                QRImageCropActivity.start(this, path, false);
            } else {
                showToast(getString(R.string.please_choose_camera_to_send));
            }
        } else if (resultCode == QRImageCropActivity.RESULT_CROP && requestCode == QRImageCropActivity.REQUEST_CROP && data != null) {
            String path = data.getStringExtra("path");
            // A missing file is ignored, which keeps any earlier logo and mImagePath as they were.
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                mImagePath = path;
                GlideUtil.loadCircleImage(new File(path), this, ivEnterpriseLogo, R.mipmap.icon_enterprise_cover);
            }
        }
    }

    @Override
    public void createResult(Enterprise enterprise) {
        hideLoading();
        showToast("创建成功");
        // Posted before finish, so subscribers receive the new enterprise as this screen closes.
        EventBus.getDefault().post(new CreateEnterpriseEvent(enterprise));
        finish();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Hides the loading shown by the create tap, so the user can correct the name and try
        // again.
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
