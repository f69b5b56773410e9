/*
 * Shows salary statistics for the current project: a header with project details, overall totals,
 * and a paged list of salary rows filtered by a date range and a confirmation status. initView
 * loads the current project, sets the default range from the project's creation date to now and
 * binds the list adapter; initData then asks the presenter for the overall totals and the first
 * list page. Filter changes go through a cover overlay that locks scrolling; confirming a filter
 * calls searchNoteDate, which resets the list and re-queries. Presenter results come back through
 * resultSalaryList, resultSalaryAllStatistic and onErrorCode. The export button runs a VIP check,
 * then a storage permission request, then a confirm dialog that opens a download built from the
 * same filters.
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
import com.pelvavia.labour.event.EnterpriseExchangeEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendMember;
import com.pelvavia.labour.module.SearchSalaryListInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.dialog.UpdateRemindDialog;
import com.pelvavia.labour.ui.note.adapter.GroupSalarySearchAdapter;
import com.pelvavia.labour.ui.note.constract.GroupSalarySearchContract;
import com.pelvavia.labour.ui.note.presenter.GroupSalarySearchPresenter;
import com.pelvavia.labour.ui.pay.vipUtils.VipUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.TimePickUtils;
import com.pelvavia.labour.utils.UpdateProjectUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/note/GroupSalarySearchActivity")
public class GroupSalarySearchActivity extends BaseTitleBarActivity implements GroupSalarySearchContract.View {

    @BindView(R.id.iv_enterprise_cover)
    ImageView ivEnterpriseCover;
    @BindView(R.id.tv_enterprise_creater)
    TextView tvEnterpriseCreator;
    @BindView(R.id.tv_enterprise_time)
    TextView tvEnterpriseTime;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.ll_enterprise_num)
    LinearLayout llEnterpriseNum;
    @BindView(R.id.ll_project_num)
    LinearLayout llProjectNum;
    @BindView(R.id.tv_note_person_number)
    TextView tvNotePersonNumber;
    @BindView(R.id.ll_labor_num)
    LinearLayout llLaborNum;
    @BindView(R.id.ll_labour_num)
    LinearLayout llLabourNum;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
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
    @BindView(R.id.ll_download_file)
    LinearLayout llDownloadFile;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.ll_date_layout)
    LinearLayout llDateLayout;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @BindView(R.id.nest_scroll)
    LockableNestedScrollView nestScroll;
    @BindView(R.id.fl_picker_layout)
    FrameLayout flPickerLayout;
    @BindView(R.id.rl_view_cover)
    RelativeLayout rlViewCover;
    @BindView(R.id.ll_type_layout)
    LinearLayout llTypeLayout;
    @BindView(R.id.tv_sure_all)
    TextView tvSureAll;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_not_sure)
    TextView tvNotSure;
    @BindView(R.id.tv_type_sure)
    TextView tvTypeSure;
    @BindView(R.id.ll_salary_title)
    LinearLayout llSalaryTitle;
    @BindView(R.id.tv_all_should_send)
    TextView tvAllShouldSend;
    @BindView(R.id.tv_all_not_send)
    TextView tvAllNotSend;
    @BindView(R.id.tv_salary_sure)
    TextView tvSalarySure;
    @BindView(R.id.tv_salary_not_sure)
    TextView tvSalaryNotSure;

    /**
     * Created in initView and shared with the RecyclerView.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private GroupSalarySearchPresenter mPresenter;
    /**
     * Page index sent with list queries; searchNoteDate resets it to 0, and resultSalaryList
     * treats 0 as a fresh result set.
     */
    private int page;
    /**
     * Current project from CurrentProjectUtils; nearly every method reads it without a null check,
     * so it must be set before this screen opens.
     */
    private Project mProject;
    /**
     * Range bounds are kept as timestamp strings and turned back into dates with Long.valueOf
     * wherever they are shown or sent, so they must always hold a number.
     */
    private String startTime;
    private String endTime;
    /**
     * Holds mList as its data, so a list position in the click listener is also an index into
     * mList.
     */
    private GroupSalarySearchAdapter mAdapter;
    /**
     * Filled by resultSalaryList and cleared by searchNoteDate; the adapter reads this same
     * instance.
     */
    private final List<SearchSalaryListInfo> mList = new ArrayList<>();
    /**
     * Built in updateUI and reused by updatePickerView, so updateUI must run before the time panel
     * can open.
     */
    private TimePickUtils mTimePicker;
    public static String BORROWTYPE = "PB29011";//借款
    public static String SALARTTYPE = "PB29021";//工资
    /**
     * Set only in initView, to SALARTTYPE, and sent with every list query and export.
     */
    private String amtType;//收支类型的prm的id
    /**
     * Status chosen in the type panel but not yet applied; the type buttons change it, and opening
     * the time panel or tapping the backdrop puts it back to confirmedStatus.
     */
    private String status;
    /**
     * Status that was last applied with the type confirm button.
     */
    private String confirmedStatus;
    /**
     * Project role code read in initView; the item click listener blocks role PJ85002.
     */
    private String mRoleType;
    /**
     * Picks which bound updatePickerView uses to set the picker's starting date.
     */
    private boolean isStartTime = true;

    @Override
    protected BasePresenter createPresenter() {
        // The presenter returned here is cast back to GroupSalarySearchPresenter in initView
        // through the inherited presenter field.
        return new GroupSalarySearchPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Views must be bound before the code below uses them.
        ButterKnife.bind(this, this);
        setTitle(getString(R.string.salary_statistic));
        mLayoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2C65FB));
        mPresenter = (GroupSalarySearchPresenter) presenter;
        mProject = CurrentProjectUtils.getCurrentProject();
        // Default start is the project's creation date, parsed with the YEAR_MONTH_DAY pattern
        // into a timestamp string.
        startTime = TimeUtils.dateToStamp(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY);
        // Default end is the current time, turned into a string so it matches startTime.
        endTime = CurrentTimeUtils.getCurrentTime() + "";
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mAdapter = new GroupSalarySearchAdapter(R.layout.group_search_salary_note_item, mList);
        recyclerview.setAdapter(mAdapter);
        // List queries start with the salary income type and status PJ00000, which setTypeView
        // labels "全部" (all); confirmedStatus starts the same, so the backdrop revert has nothing
        // to undo.
        amtType = SALARTTYPE;
        status = "PJ00000";
        confirmedStatus = status;
        mRoleType=mProject.getPrjRole();
        // Fills the range label first; updateUI then reads the same startTime and endTime to set
        // the picker's initial dates.
        updateTimeView(startTime, endTime);
        updateUI();
    }

    private void updateUI() {
        // The cover image loads only when the project has an image path; otherwise the layout's
        // own image stays.
        if (!TextUtils.isEmpty(mProject.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mProject.getImageUrl(), this, ivEnterpriseCover, R.mipmap.icon_enterprise);
        }
        tvEnterpriseCreator.setText("拥有者：" + mProject.getUserName());
        tvEnterpriseTime.setText("创建时间：" + TimeUtils.date2Stamp2Data(mProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        tvEnterpriseName.setText(mProject.getPrjNm());
        String beforeTime = TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String afterTime = TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        // The callback runs when the user confirms a range in the inline picker hosted in
        // flPickerLayout.
        mTimePicker = TimePickUtils.getInstance().getTimePicker(this, beforeTime, afterTime, flPickerLayout, (beforeTime1, afterTime1) -> {
            // Both picked dates are reformatted to the YEAR_MONTH_DAY pattern and parsed as longs
            // for the order check; if the start number is larger, a toast is shown and the range,
            // overlay and list stay unchanged.
            String newStartTime = TimeUtils.date2Stamp2Data(beforeTime1, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY);
            String newEndTime = TimeUtils.date2Stamp2Data(afterTime1, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY);
            if (Long.parseLong(newStartTime) > Long.parseLong(newEndTime)) {
                showToast("起始时间不能大于结束时间");
                return;
            }
            // Only a valid range is stored; the overlay is then closed, scrolling is unlocked and
            // the list is queried again.
            startTime = TimeUtils.dateToStamp(beforeTime1, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            endTime = TimeUtils.dateToStamp(afterTime1, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            updateTimeView(startTime, endTime);
            rlViewCover.setVisibility(View.GONE);
            nestScroll.setScrollingEnabled(true);
            searchNoteDate();
        }, new boolean[]{true, true, true, false, false, false});
    }

    private void updateTimeView(String startTime, String endTime) {
        // Label is both bounds in the YEAR_MONTH_DAY_COMPLETE_STRUCTURE pattern joined by a
        // hyphen.
        String time = TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + "-" + TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        tvTimeStart.setText(time);
    }

    @Override
    protected void initData() {
        // The overall totals are requested with only the project id, here in initData, so later
        // filter changes do not refresh them.
        mPresenter.searchSalaryStatistic(mProject.getId());
        searchNoteDate();
        // Asks UpdateProjectUtils to check the project role, with no listener set in this method.
        UpdateProjectUtils.getInstance().deviceProjectRole();

    }


    private void searchRoleUpdate() {
        UpdateProjectUtils.getInstance()
                .setUpdateListener((String type) -> UpdateRemindDialog.instance()
                        .setType(type)
                        .setOnItemListener(() -> {
                            finish();
                            EventBus.getDefault().post(new EnterpriseExchangeEvent());
                        }).show(getSupportFragmentManager(), ""))
                .deviceProjectRole();
    }


    @Override
    protected int getTitleContentView() {
        return R.layout.activity_group_salary_search;
    }

    @Override
    public void resultSalaryList(List<SearchSalaryListInfo> list) {
        // A non-empty page is appended; on page 0 the list is cleared first so it replaces earlier
        // rows. For example, 3 rows on page 0 leave exactly 3 rows shown.
        if (list.size() > 0) {
            if (page == 0) {
                mList.clear();
            }
            mList.addAll(list);
            // The adapter gets the current status and amtType before the rows are set, so it draws
            // them for the filter the query used.
            mAdapter.setStatus(status);
            mAdapter.setAmtType(amtType);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            // An empty result shows the no-data view only on page 0; on any other page it just
            // ends load-more and keeps the rows already shown.
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        // Hides the loading view shown by searchNoteDate, whether or not rows came back.
        hideLoading();
    }


    @Override
    public void resultSalaryTimeStatistic(SearchSalaryStatistic searchSalaryStatistic) {
    }

    @Override
    public void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic) {
        // A null statistic leaves all four totals unchanged.
        if (searchSalaryStatistic != null) {
            // Each amount is first formatted to two decimals and then parsed as a BigDecimal, so
            // the subtraction is done in decimal and not in double.
            BigDecimal b1 = new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt()));
            BigDecimal b2 = new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureAprAmt()));
            BigDecimal b3 = new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt()));
            // The not-sent amount is recorded minus approved minus paid; for example 1000.00 -
            // 200.00 - 300.00 gives 500.00 in tvAllNotSend.
            BigDecimal should = b1.subtract(b2).subtract(b3);
            NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt());
            tvAllShouldSend.setText(NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt()));
            NumberUtils.format2(should.doubleValue());
            tvAllNotSend.setText(NumberUtils.format2(should.doubleValue()));
            NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt());
            tvSalarySure.setText(NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt()));
            NumberUtils.format2(searchSalaryStatistic.getAllUnSurePayAmt());
            // Of the four totals, only the unconfirmed paid amount gets the "元" suffix.
            tvSalaryNotSure.setText(NumberUtils.format2(searchSalaryStatistic.getAllUnSurePayAmt()) + "元");
        }
    }


    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Also hides the loading view so a failed query does not leave it on screen.
        showToast(errorCode.getMessage());
        hideLoading();
    }


    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Role PJ85002 gets a no-permission toast and cannot open a member's salary details.
            if(!TextUtils.isEmpty(mRoleType)&&mRoleType.equals("PJ85002")){
                showToast(getString(R.string.have_not_permission_to_manager));
                return;
            }
            // Copies the clicked row's customer id, image, first name, login and user id into a
            // SalarySendMember and opens the salary send manager with the false flag.
            SalarySendMember member = new SalarySendMember();
            member.setCstId(mList.get(position).getCstId());
            member.setImageUrl(mList.get(position).getImageUrl());
            member.setFirstName(mList.get(position).getFirstName());
            member.setLogin(mList.get(position).getLogin());
            member.setUserId(mList.get(position).getUserId());
            ARouterUtils.startSalarySendManagerActivity(member, false);

        });
    }


    @OnClick({R.id.ll_choose_time, R.id.tv_sure_all, R.id.tv_sure, R.id.tv_not_sure,
            R.id.view_bg, R.id.tv_today, R.id.tv_tomorrow, R.id.ll_choose_type, R.id.tv_type_sure, R.id.ll_download_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_time:
                // Opening the time panel drops any type choice that was not confirmed, then shows
                // the date layout with the time header highlighted.
                status = confirmedStatus;
                updateChooseView(View.VISIBLE, View.GONE, tvTimeChooseTitle, ivTimeChooseImage, tvTypeChooseTitle, ivTypeChooseImage);
                updatePickerView();
                break;
            case R.id.tv_sure_all:
                // The three type buttons only change the pending status and its highlight; nothing
                // is queried until tv_type_sure.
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
            case R.id.view_bg:
                // Tapping the backdrop closes the overlay without applying anything and puts the
                // pending status back.
                status = confirmedStatus;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                updateChooseView();
                break;
            case R.id.tv_today:
                // Today sets both bounds to the current time, giving a one-day range, and queries
                // at once.
                String today = CurrentTimeUtils.getCurrentTime() + "";
                endTime = today;
                startTime = today;
                updateTimeView(startTime, endTime);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                updateChooseView();
                searchNoteDate();
                break;
            case R.id.tv_tomorrow:
                // Sets both bounds to the value from DateUtil.getCurrentLastDay(), then closes the
                // overlay and queries the same way as the today button.
                String tomorrow = DateUtil.getCurrentLastDay() + "";
                endTime = tomorrow;
                startTime = tomorrow;
                updateTimeView(startTime, endTime);
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                updateChooseView();
                searchNoteDate();
                break;
            case R.id.ll_choose_type:
                // Same overlay as the time panel with the layouts and highlighted header swapped;
                // the type buttons are recoloured to match the current status.
                updateChooseView(View.GONE, View.VISIBLE, tvTypeChooseTitle, ivTypeChooseImage, tvTimeChooseTitle, ivTimeChooseImage);
                updateTypeView();
                break;
            case R.id.tv_type_sure:
                // Applies the pending status, queries with it and then updates the type header
                // label to that status.
                confirmedStatus = status;
                rlViewCover.setVisibility(View.GONE);
                nestScroll.setScrollingEnabled(true);
                searchNoteDate();
                updateChooseView();
                setTypeView();
                break;
            case R.id.ll_download_file:
                // Continues only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    // Export needs VIP on the project's corporation; a VIP whose storage
                    // permissions are missing first sees an explanation dialog whose confirm runs
                    // the permission request.
                    VipUtils.deviceIsVip(mProject.getCorporationId(), isVip -> {
                        if (isVip) {
                            if (!XXPermissions.isGranted(this, PermissionUtils.getStoragePermissions())) {
                                CommonDialog.instance()
                                        .setRightText(getString(R.string.agree))
                                        .setTitle(getString(R.string.permission_introdece_title))
                                        .setText(getString(R.string.permission_introduce))
                                        .setSureListener(dialogView -> showPermission())
                                        .show(getSupportFragmentManager(), "");
                            } else {
                                showPermission();
                            }

                        } else {
                            // A non-VIP sees a prompt; on confirm, only roles PJ85004 or PJ85001
                            // of the EP project open the VIP page, and for any other role the
                            // dialog just closes.
                            CommonSureDialog.instance()
                                    .setTitleText("成为VIP")
                                    .setContextText(getString(R.string.vip_can_use_current_function))
                                    .setOnItemListener(() -> {
                                        Enterprise epProject = CurrentProjectUtils.getEPProject();
                                        if ("PJ85004".equals(epProject.getPrjRole()) || "PJ85001".equals(epProject.getPrjRole())) {
                                            ARouterUtils.startVIPDisplayActivity(epProject);
                                        }
                                    }).show(getSupportFragmentManager(), "");
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    private void showPermission() {
        // The export goes on only when every requested permission is granted; otherwise a toast
        // asks for storage access and the app's permission settings page opens.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request((permissions, all) -> {
                    if (all) {
                        showDownloadDialog();
                    } else {
                        showToast("请在设置中给予存储权限");
                        PermissionPageUtils.getInstance(this).OpenPermissionPage();
                    }

                });
    }

    private void showDownloadDialog() {
        CommonSureDialog.instance()
                .setTitleText("导出数据")
                .setContextText("是否导出数据到本地？")
                .setOnItemListener(new CommonSureDialog.OnItemListener() {
                    @Override
                    public void onItemListener() {
                        // The download URL holds the project id, both bounds in the
                        // YEAR_MONTH_DAY_DEVIDE pattern, amtType and the current status as type,
                        // the same filters as the list query; the file is named from the project
                        // name, "工资统计" and today's date, as .xlsx.
                        ARouterUtils.startFileDownloadActivity(AppConstant.Download.GROUP_SALARY_FILE + mProject.getId() + "?startDate=" + TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE) + "&endDate=" + TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE) + "&amtType=" + amtType + "&type=" + status, mProject.getPrjNm() + "工资统计" + TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY) + ".xlsx");
                    }
                })
                .show(getSupportFragmentManager(), "");

    }


    private void updateTypeView() {
        // Blue marks the button that matches status and the other two turn black; a status other
        // than the three codes leaves the colours as they were.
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
        int year, month, day;
        if (isStartTime) {
            // The chosen bound is split into year, month and day by formatting it with
            // single-field patterns and parsing each part.
            year = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "yyyy"));
            month = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "MM"));
            day = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(startTime), "dd"));
        } else {
            year = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "yyyy"));
            month = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "MM"));
            day = Integer.parseInt(TimeUtils.timeStamp2Date(Long.valueOf(endTime), "dd"));
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so a stored month "03" becomes index 2.
        calendar.set(year, month - 1, day);
        // The picker is reset and then shown at that date; the presenter then links the shown
        // picker to the scroll view through reverseScroll.
        mTimePicker.setInitUI();
        TimePickerView timePickerView = mTimePicker.show(calendar);
        mPresenter.reverseScroll(timePickerView, nestScroll);
    }


    private void setTypeView() {
        // The type header shows the status just applied: "未确认" (unconfirmed), "已确认" (confirmed) or
        // "全部" (all).
        if (status.equals("PJ80002")) {
            tvTypeChooseTitle.setText("未确认");
        } else if (status.equals("PJ80001")) {
            tvTypeChooseTitle.setText("已确认");
        } else if (status.equals("PJ00000")) {
            tvTypeChooseTitle.setText("全部");
        }

    }


    /**
     * The parameters hide the fields of the same names; the first title and icon pair is drawn as
     * active and the second as inactive, and callers swap the pairs for the time and type panels.
     */
    private void updateChooseView(int visible, int gone, TextView tvTimeChooseTitle, ImageView ivTimeChooseImage, TextView tvTypeChooseTitle, ImageView ivTypeChooseImage) {
        // Opening either panel shows the cover and locks the scroll view; each path that closes
        // the cover unlocks it again.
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
     * Both headers go back to blue with the down icon; this does not hide the cover, so callers do
     * that themselves.
     */
    private void updateChooseView() {
        tvTimeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTimeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
        tvTypeChooseTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
        ivTypeChooseImage.setImageResource(R.mipmap.icon_note_statistic_down);
    }


    private void searchNoteDate() {
        // A new search always starts at page 0 with an empty list pushed to the adapter, so old
        // rows disappear before results arrive.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        // Two queries are sent with the same project, range, amtType and status: one for the range
        // totals and one for the first list page.
        mPresenter.searchSalaryTimeStatistic(mProject.getId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), amtType, status);
        mPresenter.searchSalaryListStatistic(mProject.getId(), TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), amtType, status, page);
        updateChooseView();
        // The loading view stays until resultSalaryList or onErrorCode hides it.
        showLoading();

    }
}
