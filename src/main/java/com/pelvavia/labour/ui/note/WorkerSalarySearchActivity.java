/*
 * Shows one member's salary records for a project: totals at the top and a paged list below,
 * filtered by a date range and a confirmation status. initView picks the project (the intent
 * extra, else the current project) and the member, sets the default range from the project's
 * creation date to now, and builds the date picker. initData requests the totals and the first
 * page. Filter changes, pull-to-refresh and NoteUpdateEvent each restart the list at page zero
 * through the presenter, whose replies arrive in resultSalaryList, resultSalaryAllStatistic or
 * onErrorCode. The status chosen in the type panel stays pending in status until it is applied;
 * confirmedStatus holds the last applied value, so closing the panel restores it.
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
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.adapter.WorkerSalarySearchAdapter;
import com.pelvavia.labour.ui.note.constract.WorkerSalarySearchContract;
import com.pelvavia.labour.ui.note.presenter.WorkerSalarySearchPresenter;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.TimePickUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened by ARouter under this path. Callers pass a "project" extra and a "member" extra. member
 * is required, because initData and every list request call mMember.getCstId() without a null
 * check.
 */
@Route(path = "/ui/note/WorkerSalarySearchActivity")
public class WorkerSalarySearchActivity extends BaseTitleBarActivity implements WorkerSalarySearchContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_enterprise_creater)
    TextView tvEnterpriseCreater;
    @BindView(R.id.tv_enterprise_time)
    TextView tvEnterpriseTime;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.ll_enterprise_num)
    LinearLayout llEnterpriseNum;
    @BindView(R.id.ll_project_num)
    LinearLayout llProjectNum;
    @BindView(R.id.ll_project_add)
    LinearLayout llProjectAdd;
    @BindView(R.id.rl_download_file)
    LinearLayout rlDownloadFile;
    @BindView(R.id.tv_all_should_send)
    TextView tvAllShouldSend;
    @BindView(R.id.tv_have_send_salary)
    TextView tvHaveSendSalary;
    @BindView(R.id.tv_all_not_send)
    TextView tvAllNotSend;
    @BindView(R.id.ll_salary_title)
    LinearLayout llSalaryTitle;
    @BindView(R.id.iv_time_choose_image)
    ImageView ivTimeChooseImage;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.tv_time_choose_title)
    TextView tvTimeChooseTitle;
    @BindView(R.id.ll_choose_type)
    LinearLayout llChooseType;
    @BindView(R.id.iv_type_choose_image)
    ImageView ivTypeChooseImage;
    @BindView(R.id.tv_type_choose_title)
    TextView tvTypeChooseTitle;

    @BindView(R.id.rl_view_cover)
    RelativeLayout rlViewCover;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_date_layout)
    LinearLayout llDateLayout;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.fl_picker_layout)
    FrameLayout flPickerLayout;
    @BindView(R.id.ll_type_layout)
    LinearLayout llTypeLayout;
    @BindView(R.id.tv_sure_all)
    TextView tvSureAll;
    @BindView(R.id.tv_not_sure)
    TextView tvNotSure;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_type_sure)
    TextView tvTypeSure;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.nest_scroll)
    LockableNestedScrollView nestScroll;
    @BindView(R.id.tv_send_not_sure)
    TextView tvSendNotSure;
    @BindView(R.id.tv_send_text)
    TextView tvSendText;

    private WorkerSalarySearchAdapter mAdapter;
    private WorkerSalarySearchPresenter mPresenter;
    /**
     * Zero-based index of the list page last requested. searchNoteDate and pull-to-refresh reset
     * it to 0, load-more raises it, and a failed load-more lowers it again.
     */
    private int page;
    private Project mProject;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * startTime and endTime are timestamps held as strings. Each use parses them with Long.valueOf
     * and formats them for display, for the picker or for the request.
     */
    private String startTime;
    private String endTime;
    // PJ00000 = all, PJ80001 = confirmed, PJ80002 = unconfirmed
    private String status;
    /**
     * Last status applied with tv_type_sure. While the type panel is open, status may hold a
     * choice that has not been applied yet.
     */
    private String confirmedStatus;

    private final boolean isCheckNotSure = true;
    private final boolean isCheckSure = true;
    private final List<SalarySendHistoryInfo> mList = new ArrayList<>();
    private TimePickUtils mTimePicker;
    /**
     * Nothing in this class assigns a new value, so updatePickerView seeds the picker from
     * startTime.
     */
    private boolean isStartTime = true;
    private Member mMember;

    @Override
    protected BasePresenter createPresenter() {
        return new WorkerSalarySearchPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Views must be bound before anything below touches the @BindView fields.
        ButterKnife.bind(this, this);
        // Registration is paired with the unregister in onDestroy, so NoteUpdateEvent is delivered
        // only while the activity exists.
        EventBus.getDefault().register(this);
        setTitle(getString(R.string.salary_statistic));
        mPresenter = (WorkerSalarySearchPresenter) presenter;
        // A project passed in the intent takes precedence over the globally current project.
        Project project = (Project) getIntent().getSerializableExtra("project");
        if (project != null) {
            mProject = project;
        } else {
            mProject = CurrentProjectUtils.getCurrentProject();
        }
        mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this,R.color.color_2C65FB));
        // The default range starts at the project's creation date, parsed from YEAR_MONTH_DAY
        // format, and ends at the current time.
        startTime = TimeUtils.dateToStamp(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY);
        endTime = String.valueOf(CurrentTimeUtils.getCurrentTime());

        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);

        // The adapter is built on mList itself. Later code mutates mList and then calls
        // setNewData(mList) to refresh the rows.
        mAdapter = new WorkerSalarySearchAdapter(R.layout.worker_search_salary_item, mList);
        recyclerview.setAdapter(mAdapter);
        mMember = (Member) getIntent().getSerializableExtra("member");

        // Filtering starts at "all" for both the pending and the applied status.
        status = "PJ00000";
        confirmedStatus = status;
        // This runs after startTime and endTime are set, because updateTimeView and updateUI parse
        // them.
        updateTimeView(startTime, endTime);
        updateUI();
    }

    /**
     * Fills the project header and builds the range picker, seeded with the current startTime and
     * endTime as formatted date strings.
     */
    private void updateUI(){
        if (!TextUtils.isEmpty(mProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl()+mProject.getImageUrl(),WorkerSalarySearchActivity.this,ivAvatar,R.mipmap.icon_enterprise);
        }
        tvEnterpriseCreater.setText("\u62e5\u6709\u8005\uff1a"+mProject.getUserName());
        tvEnterpriseTime.setText("\u521b\u5efa\u65f6\u95f4\uff1a"+ TimeUtils.date2Stamp2Data(mProject.getCreatedDate(),TimeUtils.YEAR_MONTH_DAY,TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        tvEnterpriseName.setText(mProject.getPrjNm());

        String startDate = TimeUtils.timeStamp2Date(Long.valueOf(startTime),TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String endDate = TimeUtils.timeStamp2Date(Long.valueOf(endTime),TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        mTimePicker = TimePickUtils.getInstance()
                .getTimePicker(this, startDate, endDate,flPickerLayout, (startDate1, endDate1) -> {
                    // The picked strings are converted to YEAR_MONTH_DAY timestamps only to
                    // compare them. A start later than the end shows a toast, keeps the old range
                    // and leaves the cover open.
                    String newStartTime = TimeUtils.date2Stamp2Data(startDate1,TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE,TimeUtils.YEAR_MONTH_DAY);
                    String newEndTime = TimeUtils.date2Stamp2Data(endDate1,TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE,TimeUtils.YEAR_MONTH_DAY);
                    if (Long.parseLong(newStartTime)>Long.parseLong(newEndTime)){
                        showToast("\u8d77\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4");
                    }else {
                        // On a valid range the stored timestamps are taken from the full date
                        // strings, the label and cover are updated, and the list reloads from page
                        // 0.
                        startTime = TimeUtils.dateToStamp(startDate1, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                        endTime = TimeUtils.dateToStamp(endDate1, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                        updateTimeView(startTime,endTime);
                        rlViewCover.setVisibility(View.GONE);
                        nestScroll.setScrollingEnabled(true);
                        searchNoteDate();
                    }
                },new boolean[]{true, true, true, false, false, false});
    }

    private void updateTimeView(String startTime,String endTime){
        // The label reads "start-end", with both ends in YEAR_MONTH_DAY_COMPLETE_STRUCTURE format.
        tvTimeStart.setText(new StringBuilder().append(TimeUtils.timeStamp2Date(Long.valueOf(startTime),TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE)).append("-").append(TimeUtils.timeStamp2Date(Long.valueOf(endTime),TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE)).toString());
    }

    @Override
    protected void initData() {
        // The totals request uses only project and member, so it ignores the date range and status
        // filter. It is made once here and is not repeated when filters change.
        mPresenter.searchSalaryStatistic(mProject.getId(),mMember.getCstId());
        if (!TextUtils.isEmpty(mProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl()+mProject.getImageUrl(),WorkerSalarySearchActivity.this,ivAvatar,R.mipmap.icon_image_default);
        }
        // searchNoteDate sends the first list request with the default range and status "PJ00000".
        searchNoteDate();
    }

    /**
     * Any NoteUpdateEvent reloads page 0 with the current filters. MAIN thread delivery is needed
     * because the reload changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDealDate(NoteUpdateEvent updateEvent) {
        searchNoteDate();
    }


    @Override
    protected int getTitleContentView() {
        return R.layout.activity_worker_salary_search;
    }

    /**
     * On a non-empty page, page 0 replaces the rows and later pages append to them. An empty page
     * stops load-more through loadMoreEnd and shows the no-data view only when page is 0. For
     * example, if page 2 comes back empty, the rows from pages 0 and 1 stay and page remains 2.
     */
    @Override
    public void resultSalaryList(List<SalarySendHistoryInfo> searchSalaryListInfos) {
        if (searchSalaryListInfos.size() > 0) {
            if (page == 0) {
                mList.clear();
            }
            mList.addAll(searchSalaryListInfos);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        // Both branches end with the loading indicator hidden and the refresh spinner stopped.
        hideLoading();
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic) {
        if (searchSalaryStatistic == null || searchSalaryStatistic==null) {
            return;
        }
        // The pending amount is getAllSureRcdAmt minus getAllSureAprAmt minus getAllSurePayAmt.
        // Each value goes through NumberUtils.format2 and then BigDecimal, so the subtraction is
        // decimal, not floating point. For example, 1000.00 - 200.00 - 300.00 gives 500.00.
        BigDecimal allShouldSend = new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt())).subtract(new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureAprAmt()))).subtract(new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt())));
        NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt());
        tvAllShouldSend.setText(NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt()));
        String sendText = "\u5f85\u53d1\u5de5\u8d44\uff1a<font color='#03b4f2'><strong>" + allShouldSend.setScale(2, RoundingMode.HALF_UP) + "</strong></font>\u5143";
        // setScale(2, HALF_UP) fixes the shown result to two decimal places.
        tvAllNotSend.setText(String.valueOf(allShouldSend.setScale(2, RoundingMode.HALF_UP)));
        tvHaveSendSalary.setText(NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt()));
        // The unconfirmed amount is shown with a currency suffix appended to the formatted value.
        tvSendNotSure.setText(NumberUtils.format2(searchSalaryStatistic.getAllUnSurePayAmt())+"\u5143");
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showToast(errorCode.getMessage());
        if (page > 0) {
            page--;
            // loadMoreFail puts the adapter's footer in its failed state, and the next load-more
            // requests the same page again.
            mAdapter.loadMoreFail();
        }
        swipeLayout.setRefreshing(false);
        hideLoading();
    }


    @Override
    protected void initListener() {
        // transFormType always returns true, so every pull-to-refresh resets status and
        // confirmedStatus to "PJ00000" and reloads page 0. The date range is kept.
        swipeLayout.setOnRefreshListener(() -> {
            if (transFormType()) {
                page = 0;
                mList.clear();
                mAdapter.setNewData(mList);
                mPresenter.searchSalaryListStatistic(mProject.getId(),
                        mMember.getCstId(),
                        TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                        TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
            }
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // page is incremented before the request, and a failed load-more steps it back in
            // onErrorCode.
            page++;
            mPresenter.searchSalaryListStatistic(mProject.getId(),
                    mMember.getCstId(),
                    TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                    TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
        }, recyclerview);
        // Only the tv_go_to_sure child reacts, and only for rows whose getDfrSts is not "AC05021".
        // A project role of "PJ85003" opens the task center as WORKER; any other role opens it as
        // CREATE. Both open the SALARY_DEAL screen.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_go_to_sure){
                if (!mList.get(position).getDfrSts().equals("AC05021")){
                    if (mProject.getPrjRole().equals("PJ85003")){
                        ARouterUtils.startTaskCenterActivity(TaskCenterActivity.WORKER, TaskCenterActivity.SALARY_DEAL,mProject,false);
                    }else {
                        ARouterUtils.startTaskCenterActivity(TaskCenterActivity.CREATE, TaskCenterActivity.SALARY_DEAL,mProject,false);
                    }

                }

            }
        });
    }

    /**
     * The time panel and the type panel share the rlViewCover overlay. Opening either one locks
     * nestScroll, and every path that hides the cover turns scrolling back on.
     */
    @OnClick({R.id.ll_choose_time, R.id.view_bg, R.id.tv_today, R.id.tv_tomorrow, R.id.ll_choose_type, R.id.tv_sure_all, R.id.tv_not_sure, R.id.tv_sure, R.id.tv_type_sure, R.id.rl_download_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_time:
                // Opening the time panel drops any type choice that was not applied.
                status = confirmedStatus;
                updateChooseView(View.VISIBLE, View.GONE, tvTimeChooseTitle, ivTimeChooseImage, tvTypeChooseTitle, ivTypeChooseImage);
                updatePickerView();
                break;
            case R.id.view_bg:
                // Tapping the dimmed background closes the panel and restores the applied status.
                status = confirmedStatus;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                updateChooseView();
                break;
            case R.id.tv_today:
                // "Today" sets both ends of the range to the current time, then reloads.
                startTime =String.valueOf(CurrentTimeUtils.getCurrentTime());
                endTime = startTime;
                updateTimeView(startTime,endTime);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();

                break;
            case R.id.tv_tomorrow:
                // Both ends of the range are set to DateUtil.getCurrentLastDay(), then the list
                // reloads.
                startTime =String.valueOf(DateUtil.getCurrentLastDay());
                endTime = startTime;
                updateTimeView(startTime,endTime);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                break;
            case R.id.ll_choose_type:
                updateChooseView(View.GONE, View.VISIBLE, tvTypeChooseTitle, ivTypeChooseImage, tvTimeChooseTitle, ivTimeChooseImage);
                updateTypeView();
                break;
            case R.id.tv_not_sure:
                // Tapping an option in the type panel only changes the pending status and its
                // highlight. No request is made until tv_type_sure.
                status = "PJ80002";
                updateTypeView();
                break;
            case R.id.tv_sure:
                status = "PJ80001";
                updateTypeView();
                break;
            case R.id.tv_sure_all:
                status = "PJ00000";
                updateTypeView();
                break;
            case R.id.tv_type_sure:
                // Applying the type commits the pending status, reloads, and then relabels the
                // type tab from the committed value.
                confirmedStatus = status;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                setTypeView();
                break;
            case R.id.rl_download_file:
                if (ClickUtil.isFastClick()){
                    // Without storage permissions, an explanation dialog is shown first, and
                    // agreeing continues to showPermission. If they are already granted,
                    // showPermission runs at once.
                    if (!XXPermissions.isGranted(this, PermissionUtils.getStoragePermissions())) {
                        CommonDialog.instance()
                                .setRightText(getString(R.string.agree))
                                .setTitle(getString(R.string.permission_introdece_title))
                                .setText(getString(R.string.permission_introduce))
                                .setSureListener(view1 -> showPermission())
                                .show(getSupportFragmentManager(), "");
                    }else {
                        showPermission();
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE. If every permission is granted, the export confirmation
     * opens. Otherwise a toast appears and PermissionPageUtils opens the system settings page.
     */
    private void showPermission(){
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request((permissions, all) -> {
                    if ( all) {
                        showDownloadDialog();
                    } else {
                        showToast("\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u7ed9\u4e88\u5b58\u50a8\u6743\u9650");
                        PermissionPageUtils permissionPageUtils = PermissionPageUtils.getInstance(this);
                        permissionPageUtils.OpenPermissionPage();
                    }
                });
    }

    private void showDownloadDialog(){
        CommonSureDialog.instance()
                .setTitleText("\u5bfc\u51fa\u6570\u636e")
                .setContextText("\u662f\u5426\u5bfc\u51fa\u6570\u636e\u5230\u672c\u5730\uff1f")
                .setOnItemListener(new CommonSureDialog.OnItemListener() {
                    @Override
                    public void onItemListener() {
                        // The download URL is LABOUR_SALARY_FILE followed by the project id and
                        // the member cstId. The query carries startDate and endDate in
                        // YEAR_MONTH_DAY_DEVIDE format and type set to status. The file name joins
                        // the project name, a fixed suffix, today's YEAR_MONTH_DAY date and
                        // ".xlsx".
                        ARouterUtils.startFileDownloadActivity(AppConstant.Download.LABOUR_SALARY_FILE+mProject.getId()+"/"+mMember.getCstId()+"?startDate="+TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE)+"&endDate="+TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE)+"&type="+status, mProject.getPrjNm()+"\u5de5\u53cb\u5de5\u8d44\u7edf\u8ba1"+TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(),TimeUtils.YEAR_MONTH_DAY)+".xlsx");

                    }
                }).show(getSupportFragmentManager(),"");
    }

    /**
     * Highlights whichever of the three options matches the pending status. Any other status value
     * leaves all three colours unchanged.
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
     * Splits the stored timestamp into year, month and day strings and opens the picker at that
     * date.
     */
    private void updatePickerView() {
        int year;
        int month;
        int date;
        if (isStartTime) {
            year = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "yyyy"));
            month = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "MM"));
            date = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "dd"));
        } else {
            year = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "yyyy"));
            month = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "MM"));
            date = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "dd"));
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so "03" (March) becomes 2.
        calendar.set(year, month - 1, date);
        TimePickUtils timePickUtils = mTimePicker;
        timePickUtils.setInitUI();
        TimePickerView timePickerView = timePickUtils.show(calendar);
        // The shown picker and the nested scroll view are passed to the presenter after the picker
        // opens.
        mPresenter.reverseScroll(timePickerView, nestScroll);
    }

    /**
     * Sets the type tab's text from the committed status. Unknown values leave the text unchanged.
     */
    private void setTypeView() {
        if (status.equals("PJ80002")) {
            tvTypeChooseTitle.setText("\u672a\u786e\u8ba4");
        } else if (status.equals("PJ80001")) {
            tvTypeChooseTitle.setText("\u5df2\u786e\u8ba4");
        } else if (status.equals("PJ00000")) {
            tvTypeChooseTitle.setText("\u5168\u90e8");
        }
    }

    /**
     * Opens the overlay, locks scrolling and shows only the requested panel. The first title and
     * icon pair gets the active colour and icon_blue_drag; the second pair is reset to the normal
     * colour and icon.
     */
    private void updateChooseView(int showDate, int showType, TextView textView, ImageView imageView, TextView textView1, ImageView imageView1) {
        rlViewCover.setVisibility(View.VISIBLE);
        nestScroll.setScrollingEnabled(false);
        llDateLayout.setVisibility(showDate);
        llTypeLayout.setVisibility(showType);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        imageView.setImageResource(R.mipmap.icon_blue_drag);
        textView1.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
        imageView1.setImageResource(R.mipmap.icon_note_history_down);

    }

    /**
     * Resets both tab icons to icon_note_statistic_down after a search or when the overlay is
     * dismissed.
     */
    private void updateChooseView() {
        tvTimeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTimeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
        tvTypeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTypeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
    }

    /**
     * Every filter change comes through here. The list is cleared and page set to 0 before the
     * request, so old rows never mix with the new result. The dates are sent in
     * YEAR_MONTH_DAY_DEVIDE format.
     */
    private void searchNoteDate() {
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        mPresenter.searchSalaryListStatistic(mProject.getId(),
                mMember.getCstId(),
                TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), status, page);
        updateChooseView();
        showLoading();
    }

    /**
     * Resets both the pending and the applied status to "PJ00000" and always returns true.
     */
    private boolean transFormType() {
        status = "PJ00000";
        confirmedStatus = status;
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so no NoteUpdateEvent reaches this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
