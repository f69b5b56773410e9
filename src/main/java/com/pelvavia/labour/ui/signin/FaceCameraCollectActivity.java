/*
 * Runs a timed photo capture for face collection and hands the saved image path back to the
 * caller. Once camera and storage permissions are granted, the CWCamera2 view opens and starts its
 * preview; a tap on the start button runs a three-second countdown, and when it ends the frame is
 * captured, saved as a PNG and returned as the "url" extra with RESULT_OK. isPreview is the shared
 * gate: the open callback sets it, each countdown tick clears it so taps are ignored while
 * counting, and the finish callback sets it again before capturing. If permissions are refused, a
 * dialog offers the app's system settings page or closes the screen.
 */
package com.pelvavia.labour.ui.signin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.ScreenUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.CWCamera2;
import com.pelvavia.labour.ui.signin.dialog.ApplyPermissionDialog;
import com.pelvavia.labour.utils.ImageUtils;
import com.pelvavia.labour.utils.OperationCountdownTimer;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.SoundPoolUtil;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.dialog.CommonDialog;

/**
 * describe:人脸录入
 **/
@Route(path = "/ui/signin/FaceCameraCollectActivity")
public class FaceCameraCollectActivity extends BaseTitleBarActivity implements OperationCountdownTimer.Callback {

    @BindView(R.id.sfv)
    CWCamera2 sfv;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Gate for starting a countdown. It is set when the camera opens, cleared on every tick and
     * set again when the countdown ends.
     */
    private boolean isPreview;
    /**
     * Replaced by a new timer on each accepted tap of the start button.
     */
    OperationCountdownTimer mCountdownTimer;
    @BindView(R.id.tv_start_take_photo)
    TextView tvStartTakePhoto;
    @BindView(R.id.rl_contain)
    RelativeLayout rlContain;
    /**
     * Shared sound player, set in initView; takePhoto plays sound 1 from it.
     */
    private SoundPoolUtil mInstance;

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, because nothing on this screen calls one.
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_face_camera_collect;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("信息采集");
        // Posted so it runs once the container is attached and has layout params. The height is
        // width × 16/9: a 1080-pixel-wide display gives 1080 × 1.777… = 1920 after the int cast.
        rlContain.post(() -> {
            final ViewGroup.LayoutParams layoutParams = rlContain.getLayoutParams();
            layoutParams.width = ScreenUtil.getDisplayWidth();
            layoutParams.height = (int) (ScreenUtil.getDisplayWidth() * Float.valueOf(16f / 9f));
            rlContain.setLayoutParams(layoutParams);
        });
        mInstance = SoundPoolUtil.getInstance(this);
    }


    @Override
    protected void initData() {
        // Without the permissions, an explanation dialog comes first and the request runs only
        // after the user agrees. Otherwise the request runs directly, and its granted branch is
        // what opens the camera.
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

    /**
     * CAMERA and MANAGE_EXTERNAL_STORAGE are requested together. `all` is true only when every one
     * is granted, so a partial grant takes the denial branch.
     */
    private void requestPermission() {
        // 申请权限
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        openCamera();
                    } else {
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
                // The resolveActivity check keeps startActivityForResult from throwing on devices
                // with no app-details screen. This screen finishes only after the settings page is
                // launched; otherwise it stays open and shows a toast.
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


    /**
     * The preview starts only when the camera reports a successful open. On failure isPreview
     * stays false, so taps on the start button do nothing.
     */
    private void openCamera() {
        sfv.setCameraOpenCallback(isOpenCameraResult -> {
            if (isOpenCameraResult) {
                isPreview = true;
                sfv.startPreview();
            }
        });
    }


    @Override
    @OnClick({R.id.tv_end_time, R.id.tv_start_take_photo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_take_photo:
                // Each accepted tap builds a timer of 3000 ms that ticks every 1000 ms. Because
                // onTick clears isPreview, further taps are ignored until the countdown finishes.
                if (isPreview) {
                    mCountdownTimer = new OperationCountdownTimer(3 * 1000L, 1000L, this);
                    mCountdownTimer.start();
                }
                break;
            default:
                break;

        }
    }


    /**
     * The directory is the stored image path plus "/", and the file name is the current time in
     * milliseconds plus ".png". Once the camera delivers the bitmap, the callback hides the
     * spinner, saves the file and returns dirs + filename as "url".
     */
    private void takePhoto() {
        mInstance.play(1);
        String dirs = SpUtil.getImagePath() + "/";
        String filename = System.currentTimeMillis() + ".png";
        showLoading();
        sfv.capture();
        sfv.setCaptureImageCallBack(bitmap -> {
            hideLoading();
            ImageUtils.saveBitmapToFile(bitmap, dirs, filename);
            Intent intent = new Intent();
            intent.putExtra("url", dirs + filename);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Cleared on every tick so onClick cannot start a second countdown while this one runs.
        isPreview = false;
        if (!isFinishing()) {
            // Integer division shows whole seconds, so 2400 ms left is displayed as "2".
            tvEndTime.setText(String.valueOf(millisUntilFinished / 1000L));
        }
    }


    @Override
    public void onCountdownFinish() {
        // isPreview is set before the check, so the capture here depends only on whether the
        // activity is finishing.
        isPreview = true;
        if (!isFinishing() && isPreview) {
            tvEndTime.setText("");
            showLoading();
            takePhoto();
        }
    }

}
