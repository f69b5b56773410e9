/*
 * A centered dialog that edits four pay rates for one member and sends them to the server.
 * getInstance creates a new dialog and keeps it in a static field. setInit and setOnItemListener
 * store the member and the callback and return that static instance, so they are chained right
 * after getInstance. initData fills the four fields from the member, text listeners cap typed
 * values, and the plus and minus buttons step a field through MathAddSubUtils. The sure button
 * calls reverseWorkerToPro, and on success the listener receives the member and the dialog closes.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.MathAddSubUtils;

public class ReverseNoteConstractDialog extends BaseCenterDialog {
    /**
     * Holds the most recently created dialog. getInstance overwrites it, and setInit and
     * setOnItemListener return it instead of this, so a chain on an older instance would continue
     * on the newest one.
     */
    private static ReverseNoteConstractDialog mBottomChooseDialog;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_salary)
    EditText etSalary;
    @BindView(R.id.tv_salary_sub)
    TextView tvSalarySub;
    @BindView(R.id.tv_salary_add)
    TextView tvSalaryAdd;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @BindView(R.id.et_add_work_salary)
    EditText etAddWorkSalary;
    @BindView(R.id.tv_add_work_sub)
    ImageView tvAddWorkSub;
    @BindView(R.id.tv_add_work_add)
    ImageView tvAddWorkAdd;
    @BindView(R.id.et_measure_salary)
    EditText etMeasureSalary;
    @BindView(R.id.tv_measure_sub)
    TextView tvMeasureSub;
    @BindView(R.id.tv_measure_add)
    TextView tvMeasureAdd;
    @BindView(R.id.et_hours_salary)
    EditText etHoursSalary;
    @BindView(R.id.tv_house_sub)
    TextView tvHouseSub;
    @BindView(R.id.tv_house_add)
    TextView tvHouseAdd;

    private String[] mMSortArray;
    /**
     * Told after a successful submit. It may be null, in which case the dialog only closes.
     */
    OnItemListener mOnItemListener;
    /**
     * Supplies the rates shown in initData and the customer id sent by reverseNote. initData
     * dereferences it without a check, so setInit has to run before the view data is filled.
     */
    private MemberCheck mMemberCheck;

    /**
     * Each call builds a fresh dialog and records it as the instance that the setters return.
     */
    public static ReverseNoteConstractDialog getInstance() {
        mBottomChooseDialog = new ReverseNoteConstractDialog();
        return mBottomChooseDialog;
    }

    /**
     * Only stores the reference; the fields are filled later in initData.
     */
    public ReverseNoteConstractDialog setInit(MemberCheck strings) {
        mMemberCheck = strings;
        return mBottomChooseDialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding has to come first, because initData and initListener use the bound views.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initData() {
        // A rate of exactly 0 leaves the field blank instead of showing a formatted zero. Any
        // other value goes through NumberUtils.format2. The same rule holds for the three lines
        // below.
        etSalary.setText(mMemberCheck.getWkAmt() == 0 ? "" : NumberUtils.format2(mMemberCheck.getWkAmt()));
        etAddWorkSalary.setText(mMemberCheck.getOvtmUnitPrc() == 0 ? "" : NumberUtils.format2(mMemberCheck.getOvtmUnitPrc()));
        etMeasureSalary.setText(mMemberCheck.getMetUnitPrc() == 0 ? "" : NumberUtils.format2(mMemberCheck.getMetUnitPrc()));
        etHoursSalary.setText(mMemberCheck.getHourAmt() == 0 ? "" : NumberUtils.format2(mMemberCheck.getHourAmt()));
        // The label is fixed here, and reverseNote sends it from index 2 on, which turns "元/件"
        // into "件".
        tvUnit.setText("元/件");
    }

    @Override
    protected void initListener() {

        // After the base listener runs, numeric text above 99999999 is replaced by "99999999".
        // Empty or non-numeric text is left as typed. For example, typing 123456789 leaves
        // 99999999 in the field.
        etSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String s1 = s.toString();
                if (!NumberUtils.isNumeric(s1)) {
                    return;
                }
                if (Double.valueOf(s1) > 99999999) {
                    // Editing the Editable inside afterTextChanged fires this listener again. That
                    // second pass reads 99999999, which is not above the limit, so the replacement
                    // does not repeat.
                    s.clear();
                    s.append(String.valueOf(99999999));
                }
            }
        });

        // The piece-rate field gets the same cap as the salary field.
        etMeasureSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String s1 = s.toString();
                if (!NumberUtils.isNumeric(s1)) {
                    return;
                }
                if (Double.valueOf(s1) > 99999999) {
                    s.clear();
                    s.append(String.valueOf(99999999));
                }
            }
        });

        // The overtime-price field gets the same cap.
        etAddWorkSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String s1 = s.toString();
                if (!NumberUtils.isNumeric(s1)) {
                    return;
                }
                if (Double.valueOf(s1) > 99999999) {
                    s.clear();
                    s.append(String.valueOf(99999999));
                }
            }
        });

        // The hourly-amount field gets the same cap.
        etHoursSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String s1 = s.toString();
                if (!NumberUtils.isNumeric(s1)) {
                    return;
                }
                if (Double.valueOf(s1) > 99999999) {
                    s.clear();
                    s.append(String.valueOf(99999999));
                }
            }
        });

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_reverse_note_constract;
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel, R.id.tv_unit, R.id.tv_salary_add, R.id.tv_salary_sub, R.id.tv_add_work_add
            , R.id.tv_add_work_sub, R.id.tv_measure_sub, R.id.tv_measure_add, R.id.tv_house_sub, R.id.tv_house_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Empty fields are sent as "0", and reverseNote stops with a toast when any other
            // text is not numeric.
            case R.id.tv_sure:
                // The submit only runs when ClickUtil.isFastClick returns true. Otherwise the tap
                // does nothing.
                if (ClickUtil.isFastClick()) {
                    reverseNote(TextUtils.isEmpty(etSalary.getText().toString()) ? "0" : etSalary.getText().toString()
                            , TextUtils.isEmpty(etAddWorkSalary.getText().toString()) ? "0" : etAddWorkSalary.getText().toString()
                            , TextUtils.isEmpty(etMeasureSalary.getText().toString()) ? "0" : etMeasureSalary.getText().toString()
                            , TextUtils.isEmpty(etHoursSalary.getText().toString()) ? "0" : etHoursSalary.getText().toString());
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            // Each plus or minus button first checks the field with verity. Empty or non-numeric
            // text shows a toast and leaves the field unchanged. A valid value is parsed, passed
            // through NumberUtils.format2, parsed again, and given to MathAddSubUtils.add or sub.
            // The returned string replaces the text, and the cap listener then checks it again.
            case R.id.tv_salary_add://薪资增加
                if (verity(etSalary.getText().toString())) {
                    etSalary.setText(MathAddSubUtils.add(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etSalary.getText().toString())))));
                }
                break;
            case R.id.tv_salary_sub://薪资减少
                if (verity(etSalary.getText().toString())) {
                    etSalary.setText(MathAddSubUtils.sub(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etSalary.getText().toString())))));
                }
                break;
            // The overtime pair uses ImageViews, but it follows the same validate, format and step
            // path as the salary buttons.
            case R.id.tv_add_work_add:
                if (verity(etAddWorkSalary.getText().toString())) {
                    etAddWorkSalary.setText(MathAddSubUtils.add(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etAddWorkSalary.getText().toString())))));
                }
                break;
            case R.id.tv_add_work_sub:
                if (verity(etAddWorkSalary.getText().toString())) {
                    etAddWorkSalary.setText(MathAddSubUtils.sub(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etAddWorkSalary.getText().toString())))));
                }
                break;
            case R.id.tv_measure_sub:
                if (verity(etMeasureSalary.getText().toString())) {
                    etMeasureSalary.setText(MathAddSubUtils.sub(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etMeasureSalary.getText().toString())))));
                }
                break;
            case R.id.tv_measure_add:
                if (verity(etMeasureSalary.getText().toString())) {
                    etMeasureSalary.setText(MathAddSubUtils.add(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etMeasureSalary.getText().toString())))));
                }
                break;
            // The hourly-amount buttons use the tv_house ids.
            case R.id.tv_house_add:
                if (verity(etHoursSalary.getText().toString())) {
                    etHoursSalary.setText(MathAddSubUtils.add(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etHoursSalary.getText().toString())))));
                }
                break;
            case R.id.tv_house_sub:
                if (verity(etHoursSalary.getText().toString())) {
                    etHoursSalary.setText(MathAddSubUtils.sub(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etHoursSalary.getText().toString())))));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only for non-empty numeric text. Emptiness is checked first, so a blank field
     * gets the empty-input toast rather than the not-a-number one.
     */
    private boolean verity(String txt) {
        if (TextUtils.isEmpty(txt)) {
            Toast.makeText(getContext(), "输入内容不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!NumberUtils.isNumeric(txt)) {
            Toast.makeText(getContext(), "请输入数字", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Receives the four field texts, with blanks already replaced by "0". If any value is not
     * numeric, it shows a toast and makes no request.
     */
    private void reverseNote(String salary, String addWorker, String measureSalary, String houseAmt) {
        if (!NumberUtils.isNumeric(salary) || !NumberUtils.isNumeric(addWorker)
                || !NumberUtils.isNumeric(measureSalary) || !NumberUtils.isNumeric(houseAmt)) {
            Toast.makeText(getContext(), "请输入数字", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request uses the current project's id, the member's customer id, the four amounts
        // and the unit text. A fixed 8.0f is passed between the salary and the overtime price.
        ApiFactory.getInstance()
                .reverseWorkerToPro(CurrentProjectUtils.getCurrentProject().getId(), mMemberCheck.getCstId(), Double.valueOf(salary),
                        8.0f, Double.valueOf(addWorker),
                        Double.valueOf(measureSalary), Double.valueOf(houseAmt),
                        tvUnit.getText().toString().substring(2), new CommonCallBack<BaseData>() {
                            @Override
                            public void onResponse(BaseData baseData) {
                                // The listener gets the same MemberCheck that was passed to
                                // setInit. This callback does not write the submitted rates into
                                // it.
                                if (mOnItemListener != null) {
                                    mOnItemListener.onItemListener(mMemberCheck);

                                }
                                dismiss();
                            }

                            @Override
                            public void onFailture(ErrorCode errorCode) {
                                // On failure only the server message is shown, and the dialog
                                // stays open so the user can submit again.
                                Toast.makeText(getContext(), errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Dims the background to 0.3, centers the window and lets its height wrap the content.
        // Nothing is changed when the dialog has no window.
        Window window = getDialog().getWindow();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.3f;
            attributes.gravity = Gravity.CENTER;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }

    }

    /**
     * Returns the static instance so the call can be chained after getInstance and setInit.
     */
    public ReverseNoteConstractDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return mBottomChooseDialog;
    }


    /**
     * Callback for a successful submit. It receives the member the dialog was opened with.
     */
    public interface OnItemListener {
        void onItemListener(MemberCheck member);
    }
}
