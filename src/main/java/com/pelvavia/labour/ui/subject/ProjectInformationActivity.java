/*
 * Shows and edits the settings of one project. initView reads the Project from the Intent;
 * initData then asks the presenter for fresh project detail, the member list and the child-project
 * count, and the contract callbacks fill the views and keep the cached current project in step.
 * Clicks are gated on the project's role code and either route to other screens through
 * ARouterUtils or open dialogs that call presenter update methods. Changing the avatar runs camera
 * or gallery, then the crop screen, then an upload, all joined through request codes in
 * onActivityResult. An EventBus subscription, held from initView to onDestroy, refetches data when
 * other screens post events.
 */
package com.pelvavia.labour.ui.subject;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.manager.ActivityManager;
import com.common.utils.utils.BitmapUtils;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.event.AgreementEditEvent;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.DeleteProEvent;
import com.pelvavia.labour.event.EnterpriseExchangeEvent;
import com.pelvavia.labour.event.SelectProEvent;
import com.pelvavia.labour.event.UpdateProEvent;
import com.pelvavia.labour.module.AvatarInfo;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.agreement.UploadEditActivity;
import com.pelvavia.labour.ui.enterprise.EnterpriseStructureActivity;
import com.pelvavia.labour.ui.enterprise.EnterpriseTransferActivity;
import com.pelvavia.labour.ui.main.dialog.UpdateRemindDialog;
import com.pelvavia.labour.ui.mine.dialog.BottomChooseDialog;
import com.pelvavia.labour.ui.qrcode.QRImageCropActivity;
import com.pelvavia.labour.ui.signin.dialog.ApplyPermissionDialog;
import com.pelvavia.labour.ui.subject.constract.PrjInformationContract;
import com.pelvavia.labour.ui.subject.dialog.ReverseProStartDataDialog;
import com.pelvavia.labour.ui.subject.presenter.PrjInformationPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.PictureUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UpdateProjectUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/subject/ProjectInformationActivity")
public class ProjectInformationActivity extends BaseTitleBarActivity<PrjInformationPresenter> implements PrjInformationContract.View {
    @BindView(R.id.iv_prj_avator)
    ImageView ivPrjAvator;
    @BindView(R.id.iv_creater_name)
    ImageView ivCreaterName;
    @BindView(R.id.tv_creater_name)
    TextView tvCreaterName;
    @BindView(R.id.tv_project_number)
    TextView tvProjectNumber;
    @BindView(R.id.tv_enterprise_number)
    TextView tvEnterpriseNumber;
    @BindView(R.id.iv_create)
    ImageView ivCreate;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_start_right)
    ImageView ivStartRight;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    /**
     * Project on screen. It starts as the Intent extra, is replaced by each non-null getProject
     * response and by a CreateProEvent that carries a project, and supplies the id for every
     * presenter request.
     */
    private Project mProject;
    private String mPrjRole;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_end_project)
    TextView rlEndProject;
    @BindView(R.id.rl_project_agreement)
    RelativeLayout rlProjectAgreement;
    @BindView(R.id.rl_labour_agreement)
    RelativeLayout rlLabourAgreement;
    @BindView(R.id.rl_capacity_production)
    RelativeLayout rlCapacityProduction;
    @BindView(R.id.iv_name_right)
    ImageView ivNameRight;
    @BindView(R.id.rl_fence)
    RelativeLayout rlFence;
    @BindView(R.id.rl_choose_enterprise)
    RelativeLayout rlChooseEnterprise;
    @BindView(R.id.ll_project_setting)
    LinearLayout llProjectSetting;
    @BindView(R.id.rl_project_name)
    RelativeLayout rlProjectName;
    @BindView(R.id.rl_remove_project)
    RelativeLayout rlRemoveProject;
    @BindView(R.id.ll_project_create)
    LinearLayout llProjectCreate;
    @BindView(R.id.ll_project_num)
    LinearLayout llProjectNum;
    @BindView(R.id.iv_project_agreement)
    ImageView ivProjectAgreement;
    @BindView(R.id.ll_enterprise_num)
    LinearLayout llEnterpriseNum;
    @BindView(R.id.cv_project_msg)
    CardView cvProjectMsg;
    @BindView(R.id.iv_project_right)
    ImageView ivProjectRight;
    @BindView(R.id.rl_creater)
    RelativeLayout rlCreater;
    public static String MANAGER = "manager";
    /**
     * Set to the result of project.getProject() with the new name and the fixed team-name string
     * just before the update request.
     */
    private Project mUpdateProject;
    private Project mDeletePro;
    private Project mReMarkProject;
    private Project mQuitProject;
    /**
     * Cropped image that is uploaded as the avatar; sendAvatarResult deletes it once the upload
     * succeeds.
     */
    private File mImageFile;
    /**
     * Path carried through the image pipeline: the resolved gallery path or the compressed camera
     * image, then the path returned by the crop screen.
     */
    private String mImagePathRight;
    /**
     * Target file for a camera capture. It is kept in instance state because the activity may be
     * recreated while the camera app is in front, and the 1002 result reads it.
     */
    private File mCameraFile;
    /**
     * Always one of two sign-relation codes after initViewData; updateResult writes it back onto
     * the project so the update does not lose it.
     */
    private String signRelation;
    @BindView(R.id.rl_sign_contact)
    RelativeLayout rlSignContact;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.rl_create_time)
    RelativeLayout rlCreateTime;
    @BindView(R.id.tv_project_status)
    TextView tvProjectStatus;
    @BindView(R.id.ll_project_add)
    LinearLayout llProjectAdd;

    @Override
    protected PrjInformationPresenter createPresenter() {
        return new PrjInformationPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Views must be bound before any of the methods below touch them.
        ButterKnife.bind(this, this);
        // Paired with unregister in onDestroy; the three @Subscribe methods receive events only
        // between these calls.
        EventBus.getDefault().register(this);
        setTitle("项目设置");
        // The caller must pass a Project under "project", because initData dereferences its id
        // right away.
        mProject = (Project) getIntent().getSerializableExtra("project");
        mPrjRole = getIntent().getStringExtra("type");
    }


    @Override
    protected int getTitleContentView() {
        return R.layout.activity_project_infomation;
    }

    /**
     * Renders mProject into the views. It runs only from the getProject callback, so the screen
     * shows the server's latest copy rather than the Intent's.
     */
    private void initViewData() {
        // An empty creator name hides its label instead of showing a blank.
        if (TextUtils.isEmpty(mProject.getUserName()))
            tvCreaterName.setVisibility(View.GONE);
        else
            tvCreaterName.setText(mProject.getUserName());
        // Reformats the created date using the two TimeUtils format constants; the start date
        // below goes through the same conversion.
        String stringDate = TimeUtils.date2Stamp2Data(mProject.getCreatedDate(),
                TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        tvCreateTime.setText(stringDate);
        tvProjectName.setText(mProject.getPrjNm());
        tvCreaterName.setText(mProject.getUserName());
        // An unset start date shows placeholder text plus an arrow, marking it as settable; once
        // set, the arrow is hidden, matching the click handler that refuses a second change.
        if (TextUtils.isEmpty(mProject.getActStDt())) {
            tvStartTime.setText("未设置");
            ivStartRight.setVisibility(View.VISIBLE);
        } else {
            tvStartTime.setText(TimeUtils.date2Stamp2Data(mProject.getActStDt(),
                    TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            ivStartRight.setVisibility(View.GONE);
        }
        // The server holds a relative image path, so AppConstant.avatarUrl() is prefixed to it;
        // without one, the default drawable goes through the same circular loader.
        if (!TextUtils.isEmpty(mProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mProject.getImageUrl(), this, ivPrjAvator, R.mipmap.icon_image_default);
        } else {
            GlideUtil.loadCircleImage(Integer.valueOf(R.mipmap.icon_image_default), this, ivPrjAvator, R.mipmap.icon_image_default);
        }
        // Any value other than "PJ87001", null included, becomes "PJ87002".
        if ("PJ87001".equals(mProject.getSignRelation())) {
            signRelation = "PJ87001";
        } else {
            signRelation = "PJ87002";
        }
        // With no role on the project, the settings block and the end button are hidden; each
        // click case still checks the role on its own.
        if (TextUtils.isEmpty(mProject.getPrjRole())) {
            llProjectSetting.setVisibility(View.GONE);
            rlEndProject.setVisibility(View.GONE);
        }
        Drawable drawable;
        // Maps the contract status to an icon and a label: "CT40002", "CT40001" and "CT40004" each
        // have a branch, and any other value, null included, falls to the last one. The same codes
        // choose the upload screen mode in onViewClicked.
        if ("CT40002".equals(mProject.getContrSts())) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.icon_agreement_logo);
            tvProjectStatus.setText("已通过");
        } else if ("CT40001".equals(mProject.getContrSts())) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.icon_auth_ing);
            tvProjectStatus.setText("审核中");
        } else if ("CT40004".equals(mProject.getContrSts())) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.icon_auth_refuse);
            tvProjectStatus.setText("已拒绝");
        } else {
            drawable = ContextCompat.getDrawable(this, R.mipmap.icon_auth_fail);
            tvProjectStatus.setText("未上传");
        }
        // The status icon goes at the start (left) of the label, with its intrinsic size.
        tvProjectStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Starts the role-change watch first; the three requests after it are independent and
        // return through getProject, projectWorkerList and getProjectCount.
        searchRoleUpdate();
        presenter.getProject(mProject.getId());
        presenter.searchWorkerByPro(mProject.getId());
        presenter.getChildProjectCount(mProject.getId());
    }

    private void searchRoleUpdate() {
        // Registers a listener on the UpdateProjectUtils singleton, then deviceProjectRole()
        // starts the check. When the listener fires with a type, an UpdateRemindDialog is shown;
        // confirming it closes this screen and posts EnterpriseExchangeEvent.
        UpdateProjectUtils.getInstance().setUpdateListener(type ->
                UpdateRemindDialog.instance().setType(type).setOnItemListener(() -> {
                    finish();
                    EventBus.getDefault().post(new EnterpriseExchangeEvent());
                }).show(getSupportFragmentManager(), "")).deviceProjectRole();
    }

    @OnClick({R.id.rl_end_project, R.id.ll_project_add, R.id.ll_project_create, R.id.iv_prj_avator,
            R.id.rl_labour_agreement,
            R.id.rl_capacity_production, R.id.rl_project_name, R.id.rl_remove_project, R.id.rl_fence,
            R.id.rl_start_time, R.id.rl_project_agreement, R.id.rl_sign_contact})
    public void onViewClicked(View view) {
        // Two role rules apply. Most cases refuse when the project's role is empty or "PJ85002".
        // End and remove accept only "PJ85001". Child creation checks the enterprise project's
        // role instead, and invite has no check here.
        switch (view.getId()) {
            case R.id.rl_sign_contact:
                if (TextUtils.isEmpty(mProject.getPrjRole()) || mProject.getPrjRole().equals("PJ85002")) {
                    showSelfToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                ARouterUtils.startSignRelationActivity(mProject, SignRelationActivity.SIGN);
                break;
            case R.id.rl_end_project:
                if (TextUtils.isEmpty(mProject.getPrjRole()) || !mProject.getPrjRole().equals("PJ85001")) {
                    showSelfToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                showSureDialog(mProject);
                break;
            case R.id.rl_start_time:
                // The dialog opens only when ClickUtil.isFastClick() returns true. The start date
                // can be set once: the chosen dateTime is sent with the field name "actStDt", and
                // the result arrives in updateResult.
                if (ClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(mProject.getActStDt())) {
                        ReverseProStartDataDialog.getInstance().setOnItemListener(dateTime -> {
                            showLoading();
                            presenter.updateProjectStDt(mProject.getId(), dateTime, "actStDt");
                        }).show(getSupportFragmentManager(), "");
                    } else {
                        showToast("开工时间不能二次修改");
                    }
                }
                break;
            case R.id.rl_project_agreement:
                if (TextUtils.isEmpty(mProject.getPrjRole()) || mProject.getPrjRole().equals("PJ85002")) {
                    showSelfToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                // Contract status picks the upload screen mode: "CT40002" opens UPLOAD_SUCCESS,
                // "CT40001" opens UPLOAD_PROCESS, and every other status opens UPLOAD_EDIT.
                if ("CT40002".equals(mProject.getContrSts())) {
                    ARouterUtils.startUploadEditActivity(mProject, UploadEditActivity.UPLOAD_SUCCESS);
                } else if ("CT40001".equals(mProject.getContrSts())) {
                    ARouterUtils.startUploadEditActivity(mProject, UploadEditActivity.UPLOAD_PROCESS);
                } else {
                    ARouterUtils.startUploadEditActivity(mProject, UploadEditActivity.UPLOAD_EDIT);
                }
                break;
            case R.id.rl_fence:
                if (TextUtils.isEmpty(mProject.getPrjRole()) || mProject.getPrjRole().equals("PJ85002")) {
                    showSelfToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                // The explanation dialog appears only when isFastClick() is true and location
                // access is not yet granted; in every other case the request runs directly, and
                // with permission already granted it goes straight on to the GPS check.
                if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
                    CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(view1 -> requestPositionPermission())
                            .show(getSupportFragmentManager(), "");
                } else {
                    requestPositionPermission();
                }
                break;
            case R.id.rl_project_name:
                if (TextUtils.isEmpty(mProject.getPrjRole()) || mProject.getPrjRole().equals("PJ85002")) {
                    showSelfToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                showUpdateDialog(mProject);
                break;
            case R.id.rl_labour_agreement:
                if (TextUtils.isEmpty(mProject.getPrjRole()) || mProject.getPrjRole().equals("PJ85002")) {
                    showSelfToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                ARouterUtils.startSignRelationActivity(mProject, SignRelationActivity.AGREEMENT);
                break;
            case R.id.rl_capacity_production:
                if (TextUtils.isEmpty(mProject.getPrjRole()) || mProject.getPrjRole().equals("PJ85002")) {
                    showSelfToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                ARouterUtils.startCostSettingActivity(mProject);
                break;
            case R.id.iv_prj_avator:
                if (TextUtils.isEmpty(mProject.getPrjRole()) || mProject.getPrjRole().equals("PJ85002")) {
                    showSelfToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                // Same pattern as the fence case, this time for the camera and storage
                // permissions, ending in showPermission.
                if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
                    CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(view1 -> showPermission())
                            .show(getSupportFragmentManager(), "");
                } else {
                    showPermission();
                }
                break;
            case R.id.ll_project_create:
                // Only the enterprise project's owner "PJ85001" or manager "PJ85004" creates a child
                // project; every other role gets the no-permission toast.
                Enterprise epProject = CurrentProjectUtils.getEPProject();
                if (!("PJ85001".equals(epProject.getPrjRole()) || "PJ85004".equals(epProject.getPrjRole()))) {
                    showSelfToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                ARouterUtils.startChildProjectCreateActivity(mProject, epProject);
                break;
            case R.id.ll_project_add:
                // Passes the enterprise project's role along to the invite screen.
                ARouterUtils.startInviteWorkerActivity(CurrentProjectUtils.getEPProject().getPrjRole(), mProject);
                break;
            case R.id.rl_remove_project:
                if (TextUtils.isEmpty(mProject.getPrjRole()) || !mProject.getPrjRole().equals("PJ85001")) {
                    showSelfToast(getString(R.string.have_not_permission_to_manager));
                    return;
                }
                // Opens the transfer screen in its PROJECT mode.
                ARouterUtils.startEnterpriseTransferActivity(mProject, EnterpriseTransferActivity.PROJECT);
                break;
        }
    }

    private void showPermission() {
        // Asks for camera and all-files storage access. If both are granted, a bottom chooser
        // offers the camera (type 1004) or the gallery (type 1003); if either is refused, a toast
        // appears and the app's permission page is opened.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE").request((permissions, allGranted) -> {
            if (allGranted) {
                BottomChooseDialog instance = BottomChooseDialog.getInstance();
                instance.setOnCameraListener(() -> {
                    selectImage(1004);
                }).setOnPhotoListener(() -> {
                    selectImage(1003);
                });
                instance.show(getSupportFragmentManager(), "");
            } else {
                showToast("请在设置中给予相应相机和存储权限");
                PermissionPageUtils.getInstance(ProjectInformationActivity.this).OpenPermissionPage();
            }
        });
    }

    /**
     * Type 1003 opens the gallery with request 1001; every other type opens the camera with
     * request 1002. For example, type 1004 at time 1700000000000 ms writes to "1700000000000.jpg"
     * under SpUtil.getImagePath().
     */
    private void selectImage(int type) {
        if (type == 1003) {
            PictureUtils.selectImageFromGalary(ProjectInformationActivity.this, 1001);
        } else {
            mCameraFile = new File(SpUtil.getImagePath(), System.currentTimeMillis() + ".jpg");
            // Creates the folder so the camera app has somewhere to write the file.
            mCameraFile.getParentFile().mkdirs();
            PictureUtils.selectImageFromCamera(ProjectInformationActivity.this, mCameraFile, 1002);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the path; onRestoreInstanceState rebuilds the File from it under the same
        // key.
        if (mCameraFile != null) {
            outState.putString("camera_file_path", mCameraFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String cameraPath = savedInstanceState.getString("camera_file_path");
        if (cameraPath != null) {
            mCameraFile = new File(cameraPath);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes back from the system location settings. Whatever the result code, GPS is
        // checked again, and the fence screen opens only if GPS is now on.
        if (requestCode == 1) {
            LocationManager mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ARouterUtils.startSignFenceActivity(mProject);
            }
        }
        if (resultCode == RESULT_OK) {
            // Gallery result: the returned Uri is resolved to a file path, and an empty path gives
            // a toast instead of a crop.
            if (requestCode == 1001) {
                if (data != null && data.getData() != null) {
                    mImagePathRight = PictureUtils.handleImage(ProjectInformationActivity.this, data);
                    if (!TextUtils.isEmpty(mImagePathRight)) {
                        startCrop(mImagePathRight);
                    } else {
                        showToast(getString(R.string.please_choose_camera_to_send));
                    }
                }
            } else if (requestCode == 1002) {
                // Camera result: this relies on mCameraFile from selectImage or from restored
                // state; a missing file means nothing was captured.
                if (mCameraFile.exists()) {
                    mImagePathRight = BitmapUtils.compressImage(mCameraFile.getPath()); //压缩这张图像适当的比例
                    startCrop(mImagePathRight);
                } else {
                    showToast("选取失败");
                }
            }
        } else if (resultCode == QRImageCropActivity.RESULT_CROP) {
            if (requestCode == QRImageCropActivity.REQUEST_CROP) {
                if (data != null) {
                    // Without data, the previous path from the gallery or camera step is used as
                    // the crop output.
                    mImagePathRight = data.getStringExtra("path");
                }
                mImageFile = new File(mImagePathRight);
                // Shows the cropped image at once, then uploads it; sendAvatarResult or
                // onErrorCode ends the loading state.
                GlideUtil.loadCircleImage(mImageFile,
                        ProjectInformationActivity.this, ivPrjAvator, R.mipmap.icon_image_default);
                showLoading();
                presenter.sendAvatorProject(mImageFile, mProject.getId());
            }
        }
    }

    public void startCrop(String path) {
        // The crop result returns to onActivityResult through QRImageCropActivity's REQUEST_CROP
        // and RESULT_CROP codes.
        QRImageCropActivity.start(this, path, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AgreementSign(AgreementEditEvent event) {
        presenter.getProject(mProject.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddWorkerPro(AddMemberEvent addUpdateEvent) {
        presenter.searchWorkerByPro(mProject.getId());
        presenter.getChildProjectCount(mProject.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddWorkerPro(CreateProEvent createProEvent) {
        if (createProEvent.getProject() != null) {
            mProject = createProEvent.getProject();
        }
        presenter.searchWorkerByPro(mProject.getId());
        presenter.getChildProjectCount(mProject.getId());
    }

    @Override
    public void updateResult(Project updateResult) {
        tvProjectName.setText(updateResult.getPrjNm());
        mProject.setCstNm(updateResult.getCstNm());
        mProject.setPrjNm(updateResult.getPrjNm());
        mProject.setSignRelation(signRelation);
        mProject.setActStDt(updateResult.getActStDt());
        tvStartTime.setText(TimeUtils.date2Stamp2Data(mProject.getActStDt(),
                TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        showToast("修改成功");
        // When this project is the cached current one, the same fields are mirrored there and
        // mProject is stored as JSON in preferences.
        if (CurrentProjectUtils.getCurrentProject() != null
                && CurrentProjectUtils.getCurrentProject().getId() == mProject.getId()) {
            CurrentProjectUtils.getCurrentProject().setPrjNm(updateResult.getPrjNm());
            CurrentProjectUtils.getCurrentProject().setCstNm(updateResult.getCstNm());
            CurrentProjectUtils.getCurrentProject().setSignRelation(signRelation);
            CurrentProjectUtils.getCurrentProject().setActStDt(updateResult.getActStDt());
            SpUtil.setCurrentProject(GsonUtil.toJson(mProject));
        }
        // Lets other screens update their copy of this project.
        EventBus.getDefault().post(new UpdateProEvent(mProject));
        hideLoading();
    }

    @Override
    public void deleteResult() {
        hideLoading();
        showToast("删除成功");
        EventBus.getDefault().post(getDeleteEvent());
        if (CurrentProjectUtils.getActivityType().equals("group")) {
            CurrentProjectUtils.clearEnterpriseAll();
        }
        finish();
    }

    @Override
    public void statusResult() {
        hideLoading();
        showToast("标记结束成功");
        EventBus.getDefault().post(getDeleteEvent());
        if (CurrentProjectUtils.getActivityType().equals("group")) {
            CurrentProjectUtils.clearEnterpriseAll();
        } else {
            ActivityManager.getInstance().finishActivity(EnterpriseStructureActivity.class);
        }
        finish();
    }

    private DeleteProEvent getDeleteEvent() {
        DeleteProEvent mDeleteEvent = new DeleteProEvent();
        mDeleteEvent.setActivityType(CurrentProjectUtils.getActivityType());
        return mDeleteEvent;
    }

    /**
     * After leaving the project, the enterprise state is cleared in every case and SelectProEvent
     * is posted before the screen closes.
     */
    @Override
    public void deleteWorkerFromPro() {
        hideLoading();
        showToast("退出成功");
        CurrentProjectUtils.clearEnterpriseAll();
        EventBus.getDefault().post(new SelectProEvent());
        finish();
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        // Ends the loading indicator shown before whichever request failed.
        hideLoading();
        showToast(error.getMessage());
    }

    @Override
    public void sendAvatarResult(AvatarInfo avatarInfo) {
        hideLoading();
        // Stores the server's returned image path on mProject and, when the ids match, on the
        // cached current project, then broadcasts UpdateProEvent.
        mProject.setImageUrl(avatarInfo.getFilePath());
        if (CurrentProjectUtils.getCurrentProject() != null
                && CurrentProjectUtils.getCurrentProject().getId() == mProject.getId()) {
            CurrentProjectUtils.getCurrentProject().setImageUrl(avatarInfo.getFilePath());
        }
        EventBus.getDefault().post(new UpdateProEvent(mProject));
        showToast("上传图片成功");
        // The local cropped file is removed after the upload, since the preview was already loaded
        // from it.
        if (mImageFile.exists()) {
            mImageFile.delete();
        }
    }

    @Override
    public void projectWorkerList(List<Member> members) {
        // Shows the number of members returned for the project.
        tvEnterpriseNumber.setText(String.valueOf(members.size()));
    }

    @Override
    public void getProjectCount(int count) {
        tvProjectNumber.setText(String.valueOf(count));
    }

    @Override
    public void getProject(Project project) {
        // A null response keeps the current mProject but still re-renders it. A project matching
        // the cached current one replaces that cache, both in preferences and in memory.
        if (project != null) {
            Project currentProject = CurrentProjectUtils.getCurrentProject();
            if (currentProject != null && project.getId() == currentProject.getId()) {
                SpUtil.setCurrentProject(GsonUtil.toJson(project));
                CurrentProjectUtils.setCurrentProject(project);
            }
            mProject = project;
        }
        initViewData();
    }

    protected void showUpdateDialog(Project project) {
        // Dialog for renaming the project, filled from the given project. The request carries the
        // trimmed name and a fixed team-name string.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.update_dialog_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).show();
        // Sets the width to 95% of the display, for example 1080 px gives 1026. It is applied
        // after show(), once the dialog window exists.
        dialog.getWindow().setLayout(ScreenUtil.getDisplayWidth() * 95 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        EditText etProjectName = dialogView.findViewById(R.id.et_project_name);
        EditText etProjectGroup = dialogView.findViewById(R.id.et_group_name);
        TextView tvCreate = dialogView.findViewById(R.id.tv_create);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvCreate.setText(getString(R.string.update));
        etProjectName.setText(project.getPrjNm());
        etProjectGroup.setText(project.getCstNm());
        tvCancel.setOnClickListener(view -> dialog.dismiss());
        tvCreate.setOnClickListener(view -> {
            String projectName = etProjectName.getText().toString().trim();
            // A name that is empty after trimming is rejected and the dialog stays open.
            if (TextUtils.isEmpty(projectName)) {
                showToast(getString(R.string.name_and_team_cant_be_null));
                return;
            }
            // A leading "%" is refused outright, while any other "%" is silently removed: "a%b%"
            // becomes "ab".
            if (projectName.startsWith("%")) {
                showToast(getString(R.string.name_and_team_cant_be_tag));
                return;
            }
            if (projectName.contains("%")) {
                projectName = projectName.replace("%", "");
            }
            dialog.dismiss();
            showLoading();
            mUpdateProject = project.getProject();
            mUpdateProject.setPrjNm(projectName);
            mUpdateProject.setCstNm("班组名称");
            presenter.updateProject(project.getId(), projectName, "班组名称");
        });
    }

    private void showSureDialog(Project project) {
        // Asks for confirmation, then sends the status code "PJ41099" for this project; success
        // lands in statusResult.
        CommonSureDialog.instance().setTitleText(getString(R.string.sure_mark_end)).setContextText(getString(R.string.project_end_remind_message))
                .setOnItemListener(() -> {
                    showLoading();
                    mReMarkProject = project.getProject();
                    mReMarkProject.setPrjSts("PJ41099");
                    presenter.remarkEndProject("PJ41099", project.getId());
                }).show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this screen once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void requestPositionPermission() {
        // Needs both location permissions. If they are granted and GPS is on, the fence screen
        // opens; if GPS is off or the permissions are refused, the settings prompt is shown.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").request((permissions, allGranted) -> {
            if (allGranted) {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // 判断GPS模块是否开启，如果没有则开启
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    showPermissionDialog();
                } else {
                    ARouterUtils.startSignFenceActivity(mProject);
                }
            } else {
                showPermissionDialog();
            }
        });
    }

    private void showPermissionDialog() {
        // Confirming opens the system location settings with request code 1, which the top of
        // onActivityResult handles. resolveActivity falls back to a toast on devices without that
        // settings screen, and cancelling closes this whole screen.
        ApplyPermissionDialog.instance().setOnItemListener(new ApplyPermissionDialog.OnItemListener() {
            @Override
            public void onItemSureListener() {
                // 跳转GPS设置界面
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // 设置完成后返回到原来的界面
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, 1);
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
}
