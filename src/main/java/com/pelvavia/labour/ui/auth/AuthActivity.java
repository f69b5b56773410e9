/*
 * Runs the first identity-verification step: the user supplies a front and a back ID-card image,
 * from the gallery or the camera, and submits both through AuthPresenter. A tap on either card
 * area goes through a permission request, then a bottom dialog choosing camera or gallery, and
 * selectImage records in isCardLeft which side the coming result belongs to. onActivityResult
 * turns the result into a file path, and lubanZip compresses a copy, stores its path in
 * imagePathLeft or imagePathRight and previews it. Submitting needs both paths set to existing
 * files, and the presenter answers through sendIdCardResult or onErrorCode, both of which hide the
 * loading state.
 */
package com.pelvavia.labour.ui.auth;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.BitmapUtils;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.FileUtil;
import com.common.utils.utils.ToastUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.common.utils.utils.log.LogUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.AuthContract;
import com.pelvavia.labour.ui.auth.presenter.AuthPresenter;
import com.pelvavia.labour.ui.mine.dialog.BottomChooseDialog;
import com.pelvavia.labour.utils.MyClickableSpan;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 认证的第一步
 */

@Route(path = "/ui/auth/AuthActivity")
public class AuthActivity extends BaseTitleBarActivity<AuthPresenter> implements AuthContract.View {


    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.send_card_left)
    TextView sendCardLeft;
    @BindView(R.id.send_card_right)
    TextView sendCardRight;
    @BindView(R.id.iv_idcard_left)
    ImageView ivIdcardLeft;
    @BindView(R.id.iv_idcard_right)
    ImageView ivIdcardRight;
    @BindView(R.id.tv_upload_remind)
    TextView tvUploadRemind;


    /**
     * Same object as the base class's presenter, copied in initView; sendIdCard is called on it
     * when the user submits.
     */
    private AuthPresenter mAuthPresenter;
    /**
     * 是否是左边
     */
    private boolean isCardLeft;
    /**
     * 图片本地路径-正面
     */
    private String imagePathLeft;
    /**
     * 图片本地路径-反面
     */
    private String imagePathRight;
    /**
     * Flags for the image source chosen in the bottom dialog; they are only compared in
     * selectImage and never passed to startActivityForResult.
     */
    public static int SELECT_FROM_LOCAL = 1003;
    public static int SELECT_FROM_CAMERA = 1004;

    /**
     * Flags naming which card side a pick is for; selectImage turns them into the isCardLeft
     * boolean.
     */
    public static int SELECT_CARD_LEFT = 1005;
    public static int SELECT_CARD_RIGHT = 1006;
    /**
     * Request codes actually given to startActivityForResult and matched again in
     * onActivityResult.
     */
    private final int REQUEST_CODE_FROM_GALLERY = 1001;
    private final int REQUEST_CODE_FROM_CAMERA = 1002;
    /**
     * File the camera app is told to write into; set in selectImageFromCamera and read back in
     * onActivityResult, so it has to survive activity recreation (see onSaveInstanceState).
     */
    private File mCameraFile;

    /**
     * Supplies the presenter to the base class, passing this activity for both constructor
     * arguments.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new AuthPresenter(this, this);
    }

    /**
     * The camera or gallery app may run while this activity is destroyed; saving the camera file
     * path and the pending side lets onActivityResult still find the photo and put it on the right
     * card after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString("camera_file_path", mCameraFile.getPath());
        }
        outState.putBoolean("is_card_left", isCardLeft);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key leaves mCameraFile unchanged, and isCardLeft falls back to its current
        // value.
        String cameraPath = savedInstanceState.getString("camera_file_path");
        if (cameraPath != null) {
            mCameraFile = new File(cameraPath);
        }
        isCardLeft = savedInstanceState.getBoolean("is_card_left", isCardLeft);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Binding has to happen before updateContent, which writes into tvUploadRemind.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.real_auth));
        mAuthPresenter = presenter;
        updateContent();
    }


    @Override
    protected void initListener() {

    }

    /**
     * 给文字中指定的文本加上点击事件
     */
    private void updateContent() {
        // Colours the key phrase inside the upload reminder text through setClickableSpan.
        String contentStr = getString(R.string.upload_id_card_remind);
        SpannableString spannableString = new SpannableString(contentStr);
        setClickableSpan(spannableString, v -> {

        }, contentStr, getString(R.string.upload_id_card_remind_key));
        tvUploadRemind.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpan.
        tvUploadRemind.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.rl_left, R.id.rl_right, R.id.send_card_left, R.id.send_card_right, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
            case R.id.send_card_left:
                // The explanation dialog appears only when ClickUtil.isFastClick() returns true
                // and the camera/storage permissions are not all granted; in every other case the
                // request starts at once. Either way the side goes on as SELECT_CARD_LEFT.
                if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
                    CommonDialog.instance()
                            .setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(v -> permissionRequestLeft(SELECT_CARD_LEFT))
                            .show(getSupportFragmentManager(), "");
                } else {
                    permissionRequestLeft(SELECT_CARD_LEFT);
                }
                break;
            case R.id.rl_right:
            case R.id.send_card_right:
                // Same flow for the back side; permissionRequestLeft serves both sides, with the
                // side carried in its argument.
                if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
                    CommonDialog.instance()
                            .setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(v -> permissionRequestLeft(SELECT_CARD_RIGHT))
                            .show(getSupportFragmentManager(), "");
                } else {
                    permissionRequestLeft(SELECT_CARD_RIGHT);
                }
                break;
            case R.id.tv_send:
                // Both paths must be set and must point to files that still exist on disk;
                // otherwise a toast is shown and nothing is sent.
                if (TextUtils.isEmpty(imagePathLeft) || TextUtils.isEmpty(imagePathRight)) {
                    ToastUtil.showSysToast(this, "请先上传身份证照片");
                    return;
                }
                if (!new File(imagePathLeft).exists() || !new File(imagePathRight).exists()) {
                    ToastUtil.showSysToast(this, "上传证件有误");
                    return;
                }
                // Loading is hidden again in sendIdCardResult or onErrorCode.
                showLoading();
                mAuthPresenter.sendIdCard(imagePathLeft, imagePathRight);
                break;
        }
    }


    /**
     * Asks XXPermissions for CAMERA and MANAGE_EXTERNAL_STORAGE. If all are granted, a bottom
     * dialog offers camera or gallery and forwards requestCode (SELECT_CARD_LEFT or
     * SELECT_CARD_RIGHT) with the chosen source to selectImage; otherwise it shows a toast and
     * opens the permission page.
     */
    private void permissionRequestLeft(int requestCode) {


        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        BottomChooseDialog chooseDialog = BottomChooseDialog.
                                getInstance();
                        chooseDialog.setOnCameraListener(() -> {
                            selectImage(requestCode, SELECT_FROM_CAMERA);
                        })
                                .setOnPhotoListener(() -> {
                                    selectImage(requestCode, SELECT_FROM_LOCAL);
                                });
                        chooseDialog.show(getSupportFragmentManager(), "");

                    } else {
                        showToast("请在设置中给予相应相机和存储权限");
                        PermissionPageUtils.getInstance(AuthActivity.this).OpenPermissionPage();
                    }

                });
    }

    /**
     * 认证完成
     */
    @Override
    public void sendIdCardResult(IDCardInfo idCardInfo) {
        // The recognised card data is handed on to the next screen through ARouterUtils.
        hideLoading();
        ARouterUtils.startAuthMessageActivity(idCardInfo);
    }

    /**
     * 如果不是身份证，会返回此错误
     */
    @Override
    public void onErrorCode(ErrorCode code) {
        hideLoading();
        // Shows the error's message with a prompt to choose a correct ID-card photo appended.
        showToast(code.getMessage() + ",请选择正确的身份证照片");
    }

    /**
     * 选择图片
     */
    private void selectImage(int requestCode, int type) {
        // onActivityResult only sees the gallery or camera request code, so the side is kept in a
        // field until the result arrives. Example: SELECT_CARD_RIGHT (1006) gives isCardLeft =
        // false.
        isCardLeft = requestCode == SELECT_CARD_LEFT;
        if (type == SELECT_FROM_LOCAL) {
            selectImageFromGalary();
        } else {
            selectImageFromCamera();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving earlier paths and previews as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FROM_GALLERY) {
                if (data != null && data.getData() != null) {
                    // handleImage returns null for URIs it cannot map to a file path; then a toast
                    // is shown and neither path changes.
                    String imagePath = handleImage(data);
                    if (!TextUtils.isEmpty(imagePath)) {
                        if (isCardLeft) {
                            // The raw path is stored first and lubanZip replaces it with the
                            // compressed path on success, so if compression fails the uncompressed
                            // picked file is what gets sent.
                            imagePathLeft = imagePath;
                            lubanZip(isCardLeft, imagePath);
                        } else {
                            imagePathRight = imagePath;
                            lubanZip(isCardLeft, imagePath);
                        }
                    } else {
                        showToast(getString(R.string.please_choose_camera_to_send));
                    }
                }

            } else if (requestCode == REQUEST_CODE_FROM_CAMERA) {
                if (isCardLeft) {
                    // The camera wrote into mCameraFile; the path returned by
                    // BitmapUtils.compressImage is stored and then passed to lubanZip for further
                    // compression and the preview.
                    imagePathLeft = BitmapUtils.compressImage(mCameraFile.getPath());
                    lubanZip(isCardLeft, imagePathLeft);
                } else {
                    imagePathRight = BitmapUtils.compressImage(mCameraFile.getPath());
                    lubanZip(isCardLeft, imagePathRight);
                }

            }

        }
    }

    /**
     * 压缩图片
     */
    private void lubanZip(boolean isCard, String content) {
        // Copies the image to <image dir>/luban/copy_<name>, compresses that copy with Luban into
        // the image dir, and on success stores the result path for the side given by isCard and
        // previews it. Example: content /x/123.jpg gives the copy SpUtil.getImagePath() +
        // /luban/copy_123.jpg.
        File file = new File(content);
        String old = SpUtil.getImagePath() + "/luban/copy_" + file.getName();

        FileUtil.copyFile(content, old, () -> {
            return false;
        });
        // ignoreBy(800) sets the size below which Luban leaves the image uncompressed; compression
        // runs asynchronously, so the path fields change only once onSuccess is called.
        Luban.with(this).load(old).ignoreBy(800)
                .setTargetDir(SpUtil.getImagePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // isCard was captured when compression started, so a later pick for the
                        // other side cannot redirect this result.
                        if (isCard) {
                            imagePathLeft = file.getPath();
                            GlideUtil.loadImage(file, AuthActivity.this, ivIdcardLeft, R.mipmap.icon_default_head);
                        } else {
                            imagePathRight = file.getPath();
                            GlideUtil.loadImage(file, AuthActivity.this, ivIdcardRight, R.mipmap.icon_default_head);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the path set before compression stays in place and no preview
                        // is loaded.
                        LogUtil.i("压缩出错：" + e.toString());
                    }
                }).launch();
    }

    /******************************************************相册相关************************************************************************************/

    /**
     * 从本地相册选图片
     */
    public void selectImageFromGalary() {
        // Opens a picker over external-storage images; the result comes back in onActivityResult
        // under REQUEST_CODE_FROM_GALLERY.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_FROM_GALLERY);
    }

    /**
     * 从相机拍摄照片
     */
    public void selectImageFromCamera() {
        // 跳转到照相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle image capture nothing is started, no result arrives and
        // mCameraFile keeps its old value.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // A name of <current millis>.jpg gives each capture its own file, and the parent
            // directories are created so the camera app can write there.
            mCameraFile = new File(SpUtil.getImagePath(), System.currentTimeMillis() + ".jpg");
            mCameraFile.getParentFile().mkdirs();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri photoUri = FileProvider.getUriForFile(this, "com.pelvavia.labour.fileprovider", mCameraFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
            }
            startActivityForResult(intent, REQUEST_CODE_FROM_CAMERA);
        }
    }

    /**
     * 处理获取的本地相册图片
     */
    private String handleImage(Intent data) {
        // Maps the picked URI to a filesystem path, or returns null when no branch yields one.
        // Media-document IDs look like image:42, giving the selection _id=42 on external images;
        // download-document IDs are numeric and appended to the public downloads URI; other
        // content URIs read the _data column; file URIs give their path directly; below API 19 the
        // URI is queried as it is.
        String imagePath = null;
        Uri uri = data.getData();
        if (Build.VERSION.SDK_INT >= 19) {
            if (DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String selection = MediaStore.Images.Media._ID + "=" + docId.split(":")[1];
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = getDataColumn(mContext, uri, null, null);
            } else if ("file".equals(uri.getScheme())) {
                imagePath = uri.getPath();
            }
        } else {
            imagePath = getImagePath(uri, null);
        }
        return imagePath;
    }

    /**
     * Returns the DATA column of the first row matching the selection, or null when the query
     * gives no cursor or no rows, closing the cursor after reading.
     */
    private String getImagePath(Uri uri, String seletion) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, seletion, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Queries only the _data column; any exception in the query or read gives null, and the
     * finally block closes the cursor on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            // 查询失败时返回 null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    protected int getTitleContentView() {
        // Layout resource for this screen's content, supplied to the base class.
        return R.layout.activity_auth;
    }

    /**
     * 设置TextView点击部分文本内容事件
     *
     * @param mSpannableString 如果想要对文字内添加点击事件 需要传入SpannableString对象
     * @param listener         点击事件
     * @param totalStr         总的需要展示的文字
     * @param clickStr         部分的点击文字
     */
    public SpannableString setClickableSpan(SpannableString mSpannableString, View.OnClickListener listener, String totalStr, String clickStr) {
        // Spans only the first occurrence of clickStr, which has to occur in totalStr. Example:
        // totalStr "abcKEYdef" and clickStr "KEY" give start 3 and end 3+3=6, so characters 3 to 5
        // turn color_FC3131 and become clickable. The SpannableString passed in is the one
        // returned.
        mSpannableString.setSpan(new MyClickableSpan(ContextCompat.getColor(mContext, R.color.color_FC3131), listener)
                , totalStr.indexOf(clickStr), totalStr.indexOf(clickStr) + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mSpannableString;
    }

}
