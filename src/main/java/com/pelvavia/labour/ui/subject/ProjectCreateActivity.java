/*
 * Shows a form that creates a project under the enterprise passed in the intent extra
 * "enterprise", gathering a name, a manager, an optional start date, two switch codes, a risk flag
 * and up to nine agreement images. Submitting calls presenter.create, and its callbacks form a
 * chain: createResult either uploads the images, then continues in uploadSuccess, or goes straight
 * to risk setup. Risk setup sends three requests, and setRiskResult counts the replies before
 * finishing. Images go through a permission request, the gallery or camera, path lookup and Luban
 * compression before they are added to mPicNoteInfos, the list shared with the grid adapter.
 */
package com.pelvavia.labour.ui.subject;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.BitmapUtils;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.log.LogUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.NoScrollRecyclerView;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.PicNoteInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.RiskSetupInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.agreement.adapter.RVUploadPicAdapter;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.mine.dialog.BottomChooseDialog;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;
import com.pelvavia.labour.ui.qrcode.QRImageCropActivity;
import com.pelvavia.labour.ui.subject.constract.ProjectCreateJoinContract;
import com.pelvavia.labour.ui.subject.presenter.ProjectCreateJoinPresenter;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 创建项目
 */
@Route(path = "/ui/subject/ProjectCreateActivity")
public class ProjectCreateActivity extends BaseTitleBarActivity<ProjectCreateJoinPresenter> implements ProjectCreateJoinContract.View {
    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult for
     * gallery and camera results.
     */
    private final int REQUEST_CODE_FROM_GALLERY = 1001;
    private final int REQUEST_CODE_FROM_CAMERA = 1002;
    private final int REQUEST_CODE_FROM_FILE = 1003;
    /**
     * Choice types passed to selectImage, not request codes; selectImage tests only for
     * SELECT_FROM_CAMERA, so any other value, including this one, opens the gallery.
     */
    public static int SELECT_FROM_LOCAL = 1003;
    public static int SELECT_FROM_CAMERA = 1004;
    private RVUploadPicAdapter mRvUploadPicAdapter;
    private Enterprise mCurrentEp;
    @BindView(R.id.et_choose_project_name)
    EditText etChooseProjectName;
    @BindView(R.id.sw_btn)
    Switch swBtn;
    @BindView(R.id.sw_agreement_btn)
    Switch swAgreementBtn;
    @BindView(R.id.sw_risk)
    Switch swRisk;
    @BindView(R.id.tv_project_choose)
    TextView tvProjectChoose;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.rl_choose_enterprise)
    RelativeLayout rlChooseEnterprise;
    @BindView(R.id.et_choose_enterprise_name)
    TextView etChooseEnterpriseName;
    @BindView(R.id.recyclerview)
    NoScrollRecyclerView recyclerview;
    /**
     * Starts as the signed-in user's id in initView and is replaced by the userId returned under
     * request code 100.
     */
    private long managerUserId;
    //true需要考勤打卡
    private String signRelation = "PJ87002";
    //true需要合同管理
    private String contrRelation = "PJ89002";
    private AndroidTimePickerUtils mPickerUtils;
    /**
     * Start date in the TimeUtils YEAR_MONTH_DAY format; stays null until the picker fires, is
     * sent to create as it is, and is parsed back to preset the picker.
     */
    private String mSelectYMD;

    private Project mCreateProject; //创建的项目
    private boolean mRiskIsOpen; //风险是否开启
    /**
     * Number of risk replies already counted by setRiskResult; the screen finishes on the third.
     */
    private int riskCount; //风险设置返回次数

    private String imagePath;
    /**
     * Output file for the camera; its path is saved in the instance state so the capture can still
     * be read if the activity is recreated while the camera is open.
     */
    private File mCameraFile;
    /**
     * Grid data in which images are inserted at the front and the add placeholder stays last, so a
     * size above one means at least one picture has been chosen.
     */
    private List<PicNoteInfo> mPicNoteInfos = new ArrayList<>();

    @Override
    protected ProjectCreateJoinPresenter createPresenter() {
        return new ProjectCreateJoinPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this,this);
        setTitle("创建项目");
        mCurrentEp = (Enterprise) getIntent().getSerializableExtra("enterprise");
        managerUserId = UserUtils.getUserId();
        // Three columns per row for the agreement picture grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        mRvUploadPicAdapter = new RVUploadPicAdapter(R.layout.upload_pic_layout,mPicNoteInfos);
        mRvUploadPicAdapter.setText("上传协议");
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(mRvUploadPicAdapter);
        // Runs after the adapter is attached because initPicRec pushes the placeholder list into
        // it.
        initPicRec();
        initTimePickerUtils();
    }

    private void initPicRec(){
        // The placeholder entry opens the picker when tapped; with no images it is the only item
        // in the list.
        PicNoteInfo picNoteInfo = new PicNoteInfo();
        picNoteInfo.setType(PicNoteInfo.sTypeDefault);
        picNoteInfo.setPicResource(R.mipmap.icon_note_add);
        mPicNoteInfos.add(picNoteInfo);
        mRvUploadPicAdapter.setNewData(mPicNoteInfos);
        tvProjectChoose.setText(UserUtils.getUserInfo().getName());
        // mRiskIsOpen is set directly as well, so the flag matches the switch without relying on
        // the change listener.
        swRisk.setChecked(true);
        mRiskIsOpen = true;
    }

    private void initTimePickerUtils(){
        // The boolean array shows only the year, month and day wheels; each pick stores the date
        // twice, once in the parseable format and once in the display format.
        mPickerUtils = AndroidTimePickerUtils.getInstance().getTimePicker(this, (date, v) -> {
            mSelectYMD = TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY);
            tvStartTime.setText(TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        }, new boolean[]{true, true, true, false, false, false});
    }

    @Override
    protected void initData() {
        // Without an enterprise the name stays blank, and createProject later refuses to submit.
        if (mCurrentEp != null) {
            etChooseEnterpriseName.setText(mCurrentEp.getOrgNmCns());
        }
    }

    @Override
    protected void initListener() {
        // Each edit recolors the create button through updateSubmitUI.
        etChooseProjectName.addTextChangedListener(new ETTextChangeListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateSubmitUI();
            }
        });

        // The attendance and contract switches only swap the code strings that createProject
        // sends; the unchecked codes match the field defaults.
        swBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                signRelation = "PJ87001";
            }else{
                signRelation = "PJ87002";
            }
        });
        swAgreementBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                contrRelation = "PJ89001";
            }else{
                contrRelation = "PJ89002";
            }
        });
        swRisk.setOnCheckedChangeListener((buttonView, isChecked) -> mRiskIsOpen = isChecked);
        mRvUploadPicAdapter.setOnItemClickListener((adapter,view,position) -> {
            // A permission explanation dialog appears only when isFastClick returns true and the
            // permissions are missing; its confirm button leads to the same showPermission call
            // that the other branch makes at once.
            if (ClickUtil.isFastClick() && !XXPermissions.isGranted(ProjectCreateActivity.this, PermissionUtils.getStorageCameraPermissions())) {
                CommonDialog commonDialog = CommonDialog.instance()
                        .setRightText(getString(R.string.agree))
                        .setTitle(getString(R.string.permission_introdece_title))
                        .setText(getString(R.string.permission_introduce));
                commonDialog.setSureListener(v -> showPermission(adapter,view,position));
                commonDialog.show(getSupportFragmentManager(), "");
            }else{
                showPermission(adapter,view,position);
            }
        });
        mRvUploadPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_remove:
                    // Removal shifts later entries down, and then the last entry is checked to
                    // decide whether the placeholder must come back.
                    mPicNoteInfos.remove(position);
                    // Example: with nine images and no placeholder, removing one leaves eight
                    // images with an image last, so a new placeholder is appended and the user can
                    // add again.
                    if (mPicNoteInfos.get(mPicNoteInfos.size() - 1) != null && mPicNoteInfos.get(mPicNoteInfos.size() - 1).getType() == PicNoteInfo.sTypeImage) {
                        PicNoteInfo picNoteInfo = new PicNoteInfo();
                        picNoteInfo.setType(PicNoteInfo.sTypeDefault);
                        picNoteInfo.setPicResource(R.mipmap.icon_note_add);
                        mPicNoteInfos.add(picNoteInfo);
                    }
                    mRvUploadPicAdapter.setNewData(mPicNoteInfos);
                    break;
            }
        });
    }

    private void showPermission(BaseQuickAdapter adapter, View view, int position){
        // Asks for camera and manage-external-storage together; the picker opens only when every
        // requested permission is granted, and otherwise the app's permission settings page is
        // opened.
        XXPermissions.with(ProjectCreateActivity.this).permission(new String[]{"android.permission.CAMERA"}).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request((permissions, all) -> {
            if (all){
                dealPictureClickListener(adapter,view,position);
            }else{
                showToast("请在设置中给予相应相机和存储权限");
                PermissionPageUtils authority = PermissionPageUtils.getInstance(ProjectCreateActivity.this);
                //开启获取权限页面
                authority.OpenPermissionPage();
            }
        });
    }

    private void dealPictureClickListener(BaseQuickAdapter adapter, View view, int position){
        // The tapped entry's type decides the action: the placeholder offers camera or gallery,
        // and an image opens the avatar screen with its file path.
        PicNoteInfo infoRawData = mPicNoteInfos.get(position);
        if (infoRawData.getType() == PicNoteInfo.sTypeDefault) {
            BottomChooseDialog chooseDialog = BottomChooseDialog.getInstance();
            chooseDialog.setOnCameraListener(()-> {
                selectImage(SELECT_FROM_CAMERA);
            }).setOnPhotoListener(()-> {
                selectImage(SELECT_FROM_LOCAL);
            });
            chooseDialog.show(getSupportFragmentManager(),"");
        } else {
            ARouterUtils.startAvatarActivity(infoRawData.getPicPath(), AvatarActivity.File_PATH);
        }
    }

    /**
     * Only the background changes, and the button stays clickable, so createProject runs its own
     * name checks.
     */
    private void updateSubmitUI(){
            String name = etChooseProjectName.getText().toString().trim();
            if (!TextUtils.isEmpty(name)){
                tvCreate.setBackgroundResource(R.drawable.shape_invite_member_bg);
            }else{
                tvCreate.setBackgroundResource(R.drawable.shape_invite_member_bg_unselect);
            }
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        super.onErrorCode(error);
        hideLoading();
        showToast(error.getMessage());
    }

    @Override
    public void createResult(Project project) {
        mCreateProject = project;
        // More than one entry means real images are present, because the placeholder alone gives
        // size one.
        if (mPicNoteInfos.size()>1){
            showToast(getString(R.string.project_created_upload_agreement));
            // Uploads the whole list, placeholder included, under the enterprise and new project
            // ids; the chain continues in uploadSuccess.
            presenter.uploadProjectContr(mCurrentEp.getId(),project.getId(),mPicNoteInfos);
            EventBus.getDefault().post(new CreateProEvent(null));
        }else{
            if (mRiskIsOpen){
                // Three risk types with the value "3" each; the loading state stays on until
                // setRiskResult has counted all three replies.
                RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo0 = tansNoteRisk("PJ93001","3");
                RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo1 = tansNoteRisk("PJ93002","3");
                RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo2 = tansNoteRisk("PJ93003","3");
                presenter.setNoteSalaryRisk(riskSetupInfo0);
                presenter.setNoteSalaryRisk(riskSetupInfo1);
                presenter.setNoteSalaryRisk(riskSetupInfo2);
                EventBus.getDefault().post(new CreateProEvent(null));
            }else{
                showToast(getString(R.string.create_project_success));
                hideLoading();
                EventBus.getDefault().post(new CreateProEvent(null));
                finish();
            }
        }
    }

    @Override
    public void uploadSuccess() {
        // Reached only after an upload, so the risk branch mirrors createResult but does not post
        // the event again.
        if (mRiskIsOpen){
            RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo0 = tansNoteRisk("PJ93001","3");
            RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo1 = tansNoteRisk("PJ93002","3");
            RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo2 = tansNoteRisk("PJ93003","3");
            presenter.setNoteSalaryRisk(riskSetupInfo0);
            presenter.setNoteSalaryRisk(riskSetupInfo1);
            presenter.setNoteSalaryRisk(riskSetupInfo2);
        }else{
            showToast(getString(R.string.agreement_upload_success));
            hideLoading();
            finish();
        }
    }

    @Override
    public void setRiskResult(RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo) {
        //三个都设置成功了才行
        synchronized (ProjectCreateActivity.this){
            if (riskCount>1){
                showToast(getString(R.string.set_risk_success));
                hideLoading();
                finish();
            }else{
                riskCount++;
            }
        }
    }

    //默认开启
    private RiskSetupInfo.PrjRiskMonitSetup tansNoteRisk(String riskType,String days){
        // Needs mCreateProject to be set, so it is called only from createResult or later in the
        // chain.
        RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo = new RiskSetupInfo.PrjRiskMonitSetup();
        riskSetupInfo.setPrjId(mCreateProject.getId());
        riskSetupInfo.setRiskDays(days);
        // Each setup is sent with the monitor switch code "PB01001" and the caller's risk type and
        // days.
        riskSetupInfo.setMonitorSwitch("PB01001");
        riskSetupInfo.setRiskType(riskType);
        return riskSetupInfo;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_project_create_and_join;
    }

    @OnClick({R.id.tv_project_choose, R.id.tv_start_time, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_project_choose://选择项目管理员
                ARouterUtils.startPersonListActivity(this, mCurrentEp);
                break;
            case R.id.tv_start_time://开工时间需要手动选择
                // The picker opens only when isFastClick returns true; any other tap is ignored.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                if (!TextUtils.isEmpty(mSelectYMD)) {
                    String selectYear = TimeUtils.date2Stamp2Data(mSelectYMD, TimeUtils.YEAR_MONTH_DAY, "yyyy");
                    String selectMonth = TimeUtils.date2Stamp2Data(mSelectYMD, TimeUtils.YEAR_MONTH_DAY, "MM");
                    String selectDay = TimeUtils.date2Stamp2Data(mSelectYMD, TimeUtils.YEAR_MONTH_DAY, "dd");
                    // Calendar months count from zero, so a stored month of 03 becomes index 2;
                    // with no stored date the picker opens at the current time.
                    calendar.set(Integer.valueOf(selectYear), Integer.valueOf(selectMonth) - 1, Integer.valueOf
                            (selectDay));
                    mPickerUtils.show(calendar, view);
                } else {
                    mPickerUtils.show(calendar, view);
                }
                break;
            case R.id.tv_create:
                createProject();
                break;
        }
    }

    /**
     * 创建项目
     */
    private void createProject(){
        // Checks run in order: empty name, leading percent sign, then a missing enterprise, and
        // each failure toasts and returns before loading is shown.
        String projectName = etChooseProjectName.getText().toString().trim(); //项目名称
        if (TextUtils.isEmpty(projectName)){
            showToast(getString(R.string.name_and_team_cant_be_null));
            return;
        }
        if (projectName.startsWith("%")){
            showToast(getString(R.string.name_and_team_cant_be_tag));
            return;
        }

        // Example: "A%B" is sent as "AB", while "%AB" is rejected above; the percent signs are
        // removed only from the sent name, not from the input field.
        String srcPrjNm = projectName;
        if (srcPrjNm.contains("%")) { //去掉名称中的%
            srcPrjNm = srcPrjNm.replace("%", "");
        }
        if (mCurrentEp == null){
            showToast(getString(R.string.please_choose_enterprise));
            return;
        }
        showLoading();
        // The parent id comes from getParentProjectId so a subclass can reuse the whole flow; the
        // fifth argument is always null here.
        presenter.create(mCurrentEp.getId(), getParentProjectId(),"PJ83002",srcPrjNm,
                managerUserId, null, signRelation, contrRelation, mSelectYMD);
    }

    /**
     * 上级项目id，创建项目时为0；创建子项目时由ChildProjectCreateActivity给出。
     */
    protected long getParentProjectId() {
        return 0L;
    }

    public void selectImage(int type) {
        if (type == SELECT_FROM_CAMERA) {
            selectImageFromCamera();
        } else {
            selectImageFromGalary();
        }
    }

    public void selectImageFromGalary() {
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");
        /* 使用Intent.ACTION_PICK这个Action */
        intent.setAction(Intent.ACTION_PICK);
        // ACTION_PICK returns a content Uri that handleImage turns into a file path.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        /* 取得相片后返回本画面 */
        startActivityForResult(intent, REQUEST_CODE_FROM_GALLERY);
    }

    public void selectImageFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // == 判断是否有相机
        if (intent.resolveActivity(getPackageManager()) != null) {
            // A timestamped name under the app image directory; the parent directories are created
            // so the camera can write the file.
            mCameraFile = new File(SpUtil.getImagePath(), System.currentTimeMillis() + ".jpg");
            mCameraFile.getParentFile().mkdirs();
            // From Android N onward a FileProvider content Uri with read permission is passed
            // instead of a file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri imageUri = FileProvider.getUriForFile(this,"com.pelvavia.labour.fileprovider", mCameraFile);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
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
            outState.putString("camera_file_path", mCameraFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera target so a REQUEST_CODE_FROM_CAMERA result after recreation still
        // finds the file.
        String cameraPath = savedInstanceState.getString("camera_file_path");
        if (cameraPath != null) {
            mCameraFile = new File(cameraPath);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 100 must carry a non-empty userName; userId falls back to 0 when it is
        // absent.
        if (requestCode == 100 && data != null && !TextUtils.isEmpty(data.getStringExtra("userName"))) {//选择管理员
            tvProjectChoose.setText(data.getStringExtra("userName"));
            managerUserId = data.getLongExtra("userId", 0);
        } else if (requestCode == REQUEST_CODE_FROM_GALLERY) {//本地
            if (data != null && data.getData() != null) {
                imagePath = handleImage(data);
                if (!TextUtils.isEmpty(imagePath)) {
                    lubanZip(imagePath);
                } else
                    showToast("图片有误，请选择其他照片或者拍照");
            }
        } else if (requestCode == REQUEST_CODE_FROM_CAMERA) {//拍照
            // Camera shots are first compressed by BitmapUtils, then by Luban; an empty path means
            // the picture is rejected with a toast.
            imagePath = BitmapUtils.compressImage(mCameraFile.getPath());
            if (!TextUtils.isEmpty(imagePath)){
                lubanZip(imagePath);
            }else
                showToast("图片有误，请选择其他照片或者拍照");
        }
    }

    private void lubanZip(String imagePath){
        // Luban skips files below the 800 threshold and writes its output to the same image
        // directory used for camera files.
        Luban.with(this)
                .load(imagePath)
                .ignoreBy(800)
                .setTargetDir(SpUtil.getImagePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() { }
                    @Override
                    public void onSuccess(File file) {
                        // The list holds at most nine entries: at size nine the last slot, the
                        // placeholder, is dropped before the new image goes in, leaving nine
                        // images and no add button.
                        if (mPicNoteInfos.size() == 9){
                            mPicNoteInfos.remove(8);
                        }
                        PicNoteInfo picInfo = new PicNoteInfo();
                        picInfo.setPicPath(file.getPath());
                        picInfo.setType(PicNoteInfo.sTypeImage);
                        // New images go to the front so the placeholder stays last.
                        mPicNoteInfos.add(0,picInfo);
                        mRvUploadPicAdapter.setNewData(mPicNoteInfos);
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("压缩出错："+e.toString());
                    }
                }).launch();
    }

    public void startCrop(String imagePath){
        // Opens the crop screen for the given path with false as its third argument.
        QRImageCropActivity.start(this,imagePath,false);
    }

    /**
     * Turns the picked Uri into a file path, returning null for forms it does not handle, such as
     * a file scheme on KitKat and later; the caller then shows an error toast.
     */
    private String handleImage(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 如果是document类型的Uri，则通过document id处理
            if (DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A media document id has the form "type:number", so the part after the colon
                    // is the row id used in the _ID selection.
                    String id = docId.split(":")[1];   // 解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A downloads document id is parsed as a number and appended to the public
                    // downloads content Uri.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            } else if ("content".equals(uri.getScheme())) {
                // 如果是content类型的Uri，用普通方式处理
                imagePath = getImagePath(uri, null);
            }
        } else {
            // Before KitKat the Uri is queried directly.
            imagePath = getImagePath(uri, null);
        }
        return imagePath;
    }

    /**
     * Reads the DATA column of the first matching row and returns null when there is no cursor or
     * no row; errors while reading are printed and also give null.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // 通过Uri和selection来获取真实的图片路径
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }
}
