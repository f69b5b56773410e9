/*
 * Runs face check-in from a live camera preview, in manual or automatic mode. After permissions
 * are handled, with a declined explanation dialog closing the screen, CWCamera2 opens and sets
 * isPreview. The mode toggle either starts a four-second OperationCountdownTimer that captures
 * when it ends, or releases that timer and shows the manual capture button again. Each capture
 * saves the bitmap as a PNG and returns its path as the "url" extra with RESULT_OK, then finishes.
 * Unlike the collect screen, isPreview is not changed by the countdown ticks.
 */
package com.pelvavia.labour.ui.signin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.ScreenUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.CWCamera2;
import com.pelvavia.labour.ui.signin.constract.FaceSignInContract;
import com.pelvavia.labour.ui.signin.dialog.ApplyPermissionDialog;
import com.pelvavia.labour.ui.signin.presenter.FaceSignInPresenter;
import com.pelvavia.labour.utils.ImageUtils;
import com.pelvavia.labour.utils.OperationCountdownTimer;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.SoundPoolUtil;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.dialog.CommonDialog;

@Route(path = "/ui/signin/FaceSignInActivity")
public class FaceSignInActivity extends BaseTitleBarActivity<FaceSignInPresenter> implements
        FaceSignInContract.View, OperationCountdownTimer.Callback {

    @BindView(R.id.sfv)
    CWCamera2 sfv;
    @BindView(R.id.iv_change_logo)
    ImageView ivChangeLogo;
    @BindView(R.id.tv_change_camera)
    TextView tvChangeCamera;
    @BindView(R.id.ll_change_camera)
    LinearLayout llChangeCamera;
    @BindView(R.id.tv_take_photo)
    TextView tvTakePhoto;
    @BindView(R.id.ll_take_photo)
    LinearLayout llTakePhoto;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Set only when the camera opens. Until then, both buttons show a "camera starting" toast
     * instead of acting.
     */
    private boolean isPreview;
    @BindView(R.id.rl_contain)
    RelativeLayout rlContain;

    /**
     * Created when entering automatic mode and released when leaving it.
     */
    OperationCountdownTimer mCountdownTimer = null;

    @Override
    protected FaceSignInPresenter createPresenter() {
        return new FaceSignInPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_face_sign_in;
    }


    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("人脸打卡");
        rlContain.post(() -> {
            final ViewGroup.LayoutParams layoutParams = rlContain.getLayoutParams();
            layoutParams.width = ScreenUtil.getDisplayWidth();
            // Height is width × 16/9, so a 1080-pixel-wide display gives 1920.
            layoutParams.height = (int) (ScreenUtil.getDisplayWidth() * Float.valueOf(16f / 9f));
            rlContain.setLayoutParams(layoutParams);
        });
        // The returned instance is discarded; takePhoto later calls the static SoundPoolUtil.play.
        SoundPoolUtil.getInstance(this);
    }


    @Override
    protected void initData() {
        if (!XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
            CommonDialog.instance()
                    .setRightText(getString(R.string.agree))
                    .setTitle(getString(R.string.permission_introdece_title))
                    .setText(getString(R.string.permission_introduce))
                    .setSureListener(view -> showPermission())
                    .setCancelListener(view -> this.finish())
                    .show(getSupportFragmentManager(), "");
        } else {
            showPermission();
        }
    }

    private void showPermission() {
        // 申请权限
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    // Only a grant of every requested permission opens the camera; anything less
                    // shows the settings dialog.
                    if (all) {
                        openCamera();
                    } else {
                        hideLoading();
                        showPermissionDialog();
                    }
                });
    }

    private void openCamera() {
        sfv.setCameraOpenCallback(isOpenCameraResult -> {
            if (isOpenCameraResult) {
                isPreview = true;
                sfv.startPreview();
            }
        });
    }

    private void showPermissionDialog() {
        ApplyPermissionDialog.instance().setOnItemListener(new ApplyPermissionDialog.OnItemListener() {
            @Override
            public void onItemSureListener() {
                Intent locationIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null));
                // Launch the settings page only when a handler exists; otherwise stay open with a
                // toast.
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
    @OnClick({R.id.ll_change_camera, R.id.tv_take_photo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_change_camera:
                if (isPreview) {
                    // The label reads "自动" while in manual mode. Tapping it starts a 4000 ms timer
                    // ticking every 1000 ms, relabels it "手动" and hides the manual capture button.
                    // A tap in automatic mode reverses all three.
                    if (tvChangeCamera.getText().toString().equals("自动")) {
                        mCountdownTimer = new OperationCountdownTimer(4 * 1000L, 1000L, this);
                        mCountdownTimer.start();
                        tvChangeCamera.setText("手动");
                        llTakePhoto.setVisibility(View.GONE);
                    } else {
                        // Releasing the timer cancels the pending automatic capture.
                        mCountdownTimer.release();
                        tvChangeCamera.setText("自动");
                        llTakePhoto.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast("相机启动中，请稍等");
                }
                break;
            case R.id.tv_take_photo:
                // Manual capture is allowed only once the preview is running.
                if (isPreview) {
                    takePhoto();
                } else {
                    showToast("相机启动中，请稍等");
                }
            // The tv_take_photo case has no break and continues into default, which only breaks.
            default:
                break;

        }
    }


    /**
     * The file name is built inside the callback, so its timestamp is when the bitmap arrived,
     * e.g. 1234567890123.png in the stored image directory.
     */
    private void takePhoto() {
        SoundPoolUtil.play(1);
        showLoading();
        sfv.capture();
        sfv.setCaptureImageCallBack(bitmap -> {
            hideLoading();
            final String dirs = SpUtil.getImagePath() + "/";
            final String filename = System.currentTimeMillis() + ".png";
            ImageUtils.saveBitmapToFile(bitmap, dirs, filename);
            Intent intent = new Intent();
            intent.putExtra("url", dirs + filename);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (!isFinishing()) {
            // Integer division shows whole seconds, so 3600 ms left is displayed as "3".
            tvEndTime.setText(String.valueOf(millisUntilFinished / 1000L));
        }
    }


    @Override
    public void onCountdownFinish() {
        // Automatic capture fires only if the preview is still marked running; the countdown label
        // is cleared after the capture starts.
        if (!isFinishing() && isPreview) {
            takePhoto();
            tvEndTime.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
