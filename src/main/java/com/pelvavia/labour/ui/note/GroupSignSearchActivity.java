/*
 * Shows attendance sign-in statistics for the current project: a header with project details and
 * summary counts, a date-range and status filter in a drop-down overlay, and a paged,
 * pull-to-refresh list of sign-in records loaded through GroupSignSearchPresenter. initView reads
 * the project and sets the first range and status. initData asks for the summary counts and the
 * earliest sign-in date. When that date arrives, firstSignData may move the range start back and
 * then loads page 0 of the list. Every list request reads startTime, endTime and status, and
 * presenter callbacks write results back into the views. A download entry checks VIP status and
 * storage permission before a month picker starts a file download.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.DateUtil;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.LockableNestedScrollView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.EnterpriseExchangeEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchSignInTimeInfo;
import com.pelvavia.labour.module.SignStatisticInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.dialog.UpdateRemindDialog;
import com.pelvavia.labour.ui.note.adapter.GroupSignSearchAdapter;
import com.pelvavia.labour.ui.note.constract.GroupSignSearchContract;
import com.pelvavia.labour.ui.note.dialog.SignTimeDownloadDialog;
import com.pelvavia.labour.ui.note.presenter.GroupSignSearchPresenter;
import com.pelvavia.labour.ui.pay.vipUtils.VipUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.TimePickUtils;
import com.pelvavia.labour.utils.UpdateProjectUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/note/GroupSignSearchActivity")
public class GroupSignSearchActivity extends BaseTitleBarActivity implements GroupSignSearchContract.View {
    @BindView(R.id.tv_sign_in_all_num)
    TextView tvSignInAllNum;
    @BindView(R.id.tv_sign_in_normal)
    TextView tvSignInNormal;
    @BindView(R.id.tv_sign_abnormal_count)
    TextView tvSignAbnormalCount;
    @BindView(R.id.tv_sign_day_count)
    TextView tvSignDayCount;

    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.nest_scroll)
    LockableNestedScrollView nestScroll;

    @BindView(R.id.iv_enterprise_cover)
    ImageView ivEnterpriseCover;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_enterprise_time)
    TextView tvEnterpriseTime;
    @BindView(R.id.tv_enterprise_creater)
    TextView tvEnterpriseCreater;

    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;

    @BindView(R.id.tv_type_choose_title)
    TextView tvTypeChooseTitle;
    @BindView(R.id.iv_type_choose_image)
    ImageView ivTypeChooseImage;
    @BindView(R.id.tv_time_choose_title)
    TextView tvTimeChooseTitle;
    @BindView(R.id.iv_time_choose_image)
    ImageView ivTimeChooseImage;

    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;

    @BindView(R.id.tv_sure_all)
    TextView tvSureAll;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_not_sure)
    TextView tvNotSure;
    @BindView(R.id.tv_type_sure)
    TextView tvTypeSure;

    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;

    @BindView(R.id.ll_type_layout)
    LinearLayout llTypeLayout;
    @BindView(R.id.ll_date_layout)
    LinearLayout llDateLayout;
    @BindView(R.id.rl_view_cover)
    RelativeLayout rlViewCover;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.fl_picker_layout)
    FrameLayout flPickerLayout;

    @BindView(R.id.ll_abnormal_member)
    LinearLayout llAbnormalMember;
    @BindView(R.id.ll_download_file)
    LinearLayout llDownloadFile;
    @BindView(R.id.ll_labour_num)
    LinearLayout llLabourNum;
    @BindView(R.id.ll_enterprise_num)
    LinearLayout llEnterpriseNum;
    @BindView(R.id.ll_project_num)
    LinearLayout llProjectNum;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Owned by the activity and handed to the adapter; the same instance is cleared, appended to
     * and passed back to setNewData, so the adapter and mList always hold the same records.
     */
    private final List<SearchSignInTimeInfo> mList = new ArrayList<>();
    private GroupSignSearchAdapter mAdapter;
    /**
     * Zero-based page index for the list request; reset to 0 by refresh and searchNoteDate, raised
     * by load-more, and lowered again in onErrorCode when a later page fails.
     */
    private int page;
    private LinearLayoutManager mLinearLayoutManager;
    private GroupSignSearchPresenter mPresenter;
    /**
     * Stored as a timestamp string: every reader converts it with Long.valueOf before formatting,
     * so it must stay numeric.
     */
    private String endTime;//统计的结束日期
    private String startTime;//统计的开始日期
    /**
     * Status the user has tapped in the type drop-down and the one sent with list requests; it can
     * run ahead of confirmedStatus until tv_type_sure is pressed.
     */
    private String status;//状态
    /**
     * Last status accepted with tv_type_sure; closing the drop-down any other way copies it back
     * into status so an unconfirmed tap is dropped.
     */
    private String confirmedStatus;
    private TimePickUtils mTimePicker;
    /**
     * Chooses whether updatePickerView seeds the picker from startTime (true) or endTime; changed
     * only by updateTimeSEView.
     */
    private boolean isStartTime = true;
    /**
     * Read once in initView from CurrentProjectUtils; every request and header field uses this
     * snapshot.
     */
    private Project mProject;

    @Override
    protected BasePresenter createPresenter() {
        // The base class keeps this object as presenter; initView casts it back to reach the
        // presenter's own methods.
        return new GroupSignSearchPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle(getString(R.string.statistic_attend));
        mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2C65FB));

        // Cast is valid only because createPresenter returns a GroupSignSearchPresenter.
        mPresenter = (GroupSignSearchPresenter) presenter;
        //获取当前工程
        mProject = CurrentProjectUtils.getCurrentProject();
        // The default range starts on the project's creation day, converted from its
        // YEAR_MONTH_DAY text to a timestamp string.
        startTime = TimeUtils.dateToStamp(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY);
        //判断当前日期是不是大于工程创建日期
        long timeTemp = Long.parseLong(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY));
        // Today and the creation date are both YEAR_MONTH_DAY text parsed as numbers, so
        // subtracting them compares the two days; the time of day does not count.
        long startTimeTemp = Long.parseLong(mProject.getCreatedDate());
        // Only a project created before today gets DateUtil.getCurrentLastDay() as its end; one
        // created today ends at the current time.
        if (timeTemp - startTimeTemp > 0) {
            endTime = String.valueOf(DateUtil.getCurrentLastDay());
        } else {
            endTime = String.valueOf(CurrentTimeUtils.getCurrentTime());
        }

        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mAdapter = new GroupSignSearchAdapter(R.layout.group_search_sign_in_item_layout, mList);
        recyclerview.setAdapter(mAdapter);

        //默认选中全部
        status = "PJ84003";
        // Both fields start equal, so closing the drop-down before any choice restores this same
        // default.
        confirmedStatus = status;
        // Must come after startTime and endTime are set, since updateTimeView and updateUI parse
        // both as longs.
        updateTimeView(startTime, endTime);
        updateUI();
    }

    /**
     * Fills the project header and rebuilds the date picker so its selectable range runs from the
     * current startTime to endTime; firstSignData calls it again after moving startTime so the
     * picker range follows.
     */
    private void updateUI() {
        //更新工程信息
        if (!TextUtils.isEmpty(mProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mProject.getImageUrl(),
                    this, ivEnterpriseCover, R.mipmap.icon_enterprise);
        }
        tvEnterpriseCreater.setText("拥有者：" + mProject.getUserName());
        tvEnterpriseTime.setText("创建时间：" + TimeUtils.date2Stamp2Data(mProject.getCreatedDate()
                , TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        tvEnterpriseName.setText(mProject.getPrjNm());

        //设置日期选择
        //时间选择器的起止范围
        String pickStart = TimeUtils.timeStamp2Date(Long.valueOf(startTime),
                TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String pickEnd = TimeUtils.timeStamp2Date(Long.valueOf(endTime),
                TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        // The callback runs when a range is confirmed in the picker; it reads the picked text in
        // YEAR_MONTH_DAY_COMPLETE_STRUCTURE format.
        mTimePicker = TimePickUtils.getInstance()
                .getTimePicker(this, pickStart, pickEnd, flPickerLayout,
                        (startData, endDate) -> {
                            //确定选择的时间
                            //转换为年月日用于比较
                            String judgeStart = TimeUtils.date2Stamp2Data(startData, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY);
                            String judgeEnd = TimeUtils.date2Stamp2Data(endDate, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY);
                            //判断开始时间是不是大于结束时间
                            if (Long.parseLong(judgeStart) > Long.parseLong(judgeEnd)) {
                                showToast("起始时间不能大于结束时间");
                                return;
                            }
                            //存储日期选择
                            startTime = TimeUtils.dateToStamp(startData, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                            endTime = TimeUtils.dateToStamp(endDate, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                            updateTimeView(startTime, endTime);
                            // Closing the overlay and turning scrolling back on undo what
                            // updateChooseView with arguments did when the drop-down opened.
                            rlViewCover.setVisibility(View.GONE);
                            nestScroll.setScrollingEnabled(true);
                            searchNoteDate();
                        }, new boolean[]{true, true, true, false, false, false});
    }

    /**
     * Writes the range as two formatted dates joined by a dash and resets the three type labels;
     * both arguments must be numeric timestamp strings.
     */
    private void updateTimeView(String start, String end) {
        tvTimeStart.setText(TimeUtils.timeStamp2Date(Long.valueOf(start),
                TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + "-" + TimeUtils.timeStamp2Date(Long.valueOf(end),
                TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        tvNotSure.setText("异常");
        tvSure.setText("正常");
        tvSureAll.setText("全部");
    }

    @Override
    protected void initData() {
        // One loading indicator covers both requests; each callback hides it, and firstSignData
        // shows it again through searchNoteDate.
        showLoading();
        //获取最上面的统计数据
        mPresenter.searchSignInStatistic(mProject.getId());
        //获取最小的考勤时间
        mPresenter.getFirstSignData(mProject.getId());
    }

    /**
     * Registers a listener with UpdateProjectUtils and starts its role check; when it reports an
     * update type, a dialog is shown whose action closes this screen and posts
     * EnterpriseExchangeEvent.
     */
    private void searchRoleUpdate() {
        UpdateProjectUtils updateProjectUtils = UpdateProjectUtils.getInstance();
        updateProjectUtils.setUpdateListener(new UpdateProjectUtils.UpdateListener() {
            @Override
            public void getUpdateType(String updateType) {
                UpdateRemindDialog.instance().setType(updateType)
                        .setOnItemListener(() -> {
                            finish();
                            //签到/退出当前工程重新更新数据
                            EventBus.getDefault().post(new EnterpriseExchangeEvent());
                        }).show(getSupportFragmentManager(), "");
            }
        }).deviceProjectRole();
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reloads from page 0 with the current range and status, clearing the list
        // first so old rows do not stay on screen while the request runs.
        swipeLayout.setOnRefreshListener(() -> {
            page = 0;
            mList.clear();
            mAdapter.setNewData(mList);
            mPresenter.getMonthNoteData(mProject.getId()
                    , TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE)
                    , TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE)
                    , status
                    , page);
        });

        // Each load-more asks for the next page with the same filters; resultSignInList appends
        // the rows, and onErrorCode undoes the increment if the request fails.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            mPresenter.getMonthNoteData(mProject.getId()
                    , TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE)
                    , TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE)
                    , status
                    , page);
        }, recyclerview);
        // The detail screen gets the row together with the range and status that are current at
        // the time of the tap.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //列表点击进入详情
            ARouterUtils.startSignInDetailActivity(mList.get(position), startTime, endTime, status);
        });
    }

    @OnClick({R.id.tv_not_sure, R.id.ll_choose_time, R.id.ll_choose_type
            , R.id.tv_sure, R.id.tv_sure_all, R.id.tv_today, R.id.tv_tomorrow
            , R.id.tv_type_sure, R.id.view_bg, R.id.ll_download_file, R.id.ll_abnormal_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the attendance-anomaly screen for this project with no filter applied.
            case R.id.ll_abnormal_member://异常处理：跳转到考勤异常页面
                ARouterUtils.startGroupSignDealActivity(mProject);
                break;
            case R.id.ll_download_file://下载文件
                // The download flow starts only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    //判断是不是vip
                    VipUtils.deviceIsVip(mProject.getCorporationId(), isVip -> {
                        if (isVip) {
                            //判断外部存储权限
                            if (!XXPermissions.isGranted(this, PermissionUtils.getStoragePermissions())) {
                                CommonDialog.instance()
                                        .setRightText(getString(R.string.agree))
                                        .setTitle(getString(R.string.permission_introdece_title))
                                        .setText(getString(R.string.permission_introduce))
                                        .setSureListener(view1 -> showPermission())
                                        .show(getSupportFragmentManager(), "");
                            } else {
                                showPermission();
                            }
                        } else {
                            CommonSureDialog.instance()
                                    .setTitleText("成为VIP")
                                    .setContextText(getString(R.string.vip_can_use_current_function))
                                    .setOnItemListener(() -> {
                                        // The VIP screen opens only for the two listed role codes
                                        // of the project from CurrentProjectUtils.getEPProject();
                                        // any other role closes the dialog without going further.
                                        Enterprise project = CurrentProjectUtils.getEPProject();
                                        if ("PJ85004".equals(project.getPrjRole())
                                                || "PJ85001".equals(project.getPrjRole())) {
                                            ARouterUtils.startVIPDisplayActivity(project);
                                        }
                                    }).show(getSupportFragmentManager(), "");
                        }

                    });
                }

                break;
            case R.id.ll_choose_time://表示选择的是日期
                // Switching to the date drop-down throws away a status tapped but not confirmed in
                // the type drop-down.
                status = confirmedStatus;
                updateChooseView(View.VISIBLE, View.GONE
                        , tvTimeChooseTitle, ivTimeChooseImage
                        , tvTypeChooseTitle, ivTypeChooseImage);
                updatePickerView();

                break;
            // Opening the type drop-down keeps status as it is, so the highlighted option in
            // updateTypeView matches the last choice.
            case R.id.ll_choose_type://表示签到的类型
                updateChooseView(View.GONE, View.VISIBLE
                        , tvTypeChooseTitle, ivTypeChooseImage
                        , tvTimeChooseTitle, ivTimeChooseImage);
                updateTypeView();

                break;
            case R.id.tv_today://默认为当天时间
                // Start and end are both set to the current time, giving a one-day range; the
                // picker's bounds built in updateUI stay unchanged.
                endTime = String.valueOf(CurrentTimeUtils.getCurrentTime());
                startTime = endTime;
                //执行搜索
                updateTimeView(startTime, endTime);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);

                updateChooseView();
                searchNoteDate();
                break;
            case R.id.tv_tomorrow://默认为明天时间
                // Same as tv_today but both ends take DateUtil.getCurrentLastDay().
                endTime = String.valueOf(DateUtil.getCurrentLastDay());
                startTime = endTime;
                //执行搜索
                updateTimeView(startTime, endTime);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);

                updateChooseView();
                searchNoteDate();
                break;
            case R.id.tv_type_sure://确定选择
                // Confirms the tapped status; searchNoteDate sends status, which now equals
                // confirmedStatus, and setTypeView copies its label into the drop-down header.
                confirmedStatus = status;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();

                updateChooseView();
                setTypeView();
                break;
            case R.id.tv_sure_all://显示全部
                // The three type buttons only change status and the highlight; nothing is searched
                // until tv_type_sure.
                status = "PJ84003";
                updateTypeView();
                break;
            case R.id.tv_sure://显示正常考勤
                status = "PJ84001";
                updateTypeView();
                break;
            case R.id.tv_not_sure://异常考勤
                status = "PJ84002";
                updateTypeView();
                break;
            // Tapping the dimmed background closes the drop-down without searching and drops a
            // status tapped but not confirmed.
            case R.id.view_bg:
                status = confirmedStatus;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);

                updateChooseView();
                break;
        }
    }


    /**
     * Requests MANAGE_EXTERNAL_STORAGE through XXPermissions; only when every requested permission
     * is granted does the download dialog open, otherwise a toast is shown and the app's
     * permission settings page is opened.
     */
    private void showPermission() {

        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request((permissions, all) -> {
                    if (all) {
                        showDownloadDialog();
                    } else {
                        showToast("请在设置中给予存储权限");
                        PermissionPageUtils pageUtils = PermissionPageUtils.getInstance(this);
                        pageUtils.OpenPermissionPage();
                    }
                });
    }

    /**
     * The dialog returns a month in YEAR_MONTH format, which is turned into a timestamp and
     * compared with the current time.
     */
    private void showDownloadDialog() {
        //显示下载文件页面
        SignTimeDownloadDialog.getInstance()
                .setOnItemListener(time -> {
                    //下载文件
                    //选择的月份必须早于当前时间
                    long timeTemp = Long.parseLong(TimeUtils.dateToStamp(time, TimeUtils.YEAR_MONTH));
                    // A chosen month whose timestamp is not earlier than the current time is
                    // rejected with a toast and no download starts.
                    if (CurrentTimeUtils.getCurrentTime() <= timeTemp) {
                        showToast("选择日期必须大于当前时间");
                    } else {
                        // The download URL carries the project id and the first and last day of
                        // the chosen month from the presenter; the file name combines the project
                        // name, a label and today's date with an .xlsx extension.
                        ARouterUtils.startFileDownloadActivity(AppConstant.Download.GROUP_SIGN_FILE + mProject.getId()
                                        + "?startDate=" + mPresenter.getMonthFirstDay(time) + "&endDate=" + mPresenter.getMonthLastDay(time),
                                mProject.getPrjNm() + "考勤统计" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx");
                    }

                }).show(getSupportFragmentManager(), "");
    }

    /**
     * Highlights the option matching status and greys the other two; a status other than the three
     * codes leaves all colours as they were.
     */
    private void updateTypeView() {
        if (status.equals("PJ84002")) {
            tvNotSure.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSureAll.setTextColor(ContextCompat.getColor(this, R.color.color_black85));

        } else if (status.equals("PJ84001")) {
            tvNotSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvSureAll.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
        } else if (status.equals("PJ84003")) {
            tvNotSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSureAll.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        }
    }


    /**
     * Marks which end of the range is being edited, colouring and backing tvStart as selected and
     * tvEnd as not; the flag is read by updatePickerView.
     */
    private void updateTimeSEView(boolean isStart, TextView tvStart, TextView tvEnd) {
        isStartTime = isStart;
        tvStart.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        tvStart.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_statistic_time_select_bg));
        tvEnd.setTextColor(ContextCompat.getColor(this, R.color.color_black35));
        tvEnd.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_statistic_time_unselect_bg));
    }


    /**
     * Seeds the picker with the day of the range end chosen by isStartTime, read as separate year,
     * month and day strings from the stored timestamp.
     */
    private void updatePickerView() {
        int year, month, day;
        //根据类型判断选的哪个时间值
        if (isStartTime) {
            year = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "yyyy"));
            month = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "MM"));
            day = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "dd"));

        } else {
            year = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "yyyy"));
            month = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "MM"));
            day = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "dd"));
        }
        //设置选择器的初始日期
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months count from zero, so a formatted "MM" of 3 becomes index 2; without the
        // minus one the picker would open a month late.
        selectedDate.set(year, month - 1, day);
        // The picker returned by show is handed to the presenter together with the scroll view.
        mTimePicker.setInitUI();

        TimePickerView timePickerView = mTimePicker.show(selectedDate);
        mPresenter.reverseScroll(timePickerView, nestScroll);
    }

    /**
     * Copies the confirmed status into the type header as one of three labels; an unknown status
     * keeps the old text.
     */
    private void setTypeView() {
        if (status.equals("PJ84002")) {
            tvTypeChooseTitle.setText("异常");

        } else if (status.equals("PJ84001")) {
            tvTypeChooseTitle.setText("正常");

        } else if (status.equals("PJ84003")) {
            tvTypeChooseTitle.setText("全部");
        }
    }

    /**
     * Opens the drop-down: shows the overlay, locks page scrolling, shows the date or type layout
     * as given, marks the active header blue with the blue drag icon and the other grey with the
     * grey one.
     */
    private void updateChooseView(int dateId, int typeId, TextView tvDate, ImageView ivDate, TextView tvType, ImageView ivType) {
        rlViewCover.setVisibility(View.VISIBLE);
        nestScroll.setScrollingEnabled(false);
        llDateLayout.setVisibility(dateId);
        llTypeLayout.setVisibility(typeId);

        tvDate.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivDate.setImageResource(R.mipmap.icon_blue_drag);
        tvType.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
        ivType.setImageResource(R.mipmap.icon_gray_drap);
    }

    /**
     * Resets both headers to blue with the down arrow; it does not hide the overlay or unlock
     * scrolling, so callers closing the drop-down do that themselves.
     */
    private void updateChooseView() {
        tvTimeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTimeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
        tvTypeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTypeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
    }

    /**
     * 加载列表数据
     */
    private void searchNoteDate() {
        // Every filter change restarts at page 0 and empties the list at once, so rows from the
        // old filter are not shown while the new page loads.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.getMonthNoteData(mProject.getId()
                , TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE)
                , TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE)
                , status
                , page);
        // showLoading comes after the request is sent; the matching hideLoading is in
        // resultSignInList or onErrorCode.
        updateChooseView();
        showLoading();
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_group_sign_search;
    }

    @Override
    public void firstSignData(String date) {
        hideLoading();
        // An empty date leaves the range from initView unchanged and goes straight to the list
        // load.
        if (!TextUtils.isEmpty(date)) {
            //如果最早考勤日期早于今天，则以它作为开始时间
            String currentDate = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY);
            long currentTimeLong = Long.parseLong(currentDate);
            long firstTimeLong = Long.parseLong(TimeUtils.date2Stamp2Data(date, TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY));
            // Both dates are compared as YEAR_MONTH_DAY numbers; only an earliest sign-in before
            // today moves startTime, and updateUI then rebuilds the picker so its lower bound
            // follows.
            if (firstTimeLong < currentTimeLong) {
                startTime = TimeUtils.dateToStamp(date, TimeUtils.YEAR_MONTH_DAY_DEVIDE);
                updateTimeView(startTime, endTime);
                updateUI();
            }

        }
        //获取签到列表
        searchNoteDate();
    }

    @Override
    public void resultSignInStatistic(SignStatisticInfo signStatisticInfo) {
        hideLoading();
        // A null result leaves the counts as they are; the loading indicator is still hidden.
        if (signStatisticInfo != null) {
            tvSignInAllNum.setText(String.valueOf(signStatisticInfo.getCstCount()));
            tvSignAbnormalCount.setText(String.valueOf(signStatisticInfo.getAbNormalCount()));
            tvSignDayCount.setText(String.valueOf(signStatisticInfo.getDateCount()));
            //计算正常签到
            tvSignInNormal.setText(String.valueOf(signStatisticInfo.getCstCount() - signStatisticInfo.getAbNormalCount()));
        }
    }

    @Override
    public void resultSignInList(List<SearchSignInTimeInfo> signInTimeInfos) {
        hideLoading();
        // A non-empty page is appended; clearing on page 0 makes sure the first page replaces
        // whatever the list held before.
        if (signInTimeInfos.size() > 0) {
            if (page == 0) {
                mList.clear();
            }
            mList.addAll(signInTimeInfos);
            // The adapter gets the status the rows were loaded with before it rebinds them.
            mAdapter.setStatus(status);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            // An empty first page shows the no-data view; an empty later page only ends load-more
            // and keeps the rows already shown.
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        // Runs on both branches so a pull-to-refresh spinner always stops once a page arrives.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        // A failed later page rolls the index back: if page 3 fails it returns to 2, so the next
        // load-more asks for page 3 again; a failure on page 0 keeps the index at 0.
        if (page > 0) {
            page--;
            mAdapter.loadMoreFail();
        }
        showToast(errorCode.getMessage());
    }
}
