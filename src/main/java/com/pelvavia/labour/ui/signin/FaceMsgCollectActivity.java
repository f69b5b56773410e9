/*
 * Drives face registration in two steps: capture a photo, then confirm it for check-in. After
 * permissions are handled, tapping the photo button or the left panel opens the camera capture
 * screen. onActivityResult reads the returned file path, base64-encodes the file and sends it
 * through the presenter. When the presenter reports success in deviseCardResult, the second step
 * indicator is highlighted and a confirmation dialog appears. Confirming sends the user id and the
 * stored path through updateCardMessage, and updateFaceResult copies the returned face state into
 * the saved user info and closes the screen. Presenter errors arrive in onErrorCode.
 */
package com.pelvavia.labour.ui.signin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.Base64Utils;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.constract.FaceMsgCollectContract;
import com.pelvavia.labour.ui.signin.dialog.ApplyPermissionDialog;
import com.pelvavia.labour.ui.signin.presenter.FaceMsgCollectPresenter;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.io.File;

/**
 * desc : 人脸信息采集页面
 */
@Route(path = "/ui/signin/FaceMsgCollectActivity")
public class FaceMsgCollectActivity extends BaseTitleBarActivity<FaceMsgCollectPresenter> implements
        FaceMsgCollectContract.View {
    @BindView(R.id.iv_idcard_left)
    ImageView ivIdcardLeft;
    @BindView(R.id.tv_take_photo)
    TextView tvTakePhoto;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_upload_remind)
    TextView tvUploadRemind;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_second_desc)
    TextView tvSecondDesc;
    /**
     * Path of the last captured photo, set in onActivityResult and read when the confirmation
     * dialog is accepted. Each new capture overwrites it.
     */
    private String mPath;


    @Override
    protected FaceMsgCollectPresenter createPresenter() {
        // The presenter receives this activity both as its context and as its view callback.
        return new FaceMsgCollectPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_face_msg_collect;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("信息采集");
    }

    @Override
    protected void initData() {
        // Same flow as the capture screen: an explanation dialog when permissions are missing,
        // otherwise a direct request.
        if (!XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
            CommonDialog.instance()
                    .setRightText(getString(R.string.agree))
                    .setTitle(getString(R.string.permission_introdece_title))
                    .setText(getString(R.string.permission_introduce))
                    .setSureListener(view -> {
                        requestPermission();
                    })
                    .show(getSupportFragmentManager(), "");
        } else {
            requestPermission();
        }
    }


    private void requestPermission() {
        // 申请权限
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    // A full grant does nothing further here; capture waits for the user to tap.
                    if (!all) {
                        hideLoading();
                        showPermissionDialog();
                    }
                });
    }


    private void showPermissionDialog() {
        ApplyPermissionDialog.instance().setOnItemListener(new ApplyPermissionDialog.OnItemListener() {
            @Override
            public void onItemSureListener() {
                Intent locationIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null));
                // Launch the settings page only if a handler exists; otherwise stay open and show
                // a toast.
                if (locationIntent.resolveActivity(getPackageManager()) != null) { // 设备存在，才能跳转
                    startActivityForResult(locationIntent, 1);
                    finish();
                } else {
                    showToast(getString(R.string.device_is_not_support_plaese_to_setting));
                }
            }

            @Override
            public void onItemCancelListener() {
                finish();
            }
        }).show(getSupportFragmentManager(), "");

    }

    @Override
    @OnClick({R.id.tv_take_photo, R.id.rl_left})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the photo button and the left panel open the same capture screen.
            case R.id.tv_take_photo:
            case R.id.rl_left:
                //开始采集人脸信息
                ARouterUtils.startFaceCameraCollectActivity(this);
                break;
            default:
                break;

        }
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        // Hides the spinner shown before the upload or update call and shows the server's message.
        hideLoading();
        showToast(error.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 100 is handled. The settings launch uses code 1 and is
        // ignored here, and null data is dropped without feedback.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                mPath = data.getStringExtra("url");
                File file = new File(mPath);
                // A missing file shows a toast and sends nothing.
                if (file.exists()) {
                    showLoading();
                    // The whole file is read into one Base64 string in memory before upload.
                    presenter.uploadCardDevise(Base64Utils.fileToBase64Str(file));
                } else {
                    showToast("文件有误，请重试");
                }
            }

        }
    }

    @Override
    public void deviseCardResult() {
        hideLoading();
        // The indicator and dialog are skipped once the activity is finishing, so a late response
        // does not touch a closing screen.
        if (!isFinishing()) {
            tvSecond.setBackgroundResource(R.drawable.shape_circle_solid_bg);
            tvSecondDesc.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            showSureDialog();
        }
    }


    @Override
    public void updateFaceResult(UserInfo info) {
        // Only the face state is merged into the locally stored user info, which is then saved
        // back.
        final UserInfo userInfo = UserUtils.getUserInfo();
        userInfo.setFaceState(info.getFaceState());
        UserUtils.setUserInfo(userInfo);
        hideLoading();
        showToast("完成人脸采集");
        finish();
    }


    private void showSureDialog() {
        CommonSureDialog.instance().setTitleText("验证通过")
                .setContextText("确认用此照片用作人脸识别考勤？")
                .setOnItemListener(new CommonSureDialog.OnItemListener() {
                    @Override
                    public void onItemListener() {
                        showLoading();
                        // Sends the raw file path from mPath, not the Base64 string used for the
                        // earlier upload.
                        presenter.updateCardMessage(UserUtils.getUserId(), mPath);
                    }
                }).show(getSupportFragmentManager(), "");
    }
}
