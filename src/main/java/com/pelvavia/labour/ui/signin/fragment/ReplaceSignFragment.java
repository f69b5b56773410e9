/*
 * Lets a user clock in or clock out for project members. It loads the day's member list, takes a
 * photo for each row, then submits a sign record with that photo. Project, address and location
 * come from the hosting SignDealActivity, and setCurrentTime must be called before initData
 * because the day string goes with the list request. The presenter answers through signInDayList,
 * signResult or onErrorCode, and a successful submission clears the list and reloads it. The
 * in/out toggle sets mSignType, which both the adapter and each submission use.
 */
package com.pelvavia.labour.ui.signin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.BitmapUtils;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.TimeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ReplaceSignInfo;
import com.pelvavia.labour.module.SignInDetailInfoCheck;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.ReplaceSignContract;
import com.pelvavia.labour.ui.deal.presenter.ReplaceSignPresenter;
import com.pelvavia.labour.ui.signin.SignDealActivity;
import com.pelvavia.labour.ui.signin.adapter.RVReplaceSignAdapter;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.PictureUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.location.PointLatLon;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc ：代打卡
 */
public class ReplaceSignFragment extends BaseFragment<ReplaceSignPresenter>
        implements ReplaceSignContract.View {
    /**
     * Request code passed when the camera is launched and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 1002;
    private static ReplaceSignFragment mFragment;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private Project mProject;
    /**
     * One object is reused for every submission, and getReplaceInfo sets its fields afresh on each
     * call.
     */
    private ReplaceSignInfo mReplaceSignInfo = new ReplaceSignInfo();
    /**
     * Day string in YEAR_MONTH_DAY format; null until setCurrentTime is called.
     */
    private String mCurrentTime;
    /**
     * The adapter holds this list, so changes made here show once setNewData is called.
     */
    private List<SignInDetailInfoCheck> mSignInDetailInfoChecks = new ArrayList<>();
    private RVReplaceSignAdapter mAdapter;
    private String mAddress;
    private PointLatLon mLocation;
    private File mCameraFile;
    private String imagePath;
    /**
     * Row for which the camera was last opened. onActivityResult attaches the photo to rows with
     * the same id.
     */
    private SignInDetailInfoCheck mCheck;
    /**
     * PJ82001 means clock-in and PJ82002 means clock-out. The field starts as clock-in, matching
     * the type first given to the adapter.
     */
    private String mSignType = "PJ82001";
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;
    @BindView(R.id.tv_sign_address)
    TextView tvSignAddress;
    /**
     * 是否可以进行签到
     */
    private boolean isInAddress = true;
    @BindView(R.id.rl_worker_hours)
    RelativeLayout rlWorkerHours;

    /**
     * Each call builds a new fragment and also stores it in the static field.
     */
    public static ReplaceSignFragment getInstance() {
        mFragment = new ReplaceSignFragment();
        return mFragment;
    }

    @Override
    protected ReplaceSignPresenter createPresenter() {
        return new ReplaceSignPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_replace_sign_in;
    }


    public void setCurrentTime(long time) {
        mCurrentTime = TimeUtils.timeStamp2Date(time, TimeUtils.YEAR_MONTH_DAY);

    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        // These casts fail unless the host activity is a SignDealActivity.
        mProject = ((SignDealActivity) getActivity()).getProject();
        mAddress = ((SignDealActivity) getActivity()).getAddress();
        mLocation = ((SignDealActivity) getActivity()).getLocation();
        isInAddress = ((SignDealActivity) getActivity()).getIsCanSign();
        tvSignAddress.setText("打卡地址：" + mAddress);
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(mLinearLayout);
        mAdapter = new RVReplaceSignAdapter(R.layout.sign_replace_layout, mSignInDetailInfoChecks);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setType("PJ82001");
        mAdapter.bindToRecyclerView(recyclerview);
    }

    @Override
    protected void initData() {
        showLoading();
        // The loading indicator is shown first and is hidden again in signInDayList or
        // onErrorCode.
        presenter.searchSignInPersonDetail(mProject.getId(), mCurrentTime);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_replace_sure://代打卡
                    RelativeLayout rlImage = (RelativeLayout) mAdapter.getViewByPosition(position, R.id.rl_image_layout);
                    // Submission only goes ahead when the row's image layout is visible. The file
                    // sent is the photo taken for this row (its filePath).
                    if (rlImage.getVisibility() == View.VISIBLE) {
                        // The same position indexes both the adapter and the backing list, which
                        // stay in step because the adapter holds this list.
                        showLoading();
                        presenter.replaceSign(getReplaceInfo(mSignInDetailInfoChecks.get(position)),
                                new File(mSignInDetailInfoChecks.get(position).getFilePath()));
                    }
                    break;
                case R.id.iv_image://拍照
                    // Saved before permissions are requested, because the photo only comes back
                    // later in onActivityResult.
                    mCheck = mSignInDetailInfoChecks.get(position);
                    // The explanation dialog appears only when isFastClick returns true and the
                    // camera and storage permissions are not yet granted. Otherwise the permission
                    // request starts directly.
                    if (ClickUtil.isFastClick()
                            && !XXPermissions.isGranted(getContext(), PermissionUtils.getStorageCameraPermissions())) {
                        CommonDialog
                                .instance()
                                .setRightText(getString(R.string.agree))
                                .setTitle(getString(R.string.permission_introdece_title))
                                .setText(getString(R.string.permission_introduce))
                                .setSureListener(view1 -> requestSavePermission()).show(getChildFragmentManager(), "");
                    } else {
                        requestSavePermission();

                    }
                    break;
            }
        });
    }

    /**
     * Fills the shared ReplaceSignInfo for one member. It sets a single-entry map from the
     * member's cstId to userId, the project id and the current sign type. It also sets the current
     * time as the work time and the location and address taken from the host activity.
     */
    private ReplaceSignInfo getReplaceInfo(SignInDetailInfoCheck info) {
        //可签到用户及用户编号集合
        Map<Long, Long> map = new HashMap<Long, Long>(1);
        map.put(info.getCstId(), info.getUserId());
        mReplaceSignInfo.setCstIdUserIdMap(map);
        mReplaceSignInfo.setPrjId(mProject.getId());
        // Always 0 for submissions made here.
        mReplaceSignInfo.setIsSupSign(0);
        mReplaceSignInfo.setSignState(mSignType);//签到状态：上班 PJ82001，下班 PJ82002
        // Taken from CurrentTimeUtils at the moment of submission and formatted to the second as
        // yyyy-MM-dd HH:mm:ss.
        mReplaceSignInfo.setWkDt(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"));//工作时间
        mReplaceSignInfo.setLatitude(mLocation.getLatitude());//纬度
        mReplaceSignInfo.setLongitude(mLocation.getLongitude());//经度
        mReplaceSignInfo.setSignAddress(mAddress);//位置
        return mReplaceSignInfo;
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        hideLoading();
        showToast(error.getMessage());
    }

    @Override
    public void signInDayList(List<SignInDetailInfoCheck> infos) {
        hideLoading();
        // An empty result leaves the current list as it is.
        if (infos.size() > 0) {
            // Appends without clearing, so a reload must clear the list first, as signResult does,
            // or rows would repeat.
            mSignInDetailInfoChecks.addAll(infos);
            mAdapter.setNewData(mSignInDetailInfoChecks);
        }
    }

    @Override
    public void signResult() {
        hideLoading();
        showToast("代打卡成功");
        // Clearing the list and the photo state before reloading keeps old rows and a stale photo
        // out of the refreshed list.
        mSignInDetailInfoChecks.clear();
        mCheck = null;
        mCameraFile = null;
        imagePath = null;
        mAdapter.setNewData(mSignInDetailInfoChecks);
        presenter.searchSignInPersonDetail(mProject.getId(), mCurrentTime);
    }

    /**
     * Switches between clock-in and clock-out. The chosen button gets the selected colours and the
     * other the unselected ones, then the adapter gets the new type and is redrawn from the same
     * list.
     */
    @OnClick({2131297985, 2131297993, 2131298007})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_in:
                mSignType = "PJ82001";
                tvSignIn.setTextColor(ContextCompat.getColor(getContext(),R.color.color_whit));
                tvSignIn.setBackground(getContext().getDrawable(R.drawable.shape_one_hours_selected_bg));
                tvSignOut.setTextColor(ContextCompat.getColor(getContext(),R.color.color_4B86FB));
                tvSignOut.setBackground(getContext().getDrawable(R.drawable.shape_half_hours_unselect_bg));
                mAdapter.setType(mSignType);
                mAdapter.setNewData(mSignInDetailInfoChecks);
                break;
            case R.id.tv_sign_out:
                mSignType = "PJ82002";
                tvSignOut.setTextColor(ContextCompat.getColor(getContext(),R.color.color_whit));
                tvSignOut.setBackground(getContext().getDrawable(R.drawable.shape_half_hours_selected_bg));
                tvSignIn.setTextColor(ContextCompat.getColor(getContext(),R.color.color_4B86FB));
                tvSignIn.setBackground(getContext().getDrawable(R.drawable.shape_one_hours_unselect_bg));
                mAdapter.setType(mSignType);
                mAdapter.setNewData(mSignInDetailInfoChecks);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or a cancelled camera, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            if (mCameraFile != null && mCameraFile.exists()) {
                // Compression returns a new path, and the camera file is repointed to the
                // compressed copy.
                imagePath = BitmapUtils.compressImage(mCameraFile.getPath());
                mCameraFile = new File(imagePath);
                if (mCheck != null) {
                    // Every row that matches mCheck's id gets the path, not just the first one.
                    for (int i = 0; i < mSignInDetailInfoChecks.size(); i++) {
                        if (mSignInDetailInfoChecks.get(i).getId() == mCheck.getId()) {
                            mSignInDetailInfoChecks.get(i).setFilePath(imagePath);
                        }

                    }
                    mAdapter.setNewData(mSignInDetailInfoChecks);
                }
            } else {
                // Reached when the camera reports success but the expected file is missing.
                showToast("选取失败");
            }
        }
    }

    /**
     * Requests camera and all-files storage access together. The camera opens only when every
     * requested permission is granted. Otherwise a message asks for them in settings and
     * PermissionPageUtils opens its permission page.
     */
    private void requestSavePermission() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            selectImageFromCamera();
                        } else {
                            showMessage("请在设置中给予相应相机和存储权限");
                            PermissionPageUtils mPermissionPageUtils = PermissionPageUtils.getInstance(getContext());
                            mPermissionPageUtils.OpenPermissionPage();
                        }
                    }
                });
    }

    public void selectImageFromCamera() {
        // Naming the file by millisecond timestamp keeps each capture from overwriting an earlier
        // one, unless two captures start in the same millisecond.
        mCameraFile = new File(SpUtil.getImagePath(), System.currentTimeMillis() + ".jpg");
        // Creates the image directory if needed, so the camera has a place to write the file.
        mCameraFile.getParentFile().mkdirs();
        PictureUtils.selectImageFromCamera(this, mCameraFile, REQUEST_CODE_CAMERA);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
