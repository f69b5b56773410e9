/*
 * Shows one member's sign-in records within a project: a statistics header, a paged list filtered
 * by a date range and a status code, and an export of the same filter as a spreadsheet. initView
 * fixes the project, member, range and default status and builds the adapter around mList;
 * initData then asks the presenter for the totals and for page 0. Every new search goes through
 * searchNoteDate, which resets page and mList before requesting. Load-more raises page, and the
 * presenter's callbacks, searchSignIn and onErrorCode, either append the results or roll the page
 * back. startTime and endTime are timestamp strings shared by the search, the picker and the
 * export, while status holds a pending filter choice that becomes confirmedStatus only when the
 * user confirms it.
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
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.module.WorkerSignInStatistic;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.note.adapter.WorkerSignSearchAdapter;
import com.pelvavia.labour.ui.note.constract.WorkerSignSearchContract;
import com.pelvavia.labour.ui.note.presenter.WorkerSignSearchPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.TimePickUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen reachable through ARouter at this path; it implements the contract's View so the
 * presenter can push totals, list pages and errors back into it.
 */
@Route(path = "/ui/note/WorkerSignSearchActivity")
public class WorkerSignSearchActivity extends BaseTitleBarActivity implements WorkerSignSearchContract.View {
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_enterprise_creater)
    TextView tvEnterpriseCreater;
    @BindView(R.id.tv_enterprise_time)
    TextView tvEnterpriseTime;
    @BindView(R.id.ll_enterprise_num)
    LinearLayout llEnterpriseNum;
    @BindView(R.id.tv_sign_in_count)
    TextView tvSignInCount;
    @BindView(R.id.tv_note_not_sure_salary)
    TextView tvNoteNotSureSalary;
    @BindView(R.id.ll_sign_num)
    LinearLayout llSignNum;
    @BindView(R.id.ll_project_add)
    LinearLayout llProjectAdd;
    @BindView(R.id.tv_sign_in_day)
    TextView tvSignInDay;
    @BindView(R.id.ll_project_num)
    LinearLayout llProjectNum;
    @BindView(R.id.tv_sign_in_unnormal_count)
    TextView tvSignInUnnormalCount;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_choose_title)
    TextView tvTimeChooseTitle;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @BindView(R.id.ll_date_layout)
    LinearLayout llDateLayout;
    @BindView(R.id.tv_type_sure)
    TextView tvTypeSure;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_not_sure)
    TextView tvNotSure;
    @BindView(R.id.tv_sure_all)
    TextView tvSureAll;
    @BindView(R.id.ll_type_layout)
    LinearLayout llTypeLayout;
    @BindView(R.id.tv_type_choose_title)
    TextView tvTypeChooseTitle;
    @BindView(R.id.iv_type_choose_image)
    ImageView ivTypeChooseImage;
    @BindView(R.id.ll_choose_type)
    LinearLayout llChooseType;
    @BindView(R.id.iv_time_choose_image)
    ImageView ivTimeChooseImage;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nest_scroll)
    LockableNestedScrollView nestScroll;
    @BindView(R.id.rl_download_file)
    LinearLayout rlDownloadFile;
    @BindView(R.id.fl_picker_layout)
    FrameLayout flPickerLayout;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.rl_view_cover)
    RelativeLayout rlViewCover;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;

    /**
     * Same object as the base class's presenter field, cast once in initView so presenter-specific
     * calls can be made without casting each time.
     */
    private WorkerSignSearchPresenter mPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    private WorkerSignSearchAdapter mAdapter;
    private Project mProject;
    /**
     * Start and end of the search range as timestamp strings; every use parses them with
     * Long.valueOf, so both must stay numeric.
     */
    private String startTime;
    private String endTime;
    private final boolean isCheckNotSure = true;
    private final boolean isCheckSure = true;
    /**
     * Status code sent with list and export requests; the type buttons change it before the user
     * confirms the choice.
     */
    private String status;
    /**
     * Last status the user confirmed with tv_type_sure; opening the time panel or tapping the
     * background restores status from it, discarding an unconfirmed choice.
     */
    private String confirmedStatus;
    /**
     * Picker built in updateUI with the initial range; updatePickerView reopens it seeded from the
     * current start or end.
     */
    private TimePickUtils mTimePicker;
    /**
     * Rows backing the adapter; it is passed to the adapter and handed over again through
     * setNewData after each change, and item clicks index into it by adapter position.
     */
    private final List<SearchWorkerSignInfo> mList = new ArrayList<>();
    /**
     * Zero-based page of the list request: 0 for a fresh search, raised by load-more and lowered
     * again by onErrorCode when that page fails.
     */
    private int page;
    /**
     * Chooses whether updatePickerView seeds the picker from startTime (true) or endTime.
     */
    private boolean isStartTime = true;
    private Member mMember;

    @Override
    protected BasePresenter createPresenter() {
        // Passes this activity both as the context and as the contract view.
        return new WorkerSignSearchPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Binds the views and reads the intent extras; initData and initListener use mProject,
        // mMember and mAdapter, so all of them are set here.
        super.initView();
        ButterKnife.bind(this, this);
        setTitle(getString(R.string.statistic_attend));
        mPresenter = (WorkerSignSearchPresenter) presenter;

        // An explicit project extra takes priority; without one the screen falls back to the
        // currently selected project.
        Project project = (Project) getIntent().getSerializableExtra("project");

        if (project != null) {
            mProject = project;
        } else {
            mProject = CurrentProjectUtils.getCurrentProject();
        }

        mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2C65FB));
        // The member comes only from the intent, and the requests, export URL and item clicks all
        // read its user id.
        mMember = (Member) getIntent().getSerializableExtra("member");
        // The range starts at the project's creation day, converted from its day string into a
        // timestamp.
        startTime = TimeUtils.dateToStamp(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY);

        // Both sides are formatted as day strings and compared as numbers, so a later day gives a
        // larger value. If today is later than the creation day (difference > 0), the range ends
        // at DateUtil.getCurrentLastDay(); otherwise it ends at the current time.
        long timeStamp = CurrentTimeUtils.getCurrentTime();
        if (Long.parseLong(TimeUtils.timeStamp2Date(timeStamp, TimeUtils.YEAR_MONTH_DAY)) - Long.parseLong(mProject.getCreatedDate()) > 0) {
            endTime = String.valueOf(DateUtil.getCurrentLastDay());
        } else {
            endTime = String.valueOf(CurrentTimeUtils.getCurrentTime());
        }
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mAdapter = new WorkerSignSearchAdapter(R.layout.sign_in_item_layout, mList);
        recyclerview.setAdapter(mAdapter);

        // Default filter is PJ84003, the code tied to tvSureAll, and it also counts as confirmed
        // from the start.
        status = "PJ84003";
        confirmedStatus = status;
        // Both calls parse startTime and endTime, so the range above must be set before them.
        updateTimeView(startTime, endTime);
        updateUI();
    }

    /**
     * Fills the project header (avatar only when an image path exists, owner, creation date, name)
     * and builds the range picker.
     */
    private void updateUI() {
        if (!TextUtils.isEmpty(mProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mProject.getImageUrl(), this, ivAvatar, R.mipmap.icon_enterprise);
        }

        tvEnterpriseCreater.setText("拥有者：" + mProject.getUserName());
        tvEnterpriseTime.setText("创建时间：" + TimeUtils.date2Stamp2Data(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        tvEnterpriseName.setText(mProject.getPrjNm());

        // The picker takes its initial range as formatted date strings, so the stamps are
        // converted into that format.
        String startTimeString = TimeUtils.timeStamp2Date(Long.valueOf(this.startTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String endTimeString = TimeUtils.timeStamp2Date(Long.valueOf(this.endTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);

        // The callback turns both picked dates into numeric day strings to compare them. A start
        // later than the end only shows a toast and keeps the old range; a valid pick stores the
        // new stamps, closes the cover, unlocks scrolling and runs a fresh search.
        mTimePicker = TimePickUtils.getInstance().getTimePicker(this, startTimeString, endTimeString, flPickerLayout, (startTime, endTime) -> {
            String startTimeString1 = TimeUtils.date2Stamp2Data(startTime, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY);
            String endTimeString1 = TimeUtils.date2Stamp2Data(endTime, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY);
            if (Long.parseLong(startTimeString1) > Long.parseLong(endTimeString1)) {
                showToast("起始时间不能大于结束时间");
            } else {
                this.startTime = TimeUtils.dateToStamp(startTime, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                this.endTime = TimeUtils.dateToStamp(endTime, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                updateTimeView(this.startTime, this.endTime);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
            }
        }, new boolean[]{true, true, true, false, false, false});
    }

    /**
     * Writes the range label as "start-end" in the full date format and resets the three type
     * button labels.
     */
    private void updateTimeView(String startTimeString, String endTimeString) {
        tvTimeStart.setText(TimeUtils.timeStamp2Date(Long.valueOf(startTimeString), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + "-" + TimeUtils.timeStamp2Date(Long.valueOf(endTimeString), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        tvNotSure.setText("异常");
        tvSure.setText("正常");
        tvSureAll.setText("全部");
    }


    @Override
    protected void initData() {

        // Loads the avatar again with a different placeholder than updateUI.
        if (!TextUtils.isEmpty(mProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mProject.getImageUrl(), this, ivAvatar, R.mipmap.icon_image_default);
        }

        // Totals and the first list page are requested separately; signAllStatistic and
        // searchSignIn receive the results.
        mPresenter.getWorkerSignAllData(mProject.getId(), mMember.getUserId());
        searchNoteDate();
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showToast(errorCode.getMessage());
        swipeLayout.setRefreshing(false);
        hideLoading();
        // Only a load-more failure (page > 0) undoes the increment, so the next load-more asks for
        // the same page again. For example, a failure on page 2 sets page back to 1 and marks the
        // load as failed. A failure on page 0 leaves page at 0.
        if (page > 0) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    protected void initListener() {

        // Load-more asks for the next page with the current range and status; searchSignIn appends
        // the rows.
        mAdapter.setOnLoadMoreListener(() -> {
            page = page + 1;
            mPresenter.getMonthSignInData(mProject.getId(), mMember.getUserId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
        }, recyclerview);

        // Pull-to-refresh repeats searchNoteDate's reset and request but without showing the
        // loading view or resetting the chooser headers.
        swipeLayout.setOnRefreshListener(() -> {
            page = 0;
            mList.clear();
            mAdapter.setNewData(mList);
            mPresenter.getMonthSignInData(mProject.getId(), mMember.getUserId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
        });

        // Child clicks on a row: the two photo views open the picture of the matching sign type,
        // and the tags open the supplement screen.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_image_signin:
                    List<SearchWorkerSignInfo.ProjectSignAnnVMListBean> list = mList.get(position).getProjectSignAnnVMList();
                    // Scans the row's entries for sign type PJ82001 and opens the viewer once for
                    // each match, with the server path prefixed by the avatar base URL; a row with
                    // no match does nothing.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getSignType().equals("PJ82001")) {
                            ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + list.get(i).getRelPath(), AvatarActivity.URI_HTTP);
                        }
                    }

                    break;
                case R.id.iv_image_signout:
                    List<SearchWorkerSignInfo.ProjectSignAnnVMListBean> list1 = mList.get(position).getProjectSignAnnVMList();
                    // Same scan as the sign-in photo, but for sign type PJ82002.
                    for (int i = 0; i < list1.size(); i++) {
                        if (list1.get(i).getSignType().equals("PJ82002")) {
                            ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + list1.get(i).getRelPath(), AvatarActivity.URI_HTTP);
                        }
                    }
                    break;
                case R.id.tv_sign_in_tag:
                case R.id.tv_sign_abnormal:
                    // 自己的打卡记录可去补签
                    if (mList.get(position).getCstId() == UserUtils.getCstId() && !mProject.getPrjRole().equals("PJ85002")) {
                        ARouterUtils.startSupplementActivity(TimeUtils.dateToStamp(mList.get(position).getSignDate(),"yyyy-MM-dd"), true, mProject);
                    }
                    break;
                case R.id.tv_sign_out_tag :
                    // Same check as above, with false to mark the sign-out side.
                    if (mList.get(position).getCstId() == UserUtils.getCstId() && !mProject.getPrjRole().equals("PJ85002")) {
                        ARouterUtils.startSupplementActivity(TimeUtils.dateToStamp(mList.get(position).getSignDate(),"yyyy-MM-dd"), false, mProject);
                    }
                    break;
            }
        });
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_worker_signin_search;
    }

    @OnClick({R.id.tv_today, R.id.tv_tomorrow, R.id.ll_choose_type, R.id.ll_choose_time, R.id.tv_sure, R.id.tv_sure_all, R.id.tv_not_sure, R.id.view_bg, R.id.rl_download_file, R.id.tv_type_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_type:
                // Opens the type panel and highlights the pending status.
                updateChooseView(View.GONE, View.VISIBLE, tvTypeChooseTitle, ivTypeChooseImage, tvTimeChooseTitle, ivTimeChooseImage);
                updateTypeView();
                break;
            case R.id.ll_choose_time:
                // Drops any unconfirmed type choice before switching to the time panel.
                status = confirmedStatus;
                updateChooseView(View.VISIBLE, View.GONE, tvTimeChooseTitle, ivTimeChooseImage, tvTypeChooseTitle, ivTypeChooseImage);
                updatePickerView();
                break;
            // The three type buttons only change the pending status and its highlight; nothing is
            // searched until tv_type_sure.
            case R.id.tv_sure:
                status = "PJ84001";
                updateTypeView();
                break;
            case R.id.tv_not_sure:
                status = "PJ84002";
                updateTypeView();
                break;
            case R.id.tv_sure_all:
                status = "PJ84003";
                updateTypeView();
                break;
            case R.id.view_bg:
                // Tapping the dimmed background closes the panel, restores the confirmed status
                // and resets both headers.
                status = confirmedStatus;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                updateChooseView();
                break;
            case R.id.tv_tomorrow:
                // Start and end both get the same stamp, so the search covers a single day.
                String tomorrowLastDay = String.valueOf(DateUtil.getCurrentLastDay());
                endTime = tomorrowLastDay;
                startTime = tomorrowLastDay;
                updateTimeView(tomorrowLastDay, tomorrowLastDay);

                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                break;
            case R.id.tv_today:
                // Same single-day range, built from the current time.
                String toDayStamp = String.valueOf(CurrentTimeUtils.getCurrentTime());
                endTime = toDayStamp;
                startTime = toDayStamp;
                updateTimeView(toDayStamp, toDayStamp);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                break;
            case R.id.tv_type_sure:
                // Commits the pending status, then searches with it; setTypeView relabels the type
                // header from the same value.
                confirmedStatus = status;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                setTypeView();
                break;
            case R.id.rl_download_file:

                // The export goes on only when ClickUtil.isFastClick returns true. Without the
                // storage permissions, an explanation dialog comes first and its confirm button
                // starts the request.
                if (ClickUtil.isFastClick()) {
                    if (!XXPermissions.isGranted(this, PermissionUtils.getStoragePermissions())) {
                        CommonDialog.instance().setRightText(getString(R.string.agree))
                                .setTitle(getString(R.string.permission_introdece_title))
                                .setText(getString(R.string.permission_introduce))
                                .setSureListener(view1 -> showPermission())
                                .show(getSupportFragmentManager(), "");
                    } else {
                        showPermission();
                    }
                }
                break;
        }
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE; when every requested permission is granted the export
     * dialog opens, otherwise a toast is shown and the app's permission settings page is opened.
     */
    private void showPermission() {
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request((permissions, all) -> {
                    if (all) {
                        showDownloadDialog();
                    } else {
                        showToast("请在设置中给予存储权限");
                        PermissionPageUtils p = PermissionPageUtils.getInstance(this);
                        p.OpenPermissionPage();
                    }
                });
    }

    /**
     * On confirm, builds the download URL from the project id, the member's user id, both range
     * ends in the dashed day format and the current status, and names the file after the project
     * and today's date with an .xlsx extension.
     */
    private void showDownloadDialog() {
        CommonSureDialog.instance()
                .setTitleText("导出数据")
                .setContextText("是否导出数据到本地？")
                .setOnItemListener(() -> ARouterUtils.startFileDownloadActivity(AppConstant.Download.LABOUR_SIGN_FILE + mProject.getId() + "/" + mMember.getUserId() + "?startDate=" + TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE) + "&endDate=" + TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE) + "&status=" + status, mProject.getPrjNm() + "工友考勤统计" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx"))
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Colours the button matching status with the highlight colour and the other two with the
     * normal text colour; any other code leaves the colours unchanged.
     */
    private void updateTypeView() {
        if (status.equals("PJ84002")) {
            tvNotSure.setTextColor(ContextCompat.getColor(this, R.color.color_2C65FB));
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSureAll.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
        } else if (status.equals("PJ84001")) {
            tvNotSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_2C65FB));
            tvSureAll.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
        } else if (status.equals("PJ84003")) {
            tvNotSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvSureAll.setTextColor(ContextCompat.getColor(this, R.color.color_2C65FB));
        }
    }

    /**
     * Splits the chosen stamp into year, month and day to seed the picker.
     */
    private void updatePickerView() {

        int year;
        int month;
        int day;

        if (isStartTime) {
            year = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "yyyy"));
            month = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "MM"));
            day = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "dd"));
        } else {
            year = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "yyyy"));
            month = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "MM"));
            day = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "dd"));
        }
        Calendar ca = Calendar.getInstance();
        // Calendar months start at 0, so a formatted month of "03" becomes 2, which is
        // Calendar.MARCH.
        ca.set(year, month - 1, day);
        mTimePicker.setInitUI();
        // The picker is reset before being shown on that date, and the presenter gets both the
        // picker and the scroll view to coordinate them.
        TimePickerView pickerView = mTimePicker.show(ca);
        mPresenter.reverseScroll(pickerView, nestScroll);
    }

    /**
     * Copies the label of the confirmed status into the type header; an unknown code leaves the
     * old text.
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
     * Opens the dimmed cover, locks page scrolling and shows one of the two panels through the
     * visibility arguments. The first title and icon are highlighted and the second are reset, so
     * callers pass the opened header first.
     */
    private void updateChooseView(int llDateLayoutGone, int llTypeLayoutGone, TextView tv1, ImageView iv1, TextView tv2, ImageView iv2) {

        rlViewCover.setVisibility(View.VISIBLE);
        nestScroll.setScrollingEnabled(false);
        llDateLayout.setVisibility(llDateLayoutGone);
        llTypeLayout.setVisibility(llTypeLayoutGone);
        tv1.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        iv1.setImageResource(R.mipmap.icon_blue_drag);
        tv2.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
        iv2.setImageResource(R.mipmap.icon_note_history_down);
    }

    /**
     * Resets both header titles to one colour and both arrows to the closed icon; it does not hide
     * the panels or the cover, which callers do themselves.
     */
    private void updateChooseView() {
        tvTimeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTimeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
        tvTypeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTypeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
    }


    /**
     * Starts a fresh search: page 0, an empty list shown at once, then a request with the current
     * range and status, followed by resetting the headers and showing the loading view.
     */
    private void searchNoteDate() {

        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.getMonthSignInData(mProject.getId(), mMember.getUserId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
        updateChooseView();
        showLoading();
    }

    @Override
    public void signAllStatistic(WorkerSignInStatistic signInStatistic) {
        // A null result leaves the previous totals on screen.
        if (signInStatistic != null) {
            tvSignInUnnormalCount.setText(String.valueOf(signInStatistic.getAbNormalCount()));
            tvSignInCount.setText(String.valueOf(signInStatistic.getCstCount()));
            // The third figure is derived as total minus abnormal, for example a count of 10 with
            // 3 abnormal shows 7.
            tvSignInDay.setText(String.valueOf(signInStatistic.getCstCount() - signInStatistic.getAbNormalCount()));
        }
    }

    @Override
    public void searchSignIn(List<SearchWorkerSignInfo> statisticInfo) {
        if (statisticInfo.size() > 0) {
            if (page == 0) {
                mList.clear();
            }
            mList.addAll(statisticInfo);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            // An empty page 0 shows the no-data view, while an empty later page only ends
            // load-more and keeps the rows already shown.
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        // Runs for both outcomes, so the loading view and the refresh spinner stop whether or not
        // rows came back.
        hideLoading();
        swipeLayout.setRefreshing(false);
    }
}
