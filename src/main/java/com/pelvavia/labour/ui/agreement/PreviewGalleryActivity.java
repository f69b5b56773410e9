/*
 * Full-screen image pager that shows the URLs from the url intent extra, keeps a current/total
 * counter in step with paging, and lets the user save or share the current image. Both buttons
 * build the same permission set for the platform level and may show an explanatory dialog first,
 * then request camera and all-files storage access. Only when every permission is granted does the
 * flow go on to downloadImage or showShareDialog; a refusal sends the user to the settings page.
 * Downloads go through ShareUtils, and a loading indicator stays up until its listener reports
 * success or failure.
 */
package com.pelvavia.labour.ui.agreement;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.ToastUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.ui.agreement.adapter.VPGalleryAdapter;
import com.pelvavia.labour.ui.mine.dialog.ImageShareDialog;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.ShareUtils;
import com.pelvavia.labour.utils.StatusBarUtil;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.downloadUtils.DownloadImageListener;

import java.io.File;
import java.util.ArrayList;

/**
 * @ClassName PreviewGalleryActivity
 * @Description 预览图片
 */

@Route(path = "/ui/agreement/PreviewGalleryActivity")
public class PreviewGalleryActivity extends BaseTitleBarActivity {
    /**
     * Must be non-null, because initView calls size() on it; the download and share paths index it
     * with the pager position, so it must hold at least one URL there.
     */
    private ArrayList<String> mUrlList;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_finish)
    ImageView ivBack;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    private VPGalleryAdapter mVpGalleryAdapter;

    @Override
    protected int getTitleContentView() {
        // The status bar is made translucent and the root is not fitted to system windows, so the
        // images can extend beneath it.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        return R.layout.activity_preview_gallary;
    }


    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        mUrlList = getIntent().getStringArrayListExtra("url");
        // The shared title bar is hidden; the layout's own iv_finish button closes the screen
        // instead.
        setTitleBarGone();
        mVpGalleryAdapter = new VPGalleryAdapter(this, mUrlList);
        viewPager.setAdapter(mVpGalleryAdapter);
        // The pager opens on item 0, so the counter starts at 1; three URLs show 1/3.
        tvCount.setText("1/" + mUrlList.size());
    }

    @Override
    @OnClick({R.id.iv_finish, R.id.iv_download, R.id.iv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_download:
                String[] permission;
                // From Android 11 (VERSION_CODES.R) the all-files permission replaces write access
                // in the granted check; camera is checked on every level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permission = new String[]{Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA};
                } else {
                    permission = new String[]{Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA};
                }
                // The explanatory dialog appears only when isFastClick returns true and the
                // permissions are not all granted; otherwise the request starts at once.
                if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, permission)) {
                    CommonDialog.instance().setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(view -> {
                                // Agreeing in the dialog leads into the same request as the direct
                                // path.
                                showStoragePermission();
                            }).show(getSupportFragmentManager(), "");
                } else {
                    showStoragePermission();
                }
                break;
            case R.id.iv_share:
                // permission was declared in the download case; switch cases share one scope, so
                // the variable is reused here and assigned again before use.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permission = new String[]{Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA};
                } else {
                    permission = new String[]{Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA};
                }
                if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, permission)) {
                    CommonDialog.instance().setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(view -> {
                                showPermission();
                            }).show(getSupportFragmentManager(), "");
                } else {
                    showPermission();
                }
                break;

        }
    }

    private void showStoragePermission() {
        // This requests CAMERA and MANAGE_EXTERNAL_STORAGE on every platform level, unlike the
        // check in onClick, which uses WRITE_EXTERNAL_STORAGE before Android 11.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        // The pager position is read when the callback runs, so the image
                        // downloaded is the one visible at that moment.
                        downloadImage(mUrlList.get(viewPager.getCurrentItem()));
                    } else {
                        showMessage("请在设置中给予相应相机和存储权限");
                        // On any refusal the user is sent to the app's permission settings after
                        // the message.
                        PermissionPageUtils pageUtils = PermissionPageUtils.getInstance(this);
                        pageUtils.OpenPermissionPage();
                    }
                });
    }

    private void showPermission() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        // Same grant handling as showStoragePermission, but it opens the share
                        // dialog for the visible image.
                        showShareDialog(mUrlList.get(viewPager.getCurrentItem()));
                    } else {
                        showMessage("请在设置中给予相应相机和存储权限");
                        PermissionPageUtils pageUtils = PermissionPageUtils.getInstance(this);
                        pageUtils.OpenPermissionPage();
                    }
                });
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Integer addition runs before string concatenation, so position 1 of 3 shows 2/3.
                tvCount.setText(viewPager.getCurrentItem() + 1 + "/" + mUrlList.size());
            }
        });
    }

    private void showShareDialog(String mAvatarUrl) {
        // The download option fetches the image to a file and shares that local file to WeiXin;
        // the other option passes the URL straight to shareFileToMore without downloading.
        ImageShareDialog.getInstance().setOnDownloadListener(() -> {
            showLoading();
            ShareUtils.getInstance().downloadImage(mAvatarUrl, new DownloadImageListener() {

                @Override
                public void onDownloadSuccess(File file) {
                    hideLoading();
                    // Only an existing file is shared; otherwise the indicator is hidden and
                    // nothing is shown.
                    if (file.exists()) {
                        ShareUtils.getInstance().shareImageFileToWeiXin(PreviewGalleryActivity.this, file.getPath());
                    }
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    hideLoading();
                    ToastUtil.showSysToast(PreviewGalleryActivity.this, getString(R.string.download_fail));
                }
            });
        }).setOnShareListener(() -> ShareUtils.getInstance().shareFileToMore(PreviewGalleryActivity.this, mAvatarUrl)).show(getSupportFragmentManager(), "");
    }

    private void downloadImage(String mAvatarUrl) {
        showLoading();
        ShareUtils.getInstance().downloadImage(mAvatarUrl, new DownloadImageListener() {

            @Override
            public void onDownloadSuccess(File file) {
                hideLoading();
                if (file.exists()) {
                    // The toast tells the user where the file was saved.
                    ToastUtil.showSysToast(PreviewGalleryActivity.this, getString(R.string.file_download_success_save_to) + file.getPath());
                }
            }

            @Override
            public void onDownloadFailed(Exception e) {
                hideLoading();
                ToastUtil.showSysToast(PreviewGalleryActivity.this, getString(R.string.download_fail));
            }
        });
    }


    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter, so null is handed to the base class.
        return null;
    }
}
