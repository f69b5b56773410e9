/*
 * Shows one member's work-record statistics for a project and a paged list of that member's
 * records, filtered by a date range and a confirmation status. The project and member arrive in
 * the launching intent; the project falls back to CurrentProjectUtils.getCurrentProject() when
 * none is passed. Filter changes from the date panel, the time picker, the status panel or a
 * NoteUpdateEvent all go through searchNoteDate, which resets to page 0 and asks
 * WorkerNoteSearchPresenter for records. The presenter answers through statisticNoteAll,
 * noteHistoryResult and onErrorCode, which share the page counter with the refresh and load-more
 * listeners. While a filter panel is open, the cover is shown and the outer nested scroll view is
 * locked.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.drawable.Drawable;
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
import com.common.utils.utils.glide.GlideUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.LockableNestedScrollView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.note.adapter.WorkerNoteSearchAdapter;
import com.pelvavia.labour.ui.note.constract.WorkerNoteSearchContract;
import com.pelvavia.labour.ui.note.presenter.WorkerNoteSearchPresenter;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed screen that acts as the View side of WorkerNoteSearchContract; every field marked with
 * BindView is filled by ButterKnife in initView before any other view work runs.
 */
@Route(path = "/ui/note/WorkerNoteSearchActivity")
public class WorkerNoteSearchActivity extends BaseTitleBarActivity implements WorkerNoteSearchContract.View {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_enterprise_creater)
    TextView tvEnterpriseCreater;
    @BindView(R.id.tv_enterprise_time)
    TextView tvEnterpriseTime;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_time_choose_title)
    TextView tvTimeChooseTitle;
    @BindView(R.id.iv_time_choose_image)
    ImageView ivTimeChooseImage;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.tv_type_choose_title)
    TextView tvTypeChooseTitle;
    @BindView(R.id.iv_type_choose_image)
    ImageView ivTypeChooseImage;
    @BindView(R.id.ll_choose_type)
    LinearLayout llChooseType;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_all_num)
    RelativeLayout rlAllNum;
    @BindView(R.id.tv_note_salary)
    TextView tvNoteSalary;
    @BindView(R.id.tv_note_sure_salary)
    TextView tvNoteSureSalary;
    @BindView(R.id.tv_note_not_sure_salary)
    TextView tvNoteNotSureSalary;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_enterprise_num)
    LinearLayout llEnterpriseNum;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @BindView(R.id.ll_date_layout)
    LinearLayout llDateLayout;
    @BindView(R.id.tv_sure_all)
    TextView tvSureAll;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_not_sure)
    TextView tvNotSure;
    @BindView(R.id.tv_type_sure)
    TextView tvTypeSure;
    @BindView(R.id.ll_type_layout)
    LinearLayout llTypeLayout;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.rl_view_cover)
    RelativeLayout rlViewCover;
    @BindView(R.id.rl_download_file)
    RelativeLayout rlDownloadFile;
    @BindView(R.id.ll_project_add)
    LinearLayout llProjectAdd;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_note_person_number)
    TextView tvNotePersonNumber;
    @BindView(R.id.ll_project_num)
    LinearLayout llProjectNum;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.fl_picker_layout)
    FrameLayout flPickerLayout;
    @BindView(R.id.nest_scroll)
    LockableNestedScrollView nestScroll;
    /**
     * Same object as the base class presenter, cast once in initView so the search and statistic
     * calls can be made on it directly.
     */
    private WorkerNoteSearchPresenter mPresenter;
    /**
     * Project whose id is sent with every request; it also supplies the header data, the role
     * check and the default start date.
     */
    private Project mProject;
    /**
     * Member from the intent extra "member"; its customer id goes into every request, so the
     * screen cannot work without it.
     */
    private Member mMember;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Backing list owned by this activity and handed to the adapter; it is cleared when page 0 is
     * requested and appended to on later pages.
     */
    private final List<NoteHistoryDetail> mList = new ArrayList<>();
    private WorkerNoteSearchAdapter mAdapter;
    /**
     * Start and end of the filter range, kept as numeric timestamp strings; every use parses them
     * with Long.valueOf, so they must never hold formatted dates.
     */
    private String startTime;
    private String endTime;
    /**
     * Status chosen in the type panel but not yet applied; it is also the status sent with every
     * search and refresh.
     */
    private String status;
    /**
     * Last status confirmed with tv_type_sure; status is reset to it when a panel is reopened or
     * dismissed, which drops any choice that was never confirmed.
     */
    private String confirmedStatus;
    /**
     * Zero-based page of the list request; it is advanced before a load-more and rolled back on
     * error.
     */
    private int page;
    /**
     * Picks which end of the range seeds the picker's initial date in updatePickerView.
     */
    private boolean isStartTime = true;
    private TimePickUtils mTimePicker;

    /**
     * Passes the activity both as the context and as the contract view that receives results.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new WorkerNoteSearchPresenter(this, this);
    }

    /**
     * Order matters: views must be bound before any view call, and the range must be set before
     * updateUI, because the picker is built from startTime and endTime.
     */
    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        EventBus.getDefault().register(this);
        setTitle(getString(R.string.note_statistic));
        mPresenter = (WorkerNoteSearchPresenter) presenter;
        // An explicit project extra wins; otherwise the globally current project is used.
        Project project = (Project) getIntent().getSerializableExtra("project");
        if (project != null) {
            this.mProject = project;
        } else {
            this.mProject = CurrentProjectUtils.getCurrentProject();
        }
        mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2C65FB));
        mMember = (Member) getIntent().getSerializableExtra("member");
        // Default range runs from the project's creation day to the current time.
        startTime = TimeUtils.dateToStamp(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY);
        endTime = String.valueOf(CurrentTimeUtils.getCurrentTime());
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mAdapter = new WorkerNoteSearchAdapter(R.layout.note_history_detail_item, mList);
        recyclerview.setAdapter(mAdapter);
        // Starts with the status that setTypeView labels as all records; confirmedStatus is set to
        // match so that reopening a panel restores it.
        status = "PJ00000";
        confirmedStatus = status;
        updateTimeView(startTime, endTime);
        updateUI();
    }

    /**
     * Stops the RecyclerView from scrolling on its own so the enclosing nested scroll view handles
     * all vertical scrolling.
     */
    private void dealScroll() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        recyclerview.setFocusable(false);
    }

    /**
     * Fills the project header and builds the shared time picker for this screen.
     */
    private void updateUI() {
        if (!TextUtils.isEmpty(mProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mProject.getImageUrl(), this, ivAvatar, R.mipmap.icon_enterprise);
        }
        tvEnterpriseCreater.setText("拥有者：" + mProject.getUserName());
        tvEnterpriseTime.setText("创建时间：" + TimeUtils.date2Stamp2Data(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        tvEnterpriseName.setText(mProject.getPrjNm());
        // The current range is turned back into formatted dates so the picker can be given its
        // bounds.
        String startDateText = TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String endDateText = TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        // The callback gets both picked dates as formatted text; only year, month and day columns
        // are enabled by the boolean array.
        mTimePicker = TimePickUtils.getInstance().getTimePicker(this, startDateText, endDateText, flPickerLayout, (startTimeValue, endTimeValue) -> {
            // Both dates are converted to stamps first, only so they can be compared before
            // anything is stored.
            String startStamp = TimeUtils.date2Stamp2Data(startTimeValue, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY);
            String endStamp = TimeUtils.date2Stamp2Data(endTimeValue, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY);
            long s = Long.parseLong(startStamp);
            long e = Long.parseLong(endStamp);
            // Example: picking a start of the 10th and an end of the 5th gives s > e, so a toast
            // tells the user the start cannot be after the end, and the old range and panel stay
            // as they were.
            if (s > e) {
                showToast("起始时间不能大于结束时间");
                return;
            }
            // Only a valid range is stored, and then the cover is closed, scrolling is unlocked
            // and the list is reloaded from page 0.
            startTime = TimeUtils.dateToStamp(startTimeValue, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            endTime = TimeUtils.dateToStamp(endTimeValue, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            updateTimeView(startTime, endTime);
            rlViewCover.setVisibility(View.GONE);
            nestScroll.setScrollingEnabled(true);
            searchNoteDate();
        }, new boolean[]{true, true, true, false, false, false});
    }

    /**
     * Shows the range as two formatted dates joined by a hyphen; both arguments must be numeric
     * stamp strings.
     */
    private void updateTimeView(String startTime, String endTime) {
        tvTimeStart.setText(TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + "-" + TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    }

    /**
     * Requests the summary totals and the first page of records once; a null member or project
     * fails here.
     */
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(mProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mProject.getImageUrl(), this, ivAvatar, R.mipmap.icon_image_default);
        }
        mPresenter.getStatisticAll(mProject.getId(), mMember.getCstId());
        searchNoteDate();
    }

    /**
     * Any NoteUpdateEvent reloads the list from page 0 with the current filters, delivered on the
     * main thread so views can be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDealDate(NoteUpdateEvent status) {
        searchNoteDate();
    }

    /**
     * A null record leaves the previous totals on screen; amounts are formatted through
     * NumberUtils.format2.
     */
    @Override
    public void statisticNoteAll(SearchNoteStatisticInfo record) {
        if (record != null) {
            tvNotePersonNumber.setText(String.valueOf(record.getDayCount()));
            tvNoteSalary.setText(NumberUtils.format2(record.getRcdWkAmt()));
            tvNoteSureSalary.setText(NumberUtils.format2(record.getSureRcdWkAmt()));
            tvNoteNotSureSalary.setText(NumberUtils.format2(record.getUnSureRcdWkAmt()));
        }
    }

    /**
     * Rolls back only load-more failures. Example: page is 2 after a load-more, the request fails,
     * page returns to 1, so the next load-more asks for page 2 again. A failure on page 0 leaves
     * page at 0.
     */
    @Override
    public void onErrorCode(ErrorCode error) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        if (page > 0) {
            page--;
            mAdapter.loadMoreFail();
        }
        showToast(error.getMessage());
    }

    /**
     * On page 0 the list is replaced, on later pages records are appended. An empty page 0 shows
     * the no-data placeholder and a toast; an empty later page only ends load-more.
     */
    @Override
    public void noteHistoryResult(List<NoteHistoryDetail> record) {
        if (record.size() > 0) {
            if (page == 0) {
                mList.clear();
            }
            mList.addAll(record);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
                showToast(getString(R.string.no_more_date));
            }
            mAdapter.loadMoreEnd();
        }
        hideLoading();
        swipeLayout.setRefreshing(false);
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh does the same request as searchNoteDate but without the loading dialog
        // or header reset, because the swipe indicator already shows progress.
        swipeLayout.setOnRefreshListener(() -> {
            page = 0;
            mList.clear();
            mAdapter.setNewData(mList);
            mPresenter.searchLabourNoteInfo(mProject.getId(), mMember.getCstId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE)
                    , TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request. onErrorCode rolls it back if the request
            // fails, so the next load-more asks for that page again.
            page++;
            mPresenter.searchLabourNoteInfo(mProject.getId(), mMember.getCstId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE)
                    , TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
        }, recyclerview);
        // Handles taps inside list rows: expanding a row, going to the task center, and opening
        // one of up to four images.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_more) {
                // Toggles the row's bottom area and swaps the arrow drawable; bounds must be set,
                // or setCompoundDrawables draws nothing.
                RelativeLayout relativeLayout = (RelativeLayout) mAdapter.getViewByPosition(position, R.id.rl_bottom_contain);
                TextView textView = (TextView) mAdapter.getViewByPosition(position, R.id.tv_more);
                if (relativeLayout.getVisibility() == View.GONE) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_blue_drag);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, drawable, null);
                } else {
                    relativeLayout.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_note_history_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, drawable, null);
                }
            }
            if (view.getId() == R.id.tv_go_to_sure) {
                // Role PJ85003 opens the task center in its WORKER mode; any other role opens it
                // in CREATE mode, both on the record-handling tab.
                if (mProject.getPrjRole().equals("PJ85003")) {
                    ARouterUtils.startTaskCenterActivity(TaskCenterActivity.WORKER, TaskCenterActivity.NOTE_DEAL, mProject, false);
                } else {
                    ARouterUtils.startTaskCenterActivity(TaskCenterActivity.CREATE, TaskCenterActivity.NOTE_DEAL, mProject, false);
                }
            }
            // Each image view opens the path at its own index, so the row's path list must hold at
            // least that many entries.
            if (view.getId() == R.id.iv_image_1) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mList.get(position).getRelPathList().get(0), AvatarActivity.URI_HTTP);
            }
            if (view.getId() == R.id.iv_image_2) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mList.get(position).getRelPathList().get(1), AvatarActivity.URI_HTTP);
            }
            if (view.getId() == R.id.iv_image_3) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mList.get(position).getRelPathList().get(2), AvatarActivity.URI_HTTP);
            }
            if (view.getId() == R.id.iv_image_4) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mList.get(position).getRelPathList().get(3), AvatarActivity.URI_HTTP);
            }
        });
    }

    /**
     * Handles the filter header, the date and status panels, the background cover and the export
     * button.
     */
    @OnClick({R.id.ll_choose_time, R.id.ll_choose_type, R.id.tv_today, R.id.tv_tomorrow, R.id.view_bg
            , R.id.tv_sure_all, R.id.tv_sure, R.id.tv_not_sure, R.id.tv_type_sure, R.id.rl_download_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_time:
                // Opening the date panel drops any status picked but not confirmed in the type
                // panel.
                status = confirmedStatus;
                // The tapped header's title and arrow are passed first so they get the highlight.
                updateChooseView(View.VISIBLE, View.GONE, tvTimeChooseTitle, ivTimeChooseImage,
                        tvTypeChooseTitle, ivTypeChooseImage);
                updatePickerView();
                break;
            case R.id.ll_choose_type:
                updateChooseView(View.GONE, View.VISIBLE, tvTypeChooseTitle, ivTypeChooseImage,
                        tvTimeChooseTitle, ivTimeChooseImage);
                updateTypeView();
                break;
            // Start and end are both the current time, so the range covers a single day.
            case R.id.tv_today:
                endTime = String.valueOf(CurrentTimeUtils.getCurrentTime());
                startTime = endTime;
                updateTimeView(startTime, endTime);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                break;
            case R.id.tv_tomorrow:
                // Both ends come from DateUtil.getCurrentLastDay, so the range is again a single
                // day.
                endTime = String.valueOf(DateUtil.getCurrentLastDay());
                startTime = endTime;
                updateTimeView(startTime, endTime);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                break;
            // Tapping the background closes the panel without searching and drops the unconfirmed
            // status.
            case R.id.view_bg:
                status = confirmedStatus;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                updateChooseView();
                break;
            // These three only change the pending status and its highlight; nothing is searched
            // until tv_type_sure.
            case R.id.tv_sure_all:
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
            // Commits the pending status, closes the panel, reloads from page 0 and updates the
            // header label.
            case R.id.tv_type_sure:
                confirmedStatus = status;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                setTypeView();
                break;
            case R.id.rl_download_file:
                // The export only runs when ClickUtil.isFastClick() returns true. Without storage
                // permission, an explanation dialog comes first and the request runs from its
                // confirm button.
                if (ClickUtil.isFastClick()) {
                    if (!XXPermissions.isGranted(this, PermissionUtils.getStoragePermissions())) {
                        CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title)).setText(getString(R.string.permission_introduce)).setSureListener(view1 -> showPermission()).show(getSupportFragmentManager(), "");
                    } else {
                        showPermission();
                    }
                }
                break;
            default:
        }
    }

    /**
     * On full grant, the download screen is opened with the current range and member; otherwise a
     * toast is shown and the system permission page is opened.
     */
    private void showPermission() {
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request((permissions, all) -> {
            if (all) {
                ARouterUtils.startLabourNoteDownloadActivity(mProject, startTime, endTime, mMember);
            } else {
                showToast("请在设置中给予存储权限");
                PermissionPageUtils.getInstance(this).OpenPermissionPage();
            }
        });
    }

    /**
     * Builds the export address from the project id, member id, the two range dates and the
     * current status, and names the file with the current millisecond time.
     */
    private void showDownloadDialog() {
        CommonSureDialog.instance().setTitleText("导出数据").setContextText("是否导出数据到本地？").setOnItemListener(new CommonSureDialog.OnItemListener() {
            @Override
            public void onItemListener() {
                ARouterUtils.startFileDownloadActivity(AppConstant.Download.LABOUR_NOTE_FILE + mProject.getId() + "?cstId=" + mMember.getCstId() + "&startDate="
                        + TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE) + "&endDate="
                        + TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE) + "&type=" + status, "记工统计" + System.currentTimeMillis() + ".xlsx");
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Highlights whichever of the three status options matches the pending status; any other
     * status value leaves the colours unchanged.
     */
    private void updateTypeView() {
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

    /**
     * Seeds the picker with the start or end date, then shows it and lets the presenter tie its
     * display to the scroll view.
     */
    private void updatePickerView() {
        int startYear;
        int startMonth;
        int startDay;
        if (isStartTime) {
            startYear = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "yyyy"));
            startMonth = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "MM"));
            startDay = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "dd"));
        } else {
            startYear = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "yyyy"));
            startMonth = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "MM"));
            startDay = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "dd"));
        }
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so a parsed "03" for March is stored as 2.
        startDate.set(startYear, startMonth - 1, startDay);
        mTimePicker.setInitUI();
        TimePickerView pvTime = mTimePicker.show(startDate);
        mPresenter.reverseScroll(pvTime, nestScroll);
    }

    /**
     * Header label follows the confirmed choice because this runs right after tv_type_sure copies
     * status into confirmedStatus.
     */
    private void setTypeView() {
        if (status.equals("PJ80002")) {
            tvTypeChooseTitle.setText("未确认");
        } else if (status.equals("PJ80001")) {
            tvTypeChooseTitle.setText("已确认");
        } else if (status.equals("PJ00000")) {
            tvTypeChooseTitle.setText("全部");
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the first title and image passed get
     * the blue highlight and the second pair gets grey; callers swap the pairs to highlight the
     * header that was tapped.
     */
    private void updateChooseView(int visible, int gone, TextView tvTimeChooseTitle, ImageView ivTimeChooseImage,
                                  TextView tvTypeChooseTitle, ImageView ivTypeChooseImage) {
        // Opening either panel shows the cover and locks outer scrolling until a choice or
        // dismissal unlocks it.
        rlViewCover.setVisibility(View.VISIBLE);
        nestScroll.setScrollingEnabled(false);
        llDateLayout.setVisibility(visible);
        llTypeLayout.setVisibility(gone);
        tvTimeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTimeChooseImage.setImageResource(R.mipmap.icon_blue_drag);
        tvTypeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
        ivTypeChooseImage.setImageResource(R.mipmap.icon_gray_drap);
    }

    /**
     * Returns both header titles and arrows to the closed look after a panel is dismissed or a
     * search starts.
     */
    private void updateChooseView() {
        tvTimeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTimeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
        tvTypeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTypeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
    }

    /**
     * Central reload: resets to page 0, empties the list at once so old rows do not stay visible,
     * requests with the current range and status, closes the header state and shows loading.
     */
    private void searchNoteDate() {
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.searchLabourNoteInfo(mProject.getId(), mMember.getCstId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE)
                , TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
        updateChooseView();
        showLoading();
    }

    /**
     * Unregistering here balances the registration in initView, so events stop reaching this
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Content layout that the base title-bar activity places under its title bar.
     */
    @Override
    protected int getTitleContentView() {
        return R.layout.activity_worker_note_search;
    }
}
