/*
 * Lists daily check-in counts for the month held in mMonth and for the project from the "project"
 * extra, with buttons that move a month back or forward. Tapping a day opens SignMemberDialog with
 * that day's counts and requests its check-in records, which fill the lower list. Deleting a
 * record asks for confirmation, then reloads the month and the open day. loadMonth is the single
 * entry point for a month change: it resets the day panel and shows loading, which
 * monthSignStatistic hides.
 */
package com.pelvavia.labour.ui.signin;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.MonthSignInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SignInDetailInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.constract.SignMonthStatisticContract;
import com.pelvavia.labour.ui.signin.dialog.SignMemberDialog;
import com.pelvavia.labour.ui.signin.presenter.SignMonthStatisticPresenter;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 考勤月统计：extra "project"。按月列出每天的签到/未签到人数，点某天弹出当天人数并列出当天签到记录，
 * 记录可删除。
 */
@Route(path = "/ui/sign/SignMonthStatisticActivity")
public class SignMonthStatisticActivity extends BaseTitleBarActivity<SignMonthStatisticPresenter>
        implements SignMonthStatisticContract.View {
    private TextView tvProjectName;
    private TextView tvMonth;
    private TextView tvLastMonth;
    private TextView tvNextMonth;
    private TextView tvDay;
    private RecyclerView recyclerview;
    private RecyclerView recyclerviewDay;

    private Project mProject;
    /**
     * Starts at the current date; only year and month are read, so day-of-month clamping when
     * months are added, such as 31 March going back to 28 or 29 February, does not affect the
     * request.
     */
    private final Calendar mMonth = Calendar.getInstance();
    /**
     * The day whose records are open; loadMonth clears it, and deleteSignResult uses it to reload
     * that day.
     */
    private MonthSignInfo mSelectDay;
    /**
     * The same list objects are handed to the adapters and to setNewData, so they are cleared and
     * refilled in place rather than replaced.
     */
    private final List<MonthSignInfo> mMonthList = new ArrayList<>();
    private final List<SignInDetailInfo> mDayList = new ArrayList<>();
    private MonthAdapter mMonthAdapter;
    private DayAdapter mDayAdapter;

    @Override
    protected SignMonthStatisticPresenter createPresenter() {
        return new SignMonthStatisticPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_sign_month_statistic;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("考勤统计");
        tvProjectName = findViewById(R.id.tv_project_name);
        tvMonth = findViewById(R.id.tv_month);
        tvLastMonth = findViewById(R.id.tv_last_month);
        tvNextMonth = findViewById(R.id.tv_next_month);
        tvDay = findViewById(R.id.tv_day);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerviewDay = findViewById(R.id.recyclerview_day);
        mProject = (Project) getIntent().getSerializableExtra("project");
        tvProjectName.setText(mProject.getPrjNm());
        mMonthAdapter = new MonthAdapter(R.layout.sign_month_item, mMonthList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mMonthAdapter);
        mDayAdapter = new DayAdapter(R.layout.sign_day_item, mDayList);
        recyclerviewDay.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewDay.setAdapter(mDayAdapter);
    }

    @Override
    protected void initData() {
        loadMonth();
    }

    @Override
    protected void initListener() {
        tvLastMonth.setOnClickListener(v -> {
            mMonth.add(Calendar.MONTH, -1);
            loadMonth();
        });
        tvNextMonth.setOnClickListener(v -> {
            mMonth.add(Calendar.MONTH, 1);
            loadMonth();
        });
        mMonthAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelectDay = mMonthList.get(position);
            // The dialog and the detail request start together; the records arrive in
            // daySignDetailData.
            SignMemberDialog.instance().setProject(mProject).setYMD(mSelectDay)
                    .show(getSupportFragmentManager(), "");
            presenter.prjSignDayDate(mProject.getId(), mSelectDay.getSignDate());
        });
        mDayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only tv_delete clicks reach here, because convert registers just that child.
            if (view.getId() == R.id.tv_delete) {
                SignInDetailInfo info = mDayList.get(position);
                CommonDialog.instance()
                        .setTitle("删除签到记录")
                        .setText("确定删除" + info.getUserName() + "的签到记录吗？")
                        .setSureListener(v -> {
                            showLoading();
                            // Loading is hidden again in deleteSignResult or onErrorCode.
                            presenter.deleteWorkerSign(info.getId());
                        }).show(getSupportFragmentManager(), "");
            }
        });
    }

    private void loadMonth() {
        tvMonth.setText(TimeUtils.timeStamp2Date(mMonth.getTimeInMillis(), TimeUtils.YEAR_MONTH_COMPLETE_STRUCTURE));
        mSelectDay = null;
        mDayList.clear();
        mDayAdapter.setNewData(mDayList);
        tvDay.setText("");
        showLoading();
        // Calendar.MONTH is zero-based, so for March transMonth receives 2, and its result is
        // joined to the year with a hyphen.
        presenter.signMonthData(mProject.getId(),
                mMonth.get(Calendar.YEAR) + "-" + presenter.transMonth(mMonth.get(Calendar.MONTH)));
    }

    @Override
    public void monthSignStatistic(List<MonthSignInfo> data) {
        // Hides the loading shown by loadMonth; the day-detail requests never show it.
        hideLoading();
        mMonthList.clear();
        mMonthList.addAll(data);
        mMonthAdapter.setNewData(mMonthList);
    }

    @Override
    public void daySignDetailData(List<SignInDetailInfo> data) {
        // If the month changed after the request was sent, mSelectDay is null and the header stays
        // empty while the list still fills.
        tvDay.setText(mSelectDay == null ? "" : mSelectDay.getSignDate() + " 签到记录");
        mDayList.clear();
        mDayList.addAll(data);
        mDayAdapter.setNewData(mDayList);
    }

    @Override
    public void deleteSignResult() {
        hideLoading();
        showToast("删除成功");
        // Kept before loadMonth, which nulls mSelectDay and empties the day list; the day is then
        // restored and its records fetched again, so the deleted record disappears.
        MonthSignInfo day = mSelectDay;
        // loadMonth shows loading again right after it was hidden above, and monthSignStatistic
        // hides it.
        loadMonth();
        if (day != null) {
            mSelectDay = day;
            presenter.prjSignDayDate(mProject.getId(), day.getSignDate());
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        hideLoading();
        showToast(errorCode.getMessage());
    }

    /**
     * Each row is one day: its date and its checked-in and not-checked-in head counts.
     */
    class MonthAdapter extends BaseQuickAdapter<MonthSignInfo, BaseViewHolder> {
        MonthAdapter(int layoutResId, List<MonthSignInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MonthSignInfo item) {
            helper.setText(R.id.tv_date, item.getSignDate());
            helper.setText(R.id.tv_sign_count, "签到：" + item.getSignDays() + "人");
            helper.setText(R.id.tv_unsign_count, "未签到：" + item.getUnSignDays() + "人");
        }
    }

    class DayAdapter extends BaseQuickAdapter<SignInDetailInfo, BaseViewHolder> {
        DayAdapter(int layoutResId, List<SignInDetailInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SignInDetailInfo item) {
            // Registers the delete child so that setOnItemChildClickListener receives its taps.
            helper.addOnClickListener(R.id.tv_delete);
            helper.setText(R.id.tv_name, item.getUserName());
            helper.setText(R.id.tv_sign_in_time, "上班：" + transTime(item.getSignInDt()));
            helper.setText(R.id.tv_sign_out_time, "下班：" + transTime(item.getSignOutDt()));
        }

        private String transTime(String time) {
            // An empty or null time shows 未打卡; otherwise a full timestamp ending in 08:30:15 is
            // cut to 08:30.
            return TextUtils.isEmpty(time) ? "未打卡" : TimeUtils.date2Stamp2Data(time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        }
    }
}
