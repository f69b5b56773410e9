/*
 * Drives a worker's home screen for clock-in and clock-out on one project: it finds the device
 * location, shows it on an embedded map page, checks it against the project's fence and sends
 * attendance to the presenter, either directly or through a face check. Startup runs in order:
 * initView binds the views and registers for EventBus, then initData fires the presenter requests
 * and asks for location permission. Today's records reach searchResult, which loads the project,
 * then its fence, and that result decides in setSignBtnBg whether the button is usable. The
 * location callback, the map page's address callback, the fence result and the presenter callbacks
 * all share and update the same fields. A month calendar, a function grid and three summary rows
 * (attendance days, confirmed work, unsent pay) are refreshed from presenter callbacks and from
 * EventBus events.
 */
package com.pelvavia.labour.ui.main.fragment.worker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.Base64Utils;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.DistanceUtils;
import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.UIHandler;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.NoScrollGridView;
import com.pelvavia.labour.component.ScrollScrollView;
import com.pelvavia.labour.component.calendar.CalendarUtils;
import com.pelvavia.labour.component.calendar.OnCalendarClickListener;
import com.pelvavia.labour.component.calendar.bean.DateBackgroundType;
import com.pelvavia.labour.component.calendar.month.MonthCalendarView;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.GroupWorkerChangeEvent;
import com.pelvavia.labour.event.NoteQuestionUpdateEvent;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.event.QuestionSendEvent;
import com.pelvavia.labour.event.SureNoteEvent;
import com.pelvavia.labour.event.SureSalaryEvent;
import com.pelvavia.labour.event.UpdateProEvent;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignInInfo;
import com.pelvavia.labour.module.WorkerSignAllInfo;
import com.pelvavia.labour.module.WorkerSignInStatistic;
import com.pelvavia.labour.module.WorkerUnSureAll;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.HomeActivity;
import com.pelvavia.labour.ui.main.adapter.GVEnterpriseIconAdapter;
import com.pelvavia.labour.ui.main.adapter.RVWorkerPrjAdapter;
import com.pelvavia.labour.ui.main.constract.WorkerWorkContract;
import com.pelvavia.labour.ui.main.dialog.SignIntroduceDialog;
import com.pelvavia.labour.ui.main.dialog.UpdateRemindDialog;
import com.pelvavia.labour.ui.main.dialog.WorkerUnSureRemindDialog;
import com.pelvavia.labour.ui.main.presenter.WorkerWorkPresenter;
import com.pelvavia.labour.ui.signin.dialog.ApplyPermissionDialog;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UpdateProjectUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.WebViewUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;
import com.pelvavia.labour.utils.location.LocationChangeListener;
import com.pelvavia.labour.utils.location.LocationUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkerWorkFragment extends BaseFragment<WorkerWorkPresenter> implements WorkerWorkContract.View {
    /**
     * Overwritten by every getInstance call, so it holds the most recently created instance.
     */
    private static WorkerWorkFragment mFragment;
    /**
     * A constant 0, passed as the same argument to every attentSign and attentFaceSignin call.
     */
    private final int isSignin = 0;
    /**
     * Attendance state code sent with each clock request; updateSignBtn sets it to "PJ82002" when
     * a sign-in record exists for today and to "PJ82001" otherwise, and attendResult sets it to
     * "PJ82002" after any successful clock.
     */
    private String signType;
    /*
    1：在打卡范围内
    2：不在打卡范围内
     */
    public static final int SIGN_IN = 1;
    public static final int SIGN_NOT = 2;

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_signin)
    TextView tvSignin;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address_status)
    TextView tvAddressStatus;
    @BindView(R.id.rl_sign_btn)
    RelativeLayout rlSignBtn;
    @BindView(R.id.rl_sign_btn_bg)
    RelativeLayout rlSignBtnBg;
    @BindView(R.id.tv_sign_out_msg)
    TextView tvSignOutMsg;
    @BindView(R.id.gv_main)
    NoScrollGridView gvMain;
    @BindView(R.id.tv_today_data)
    TextView tvTodayData;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.mcvCalendar)
    MonthCalendarView mcvCalendar;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;
    @BindView(R.id.tv_sign_desc)
    TextView tvSignDesc;
    @BindView(R.id.ll_start_location)
    LinearLayout llStartLocation;
    @BindView(R.id.tv_sure_note)
    TextView tvSureNote;
    @BindView(R.id.tv_note_desc)
    TextView tvNoteDesc;
    @BindView(R.id.tv_un_send_salary)
    TextView tvUnSendSalary;
    @BindView(R.id.tv_salary_desc)
    TextView tvSalaryDesc;
    @BindView(R.id.tv_face_sign)
    TextView tvFaceSign;
    @BindView(R.id.tv_sign_face_desc)
    TextView tvSignFaceDesc;
    @BindView(R.id.web_contain)
    LinearLayout webContain;
    @BindView(R.id.ll_location_permission)
    LinearLayout llLocationPermission;
    @BindView(R.id.ll_sign_contain)
    LinearLayout llSignContain;
    @BindView(R.id.ll_sign_all)
    LinearLayout llSignAll;
    @BindView(R.id.ll_note_all)
    LinearLayout llNoteAll;
    @BindView(R.id.ll_salary_all)
    LinearLayout llSalaryAll;
    @BindView(R.id.scrollView)
    ScrollScrollView scrollView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_supplement)
    TextView tvSupplement;
    /**
     * One-based, zero-padded month of the calendar page on screen; with mYear it forms the request
     * key, so "2024" and "03" give "202403".
     */
    private String mMonth;
    private LocationManager locationManager;
    private GVEnterpriseIconAdapter mGvMainAdapter;
    private Enterprise mEnterprise;
    private String mYear;
    private String mAddress;
    private WebView mWebView;
    /**
     * Latest non-supplementary record today whose state is "PJ82002"; its id goes with a later
     * clock request, or 0 when it is null.
     */
    private SignInInfo mCurrentSignOut;
    /**
     * Latest non-supplementary record today whose state is "PJ82001"; when it is set,
     * updateSignBtn shows the button in its "下班" form.
     */
    private SignInInfo mCurrentSignIn;
    /**
     * Fence from searchFenceResult; while it is null, calculateLineDistance returns 0.
     */
    private ProjectFence mProjectFence;
    private List<String> mainList = null; // 员工日常操作功能
    private Project mCurrentProject; //当前选择的工程
    /**
     * Set only by the location listener, and only with a non-null fix; both clock buttons refuse
     * to act while it is null.
     */
    private Location mAlocation;//当前定位位置
    /**
     * Set by setSignBtnBg; both clock buttons check it first and show a toast instead of clocking
     * when it is false.
     */
    private boolean isCanSign;
    /**
     * Becomes true in searchResult; until then setSignBtnBg ignores every range result, so the
     * button cannot turn usable before today's records have been read.
     */
    private boolean isGetSignData;
    /**
     * Warning icon placed to the right of the three summary labels when something is still
     * pending.
     */
    private Drawable mDrawable;
    private WorkerUnSureAll mWorkerUnSureAll;
    /**
     * Captured once in initCalandarData; every query for today's attendance records uses this
     * timestamp's date.
     */
    private long mCurrentTime;
    private RVWorkerPrjAdapter mRvProjectListAdapter;
    /**
     * Backing list handed to the project-list adapter; resultProject changes it in place so the
     * adapter sees the new items.
     */
    private List<Project> popProject = new ArrayList<>();
    private List<Integer> iconMainList = new ArrayList<>();
    private List<Integer> iconMoreList = new ArrayList<>();
    private List<Integer> iconVipList = new ArrayList<>();
    /**
     * Set by getMemberMsg when the member's status equals Member.DEPART; it then blocks the
     * supplement action.
     */
    private boolean isDepart;

    /**
     * Builds a new fragment on each call and keeps it in the static field.
     */
    public static WorkerWorkFragment getInstance() {
        mFragment = new WorkerWorkFragment();
        return mFragment;
    }

    @Override
    protected WorkerWorkPresenter createPresenter() {
        return new WorkerWorkPresenter(getContext(), this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_worker_work;
    }


    @Override
    protected void initView() {
        // Binding has to come first, because the init steps that follow use the bound views.
        ButterKnife.bind(this, mRootView);
        // Registration here pairs with the unregister call in onDestroy; the @Subscribe methods
        // below receive events only between these two points.
        EventBus.getDefault().register(this);
        // Loads the project and enterprise before initUIDate checks them.
        initOriData();
        initCalandarData();
        initUIDate();
        initRecycler();
        initWebView();
    }

    private void initOriData() {
        // Cached project and enterprise; either may be null, and initUIDate and initData open the
        // restart dialog when one is missing.
        mCurrentProject = CurrentProjectUtils.getCurrentProject();
        mEnterprise = CurrentProjectUtils.getEPProject();
        tvTime.setText(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), "HH:mm"));
        mRvProjectListAdapter = new RVWorkerPrjAdapter(R.layout.worker_project_list_item_layout, popProject);
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // For face relation "PJ94001" the separate face button is hidden and a description shows
        // in its place; signInOut sends that project's clock actions through the face flow.
        if (mCurrentProject != null && "PJ94001".equals(mCurrentProject.getFaceRelation())) {
            tvFaceSign.setVisibility(View.GONE);
            tvSignFaceDesc.setVisibility(View.VISIBLE);
        } else {
            tvFaceSign.setVisibility(View.VISIBLE);
            tvSignFaceDesc.setVisibility(View.GONE);
        }
        mDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_worker_risk_remind);
        // setCompoundDrawables draws a drawable within its bounds, so the bounds are set once here
        // before the summary callbacks attach the icon.
        mDrawable.setBounds(1, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
    }

    private void initUIDate() {
        // Clears the calendar hints kept by CalendarUtils so marks from an earlier project or user
        // don't appear.
        CalendarUtils.getInstance(getContext()).clear();
        if (mCurrentProject != null) {
            tvProjectName.setText(mCurrentProject.getPrjNm());
        }
        // Resets the state to "PJ82001"; updateSignBtn changes it once the range check runs after
        // today's records arrive.
        signType = "PJ82001";
        if (mEnterprise == null) {
            restartActivity(UpdateRemindDialog.ERROR);
        }
    }

    private void restartActivity(String type) {
        // Skips the dialog while the activity is finishing, since a dialog can't be shown from an
        // activity that is going away.
        if (!getActivity().isFinishing()) {
            UpdateRemindDialog.instance().setType(type).setOnItemListener(() -> {
                // On confirm, clears the stored enterprise status, project and enterprise,
                // rebuilds the in-memory enterprise state and then restarts the host activity, so
                // the next start finds no project.
                SpUtil.setEpStatus("empty");
                SpUtil.setCurrentProject(null);
                SpUtil.setEPProject(null);
                CurrentProjectUtils.initEnterprise();
                ((HomeActivity) getActivity()).restartActivity();
            }).show(getChildFragmentManager(), "");
        }
    }

    private void initCalandarData() {
        // All three values come from the same current time; for example, a time in March 2024
        // gives mYear "2024" and mMonth "03".
        mCurrentTime = CurrentTimeUtils.getCurrentTime();
        mYear = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), "yyyy");
        mMonth = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), "MM");
        // 默认显示当天工时日期
        String todayTime = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_COMPLETE_STRUCTURE);
        tvTodayData.setText(todayTime);
    }

    private void initRecycler() {
        // Grid entries are looked up by label in the item click handler, so the labels in this
        // array must match the case strings there.
        mainList = Arrays.asList(getResources().getStringArray(R.array.labour_work_str));
        initIcons();
        mGvMainAdapter = new GVEnterpriseIconAdapter(getContext(), mainList, iconMainList);
        gvMain.setAdapter(mGvMainAdapter);
        mGvMainAdapter.setOnShowAuthListener(true);
    }

    private void initIcons() {
        // Icons line up by position with the label array, so the first icon goes with the first
        // label; unDealCount sets its badge through position 0.
        iconMainList.add(R.mipmap.icon_wait_deal);
        iconMainList.add(R.mipmap.icon_enterprise_form);
        iconMainList.add(R.mipmap.icon_enterprise_course);
        iconMainList.add(R.mipmap.icon_enterprise_form);

        iconVipList.add(R.mipmap.icon_enterprise_dangerous);
        iconVipList.add(R.mipmap.icon_enterprise_trust);
        iconVipList.add(R.mipmap.icon_enterprise_structure_map);
        iconVipList.add(R.mipmap.icon_enterprise_permission);
        iconVipList.add(R.mipmap.icon_enterprise_salary_unsend);
        iconVipList.add(R.mipmap.icon_enterprise_recruit);
        iconVipList.add(R.mipmap.icon_enterprise_tax);
        iconVipList.add(R.mipmap.icon_enterprise_statistic_download);

        iconMoreList.add(R.mipmap.icon_enterprise_finance);
        iconMoreList.add(R.mipmap.icon_enterprise_study);
        iconMoreList.add(R.mipmap.icon_enterprise_entrust);
        iconMoreList.add(R.mipmap.icon_enterprise_layor);
        iconMoreList.add(R.mipmap.icon_enterprise_project_danger);
    }

    private void initWebView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Built with the application context and put into webContain; onDestroy removes it from
        // there.
        mWebView = new WebView(BaseApplication.application.getApplicationContext());
        mWebView.setLayoutParams(params);
        WebViewUtils.setSettings(mWebView);
        mWebView.loadUrl("https://labour-map.example/androidMap.html");
        //webView监听事件
        mWebView.setWebViewClient(new WebViewClient() {
            //防止页面加载时使用浏览器打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation inside this WebView and returns true, so links never
                // leave it for an outside browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Sends the last fix once the page has loaded, because a fix that arrives before
                // the page exists would find no JavaScript function to call.
                sendLatLonToJs();
            }
        });
        // The page reaches JsCallAndroid under the name "Android"; it reports the address for the
        // coordinates it was sent.
        mWebView.addJavascriptInterface(new JsCallAndroid(), "Android");
        webContain.addView(mWebView);
    }

    @Override
    protected void initData() {
        // The requests below are sent one after another without waiting; each result comes back in
        // its own callback, and searchResult starts the project and fence chain.
        if (mCurrentProject != null) {
            showLoading();
            presenter.searchAttentMsg(mCurrentProject.getId(), UserUtils.getCstId(), TimeUtils.timeStamp2Date(mCurrentTime, TimeUtils.YEAR_MONTH_DAY_DEVIDE));
            presenter.getMemberMsg(mCurrentProject.getId());
            presenter.labourDealCount(mCurrentProject.getId());
            // The month key is mYear followed by mMonth, for example "202403".
            presenter.getMonthSignData(mCurrentProject.getId(), UserUtils.getUserId(), mYear + mMonth);
            presenter.getEnterpriseNotWork(UserUtils.getUserId());
            presenter.getNoteStatistic(mCurrentProject.getId(), UserUtils.getCstId());
            presenter.getSalaryStatistic(mCurrentProject.getId(), UserUtils.getCstId());
            presenter.getSignStatistic(mCurrentProject.getId(), UserUtils.getUserId());
        } else {
            restartActivity(UpdateRemindDialog.ERROR);
        }
        // Runs whether or not a project exists, so the location area reflects the permission state
        // in both cases.
        requestPositionPermission();
        // If the role check reports a change, the user is sent through the restart dialog with the
        // ROLE type.
        UpdateProjectUtils.getInstance().setUpdateListener(s -> {
            restartActivity(UpdateRemindDialog.ROLE);
        }).deviceProjectRole();
    }

    private void requestPositionPermission() {
        // 申请定位权限
        XXPermissions.with(this).permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").permission("android.permission.MANAGE_EXTERNAL_STORAGE").request((permissions, all) -> {
            // Goes ahead when everything was granted or both location permissions were; location
            // still needs the GPS provider turned on.
            if (all || (permissions.contains("android.permission.ACCESS_COARSE_LOCATION") && permissions.contains("android.permission.ACCESS_FINE_LOCATION"))) {
                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // With permission but GPS off, no location is started; the dialog offers the
                // system location settings.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    startLocation();
                    llLocationPermission.setVisibility(View.GONE);
                    llSignContain.setVisibility(View.VISIBLE);
                } else {
                    hideLoading();
                    showPermissionDialog();
                }
            } else {
                hideLoading();
                showPermissionDialog();
                // Without permission the location prompt row replaces the sign area; tapping it
                // calls this method again.
                llLocationPermission.setVisibility(View.VISIBLE);
                llSignContain.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a result with request code 100 and RESULT_OK; the "url" extra must name an
        // existing image file, which is sent as a Base64 string.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                String path = data.getStringExtra("url");
                File file = new File(path);
                if (file.exists()) {
                    showLoading();
                    // A clock-in sends record id 0; any other state sends the id of today's
                    // "PJ82002" record, or 0 when there is none.
                    if (signType.equals("PJ82001")) {
                        // Reads mAlocation with no null check, so it depends on the clock buttons
                        // having refused to start without a fix.
                        presenter.attentFaceSignin(mCurrentProject.getId(), 0, UserUtils.getCstId(), signType, isSignin, String.valueOf(mAlocation.getLongitude()), String.valueOf(mAlocation.getLatitude()), mAddress, Base64Utils.fileToBase64Str(file));
                    } else {
                        long id2 = 0;
                        if (mCurrentSignOut != null) {
                            id2 = mCurrentSignOut.getId();
                        }
                        presenter.attentFaceSignin(mCurrentProject.getId(), id2, UserUtils.getCstId(), signType, isSignin, String.valueOf(mAlocation.getLongitude()), String.valueOf(mAlocation.getLatitude()), mAddress, Base64Utils.fileToBase64Str(file));
                    }
                } else {
                    showToast("文件有误，请重试");
                }
            }
        }
    }

    private void startLocation() {
        showLoading();
        // Starts updates to the field listener; a false result means no location source could be
        // started.
        boolean isStart = LocationUtils.startLocation(getActivity(), locationManager, listener);
        if (!isStart) {
            // The error dialog is shown only when ClickUtil.isFastClick() returns true, which
            // keeps repeated failed starts from stacking dialogs.
            if (ClickUtil.isFastClick()) {
                showErrorDialog();
            }
        }
    }

    private void showErrorDialog() {
        CommonSureDialog.instance().setTitleText("定位失败").setContextText("暂不支持网络定位和GPS定位，请微信搜索“示例考勤”小程序进行打卡").show(getChildFragmentManager(), "");
    }

    /**
     * Receives location updates from LocationUtils; onDestroy removes it from the location
     * manager.
     */
    LocationChangeListener listener = new LocationChangeListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Null fixes are ignored, so mAlocation keeps the last good location.
            if (location != null) {
                mAlocation = location;
                sendLatLonToJs();
            }
        }

        @Override
        public void onProviderEnabled(String s) {
            // Starts again when a provider is turned back on, so switching GPS on resumes locating
            // without user action.
            startLocation();
        }
    };

    /**
     * Does nothing until a fix exists; otherwise it calls window.getLatLonFromAndroid on the page
     * with a JSON string of latitude, longitude and zoom 12.
     */
    private void sendLatLonToJs() {
        if (mAlocation != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("latitude", mAlocation.getLatitude());
                jsonObject.put("longitude", mAlocation.getLongitude());
                jsonObject.put("zoom", 12);
                // post runs the call on the WebView's own thread, since WebView methods must be
                // called there; the JSON is placed inside single quotes in the script.
                mWebView.post(() -> mWebView.loadUrl("javascript:window.getLatLonFromAndroid('" + jsonObject.toString() + "')"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bridge object the map page calls; each call arrives on a WebView background thread, not the
     * UI thread.
     */
    private class JsCallAndroid {
        @JavascriptInterface
        public void requestAddress(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A "status" of "0" is treated as success and "formatted_address" is taken as the
                // address; any other status shows the location error dialog.
                String status = jsonObject.optString("status");
                // Moves the field write and view updates to the UI thread through UIHandler.
                UIHandler.run(() -> {
                    if ("0".equals(status)) {
                        mAddress = jsonObject.optString("formatted_address");
                        // Storing the address first matters: the sign buttons check mAddress and
                        // send it with each clock request.
                        updateUI();
                    } else {
                        showErrorDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateUI() {
        hideLoading();
        // Stops after hiding the loader when there is no project, so the address isn't shown and
        // no range is judged.
        if (mCurrentProject == null) return;
        tvAddress.setText(mAddress);
        // Returns 0 while the location or fence is missing, and 0 always passes the strict
        // comparison below.
        double distance = calculateLineDistance();
        if ("PJ88001".equals(mCurrentProject.getFenceRelation())) {
            if (mProjectFence != null) {
                // The test is strict: with a punch range of 300, a distance of exactly 300 counts
                // as out of range.
                if (distance < mProjectFence.getPunchRange()) {
//                    在需要打卡的范围内
                    setSignBtnBg(SIGN_IN);
                } else {
//                    在需要考勤范围外
                    setSignBtnBg(SIGN_NOT);
                }
            }
        }
        // An empty relation or "PJ88002" means no fence check; any other value without a loaded
        // fence leaves the button as it was.
        if (TextUtils.isEmpty(mCurrentProject.getFenceRelation()) || "PJ88002".equals(mCurrentProject.getFenceRelation())) {
            setSignBtnBg(SIGN_IN);
        }
    }

    private void showPermissionDialog() {
        ApplyPermissionDialog.instance().setOnItemListener(new ApplyPermissionDialog.OnItemListener() {
            @Override
            public void onItemSureListener() {
                // Opens the system location settings when some activity can handle that action,
                // otherwise shows a toast.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivityForResult(intent, 1);
                } else {
                    showToast(getString(R.string.device_is_not_support_plaese_to_setting));
                }
            }

            @Override
            public void onItemCancelListener() {
                // Cancelling swaps the sign area for the permission row, the same layout as a
                // denied permission.
                llSignContain.setVisibility(View.GONE);
                llLocationPermission.setVisibility(View.VISIBLE);
            }
        }).show(getChildFragmentManager(), "");
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh clears mCurrentSignIn first, so a sign-in no longer returned by the
        // search doesn't stay on the button; member data and enterprise counts aren't reloaded
        // here.
        swipeLayout.setOnRefreshListener(() -> {
            mCurrentSignIn = null;
            presenter.searchAttentMsg(mCurrentProject.getId(), UserUtils.getCstId(), TimeUtils.timeStamp2Date(mCurrentTime, TimeUtils.YEAR_MONTH_DAY_DEVIDE));
            presenter.getNoteStatistic(mCurrentProject.getId(), UserUtils.getCstId());
            presenter.getSalaryStatistic(mCurrentProject.getId(), UserUtils.getCstId());
            presenter.getSignStatistic(mCurrentProject.getId(), UserUtils.getUserId());
            presenter.getMonthSignData(mCurrentProject.getId(), UserUtils.getUserId(), mYear + mMonth);
            presenter.labourDealCount(mCurrentProject.getId());
        });
        gvMain.setOnItemClickListener((parent, view, position, id) -> {
            // The handler acts only when ClickUtil.isFastClick() returns true, then requires
            // login, then verification, then a project, in that order.
            if (ClickUtil.isFastClick()) {
                if (!UserUtils.isLoginToLogin()) return;
                if (UserUtils.isAuth()) {
                    if (mCurrentProject == null) {
                        showToast("请先加入项目");
                        return;
                    }
                    // Picks the action by the item's label, so a label that matches no case does
                    // nothing.
                    String mainItem = mainList.get(position);
                    switch (mainItem) {
                        case "待处理":
                            ARouterUtils.startTaskCenterActivity(TaskCenterActivity.WORKER, TaskCenterActivity.SIGN_DEAL, mCurrentProject, true);
                            break;
                        case "使用教程":
                            ARouterUtils.startHelpManualActivity("https://labour-map.example/h5/index.html#/course?platform=0&type=3");
                            break;
                        case "统计":
                            ARouterUtils.startLabourStatisticActivity(getMember(), mCurrentProject);
                            break;
                    }
                } else {
                    ARouterUtils.startAuthActivity();
                }
            }
        });
        // 日历点击事件
        mcvCalendar.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                // Builds a date key from the year and the padded month and day that the presenter
                // returns, and opens the day detail screen with it.
                String y = year + "";
                String m = presenter.transMonth(month);
                String d = presenter.transDay(day);
                ARouterUtils.startWorkerTodayDealActivityPath(mCurrentProject, y + m + d);
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                mYear = year + "";
                // The stored month is one-based and zero-padded, like the "MM" pattern used at
                // startup, so March gives "03" and the request key "202403".
                mMonth = presenter.transMonth(month);
                // The header adds one to month while mMonth comes from transMonth, so, as the
                // comment above says, March shows as "3月" and is stored as "03".
                String todayTime = year + "年" + (month + 1) + "月";
                tvTodayData.setText(todayTime);
                showLoading();
                // Each page change fetches that month's attendance, which signAllMonthData then
                // draws.
                presenter.getMonthSignData(mCurrentProject.getId(), UserUtils.getUserId(), mYear + mMonth);
            }

            @Override
            public void onClickErrorDate(int year, int month, int day) {
                showToast("日期超过当日，没有记工考勤数据");
            }
        });
        // Picking another project stores it and fetches its enterprise; getEnterpriseMsg saves
        // both and restarts the host activity.
        mRvProjectListAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            mCurrentProject = popProject.get(position);
            presenter.getEnterpriseMsg(popProject.get(position).getCorporationId());

        });

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.ll_location_permission, R.id.rl_sign_btn, R.id.ll_note, R.id.ll_start_location, R.id.ll_sign_all, R.id.ll_note_all, R.id.ll_salary_all, R.id.tv_face_sign, R.id.tv_supplement})
    public void onViewClicked(View view) {
        // Every click first requires a login; if isLoginToLogin returns false nothing else runs.
        if (!UserUtils.isLoginToLogin()) return;
        switch (view.getId()) {
            case R.id.iv_left:
                // Moves the pager one month back; the calendar's onPageChange then loads that
                // month.
                mcvCalendar.setCurrentItem(mcvCalendar.getCurrentItem() - 1);
                break;
            case R.id.iv_right:
                mcvCalendar.setCurrentItem(mcvCalendar.getCurrentItem() + 1);
                break;
            case R.id.ll_note:
                if (ClickUtil.isFastClick()) {
                    SignIntroduceDialog.instance().show(getChildFragmentManager(), "");
                }
                break;
            case R.id.ll_sign_all:
                ARouterUtils.startWorkerSignDealActivity(mCurrentProject);
                break;
            case R.id.ll_salary_all:
                ARouterUtils.startWorkerSalaryDealActivity(mCurrentProject);
                break;
            case R.id.ll_note_all:
                ARouterUtils.startWorkerNoteDealActivity(mCurrentProject);
                break;
            case R.id.ll_location_permission:
            case R.id.ll_start_location:
                // Refreshes the shown time and asks for permission again, which restarts location
                // when it is granted and GPS is on.
                tvTime.setText(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), "HH:mm"));
                requestPositionPermission();
                break;
            case R.id.rl_sign_btn:
                // The checks run in a set order: in range, then a fix, then a one-second throttle,
                // then an address; only when all pass is signInOut called.
                tvTime.setText(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), "HH:mm"));
                if (!isCanSign) {
                    showToast("不在考勤范围内，不能打卡");
                    return;
                }
                if (mAlocation == null) {
                    showToast("定位失败，请重新定位");
                    return;
                }
                if (ClickUtil.isFastClick(1000L)) {
                    if (!TextUtils.isEmpty(mAddress)) {
                        signInOut();
                    } else {
                        showToast("地理位置获取失败，请重新定位");
                    }
                }
                break;
            case R.id.tv_face_sign:
                tvTime.setText(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), "HH:mm"));
                if (!isCanSign) {
                    showToast("不在考勤范围内，不能打卡");
                    return;
                }
                if (mAlocation == null) {
                    showToast("定位失败，请重新定位");
                    return;
                }
                if (ClickUtil.isFastClick(1000L)) {
                    // Unlike the main button, an empty address here does nothing and shows no
                    // toast.
                    if (!TextUtils.isEmpty(mAddress)) {
                        deviseUserFaceMsg();
                    }
                }
                break;
            case R.id.tv_supplement:
                // A worker who has left the project is stopped before the role check.
                if (isDepart) {
                    showToast("您已不在项目中，不能操作");
                    return;
                }
                // Role "PJ85002" gets the no-permission toast; every other role opens the
                // supplement screen.
                if (!"PJ85002".equals(mCurrentProject.getPrjRole())) {
                    // The timestamp passed is the current time formatted with the day pattern and
                    // parsed back, so only the fields in that pattern remain.
                    ARouterUtils.startSupplementActivity(TimeUtils.dateToStamp(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE), true, mCurrentProject);
                } else {
                    showToast(getString(R.string.have_not_permission_to_manager));
                }
                break;
        }
    }

    private void signInOut() {
        // In the "PJ82001" state the clock goes straight out with record id 0; other states ask
        // for confirmation first.
        if (signType.equals("PJ82001")) {
            // Projects with face relation "PJ94001" never call attentSign from here; the face flow
            // sends the request through onActivityResult.
            if ("PJ94001".equals(mCurrentProject.getFaceRelation())) {
                deviseUserFaceMsg();
            } else {
                showLoading();
                presenter.attentSign(mCurrentProject.getId(), 0, UserUtils.getCstId(), signType, isSignin, String.valueOf(mAlocation.getLongitude()), String.valueOf(mAlocation.getLatitude()), mAddress);
            }
        } else {
            CommonSureDialog.instance().setTitleText(getString(R.string.sign_out_sure)).setContextText(getString(R.string.sure_sign_out)).setOnItemListener(() -> {
                // The id of today's "PJ82002" record is sent with the request, or 0 when no such
                // record was found.
                long id = 0;
                if (mCurrentSignOut != null) {
                    id = mCurrentSignOut.getId();
                }
                if ("PJ94001".equals(mCurrentProject.getFaceRelation())) {
                    deviseUserFaceMsg();
                } else {
                    showLoading();
                    presenter.attentSign(mCurrentProject.getId(), id, UserUtils.getCstId(), signType, isSignin, String.valueOf(mAlocation.getLongitude()), String.valueOf(mAlocation.getLatitude()), mAddress);
                }
            }).show(getChildFragmentManager(), "");
        }
    }

    private void deviseUserFaceMsg() {
        // When camera and storage access are missing, an explanation dialog is shown first and the
        // system request runs only after the user agrees.
        if (!XXPermissions.isGranted(getContext(), PermissionUtils.getStorageCameraPermissions())) {
            CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title)).setText(getString(R.string.permission_introduce)).setSureListener(view -> {
                requestPermission();
            }).show(getChildFragmentManager(), "");
        } else {
            requestPermission();
        }
    }

    private void requestPermission() {
        // Asks for camera and storage together; only a full grant opens a face screen.
        XXPermissions.with(this).permission(new String[]{"android.permission.CAMERA"}).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request((permissions, all) -> {
            if (all) {
                // A user whose face data is stored goes to face sign-in, which returns its image
                // through onActivityResult; anyone else is sent to face collection.
                if (UserUtils.isFaceLoad()) {
                    ARouterUtils.startFaceSignInActivity(getActivity());
                } else {
                    ARouterUtils.startFaceMsgCollectActivity();
                }
            } else {
                hideLoading();
                // A refused permission hides the loader and shows the same settings dialog as the
                // location flow.
                showPermissionDialog();
            }
        });
    }


    @Override
    public void signAllMonthData(WorkerSignAllInfo workerSignAllInfo) {
        hideLoading();
        // Clears old marks before drawing, so days from the previous month or request don't remain
        // when the new lists are empty.
        CalendarUtils.getInstance(getContext()).clear();
        if (mcvCalendar != null && mcvCalendar.getCurrentMonthView() != null) {
            mcvCalendar.getCurrentMonthView().addBackTypeHints(new ArrayList<>());
        }
        // The four lists are used without null checks; each entry is read as year, month and day
        // in eight digits.
        List<String> normal = workerSignAllInfo.getNormal();
        List<String> abnormal = workerSignAllInfo.getAbnormal();
        List<String> normalRcd = workerSignAllInfo.getNormalRcd();
        List<String> abnormalRcd = workerSignAllInfo.getAbnormalRcd();
        // With all four lists empty nothing more is drawn, leaving the cleared calendar.
        if (normal.size() > 0 || abnormal.size() > 0 || normalRcd.size() > 0 || abnormalRcd.size() > 0) {
            List<Integer> days = new ArrayList<>();
            List<DateBackgroundType> hints = new ArrayList<>();
            for (int i = 0; i < normal.size(); i++) {
                // For "20240315", characters 6 to 8 give day 15 and characters 4 to 8 give the
                // hint key "0315".
                days.add(Integer.valueOf(normal.get(i).substring(6, 8)));
                hints.add(new DateBackgroundType("bt_1002", normal.get(i).substring(4, 8)));
            }
            for (int i = 0; i < abnormal.size(); i++) {
                days.add(Integer.valueOf(abnormal.get(i).substring(6, 8)));
                hints.add(new DateBackgroundType("bt_1001", abnormal.get(i).substring(4, 8)));
            }
            for (int i = 0; i < normalRcd.size(); i++) {
                // Record-type days are added only if not already present; normal and abnormal days
                // are added without that check, and each entry still gets its own hint.
                if (!days.contains(Integer.valueOf(normalRcd.get(i).substring(6, 8)))) {
                    days.add(Integer.valueOf(normalRcd.get(i).substring(6, 8)));
                }
                hints.add(new DateBackgroundType("bt_1003", normalRcd.get(i).substring(4, 8)));
            }
            for (int i = 0; i < abnormalRcd.size(); i++) {
                if (!days.contains(Integer.valueOf(abnormalRcd.get(i).substring(6, 8)))) {
                    days.add(Integer.valueOf(abnormalRcd.get(i).substring(6, 8)));
                }
                hints.add(new DateBackgroundType("bt_1004", abnormalRcd.get(i).substring(4, 8)));
            }
            // CalendarUtils takes a zero-based month, so mMonth "03" is passed as 2.
            CalendarUtils.getInstance(getContext()).addTaskHints(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, days);
            if (mcvCalendar != null && mcvCalendar.getCurrentMonthView() != null) {
                mcvCalendar.getCurrentMonthView().addBackTypeHints(hints);
                // Redraws the visible month page so the new background hints appear at once.
                mcvCalendar.getCurrentMonthView().invalidate();
            }
        }
    }

    @Override
    public void getMemberMsg(Member member) {
        if (member != null) {
            // Only sets the flag; no branch here sets it back to false.
            if (Member.DEPART.equals(member.getPrjMembSts())) {
                isDepart = true;
            }
        }
    }

    @Override
    public void searchResult(List<SignInInfo> signInInfos) {
        // Opens setSignBtnBg, so range results that arrive from now on can change the button.
        isGetSignData = true;
        if (signInInfos.size() > 0) {
            for (int i = 0; i < signInInfos.size(); i++) {
                // Supplementary records (isSupSign not 0) are skipped; if several records share a
                // state, the last one in the list wins.
                if (signInInfos.get(i).getIsSupSign() == 0 && "PJ82002".equals(signInInfos.get(i).getSignState())) {
                    mCurrentSignOut = signInInfos.get(i);
                }
                if (signInInfos.get(i).getIsSupSign() == 0 && "PJ82001".equals(signInInfos.get(i).getSignState())) {
                    mCurrentSignIn = signInInfos.get(i);
                }
            }
        }
        // Loading the project leads to getProject and the fence check, which finally set the
        // button from the records found above.
        presenter.searchProject(mCurrentProject.getId());
    }

    @Override
    public void attendResult(SignInInfo signInInfo) {
        hideLoading();
        if (signInInfo != null) {
            // A "PJ82002" record starts a check for unconfirmed work and pay, which
            // workerUnSureAll may turn into a prompt.
            if (signInInfo.getIsSupSign() == 0 && signInInfo.getSignState().equals("PJ82002")) {
                mCurrentSignOut = signInInfo;
                showLoading();
                presenter.workerUnSureAll(mCurrentProject.getId(), UserUtils.getCstId());
            } else if (signInInfo.getIsSupSign() == 0 && signInInfo.getSignState().equals("PJ82001")) {
                mCurrentSignIn = signInInfo;
            }
        }
        // After any successful clock the button shows "下班" and stays usable without waiting for a
        // new range check.
        signType = "PJ82002";
        tvSignin.setText("下班");
        setSignBtnBg(SIGN_IN);
        showToast(getString(R.string.sign_success));
        // The month data and attendance count are reloaded only when the calendar header still
        // equals the current time in the pattern set at startup, so another month's page isn't
        // overwritten.
        if (TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_COMPLETE_STRUCTURE).equals(tvTodayData.getText().toString())) {
            showLoading();
            presenter.getMonthSignData(mCurrentProject.getId(), UserUtils.getUserId(), mYear + mMonth);
            presenter.getSignStatistic(mCurrentProject.getId(), UserUtils.getUserId());
        }
        presenter.labourDealCount(mCurrentProject.getId());
    }

    @Override
    public void searchFenceResult(ProjectFence projectFence) {
        hideLoading();
        if (projectFence != null) {
            this.mProjectFence = projectFence;
            // Uses the last fix; with no fix yet the distance is 0 and the check passes until
            // updateUI runs again.
            double distance = calculateLineDistance();
            if (distance < projectFence.getPunchRange()) {
//                    在需要打卡的范围内
                setSignBtnBg(SIGN_IN);
            } else {
//                    在需要考勤范围外
                setSignBtnBg(SIGN_NOT);
            }
        }
    }

    private double calculateLineDistance() {
        if (mAlocation != null && mProjectFence != null) {
            // Passes longitude before latitude for both points.
            return DistanceUtils.GetDistance(mAlocation.getLongitude(), mAlocation.getLatitude(), mProjectFence.getLongitude(), mProjectFence.getLatitude());
        }
        return 0;
    }

    @Override
    public void getProject(Project project) {
        if (project != null) {
            mCurrentProject = project;
        }
        // Only relation "PJ88001" loads a fence; a null project or any other relation marks the
        // user as in range.
        if (project != null && "PJ88001".equals(project.getFenceRelation())) {
            showLoading();
            presenter.searchFence(project.getId());
        } else {
            // 不需要电子围栏
            setSignBtnBg(SIGN_IN);
            hideLoading();
        }
    }

    @Override
    public void resultProject(List<Project> list) {
        // Replaces the contents in place rather than the list object, because the adapter holds
        // this list.
        popProject.clear();
        popProject.addAll(list);
    }

    @Override
    public void getEnterpriseMsg(Enterprise enterprise) {
        hideLoading();
        CalendarUtils.getInstance(getContext()).clear();
        CurrentProjectUtils.setCurrentProject(mCurrentProject);
        SpUtil.setCurrentProject(GsonUtil.toJson(mCurrentProject));
        CurrentProjectUtils.setEpProject(enterprise);
        SpUtil.setEPProject(GsonUtil.toJson(enterprise));
        // Sets position 2 before the restart so the restarted activity has that value when it
        // starts.
        CurrentProjectUtils.setCurrentPosition(2);
        ((HomeActivity) getActivity()).restartActivity();
    }

    @Override
    public void statisticNoteAll(SearchNoteStatisticInfo noteAllInfo) {
        // Each summary callback stops the refresh spinner, so the first result to arrive ends it.
        swipeLayout.setRefreshing(false);
        tvSureNote.setText("· " + NumberUtils.format2(noteAllInfo.getSureRcdWkAmt()));
        // The warning icon shows while any unconfirmed work amount is above 0.
        if (noteAllInfo.getUnRcdWkAmt() > 0) {
            tvNoteDesc.setCompoundDrawables(null, null, mDrawable, null);
        } else {
            tvNoteDesc.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic) {
        swipeLayout.setRefreshing(false);
        // Unsent pay is confirmed record amount minus approved amount minus paid amount, each
        // formatted by NumberUtils.format2 and subtracted as BigDecimal; for example 1000, 300 and
        // 200 give 500.
        BigDecimal bigDecimal = new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt())).subtract(new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureAprAmt()))).subtract(new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt())));
        tvUnSendSalary.setText("· " + NumberUtils.format2(bigDecimal.doubleValue()));
        if (searchSalaryStatistic.getAllUnPayAmt() > 0) {
            tvSalaryDesc.setCompoundDrawables(null, null, mDrawable, null);
        } else {
            tvSalaryDesc.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void signAllStatistic(WorkerSignInStatistic signInStatistic) {
        swipeLayout.setRefreshing(false);
        tvSignDays.setText("· " + signInStatistic.getCstCount() + "天");
        // Any abnormal attendance count above 0 adds the warning icon to the attendance row.
        if (signInStatistic.getAbNormalCount() > 0) {
            tvSignDesc.setCompoundDrawables(null, null, mDrawable, null);
        } else {
            tvSignDesc.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void workerUnSureAll(WorkerUnSureAll workerUnSureAll) {
        hideLoading();
        this.mWorkerUnSureAll = workerUnSureAll;
        // The prompt appears only when ClickUtil.isFastClick() returns true and some unconfirmed
        // work or pay is not 0.
        if (ClickUtil.isFastClick()) {
            if (mWorkerUnSureAll != null) {
                if (mWorkerUnSureAll.getUnRcdWkAmt() != 0 || mWorkerUnSureAll.getUnPayAmt() != 0) {
                    WorkerUnSureRemindDialog instance = WorkerUnSureRemindDialog.instance();
                    instance.setData(mWorkerUnSureAll);
                    instance.setOnItemListener(() -> {
                                showLoading();
                                // Confirms only the parts that are not 0, so either request, or
                                // both, may be sent.
                                if (mWorkerUnSureAll.getUnRcdWkAmt() != 0) {
                                    presenter.sureAllNote(mCurrentProject.getId(), UserUtils.getUserId());
                                }
                                if (mWorkerUnSureAll.getUnPayAmt() != 0) {
                                    presenter.sureAllSalary(mCurrentProject.getId(), UserUtils.getCstId());
                                }
                            }
                    ).show(getChildFragmentManager(), "");
                }
            }
        }
    }

    @Override
    public void sureAllNote() {
        showMessage("确认成功");
        presenter.getNoteStatistic(mCurrentProject.getId(), UserUtils.getCstId());
        presenter.getSalaryStatistic(mCurrentProject.getId(), UserUtils.getCstId());
        presenter.getSignStatistic(mCurrentProject.getId(), UserUtils.getUserId());
        presenter.labourDealCount(mCurrentProject.getId());
        presenter.getMonthSignData(mCurrentProject.getId(), UserUtils.getUserId(), mYear + mMonth);
    }

    @Override
    public void sureAllSalary() {
        // Hides the loader here only when no work confirmation was requested, because otherwise
        // the work confirmation path is still running.
        if (mWorkerUnSureAll.getUnRcdWkAmt() == 0) {
            hideLoading();
            showMessage("确认成功");
        }
        presenter.getNoteStatistic(mCurrentProject.getId(), UserUtils.getCstId());
        presenter.getSalaryStatistic(mCurrentProject.getId(), UserUtils.getCstId());
        presenter.getSignStatistic(mCurrentProject.getId(), UserUtils.getUserId());
        presenter.labourDealCount(mCurrentProject.getId());
    }

    /**
     * SIGN_IN makes the button usable and keeps its sign-in or sign-out look, while SIGN_NOT
     * disables it and draws the out-of-range look.
     */
    public void setSignBtnBg(int type) {
        if (isGetSignData) {
            if (type == SIGN_NOT) {
//            不在打卡范围内
                isCanSign = false;
                // updateSignBtn runs before the background calls below, so the out-of-range
                // backgrounds replace the ones it sets while the label and state it sets are kept.
                updateSignBtn();
                rlSignBtn.setBackgroundResource(R.drawable.shape_gradient_sign_not_in_inner);
                rlSignBtnBg.setBackgroundResource(R.drawable.shape_gradient_sign_not_in_outer);
                tvAddressStatus.setText("未进入打卡范围");
            } else {
//                在打卡范围内
                isCanSign = true;
                tvAddressStatus.setText("已在范围内");
                updateSignBtn();
            }
        }
    }

    private void updateSignBtn() {
        // A sign-in record for today switches to the "PJ82002" state and the sign-out look;
        // without one the button returns to the "PJ82001" state and the sign-in look.
        if (mCurrentSignIn != null) {
            signType = "PJ82002";
            tvSignin.setText("下班");
            rlSignBtn.setBackgroundResource(R.drawable.shape_gradient_sign_out_inner);
            rlSignBtnBg.setBackgroundResource(R.drawable.shape_gradient_sign_out_outer);
        } else {
            signType = "PJ82001";
            tvSignin.setText("上班");
            rlSignBtn.setBackgroundResource(R.drawable.shape_gradient_sign_in_inner);
            rlSignBtnBg.setBackgroundResource(R.drawable.shape_gradient_sign_in_outer);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createProUpdate(CreateProEvent createProEvent) {
        // Only a non-null project from the event replaces the current one; nothing is reloaded.
        if (createProEvent.getProject() != null) {
            mCurrentProject = createProEvent.getProject();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCstId(UserInfoUpdateEvent authUpdateEvent) {
        initUIDate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupWorkerChangeEvent(GroupWorkerChangeEvent event) {
        // Clears the calendar, resets the sign state and rebuilds the grid with a fresh adapter.
        initUIDate();
        initRecycler();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProEvent(UpdateProEvent proEvent) {
        if (proEvent.mProject != null) {
            // The project is read back from CurrentProjectUtils; the event's project is only
            // checked for null.
            mCurrentProject = CurrentProjectUtils.getCurrentProject();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateQuestData(NoteQuestionUpdateEvent event) {
        if (presenter != null) {
            presenter.getNoteStatistic(mCurrentProject.getId(), UserUtils.getCstId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sureNoteEvent(SureNoteEvent event) {
        if (presenter != null) {
            showLoading();
            // Clearing the sign-in record before the new search returns the button to its clock-in
            // look unless today's records still hold one.
            mCurrentSignIn = null;
            presenter.searchAttentMsg(mCurrentProject.getId(), UserUtils.getCstId(), TimeUtils.timeStamp2Date(mCurrentTime, TimeUtils.YEAR_MONTH_DAY_DEVIDE));
            presenter.getNoteStatistic(mCurrentProject.getId(), UserUtils.getCstId());
            presenter.getNoteStatistic(mCurrentProject.getId(), UserUtils.getCstId());
            presenter.getMonthSignData(mCurrentProject.getId(), UserUtils.getUserId(), mYear + mMonth);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateQuestData(QuestionSendEvent event) {
        if (presenter != null) {
            // Reloads the salary summary and the month marks; the month callback hides the loader.
            presenter.getSalaryStatistic(mCurrentProject.getId(), UserUtils.getCstId());
            showLoading();
            presenter.getMonthSignData(mCurrentProject.getId(), UserUtils.getUserId(), mYear + mMonth);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sureSalaryEvent(SureSalaryEvent event) {
        if (presenter != null) {
            presenter.getSalaryStatistic(mCurrentProject.getId(), UserUtils.getCstId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPointUpdate(NoteUpdateEvent countEvent) {
        if (presenter != null) {
            // Refreshes the badge and the three summaries, but not the calendar.
            presenter.labourDealCount(mCurrentProject.getId());
            presenter.getNoteStatistic(mCurrentProject.getId(), UserUtils.getCstId());
            presenter.getSalaryStatistic(mCurrentProject.getId(), UserUtils.getCstId());
            presenter.getSignStatistic(mCurrentProject.getId(), UserUtils.getUserId());
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Any failure stops both the refresh spinner and the loader, then shows the server's
        // message.
        swipeLayout.setRefreshing(false);
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    public void unDealCount(String count) {
        if (mGvMainAdapter != null) {
            // Position 0 is the first grid entry, whose icon is the first one added in initIcons.
            mGvMainAdapter.setShowPosition(0, count);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // Stops the updates begun in startLocation so the listener no longer fires after the
            // fragment is destroyed.
            locationManager.removeUpdates(listener);
        }
        // Takes the WebView, which was built from the application context, out of the layout.
        webContain.removeAllViews();
        EventBus.getDefault().unregister(this);
    }

    private Member getMember() {
        // Builds a member from the cached user info for the statistics screen, copying name,
        // customer id, user id, image and phone number.
        Member member = new Member();
        member.setName(UserUtils.getUserInfo().getName());
        member.setCstId(UserUtils.getUserInfo().getCstId());
        member.setUserId(UserUtils.getUserInfo().getUsrId());
        member.setImageUrl(UserUtils.getUserInfo().getImageUrl());
        member.setMphNo(UserUtils.getUserInfo().getMphNo());
        return member;
    }
}
