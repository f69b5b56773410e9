/*
 * Runs the attendance clock-in and clock-out screen for the current project. It gets location
 * permission and a fix, and shows the fix on an embedded web map. When the project uses a fence,
 * the map also shows the fence centre and radius, and the page's JavaScript sends back a formatted
 * address. initData loads today's records; searchResult then reloads the project, getProject may
 * load the fence, and searchFenceResult or updateUI decide through setSignBtnBg whether signing is
 * allowed. Location callbacks, the page bridge and presenter results all write the shared fields
 * mAlocation, mAddress, mProjectFence and isGetSignData. A click then submits a plain or
 * face-based sign through the presenter, and attendResult closes the screen.
 */
package com.pelvavia.labour.ui.signin;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.Base64Utils;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.DistanceUtils;
import com.common.utils.utils.TimeUtils;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.EnterpriseExchangeEvent;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.module.SignInInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.dialog.ProjectListDialog;
import com.pelvavia.labour.ui.main.dialog.UpdateRemindDialog;
import com.pelvavia.labour.ui.signin.constract.SignInContract;
import com.pelvavia.labour.ui.signin.dialog.ApplyPermissionDialog;
import com.pelvavia.labour.ui.signin.presenter.SignInPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.UpdateProjectUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.WebViewUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;
import com.pelvavia.labour.utils.location.LocationChangeListener;
import com.pelvavia.labour.utils.location.LocationUtils;
import com.pelvavia.labour.utils.location.PointLatLon;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path so other screens open it by route instead of by class.
 */
@Route(path = "/ui/signin/SignInActivity")
public class SignInActivity extends BaseTitleBarActivity<SignInPresenter> implements SignInContract.View {
    /**
     * SIGN_IN and SIGN_NOT are the values given to setSignBtnBg; that method treats every value
     * other than SIGN_NOT as in range.
     */
    public static final int SIGN_IN = 1;
    public static final int SIGN_NOT = 2;
    /**
     * Always 0; passed in the same argument slot of attentSign for clock-in and of every
     * attentFaceSignin call.
     */
    private final int isSignin = 0;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_replace_sure)
    TextView tvReplaceSure;

    @BindView(R.id.tv_signin_address)
    TextView tvSigninAddress;

    @BindView(R.id.tv_address_status)
    TextView tvAddressStatus;

    @BindView(R.id.iv_pro_logo)
    ImageView ivProLogo;

    @BindView(R.id.ll_address)
    RelativeLayout llAddress;
    @BindView(R.id.web_contain)
    LinearLayout webContain;

    @BindView(R.id.tv_signin)
    TextView tvSignin;

    @BindView(R.id.tv_supplement)
    TextView tvSupplement;

    @BindView(R.id.ll_time_address)
    RelativeLayout llTimeAddress;

    @BindView(R.id.rl_sign_btn)
    RelativeLayout rlSignBtn;

    @BindView(R.id.tv_sign_out_msg)
    TextView tvSignOutMsg;

    @BindView(R.id.tv_face_sign)
    TextView tvFaceSign;

    @BindView(R.id.tv_face_desc)
    TextView tvFaceDesc;

    @BindView(R.id.rl_function)
    RelativeLayout rlFunction;

    @BindView(R.id.rl_sign_btn_bg)
    RelativeLayout rlSignBtnBg;

    /**
     * Obtained in initView and used to check providers and to unregister `listener` in onDestroy.
     */
    private LocationManager locationManager;
    /**
     * Created in code rather than bound from the layout; it hosts the map page and receives every
     * javascript: call this screen makes.
     */
    private WebView mWebView;
    /**
     * Stays empty until the map page reports status "0". An empty value blocks both sign buttons
     * and the supplement-apply button.
     */
    private String mAddress = "";
    /**
     * Read once in initView; its date part is used for the record query both at start and after a
     * project switch.
     */
    private long mCurrentTime;

    /**
     * "PJ82001" while the button shows clock-in (上班) and "PJ82002" once a clock-in record exists;
     * signInOut and onActivityResult branch on it.
     */
    private String signType;
    private Enterprise mEnterprise;
    private Project mProject;

    /**
     * Null until searchFenceResult and reset on project switch; whether it is set changes both the
     * map payload and the distance calculation.
     */
    private ProjectFence mProjectFence;
    /**
     * Written only by setSignBtnBg; it starts false, so sign clicks are refused until a range
     * decision has been made.
     */
    private boolean isCanSign;
    //是否获取了当天打卡数据
    private boolean isGetSignData;

    /**
     * Set from today's records that have getIsSupSign() == 0; if several records match, the last
     * one in the list wins.
     */
    private SignInInfo mCurrentSignIn;
    private SignInInfo mCurrentSignOut;
    //定位错误，当前定位的次数
    private int localErrorCount;

    /**
     * Latest fix from `listener`; null until the first fix, and never cleared.
     */
    private Location mAlocation;


    @Override
    protected SignInPresenter createPresenter() {
        return new SignInPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Views must be bound before any of the view fields below are touched.
        ButterKnife.bind(this, this);
        mProject = CurrentProjectUtils.getCurrentProject();
        mEnterprise = CurrentProjectUtils.getEPProject();
        setTitle("打卡");
        tvProjectName.setText(getString(R.string.current_project_title) + mProject.getPrjNm());
        mCurrentTime = CurrentTimeUtils.getCurrentTime();
        tvTime.setText(TimeUtils.timeStamp2Date(mCurrentTime, "HH:mm"));
        // Starts in the clock-in state; updateSignBtn switches it once today's records are known.
        signType = "PJ82001";

        // Projects with role PJ85003 or PJ85002 hide the supplement-apply button. Otherwise the
        // layout's own visibility is kept.
        if ("PJ85003".equals(mProject.getPrjRole()) || "PJ85002".equals(mProject.getPrjRole())) {
            tvReplaceSure.setVisibility(View.GONE);
        }
        // The WebView is built before location is requested so the first fix can already be posted
        // to it.
        initWebView();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Without permission, an explanation dialog comes first and the system request starts only
        // from its agree button; with permission already granted, the request runs at once and
        // just confirms it.
        if (!XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            CommonDialog.instance().setRightText(getString(R.string.agree))
                    .setTitle(getString(R.string.permission_introdece_title))
                    .setText(getString(R.string.permission_introduce))
                    .setSureListener(v -> {
                        requestPositionPermission();
                    }).show(getSupportFragmentManager(), "");

        } else {
            requestPositionPermission();
        }
        // Face relation PJ94001 replaces the face-sign button with a description; getProject
        // repeats this after the project is reloaded.
        if ("PJ94001".equals(mProject.getFaceRelation())) {
            tvFaceSign.setVisibility(View.GONE);
            tvFaceDesc.setVisibility(View.VISIBLE);
        } else {
            tvFaceSign.setVisibility(View.VISIBLE);
            tvFaceDesc.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initData() {
        // The loading indicator stays until updateUI, a fence-less getProject, a permission or GPS
        // failure, or onErrorCode hides it.
        showLoading();
        //检测版本和项目角色
        searchRoleUpdate();
        //查询项目当天打卡记录
        presenter.searchAttentMsg(mProject.getId(), UserUtils.getCstId(), TimeUtils.timeStamp2Date(mCurrentTime, "yyyy-MM-dd"));
    }

    private void initWebView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Uses the application context, so the WebView does not hold a reference to this activity.
        mWebView = new WebView(BaseApplication.application.getApplicationContext());
        mWebView.setLayoutParams(layoutParams);
        WebViewUtils.setSettings(mWebView);
        mWebView.loadUrl("http://map.example/androidMap.html");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Covers a fix that arrived before the page was ready; sendLatLonToJs does nothing
                // while there is no fix yet.
                sendLatLonToJs();
            }
        });

        // Exposed to the page as window.Android; the page calls requestAddress on it with its
        // address lookup result.
        mWebView.addJavascriptInterface(new JsCallAndroid(), "Android");
        webContain.addView(mWebView);
    }

    /**
     * 打卡请求权限
     */
    private void requestPositionPermission() {
        // Both location permissions must be granted, and the GPS provider must be on as well.
        // Otherwise the dialog that opens location settings is shown.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        //检测是否打开GPS
                        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
                        // Here only GPS counts; after returning from settings, onActivityResult
                        // also accepts the network provider.
                        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            startLocation();
                        } else {
                            //未打开就提示跳转
                            hideLoading();
                            showPermissionDialog();
                        }
                    } else {
                        hideLoading();
                        showPermissionDialog();
                    }
                });
    }

    /**
     * 定位
     */
    private void startLocation() {
        // LocationUtils reports whether location could be started; false shows a dialog saying
        // neither network nor GPS location is available.
        boolean isSuccess = LocationUtils.startLocation(this, locationManager, listener);
        if (!isSuccess) {
            showErrorDialog();
        }
    }

    private void showErrorDialog() {
        CommonSureDialog.instance().setTitleText("定位失败")
                .setContextText("暂不支持网络定位和GPS定位，请微信搜索“点点工友”小程序进行打卡")
                .show(getSupportFragmentManager(), "");
    }

    private void showPermissionDialog() {
        ApplyPermissionDialog.instance().setOnItemListener(new ApplyPermissionDialog.OnItemListener() {
            @Override
            public void onItemSureListener() {
                Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                if (locationIntent.resolveActivity(getPackageManager()) != null) {
                    // Request code 1 brings the user back into onActivityResult, which checks the
                    // providers again.
                    startActivityForResult(locationIntent, 1);
                } else {
                    SignInActivity.this.showToast(getString(R.string.device_is_not_support_plaese_to_setting));
                }
            }

            @Override
            public void onItemCancelListener() {
                // Cancelling closes the screen, since signing is impossible without a location.
                SignInActivity.this.finish();
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * 更新UI
     */
    private void updateUI() {
        // Reached from the page bridge once an address has been resolved, so the address text and
        // the range decision refresh together.
        hideLoading();
        tvSigninAddress.setText(mAddress);
        //计算距离，并设置显示
        double distance = calculateLineDistance();
        if ("PJ88001".equals(mProject.getFenceRelation())) {
            // If the fence has not arrived yet, the decision is left to searchFenceResult.
            if (mProjectFence != null) {
                if (distance < mProjectFence.getPunchRange()) {
                    setSignBtnBg(SIGN_IN);
                } else {
                    setSignBtnBg(SIGN_NOT);
                }
            }
        }
        //没有设置数据的情况
        if (TextUtils.isEmpty(mProject.getFenceRelation()) || "PJ88002".equals(mProject.getFenceRelation())) {
            setSignBtnBg(SIGN_IN);
        }
    }


    /**
     * Each non-null fix replaces mAlocation and is pushed to the map; the page then reports the
     * address, which drives updateUI.
     */
    LocationChangeListener listener = new LocationChangeListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                mAlocation = location;
                sendLatLonToJs();
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            // A provider turned back on restarts location.
            startLocation();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from location settings. Request code 100 carries a captured face
        // image path in the "url" extra.
        if (resultCode == RESULT_OK || requestCode == 1) {
            if (requestCode == 1) {
                //判断是是否打开，打开了再进行定位
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    startLocation();
                } else {
                    // The providers are still off, so the screen closes instead of waiting.
                    finish();
                }
            } else if (requestCode == 100 && data != null) {
                //人脸打卡采集的人脸
                String url = data.getStringExtra("url");
                File file = new File(url);
                if (file.exists()) {
                    showLoading();
                    // Clock-in sends record id 0. Clock-out sends the id of today's sign-out
                    // record, or 0 if there is none. The image is sent as Base64 with the current
                    // coordinates and address.
                    if (signType.equals("PJ82001")) {
                        presenter.attentFaceSignin(mProject.getId(), 0, UserUtils.getCstId(), signType, isSignin, String.valueOf(mAlocation.getLongitude()), String.valueOf(mAlocation.getLatitude()), mAddress, Base64Utils.fileToBase64Str(file));
                    } else {
                        long id = mCurrentSignOut != null ? mCurrentSignOut.getId() : 0;
                        presenter.attentFaceSignin(mProject.getId(), id, UserUtils.getCstId(), signType, isSignin, String.valueOf(mAlocation.getLongitude()), String.valueOf(mAlocation.getLatitude()), mAddress, Base64Utils.fileToBase64Str(file));
                    }
                } else {
                    showToast("文件有误，请重试");
                }
            }
        }
    }

    /**
     * 检测版本和项目角色
     */
    private void searchRoleUpdate() {
        // When an update or role change is reported, a dialog appears. Confirming it closes this
        // screen and posts EnterpriseExchangeEvent.
        UpdateProjectUtils.getInstance().setUpdateListener(type -> {
            UpdateRemindDialog.instance().setType(type).setOnItemListener(() -> {
                finish();
                EventBus.getDefault().post(new EnterpriseExchangeEvent());
            }).show(getSupportFragmentManager(), "");
        }).deviceProjectRole();
    }

    @Override
    public void searchResult(List<SignInInfo> infos) {
        // Set before any setSignBtnBg call in the chain, because setSignBtnBg ignores calls until
        // this flag is true.
        isGetSignData = true;
        if (infos.size() > 0) {
            for (int i = 0; i < infos.size(); i++) {
                //签退
                if (infos.get(i).getIsSupSign() == 0 && "PJ82002".equals(infos.get(i).getSignState())) {
                    mCurrentSignOut = infos.get(i);
                }
                if (infos.get(i).getIsSupSign() == 0 && "PJ82001".equals(infos.get(i).getSignState())) {
                    mCurrentSignIn = infos.get(i);
                }
            }
        }
        //判断是否需要围栏打卡
        presenter.searchProject(mProject.getId());
    }

    /**
     * Derives the button from mCurrentSignIn alone. With a clock-in, the button becomes clock-out
     * (下班) and shows the sign-out time, converted from wkDt "yyyy-MM-dd HH:mm:ss" to "HH:mm", or
     * 未签退 if there is none.
     */
    private void updateSignBtn() {
        //根据签到得到新状态
        if (mCurrentSignIn != null) {
            signType = "PJ82002";
            tvSignin.setText("下班");
            // These are the normal backgrounds; setSignBtnBg overwrites them afterwards when out
            // of range.
            rlSignBtn.setBackgroundResource(R.drawable.shape_gradient_sign_out_inner);
            rlSignBtnBg.setBackgroundResource(R.drawable.shape_gradient_sign_out_outer);
            tvSignOutMsg.setVisibility(View.VISIBLE);
            if (mCurrentSignOut != null) {
                tvSignOutMsg.setText("已签退：" + TimeUtils.date2Stamp2Data(mCurrentSignOut.getWkDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else {
                tvSignOutMsg.setText("未签退");
            }
        } else {
            signType = "PJ82001";
            tvSignin.setText("上班");
            rlSignBtn.setBackgroundResource(R.drawable.shape_gradient_sign_in_inner);
            rlSignBtnBg.setBackgroundResource(R.drawable.shape_gradient_sign_in_outer);
            tvSignOutMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void attendResult(SignInInfo info) {
        hideLoading();
        // Only a non-supplement sign-out response updates the sign-out text. Every successful
        // response then shows the toast and closes the screen.
        if (info != null && info.getIsSupSign() == 0 && info.getSignState().equals("PJ82002")) {
            mCurrentSignOut = info;
            tvSignOutMsg.setVisibility(View.VISIBLE);
            tvSignOutMsg.setText("已签退：" + TimeUtils.date2Stamp2Data(mCurrentSignOut.getWkDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        }
        signType = "PJ82002";
        tvSignin.setText("下班");
        setSignBtnBg(SIGN_IN);
        showToast(getString(R.string.sign_success));
        // Closing runs onDestroy, which stops location and posts NoteUpdateEvent.
        finish();

    }

    @Override
    public void searchFenceResult(ProjectFence fence) {
        // A null fence changes nothing, so isCanSign keeps whatever value it already had.
        if (fence != null) {
            this.mProjectFence = fence;
            //更新地图数据
            sendLatLonToJs();
            double distance = calculateLineDistance();
            // Without a fix the distance would be 0, so the decision waits for updateUI after the
            // address arrives.
            if (mAlocation != null) {
                if (distance < fence.getPunchRange()) {
                    setSignBtnBg(SIGN_IN);
                } else {
                    setSignBtnBg(SIGN_NOT);
                }
            }


        }

    }

    /**
     * Sends nothing without a fix. With a fix, it sends either the location alone or the location
     * plus the fence radius and centre under "position", all at zoom 14.
     */
    private void sendLatLonToJs() {

        if (mAlocation != null && mProjectFence == null) {
            JSONObject json = new JSONObject();
            try {
                json.put("latitude", mAlocation.getLatitude());
                json.put("longitude", mAlocation.getLongitude());
                json.put("zoom", 14);
                // The JSON is wrapped in single quotes as a JS string literal for
                // window.getLatLonFromAndroid. post() runs loadUrl on the WebView's own thread,
                // because callers include location and presenter callbacks.
                mWebView.post(() -> {
                    mWebView.loadUrl("javascript:window.getLatLonFromAndroid('" + json.toString() + "')");
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (mAlocation != null && mProjectFence != null) {
            try {
                JSONObject jsondata = new JSONObject();
                jsondata.put("latitude", mAlocation.getLatitude());
                jsondata.put("longitude", mAlocation.getLongitude());
                jsondata.put("radius", mProjectFence.getPunchRange());
                jsondata.put("zoom", 14);
                JSONObject position = new JSONObject();
                position.put("latitude", mProjectFence.getLatitude());
                position.put("longitude", mProjectFence.getLongitude());
                jsondata.put("position", position);
                // 调用JS中的js方法
                mWebView.post(() -> {
                    mWebView.loadUrl("javascript:window.getLatLonFromAndroid('" + jsondata.toString() + "')");
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 计算定位点到中心点距离
     */
    private double calculateLineDistance() {
        // DistanceUtils.GetDistance takes longitude before latitude for both points.
        if (mAlocation != null && mProjectFence != null) {
            return DistanceUtils.GetDistance(mAlocation.getLongitude(), mAlocation.getLatitude(), mProjectFence.getLongitude(), mProjectFence.getLatitude());
        } else {
            return 0;
        }

    }

    @Override
    public void getProject(Project project) {
        // A null project keeps the previous mProject, so the face setting below still has a
        // project to read.
        if (project != null) {
            this.mProject = project;
        }

        //需要获取围栏打卡数据
        if (project != null && "PJ88001".equals(project.getFenceRelation())) {
            // Fenced projects keep the loading indicator until the fence and address produce a
            // range decision.
            presenter.searchFence(project.getId());
        } else {
            // Projects without a fence are always in range, and loading ends here.
            setSignBtnBg(SIGN_IN);
            hideLoading();
        }
        // Stops before touching views when the screen is already closing.
        if (isFinishing()) {
            return;
        }

        //人脸识别设置
        if ("PJ94001".equals(mProject.getFaceRelation())) {
            tvFaceSign.setVisibility(View.GONE);
            tvFaceDesc.setVisibility(View.VISIBLE);
        } else {
            tvFaceSign.setVisibility(View.VISIBLE);
            tvFaceDesc.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除定位相关
        if (locationManager != null) {
            // Unregisters the same listener instance that LocationUtils registered, so no fixes
            // arrive after destroy.
            locationManager.removeUpdates(listener);
        }
        //刷新笔记
        EventBus.getDefault().post(new NoteUpdateEvent());
    }

    @OnClick({R.id.tv_supplement, R.id.ll_time_address, R.id.rl_sign_btn, R.id.tv_replace_sure, R.id.tv_face_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_time_address:
                showProjectDialog();
                break;
            case R.id.rl_sign_btn:
                // Refused until setSignBtnBg has allowed signing.
                if (!isCanSign) {
                    showToast("不在考勤范围内，不能打卡");
                    return;
                }
                // Role PJ85002 may not sign.
                if ("PJ85002".equals(mProject.getPrjRole())) {
                    showToast(getString(R.string.have_not_permission_to_manager));
                } else {
                    // Continues only when ClickUtil.isFastClick(1000) returns true.
                    boolean isFastClick = ClickUtil.isFastClick(1000);
                    if (isFastClick) {
                        if (TextUtils.isEmpty(mAddress)) {
                            // Counts clicks made while there is no address. The first two (count 0
                            // and 1) say locating is in progress; from the third on, the failure
                            // message suggests a supplement application.
                            if (localErrorCount <= 1) {
                                showToast(getString(R.string.locating_please_wait));
                            } else {
                                showToast("定位失败，请重试或者选择补卡申请完成打卡");
                            }
                            localErrorCount++;
                        } else {
                            signInOut();
                        }
                    }
                }
                break;
            case R.id.tv_replace_sure:
                //补卡申请
                if ("PJ85002".equals(mProject.getPrjRole())) {
                    showToast(getString(R.string.have_not_permission_to_manager));
                } else {
                    if (!TextUtils.isEmpty(mAddress)) {
                        PointLatLon latLon = new PointLatLon(mAlocation.getLatitude(), mAlocation.getLongitude());
                        // Passes the current range decision along, so the supplement screen knows
                        // whether the user was in range.
                        ARouterUtils.startSignDealActivity(mProject, mAddress, latLon, isCanSign);
                    } else {
                        showToast("正在获取地理位置，请稍等");
                    }
                }
                break;
            case R.id.tv_face_sign:
                if (!isCanSign) {
                    showToast("不在考勤范围内，不能打卡");
                    return;
                }
                if ("PJ85002".equals(mProject.getPrjRole())) {
                    showToast(getString(R.string.have_not_permission_to_manager));
                } else {
                    boolean isFastClick = ClickUtil.isFastClick(1000);
                    if (isFastClick) {
                        if (TextUtils.isEmpty(mAddress)) {
                            if (localErrorCount <= 1) {
                                showToast(getString(R.string.locating_please_wait));
                            } else {
                                showToast("定位失败，请重试或者选择补卡申请完成打卡");
                            }
                            localErrorCount++;
                        } else {
                            deviseUserFaceMsg();
                        }
                    }
                }
                break;
            case R.id.tv_supplement:
                if ("PJ85002".equals(mProject.getPrjRole())) {
                    showToast(getString(R.string.have_not_permission_to_manager));
                } else {
                    // Formats the current time with YEAR_MONTH_DAY_COMPLETE_STRUCTURE and parses
                    // it back with the same pattern, giving the timestamp string passed to the
                    // supplement screen.
                    String chosTime = TimeUtils.dateToStamp(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                    ARouterUtils.startSupplementActivity(chosTime, true, mProject);
                }

                break;
            default:
                break;

        }
    }

    //上下班点击事件
    private void signInOut() {
        // Clock-in submits directly. Clock-out first asks for confirmation in a dialog. With face
        // relation PJ94001, either case goes to face capture instead of a plain request.
        if (signType.equals("PJ82001")) {
            if ("PJ94001".equals(mProject.getFaceRelation())) {
                //人脸打卡
                deviseUserFaceMsg();
            } else {
                showLoading();
                //上班
                presenter.attentSign(mProject.getId(), 0, UserUtils.getCstId(), signType, isSignin, String.valueOf(mAlocation.getLongitude()), String.valueOf(mAlocation.getLatitude()), mAddress);
            }
        } else {
            CommonSureDialog.instance().setTitleText(getString(R.string.sign_out_sure))
                    .setContextText(getString(R.string.sure_sign_out))
                    .setOnItemListener(() -> {
                        //下班
                        long id = 0;
                        if (mCurrentSignOut != null) {
                            id = mCurrentSignOut.getId();
                        }
                        if ("PJ94001".equals(mProject.getFaceRelation())) {
                            //人脸打卡
                            deviseUserFaceMsg();
                        } else {
                            showLoading();
                            presenter.attentSign(mProject.getId(), id, UserUtils.getCstId(), signType, 0, String.valueOf(mAlocation.getLongitude()), String.valueOf(mAlocation.getLatitude()), mAddress);
                        }

                    }).show(getSupportFragmentManager(), "");
        }

    }

    //人脸打卡采集人脸信息
    private void deviseUserFaceMsg() {
        // Follows the same explain-then-request pattern as location permission.
        if (!XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
            CommonDialog.instance().setRightText(getString(R.string.agree))
                    .setTitle(getString(R.string.permission_introdece_title))
                    .setText(getString(R.string.permission_introduce))
                    .setSureListener(v -> {
                        requestPermission();
                    }).show(getSupportFragmentManager(), "");
        } else {
            requestPermission();
        }

    }

    /**
     * 权限申请
     */
    private void requestPermission() {
        // Camera and storage are both required. If the user's face is already loaded, the
        // face-sign screen opens with this activity; otherwise face collection opens first.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        if (UserUtils.isFaceLoad()) {
                            ARouterUtils.startFaceSignInActivity(SignInActivity.this);
                        } else {
                            ARouterUtils.startFaceMsgCollectActivity();
                        }
                    } else {
                        hideLoading();
                        // A denial here reuses showPermissionDialog.
                        showPermissionDialog();
                    }
                });

    }

    /**
     * 显示项目列表
     */
    private void showProjectDialog() {
        // Choosing another project resets all per-project state and reruns the chain from today's
        // records. isGetSignData goes back to false, so the button does not change until the new
        // records arrive.
        ProjectListDialog.getInstance().setEnterprise(mEnterprise)
                .setSelectProId(mProject)
                .setOnItemListener(new ProjectListDialog.OnItemListener() {
                    @Override
                    public void onItemListener(Project project) {
                        showLoading();
                        mProject = project;
                        // Unlike initView, only the bare project name is shown here, without the
                        // title prefix.
                        tvProjectName.setText(mProject.getPrjNm());
                        mCurrentSignIn = null;
                        mCurrentSignOut = null;
                        mProjectFence = null;
                        isGetSignData = false;
                        //不能处理补卡
                        if ("PJ85003".equals(mProject.getPrjRole()) || "PJ85002".equals(mProject.getPrjRole())) {
                            tvReplaceSure.setVisibility(View.GONE);
                        } else {
                            tvReplaceSure.setVisibility(View.VISIBLE);
                        }
                        //清理地图
                        clearMap();
                        presenter.searchAttentMsg(mProject.getId(), UserUtils.getCstId(), TimeUtils.timeStamp2Date(mCurrentTime, "yyyy-MM-dd"));
                    }

                    @Override
                    public void onCreateListener() {

                    }
                }).show(getSupportFragmentManager(), "");

    }

    /**
     * Sends only the current location at zoom 12, which replaces the fence overlay; it does
     * nothing without a fix.
     */
    private void clearMap() {
        if (mAlocation != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("latitude", mAlocation.getLatitude());
                json.put("longitude", mAlocation.getLongitude());
                json.put("zoom", 12);
                mWebView.post(() -> {
                    mWebView.loadUrl("javascript:window.getLatLonFromAndroid('" + json.toString() + "')");
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Any presenter failure shows the server message and ends loading; the button state is
        // left as it was.
        showToast(errorCode.getMessage());
        hideLoading();
    }

    /**
     * Ignored until today's records are loaded, so a range decision can never be applied to a
     * button that has not been set from those records.
     */
    public void setSignBtnBg(int type) {
        if (isGetSignData) {
            if (type == SIGN_NOT) {
                //不在目标范围之内
                isCanSign = false;
                // updateSignBtn runs first so that the not-in-range backgrounds below replace its
                // normal ones.
                updateSignBtn();
                rlSignBtn.setBackgroundResource(R.drawable.shape_gradient_sign_not_in_inner);
                rlSignBtnBg.setBackgroundResource(R.drawable.shape_gradient_sign_not_in_outer);
                tvAddressStatus.setText("未进入打卡范围");
            } else {
                //目标范围之内
                isCanSign = true;
                tvAddressStatus.setText("已在范围内");
                updateSignBtn();
            }
        }

    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_sign_in;
    }


    /**
     * The map page calls requestAddress with a JSON result. Status "0" takes "formatted_address"
     * into mAddress and refreshes the UI; any other status shows the location error dialog. JSON
     * that cannot be parsed is only logged.
     */
    private class JsCallAndroid {
        @JavascriptInterface
        public void requestAddress(String msg) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                String status = jsonObject.optString("status");
                // JavascriptInterface methods run on a WebView background thread, so field and
                // view updates are moved to the UI thread.
                SignInActivity.this.runOnUiThread(() -> {
                    if (status.equals("0")) {
                        mAddress = jsonObject.optString("formatted_address");
                        updateUI();
                    } else {
                        showErrorDialog();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
