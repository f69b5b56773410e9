/*
 * Shows one enterprise's profile, member grid and project grid, and runs the actions that change
 * them: rename, delete, change the avatar, open authentication, transfer, and export statistics.
 * The enterprise is read from CurrentProjectUtils in initView, then initData asks the presenter
 * for the enterprise, its workers and its projects. The presenter answers through the View
 * callbacks getEnterprise, resultWorkerResult and projectPool, which fill the shared lists and
 * views and write the enterprise back to SpUtil and CurrentProjectUtils. EventBus events sent by
 * other screens trigger reloads, so registration in initView must be paired with unregister in
 * onDestroy. Most actions are gated by the enterprise's role code and, for exports, by the VIP
 * flag.
 */
package com.pelvavia.labour.ui.enterprise;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.manager.ActivityManager;
import com.common.utils.utils.BitmapUtils;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.event.AuthInformationEvent;
import com.pelvavia.labour.event.UpdateEnterpriseEvent;
import com.pelvavia.labour.event.UpdateEnterpriseWorkerEvent;
import com.pelvavia.labour.module.AvatarInfo;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.AuthEditActivity;
import com.pelvavia.labour.ui.enterprise.adapter.GVMemberAdapter;
import com.pelvavia.labour.ui.enterprise.adapter.GVProjectAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseManagerContract;
import com.pelvavia.labour.ui.enterprise.dialog.DownloadStatusChoiceDialog;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseManagerPresenter;
import com.pelvavia.labour.ui.main.HomeActivity;
import com.pelvavia.labour.ui.mine.dialog.BottomChooseDialog;
import com.pelvavia.labour.ui.pay.vipUtils.VipUtils;
import com.pelvavia.labour.ui.qrcode.QRImageCropActivity;
import com.pelvavia.labour.ui.subject.AddWorkerActivity;
import com.pelvavia.labour.utils.AuthStatusUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.PictureUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/enterprise/EnterpriseManagerActivity")
public class EnterpriseManagerActivity extends BaseTitleBarActivity<EnterpriseManagerPresenter> implements EnterpriseManagerContract.View {


    @BindView(R.id.iv_prj_avator)
    ImageView ivPrjAvator;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_all_member)
    RelativeLayout rlAllMember;
    @BindView(R.id.gv_member)
    GridView gvMember;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_creater_name)
    TextView tvCreaterName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.iv_auth_right)
    ImageView ivAuthRight;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.iv_change_right)
    ImageView ivChangeRight;
    @BindView(R.id.iv_project_right)
    ImageView ivProjectRight;
    @BindView(R.id.gv_project)
    GridView gvProject;
    @BindView(R.id.tv_all_project)
    TextView tvAllProject;
    @BindView(R.id.rl_all_project)
    RelativeLayout rlAllProject;
    @BindView(R.id.rl_creater)
    RelativeLayout rlCreater;
    @BindView(R.id.rl_create_time)
    RelativeLayout rlCreateTime;
    @BindView(R.id.iv_creater_name)
    ImageView ivCreaterName;
    @BindView(R.id.iv_name_right)
    ImageView ivNameRight;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_create)
    ImageView ivCreate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_choose_enterprise)
    RelativeLayout rlChooseEnterprise;
    @BindView(R.id.tv_all_member)
    TextView tvAllMember;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.rl_enterprise_name)
    RelativeLayout rlEnterpriseName;
    @BindView(R.id.cv_project)
    CardView cvProject;
    @BindView(R.id.rl_enterprise_change)
    RelativeLayout rlEnterpriseChange;
    @BindView(R.id.rl_enterprise_auth)
    RelativeLayout rlEnterpriseAuth;
    @BindView(R.id.rl_enterprise_project_download)
    RelativeLayout rlEnterpriseProjectDownload;
    @BindView(R.id.rl_enterprise_detail_download)
    RelativeLayout rlEnterpriseDetailDownload;
    @BindView(R.id.iv_detail_project_right)
    ImageView ivDetailProjectRight;
    @BindView(R.id.iv_detail_download_right)
    ImageView ivDetailDownloadRight;

    /**
     * Enterprise on screen. It starts as the cached copy from CurrentProjectUtils and is replaced
     * by the server copy in getEnterprise. Every click handler reads its role and auth fields, so
     * it is dereferenced without a null check there.
     */
    private Enterprise mEpEnterprise;

    private GVMemberAdapter mGVMemberAdapter;

    /**
     * Backing list owned by mGVMemberAdapter. resultWorkerResult clears and refills this same
     * instance rather than assigning a new list, so the adapter keeps seeing the current data.
     */
    List<EnterpriseWorker> mMembers = new ArrayList<>();

    /**
     * Backing list owned by mGvProjectAdapter. projectPool refills it in place for the same reason
     * as mMembers.
     */
    List<Project> mProjects = new ArrayList<>();
    private Enterprise mDeletePro;
    private Enterprise mUpdateProject;
    /**
     * Target file for a camera capture. It is created in selectImage and read back in
     * onActivityResult for request 1002, and its path is saved and restored across recreation
     * under the key "camera_file".
     */
    private File mCameraFile;
    /**
     * Path of the image currently being processed. It is first the picked or compressed source,
     * then the cropped result returned by QRImageCropActivity.
     */
    private String mImagePathRight;
    /**
     * Cropped avatar file that is uploaded. sendAvatarResult deletes it once the upload succeeds.
     */
    private File mImageFile;
    /**
     * Set asynchronously by the VipUtils callback in initData. Until that callback runs it stays
     * false, so an early export tap shows the become-VIP dialog.
     */
    private boolean isVip;
    private GVProjectAdapter mGvProjectAdapter;

    @Override

    protected int getTitleContentView() {
        return R.layout.activity_enterprise_enter_manager;
    }

    @Override
    protected EnterpriseManagerPresenter createPresenter() {
        return new EnterpriseManagerPresenter(this, this);
    }

    @Override

    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, this);
        setTitle(getString(R.string.enterprise_manager));
        mEpEnterprise = CurrentProjectUtils.getEPProject();
        initList();
    }

    /**
     * Attaches each adapter to the list field it was built with. Later updates only mutate those
     * lists and call notifyDataSetChanged.
     */
    private void initList() {
        mGvProjectAdapter = new GVProjectAdapter(mProjects, this);
        mGVMemberAdapter = new GVMemberAdapter(mMembers, this);
        gvMember.setAdapter(mGVMemberAdapter);
        gvProject.setAdapter(mGvProjectAdapter);
    }

    @Override

    protected void initData() {
        // One loading indicator covers three requests. Each callback, and onErrorCode, calls
        // hideLoading, so the first reply that arrives hides it.
        showLoading();
        if (mEpEnterprise != null) {
            presenter.getEnterprise(mEpEnterprise.getId());
            presenter.getEnterpriseWorker(mEpEnterprise.getId());
            presenter.getEnterprisePro(mEpEnterprise.getId());
            // The VIP lookup uses the enterprise id and stores its answer in isVip through the
            // lambda. This flag later decides whether the two export rows proceed or show the VIP
            // prompt.
            VipUtils.deviceIsVip(mEpEnterprise.getId(), isVip -> EnterpriseManagerActivity.this.isVip = isVip);
        } else {
            showToast("数据被后台回收，重新进入");
        }

    }


    @Override
    protected void initListener() {
        // The member grid reserves one tile for adding a worker. With five or more members,
        // position 4 is that tile; with 7 members, positions 0 to 3 open a person and 4 opens
        // AddWorkerActivity. With fewer members the add tile sits right after the last member;
        // with 3 members, positions 0 to 2 open people and position 3 adds.
        gvMember.setOnItemClickListener((parent, view, position, id) -> {
            if (mMembers.size() >= 5) {
                if (position == 4) {
                    ARouterUtils.startAddWorkerActivity(AddWorkerActivity.ADDFROMMANAGER, mEpEnterprise);
                } else {
                    ARouterUtils.startPersonInformationActivity(mMembers.get(position));
                }
            } else {
                if (position == mMembers.size()) {
                    ARouterUtils.startAddWorkerActivity(AddWorkerActivity.ADDFROMMANAGER, mEpEnterprise);
                } else {
                    ARouterUtils.startPersonInformationActivity(mMembers.get(position));

                }
            }

        });
        // Each project tile opens the detail page for the project at the same index in mProjects.
        gvProject.setOnItemClickListener((parent, view, position, id) -> ARouterUtils.startEnterpriseProjectDetailActivity(mProjects.get(position)));

    }


    @OnClick({R.id.rl_all_member, R.id.rl_all_project, R.id.rl_choose_enterprise, R.id.rl_enterprise_auth, R.id.rl_enterprise_change, R.id.rl_enterprise_project_download, R.id.rl_enterprise_detail_download, R.id.rl_enterprise_name, R.id.tv_delete})
    public void onViewClicked(View view) {
        // Single handler for every bound row. Role checks compare mEpEnterprise.getPrjRole()
        // against fixed codes. Only PJ85001 may transfer or delete, while PJ85001 or PJ85004 may
        // change the avatar, rename, or open authentication. Any other role gets the no-permission
        // toast.
        switch (view.getId()) {
            case R.id.rl_enterprise_change:
                if (!mEpEnterprise.getPrjRole().equals("PJ85001")) {
                    showToast("您暂时没有权限进行操作");
                    return;
                }
                ARouterUtils.startEnterpriseTransferActivity(EnterpriseTransferActivity.ENTERPRISE);
                break;
            case R.id.rl_all_project:
                ARouterUtils.startEnterpriseProjectManagerActivity();
                break;
            case R.id.rl_enterprise_project_download:
                // Both export rows proceed only when ClickUtil.isFastClick() returns true. Then,
                // for a VIP, they either request storage directly when it is already granted, or
                // first show the permission explanation dialog whose confirm button requests it.
                if (ClickUtil.isFastClick()) {
                    if (isVip) {
                        if (XXPermissions.isGranted(this, PermissionUtils.getStoragePermissions())) {
                            permissionRequestAdd();
                        } else {
                            CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title)).setText(getString(R.string.permission_introduce)).setSureListener(v -> permissionRequestAdd()).show(getSupportFragmentManager(), "");
                        }
                    } else {
                        CommonSureDialog.instance().setTitleText("成为VIP").setContextText(getString(R.string.vip_can_use_current_function)).setOnItemListener(() -> ARouterUtils.startVIPDisplayActivity(mEpEnterprise)).show(getSupportFragmentManager(), "");
                    }

                }

                break;
            case R.id.rl_enterprise_detail_download:
                if (ClickUtil.isFastClick()) {
                    if (isVip) {
                        if (XXPermissions.isGranted(this, PermissionUtils.getStoragePermissions())) {
                            permissionRequestCreate();
                        } else {
                            CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title)).setText(getString(R.string.permission_introduce)).setSureListener(v -> permissionRequestCreate()).show(getSupportFragmentManager(), "");
                        }
                    } else {
                        CommonSureDialog.instance().setTitleText("成为VIP").setContextText(getString(R.string.vip_can_use_current_function)).setOnItemListener(() -> ARouterUtils.startVIPDisplayActivity(mEpEnterprise)).show(getSupportFragmentManager(), "");
                    }

                }
                break;
            case R.id.rl_choose_enterprise:
                if (mEpEnterprise.getPrjRole().equals("PJ85001") || mEpEnterprise.getPrjRole().equals("PJ85004")) {
                    // The explanation dialog appears only when the click check passes and camera
                    // and storage are not yet granted. In every other case the code goes straight
                    // to showPermission, which requests the permissions itself.
                    if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
                        CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title)).setText(getString(R.string.permission_introduce)).setSureListener(v -> showPermission()).show(getSupportFragmentManager(), "");
                    } else {
                        showPermission();
                    }
                } else {
                    showToast("您暂时没有权限进行操作");
                }

                break;
            case R.id.rl_all_member:
                ARouterUtils.startEnterprisePersonMsgActivity();
                break;
            case R.id.rl_enterprise_name:
                // Renaming is refused when the pay status equals PB00001 or when updateData has
                // set the auth label to the authenticated text. The label check therefore depends
                // on updateData having run with server data.
                if ("PB00001".equals(mEpEnterprise.getAuthPaySts()) || tvAuth.getText().toString().equals("已认证")) {
                    showToast("企业已认证，不能修改企业名称");
                } else {
                    if (mEpEnterprise.getPrjRole().equals("PJ85001") || mEpEnterprise.getPrjRole().equals("PJ85004")) {
                        showUpdateDialog(mEpEnterprise);
                    } else {
                        showToast("您暂时没有权限进行操作");
                    }
                }

                break;
            case R.id.tv_delete:
                if (mEpEnterprise.getPrjRole().equals("PJ85001")) {
                    showDeleteSureDialog(mEpEnterprise);
                } else {
                    showToast("您暂时没有权限进行操作");
                }
                break;
            case R.id.rl_enterprise_auth:
                if (mEpEnterprise.getPrjRole().equals("PJ85001") || mEpEnterprise.getPrjRole().equals("PJ85004")) {
                    // An empty status, or one shorter than 10 characters, always opens the edit
                    // form. Otherwise only its first two characters are mapped by AuthStatusUtils:
                    // authenticated opens the success page, in review opens the progress page, and
                    // unauthenticated or any other value opens the edit form.
                    if (TextUtils.isEmpty(mEpEnterprise.getAuthSts()) || mEpEnterprise.getAuthSts().length() < 10) {
                        ARouterUtils.startAuthEditActivity(mEpEnterprise, AuthEditActivity.ENTERPRISE_EDIT);
                    } else {
                        String authSys = mEpEnterprise.getAuthSts().substring(0, 2);

                        if (AuthStatusUtils.enterpriseAuth(authSys).equals(AuthStatusUtils.UNAUTH)) {
                            ARouterUtils.startAuthEditActivity(mEpEnterprise, AuthEditActivity.ENTERPRISE_EDIT);
                        } else if (AuthStatusUtils.enterpriseAuth(authSys).equals(AuthStatusUtils.AUTHED)) {
                            ARouterUtils.startAuthEditActivity(mEpEnterprise, AuthEditActivity.ENTERPRISE_SUCCESS);
                        } else if (AuthStatusUtils.enterpriseAuth(authSys).equals(AuthStatusUtils.AUTHING)) {
                            ARouterUtils.startAuthEditActivity(mEpEnterprise, AuthEditActivity.ENTERPRISE_PROCESS);
                        } else {
                            ARouterUtils.startAuthEditActivity(mEpEnterprise, AuthEditActivity.ENTERPRISE_EDIT);
                        }

                    }
                } else {
                    showToast("您暂时没有权限进行操作");
                }
                break;
        }
    }


    /*
     * 导出企业项目统计
     * */
    private void permissionRequestAdd() {
        // Requests MANAGE_EXTERNAL_STORAGE and, if granted, lets the user pick a type in
        // DownloadStatusChoiceDialog. The URL is the project-file prefix plus id, "/" and that
        // type, so id 12 with type t gives prefix + "12/t". The file name is the enterprise name,
        // a fixed suffix and today's date formatted by TimeUtils.YEAR_MONTH_DAY, ending in
        // ".xlsx". A refusal sends the user to the system permission page.
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).request((permissions, allGranted) -> {
            if (allGranted) {
                DownloadStatusChoiceDialog.getInstance().setOnItemListener(type -> {
                    String downloadUrl = AppConstant.Download.ENTERPRISE_PROJECT_FILE + mEpEnterprise.getId() + "/" + type;
                    String fileName = (mEpEnterprise.getOrgNmCns() + "项目统计" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx");
                    ARouterUtils.startFileDownloadActivity(downloadUrl, fileName);
                }).show(getSupportFragmentManager(), "");
            } else {
                showToast("请在设置中给予存储权限");
                PermissionPageUtils.getInstance(this).OpenPermissionPage();
            }
        });
    }

    private void showPermission() {
        // Requests camera and storage together. The bottom sheet then starts the camera with code
        // 1004 or the gallery with code 1003, and selectImage maps these codes to activity request
        // codes.
        XXPermissions.with(this).permission(Permission.CAMERA).permission(Permission.MANAGE_EXTERNAL_STORAGE).request((permissions, allGranted) -> {
            if (allGranted) {
                final BottomChooseDialog instance = BottomChooseDialog.getInstance();
                instance.setOnCameraListener(() -> selectImage(1004)).setOnPhotoListener(() -> selectImage(1003));
                instance.show(getSupportFragmentManager(), "");
            } else {
                showToast("请在设置中给予相应相机和存储权限");
                PermissionPageUtils.getInstance(this).OpenPermissionPage();
            }
        });
    }

    /*
     * 导出企业明细统计
     * */
    private void permissionRequestCreate() {
        // Same permission flow as permissionRequestAdd, but without a type choice. The URL is the
        // detail-file prefix followed directly by the enterprise id, and a confirmation dialog is
        // shown before the download starts.
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).request((permissions, allGranted) -> {
            if (allGranted) {
                showDownloadDialog(AppConstant.Download.ENTERPRISE_DETAIL_FILE + mEpEnterprise.getId(), mEpEnterprise.getOrgNmCns() + "明细统计" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx");

            } else {
                showToast("请在设置中给予存储权限");
                PermissionPageUtils.getInstance(this).OpenPermissionPage();

            }
        });
    }

    /**
     * Despite its name, the first parameter is the complete download URL that is passed to the
     * download activity.
     */
    private void showDownloadDialog(String id, String fileName) {
        CommonSureDialog.instance().setTitleText("导出数据").setContextText("是否导出数据到本地？").setOnItemListener(() -> {
            ARouterUtils.startFileDownloadActivity(id, fileName);
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void getEnterprise(Enterprise enterprise) {
        hideLoading();
        if (enterprise != null) {
            mEpEnterprise = enterprise;
            updateData();
            SpUtil.setEPProject(GsonUtil.toJson(mEpEnterprise));
            CurrentProjectUtils.setEpProject(enterprise);
        }

    }

    @Override
    public void resultWorkerResult(List<EnterpriseWorker> enterpriseWorkers) {
        hideLoading();
        mMembers.clear();
        mMembers.addAll(enterpriseWorkers);
        mGVMemberAdapter.notifyDataSetChanged();
        // The count shown is the number of workers the server returned. For 7 workers the label
        // reads "查看全部7个成员 >".
        tvAllMember.setText("查看全部" + mMembers.size() + "个成员 >");
    }

    @Override
    public void projectPool(List<Project> projects) {
        hideLoading();
        mProjects.clear();
        mProjects.addAll(projects);
        mGvProjectAdapter.notifyDataSetChanged();
        // An empty project list collapses the whole project card instead of showing an empty grid.
        if (projects.size() == 0) {
            cvProject.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEnterprise(AuthInformationEvent event) {
        presenter.getEnterprise(mEpEnterprise.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMemberEvent(AddMemberEvent addMemberEvent) {
        // Member events can arrive before initData has set up the enterprise or after the
        // presenter is gone. The empty branch drops them, and otherwise only the worker list is
        // reloaded.
        if (mEpEnterprise == null || presenter == null) {

        } else {
            presenter.getEnterpriseWorker(mEpEnterprise.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeMemberEvent(UpdateEnterpriseWorkerEvent workerEvent) {
        if (mEpEnterprise == null || presenter == null) {

        } else {
            presenter.getEnterpriseWorker(mEpEnterprise.getId());
        }
    }

    /**
     * Writes the enterprise into the header and detail rows. The creation date is reformatted from
     * YEAR_MONTH_DAY_COMPLETE_STRUCTURE to YEAR_MONTH_DAY. The avatar falls back to the bundled
     * cover when imageUrl is empty, and otherwise is loaded from AppConstant.avatarUrl() plus the
     * relative path.
     */
    private void updateData() {
        tvProjectName.setText(mEpEnterprise.getOrgNmCns());
        tvCreaterName.setText(mEpEnterprise.getUserName());
        tvEnterpriseName.setText(mEpEnterprise.getOrgNmCns());
        tvCreateTime.setText(TimeUtils.date2Stamp2Data(mEpEnterprise.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        if (TextUtils.isEmpty(mEpEnterprise.getImageUrl())) {
            GlideUtil.loadCircleImage(R.mipmap.icon_enterprise_cover, this, ivPrjAvator, R.mipmap.icon_enterprise_cover);
        } else {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mEpEnterprise.getImageUrl(), this, ivPrjAvator, R.mipmap.icon_enterprise_cover);
        }

        Drawable right;
        // The auth label and its left icon are chosen together from the first two characters of
        // authSts. An empty status, or one the mapper reports as none of authenticated, in review
        // or refused, shows the not-authenticated text and icon.
        if (TextUtils.isEmpty(mEpEnterprise.getAuthSts())) {
            right = ContextCompat.getDrawable(this, R.mipmap.icon_auth_fail);
            tvAuth.setText("未认证");
        } else {
            String authEnterprise = mEpEnterprise.getAuthSts().substring(0, 2);
            if (AuthStatusUtils.enterpriseAuth(authEnterprise).equals(AuthStatusUtils.AUTHED)) {
                right = ContextCompat.getDrawable(this, R.mipmap.icon_auth_end);
                tvAuth.setText("已认证");
            } else if (AuthStatusUtils.enterpriseAuth(authEnterprise).equals(AuthStatusUtils.AUTHING)) {
                right = ContextCompat.getDrawable(this, R.mipmap.icon_auth_ing);
                tvAuth.setText("审核中");
            } else if (AuthStatusUtils.enterpriseAuth(authEnterprise).equals(AuthStatusUtils.AUTHFAIL)) {
                right = ContextCompat.getDrawable(this, R.mipmap.icon_auth_refuse);
                tvAuth.setText("已拒绝");
            } else {
                right = ContextCompat.getDrawable(this, R.mipmap.icon_auth_fail);
                tvAuth.setText("未认证");
            }

        }

        tvAuth.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);

    }

    @Override
    public void onErrorCode(ErrorCode error) {
        hideLoading();
        showToast(error.getMessage());
    }

    /**
     * Code 1003 opens the gallery with request 1001. Any other code opens the camera with request
     * 1002, writing to a new file named by the current millisecond time under
     * SpUtil.getImagePath(). Its parent folders are created first so the camera app can write
     * there.
     */
    private void selectImage(int type) {

        if (type == 1003) {
            PictureUtils.selectImageFromGalary(this, 1001);
        } else {
            mCameraFile = new File(SpUtil.getImagePath(), System.currentTimeMillis() + ".jpg");
            mCameraFile.getParentFile().mkdirs();
            PictureUtils.selectImageFromCamera(this, mCameraFile, 1002);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two result paths lead to the same upload. A gallery pick (1001) or camera shot (1002)
        // goes to the crop screen, and the crop screen then returns RESULT_CROP with its cropped
        // path.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {

                if (data == null) {
                } else {
                    if (data.getData() != null) {
                        // PictureUtils turns the returned content URI into a file path. An empty
                        // path means the pick could not be resolved, so a toast is shown and no
                        // crop starts.
                        mImagePathRight = PictureUtils.handleImage(this, data);
                        if (!TextUtils.isEmpty(mImagePathRight)) {
                            startCrop(mImagePathRight);
                        } else {
                            showToast(getString(R.string.please_choose_camera_to_send));
                        }
                    }

                }


            } else if (requestCode == 1002) {
                // mCameraFile must survive until the camera returns. It is kept in the instance
                // state, so it is restored if the activity is recreated meanwhile.
                if (mCameraFile.exists()) {
                    String path = mCameraFile.getPath();
                    // Camera images are compressed before cropping, and mImagePathRight holds the
                    // compressed file's path.
                    mImagePathRight = BitmapUtils.compressImage(path);
                    startCrop(mImagePathRight);
                } else {
                    showToast("选取失败");
                }
            }
        }
        /*
         * 头像包含修改后返回信息
         * */
        else if (resultCode == QRImageCropActivity.RESULT_CROP) {
            if (requestCode == QRImageCropActivity.REQUEST_CROP) {
                if (data != null) {
                    // The path extra from the crop screen replaces the source path. The cropped
                    // file is previewed right away and uploaded through the presenter, and
                    // sendAvatarResult finishes the flow.
                    mImagePathRight = data.getStringExtra("path");
                }
                mImageFile = new File(mImagePathRight);
                if (mImageFile.exists()) {
                    GlideUtil.loadCircleImage(mImageFile, this, ivPrjAvator, R.mipmap.icon_enterprise_cover);
                    presenter.updateEnterpriseImage(mImageFile, mEpEnterprise.getId());
                } else {
                    showToast("修改失败");
                }
            }
        }
    }

    /**
     * The false argument is passed unchanged to QRImageCropActivity.start. The crop result comes
     * back through onActivityResult with REQUEST_CROP.
     */
    public void startCrop(String imagePath) {
        QRImageCropActivity.start(this, imagePath, false);

    }

    @Override
    public void updateResult(Enterprise result) {
        hideLoading();
        showToast(getString(R.string.update_success));
        tvProjectName.setText(result.getOrgNmCns());
        tvEnterpriseName.setText(result.getOrgNmCns());
        mEpEnterprise.setOrgNmCns(result.getOrgNmCns());
        CurrentProjectUtils.setEpProject(mEpEnterprise);
        SpUtil.setEPProject(GsonUtil.toJson(mEpEnterprise));
        EventBus.getDefault().post(new UpdateEnterpriseEvent(mEpEnterprise));

    }


    @Override
    public void deleteResult() {
        hideLoading();
        showToast(getString(R.string.enterprise_end_success));
        // After deletion the current-enterprise cache is cleared, the existing HomeActivity and
        // this screen are closed, and a fresh HomeActivity is started with a slide animation.
        CurrentProjectUtils.clearEnterpriseAll();
        ActivityManager.getInstance().finishActivity(HomeActivity.class);
        finish();
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public void sendAvatarResult(AvatarInfo avatarInfo) {
        hideLoading();
        // The server returns the stored path, which updateData later combines with
        // AppConstant.avatarUrl(). The local cropped file is deleted only after the enterprise
        // with the new path has been saved and broadcast.
        mEpEnterprise.setImageUrl(avatarInfo.getFilePath());
        CurrentProjectUtils.setEpProject(mEpEnterprise);
        SpUtil.setEPProject(GsonUtil.toJson(mEpEnterprise));
        EventBus.getDefault().post(new UpdateEnterpriseEvent(mEpEnterprise));
        showToast("上传图片成功");
        if (mImageFile.exists()) {
            mImageFile.delete();
        }
    }

    protected void showUpdateDialog(Enterprise project) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_update_enterprise_layout, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(inflate).show();
        // The dialog width is 95% of the display width, computed in integers. On a 1080 px wide
        // display this gives 1080 * 95 / 100 = 1026 px. The transparent background lets the layout
        // draw its own shape.
        dialog.getWindow().setLayout(ScreenUtil.getDisplayWidth() * 95 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        EditText etProjectName = inflate.findViewById(R.id.et_project_name);
        TextView tvCreate = inflate.findViewById(R.id.tv_create);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCreate.setText(getString(R.string.update));
        etProjectName.setText(project.getOrgNmCns());

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvCreate.setOnClickListener(v -> {
            // The name is trimmed, then checked. Empty input is rejected, and a leading "%" is
            // rejected. Any other "%" characters are removed, so "a%b%c" is sent as "abc".
            String trim = etProjectName.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                showToast(getString(R.string.name_and_team_cant_be_null));
                return;
            }
            if (trim.startsWith("%")) {
                showToast(getString(R.string.name_and_team_cant_be_tag));
                return;
            }
            String newName = trim;
            if (trim.contains("%")) {
                newName = trim.replace("%", "");
            }
            dialog.dismiss();
            showLoading();
            mUpdateProject = project.getEnterprise();
            presenter.updateEnterprise(project.getId(), newName);
        });
    }

    private void showDeleteSureDialog(Enterprise project) {
        CommonSureDialog.instance().setTitleText(getString(R.string.sure_delete_enterprise)).setContextText(getString(R.string.sure_delete_enterprise_or_not)).setOnItemListener(new CommonSureDialog.OnItemListener() {
            @Override
            public void onItemListener() {

                showLoading();
                mDeletePro = project.getEnterprise();
                // Deletion runs only after the user confirms. The presenter then answers through
                // deleteResult, or onErrorCode on failure.
                presenter.deleteProject(project.getId());
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so the bus no longer delivers events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when a camera capture has been started, under the key that onCreate reads
        // back.
        if (mCameraFile != null) {
            outState.putString("camera_file", mCameraFile.getPath());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Restores the pending camera target so the request-1002 branch of onActivityResult can
        // find the photo after the activity has been recreated.
        String cameraPath = savedInstanceState == null ? null : savedInstanceState.getString("camera_file");
        if (cameraPath != null) {
            mCameraFile = new File(cameraPath);
        }
    }
}
