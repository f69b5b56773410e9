/*
 * Shows the totals and a paged list of group work records for one project, filtered by a date
 * range and a confirmation status. initView reads the project and the start and end timestamp
 * strings from the intent and builds the list and the range picker. initData asks the presenter
 * for totals and for the earliest record; firstNote may move the start back to that record's date
 * and then runs the first search. Each result page arrives in searchTimeListDate, and onErrorCode
 * rolls back a failed load-more. The type filter keeps a pending status beside a committed one,
 * and the commit happens only on the type confirm button. Downloading needs VIP status and storage
 * permission.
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
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.UIHandler;
import com.common.utils.utils.glide.GlideUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.LockableNestedScrollView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.NoteMemberInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchGroupNoteInfo;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchNoteTimeDetailInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.adapter.GroupNoteSearchAdapter;
import com.pelvavia.labour.ui.note.constract.GroupNoteSearchContract;
import com.pelvavia.labour.ui.note.presenter.GroupNoteSearchPresenter;
import com.pelvavia.labour.ui.pay.vipUtils.VipUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.TimePickUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/ui/note/GroupNoteSearchActivity")
public class GroupNoteSearchActivity extends BaseTitleBarActivity implements GroupNoteSearchContract.View {

    @BindView(R.id.iv_enterprise_cover)
    ImageView ivEnterpriseCover;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_enterprise_creater)
    TextView tvEnterpriseCreater;
    @BindView(R.id.tv_enterprise_time)
    TextView tvEnterpriseTime;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.rl_download_file)
    RelativeLayout rlDownloadFile;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.tv_time_choose_title)
    TextView tvTimeChooseTitle;
    @BindView(R.id.iv_time_choose_image)
    ImageView ivTimeChooseImage;
    @BindView(R.id.ll_choose_type)
    LinearLayout llChooseType;
    @BindView(R.id.tv_type_choose_title)
    TextView tvTypeChooseTitle;
    @BindView(R.id.iv_type_choose_image)
    ImageView ivTypeChooseImage;
    @BindView(R.id.nest_scroll)
    LockableNestedScrollView nestScroll;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.ll_labor_num)
    LinearLayout llLaborNum;
    @BindView(R.id.tv_note_person_number)
    TextView tvNotePersonNumber;
    @BindView(R.id.ll_labour_num)
    LinearLayout llLabourNum;
    @BindView(R.id.tv_note_salary)
    TextView tvNoteSalary;
    @BindView(R.id.ll_project_num)
    LinearLayout llProjectNum;
    @BindView(R.id.tv_note_sure_salary)
    TextView tvNoteSureSalary;
    @BindView(R.id.tv_note_not_sure_salary)
    TextView tvNoteNotSureSalary;
    @BindView(R.id.rl_all_num)
    RelativeLayout rlAllNum;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_not_sure)
    TextView tvNotSure;
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @BindView(R.id.tv_sure_all)
    TextView tvSureAll;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.ll_date_layout)
    LinearLayout llDateLayout;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.ll_type_layout)
    LinearLayout llTypeLayout;
    @BindView(R.id.rl_view_cover)
    RelativeLayout rlViewCover;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.fl_picker_layout)
    FrameLayout flPickerLayout;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.tv_type_sure)
    TextView tvTypeSure;

    /**
     * The base presenter cast to the concrete type in initView, so list, statistic and scroll
     * calls reach the presenter directly.
     */
    private GroupNoteSearchPresenter mPresenter;
    /**
     * Zero-based page index sent with every search. It is reset to 0 by searchNoteDate and by
     * pull-to-refresh, raised by load-more, and lowered again when a load-more fails.
     */
    private int page;
    /**
     * Backing list for the adapter. The same instance is passed to setNewData each time and is
     * cleared or refilled in place, so item clicks index into exactly what is shown.
     */
    private final List<SearchNoteTimeDetailInfo> mList = new ArrayList<>();
    private GroupNoteSearchAdapter mAdapter;
    /**
     * Numeric timestamp string. Every use parses it with Long.valueOf, so a null or non-numeric
     * intent extra throws as soon as the range is formatted.
     */
    private String startTime;
    private String endTime;
    private LinearLayoutManager mLinearLayoutManager;
    private Project mProject;
    /**
     * Pending status picked in the type panel. Searches, refreshes and item clicks send this
     * value, and the status panel buttons change it before it is committed.
     */
    private String status;
    /**
     * Committed status. It is copied into status whenever the panel is dismissed or the time panel
     * opens, which throws away an unconfirmed choice.
     */
    private String confirmedStatus;
    /**
     * With the value true, updatePickerView seeds the picker from startTime instead of endTime.
     */
    private boolean isStartTime = true;
    /**
     * Range picker built in updateUI. It is rebuilt each time updateUI runs, so it always starts
     * from the current range.
     */
    private TimePickUtils mTimePicker;

    @Override
    protected BasePresenter createPresenter() {
        return new GroupNoteSearchPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_group_note_search;
    }

    @Override
    protected void initView() {
        super.initView();
        // Views must be bound before anything below touches them, including the adapter and
        // updateUI.
        ButterKnife.bind(this, this);
        setTitle(getString(R.string.note_statistic));
        mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2C65FB));
        mPresenter = ((GroupNoteSearchPresenter) this.presenter);
        // The project extra must be present, because updateUI, initData and every search
        // dereference it without a null check.
        mProject = (Project) getIntent().getSerializableExtra("project");
        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mAdapter = new GroupNoteSearchAdapter(R.layout.group_search_note_note_item, mList);
        recyclerview.setAdapter(mAdapter);
        // The list starts with the same value as pending and committed status, which setTypeView
        // labels as all records.
        status = "PJ00000";
        confirmedStatus = status;
        updateTimeView(startTime, endTime);
        updateUI();
    }

    private void updateUI() {
        // The cover is loaded only when an image path exists; otherwise the layout's default image
        // stays.
        if (!TextUtils.isEmpty(mProject.getImageUrl())) {
            GlideUtil.loadCircleImage(
                    AppConstant.avatarUrl() + mProject.getImageUrl(),
                    this,
                    ivEnterpriseCover,
                    R.mipmap.icon_enterprise);
        }
        tvEnterpriseCreater.setText("拥有者：" + mProject.getUserName());
        tvEnterpriseTime.setText("创建时间：" + TimeUtils.date2Stamp2Data(mProject.getCreatedDate(),
                TimeUtils.YEAR_MONTH_DAY,
                TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        tvEnterpriseName.setText(mProject.getPrjNm());
        // The stored timestamps are reformatted into the picker's date structure so the picker
        // opens on the current range.
        String start_date = TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String end_date = TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        mTimePicker = TimePickUtils.getInstance().getTimePicker(this, start_date, end_date,
                flPickerLayout,
                (pickedStart, pickedEnd) -> {
                    // Both picked dates are reduced to YEAR_MONTH_DAY and parsed as longs for the
                    // order check, so that format has to be all digits with the year first. A
                    // start later than the end shows a toast and leaves the range untouched.
                    String startDay = TimeUtils.date2Stamp2Data(pickedStart, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY);
                    String endDay = TimeUtils.date2Stamp2Data(pickedEnd, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY);
                    if (Long.parseLong(startDay) > Long.parseLong(endDay)) {
                        showToast("起始时间不能大于结束时间");
                        return;
                    }
                    // The picked dates are stored back as timestamps only after the order check
                    // passes, and then the panel closes and a fresh search starts.
                    startTime = TimeUtils.dateToStamp(
                            pickedStart,
                            TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                    endTime = TimeUtils.dateToStamp(
                            pickedEnd,
                            TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                    updateTimeView(startTime, endTime);
                    rlViewCover.setVisibility(View.GONE);
                    nestScroll.setScrollingEnabled(true);
                    searchNoteDate();
                },
                new boolean[]{true, true, true, false, false, false});
    }

    private void updateTimeView(String startTime, String endTime) {
        // The parameters shadow the fields. The text is the start and end each formatted with
        // YEAR_MONTH_DAY_COMPLETE_STRUCTURE, joined by a hyphen.
        tvTimeStart.setText(TimeUtils.timeStamp2Date(Long.valueOf(startTime),
                TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + "-" +
                TimeUtils.timeStamp2Date(Long.valueOf(endTime),
                        TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    }

    @Override
    protected void initData() {
        // Two independent requests. The totals go to statisticNoteAll, while firstNote receives
        // the earliest record and triggers the first list search.
        mPresenter.getStatisticAll(mProject.getId());
        mPresenter.getFirstNoteAmt(mProject.getId());
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh repeats the reset and the page 0 request from searchNoteDate, but it
        // skips resetting the selector look and showing the loading view.
        swipeLayout.setOnRefreshListener(() -> {
            page = 0;
            mList.clear();
            mAdapter.setNewData(mList);
            mPresenter.searchGroupNoteInfo(mProject.getId(),
                    TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                    TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before the request. onErrorCode lowers it again if the request
            // fails, so the same page is tried on the next scroll.
            page++;
            mPresenter.searchGroupNoteInfo(mProject.getId(),
                    TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                    TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The detail screen gets the clicked entry together with the current range and the
            // status field.
            ARouterUtils.startNoteHistoryDetailActivity(mList.get(i), startTime, endTime, status);
        });
    }

    @Override
    public void onProgress(int currentLength) {

    }

    @Override
    public void statisticNoteAll(SearchNoteStatisticInfo noteAllInfo) {
        // A null result leaves the previous totals shown. The amounts are formatted with
        // NumberUtils.format2.
        if (noteAllInfo != null) {
            tvNotePersonNumber.setText(String.valueOf(noteAllInfo.getCstCount()));
            tvNoteSalary.setText(NumberUtils.format2(noteAllInfo.getRcdWkAmt()));
            tvNoteSureSalary.setText(NumberUtils.format2(noteAllInfo.getSureRcdWkAmt()));
            tvNoteNotSureSalary.setText(NumberUtils.format2(noteAllInfo.getUnSureRcdWkAmt()));
        }
    }

    @Override
    public void firstNote(NoteMemberInfo memberInfo) {
        if (memberInfo != null) {
            // An id above zero marks a real first record. The start moves to that record's date,
            // and updateUI rebuilds the picker and header around the new range.
            if (memberInfo.getId() > 0) {
                startTime = TimeUtils.dateToStamp(memberInfo.getRcdWkDt(),
                        TimeUtils.YEAR_MONTH_DAY);
                updateTimeView(startTime, endTime);
                updateUI();
            }
        }
        // The search runs whether or not a first record came back, so the list still loads for a
        // null or empty answer.
        searchNoteDate();
    }

    @Override
    public void statisticNoteTimeAll(SearchGroupNoteInfo searchGroupNoteInfo) {

    }

    @Override
    public void searchTimeListDate(List<SearchNoteTimeDetailInfo> noteTimeDetailInfos) {
        // A non-empty page replaces the list when page is 0 and is appended otherwise. A null list
        // would throw here.
        if (noteTimeDetailInfos.size() > 0) {
            if (page == 0) {
                mList.clear();
            }
            rlNoMoreDate.setVisibility(View.GONE);
            mList.addAll(noteTimeDetailInfos);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
        } else {
            // An empty page shows the no-data placeholder only for the first page. For example, an
            // empty third page keeps the earlier rows and only ends load-more.
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        // Loading and the refresh spinner are cleared on every result, and onErrorCode clears them
        // on failure.
        hideLoading();
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void downloadFinish(String path) {
        // The download result path is shown to the user as a toast.
        UIHandler.run(() -> showToast(path));
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        // Only load-more failures step the page back. For example, a failed page 3 returns page to
        // 2, and the next scroll asks for 3 again. A failed first-page search keeps page at 0.
        if (page > 0) {
            page--;
            mAdapter.loadMoreFail();
        }
        showToast(errorCode.getMessage());
    }

    @OnClick({R.id.ll_choose_time, R.id.ll_choose_type, R.id.rl_download_file,
            R.id.tv_not_sure, R.id.tv_sure, R.id.tv_sure_all,
            R.id.tv_today, R.id.tv_tomorrow, R.id.tv_type_sure, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_time:
                // Opening the time panel first drops any unconfirmed type choice, then highlights
                // the time tab and shows the picker.
                status = confirmedStatus;
                updateChooseView(View.VISIBLE, View.GONE, tvTimeChooseTitle, ivTimeChooseImage, tvTypeChooseTitle,
                        ivTypeChooseImage);
                updatePickerView();
                break;
            case R.id.ll_choose_type:
                updateChooseView(View.GONE, View.VISIBLE, tvTypeChooseTitle, ivTypeChooseImage, tvTimeChooseTitle,
                        ivTimeChooseImage);
                updateTypeView();
                break;
            case R.id.rl_download_file:
                // The download branch runs only when ClickUtil.isFastClick returns true.
                if (ClickUtil.isFastClick()) {
                    // VIP status is checked per corporation of the project. Non-VIP users get a
                    // dialog whose confirm opens the VIP page only for two specific project roles.
                    VipUtils.deviceIsVip(mProject.getCorporationId(), isVip -> {
                        if (isVip) {
                            // Without storage permission an explanatory dialog comes first, and
                            // the request runs only after the user agrees. With permission already
                            // granted, the request runs at once.
                            if (!XXPermissions.isGranted(this, PermissionUtils.getStoragePermissions())) {
                                CommonDialog.instance().setRightText(getString(R.string.agree))
                                        .setTitle(getString(R.string.permission_introdece_title))
                                        .setText(getString(R.string.permission_introduce))
                                        .setSureListener(view1 -> {
                                            showPermission();
                                        })
                                        .show(getSupportFragmentManager(), "");
                            } else {
                                showPermission();
                            }
                        } else {
                            CommonSureDialog.instance()
                                    .setTitleText("成为VIP")
                                    .setContextText(getString(R.string.vip_can_use_current_function))
                                    .setOnItemListener(() -> {
                                        Enterprise epProject = CurrentProjectUtils.getEPProject();
                                        if ("PJ85004".equals(epProject.getPrjRole())
                                                || "PJ85001".equals(epProject.getPrjRole())) {
                                            ARouterUtils.startVIPDisplayActivity(epProject);
                                        }
                                    })
                                    .show(getSupportFragmentManager(), "");
                        }
                    });
                }
                break;
            case R.id.view_bg:
                // Tapping the dimmed background closes the panel, unlocks scrolling and reverts
                // the pending status without searching.
                status = confirmedStatus;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                updateChooseView();
                break;
            case R.id.tv_today:
                // Start and end are set to the same timestamp, so the range covers a single day,
                // and a new search starts.
                startTime = String.valueOf(CurrentTimeUtils.getCurrentTime());
                endTime = startTime;
                updateTimeView(startTime, endTime);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                break;
            case R.id.tv_tomorrow:
                // Both ends take the value from DateUtil.getCurrentLastDay before searching.
                startTime = String.valueOf(DateUtil.getCurrentLastDay());
                endTime = startTime;
                updateTimeView(startTime, endTime);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                break;
            case R.id.tv_type_sure:
                // The pending status is committed before searchNoteDate, so the search and the
                // label both use the confirmed choice.
                confirmedStatus = status;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                setTypeView();
                break;
            case R.id.tv_sure_all:
                // The three status buttons only change the pending value and its highlight.
                // Nothing is searched until the type confirm button is pressed.
                status = "PJ00000";
                updateTypeView();
                break;
            case R.id.tv_sure:
                status = "PJ80001";
                updateTypeView();
                break;
            case R.id.tv_not_sure:
                status = "PJ80002";
                updateTypeView();
                break;
            default:
                break;
        }
    }

    private void showPermission() {
        // The download screen opens with the current range only when MANAGE_EXTERNAL_STORAGE is
        // granted. A denial shows a toast asking for storage permission in settings and opens the
        // permission page.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request((list, isGranted) -> {
                    if (isGranted) {
                        ARouterUtils.startGroupNoteDownloadActivity(mProject, startTime, endTime);
                    } else {
                        showToast("请在设置中给予存储权限");
                        PermissionPageUtils.getInstance(this).OpenPermissionPage();
                    }
                });
    }

    private void setTypeView() {
        // Maps the status to the tab label: PJ80002 unconfirmed, PJ80001 confirmed, PJ00000 all.
        // Any other value leaves the label as it was.
        if (status.equals("PJ80002")) {
            tvTypeChooseTitle.setText("未确认");
        } else if (status.equals("PJ80001")) {
            tvTypeChooseTitle.setText("已确认");
        } else if (status.equals("PJ00000")) {
            tvTypeChooseTitle.setText("全部");
        }
    }

    private void updateTypeView() {
        // Marks the pending status option in blue and the other two in black, using the same three
        // codes as setTypeView.
        if (status.equals("PJ80002")) {
            tvNotSure.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSureAll.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
        } else if (status.equals("PJ80001")) {
            tvNotSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvSureAll.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
        } else if (status.equals("PJ00000")) {
            tvNotSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSureAll.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        }
    }

    private void updatePickerView() {
        final int year;
        final int month;
        final int day;
        if (isStartTime) {
            // The year, month and day are read as separate formatted strings from the seed
            // timestamp, then parsed to ints.
            year = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "yyyy"));
            month = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "MM"));
            day = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "dd"));
        } else {
            year = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "yyyy"));
            month = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "MM"));
            day = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "dd"));
        }
        Calendar instance = Calendar.getInstance();
        // Calendar months are zero-based, so a formatted MM of "03" becomes 2, which is March. The
        // time of day stays at the current time.
        instance.set(year, month - 1, day);
        mTimePicker.setInitUI();
        TimePickerView timePickerView = mTimePicker.show(instance);
        // The presenter gets the shown picker and the scroll view so it can adjust scrolling
        // around the picker.
        mPresenter.reverseScroll(timePickerView, nestScroll);
    }

    /**
     * The view parameters shadow the fields. The first title and icon pair gets the active blue
     * colour and arrow, and the second pair is reset. The date layout takes the first visibility
     * value and the type layout the second. The cover opens and page scrolling is locked.
     */
    private void updateChooseView(int visible, int gone, TextView tvTimeChooseTitle, ImageView ivTimeChooseImage, TextView tvTypeChooseTitle, ImageView ivTypeChooseImage) {
        rlViewCover.setVisibility(View.VISIBLE);
        nestScroll.setScrollingEnabled(false);
        llDateLayout.setVisibility(visible);
        llTypeLayout.setVisibility(gone);
        tvTimeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTimeChooseImage.setImageResource(R.mipmap.icon_blue_drag);
        tvTypeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
        ivTypeChooseImage.setImageResource(R.mipmap.icon_note_history_down);
    }

    private void updateChooseView() {
        // Resets both tabs to blue with down arrows. It runs after every searchNoteDate and when
        // the cover is dismissed.
        tvTimeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTimeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
        tvTypeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTypeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
    }

    public void searchNoteDate() {
        // Clearing the page and the list before the request means the page 0 response replaces the
        // rows instead of adding to them. The loading view shown here is hidden in
        // searchTimeListDate or onErrorCode.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.searchGroupNoteInfo(mProject.getId(),
                TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
        updateChooseView();
        showLoading();
    }
}
