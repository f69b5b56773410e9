/*
 * Screen for clocking a worker in or out on their behalf, for the project passed in the intent
 * under "project". The user picks the worker on a member screen, picks sign-in or sign-out in a
 * dialog, may attach a camera photo, and then sends. Sending validates through verify and hands
 * mReplaceSignInfo plus the photo file to ReplaceSignPresenter, which answers through
 * signInDayList and signResult. A recorded sign-in time on mSignInDetailInfoCheck permits only
 * sign-out, and no sign-in time permits only sign-in. The map view gets every lifecycle call
 * forwarded.
 */
package com.pelvavia.labour.ui.deal;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.MyLocationStyle;
import com.common.utils.utils.BitmapUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.permissionx.guolindev.PermissionX;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ReplaceSignInfo;
import com.pelvavia.labour.module.SignInDetailInfoCheck;
import com.pelvavia.labour.ui.deal.contract.ReplaceSignContract;
import com.pelvavia.labour.ui.deal.presenter.ReplaceSignPresenter;
import com.pelvavia.labour.ui.qrcode.QRImageCropActivity;
import com.pelvavia.labour.ui.salary.dialog.BorrowReasonDialog;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PictureUtils;
import com.pelvavia.labour.utils.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReplaceSignActivity extends BaseTitleBarActivity<ReplaceSignPresenter> implements ReplaceSignContract.View {
    @BindView(R.id.icon_delete)
    ImageView iconDelete;
    @BindView(R.id.rl_send)
    CardView rlSend;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.rl_note_choose_worker)
    RelativeLayout rlNoteChooseWorker;
    @BindView(R.id.ll_choose_project)
    LinearLayout llChooseProject;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.ll_member_msg)
    LinearLayout llMemberMsg;
    @BindView(R.id.rl_choose_member_title)
    RelativeLayout rlChooseMemberTitle;
    @BindView(R.id.tv_choose_number)
    TextView tvChooseNumber;
    @BindView(R.id.icon_note_add)
    ImageView iconNoteAdd;
    private AMap aMap;
    /**
     * 地图控制器
     */
    private UiSettings mUiSettings;
    /**
     * 定位蓝点
     */
    private MyLocationStyle myLocationStyle;
    private Project mProject;
    @BindView(R.id.tv_sign_out_tag)
    TextView tvSignOutTag;
    @BindView(R.id.tv_attent_sign_out)
    TextView tvAttentSignOut;
    @BindView(R.id.rl_sign_out)
    RelativeLayout rlSignOut;
    @BindView(R.id.tv_attent_sign_out_address)
    TextView tvAttentSignOutAddress;
    @BindView(R.id.tv_sign_in_tag)
    TextView tvSignInTag;
    @BindView(R.id.tv_attent_sign_in)
    TextView tvAttentSignIn;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.tv_attent_sign_in_address)
    TextView tvAttentSignInAddress;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_child_right)
    ImageView ivChildRight;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tv_sign_address)
    TextView tvSignAddress;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.tv_note_choose_worker)
    TextView tvNoteChooseWorker;
    @BindView(R.id.tv_choose_sign_type)
    TextView tvChooseSignType;
    private Location mCurrentLocation;
    /**
     * Starts as the code the dialog assigns to its sign-in choice; only the sign-type dialog
     * switches it to PJ82002.
     */
    private String mSignType = "PJ82001";
    /**
     * The chosen worker's day record. An empty getSignInDt means not yet signed in; the dialog and
     * verify both read it, so it must be set before either runs.
     */
    private SignInDetailInfoCheck mSignInDetailInfoCheck;
    private String mCurrentTime;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_replace_sign;
    }

    @Override
    protected ReplaceSignPresenter createPresenter() {
        return new ReplaceSignPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity's lifecycle forwarded to it, starting with onCreate and the
        // same saved state.
        mMapView.onCreate(savedInstanceState);
        mProject = (Project) getIntent().getSerializableExtra("project");
        // Restores the pending camera file, so a photo result delivered after recreation still
        // finds the file the camera wrote.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("camera_file");
            if (cameraPath != null) mCameraFile = new File(cameraPath);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the base class tears down.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        // Only the path is saved; onCreate rebuilds the File from it.
        if (mCameraFile != null) outState.putString("camera_file", mCameraFile.getPath());
    }


    /**
     * 封装的请求参数
     */
    private ReplaceSignInfo mReplaceSignInfo = new ReplaceSignInfo();

    @Override
    @OnClick({R.id.icon_delete, R.id.icon_note_add, R.id.rl_send, R.id.rl_note_choose_worker, R.id.tv_choose_sign_type})
    public void onClick(View v) {
        switch (v.getId()) {
            // Resets the photo slot to the add icon and forgets both the file and its path, so the
            // next send carries no photo.
            case R.id.icon_delete:
                iconNoteAdd.setImageResource(R.mipmap.icon_note_add);
                iconDelete.setVisibility(View.GONE);
                mCameraFile = null;
                imagePath = null;
                break;
            case R.id.icon_note_add:
                requestSavePermission();
                break;
            case R.id.rl_note_choose_worker:
                // Passes the current worker's id as the preselection, or an empty list when no
                // record is held.
                ARouterUtils.startReplaceSignMemberActivity(mProject, null, getMemberList());
                break;
            case R.id.rl_send:
                // Project role PJ85002 is refused before any validation or request.
                if ("PJ85002".equals(mProject.getPrjRole())) {
                    showToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                if (verify()) {
                    mReplaceSignInfo.setSignState(mSignType);
                    showLoading();
                    // mCameraFile is null when no photo was taken or it was deleted. The loading
                    // indicator stays on until signResult hides it.
                    presenter.replaceSign(mReplaceSignInfo, mCameraFile);
                }
                break;
            case R.id.tv_choose_sign_type:
                List<String> type = Arrays.asList(getResources().getStringArray(R.array.sign_type));
                // Example: with no sign-in time, choosing sign-out shows a toast and leaves both
                // mSignType and the label unchanged, while choosing sign-in sets PJ82001. With a
                // sign-in time, only a non-sign-in choice is accepted, and it sets PJ82002.
                BorrowReasonDialog.instance().setDate(type).setSureListener(txt -> {
                    if (TextUtils.isEmpty(mSignInDetailInfoCheck.getSignInDt())) {
                        if (!txt.equals(getString(R.string.sign_in))) {
                            showToast("当前未签到，请先补签到");
                            return;
                        }
                        mSignType = "PJ82001";
                        tvChooseSignType.setText(txt);
                    } else {
                        if (txt.equals(getString(R.string.sign_in))) {
                            showToast("已有签到，请补签退");
                            return;
                        }
                        mSignType = "PJ82002";
                        tvChooseSignType.setText(txt);
                    }
                }).show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    /**
     * Builds a list of at most one entry, the held record's cst id as text.
     */
    private ArrayList<String> getMemberList() {
        ArrayList<String> cstList = new ArrayList<>();
        if (null != mSignInDetailInfoCheck) {
            cstList.add(String.valueOf(mSignInDetailInfoCheck.getCstId()));
        }
        return cstList;
    }

    /**
     * Requires a worker map, then repeats the dialog's rule, because mSignType keeps its default
     * if the dialog was never opened. A recorded sign-in rejects PJ82001, and no sign-in rejects
     * PJ82002.
     */
    private boolean verify() {
        if (null == mReplaceSignInfo.getCstIdUserIdMap()) {
            showToast("请选择人员");
            return false;
        }
        if (!TextUtils.isEmpty(mSignInDetailInfoCheck.getSignInDt())) {
            if ("PJ82001".equals(mSignType)) {
                showToast("已有签到，请补签退");
                return false;
            }
        } else {
            if ("PJ82002".equals(mSignType)) {
                showToast("当前未签到，请先补签到");
                return false;
            }
        }
        return true;
    }

    private String imagePath;
    private boolean isLocal;
    private File mCameraFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK only the camera request is handled; any other request code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    //判断文件是否存在
                    if (mCameraFile != null && mCameraFile.exists()) {
                        // Replaces the raw camera file with its compressed copy, so mCameraFile
                        // points at the file later passed to replaceSign.
                        imagePath = BitmapUtils.compressImage(mCameraFile.getPath());
                        mCameraFile = new File(imagePath);
                        //拍照成功
                        iconDelete.setVisibility(View.VISIBLE);
                        GlideUtil.loadRoundImage(mCameraFile, this, iconNoteAdd, 10, R.mipmap.icon_enterprise_cover);
                    } else {
                        showToast("选取失败");
                    }
                    break;
            }
        } else if (resultCode == RESULT_CROP_PATH && requestCode == REQUEST_CROP_CODE) {
            //从图片裁剪界面返回
            if (data != null) imagePath = data.getStringExtra("path");
            mCameraFile = new File(imagePath);
            iconDelete.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(mCameraFile, this, iconNoteAdd, 10, R.mipmap.icon_enterprise_cover);
        }
    }

    // 裁剪图片的请求码
    private static final int REQUEST_CROP_CODE = 4;
    //返回数据标识
    private static final int RESULT_CROP_PATH = 20;

    /**
     * 去裁剪图片
     */
    public void startCrop(String path) {
        QRImageCropActivity.start(this, path, false);
    }

    /**
     * 动态请求权限
     */
    private void requestSavePermission() {
        // Storage and camera must both be granted; any denial shows a message and opens the
        // permission settings page instead of the camera.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                selectImageFromCamera();
            } else {
                showMessage("请在设置中给予相应相机和存储权限");
                PermissionPageUtils.getInstance(this).OpenPermissionPage();
            }
        });
    }

    public void selectImageFromCamera() {
        // The timestamp name gives each shot a new file, and mkdirs creates the image folder if it
        // is absent. Request code 1002 ties the result to onActivityResult.
        mCameraFile = new File(SpUtil.getImagePath(), System.currentTimeMillis() + ".jpg");
        mCameraFile.getParentFile().mkdirs();
        PictureUtils.selectImageFromCamera(this, mCameraFile, 1002);
    }

    @Override
    public void signInDayList(List<SignInDetailInfoCheck> signInDetailInfos) {
        // Only the total is shown; for example, a list of 12 records displays 该项目总共12人, and the
        // records themselves are not kept.
        tvChooseNumber.setText("该项目总共" + signInDetailInfos.size() + "人");
    }

    @Override
    public void signResult() {
        // Ends the loading shown on send, then closes the screen.
        hideLoading();
        showToast("代打卡成功");
        finish();
    }
}
