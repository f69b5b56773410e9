/*
 * Shows one avatar image full screen and lets the user save or share it. The bundle extras
 * avatar_url and avatar_type choose between loading a remote URL and a local file path, and that
 * same mType later decides whether saving or sharing must first download the image through
 * ShareUtils. The download and share buttons go through a permission step that requests camera and
 * manage-external-storage before acting, while a long press on the image opens the share dialog
 * directly.
 */
package com.pelvavia.labour.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.ToastUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseActivity;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.component.photoview.PhotoView;
import com.pelvavia.labour.ui.mine.dialog.ImageShareDialog;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.ShareUtils;
import com.pelvavia.labour.utils.StatusBarUtil;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.downloadUtils.DownloadImageListener;

import java.io.File;

/**
 * 功能描述：头像查看
 *
 */
@Route(path = "/ui/mine/AvatarActivity")
public class AvatarActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.photoview)
    PhotoView photoview;

    /**
     * Expected to be URI_HTTP or File_PATH. Any other value leaves the photo view empty, and the
     * save and share paths then treat mAvatarUrl as a local file.
     */
    private int mType;
    private String mAvatarUrl;//图片路径
    /**
     * These are the values expected in the avatar_type extra.
     */
    public static int URI_HTTP = 1;//图片类型为URl
    public static int File_PATH = 2;//图片类型为本地文件

    @Override
    protected int getContentViewId() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        return R.layout.activity_avatar;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The intent must carry a Bundle under the key "bundle"; without it, getString is called
        // on null and this line throws a NullPointerException.
        mAvatarUrl = getIntent().getBundleExtra("bundle").getString("avatar_url");
        mType = getIntent().getBundleExtra("bundle").getInt("avatar_type");
        if (mType == File_PATH) {
            // A path that does not exist shows the default icon instead of starting a Glide load.
            // A null path throws here because File rejects a null pathname.
            if (new File(mAvatarUrl).exists()) {
                GlideUtil.loadImage(mAvatarUrl, this, photoview, R.mipmap.icon_image_default, false);
            } else {
                photoview.setImageResource(R.mipmap.icon_image_default);
            }
        } else if (mType == URI_HTTP) {
            // A null or empty URL shows the default icon without a network request.
            if (!TextUtils.isEmpty(mAvatarUrl)) {
                GlideUtil.loadImage(mAvatarUrl, this, photoview, R.mipmap.icon_image_default, false);
            } else {
                photoview.setImageResource(R.mipmap.icon_image_default);
            }
        }
    }

    @Override
    protected void initListener() {
        // Returning true consumes the long press. This path opens the share dialog without the
        // permission step.
        photoview.setOnLongClickListener(v -> {
            showShareDialog();
            return true;
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 下载图片
     */
    private void downloadImage() {
        // Only remote images are downloaded. For a local file, the toast reports its existing path
        // as the saved location and nothing is copied.
        if (mType == URI_HTTP) {
            //下载图片
            showLoading();
            ShareUtils.getInstance().downloadImage(mAvatarUrl, new DownloadImageListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    hideLoading();
                    // The success toast appears only if the downloaded file exists; otherwise the
                    // loading indicator is hidden and nothing else is shown.
                    if (file.exists()) {
                        ToastUtil.showSysToast(AvatarActivity.this, getString(R.string.file_download_success_save_to) + file.getPath());
                    }
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    hideLoading();
                    ToastUtil.showSysToast(AvatarActivity.this, getString(R.string.download_fail));
                }
            });
        } else {
            ToastUtil.showSysToast(AvatarActivity.this, getString(R.string.file_download_success_save_to) + mAvatarUrl);
        }
    }

    /**
     * 分享图片
     */
    private void showShareDialog() {
        // The dialog's download action does not save the image. A remote image is downloaded and
        // its file path is passed to shareImageFileToWeiXin, while a local file is passed straight
        // through by its path.
        ImageShareDialog.getInstance().setOnDownloadListener(() -> {
            if (mType == URI_HTTP) {
                //下载图片
                showLoading();
                ShareUtils.getInstance().downloadImage(mAvatarUrl, new DownloadImageListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        hideLoading();
                        if (file.exists()) {
                            ShareUtils.getInstance().shareImageFileToWeiXin(AvatarActivity.this, file.getPath());
                        }
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        hideLoading();
                        ToastUtil.showSysToast(AvatarActivity.this, getString(R.string.download_fail));
                    }
                });
            } else {
                ShareUtils.getInstance().shareImageFileToWeiXin(AvatarActivity.this, mAvatarUrl);
            }
        })
                .setOnShareListener(() -> {
                    // The share action passes the remote URL itself to shareFileToMore without
                    // downloading. For local files it only shows a message.
                    if (mType == URI_HTTP) {
                        ShareUtils.getInstance().shareFileToMore(AvatarActivity.this, mAvatarUrl);
                    } else {
                        showMessage(getString(R.string.note_support_share_file));
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    @OnClick({R.id.iv_back, R.id.iv_download, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_download:
                // The explanation dialog appears only when ClickUtil.isFastClick() returns true
                // and the storage-camera permissions are not yet granted. In every other case the
                // permission request runs at once, and agreeing in the dialog leads to the same
                // request.
                if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
                    //展示说明
                    CommonDialog.instance()
                            .setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(v -> showStoragePermission())
                            .show(getSupportFragmentManager(), "");
                } else {
                    showStoragePermission();
                }
                break;
            case R.id.iv_share:
                // Same gate as the download button, but it ends in the share dialog.
                if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
                    //展示说明
                    CommonDialog.instance()
                            .setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(v -> showPermission())
                            .show(getSupportFragmentManager(), "");
                } else {
                    showPermission();
                }
                break;
        }
    }

    private void showStoragePermission() {
        // Both permissions must be granted (all is true) before the download runs. Otherwise the
        // user gets a message and PermissionPageUtils opens the permission settings page.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        downloadImage();
                    } else {
                        showMessage("请在设置中给予相应相机和存储权限");
                        PermissionPageUtils.getInstance(AvatarActivity.this).OpenPermissionPage();
                    }
                });
    }

    private void showPermission() {
        // Same request as showStoragePermission, but a full grant opens the share dialog.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        showShareDialog();
                    } else {
                        showMessage("请在设置中给予相应相机和存储权限");
                        PermissionPageUtils.getInstance(AvatarActivity.this).OpenPermissionPage();
                    }
                });
    }
}
