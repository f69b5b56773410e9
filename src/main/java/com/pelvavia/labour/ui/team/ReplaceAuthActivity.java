/*
 * Lets a user photograph or pick the front and back images of an identity card and upload them for
 * the account passed in the user_info extra. A tap on either card area asks for camera and storage
 * permission, then offers camera or gallery. The chosen side is kept in isCardLeft, and the result
 * arrives in onActivityResult, which resolves a file path, copies it and compresses it with Luban
 * before showing a preview. The send button passes both stored paths and the target user id to the
 * presenter, whose sendIdCardResult opens the confirmation screen with the recognised card data.
 */
package com.pelvavia.labour.ui.team;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.BitmapUtils;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.FileUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.common.utils.utils.log.LogUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.dialog.BottomChooseDialog;
import com.pelvavia.labour.ui.team.constract.ReplaceAuthContract;
import com.pelvavia.labour.ui.team.presenter.ReplaceAuthPresenter;
import com.pelvavia.labour.utils.MyClickableSpan;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Reached through this ARouter path; callers must put a Serializable UserInfo under the key
 * user_info, because initView reads it at once.
 */
@Route(path = "/ui/team/ReplaceAuthActivity")
public class ReplaceAuthActivity extends BaseTitleBarActivity<ReplaceAuthPresenter> implements ReplaceAuthContract.View {


    /**
     * Card-side codes passed from the click handler through showPermission into selectImage, which
     * turns them into isCardLeft.
     */
    public static int SELECT_CARD_LEFT = 1005;
    public static int SELECT_CARD_RIGHT = 1006;

    /**
     * Source codes chosen in the bottom dialog; selectImage opens the camera for any value other
     * than SELECT_FROM_LOCAL.
     */
    public static int SELECT_FROM_CAMERA = 1004;
    public static int SELECT_FROM_LOCAL = 1003;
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
    @BindView(R.id.tv_phone_remind)
    TextView tvPhoneRemind;
    /**
     * Set before the camera starts and read back in onActivityResult; onSaveInstanceState keeps its
     * path, with isCardLeft, if the activity is recreated meanwhile.
     */
    private File mCameraFile;
    private static final String KEY_CAMERA_FILE = "camera_file";
    private static final String KEY_IS_CARD_LEFT = "is_card_left";
    /**
     * Paths that tv_send uploads; each is first the raw picked or captured path and is replaced by
     * the Luban output once compression succeeds.
     */
    private String imagePathLeft;
    private String imagePathRight;
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult to tell gallery
     * results from camera results.
     */
    private final int REQUEST_CODE_FROM_GALLERY = 1001;
    private final int REQUEST_CODE_FROM_CAMERA = 1002;
    /**
     * Says which side the pending camera or gallery result belongs to; set in selectImage before
     * the other app starts.
     */
    private boolean isCardLeft;
    private UserInfo mUserInfo;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    @Override
    protected ReplaceAuthPresenter createPresenter() {
        return new ReplaceAuthPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_replace_auth;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("实名认证");
        // Binds the view fields and the click handler; it must run before updateContent touches
        // tvUploadRemind and tvPhoneRemind.
        ButterKnife.bind(this, this);

        // updateContent reads the phone number from this object right away, and tv_send later
        // sends its user id, so the extra must be present.
        mUserInfo = (UserInfo)getIntent().getSerializableExtra("user_info");

        updateContent();

    }

    private void updateContent() {
        String uploadRemind = getString(R.string.upload_id_card_remind);

        SpannableString span = new SpannableString(uploadRemind);
        // The listener is empty, so the span only colours the key text, and clicking it does
        // nothing.
        setClickableSpan(span, v -> {
        }, uploadRemind, getString(R.string.upload_id_card_remind_key));

        tvUploadRemind.setText(span);
        // LinkMovementMethod is what lets the TextView pass touches to the span.
        tvUploadRemind.setMovementMethod(LinkMovementMethod.getInstance());

        // The phone number is both part of the text and the key, so the span covers exactly the
        // number.
        String phoneRemind = "手机号：" + mUserInfo.getMphNo()+" 的实名认证";
        SpannableString span1 = new SpannableString(phoneRemind);
        setClickableSpan(span1, v -> {
        }, phoneRemind, mUserInfo.getMphNo());

        tvPhoneRemind.setText(span1);
        tvPhoneRemind.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Colours only the first occurrence of key inside content. Example: content "Tel 123 ok" and
     * key "123" give indexOf 4, so the span covers 4 to 7. If key is absent, indexOf is -1 and
     * setSpan rejects the range with an exception.
     */
    public SpannableString setClickableSpan(SpannableString spannableString, View.OnClickListener listener, String content,
                                            String key) {
        spannableString.setSpan(new MyClickableSpan(ContextCompat.getColor(mContext, R.color.color_FC3131), listener),
                content.indexOf(key), content.indexOf(key) + key.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @OnClick({R.id.rl_left, R.id.rl_right, R.id.send_card_left, R.id.tv_send, R.id.send_card_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
            case R.id.send_card_left:
                // The explanation dialog appears only when ClickUtil.isFastClick returns true and
                // the storage and camera permissions are not yet granted; in every other case the
                // request starts directly. Agreeing in the dialog continues to the same request.
                if (ClickUtil.isFastClick()
                        && !XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
                    CommonDialog.instance().setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(v -> {
                                showPermission(SELECT_CARD_LEFT);
                            })
                            .show(getSupportFragmentManager(), "");
                } else {
                    showPermission(SELECT_CARD_LEFT);
                }
                break;
            case R.id.rl_right:

            case R.id.send_card_right:
                // Same flow as the left side, tagged SELECT_CARD_RIGHT.
                if (ClickUtil.isFastClick()
                        && !XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
                    CommonDialog.instance().setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(v -> {
                                showPermission(SELECT_CARD_RIGHT);
                            })
                            .show(getSupportFragmentManager(), "");
                } else {
                    showPermission(SELECT_CARD_RIGHT);
                }

                break;
            case R.id.tv_send:
                // Both sides must be chosen, and both files must still exist on disk; otherwise a
                // toast is shown and nothing is sent.
                if (!TextUtils.isEmpty(imagePathLeft) && !TextUtils.isEmpty(imagePathRight)) {
                    if (!new File(imagePathLeft).exists() || !new File(imagePathRight).exists()) {
                        showToast("上传证件有误");
                        return;
                    }

                    // The loading indicator is hidden again in sendIdCardResult or onErrorCode.
                    showLoading();
                    // If a Luban compression is still running, the paths sent here are the ones
                    // set before compression.
                    presenter.sendIdCard(imagePathLeft, imagePathRight, mUserInfo.getUsrId());
                } else {
                    showToast("请先上传身份证照片");
                    return;
                }

                break;


        }
    }

    /**
     * 选择身份证照片
     *
     * @param select
     */
    private void showPermission(int select) {
        // Asks for the camera and all-files storage permissions together; the camera or gallery
        // chooser appears only when all are granted, otherwise the user is sent to the system
        // permission page.
        XXPermissions.with(this)
                .permission(new String[]{Manifest.permission.CAMERA})
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        BottomChooseDialog dialog = BottomChooseDialog.getInstance();
                        dialog.setOnCameraListener(() -> {
                            //相机
                            selectImage(select, SELECT_FROM_CAMERA);
                        }).setOnPhotoListener(() -> {
                            //相册
                            selectImage(select, SELECT_FROM_LOCAL);
                        });
                        dialog.show(getSupportFragmentManager(), "");
                    } else {
                        showToast("请在设置中给予相应相机和存储权限");
                        PermissionPageUtils permissionPageUtils = PermissionPageUtils.getInstance(ReplaceAuthActivity.this);
                        permissionPageUtils.OpenPermissionPage();
                    }
                });


    }

    /**
     * 选择照片
     *
     * @param cardSide
     * @param selectState
     */
    private void selectImage(int cardSide, int selectState) {
        // Stored before the other app starts, because onActivityResult only receives the request
        // code and must still know which side to fill.
        isCardLeft = cardSide == SELECT_CARD_LEFT ? true : false;
        if (selectState == SELECT_FROM_LOCAL) {
            selectImageFromGalary();
        } else {
            selectImageFromCamera();
        }
    }

    /**
     * 从相册选择imagePath
     */
    public void selectImageFromGalary() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        // ACTION_PICK over the external images collection; handleImage later turns the returned
        // URI into a file path.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_FROM_GALLERY);
    }

    /**
     * 打开相机
     */
    public void selectImageFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can take pictures, nothing happens and no request is started.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // A new file for each capture, named after the current time in milliseconds with a
            // .jpg suffix, under the app image directory; mkdirs creates that directory when it is
            // missing.
            mCameraFile = new File(SpUtil.getImagePath(), System.currentTimeMillis() + ".jpg");
            mCameraFile.getParentFile().mkdirs();
            // From Android N on, a file URI cannot be handed to another app, so the file is shared
            // through the FileProvider authority with read permission; older versions take the
            // plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uriForFile = FileProvider.getUriForFile(this,
                        "com.pelvavia.labour.fileprovider",
                        mCameraFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
            }
            startActivityForResult(intent, REQUEST_CODE_FROM_CAMERA);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(KEY_CAMERA_FILE, mCameraFile.getPath());
        }
        outState.putBoolean(KEY_IS_CARD_LEFT, isCardLeft);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String cameraPath = savedInstanceState.getString(KEY_CAMERA_FILE);
        if (cameraPath != null) {
            mCameraFile = new File(cameraPath);
        }
        // When the key is absent, the current value is kept as the default.
        isCardLeft = savedInstanceState.getBoolean(KEY_IS_CARD_LEFT, isCardLeft);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous paths and previews stay.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FROM_GALLERY) {
                //发送相册图片
                if (data != null && data.getData() != null) {
                    // handleImage returns null when the URI cannot be resolved to a path, which
                    // leads to the toast below.
                    String imagePath = handleImage(data);
                    if (!TextUtils.isEmpty(imagePath)) {
                        // The raw path is stored first, so tv_send has a path even before
                        // compression ends.
                        if (isCardLeft) {
                            this.imagePathLeft = imagePath;
                            lubanZip(isCardLeft, imagePath);
                        } else {
                            this.imagePathRight = imagePath;
                            lubanZip(isCardLeft, imagePath);
                        }

                    } else {
                        showToast(getString(R.string.please_choose_camera_to_send));
                    }
                }
            } else if (requestCode == REQUEST_CODE_FROM_CAMERA) {
                //拍照图片
                if (isCardLeft) {
                    // mCameraFile was set by selectImageFromCamera, or restored after recreation.
                    imagePathLeft = mCameraFile.getPath();
                    //判断是否需要压缩
                    imagePathLeft = BitmapUtils.compressImage(imagePathLeft);

                    lubanZip(isCardLeft, imagePathLeft);

                } else {
                    imagePathRight = mCameraFile.getPath();
                    //判断是否需要压缩
                    imagePathRight = BitmapUtils.compressImage(imagePathRight);

                    lubanZip(isCardLeft, imagePathRight);
                }
            }
        }
    }

    @Override
    public void sendIdCardResult(IDCardInfo info) {
        // Opens the confirmation screen with the same user and the card data returned by the
        // presenter; that screen closes this one after a successful submission.
        hideLoading();
        ARouterUtils.startReplaceAuthAffirmActivity(mUserInfo, info);

    }


    /**
     * Copies the image into a luban subfolder of the app image directory and compresses the copy
     * asynchronously, so Luban works on the copy and not the source. Example: /x/IMG_1.jpg is
     * copied to <image dir>/luban/copy_IMG_1.jpg. ignoreBy(800) leaves files under 800 KB
     * uncompressed, and the output goes to the image directory itself.
     */
    private void lubanZip(boolean isCardLeft, String imagePath) {


        File file = new File(imagePath);
        String path = SpUtil.getImagePath() + "/luban/copy_" + file.getName();
        // isCancel always returns false, so the copy is never cancelled.
        FileUtil.copyFile(imagePath, path, new FileUtil.CopyFileListener() {
            @Override
            public boolean isCancel() {
                return false;
            }
        });

        Luban.with(ReplaceAuthActivity.this).load(path)
                .ignoreBy(800)
                .setTargetDir(SpUtil.getImagePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The side comes from the method parameter captured by this callback, so a
                        // later change to the field isCardLeft does not redirect this result.
                        if (isCardLeft) {
                            imagePathLeft = file.getPath();
                            GlideUtil.loadImage(file, ReplaceAuthActivity.this, ivIdcardLeft, R.mipmap.icon_default_head);
                        } else {
                            imagePathRight = file.getPath();
                            GlideUtil.loadImage(file, ReplaceAuthActivity.this, ivIdcardRight, R.mipmap.icon_default_head);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a log line is written; the path set before compression
                        // stays in use.
                        LogUtil.i("压缩出错：" + e.toString());
                    }
                }).launch();
    }


    private String handleImage(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Below API 19 the URI is queried directly with no selection.
        if (Build.VERSION.SDK_INT >= 19) {
            //4.4及以上系统使用这个方法处理图片
            if (DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Downloads document ids are parsed as a long; an id that is not numeric
                    // is read as a raw path or through the document URI itself.
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        imagePath = docId.startsWith("raw:") ? docId.substring(4) : getDataColumn(mContext, uri, null, null);
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                //如果是content类型的Uri，则使用普通方式处理
                imagePath = getDataColumn(mContext, uri, null, null);
            } else if ("file".equals(uri.getScheme())) {
                //如果是file类型的Uri，直接获取图片路径即可
                imagePath = uri.getPath();
            }
        } else {
            //4.4以下系统使用这个方法处理图片
            imagePath = getImagePath(uri, null);
        }
        return imagePath;
    }

    /**
     * Queries the URI with an optional selection and returns the data column of the first row, or
     * null when there is no cursor or no rows; the cursor is closed either way.
     */
    private String getImagePath(Uri uri, String selection) {
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Like getImagePath, but it projects only the data column and returns null on any exception,
     * for example when the provider has no such column; finally closes the cursor on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        String result = null;

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(projection[0]);
                result = cursor.getString(index);
            }
        } catch (final Exception e) {
            // result stays null when the column cannot be read
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Clears the loading state that tv_send started, then shows the error message.
        hideLoading();
        showToast(errorCode.getMessage());
    }


}
