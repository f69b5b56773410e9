/*
 * Shows and edits a project's risk-monitoring settings: two note day thresholds, one salary day
 * threshold, and a list of scheduled labour-spend milestones. initData and update ask the
 * presenter for the settings. getRiskMonitSetup fills the switches, fields and list from the
 * reply. User actions send changes through setNoteSalaryRisk, setScheduleRisk and
 * deleteScheduleRisk, and the replies return through setRiskResult, setScheduleRiskResult and
 * deleteRisk. Shared state includes the cached setup per risk type, currentType (the type of the
 * last request built), and mPrjPlanRisks and mList, which are kept in the same order so one list
 * position indexes both.
 */
package com.pelvavia.labour.ui.note.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.NoScrollListView;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.RiskSetupInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.LVRiskAdapter;
import com.pelvavia.labour.ui.note.constract.RiskSettingContract;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;
import com.pelvavia.labour.ui.note.presenter.RiskSettingPresenter;
import com.pelvavia.labour.utils.AndroidTimePickerUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RiskSettingFragment extends BaseFragment<RiskSettingPresenter> implements RiskSettingContract.View {
    private static RiskSettingFragment sRiskSettingFragment;
    @BindView(R.id.sw_note)
    Switch swNote;
    @BindView(R.id.sw_salary)
    Switch swSalary;
    @BindView(R.id.sw_schedule)
    Switch swSchedule;
    @BindView(R.id.et_note_sure_risk)
    EditText etNoteSureRisk;
    @BindView(R.id.et_note_miss_risk)
    EditText etNoteMissRisk;
    @BindView(R.id.et_salary_risk)
    EditText etSalaryRisk;
    @BindView(R.id.et_note_amt)
    EditText etNoteAmt;
    @BindView(R.id.tv_amount_data_choose)
    TextView tvAmountDataChoose;
    @BindView(R.id.et_amount_ratio)
    EditText etAmountRatio;
    @BindView(R.id.rv_add)
    TextView rvAdd;
    @BindView(R.id.lv_risk)
    NoScrollListView lvRisk;
    @BindView(R.id.tv_note_risk_desc)
    TextView tvNoteRiskDesc;
    @BindView(R.id.tv_salary_risk_desc)
    TextView tvSalaryRiskDesc;
    @BindView(R.id.tv_schedule_risk_desc)
    TextView tvScheduleRiskDesc;
    private LVRiskAdapter mLVRiskAdapter;
    /**
     * Display lines for the plan-risk list, one per entry of mPrjPlanRisks and in the same order;
     * deleteRisk removes the same index from both lists.
     */
    private List<String> mList = new ArrayList<>();
    private AndroidTimePickerUtils mPickerUtils;
    // 项目参数
    private Project mProject;
    // 各类风险监控设置
    private RiskSetupInfo.PrjRiskMonitSetup mNoteUnSureRiskSetup;
    /**
     * Cached setup for type PJ93002. Like the PJ93001 and PJ93003 caches, it is filled from server
     * replies or created lazily by tansNoteRisk, and its monitorSwitch is what tansNoteRisk flips.
     */
    private RiskSetupInfo.PrjRiskMonitSetup mNoteMissRiskSetup;
    private RiskSetupInfo.PrjRiskMonitSetup mSalaryUnSureRiskSetup;

    /**
     * Risk type of the last request built by tansNoteRisk or transScheduleRisk, and setRiskResult
     * branches on it. When the note switch sends both note requests, it ends as PJ93002, so both
     * replies take the note branch.
     */
    private String currentType;
    /**
     * getRiskMonitSetup replaces this with the list object from the server reply, so later adds
     * and removes act on that object.
     */
    private List<RiskSetupInfo.PrjPlanRisk> mPrjPlanRisks = new ArrayList<>();
    // 删除计划风险的索引
    private int mDeletePosition;
    /**
     * Values stored in monitorSwitch: PB01001 is treated as on (switch checked, label 开) and
     * PB01000 as off (label 关) everywhere in this class.
     */
    private final String PB01_000 = "PB01000";
    private final String PB01_001 = "PB01001";

    /**
     * Each call creates a new fragment and keeps the latest one in the static field until it is
     * destroyed.
     */
    public static RiskSettingFragment getInstance() {
        sRiskSettingFragment = new RiskSettingFragment();
        return sRiskSettingFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if no newer instance from getInstance has replaced it.
        if (sRiskSettingFragment == this) {
            sRiskSettingFragment = null;
        }
    }
    @Override
    protected RiskSettingPresenter createPresenter() {
        return new RiskSettingPresenter(getContext(), this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        // Expects a Serializable "project" argument; its id is used by every request this fragment
        // makes.
        mProject = (Project) getArguments().getSerializable("project");
        mLVRiskAdapter = new LVRiskAdapter(mList);
        lvRisk.setAdapter(mLVRiskAdapter);
    }

    @Override
    protected void initData() {
        // The loader is hidden again in getRiskMonitSetup or onErrorCode when the presenter
        // answers.
        showLoading();
        initTimePickerUtils();
        presenter.getRiskMonitSetup(mProject.getId());
    }

    /**
     * Reloads settings from the server. It does nothing before the view is bound, because lvRisk
     * is null until initView runs. Posting to the list's queue defers the request until pending UI
     * work is done.
     */
    public void update() {
        if (lvRisk != null) {
            lvRisk.post(()-> presenter.getRiskMonitSetup(mProject.getId()));
        }
    }

    private void initTimePickerUtils() {
        // The picker gets the first three of its six field flags enabled. The chosen date goes
        // into tvAmountDataChoose in the full date pattern, which transScheduleRisk later parses
        // back.
        mPickerUtils = AndroidTimePickerUtils.getInstance().getTimePicker(getContext(), (date, v)-> {
            tvAmountDataChoose.setText(TimeUtils.timeStamp2Date(date.getTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        }, new boolean[]{true, true, true, false, false, false});
    }

    @Override
    protected void initListener() {
        initEditText();
        swNote.setOnCheckedChangeListener((buttonView, isChecked)-> {
           // Only presses count, so the setChecked calls made by the server callbacks and by the
           // reverts below never send requests.
           if (!buttonView.isPressed()) {
                return;
            }
            String noteSureRiskDay = etNoteSureRisk.getText().toString();
            String noteMissRiskDay = etNoteMissRisk.getText().toString();
            // Turning note monitoring on needs both day fields. If either is empty, the switch is
            // flipped back and nothing is sent.
            if (isChecked && (TextUtils.isEmpty(noteSureRiskDay) || TextUtils.isEmpty(noteMissRiskDay))) {
                buttonView.setChecked(!isChecked);
                showToast("请输入风险控制天数");
                return;
            }
            // tansNoteRisk flips each cached monitorSwitch instead of reading isChecked, so the
            // state sent is the opposite of the last stored one. Two requests go out, one per note
            // type.
            RiskSetupInfo.PrjRiskMonitSetup noteUnSureRiskSetup = tansNoteRisk("PJ93001", noteSureRiskDay);
            RiskSetupInfo.PrjRiskMonitSetup noteMissRiskSetup = tansNoteRisk("PJ93002", noteMissRiskDay);
            showLoading();
            presenter.setNoteSalaryRisk(noteUnSureRiskSetup);
            presenter.setNoteSalaryRisk(noteMissRiskSetup);
        });

        swSalary.setOnCheckedChangeListener((buttonView, isChecked) ->{
            if (!buttonView.isPressed()) {
                return;
            }
            String salaryRiskDay = etSalaryRisk.getText().toString();
            if (isChecked && TextUtils.isEmpty(salaryRiskDay)) {
                buttonView.setChecked(!isChecked);
                showToast("请输入风险控制天数");
                return;
            }
            RiskSetupInfo.PrjRiskMonitSetup salaryUnSureRiskSetup = tansNoteRisk("PJ93003", salaryRiskDay);
            showLoading();
            presenter.setNoteSalaryRisk(salaryUnSureRiskSetup);
        });

        swSchedule.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
            // Schedule monitoring applies to plan rows, so with no rows every toggle is reverted.
            if (mPrjPlanRisks.size() == 0) {
                buttonView.setChecked(!isChecked);
                showToast("请新增周期后再打开开关");
                return;
            } else {
                // Turning it on needs a labour total because switchData parses the field with
                // Double.valueOf.
                if (isChecked && TextUtils.isEmpty(etNoteAmt.getText().toString())) {
                    buttonView.setChecked(!isChecked);
                    showToast("请输入劳务总额");
                    return;
                }
                // By this point the switch already holds its new state, so switchData marks every
                // row PB01001 when turned on and PB01000 when turned off.
                switchData();
                showLoading();
                presenter.setScheduleRisk(mPrjPlanRisks);
                if (isChecked) {
                    // Locks the total field while monitoring is on; the click listener on
                    // etNoteAmt makes it editable again.
                    etNoteAmt.setFocusable(false);
                    tvScheduleRiskDesc.setText("开");
                } else {
                    tvScheduleRiskDesc.setText("关");
                }
            }
        }));

        // The position is remembered so deleteRisk can remove the same row from both lists once
        // the server confirms. A row whose id is null is not sent, and the loader is hidden again.
        mLVRiskAdapter.setDeleteListener((position)->{
            showLoading();
            mDeletePosition = position;
            if (mPrjPlanRisks.get(position).getId() == null) {
                hideLoading();
                showToast("请重试");
                return;
            }
            presenter.deleteScheduleRisk(mPrjPlanRisks.get(position).getId());
        });
    }

    /**
     * Picks the cached setup for the type, creating it if missing, and fills in the project id,
     * the days and the type. It flips monitorSwitch: PB01001 becomes PB01000, and any other value,
     * including null on a new object, becomes PB01001. It also sets currentType, so two calls in a
     * row leave the second type.
     */
    private RiskSetupInfo.PrjRiskMonitSetup tansNoteRisk(String type, String riskDay) {
        currentType = type;
        RiskSetupInfo.PrjRiskMonitSetup unSureRiskSetup = null;
        if (type.equals("PJ93001")) {
            if (mNoteUnSureRiskSetup == null) {
                mNoteUnSureRiskSetup = new RiskSetupInfo.PrjRiskMonitSetup();
            }
            unSureRiskSetup = mNoteUnSureRiskSetup;
        } else if (currentType.equals("PJ93002")) {
            if (mNoteMissRiskSetup == null) {
                mNoteMissRiskSetup = new RiskSetupInfo.PrjRiskMonitSetup();
            }
            unSureRiskSetup = mNoteMissRiskSetup;
        } else if (currentType.equals("PJ93003")) {
            if (mSalaryUnSureRiskSetup == null) {
                mSalaryUnSureRiskSetup = new RiskSetupInfo.PrjRiskMonitSetup();
            }
            unSureRiskSetup = mSalaryUnSureRiskSetup;
        }
        unSureRiskSetup.setPrjId(mProject.getId());
        unSureRiskSetup.setRiskDays(riskDay);
        if (PB01_001.equals(unSureRiskSetup.getMonitorSwitch())) {
            unSureRiskSetup.setMonitorSwitch(PB01_000);
        } else {
            unSureRiskSetup.setMonitorSwitch(PB01_001);
        }
        unSureRiskSetup.setRiskType(currentType);
        return unSureRiskSetup;
    }

    /**
     * Each watcher passes the text and a field-specific bound to transData (1000 for days, 200 for
     * the ratio, 99999999 for the total). The three day fields also save on every change while
     * their switch is on.
     */
    private void initEditText() {
        etNoteSureRisk.addTextChangedListener(new ETTextChangeListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                transData(s, 1000);
                // This saves only when the user is typing here with note monitoring on. The
                // setText calls in getRiskMonitSetup go to fields without focus, so they do not
                // save. Forcing PB01001 afterwards cancels the flip made by tansNoteRisk, so a day
                // edit keeps monitoring on.
                if (swNote.isChecked() && etNoteSureRisk.hasFocus()) {
                    String noteSureRiskDay = TextUtils.isEmpty(etNoteSureRisk.getText().toString()) ? "" : etNoteSureRisk.getText().toString();
                    String noteMissRiskDay = TextUtils.isEmpty(etNoteMissRisk.getText().toString()) ? "" : etNoteMissRisk.getText().toString();
                    RiskSetupInfo.PrjRiskMonitSetup noteUnSureRiskSetup = tansNoteRisk("PJ93001", noteSureRiskDay);
                    RiskSetupInfo.PrjRiskMonitSetup noteMissRiskSetup = tansNoteRisk("PJ93002", noteMissRiskDay);
                    noteUnSureRiskSetup.setMonitorSwitch(PB01_001);
                    noteMissRiskSetup.setMonitorSwitch(PB01_001);
                    showLoading();
                    presenter.setNoteSalaryRisk(noteUnSureRiskSetup);
                    presenter.setNoteSalaryRisk(noteMissRiskSetup);
                }
            }
        });

        etNoteMissRisk.addTextChangedListener(new ETTextChangeListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                transData(s, 1000);
                // Same rule as the sure-risk field: both note types are sent together, with
                // monitoring forced on.
                if (swNote.isChecked() && etNoteMissRisk.hasFocus()) {
                    String noteSureRiskDay = TextUtils.isEmpty(etNoteSureRisk.getText().toString()) ? "" : etNoteSureRisk.getText().toString();
                    String noteMissRiskDay = TextUtils.isEmpty(etNoteMissRisk.getText().toString()) ? "" : etNoteMissRisk.getText().toString();
                    RiskSetupInfo.PrjRiskMonitSetup noteUnSureRiskSetup = tansNoteRisk("PJ93001", noteSureRiskDay);
                    RiskSetupInfo.PrjRiskMonitSetup noteMissRiskSetup = tansNoteRisk("PJ93002", noteMissRiskDay);
                    noteUnSureRiskSetup.setMonitorSwitch(PB01_001);
                    noteMissRiskSetup.setMonitorSwitch(PB01_001);
                    showLoading();
                    presenter.setNoteSalaryRisk(noteUnSureRiskSetup);
                    presenter.setNoteSalaryRisk(noteMissRiskSetup);
                }
            }
        });

        etSalaryRisk.addTextChangedListener(new ETTextChangeListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                transData(s, 1000);
                // The salary field follows the same rule, but only the PJ93003 setup is sent.
                if (swSalary.isChecked() && etSalaryRisk.hasFocus()) {
                    String salaryUnSureRisk = TextUtils.isEmpty(etSalaryRisk.getText().toString()) ? "" : etSalaryRisk.getText().toString();
                    RiskSetupInfo.PrjRiskMonitSetup salaryUnSureRiskSetup = tansNoteRisk("PJ93003", salaryUnSureRisk);
                    salaryUnSureRiskSetup.setMonitorSwitch(PB01_001);
                    showLoading();
                    presenter.setNoteSalaryRisk(salaryUnSureRiskSetup);
                }
            }
        });
        // The ratio is only bounded here; it reaches the server when the add button is pressed.
        etAmountRatio.addTextChangedListener(new ETTextChangeListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                transData(s, 200);
            }
        });
        etNoteAmt.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                transData(s, 99999999);
                // Editing the total while schedule monitoring is on writes the new total to every
                // row and turns monitoring off. updateSchedule stores PB01000, the switch is
                // unchecked without triggering its listener (not a press), and the field is locked
                // again.
                if (swSchedule.isChecked() && etNoteAmt.hasFocus()) {
                    updateSchedule();
                    showLoading();
                    etNoteAmt.setFocusable(false);
                    presenter.setScheduleRisk(mPrjPlanRisks);
                    swSchedule.setChecked(false);
                    tvScheduleRiskDesc.setText("关");
                    KeyBoardUtil.closeKeyboard(getContext(), etNoteAmt);
                }
            }
        });
        // The schedule switch and the total watcher lock the field with setFocusable(false), so a
        // tap is needed to restore focus and open the keyboard.
        etNoteAmt.setOnClickListener((v)->{
            etNoteAmt.setFocusable(true);
            etNoteAmt.setFocusableInTouchMode(true);
            etNoteAmt.requestFocus();
            etNoteAmt.requestFocusFromTouch();
            etNoteAmt.findFocus();
            KeyBoardUtil.openKeyboard(getContext(), etNoteAmt);
        });
    }

    /**
     * An empty total becomes 0; for example, a blank field gives every row prjLaborTotal 0.0 and
     * monitoring off.
     */
    private void updateSchedule() {
        String noteAmt = etNoteAmt.getText().toString();
        for (int i = 0; i < mPrjPlanRisks.size(); i++) {
            mPrjPlanRisks.get(i).setPrjLaborTotal(TextUtils.isEmpty(noteAmt) ? 0 : Double.valueOf(noteAmt));
            mPrjPlanRisks.get(i).setMonitorSwitch(PB01_000);
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @OnClick({R.id.rv_add, R.id.tv_amount_data_choose})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.rv_add:
                // 点击新增出现输入数据的条目
                boolean isAdd = addAmountRiskData();
                if (isAdd) {
                    // 至服务器添加风险设置
                    showLoading();
                    transScheduleRisk("PJ93004");
                    presenter.setScheduleRisk(mPrjPlanRisks);
                }
                break;
            case R.id.tv_amount_data_choose:
                // The picker opens at the current date.
                Calendar now = Calendar.getInstance();
                mPickerUtils.show(now, v);
                break;
        }
    }

    /**
     * Builds a new row from the entry fields, converting the picked date from the display pattern
     * to YEAR_MONTH_DAY. It then stamps the current total and switch state onto every row; for
     * example, total 50000 with the switch on gives each row prjLaborTotal 50000.0 and PB01001.
     * The new row has no id until setScheduleRiskResult reloads.
     */
    private void transScheduleRisk(String type) {
        currentType = type;
        String riskNoteAmt = etNoteAmt.getText().toString();
        String amountRatio = etAmountRatio.getText().toString();
        String amountDataChoose = tvAmountDataChoose.getText().toString();
        RiskSetupInfo.PrjPlanRisk planRisk = new RiskSetupInfo.PrjPlanRisk();
        planRisk.setPrjId(mProject.getId());
        planRisk.setPrjNodeDate(TimeUtils.date2Stamp2Data(amountDataChoose ,TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE, TimeUtils.YEAR_MONTH_DAY));
        planRisk.setPrjNode(amountRatio);
        mPrjPlanRisks.add(planRisk);
        for (int i = 0; i < mPrjPlanRisks.size(); i++) {
            mPrjPlanRisks.get(i).setPrjLaborTotal(Double.valueOf(riskNoteAmt));
            if (swSchedule.isChecked()) {
                mPrjPlanRisks.get(i).setMonitorSwitch(PB01_001);
            } else {
                mPrjPlanRisks.get(i).setMonitorSwitch(PB01_000);
            }
        }
    }

    /**
     * Applies the same total and switch stamping as transScheduleRisk, without adding a row.
     */
    private void switchData() {
        String riskNoteAmt = etNoteAmt.getText().toString();
        for (int i = 0; i < mPrjPlanRisks.size(); i++) {
            mPrjPlanRisks.get(i).setPrjLaborTotal(Double.valueOf(riskNoteAmt));
            if (swSchedule.isChecked()) {
                mPrjPlanRisks.get(i).setMonitorSwitch(PB01_001);
            } else {
                mPrjPlanRisks.get(i).setMonitorSwitch(PB01_000);
            }
        }
    }

    /**
     * Returns false with a toast if the total, date or ratio is blank. The total is checked first,
     * so its message takes priority. On success, for example, ratio 30 appends a line ending in
     * 应达到30%.
     */
    private boolean addAmountRiskData() {
        String amountDataChoose = tvAmountDataChoose.getText().toString();
        String amountRatio = etAmountRatio.getText().toString();
        String noteAmt = etNoteAmt.getText().toString();
        if (TextUtils.isEmpty(noteAmt)) {
            showToast("请输入劳务总额");
            return false;
        }
        if (TextUtils.isEmpty(noteAmt) || TextUtils.isEmpty(amountDataChoose) || TextUtils.isEmpty(amountRatio)) {
            showToast("请输入截止日期和比例");
            return false;
        }

        String riskDesc = "项目劳务费用支出至" + amountDataChoose + "应达到" + amountRatio + "%";
        mList.add(riskDesc);
        mLVRiskAdapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void getRiskMonitSetup(RiskSetupInfo riskSetupInfo) {
        // Both lists are cleared first so a reload rebuilds them from scratch; a null reply leaves
        // them empty.
        mPrjPlanRisks.clear();
        mList.clear();
        hideLoading();
        if (riskSetupInfo == null) {
            return;
        }
        for (int i = 0; i < riskSetupInfo.getPrjRiskMonitSetups().size(); i++) {
            RiskSetupInfo.PrjRiskMonitSetup prjRiskMonitSetup = riskSetupInfo.getPrjRiskMonitSetups().get(i);
            // PJ93001 and PJ93002 share one switch and label, so whichever comes later in the
            // reply decides their shown state.
            if (prjRiskMonitSetup.getRiskType().equals("PJ93001")) {
                // 1.风险监控设置初始化
                mNoteUnSureRiskSetup = prjRiskMonitSetup;
                if (prjRiskMonitSetup.getMonitorSwitch().equals(PB01_001)) {
                    tvNoteRiskDesc.setText("开");
                    swNote.setChecked(true);
                } else {
                    tvNoteRiskDesc.setText("关");
                    swNote.setChecked(false);
                }
                // This setText runs the field's watcher, which saves nothing unless the field has
                // focus.
                etNoteSureRisk.setText(mNoteUnSureRiskSetup.getRiskDays());
            } else if (prjRiskMonitSetup.getRiskType().equals("PJ93002")) {
                mNoteMissRiskSetup = prjRiskMonitSetup;
                if (prjRiskMonitSetup.getMonitorSwitch().equals(PB01_001)) {
                    tvNoteRiskDesc.setText("开");
                    swNote.setChecked(true);
                } else {
                    tvNoteRiskDesc.setText("关");
                    swNote.setChecked(false);
                }
                etNoteMissRisk.setText(mNoteMissRiskSetup.getRiskDays());
            } else if (prjRiskMonitSetup.getRiskType().equals("PJ93003")) {
                mSalaryUnSureRiskSetup = prjRiskMonitSetup;
                if (prjRiskMonitSetup.getMonitorSwitch().equals(PB01_001)) {
                    tvSalaryRiskDesc.setText("开");
                    swSalary.setChecked(true);
                } else {
                    tvSalaryRiskDesc.setText("关");
                    swSalary.setChecked(false);
                }
                etSalaryRisk.setText(mSalaryUnSureRiskSetup.getRiskDays());
            }
        }
        // 2.计划风险
        if (riskSetupInfo.getPrjPlanRisks().size() > 0) {
            mPrjPlanRisks = riskSetupInfo.getPrjPlanRisks();
            if (mPrjPlanRisks.size() > 0) {
                etNoteAmt.setText(String.valueOf(NumberUtils.format(mPrjPlanRisks.get(0).getPrjLaborTotal())));
                if (mPrjPlanRisks.get(0).getMonitorSwitch().equals(PB01_001)) {
                    tvScheduleRiskDesc.setText("开");
                    swSchedule.setChecked(true);
                } else {
                    tvScheduleRiskDesc.setText("关");
                    swSchedule.setChecked(false);
                }
            }
        } else {
            tvScheduleRiskDesc.setText("关");
            swSchedule.setChecked(false);
        }
        // Rebuilds the display lines in row order, converting each date back to the display
        // pattern used by the picker.
        for (int j = 0; j < mPrjPlanRisks.size(); j++) {
            String prjNodeDate = TimeUtils.date2Stamp2Data(mPrjPlanRisks.get(j).getPrjNodeDate(),TimeUtils.YEAR_MONTH_DAY,TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            String riskDesc = "项目劳务费用支出至" + prjNodeDate + "应达到" + mPrjPlanRisks.get(j).getPrjNode() + "%";
            mList.add(riskDesc);
        }
        mLVRiskAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRiskResult(RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo) {
        hideLoading();
        if (currentType.equals("PJ93001") || currentType.equals("PJ93002")) {
            if (riskSetupInfo.getMonitorSwitch().equals(PB01_001)) {
                tvNoteRiskDesc.setText("开");
                swNote.setChecked(true);
                if ("PJ93002".equals(riskSetupInfo.getRiskType())) {
                    showToast("修改风险设置成功");
                }
            } else {
                tvNoteRiskDesc.setText("关");
                swNote.setChecked(false);
            }
            // Each note reply is stored in the cache for its own type. The success toast is shown only
            // once, for the PJ93002 reply, because both note requests go out together.
            if ("PJ93002".equals(riskSetupInfo.getRiskType())) {
                mNoteMissRiskSetup = riskSetupInfo;
            } else {
                mNoteUnSureRiskSetup = riskSetupInfo;
            }
        } else if (currentType.equals("PJ93003")) {
            // The success toast is shown only when the reply says monitoring is on; an off reply
            // just updates the switch and label.
            if (riskSetupInfo.getMonitorSwitch().equals(PB01_001)) {
                tvSalaryRiskDesc.setText("开");
                swSalary.setChecked(true);
                showToast("修改风险设置成功");
            } else {
                tvSalaryRiskDesc.setText("关");
                swSalary.setChecked(false);
            }
            mSalaryUnSureRiskSetup = riskSetupInfo;
        }
    }

    @Override
    public void setScheduleRiskResult(List<RiskSetupInfo.PrjPlanRisk> scheduleRiskResult) {
        hideLoading();
        mList.clear();
        mLVRiskAdapter.notifyDataSetChanged();
        presenter.getRiskMonitSetup(mProject.getId());
        tvAmountDataChoose.setText("");
        etAmountRatio.setText("");
        if (scheduleRiskResult.size() > 0 && scheduleRiskResult.get(0).getMonitorSwitch().equals(PB01_001)) {
            showToast("修改风险设置成功");
        }
    }

    @Override
    public void deleteRisk() {
        hideLoading();
        mPrjPlanRisks.remove(mDeletePosition);
        mList.remove(mDeletePosition);
        mLVRiskAdapter.notifyDataSetChanged();
        if (mPrjPlanRisks.size() == 0) {
            tvScheduleRiskDesc.setText("关");
            swSchedule.setChecked(false);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_risk_setting;
    }
}
