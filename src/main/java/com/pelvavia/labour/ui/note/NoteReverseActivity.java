/*
 * Lets the user edit one existing work record received in the launching intent and send the
 * changed record back to the server. initDefaultView fills the form from the record and, based on
 * its prcTp value, shows only the section for day-based work (PJ10011), unit-priced quantity work
 * (PJ10001) or a fixed amount (PJ10111). Button taps change the shared workMeasureTime field and
 * the field texts. Pressing cv_note runs noteInfoFactory, which validates the inputs and writes
 * them back into the same record object, and only on success calls noteManager to submit it. A
 * successful submit posts NoteReverseEvent and closes the screen.
 */
package com.pelvavia.labour.ui.note;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.event.NoteReverseEvent;
import com.pelvavia.labour.module.CostDataInfo;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.NoteManagerContract;
import com.pelvavia.labour.ui.note.dialog.MeasureTimeDialog;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;
import com.pelvavia.labour.ui.note.presenter.NoteManagerPresenter;
import com.pelvavia.labour.ui.subject.dialog.UnitChooseDialog;
import com.pelvavia.labour.utils.MathAddSubUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under this ARouter path; the caller must put a NoteHistoryDetail under
 * "note_history_info", because initDefaultView dereferences it without a null check.
 */
@Route(path = "/ui/note/NoteReverseActivity")
public class NoteReverseActivity extends BaseTitleBarActivity implements NoteManagerContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_note_worker_amount)
    RelativeLayout llNoteWorkerAmount;
    @BindView(R.id.rl_note_worker_amount)
    RelativeLayout rlNoteWorkerAmount;
    @BindView(R.id.rl_note_data_choose)
    RelativeLayout rlNoteDataChoose;
    @BindView(R.id.tv_note_data)
    TextView tvNoteData;
    @BindView(R.id.tv_note_all)
    TextView tvNoteAll;
    @BindView(R.id.tv_note_half)
    TextView tvNoteHalf;
    @BindView(R.id.tv_note_hour)
    TextView tvNoteHour;
    /**
     * Displays the worked hours as a number followed by the two-character suffix 小时; several
     * methods strip the last two characters to read the number back, so any text put here must
     * keep that suffix.
     */
    @BindView(R.id.et_hour_work_hours)
    TextView etHourWorkHours;
    @BindView(R.id.ll_hour_work_hours)
    LinearLayout llHourWorkHours;
    @BindView(R.id.rl_hour_work_hours)
    RelativeLayout rlHourWorkHours;
    @BindView(R.id.tv_note_pie_sub)
    TextView tvNotePieSub;
    @BindView(R.id.tv_note_pie_add)
    TextView tvNotePieAdd;
    @BindView(R.id.et_salary_pie)
    EditText etSalaryPie;
    @BindView(R.id.tv_add_work_salary)
    TextView tvAddWorkSalary;
    @BindView(R.id.tv_add_work_time)
    TextView tvAddWorkTime;
    @BindView(R.id.rl_worker_hours)
    RelativeLayout rlWorkerHours;
    @BindView(R.id.ll_add_work)
    LinearLayout llAddWork;
    /**
     * Holds overtime hours in the same "number + 小时" form; noteInfoFactory strips the last two
     * characters to get wkOvtm.
     */
    @BindView(R.id.et_add_work)
    TextView etAddWork;
    @BindView(R.id.tv_add_work_add)
    ImageView tvAddWorkAdd;
    @BindView(R.id.rl_add_work_hours)
    RelativeLayout rlAddWorkHours;
    @BindView(R.id.tv_note_add_work_sub)
    TextView tvNoteAddWorkSub;
    @BindView(R.id.tv_note_add_work_add)
    TextView tvNoteAddWorkAdd;
    @BindView(R.id.et_add_work_salary)
    EditText etAddWorkSalary;
    @BindView(R.id.rl_add_work_salary)
    RelativeLayout rlAddWorkSalary;
    @BindView(R.id.ll_measure_layout)
    LinearLayout llMeasureLayout;
    @BindView(R.id.tv_note_measure)
    TextView tvNoteMeasure;
    @BindView(R.id.tv_note_measure_sub)
    TextView tvNoteMeasureSub;
    @BindView(R.id.tv_note_measure_add)
    TextView tvNoteMeasureAdd;
    @BindView(R.id.et_note_measure)
    EditText etNoteMeasure;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_measure_salary_sub)
    TextView tvMeasureSalarySub;
    @BindView(R.id.tv_measure_salary_add)
    TextView tvMeasureSalaryAdd;
    @BindView(R.id.et_measure_salary)
    EditText etMeasureSalary;
    @BindView(R.id.ll_note_layout)
    LinearLayout llNoteLayout;
    @BindView(R.id.rl_constract)
    RelativeLayout rlConstract;
    @BindView(R.id.tv_note_constract)
    TextView tvNoteConstract;
    @BindView(R.id.tv_note_constract_sub)
    TextView tvNoteConstractSub;
    @BindView(R.id.tv_note_constract_add)
    TextView tvNoteConstractAdd;
    @BindView(R.id.et_note_constract)
    EditText etNoteConstract;
    @BindView(R.id.rl_punish)
    LinearLayout rlPunish;
    @BindView(R.id.tv_note_punish_content)
    TextView tvNotePunishContent;
    @BindView(R.id.tv_note_punish_sub)
    TextView tvNotePunishSub;
    @BindView(R.id.tv_note_punish_add)
    TextView tvNotePunishAdd;
    @BindView(R.id.et_note_punish)
    EditText etNotePunish;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_note_reward_content)
    TextView tvNoteRewardContent;
    @BindView(R.id.tv_note_reward_sub)
    TextView tvNoteRewardSub;
    @BindView(R.id.tv_note_reward_add)
    TextView tvNoteRewardAdd;
    @BindView(R.id.et_note_reward)
    EditText etNoteReward;
    @BindView(R.id.ll_reward_punish)
    LinearLayout llRewardPunish;
    @BindView(R.id.et_note_message)
    EditText etNoteMessage;
    @BindView(R.id.tv_note_rule)
    TextView tvNoteRule;
    @BindView(R.id.cv_note)
    CardView cvNote;

    /**
     * Work length for the day-based mode: the ONEWORK or HARFWORK value, or an hour count. Set
     * from the record in initDefaultView, changed by the three mode buttons and the hour dialog,
     * and compared in noteInfoFactory to decide how onWkAmt is computed. Only the PJ10011 branch
     * of initDefaultView sets it, so it keeps its default 0 for other records.
     */
    private double workMeasureTime;

    /**
     * Receives the record's cstId once in initDefaultView; the list is final and only grows.
     */
    private final List<Long> csdIds = new ArrayList<>();
    /**
     * Receives the record's rcdWkDt once in initDefaultView, alongside csdIds.
     */
    private final List<String> timeStamps = new ArrayList<>();
    /**
     * The record being edited: loaded from the intent in initView, overwritten field by field in
     * noteInfoFactory and sent as it stands by noteManager, so this object carries the user's
     * edits.
     */
    private NoteHistoryDetail mNoteHistoryDeail;

    /**
     * Typed view of the base class's presenter, set in initView.
     */
    private NoteManagerPresenter mPresenter;
    /**
     * Project passed in under the "project" intent extra.
     */
    private Project mProject;

    /**
     * Supplies the presenter the base activity stores; initView later casts that stored instance
     * back to NoteManagerPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new NoteManagerPresenter(this, this);
    }

    /**
     * Binds the views before anything reads them, then loads the record and fills the form; the
     * bind must come first or initDefaultView would touch view fields that are still null.
     */
    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        mPresenter = (NoteManagerPresenter) presenter;
        setTitle("修改记工");
        // Both extras are read with unchecked casts; a missing "note_history_info" leaves the
        // field null and the next call throws.
        mNoteHistoryDeail = (NoteHistoryDetail) getIntent().getSerializableExtra("note_history_info");
        mProject = (Project) getIntent().getSerializableExtra("project");
        initDefaultView();
    }

    /**
     * Copies the record into the form and hides the sections that do not apply to its prcTp, so
     * one pricing section stays visible. Fields of the hidden sections are left unfilled.
     */
    @SuppressLint("SetTextI18n")
    private void initDefaultView() {
        // Seeds the id and date lists with this record's single entry.
        csdIds.add(Long.valueOf(mNoteHistoryDeail.getCstId()));
        timeStamps.add(mNoteHistoryDeail.getRcdWkDt());
        // The avatar URL is the AppConstant.avatarUrl() prefix plus the record's image path, with
        // icon_default_head as the placeholder resource.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mNoteHistoryDeail.getImageUrl(), this,
                ivAvatar, R.mipmap.icon_default_head);
        tvName.setText(mNoteHistoryDeail.getName());
        tvPhone.setText(mNoteHistoryDeail.getMphNo());
        // Reward and forfeit are filled only when non-zero, so a zero amount shows as an empty
        // field; noteInfoFactory turns an empty field back into 0, and when both are empty the
        // message requirement is skipped.
        if (mNoteHistoryDeail.getReward() != 0) {
            etNoteReward.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getReward()));
        }
        if (mNoteHistoryDeail.getForfeit() != 0) {
            etNotePunish.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getForfeit()));
        }
        // 工日记工
        if (mNoteHistoryDeail.getPrcTp().equals("PJ10011")) {
            // Day-based records: hide the quantity and fixed-amount sections. workMeasureTime is
            // seeded from wkLnth so that saving without touching the mode buttons keeps the same
            // length.
            llMeasureLayout.setVisibility(View.GONE);
            rlConstract.setVisibility(View.GONE);
            workMeasureTime = (float) mNoteHistoryDeail.getWkLnth();
            // A length equal to ONEWORK or HARFWORK selects the matching button; any other value
            // is treated as an hour count and shown in etHourWorkHours with the 小时 suffix the
            // parsing code relies on.
            if (mNoteHistoryDeail.getWkLnth() == WorkType.ONEWORK.getValue()) {
                updateNoteView(tvNoteAll);
                rlHourWorkHours.setVisibility(View.GONE);
            } else if (mNoteHistoryDeail.getWkLnth() == WorkType.HARFWORK.getValue()) {
                updateNoteView(tvNoteHalf);
                rlHourWorkHours.setVisibility(View.GONE);
            } else {
                updateNoteView(tvNoteHour);
                rlHourWorkHours.setVisibility(View.VISIBLE);
                etHourWorkHours.setText(mNoteHistoryDeail.getWkLnth() + "小时");
            }
            // Day wage, overtime unit price and overtime hours are always filled in this mode;
            // overtime hours also carry the 小时 suffix.
            etSalaryPie.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getWkAmt()));
            etAddWorkSalary.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getOvtmUnitPrc()));
            etAddWork.setText(mNoteHistoryDeail.getWkOvtm() + "小时");
        } else if (mNoteHistoryDeail.getPrcTp().equals("PJ10001")) {
            llNoteLayout.setVisibility(View.GONE);
            rlConstract.setVisibility(View.GONE);
            rlWorkerHours.setVisibility(View.GONE);
            etMeasureSalary.setText(NumberUtils.scientificFormat(mNoteHistoryDeail.getMetUnitPrc()));
            etNoteMeasure.setText(String.valueOf(mNoteHistoryDeail.getWkQtt()));
            tvUnit.setText(TextUtils.isEmpty(mNoteHistoryDeail.getPrcUnit()) ? "件" :
                    mNoteHistoryDeail.getPrcUnit());
        } else if (mNoteHistoryDeail.getPrcTp().equals("PJ10111")) {
            llNoteLayout.setVisibility(View.GONE);
            llMeasureLayout.setVisibility(View.GONE);
            rlWorkerHours.setVisibility(View.GONE);
            etNoteConstract.setText(String.valueOf(mNoteHistoryDeail.getOnWkAmt()));
        }
        // A null description becomes an empty string so the field never shows "null".
        etNoteMessage.setText(mNoteHistoryDeail.getRcdWkDesc() == null ? "" :
                mNoteHistoryDeail.getRcdWkDesc());
        // The record date is stored as yyyyMMdd and shown reformatted; noteInfoFactory never
        // writes rcdWkDt, so the date sent back is the one loaded.
        tvNoteData.setText(TimeUtils.date2Stamp2Data(mNoteHistoryDeail.getRcdWkDt(),
                "yyyyMMdd", "yyyy年MM月dd日"));
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_note_reverse;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.cv_note, R.id.tv_note_all, R.id.tv_note_half, R.id.tv_note_hour,
            R.id.ll_hour_work_hours, R.id.ll_add_work, R.id.et_add_work, R.id.tv_note_pie_sub,
            R.id.tv_note_pie_add, R.id.tv_note_add_work_sub, R.id.tv_note_add_work_add,
            R.id.tv_note_measure_sub, R.id.tv_note_measure_add, R.id.tv_measure_salary_sub,
            R.id.tv_measure_salary_add, R.id.tv_note_constract_sub,
            R.id.tv_note_constract_add, R.id.tv_note_punish_sub, R.id.tv_note_punish_add,
            R.id.tv_note_reward_sub, R.id.tv_note_reward_add, R.id.tv_unit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Save: noteInfoFactory validates and writes the form into mNoteHistoryDeail; the
            // loading indicator appears only when that succeeds, and noteManager's callbacks hide
            // it again.
            case R.id.cv_note:
                boolean result = noteInfoFactory();
                if (result) {
                    showLoading();
                    noteManager();
                }
                break;
            // Mode buttons set workMeasureTime and restyle the three buttons; the hours row is
            // visible only in the hour mode.
            case R.id.tv_note_all: // 1个工
                workMeasureTime = WorkType.ONEWORK.getValue();
                rlHourWorkHours.setVisibility(View.GONE);
                updateNoteView(tvNoteAll);
                break;
            case R.id.tv_note_half:  // 半个工
                workMeasureTime = WorkType.HARFWORK.getValue();
                rlHourWorkHours.setVisibility(View.GONE);
                updateNoteView(tvNoteHalf);
                break;
            case R.id.tv_note_hour:  // 小时
                // Hour mode reuses the hours already shown, e.g. "8小时" minus its last two
                // characters parses to 8.0, so switching back from full or half day restores the
                // earlier hour value.
                String workHour = etHourWorkHours.getText().toString();
                workMeasureTime = Double.valueOf(workHour.substring(0, workHour.length() - 2));
                rlHourWorkHours.setVisibility(View.VISIBLE);
                updateNoteView(tvNoteHour);
                break;
            case R.id.ll_hour_work_hours:  // 小时
                showHoursChooseDialog();
                break;
            // Both the overtime row and its text open the time dialog seeded with the current
            // text; the chosen text replaces etAddWork unchanged, and the float argument is
            // ignored.
            case R.id.ll_add_work:
            case R.id.et_add_work:
                MeasureTimeDialog.getInstance()
                        .setInitText(etAddWork.getText().toString())
                        .setOnItemListener(new MeasureTimeDialog.OnItemListener() {
                            @Override
                            public void onItemListener(String text, float type) {
                                etAddWork.setText(text);
                            }
                        })
                        .show(getSupportFragmentManager(), "");
                break;
            // Each +/- pair below follows the same steps: verity rejects empty or non-numeric text
            // with a toast so the parse cannot fail, the value is parsed, passed through
            // NumberUtils.format2 and parsed again, then MathAddSubUtils.sub or add produces the
            // new text.
            case R.id.tv_note_pie_sub: // 工日记工减号
                if (verity(etSalaryPie.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etSalaryPie.getText().toString())));
                    etSalaryPie.setText(MathAddSubUtils.sub(value));
                }
                break;
            case R.id.tv_note_pie_add: // 工日记工加号
                if (verity(etSalaryPie.getText().toString())) {
                    double value = Double.valueOf(NumberUtils.format2(Double.valueOf(etSalaryPie.getText().toString())));
                    etSalaryPie.setText(MathAddSubUtils.add(value));
                }
                break;
            case R.id.tv_note_add_work_sub: // 加班减号
                if (verity(etAddWorkSalary.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etAddWorkSalary.getText().toString())));
                    etAddWorkSalary.setText(MathAddSubUtils.sub(value));
                }
                break;
            case R.id.tv_note_add_work_add: // 加班加号
                if (verity(etAddWorkSalary.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etAddWorkSalary.getText().toString())));
                    etAddWorkSalary.setText(MathAddSubUtils.add(value));
                }
                break;
            case R.id.tv_note_measure_sub: // 计件减号
                if (verity(etNoteMeasure.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etNoteMeasure.getText().toString())));
                    etNoteMeasure.setText(MathAddSubUtils.sub(value));
                }
                break;
            case R.id.tv_note_measure_add: // 计件加号
                if (verity(etNoteMeasure.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etNoteMeasure.getText().toString())));
                    etNoteMeasure.setText(MathAddSubUtils.add(value));
                }
                break;
            case R.id.tv_measure_salary_sub: // 计件工减号
                if (verity(etMeasureSalary.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(
                            Double.parseDouble(etMeasureSalary.getText().toString())));
                    etMeasureSalary.setText(MathAddSubUtils.sub(value));
                }
                break;
            case R.id.tv_measure_salary_add: // 计件工加号
                if (verity(etMeasureSalary.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etMeasureSalary.getText().toString())));
                    etMeasureSalary.setText(MathAddSubUtils.add(value));
                }
                break;
            case R.id.tv_note_constract_sub: // 包工减号
                if (verity(etNoteConstract.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etNoteConstract.getText().toString())));
                    etNoteConstract.setText(MathAddSubUtils.sub(value));
                }
                break;
            case R.id.tv_note_constract_add: // 包工加号
                if (verity(etNoteConstract.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etNoteConstract.getText().toString())));
                    etNoteConstract.setText(MathAddSubUtils.add(value));
                }
                break;
            case R.id.tv_note_punish_sub: // 罚款减号
                if (verity(etNotePunish.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etNotePunish.getText().toString())));
                    etNotePunish.setText(MathAddSubUtils.sub(value));
                }
                break;
            case R.id.tv_note_punish_add: // 罚款加号
                if (verity(etNotePunish.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etNotePunish.getText().toString())));
                    etNotePunish.setText(MathAddSubUtils.add(value));
                }
                break;
            case R.id.tv_note_reward_sub: // 奖励减号
                if (verity(etNoteReward.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etNoteReward.getText().toString())));
                    etNoteReward.setText(MathAddSubUtils.sub(value));
                }
                break;
            case R.id.tv_note_reward_add: // 奖励加号
                if (verity(etNoteReward.getText().toString())) {
                    double value = Double.parseDouble(NumberUtils.format2(Double.parseDouble(etNoteReward.getText().toString())));
                    etNoteReward.setText(MathAddSubUtils.add(value));
                }
                break;
            // The unit picker opens only when ClickUtil.isFastClick() returns true; the chosen
            // text becomes the unit that noteInfoFactory stores as prcUnit.
            case R.id.tv_unit:
                if (ClickUtil.isFastClick()) {
                    // 选择单位dialog
                    UnitChooseDialog.getInstance()
                            .setUnit(tvUnit.getText().toString())
                            .setOnItemListener(text -> tvUnit.setText(text))
                            .show(getSupportFragmentManager(), "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the hour picker seeded with the current hours text; the picked text is written to the
     * view first and then read back, with the two-character 小时 suffix stripped, to update
     * workMeasureTime. Example: "6.5小时" yields 6.5.
     */
    private void showHoursChooseDialog() {
        MeasureTimeDialog.getInstance()
                .setInitText(etHourWorkHours.getText().toString())
                .setOnItemListener(new MeasureTimeDialog.OnItemListener() {
                    @Override
                    public void onItemListener(String text, float type) {
                        etHourWorkHours.setText(text);
                        String hours = etHourWorkHours.getText().toString();
                        workMeasureTime = Double.valueOf(hours.substring(
                                0, hours.length() - 2));
                    }
                }).show(getSupportFragmentManager(), "");
    }

    /**
     * Caps each amount and quantity field at 99999999 while the user types: numeric text above the
     * cap is replaced by the cap. Replacing the text fires afterTextChanged again, which then
     * stops because the new value is not greater than the cap.
     */
    @Override
    protected void initListener() {
        // The seven listeners are identical apart from the field they watch, and each runs
        // ETMoneyTextChangeListener's own handling first; changing the cap means changing all
        // seven.
        etSalaryPie.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                if (NumberUtils.isNumeric(content)) {
                    // Text that NumberUtils.isNumeric rejects is left as typed here; the save and
                    // +/- paths report it through their own checks.
                    if (Double.valueOf(content) > 99999999) {
                        // Example: typing 123456789 clears the field and appends 99999999.
                        s.clear();
                        s.append(String.valueOf(99999999));
                    }
                }
            }
        });
        etNoteMeasure.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                if (NumberUtils.isNumeric(content)) {
                    if (Double.valueOf(content) > 99999999) {
                        s.clear();
                        s.append(String.valueOf(99999999));
                    }
                }
            }
        });
        etAddWorkSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                if (NumberUtils.isNumeric(content)) {
                    if (Double.valueOf(content) > 99999999) {
                        s.clear();
                        s.append(String.valueOf(99999999));
                    }
                }
            }
        });
        etMeasureSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                if (NumberUtils.isNumeric(content)) {
                    if (Double.valueOf(content) > 99999999) {
                        s.clear();
                        s.append(String.valueOf(99999999));
                    }
                }
            }
        });
        etNoteConstract.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                if (NumberUtils.isNumeric(content)) {
                    if (Double.valueOf(content) > 99999999) {
                        s.clear();
                        s.append(String.valueOf(99999999));
                    }
                }
            }
        });
        etNoteReward.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                if (NumberUtils.isNumeric(content)) {
                    if (Double.valueOf(content) > 99999999) {
                        s.clear();
                        s.append(String.valueOf(99999999));
                    }
                }
            }
        });
        etNotePunish.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                if (NumberUtils.isNumeric(content)) {
                    if (Double.valueOf(content) > 99999999) {
                        s.clear();
                        s.append(String.valueOf(99999999));
                    }
                }
            }
        });
    }

    /**
     * Styles the tapped mode button as selected (white text, solid background) and the other two
     * as unselected; any other view changes nothing. It only styles, so callers set
     * workMeasureTime and the hours row themselves.
     */
    private void updateNoteView(TextView noteView) {
        if (noteView == tvNoteHalf) {
            tvNoteAll.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvNoteAll.setBackground(getDrawable(R.drawable.shape_one_hours_unselect_bg));
            tvNoteHalf.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvNoteHalf.setBackground(getDrawable(R.drawable.shape_half_note_solid_bg));
            tvNoteHour.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvNoteHour.setBackground(getDrawable(R.drawable.shape_half_hours_unselect_bg));
        } else if (noteView == tvNoteAll) {
            tvNoteAll.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvNoteAll.setBackground(getDrawable(R.drawable.shape_one_hours_selected_bg));
            tvNoteHalf.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvNoteHalf.setBackground(getDrawable(R.drawable.shape_half_note_hollow_bg));
            tvNoteHour.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvNoteHour.setBackground(getDrawable(R.drawable.shape_half_hours_unselect_bg));
        } else if (noteView == tvNoteHour) {
            tvNoteAll.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvNoteAll.setBackground(getDrawable(R.drawable.shape_one_hours_unselect_bg));
            tvNoteHalf.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
            tvNoteHalf.setBackground(getDrawable(R.drawable.shape_half_note_hollow_bg));
            tvNoteHour.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvNoteHour.setBackground(getDrawable(R.drawable.shape_half_hours_selected_bg));
        }
    }

    // 修改记工
    public void noteManager() {

        // Sends the whole record; the request carries whatever noteInfoFactory left in
        // mNoteHistoryDeail, so that method must run first.
        ApiFactory.getInstance().reverseNoteManager(mNoteHistoryDeail, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData obj) {
                hideLoading();
                // The event is posted before finish so subscribers learn of the change before this
                // screen closes.
                EventBus.getDefault().post(new NoteReverseEvent());
                showToast("修改成功");
                finish();
            }

            @Override
            public void onFailture(ErrorCode error) {
                // On failure the screen stays open with the form intact so the user can retry; the
                // record object keeps the values already written into it.
                hideLoading();
                showToast(error.getMessage());
            }
        });
    }

    /**
     * The contract's list and cost callbacks have no work to do on this screen and are left empty.
     */
    @Override
    public void getWorkerList(List<Member> members) {

    }

    @Override
    public void getCostDataInfo(CostDataInfo costDataInfo) {

    }

    @Override
    public void noteDataResult(List<Member> tags) {

    }

    @Override
    public void startEndNote(Double result) {

    }

    /**
     * Presenter callback: hides the loading indicator and closes the screen, with no toast or
     * event, unlike noteManager's success path.
     */
    @Override
    public void noteResult() {
        hideLoading();
        finish();
    }

    /**
     * Copies the record's fields into a single MemberCheck and returns it in a one-element list,
     * with wkQtt turned into its string form.
     */
    private List<MemberCheck> transformData() {
        List<MemberCheck> models = new ArrayList<>();
        MemberCheck memberCheck = new MemberCheck();
        memberCheck.setName(mNoteHistoryDeail.getName());
        memberCheck.setPrcUnit(mNoteHistoryDeail.getPrcUnit());
        memberCheck.setOnWkAmt(mNoteHistoryDeail.getOnWkAmt());
        memberCheck.setForfeit(mNoteHistoryDeail.getForfeit());
        memberCheck.setReward(mNoteHistoryDeail.getReward());
        memberCheck.setPrcTp(mNoteHistoryDeail.getPrcTp());
        memberCheck.setRcdWkAmt(mNoteHistoryDeail.getRcdWkAmt());
        memberCheck.setRcdWkDt(mNoteHistoryDeail.getRcdWkDt());
        memberCheck.setWkLnth(memberCheck.getWkLnth());
        memberCheck.setWkOvtm(mNoteHistoryDeail.getWkOvtm());
        memberCheck.setMetUnitPrc(mNoteHistoryDeail.getMetUnitPrc());
        memberCheck.setOvtmUnitPrc(mNoteHistoryDeail.getOvtmUnitPrc());
        memberCheck.setWkQtt(String.valueOf(mNoteHistoryDeail.getWkQtt()));
        memberCheck.setWktm(mNoteHistoryDeail.getWktm());
        models.add(memberCheck);
        return models;
    }

    /**
     * Validates the visible section for the record's prcTp and writes the results into
     * mNoteHistoryDeail, returning false after a toast at the first problem. Values are written as
     * each check passes, so a later failure can leave the record partly updated; the next save
     * attempt rewrites those fields. A prcTp other than the three codes goes straight to the
     * reward, forfeit and message step.
     */
    private boolean noteInfoFactory() {
        // 构建记工信息
        if (mNoteHistoryDeail.getPrcTp().equals("PJ10011")) {
            // The day wage must be present and numeric, since it is the base of onWkAmt.
            if (TextUtils.isEmpty(etSalaryPie.getText().toString()) ||
                    !NumberUtils.isNumeric(etSalaryPie.getText().toString())) {
                showToast(getString(R.string.please_enter_worker_salary));
                return false;
            } else {
                // prcTp:PJ10011
                if (dataIsOverBig(etNoteReward.getText().toString(), getString(R.string.reward_data_is_to_big))) {
                    return false;
                }
                // Reward and forfeit both pass dataIsOverBig before anything is computed; a value
                // that fails aborts with its own message.
                if (dataIsOverBig(etNotePunish.getText().toString(), getString(R.string.punish_data_is_to_big))) {
                    return false;
                }

                // Any reward or forfeit requires a message; with both fields empty the message
                // stays optional.
                if (!TextUtils.isEmpty(etNoteReward.getText().toString()) ||
                        !TextUtils.isEmpty(etNotePunish.getText().toString())) {
                    if (TextUtils.isEmpty(etNoteMessage.getText().toString())) {
                        showToast(getString(R.string.please_input_message));
                        return false;
                    }
                }

                // 记工金额
                String salary = !TextUtils.isEmpty(etSalaryPie.getText().toString()) ?
                        etSalaryPie.getText().toString() : "0";
                // The salary text is rounded through NumberUtils.format2 and stored as wkAmt, the
                // day wage the branches below start from.
                mNoteHistoryDeail.setWkAmt(Double.valueOf(NumberUtils.format2(Double.valueOf(salary))));
                // wkLnth:工时
                // wkOvtm:加班时长
                // 1个工
                if (workMeasureTime == WorkType.ONEWORK.getValue()) {
                    // Full day: onWkAmt equals the day wage, e.g. 300 stays 300. wkLnth is
                    // converted through its string form into a Float.
                    double onWkAmt = mNoteHistoryDeail.getWkAmt();
                    mNoteHistoryDeail.setOnWkAmt(Double.valueOf(NumberUtils.format2(onWkAmt)));
                    mNoteHistoryDeail.setWkLnth(Float.valueOf(String.valueOf(workMeasureTime)));
                    // 半个工
                } else if (workMeasureTime == WorkType.HARFWORK.getValue()) {
                    // Half day: onWkAmt is half the wage, e.g. 300 becomes 150.
                    double onWkAmt = mNoteHistoryDeail.getWkAmt() / 2.0;
                    mNoteHistoryDeail.setOnWkAmt(Double.valueOf(NumberUtils.format2(onWkAmt)));
                    mNoteHistoryDeail.setWkLnth(Float.valueOf(String.valueOf(workMeasureTime)));
                    // 小时
                } else {
                    // Hour mode: the hours are re-read from the shown text rather than from
                    // workMeasureTime, after trimming and stripping the 小时 suffix.
                    String wkLnth = etHourWorkHours.getText().toString().trim();
                    Double hours = Double.valueOf(wkLnth.substring(0, wkLnth.length() - 2));
                    // The wage is prorated by the record's wktm, e.g. 300 / 8 * 4 = 150 for four
                    // hours when wktm is 8.
                    double onWkAmt = (mNoteHistoryDeail.getWkAmt() /
                            mNoteHistoryDeail.getWktm()) * hours;
                    mNoteHistoryDeail.setOnWkAmt(Double.valueOf(NumberUtils.format2(onWkAmt)));
                    mNoteHistoryDeail.setWkLnth(Float.valueOf(String.valueOf(hours)));
                }
                // An empty overtime price falls back to "0"; overtime hours are parsed from
                // etAddWork after removing its two-character suffix.
                String ovtmUnitPrc = !TextUtils.isEmpty(etAddWorkSalary.getText().toString()) ?
                        etAddWorkSalary.getText().toString() : "0";
                mNoteHistoryDeail.setOvtmUnitPrc(Double.valueOf(ovtmUnitPrc));
                mNoteHistoryDeail.setWkOvtm(Double.valueOf(etAddWork.getText().toString().substring(0,
                        etAddWork.getText().toString().length() - 2)));

            }
        } else if (mNoteHistoryDeail.getPrcTp().equals("PJ10001")) {
            // Quantity mode requires a numeric unit price first, then a non-empty quantity that
            // passes dataIsOverBig.
            if (TextUtils.isEmpty(etMeasureSalary.getText().toString()) ||
                    !NumberUtils.isNumeric(etMeasureSalary.getText().toString())) {
                showToast(getString(R.string.please_enter_measure_salary));
                return false;
            } else {
                // prcTp is written back with the value it already had, here and in the
                // fixed-amount branch.
                mNoteHistoryDeail.setPrcTp("PJ10001");
                String workMeasureData = etNoteMeasure.getText().toString().trim();
                // metUnitPrc 计件单价
                String measureSalary = etMeasureSalary.getText().toString().trim();

                if (TextUtils.isEmpty(workMeasureData)) {
                    showToast(getString(R.string.please_enter_measure_data));
                    return false;
                }
                if (dataIsOverBig(workMeasureData, getString(R.string.measure_data_is_to_big))) {
                    return false;
                }
                // The unit shown in tvUnit, whether loaded from the record, defaulted to 件 or
                // picked in the dialog, becomes prcUnit.
                mNoteHistoryDeail.setPrcUnit(tvUnit.getText().toString());
                // Quantity and unit price are stored after rounding through NumberUtils.format2.
                mNoteHistoryDeail.setWkQtt(Double.valueOf(NumberUtils.format2(Double.valueOf(workMeasureData))));
                mNoteHistoryDeail.setMetUnitPrc(Double.valueOf(NumberUtils.format2(Double.valueOf(measureSalary))));
                // 计件金额 = 单价 * 数量
                double onWkAmt = mNoteHistoryDeail.getMetUnitPrc() * Double.valueOf(workMeasureData);
                // onWkAmt is the stored unit price times the quantity as typed, e.g. 2.5 per unit
                // × 40 = 100, then rounded through format2.
                mNoteHistoryDeail.setOnWkAmt(Double.valueOf(NumberUtils.format2(onWkAmt)));
            }
        } else if (mNoteHistoryDeail.getPrcTp().equals("PJ10111")) {
            // Fixed-amount mode requires numeric text; the empty check below repeats the test
            // after trimming.
            if (TextUtils.isEmpty(etNoteConstract.getText().toString()) ||
                    !NumberUtils.isNumeric(etNoteConstract.getText().toString())) {
                showToast(getString(R.string.please_enter_contact_salary));
                return false;
            } else {
                mNoteHistoryDeail.setPrcTp("PJ10111");
                String constractSalary = etNoteConstract.getText().toString().trim();
                if (TextUtils.isEmpty(constractSalary)) {
                    showToast(getString(R.string.please_construct_salary));
                    return false;
                }
                // The amount is range-checked, then stored unrounded as onWkAmt.
                if (dataIsOverBig(constractSalary, getString(R.string.construct_data_is_to_big))) {
                    return false;
                }
                mNoteHistoryDeail.setOnWkAmt(Double.valueOf(constractSalary));
            }
        }
        // Reward and forfeit must be numeric when entered; an empty field counts as zero.
        if (!TextUtils.isEmpty(etNoteReward.getText().toString()) &&
                !verity(etNoteReward.getText().toString())) {
            // These checks apply to every mode, including the day-based mode, where the fields
            // were only range-checked so far.
            return false;
        }
        if (!TextUtils.isEmpty(etNotePunish.getText().toString()) &&
                !verity(etNotePunish.getText().toString())) {
            return false;
        }
        // Both values are parsed only after the checks above have passed, so the parses see
        // numeric text; an empty field stores 0.
        double reward = !TextUtils.isEmpty(etNoteReward.getText().toString()) ?
                Double.valueOf(etNoteReward.getText().toString()) : 0;
        mNoteHistoryDeail.setReward(reward);
        double forfeit = !TextUtils.isEmpty(etNotePunish.getText().toString()) ?
                Double.valueOf(etNotePunish.getText().toString()) : 0;
        mNoteHistoryDeail.setForfeit(forfeit);
        // The message is stored as typed, or as an empty string when blank.
        String rcdWkDesc = !TextUtils.isEmpty(etNoteMessage.getText().toString()) ?
                etNoteMessage.getText().toString() : "";
        mNoteHistoryDeail.setRcdWkDesc(rcdWkDesc);
        // Reaching here means the record holds the form's values and is ready for noteManager.
        return true;
    }

    /**
     * Shows msg and returns true when NumberUtils.devideBig reports true for data against
     * 10000000, so each caller can abort in one line.
     */
    private boolean dataIsOverBig(String data, String msg) {
        if (NumberUtils.devideBig(data, 10000000)) {
            showToast(msg);
            return true;
        }
        return false;
    }

    /**
     * Guards number parsing: empty text toasts 输入内容不能为空, non-numeric text toasts 请输入数字, and either
     * case returns false so the caller leaves the field unchanged.
     */
    private boolean verity(String content) {
        if (TextUtils.isEmpty(content)) {
            showToast("输入内容不能为空");
            return false;
        } else if (!NumberUtils.isNumeric(content)) {
            showToast("请输入数字");
            return false;
        }
        return true;
    }
}
