/*
 * Configures a project's schedule for output-value reporting: start and end dates, a reporting
 * cycle in months (costCycleTime) and a reporting day of the month (costTimeDay). verity() then
 * splits the date range into consecutive CostTimeInfo periods, which the RecyclerView shows. The
 * date pickers write mStartTime and mEndTime, the two dialogs write the cycle and day, and
 * verity() rebuilds mCostTimeInfos from all four, returning true only when both dates are set.
 * Presenter callbacks refill that same list, restore the stored settings and switch between the
 * editable layout and the saved summary through updateSavaUI. initUIData must run first, because
 * it builds the adapter over mCostTimeInfos and the shared picker.
 */
package com.pelvavia.labour.ui.cost;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.calendar.CalendarUtils;
import com.pelvavia.labour.module.CostDataInfo;
import com.pelvavia.labour.module.CostTimeInfo;
import com.pelvavia.labour.module.NoteMemberInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.cost.adapter.RVCostSettingAdapter;
import com.pelvavia.labour.ui.cost.dialog.CostTimeDayDialog;
import com.pelvavia.labour.ui.cost.dialog.CostTimeDialog;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.SpUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registered under this route path for ARouter navigation. The fields used here, such as mProject,
 * mEnterprise, presenter, the views and mCostTimeInfos, are inherited, not declared in this class.
 */
@Route(path = "/ui/cost/CostSettingActivity")
public class CostSettingActivity extends BaseCostSettingActivity {
    /**
     * 时间空间，给项目时间使用
     */
    private AndroidTimePickerUtils mPickerUtils;


    /**
     * The order matters: initUI needs mProject already set, the adapter wraps the existing
     * mCostTimeInfos list, and the picker must exist before either date dialog can open.
     */
    @Override
    protected void initUIData() {
        initUI();
        initRV();
        initTimePickerUtils();
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        tvProjectName.setText(mProject.getPrjNm());
        // Defaults used until a dialog or the stored project settings replace them: a one-month
        // cycle with the 15th as the reporting day.
        costCycleTime = 1;
        costTimeDay = 15;
    }

    /**
     * 初始化开关
     */
    private void initSignBtn() {
        // The switch is on, and both steps are visible, only when the project's amount-relation
        // value is exactly "PJ90001". getCostInfo writes that value after periods are loaded.
        if ("PJ90001".equals(mProject.getProjectAmtRelation())) {
            swBtn.setChecked(true);
            tvSwbStatus.setText("开");
            llStepOne.setVisibility(View.VISIBLE);
            llStepTwo.setVisibility(View.VISIBLE);
        } else {
            swBtn.setChecked(false);
            tvSwbStatus.setText("关");
            llStepOne.setVisibility(View.GONE);
            llStepTwo.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化RV
     */
    private void initRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        // The adapter holds this exact list instance, so every later refresh clears and refills it
        // in place rather than replacing it.
        mRvCostSettingAdapter = new RVCostSettingAdapter(R.layout.cost_setting_layout, mCostTimeInfos);
        recyclerview.setAdapter(mRvCostSettingAdapter);
        mRvCostSettingAdapter.bindToRecyclerView(recyclerview);
    }

    /**
     * 验证数据
     *
     * @return
     */
    @Override
    protected boolean verity() {
        // Both dates must be present; only then does transformData rebuild the period list, so a
        // successful verity() always leaves mCostTimeInfos recomputed.
        if (TextUtils.isEmpty(mStartTime)) {
            showToast("请选择项目开始时间");
            return false;
        }
        if (TextUtils.isEmpty(mEndTime)) {
            showToast("请选择项目结束时间");
            return false;
        }
        transformData();
        return true;
    }

    /**
     * 数据转换
     * 一个项目可能不再一个自然月
     * 此处不管多少自然月，对齐产值申报模板
     * 1.计算每个月的的起始和结束时间
     * 2.计算分为多少个月
     * 3.将所有时间放在RV中展示
     */
    private void transformData() {
        mCostTimeInfos.clear();
        //1.计算每个月的的起始和结束时间
        //第一次申报时间
        String startTime = mStartTime;
        //第一次申报时间拆分成年月日
        String[] strings = presenter.getYMDData(startTime);
        //生成一次产值申报时间集合，首次，和不是首次计算方法不一样
        CostTimeInfo costTimeInfo = new CostTimeInfo();
        // The first period always starts on the project start date. The month of its end depends
        // on whether the start day falls before the reporting day.
        costTimeInfo.setStartDt(startTime);
        costTimeInfo.setPrjId(mProject.getId());
        costTimeInfo.setCorpId(mEnterprise.getId());
        costTimeInfo.setSetSts(PB01001);
        //拿到第一个起始日期的当月天数
        int dayOfMonth = CalendarUtils.getMonthDays(Integer.parseInt(strings[0]), Integer.valueOf(strings[1]) - 1);
        //申报时间减去开始日期绝对值小于申报日期
        // 这里处理需要周期按照自然月来处理
        String firstNextTimeEndTime;
        // A start day before the reporting day, and not the last day of its month, puts the first
        // end cycle-1 months later. Example: start 2021-03-10, cycle 1, day 15 gives month
        // 3+1-1=3. March has 31 days, which is at least 15, so the end is 2021-03-15.
        if (Integer.parseInt(strings[2]) < costTimeDay && Integer.parseInt(strings[2]) != dayOfMonth) {
            //当前月+周期时间-1 <= 12
            if ((Integer.valueOf(strings[1]) + costCycleTime - 1) <= 12) {
                // The month passed here is the target month minus one (zero-based). If that month
                // is shorter than costTimeDay, its own length is used, so the end is clamped to
                // the month's last day.
                int dayOfMonthNext = CalendarUtils.getMonthDays(Integer.parseInt(strings[0]), Integer.valueOf(strings[1]) + costCycleTime - 1 - 1);
                if (dayOfMonthNext >= costTimeDay) {
                    firstNextTimeEndTime = strings[0] + presenter.targetMonthDay2(Integer.valueOf(strings[1]) + costCycleTime - 1) + presenter.targetMonthDay2(costTimeDay);
                } else {
                    firstNextTimeEndTime = strings[0] + presenter.targetMonthDay2(Integer.valueOf(strings[1]) + costCycleTime - 1) + dayOfMonthNext;
                }
            } else {
                //跨年
                int dayOfMonthNext = CalendarUtils.getMonthDays(Integer.parseInt(strings[0]) + 1, Integer.valueOf(strings[1]) + costCycleTime - 1 - 12 - 1);
                // The target month passed December, so the year is incremented and 12 is taken off
                // the month. Example: start 2021-11-05, cycle 3, day 15 gives month 11+3-1=13, so
                // the end falls in January 2022.
                if (dayOfMonthNext >= costTimeDay) {
                    firstNextTimeEndTime = (Integer.valueOf(strings[0]) + 1) + presenter.targetMonthDay2(Integer.valueOf(strings[1]) + costCycleTime - 1 - 12) + presenter.targetMonthDay2(costTimeDay);
                } else {
                    firstNextTimeEndTime = (Integer.valueOf(strings[0]) + 1) + presenter.targetMonthDay2(Integer.valueOf(strings[1]) + costCycleTime - 1 - 12) + dayOfMonthNext;
                }
            }
        } else {
            // Otherwise the first end lands a full cycle later. Example: start 2021-03-20, cycle
            // 1, day 15 gives month 4. April has 30 days, so the end is 2021-04-15.
            if ((Integer.valueOf(strings[1]) + costCycleTime) <= 12) {
                int dayOfMonthNext = CalendarUtils.getMonthDays(Integer.parseInt(strings[0]), Integer.valueOf(strings[1]) + costCycleTime - 1);
                if (dayOfMonthNext >= costTimeDay) {
                    firstNextTimeEndTime = strings[0] + presenter.targetMonthDay2(Integer.valueOf(strings[1]) + costCycleTime) + presenter.targetMonthDay2(costTimeDay);
                } else {
                    firstNextTimeEndTime = strings[0] + presenter.targetMonthDay2(Integer.valueOf(strings[1]) + costCycleTime) + dayOfMonthNext;
                }
            } else {
                //跨年
                int dayOfMonthNext = CalendarUtils.getMonthDays(Integer.parseInt(strings[0]) + 1, Integer.valueOf(strings[1]) + costCycleTime - 12 - 1);
                // Cross-year case of the full-cycle branch. Example: start 2021-12-20, cycle 1
                // gives month 13, so the end is January 2022 on the 15th.
                if (dayOfMonthNext >= costTimeDay) {
                    firstNextTimeEndTime = (Integer.valueOf(strings[0]) + 1) + presenter.targetMonthDay2(Integer.valueOf(strings[1]) + costCycleTime - 12) + presenter.targetMonthDay2(costTimeDay);
                } else {
                    firstNextTimeEndTime = (Integer.valueOf(strings[0]) + 1) + presenter.targetMonthDay2(Integer.valueOf(strings[1]) + costCycleTime - 12) + dayOfMonthNext;
                }
            }
        }

        //这里判断下firstNextTimeEndTime是否大于输入的结束时间，如果大于放入结束时间
        if (presenter.targetTimeIsMax(firstNextTimeEndTime, mEndTime)) {
            // The stored end is cut back to the project end when the computed end passes it. The
            // next start is still derived from the uncut computed end.
            costTimeInfo.setEndDt(mEndTime);
        } else {
            costTimeInfo.setEndDt(firstNextTimeEndTime);
        }
        //下一次填写调节起始时间 = firstEndTime+1天
        String firstNextStartTime = presenter.getDayAdd(firstNextTimeEndTime, 1);
        //添加到以列表
        mCostTimeInfos.add(costTimeInfo);
        // If the first period already reaches the project end, the list holds a single period and
        // the loop is skipped.
        if (costTimeInfo.getEndDt().equals(mEndTime)) {
            //第一个结束时间= 项目结束时间
            return;
        }

        String nextStartTime = firstNextStartTime;
        // The loop stops only when the last period's end string equals mEndTime. The cut to
        // mEndTime below is what eventually makes them equal.
        while (!mCostTimeInfos.get(mCostTimeInfos.size() - 1).getEndDt().equals(mEndTime)) {
            //生成一次产值申报时间集合，首次，和不是首次计算方法不一样
            CostTimeInfo nextCostTimeInfo = new CostTimeInfo();
            //产值申报填写起始时间
            nextCostTimeInfo.setStartDt(nextStartTime);
            //根据第二期起始时间加上产值申报周期得到当前申报时间
            String targetMonth = presenter.getMonthAdd(firstNextStartTime, (costCycleTime * mCostTimeInfos.size()));
            //本次申报时间拆分成年月日
            String[] dateStrings = presenter.getYMDData(targetMonth);
            // Every target is computed from the same anchor, firstNextStartTime, plus cycle times
            // the number of periods so far, so a clamp in one period never shifts later ones.
            // Example: anchor 2021-03-16, cycle 1, one period so far gives 2021-04-16. Its day
            // differs from 15, so it is reset to the 15th.
            if (Integer.valueOf(dateStrings[2]) != costTimeDay) {
                //实际产值申报时间和给定时间不一样，规约到月末
                int dayOfMonth2 = CalendarUtils.getMonthDays(Integer.valueOf(dateStrings[0]), Integer.valueOf(dateStrings[1]) - 1);
                // A month no longer than the reporting day uses its last day instead. Example: day
                // 31 in April gives the 30th.
                if (dayOfMonth2 <= costTimeDay) {
                    targetMonth = dateStrings[0] + dateStrings[1] + presenter.targetMonthDay2(dayOfMonth2);
                } else {
                    targetMonth = dateStrings[0] + dateStrings[1] + presenter.targetMonthDay2(costTimeDay);
                }
            }
            //将产值申报截至时间赋值
            //这里判断下targetMonth是否大于输入的结束时间，如果大于放入结束时间
            if (presenter.targetTimeIsMax(targetMonth, mEndTime)) {
                // Same cut as for the first period. The next start below uses the uncut
                // targetMonth.
                nextCostTimeInfo.setEndDt(mEndTime);
            } else {
                nextCostTimeInfo.setEndDt(targetMonth);
            }
            //下一次填写调节起始时间 = targetMonth+1天
            nextStartTime = presenter.getDayAdd(targetMonth, 1);
            // Every generated period carries the project id, the enterprise id and the same
            // PB01001 status as the first one.
            nextCostTimeInfo.setPrjId(mProject.getId());
            nextCostTimeInfo.setCorpId(mEnterprise.getId());
            nextCostTimeInfo.setSetSts(PB01001);
            mCostTimeInfos.add(nextCostTimeInfo);
        }
    }

    /**
     * 显示项目开始时间
     *
     * @param view
     */
    @Override
    protected void showStartTimeDialog(View view) {

        // Opens the picker on the current start date, or on today's date when none is set yet.
        // Passing view lets onTimeSelect tell which field was tapped.
        if (!TextUtils.isEmpty(mStartTime)) {
            String date = mStartTime;
            //拿到月份数据需要减去1，格式为:2020-04-01,如果为空获取当前日期
            String[] showDate = presenter.getYMDData(date);
            Calendar selectedDate = Calendar.getInstance();
            // Calendar months are zero-based, hence the minus one on the parsed month.
            selectedDate.set(Integer.valueOf(showDate[0]), Integer.valueOf(showDate[1]) - 1, Integer.valueOf(showDate[2]));
            mPickerUtils.show(selectedDate, view);
        } else {
            String date = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY);
            //拿到月份数据需要减去1，格式为:2020-04-01,如果为空获取当前日期
            String[] showDate = presenter.getYMDData(date);
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Integer.valueOf(showDate[0]), Integer.valueOf(showDate[1]) - 1, Integer.valueOf(showDate[2]));
            mPickerUtils.show(selectedDate, view);
        }
    }

    /**
     * 显示结束时间
     */
    @Override
    protected void showEndTimeDialog(View view) {
        // Mirrors showStartTimeDialog for the end date and opens the same picker instance.
        if (!TextUtils.isEmpty(mEndTime)) {
            String date = mEndTime;
            //拿到月份数据需要减去1，格式为:2020-04-01,如果为空获取当前日期
            String[] showDate = presenter.getYMDData(date);
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Integer.valueOf(showDate[0]), Integer.valueOf(showDate[1]) - 1, Integer.valueOf(showDate[2]));
            mPickerUtils.show(selectedDate, view);
        } else {
            String date = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY);
            //拿到月份数据需要减去1，格式为:2020-04-01,如果为空获取当前日期
            String[] showDate = presenter.getYMDData(date);
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Integer.valueOf(showDate[0]), Integer.valueOf(showDate[1]) - 1, Integer.valueOf(showDate[2]));
            mPickerUtils.show(selectedDate, view);
        }
    }


    /**
     * 初始化年月日选择器，项目开始时间和结束时间公用
     * <p>
     * 只显示年月日，不显示时分秒
     */
    private void initTimePickerUtils() {
        // A single picker serves both fields. The view passed to show() comes back as v and
        // selects which date is written.
        mPickerUtils = AndroidTimePickerUtils.getInstance().getTimePicker(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any view other than the start-time row is treated as the end-time field.
                if (v == rlSetProjectStartTime) {
                    //项目开始时间需要小于首次记工记录 和 结束时间
                    if (!TextUtils.isEmpty(firstNoteTime)) {
                        //开始时间不能大于等于第一次记工时间
                        long firstNoteTimeLong = Long.valueOf(TimeUtils.dateToStamp(firstNoteTime, TimeUtils.YEAR_MONTH_DAY));
                        // Milliseconds are compared. A start on or after the first work record
                        // date is rejected, and mStartTime stays unchanged.
                        if (date.getTime() >= firstNoteTimeLong) {
                            showToast("项目起始时间要小于第一次记工时间");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(mEndTime)) {
                        //项目开始时间大于项目结束时间，需要提示，不让选中
                        long endLong = Long.valueOf(TimeUtils.dateToStamp(mEndTime, TimeUtils.YEAR_MONTH_DAY));
                        // A start on or after the current end is rejected as well.
                        if (date.getTime() >= endLong) {
                            showToast("项目结束时间要大于项目最后一次记工时间");
                            return;
                        }
                    }
                    // mStartTime is kept in the YEAR_MONTH_DAY format that the parsing and
                    // comparisons expect. The label uses the display format.
                    mStartTime = TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY);
                    tvSetProjectStartTime.setText(TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
                } else {
                    //项目结束时间大于最后一次记工
                    if (!TextUtils.isEmpty(lastNoteTime)) {
                        //结束时间不能小于等于最后一次记工
                        long lastNoteTimeLong = Long.valueOf(TimeUtils.dateToStamp(lastNoteTime, TimeUtils.YEAR_MONTH_DAY));
                        // The end must fall strictly after the last work record date and strictly
                        // after the start. Otherwise the selection is dropped.
                        if (date.getTime() <= lastNoteTimeLong) {
                            showToast("项目结束时间要大于最后一次记工时间");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(mStartTime)) {
                        //项目开始时间大于项目结束时间，需要提示，不让选中
                        long startLong = Long.valueOf(TimeUtils.dateToStamp(mStartTime, TimeUtils.YEAR_MONTH_DAY));
                        if (date.getTime() <= startLong) {
                            showToast("项目结束时间要大于项目开始时间");
                            return;
                        }
                    }
                    // Stored in the same YEAR_MONTH_DAY format that transformData compares against
                    // when it ends the loop.
                    mEndTime = TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY);
                    tvSetProjectEndTime.setText(TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
                }
            }
        }, new boolean[]{true, true, true, false, false, false});
    }


    /**
     * 产值申报周期弹框
     */
    @Override
    protected void showCostTimeDialog() {
        CostTimeDialog.instance().setSureListener(s -> {
            // Only the first character of the chosen text is parsed. For example, "3个月" gives a
            // cycle of 3.
            costCycleTime = Integer.parseInt(s.substring(0, 1));
            tvSetCostMonthTime.setText(s);
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * 产值申报时间弹框
     */
    @Override
    protected void showCostApplyTimeDialog() {
        CostTimeDayDialog.instance().setSureListener(s -> {
            // The last character is dropped before parsing. For example, "15日" gives a reporting
            // day of 15.
            costTimeDay = Integer.parseInt(s.substring(0, s.length() - 1));
            tvSetCostApplyTime.setText(s);
        }).show(getSupportFragmentManager(), "");
    }


    @Override
    public void getCostDataInfo(CostDataInfo infos) {
        hideLoading();
        if (infos != null) {
            // The role and user name of the project already held are kept and copied onto the
            // project that replaces it.
            String currentRole = mProject.getPrjRole();
            String userName = mProject.getUserName();
            mProject = infos.getProjectInfo();
            mProject.setPrjRole(currentRole);
            mProject.setUserName(userName);
            //设置开启关闭
            initSignBtn();
            //设置UI
            if (infos.getOutputValueSetList().size() > 0) {
                //切记不能直接mCostTimeInfos赋值，由于内存地址变化，导致无法刷新数据
                mCostTimeInfos.clear();
                // When saved periods exist, the list is refilled in place and the stored dates,
                // cycle and day are restored. The saved summary is then shown; otherwise the
                // editable layout is shown.
                mCostTimeInfos.addAll(infos.getOutputValueSetList());
                mRvCostSettingAdapter.setNewData(mCostTimeInfos);
                tvCostRemind.setText(getString(R.string.cost_permission_desc));
                tvSavaTime.setText("修改");
                tvSavaTime.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_deal_hollow_16_bg));
                tvSavaTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
                mStartTime = mProject.getScheStDt();
                mEndTime = mProject.getScheFnDt();
                // Integer.valueOf throws NumberFormatException if the stored cycle or day is not a
                // number.
                costCycleTime =   Integer.valueOf(mProject.getAmtVerifyCycle());
                costTimeDay =   Integer.valueOf(mProject.getVerifyTimePoint());
                updateSavaUI(true);
            } else {
                updateSavaUI(false);
            }
        }
    }

    @Override
    public void getCostInfo(List<CostTimeInfo> costTimeInfos) {
        hideLoading();
        // An empty result changes nothing except hiding the loading state.
        if (costTimeInfos.size() > 0) {
            mCostTimeInfos.clear();
            mCostTimeInfos.addAll(costTimeInfos);
            mRvCostSettingAdapter.setNewData(mCostTimeInfos);
            tvCostRemind.setText(getString(R.string.cost_permission_desc));
            tvSavaTime.setText("修改");
            tvSavaTime.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_deal_hollow_16_bg));
            tvSavaTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            updateSavaUI(true);
            // After periods load, the project is marked with "PJ90001" and saved to both SpUtil
            // and CurrentProjectUtils, so the switch state holds for later screens.
            mProject.setProjectAmtRelation("PJ90001");
            SpUtil.setCurrentProject(GsonUtil.toJson(mProject));
            CurrentProjectUtils.setCurrentProject(mProject);
        }
    }

    @Override
    public void updateSavaUI(boolean isShowSava) {
        // true shows the read-only summary, with the start and end joined by "-". false shows the
        // editable fields, prefilled with the same values.
        if (isShowSava) {
            mSetLayout.setVisibility(View.GONE);
            mSaveLayout.setVisibility(View.VISIBLE);
            // Converts the stored YEAR_MONTH_DAY strings into the display format.
            String time = TimeUtils.date2Stamp2Data(mStartTime, TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE)
                    + "-"
                    + TimeUtils.date2Stamp2Data(mEndTime, TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            tvSaveProjectStartEndTime.setText(time);
            tvSaveCostMonthTime.setText(costCycleTime + "个月");
            tvSaveCostApplyTime.setText(costTimeDay + "日");
        } else {
            mSetLayout.setVisibility(View.VISIBLE);
            mSaveLayout.setVisibility(View.GONE);
            tvSetProjectStartTime.setText(TimeUtils.date2Stamp2Data(mStartTime, TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            tvSetProjectEndTime.setText(TimeUtils.date2Stamp2Data(mEndTime, TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            tvSetCostMonthTime.setText(costCycleTime + "个月");
            tvSetCostApplyTime.setText(costTimeDay + "日");
        }
    }

    @Override
    public void onErrorCode(ErrorCode code) {
        hideLoading();
        showToast(code.getMessage());
    }

    @Override
    public void setCycleCost(CostTimeInfo costTimeInfo) {
        showToast("修改成功");
        // After a successful save, all periods for the project are requested again.
        presenter.getCostAll(mProject.getId());
    }

    @Override
    public void updateProject(Project project) {
        hideLoading();
        //修改成功，跟新当前项目的数据信息
        mProject.setProjectAmtRelation(project.getProjectAmtRelation());
        // Only the amount-relation value is taken from the returned project. The local copy, with
        // its role and user name, is then saved to both stores.
        SpUtil.setCurrentProject(GsonUtil.toJson(mProject));
        CurrentProjectUtils.setCurrentProject(mProject);

    }

    /**
     * 第一次记工信息
     *
     * @param member
     */
    @Override
    public void firstNote(NoteMemberInfo member) {
        if (member != null) {
            // The first work record date becomes both the default start and the bound that the
            // start picker checks against.
            firstNoteTime = member.getRcdWkDt();
            mStartTime = firstNoteTime;
            tvSetProjectStartTime.setText(TimeUtils.date2Stamp2Data(mStartTime, TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        }
    }

    /**
     * 最后一次记工信息
     *
     * @param member
     */
    @Override
    public void lastNote(NoteMemberInfo member) {
        if (member != null) {
            // The last work record date becomes both the default end and the lower bound that the
            // end picker enforces.
            lastNoteTime = member.getRcdWkDt();
            mEndTime = lastNoteTime;
            tvSetProjectEndTime.setText(TimeUtils.date2Stamp2Data(mEndTime, TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        }
    }

}
