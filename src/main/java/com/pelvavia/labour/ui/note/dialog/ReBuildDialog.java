/*
 * Shows one saved work record in a centred dialog so it can be edited and sent back to the server.
 * The record is loaded into the form, and the form changes to fit the record's pay type: the one
 * labelled 计时 (by time), 计量 (by quantity) or 包工 (contract). Every money or quantity field has a
 * text watcher that calls updateAllSalaryView, so the total-pay label follows each edit. On
 * confirm, noteInfoFactory checks the form and writes the values back into the same
 * NoteHistoryDetail object. noteManager then sends that object and tells the caller through
 * OnSureClickListener.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;
import com.pelvavia.labour.ui.subject.dialog.UnitChooseDialog;
import com.pelvavia.labour.utils.dialog.LoadDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：反审核、修改
 */
public class ReBuildDialog extends BaseCenterDialog {
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.et_note_reward)
    EditText etNoteReward;
    @BindView(R.id.rl_punish)
    RelativeLayout rlPunish;
    @BindView(R.id.et_note_punish)
    EditText etNotePunish;
    @BindView(R.id.tv_note_reward_content)
    TextView tvNoteRewardContent;
    @BindView(R.id.tv_note_punish_content)
    TextView tvNotePunishContent;
    @BindView(R.id.et_note_message)
    EditText etNoteMessage;
    @BindView(R.id.tv_worker_time)
    TextView tvWorkerTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private LoadDialog mLoadDialog;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_note_data)
    TextView tvNoteData;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_account_type)
    TextView mTvType;
    @BindView(R.id.et_constract)
    EditText etConstract;
    @BindView(R.id.tv_constract)
    TextView tvConstract;
    @BindView(R.id.ll_constract)
    LinearLayout llConstract;
    @BindView(R.id.tv_worker_name)
    TextView tvWorkerName;
    @BindView(R.id.tv_work_measure_desc)
    TextView tvWorkMeasureDesc;
    @BindView(R.id.ll_reward_punish)
    LinearLayout llRewardPunish;
    @BindView(R.id.et_measure_salary)
    EditText etMeasureSalary;
    @BindView(R.id.tv_measure_salary)
    TextView tvMeasureSalary;
    @BindView(R.id.ll_note_measure)
    LinearLayout llNoteMeasure;
    @BindView(R.id.ll_note_time)
    LinearLayout llNoteTime;
    @BindView(R.id.tv_note_measuer_unit)
    TextView tvNoteMeasuerUnit;
    @BindView(R.id.tv_salary_pie)
    TextView tvSalaryPie;
    @BindView(R.id.tv_salary_house_pie)
    TextView tvSalaryHousePie;
    @BindView(R.id.et_salary_pie)
    EditText etSalaryPie;
    @BindView(R.id.rl_salary_pie)
    RelativeLayout rlSalaryPie;
    @BindView(R.id.tv_work_hours)
    TextView tvWorkHours;
    @BindView(R.id.et_add_work_time)
    TextView etAddWorkTime;
    @BindView(R.id.rl_add_work_hours)
    RelativeLayout rlAddWorkHours;
    @BindView(R.id.tv_salary_hours_pie)
    TextView tvSalaryHoursPie;
    @BindView(R.id.rl_salary_hours_pie)
    RelativeLayout rlSalaryHoursPie;
    @BindView(R.id.et_add_work_salary)
    EditText etAddWorkSalary;
    @BindView(R.id.rl_add_work)
    RelativeLayout rlAddWork;
    @BindView(R.id.tv_add_work)
    TextView tvAddWork;
    @BindView(R.id.tv_add_work_all)
    TextView tvAddWorkAll;
    @BindView(R.id.tv_note_all)
    TextView tvNoteAll;
    @BindView(R.id.tv_note_half)
    TextView tvNoteHalf;
    @BindView(R.id.tv_note_hours)
    TextView tvNoteHours;
    @BindView(R.id.et_note_measure)
    EditText etNoteMeasure;
    @BindView(R.id.tv_salary_all)
    TextView tvSalaryAll;
    /**
     * Project the record belongs to; its name is shown as a title, and its status can block
     * saving.
     */
    private Project mProject;
    /**
     * Holds either the full-day or half-day marker value, or a chosen hour count; the by-time
     * total and the save code pick their branch from it.
     */
    private float workMeasureTime;
    /**
     * Filled with the record's cost id when the form is populated and cleared by closeDate;
     * nothing else in this class reads it.
     */
    private final List<Long> csdIds =new ArrayList<>();
    /**
     * The three work-length buttons (half, full, hours), in that order; updateNoteView highlights
     * one and clears the others.
     */
    private final List<View> mViews = new ArrayList<>();
    private final List<String> timeStamps = new ArrayList<>();
    /**
     * Set by instance(); the chained setters return this static reference, not this.
     */
    static ReBuildDialog mReBuildDialog;
    /**
     * The record being edited. noteInfoFactory changes it in place, and the same object is sent to
     * the server.
     */
    private NoteHistoryDetail mNoteHistoryDeail;
    private OnSureClickListener mOnSureClickListener;

    /**
     * Called once after the server accepts the change, after the dialog has been dismissed.
     */
    public interface OnSureClickListener {
        void onSureClick();
    }

    public ReBuildDialog() {
    }

    /**
     * Makes a new dialog and stores it in the static field, so setNoteHistoryDeail and
     * setOnSureClickListener can be chained on the result.
     */
    public static ReBuildDialog instance() {
        mReBuildDialog = new ReBuildDialog();
        return mReBuildDialog;
    }


    @Override
    public int setLayout() {
        return R.layout.rebuild_dialog_layout;
    }

    /**
     * Must be called before the dialog is shown: the code posted in initData and every salary
     * calculation read both values without a null check.
     */
    public ReBuildDialog setNoteHistoryDeail(NoteHistoryDetail noteHistoryDetail, Project project) {
        mNoteHistoryDeail = noteHistoryDetail;
        mProject = project;
        return mReBuildDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
    }

    @Override
    protected void initData() {
        // Posted to the view's queue, so the form is filled on the UI thread after the current
        // layout pass, not inside initData itself.
        tvNoteData.post(() -> {
            // Clears the lists first, so filling the form again does not add the three buttons a
            // second time.
            closeDate();
            mViews.add(tvNoteHalf);
            mViews.add(tvNoteAll);
            mViews.add(tvNoteHours);
            csdIds.add(Long.valueOf(mNoteHistoryDeail.getCstId()));
            timeStamps.add(mNoteHistoryDeail.getRcdWkDt());
            // A zero reward or fine leaves its field empty, and the calculations read an empty
            // field as 0.
            if (mNoteHistoryDeail.getReward() != 0)
                etNoteReward.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getReward()));
            if (mNoteHistoryDeail.getForfeit() != 0)
                etNotePunish.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getForfeit()));

            /**
             * 计时：记1工、半工、小时，总工资，加班时长，加班费
             */
            if (mNoteHistoryDeail.getPrcTp().equals("PJ10011")) {
                // By-time record: the quantity and contract sections are hidden, leaving the
                // day/half/hours picker, daily pay, day length and overtime fields.
                llNoteMeasure.setVisibility(View.GONE);
                llConstract.setVisibility(View.GONE);
                mTvType.setText(getString(R.string.note_type) + "计时");
                // The stored work length decides which button is highlighted. If it matches
                // neither the full-day nor the half-day value, it is treated as an hour count and
                // shown as, say, "4.0小时".
                workMeasureTime = (float) mNoteHistoryDeail.getWkLnth();
                if (mNoteHistoryDeail.getWkLnth() == WorkType.ONEWORK.getValue()) {
                    updateNoteView(tvNoteAll);
                } else if (mNoteHistoryDeail.getWkLnth() == WorkType.HARFWORK.getValue()) {
                    updateNoteView(tvNoteHalf);
                } else {
                    tvNoteHours.setText(mNoteHistoryDeail.getWkLnth() + "小时");
                    updateNoteView(tvNoteHours);
                }
                etSalaryPie.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getWkAmt()));
                tvSalaryHousePie.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getWktm()));
                etAddWorkSalary.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getOvtmUnitPrc()));
                etAddWorkTime.setText(String.valueOf(mNoteHistoryDeail.getWkOvtm()));
                tvAddWorkAll.setText("加班费：" + NumberUtils.scientificFormat(mNoteHistoryDeail.getOvtmUnitPrc() * mNoteHistoryDeail.getWkOvtm() + "元"));
            } else if (mNoteHistoryDeail.getPrcTp().equals("PJ10001")) {
                llNoteTime.setVisibility(View.GONE);
                llConstract.setVisibility(View.GONE);
                tvAddWorkAll.setVisibility(View.GONE);
                mTvType.setText(getString(R.string.note_type) + "计量");
                etMeasureSalary.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getMetUnitPrc()));
                etNoteMeasure.setText(String.valueOf(mNoteHistoryDeail.getWkQtt()));
                if (TextUtils.isEmpty(mNoteHistoryDeail.getPrcUnit())) {
                    tvNoteMeasuerUnit.setText("件");
                } else {
                    tvNoteMeasuerUnit.setText(mNoteHistoryDeail.getPrcUnit());
                }
            } else if (mNoteHistoryDeail.getPrcTp().equals("PJ10111")) {
                mTvType.setText(getString(R.string.note_type) + "包工");
                llNoteTime.setVisibility(View.GONE);
                llNoteMeasure.setVisibility(View.GONE);
                tvAddWorkAll.setVisibility(View.GONE);
                etConstract.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getRcdWkAmt()));
            }

            // Set after all the fields, so the first thing shown is the stored total. Text set
            // above may already have started a recalculation through the watchers.
            tvSalaryAll.setText("总工资：" + NumberUtils.format2(mNoteHistoryDeail.getRcdWkAmt()) + "元");
            etNoteMessage.setText(mNoteHistoryDeail.getRcdWkDesc() == null ? "" : mNoteHistoryDeail.getRcdWkDesc());
            tvNoteData.setText("日期：" + TimeUtils.date2Stamp2Data(mNoteHistoryDeail.getRcdWkDt(), "yyyyMMdd", "yyyy年MM月dd日"));
            tvWorkerName.setText(mNoteHistoryDeail.getName() + " " + mNoteHistoryDeail.getMphNo());
            tvProName.setText(getContext().getString(R.string.current_project_title) + mProject.getPrjNm());
        });

    }

    /**
     * Resets the shared lists and the quantity field. It is called before the form is filled and
     * again in onDestroy.
     */
    private void closeDate() {
        mViews.clear();
        csdIds.clear();
        timeStamps.clear();
        etNoteMeasure.setText("");
    }

    /**
     * Registers the same recalculation on all seven editable amount fields.
     * ETMoneyTextChangeListener's own afterTextChanged runs first, so the value is adjusted before
     * the total is read.
     */
    @Override
    protected void initListener() {
        etSalaryPie.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateAllSalaryView();
            }
        });
        etAddWorkSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateAllSalaryView();
            }
        });
        etNoteMeasure.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateAllSalaryView();
            }
        });
        etMeasureSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateAllSalaryView();
            }
        });
        etConstract.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateAllSalaryView();
            }
        });
        etNoteReward.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateAllSalaryView();
            }
        });
        etNotePunish.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateAllSalaryView();
            }
        });
    }

    /**
     * The total is recalculated after every edit. An empty field counts as 0; a lone "." has
     * already become "0." in the field's listener.
     */
    private void updateAllSalaryView() {
        // By-time total = pay for the chosen length + overtime price × overtime hours + reward −
        // fine. Example: daily pay 300 with half a day gives 150; overtime 20 × 2 = 40; reward 10,
        // fine 5; total 195.
        if (mNoteHistoryDeail.getPrcTp().equals("PJ10011")) {
            String workSalary = "0";
            if (!TextUtils.isEmpty(etSalaryPie.getText().toString())) {
                workSalary = etSalaryPie.getText().toString();
            }
            double realSalary = 0;
            // Full day pays the whole daily figure; half day pays half of it.
            if (workMeasureTime == WorkType.ONEWORK.getValue()) {
                realSalary = Double.valueOf(workSalary);
            } else if (workMeasureTime == WorkType.HARFWORK.getValue()) {
                realSalary = Double.valueOf(workSalary) / 2;
            } else {
                // Removes the two-character "小时" suffix, so "4.0小时" becomes "4.0" before it is
                // parsed.
                String hours = tvNoteHours.getText().toString().substring(0, tvNoteHours.getText().toString().length() - 2);
                // Hours up to one day's length (as picked in tvSalaryHousePie) are paid pro rata:
                // with a day's pay of 300, a day of 8 hours and 4 hours chosen, the pay is
                // 300 / 8 * 4 = 150. Hours beyond a day's length are paid as one full day.
                double wktm = Double.valueOf(tvSalaryHousePie.getText().toString());
                if (wktm >= Double.valueOf(hours)) {
                    realSalary = Double.valueOf(workSalary) / wktm * Double.valueOf(hours);
                } else {
                    realSalary = Double.valueOf(workSalary) / wktm * wktm;
                }
            }

            // Overtime hours come from the picker text, which is stored without the suffix.
            String addSalary = "0";
            if (!TextUtils.isEmpty(etAddWorkSalary.getText().toString())) {
                addSalary = etAddWorkSalary.getText().toString();
            }
            String addTime = "0";
            if (!TextUtils.isEmpty(etAddWorkTime.getText().toString())) {
                addTime = etAddWorkTime.getText().toString();
            }
            // The overtime subtotal is shown on its own label, then added into the total below.
            double addAllSalary = Double.valueOf(addSalary) * Double.valueOf(addTime);

            tvAddWorkAll.setText("加班费：" + NumberUtils.format2(addAllSalary) + "元");
            String rewardString = "0";
            if (!TextUtils.isEmpty(etNoteReward.getText().toString())) {
                rewardString = etNoteReward.getText().toString();
            }
            String punishString = "0";
            if (!TextUtils.isEmpty(etNotePunish.getText().toString())) {
                punishString = etNotePunish.getText().toString();
            }
            // Reward minus fine. It is added the same way in all three pay types, and a negative
            // result lowers the total.
            double rewardAndPunish = Double.valueOf(rewardString) - Double.valueOf(punishString);

            tvSalaryAll.setText("总工资：" + (NumberUtils.format2(realSalary + addAllSalary + rewardAndPunish) + "元"));
        } else if (mNoteHistoryDeail.getPrcTp().equals("PJ10001")) {
            // By-quantity total = quantity × unit price + reward − fine. Example: 50 pieces at 2.5
            // each, with no reward or fine, gives 125.
            String measureNum = "0";
            if (!TextUtils.isEmpty(etNoteMeasure.getText().toString())) {
                measureNum = etNoteMeasure.getText().toString();
            }
            String measureSalary = "0";
            if (!TextUtils.isEmpty(etMeasureSalary.getText().toString())) {
                measureSalary = etMeasureSalary.getText().toString();
            }
            double realMeasureSalary = Double.valueOf(measureNum) * Double.valueOf(measureSalary);

            String rewardString = "0";
            if (!TextUtils.isEmpty(etNoteReward.getText().toString())) {
                rewardString = etNoteReward.getText().toString();
            }
            String punishString = "0";
            if (!TextUtils.isEmpty(etNotePunish.getText().toString())) {
                punishString = etNotePunish.getText().toString();
            }
            double rewardAndPunish = Double.valueOf(rewardString) - Double.valueOf(punishString);

            tvSalaryAll.setText("总工资：" + (NumberUtils.format2(realMeasureSalary + rewardAndPunish) + "元"));
        } else if (mNoteHistoryDeail.getPrcTp().equals("PJ10111")) {
            // Contract total = lump sum + reward − fine. Example: 5000 with a fine of 200 gives
            // 4800.
            String constractSalary = "0";
            if (!TextUtils.isEmpty(etConstract.getText().toString())) {
                constractSalary = etConstract.getText().toString();
            }
            String rewardString = "0";
            if (!TextUtils.isEmpty(etNoteReward.getText().toString())) {
                rewardString = etNoteReward.getText().toString();
            }
            String punishString = "0";
            if (!TextUtils.isEmpty(etNotePunish.getText().toString())) {
                punishString = etNotePunish.getText().toString();
            }
            double rewardAndPunish = Double.valueOf(rewardString) - Double.valueOf(punishString);
            tvSalaryAll.setText("总工资：" + (NumberUtils.format2(Double.valueOf(constractSalary) + rewardAndPunish) + "元"));
        }
    }

    /**
     * A single handler for every clickable view in the form; ButterKnife routes each id listed
     * here to it.
     */
    @OnClick({R.id.tv_note_measuer_unit, R.id.et_add_work_time, R.id.tv_sure, R.id.tv_cancel, R.id.tv_note_all,
            R.id.tv_note_half, R.id.tv_note_hours, R.id.tv_salary_house_pie, R.id.tv_work_hours})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_note_all:
                // Sets the full-day marker value and highlights its button. updateNoteView then
                // recalculates the total using this value.
                workMeasureTime = 1001.0F;//全工
                updateNoteView(tvNoteAll);
                break;
            case R.id.tv_work_hours:
            case R.id.et_add_work_time:
                //加班时长
                if (ClickUtil.isFastClick()) {
                    // Opens the hour picker for overtime. ClickUtil.isFastClick gates the call,
                    // which keeps repeated taps from opening several pickers.
                    MeasureTimeDialog.getInstance().setInitText(etAddWorkTime.getText().toString() + "小时")
                            .setOnItemListener((item, time) -> {
                                // The picker returns text ending in "小时". The last two characters
                                // are cut off, so the field holds a bare number that
                                // Double.valueOf and Float.valueOf can parse.
                                etAddWorkTime.setText(item.substring(0, item.length() - 2));
                                updateAllSalaryView();
                            }).show(getChildFragmentManager(), "");
                }
                break;
            case R.id.tv_salary_house_pie:
                //一个工的时长
                if (ClickUtil.isFastClick()) {
                    // Picks the length of one working day, which is the divisor for pay by the
                    // hour; it is stored without the suffix for the same reason.
                    MeasureTimeDialog.getInstance().setInitText(etAddWorkTime.getText().toString() + "小时")
                            .setOnItemListener((item, time) -> {
                                tvSalaryHousePie.setText(item.substring(0, item.length() - 2));
                                updateAllSalaryView();
                            }).show(getChildFragmentManager(), "");
                }
                break;
            case R.id.tv_note_hours:
                if (ClickUtil.isFastClick()) {
                    // Picks the hours worked. The full text, with its suffix, goes on the button;
                    // the numeric time goes into workMeasureTime, so the next calculation takes
                    // the hours branch.
                    MeasureTimeDialog.getInstance().setInitText(tvNoteHours.getText().toString()).
                            setIsNote(true).
                            setOnItemListener((item, time) -> {
                                tvNoteHours.setText(item);
                                workMeasureTime = time;
                                updateNoteView(tvNoteHours);
                            }).show(getChildFragmentManager(), "");
                }
                break;
            case R.id.tv_note_half://半个工
                // Sets the half-day marker value, highlights its button and recalculates.
                workMeasureTime = 1000.0F;
                updateNoteView(tvNoteHalf);
                break;
            case R.id.tv_cancel:
                // Closes without saving; the record object is changed only by noteInfoFactory on
                // confirm.
                getDialog().dismiss();
                break;
            case R.id.tv_sure:
                // Checks the form and writes it into the record first. When the project's status
                // is PJ41099, the changed record is not sent and a message is shown instead.
                if (noteInfoFactory()) {
                    if (mProject.getPrjSts().equals("PJ41099")) {
                        showToast(getString(R.string.no_more_date));
                    } else {
                        showLoading();
                        noteManager();
                    }
                }
                break;
            case R.id.tv_note_measuer_unit:
                if (ClickUtil.isFastClick()) {
                    // Opens the unit chooser with the current unit selected; the chosen unit is
                    // sent on save by quantity.
                    UnitChooseDialog.getInstance().setUnit(tvNoteMeasuerUnit.getText().toString()).setOnItemListener(item -> {
                        tvNoteMeasuerUnit.setText(item);
                    }).show(getChildFragmentManager(), "");
                }
                break;
        }
    }

    /**
     * Checks the form for the record's pay type and copies the values into mNoteHistoryDeail. It
     * returns false at the first problem and shows a message. Values written before that check
     * keep their new values on the record.
     */
    private boolean noteInfoFactory() {
        /**
         * 根据工种判断，计时 |计量| 包工 填写工资
         */
        double onWkAmt = 0;
        if (mNoteHistoryDeail.getPrcTp().equals("PJ10011")) {
            /**
             计时模式：填写薪资
             */
            if (TextUtils.isEmpty(etSalaryPie.getText().toString()) || !NumberUtils.isNumeric(etSalaryPie.getText().toString())) {
                // Daily pay must be present and numeric; the later Double.valueOf calls on this
                // field rely on that.
                showToast(getString(R.string.please_enter_worker_salary));
                return false;
            }
            //奖励、罚款金额过大，不能提交
            if (dataIsOverBig(etNoteReward.getText().toString(), getString(R.string.reward_data_is_to_big))) {
                // An over-large reward or fine stops the save; dataIsOverBig has already shown the
                // message.
                return false;
            }
            if (dataIsOverBig(etNotePunish.getText().toString(), getString(R.string.punish_data_is_to_big))) {
                return false;
            }
            //存在奖罚时，备注不能为空
            if (!TextUtils.isEmpty(etNoteReward.getText().toString()) || !TextUtils.isEmpty(etNotePunish.getText().toString())) {
                // When a reward or fine is entered, the note cannot be empty.
                if (TextUtils.isEmpty(etNoteMessage.getText().toString())) {
                    showToast(getString(R.string.please_input_message));
                    return false;
                }
            }

            //备注中 工资原始数据
            String wkAmt = "0";
            // Stores the raw daily pay as the value formatted by NumberUtils.format2, parsed back
            // to a double; the pay actually due is worked out from it below.
            if (!TextUtils.isEmpty(etSalaryPie.getText().toString())) {
                wkAmt = etSalaryPie.getText().toString();
            }
            mNoteHistoryDeail.setWkAmt(Double.valueOf(NumberUtils.format2(Double.valueOf(wkAmt))));//备注工资原始数据

            // Full day: the amount paid equals the daily pay, and the full-day marker is kept as
            // the work length.
            if (workMeasureTime == WorkType.ONEWORK.getValue()) {
                //全工
                onWkAmt = mNoteHistoryDeail.getWkAmt();
                mNoteHistoryDeail.setOnWkAmt(Double.valueOf(NumberUtils.format2(onWkAmt)));//实际发放工资
                mNoteHistoryDeail.setWkLnth(Float.valueOf(String.valueOf(workMeasureTime)));
            } else if (workMeasureTime == WorkType.HARFWORK.getValue()) {
                onWkAmt = mNoteHistoryDeail.getWkAmt() / 2;
                mNoteHistoryDeail.setOnWkAmt(Double.valueOf(NumberUtils.format2(onWkAmt)));//实际发放工资
                mNoteHistoryDeail.setWkLnth(Float.valueOf(String.valueOf(workMeasureTime)));
            } else {
                //选择时长不超过默认时长时按选择时长，超过时按默认时长
                mNoteHistoryDeail.setWktm(Double.valueOf(tvSalaryHousePie.getText().toString()));//默认工时
                // Hours chosen: the "小时" suffix is removed before parsing, and the result is
                // capped at the length of one day. Example: a day of 8 with 10 chosen is paid as 8
                // hours, and a message is shown.
                String dateString = tvNoteHours.getText().toString().trim();
                Double hour = Double.valueOf(dateString.substring(0, dateString.length() - 2));
                if (hour > mNoteHistoryDeail.getWktm()) {
                    hour = mNoteHistoryDeail.getWktm();
                    showToast("选择上班时长超过设置默认时长，以" + hour + "为准");
                }
                // A day length of zero would be the divisor below, so it stops the save with a
                // message.
                if (mNoteHistoryDeail.getWktm() == 0) {
                    showToast("请填写一个工的时长");
                    return false;
                }
                // Pay by the hour = daily pay / day length × hours. Example: 300 / 8 × 4 = 150.
                // The capped hour count is saved as the work length.
                onWkAmt = mNoteHistoryDeail.getWkAmt() / mNoteHistoryDeail.getWktm() * hour;
                mNoteHistoryDeail.setOnWkAmt(Double.valueOf(NumberUtils.format2(onWkAmt)));//实际发放工资
                mNoteHistoryDeail.setWkLnth(Float.valueOf(String.valueOf(hour)));
            }
            // An empty overtime price is saved as 0. The overtime hours are parsed from the picker
            // field as they stand.
            String addsalary = "0";
            if (!TextUtils.isEmpty(etAddWorkSalary.getText().toString())) {
                addsalary = etAddWorkSalary.getText().toString();
            }
            mNoteHistoryDeail.setOvtmUnitPrc(Double.valueOf(addsalary)); //加班单价
            mNoteHistoryDeail.setWkOvtm(Float.valueOf(etAddWorkTime.getText().toString()));//加班小时
        } else if (mNoteHistoryDeail.getPrcTp().equals("PJ10001")) {
            mNoteHistoryDeail.setPrcTp("PJ10001");
            // Both fields are trimmed before the checks; only the quantity is required.
            String numberString = etNoteMeasure.getText().toString().trim();
            String singlePrice = etMeasureSalary.getText().toString().trim();
            if (TextUtils.isEmpty(numberString)) {
                showToast(getString(R.string.please_enter_measure_data));
                return false;
            }
            // The quantity is checked against the size limit; the unit price is not.
            if (dataIsOverBig(numberString, getString(R.string.measure_data_is_to_big))) {
                return false;
            }
            // An empty unit price counts as 0, so the amount paid becomes 0.
            if (TextUtils.isEmpty(singlePrice)) {
                singlePrice = "0";
            }
            mNoteHistoryDeail.setPrcUnit(tvNoteMeasuerUnit.getText().toString());
            mNoteHistoryDeail.setWkQtt(Double.valueOf(NumberUtils.format2(Double.valueOf(numberString))));
            mNoteHistoryDeail.setMetUnitPrc(Double.valueOf(NumberUtils.format2(Double.valueOf(singlePrice))));
            // Amount paid = saved unit price × quantity, using the untrimmed-to-format quantity
            // text.
            onWkAmt = mNoteHistoryDeail.getMetUnitPrc() * Double.valueOf(numberString);
            mNoteHistoryDeail.setOnWkAmt(Double.valueOf(NumberUtils.format2(onWkAmt)));//实际发放工资
        } else if (mNoteHistoryDeail.getPrcTp().equals("PJ10111")) {
            mNoteHistoryDeail.setPrcTp("PJ10111");
            // The contract sum is required, size-checked, then saved directly as the amount paid.
            String constractString = etConstract.getText().toString().trim();
            if (TextUtils.isEmpty(constractString)) {
                showToast(getString(R.string.please_construct_salary));
                return false;
            }
            if (dataIsOverBig(constractString, getString(R.string.construct_data_is_to_big))) {
                return false;
            }
            mNoteHistoryDeail.setOnWkAmt(Double.valueOf(constractString));
        }
        // Reward, fine and note are saved for all three pay types; empty fields become 0 or an
        // empty string.
        mNoteHistoryDeail.setReward(!TextUtils.isEmpty(etNoteReward.getText().toString()) ? Double.valueOf(etNoteReward.getText().toString()) : 0);
        mNoteHistoryDeail.setForfeit(!TextUtils.isEmpty(etNotePunish.getText().toString()) ? Double.valueOf(etNotePunish.getText().toString()) : 0);
        mNoteHistoryDeail.setRcdWkDesc(!TextUtils.isEmpty(etNoteMessage.getText().toString()) ? etNoteMessage.getText().toString() : "");
        return true;
    }

    /**
     * Shows tip and returns true when NumberUtils.devideBig(num, 10000000) is true, so callers
     * stop checking the form at that point.
     */
    private boolean dataIsOverBig(String num, String tip) {
        if (NumberUtils.devideBig(num, 10000000)) {
            showToast(tip);
            return true;
        }
        return false;
    }

    /**
     * Sends the record as changed by noteInfoFactory. A loading dialog is already showing, and
     * both callbacks hide it.
     */
    public void noteManager() {
        ApiFactory.getInstance().reverseNoteManager(mNoteHistoryDeail, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData response) {
                // The callback can arrive after the dialog has been removed; without a context,
                // the UI steps and the listener are skipped.
                if (getContext() != null) {
                    hideLoading();
                    showToast("修改成功");
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                    // The listener is called after the dialog is dismissed, and only on success.
                    if (mOnSureClickListener != null) {
                        mOnSureClickListener.onSureClick();
                    }
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (getContext() != null) {
                    hideLoading();
                    showToast(errorCode.getMessage());
                }
            }
        });
    }

    /**
     * Compares views by reference against the three buttons. The match gets the checked background
     * and the rest the unchecked one, then the total is recalculated.
     */
    private void updateNoteView(View view) {
        for (int i = 0; i < mViews.size(); i++) {
            if (view == mViews.get(i)) {
                mViews.get(i).setBackground(getResources().getDrawable(R.drawable.shape_note_time_check));
            } else {
                mViews.get(i).setBackground(getResources().getDrawable(R.drawable.shape_note_time_uncheck));
            }
        }
        //选中工时后，重新更新总工钱
        updateAllSalaryView();
    }

    /**
     * Every message in this class goes through here as a system toast.
     */
    public void showToast(String msg) {
        ToastUtil.showSysToast(getContext(), msg);
    }

    /**
     * Runs each time the dialog starts: dims the background by half and centres the window. It
     * sizes the window to 95% of the display width and 90% of its height; for example, 1080 × 2340
     * gives 1026 × 2106.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        params.gravity = Gravity.CENTER;

        int width = ScreenUtil.getDisplayWidth();
        int height = ScreenUtil.getDisplayHeight();
        params.width = width * 95 / 100;
        params.height = height * 9 / 10;
        window.setAttributes(params);
    }

    /**
     * Creates the loading dialog once and shows it again on later saves.
     */
    private void showLoading() {
        if (mLoadDialog == null) {
            mLoadDialog = LoadDialog.instance();
        }
        mLoadDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Clears the lists when the dialog is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        closeDate();
    }

    /**
     * Safe to call before showLoading has ever run, because a null loader is skipped.
     */
    private void hideLoading() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Keeps the callback for a successful save; it returns the static instance so it can be
     * chained.
     */
    public ReBuildDialog setOnSureClickListener(OnSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
        return mReBuildDialog;
    }
}
