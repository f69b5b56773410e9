/*
 * Runs a feedback form: the user types a message of up to 100 characters, attaches up to three
 * compressed pictures, can call a support line, and submits everything through FeedbackPresenter.
 * mPicDate is the single list behind the horizontal picture strip. New images are inserted at the
 * front, and an "add" tile of type sTypeDefault sits at the end while there is still room. Tapping
 * a tile goes through a permission request, then a camera-or-gallery choice, then
 * onActivityResult, then lubanZip, which finally adds the image to mPicDate. The camera target
 * file is kept in mCameraFile, and in the saved state, until the camera returns.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.BitmapUtils;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.FileUtil;
import com.common.utils.utils.log.LogUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.mine.dialog.BottomChooseDialog;
import com.pelvavia.labour.ui.note.adapter.RVNotePicAdapter;
import com.pelvavia.labour.ui.setting.constract.FeedbackContract;
import com.pelvavia.labour.ui.setting.presenter.FeedbackPresenter;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.PictureUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = "/ui/setting/FeedbackActivity")
public class FeedbackActivity extends BaseTitleBarActivity<FeedbackPresenter> implements FeedbackContract.View {
    @BindView(R.id.et_msg)
    EditText             mEtMsg;
    @BindView(R.id.tv_count)
    TextView             mTvCount;
    @BindView(R.id.tv_call_us)
    TextView             tvCallUs;
    @BindView(R.id.recyclerview)
    RecyclerView         recyclerview;
    @BindView(R.id.tv_send)
    TextView             mTvSend;

    private RVNotePicAdapter mRvNotePicAdapter;
    /**
     * Character limit for the message, used both to trim the text and to build the counter label.
     */
    private final int        MAX_NUM = 100;

    /**
     * Set just before the camera is launched and read back for result code 1002, so it must
     * survive activity recreation.
     */
    protected File            mCameraFile; // 拍照后的文件路径
    /**
     * Backing list of the adapter, holding images of type sTypeImage and at most one add tile of
     * type sTypeDefault.
     */
    protected List<PicNoteInfo> mPicDate = new ArrayList<>();

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("帮助中心");
        // Binding happens after the base initView, so the layout from getTitleContentView is
        // already in place when fields are looked up.
        ButterKnife.bind(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(layoutManager);
        mRvNotePicAdapter = new RVNotePicAdapter(R.layout.note_pic_item_layout, mPicDate);
        recyclerview.setAdapter(mRvNotePicAdapter);
        initPicRec();
    }

    /**
     * Seeds the empty strip with the single add tile, so the user always has something to tap at
     * first.
     */
    private void   initPicRec() {
        PicNoteInfo picInfo = new PicNoteInfo();
        picInfo.setType(PicNoteInfo.sTypeDefault);
        picInfo.setPicResource(R.mipmap.icon_note_add);
        mPicDate.add(picInfo);
        mRvNotePicAdapter.setNewData(mPicDate);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTvSend.setOnClickListener(this);
        tvCallUs.setOnClickListener(this);
        mRvNotePicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The explanation dialog is shown only when ClickUtil.isFastClick() returns true and
            // the storage/camera permissions are not yet granted. Otherwise the request goes
            // straight to showStoragePermission.
            if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
                CommonDialog.instance().setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(view1 -> showStoragePermission(adapter, view, position))
                            .show(getSupportFragmentManager(), "");
            } else {
                showStoragePermission(adapter, view, position);
            }
        });
        // Child clicks come from views inside a tile; only the remove icon is handled.
        mRvNotePicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            dealPictureItemChildClickListener(adapter, view, position);
        });
        mEtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting the excess re-enters afterTextChanged. On that second pass the length
                // is exactly MAX_NUM, so the counter ends at "100/100".
                if (s.length() > MAX_NUM) {
                    showToast("字数已达上限");
                    s.delete(MAX_NUM, s.length());
                }
                mTvCount.setText(s.length() + "/" + MAX_NUM);
            }
        });
    }

    /**
     * 申请相机和存储权限
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void showStoragePermission(BaseQuickAdapter adapter, View view, int position) {
        // The actual permissions requested are CAMERA and MANAGE_EXTERNAL_STORAGE. Only when all
        // of them are granted does the tile click go on to dealPictureClickListener.
        XXPermissions.with(this)
                     .permission(Permission.CAMERA)
                     .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                     .request((permissions, all) -> {
                         if (all) {
                             //授权成功
                             dealPictureClickListener(adapter, view, position);
                         } else {
                             showMessage("请给予相应权限");
                         }
                     });
    }

    /**
     * Removes the tapped entry, then puts an add tile back if the list now ends with an image.
     * Example: [img3, img2, img1] with position 0 removed becomes [img2, img1], whose last entry
     * is an image, so the result is [img2, img1, add].
     */
    private void dealPictureItemChildClickListener(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_remove:
                mPicDate.remove(position);
                if (mPicDate.get(mPicDate.size() - 1) != null && mPicDate.get(mPicDate.size() - 1).getType() == PicNoteInfo.sTypeImage) {
                    PicNoteInfo picInfo = new PicNoteInfo();
                    picInfo.setType(PicNoteInfo.sTypeDefault);
                    picInfo.setPicResource(R.mipmap.icon_note_add);
                    mPicDate.add(picInfo);
                }
                mRvNotePicAdapter.setNewData(mPicDate);
                break;
        }

    }

    /**
     * The tile type decides the action: the add tile opens the camera/gallery chooser, and an
     * image tile opens a full-size view of its stored path.
     */
    private void dealPictureClickListener(BaseQuickAdapter adapter, View view, int position) {
        PicNoteInfo picInfo = mPicDate.get(position);
        // 增加图片
        if (picInfo.getType() == PicNoteInfo.sTypeDefault) {
            BottomChooseDialog bottomChooseDialog = BottomChooseDialog.getInstance();
            bottomChooseDialog.setOnCameraListener(() -> {
                // 打开拍照
                selectImage(1004);
            }).setOnPhotoListener(() ->
                    selectImage(1003)
            );
            bottomChooseDialog.show(getSupportFragmentManager(), "");
        } else {
            // 查看大图
            ARouterUtils.startAvatarActivity(picInfo.getPicPath(), AvatarActivity.File_PATH);
        }
    }

    /**
     * 选择图片
     *
     * @param requestCode
     */
    private void selectImage(int requestCode) {
        // The chooser codes are mapped to activity request codes: 1003 opens the gallery with
        // result code 1001, and anything else opens the camera with result code 1002.
        if (requestCode == 1003) {
            PictureUtils.selectImageFromGalary(FeedbackActivity.this, 1001);
        } else {
            // 拍照获取path
            mCameraFile = new File(SpUtil.getImagePath(), System.currentTimeMillis() + ".jpg");
            // Creates the image directory if needed so the camera app has a place to write the
            // file.
            mCameraFile.getParentFile().mkdirs();
            PictureUtils.selectImageFromCamera(FeedbackActivity.this, mCameraFile, 1002);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // The trimmed text is checked and sent. The whole mPicDate list is passed, so it
                // may still contain the add tile.
                if (verify(mEtMsg.getText().toString().trim())) {
                    presenter.submitFeedMsg(mEtMsg.getText().toString().trim(), mPicDate);
                }
                break;
            case R.id.tv_call_us:
                // This uses the same explanation-dialog pattern as the picture tiles, here gated
                // on the CALL_PHONE permission.
                if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, Permission.CALL_PHONE)) {
                    CommonDialog.instance().setRightText(getString(R.string.agree))
                                .setTitle(getString(R.string.permission_introdece_title))
                                .setText(getString(R.string.permission_introduce))
                                .setSureListener(view1 -> {
                                    requestCallPermission();
                                }).show(getSupportFragmentManager(), "");
                } else {
                    requestCallPermission();
                }
                break;
        }
    }

    private void requestCallPermission() {
        XXPermissions.with(this)
                     .permission(Permission.CALL_PHONE)
                     .request((permissions, all) -> {
                         // Once the permission is granted, ACTION_DIAL opens the dialer with the
                         // number filled in, and the user still confirms the call.
                         if (all) {
                             //授权成功
                             Intent intent = new Intent(Intent.ACTION_DIAL);
                             Uri data = Uri.parse("tel:" + "000-00000000");
                             intent.setData(data);
                             startActivity(intent);
                         } else {
                             showToast("请给与打电话权限，才可拨打电话");
                         }
                     });
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_fackback;
    }

    private boolean verify(String content) {
        // Length is measured after trimming, so the text must have at least 11 characters. Exactly
        // 10 characters is rejected.
        if (TextUtils.isEmpty(content) || content.length() <= 10) {
            showToast("请输入大于10个字的产品建议");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored without feedback; only RESULT_OK is processed.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                if (data != null && data.getData() != null) {
                    // PictureUtils.handleImage turns the returned content data into a file path.
                    // An empty path means the pick cannot be used, and a toast is shown instead.
                    String imagePath = PictureUtils.handleImage(this, data);
                    if (!TextUtils.isEmpty(imagePath)) {
                        lubanZip(imagePath);
                    } else {
                        showToast(getString(R.string.please_choose_camera_to_send));
                    }
                }
            } else if (requestCode == 1002) {
                // The camera writes to mCameraFile. If the file is missing, for example because
                // nothing was saved, the user is told the pick failed.
                if (mCameraFile != null && mCameraFile.exists()) {
                    // The photo is first reduced by BitmapUtils.compressImage, and the path it
                    // returns then goes through Luban compression.
                    lubanZip(BitmapUtils.compressImage(mCameraFile.getPath()));
                } else {
                    showToast("选取失败");
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            // Saving the path matters because the activity can be recreated while the camera app
            // is in front. Without it, mCameraFile would be null on return and the 1002 result
            // would report failure.
            outState.putString("camera_file", mCameraFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String cameraPath = savedInstanceState.getString("camera_file");
        if (cameraPath != null) {
            mCameraFile = new File(cameraPath);
        }
    }

    /**
     * Copies the image into a luban subfolder as copy_<name> and compresses the copy, so the
     * original is never the input Luban works on. The compressed file is written to the image
     * directory and reported through onSuccess.
     */
    private void lubanZip(String path) {
        /*压缩成一个个小图*/
        File file = new File(path);
        String copyPath = SpUtil.getImagePath() + "/luban/copy_" + file.getName();
        FileUtil.copyFile(path, copyPath, () -> false);
        // With ignoreBy(800), Luban leaves files smaller than 800 KB uncompressed.
        Luban.with(this).load(copyPath).ignoreBy(800).setTargetDir(SpUtil.getImagePath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // Caps the strip at three entries. Example: [img2, img1, add] has size 3, so index
                // 2 (the add tile) is dropped and the result is [img3, img2, img1]. A fourth image
                // then drops img1 instead.
                if (mPicDate.size() == 3) {
                    mPicDate.remove(2);
                }
                PicNoteInfo picInfo = new PicNoteInfo();
                picInfo.setPicPath(file.getPath());
                picInfo.setType(PicNoteInfo.sTypeImage);
                // Index 0 keeps the newest image first and keeps any add tile at the end.
                mPicDate.add(0, picInfo);
                mRvNotePicAdapter.setNewData(mPicDate);
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure is only logged; the strip stays unchanged.
                LogUtil.i("压缩出错：" + e.toString());
            }
        }).launch();
    }

    @Override
    public void submitSuccess() {
        hideLoading();
        showToast("提交成功，工作人员在收到后会尽快联系您进行回复，谢谢您的宝贵意见！");
        finish();
    }
}
