/*
 * Shows a bottom dialog for one worker's pay figures. The name, phone and avatar come from static
 * fields set by setWorkMsg, and the editable amounts come from the static mNoteInfo if one was
 * set. Changing the on-work amount, or picking hours through MeasureTimeDialog, recomputes the
 * overtime field, and tapping the price unit opens UnitChooseDialog. On confirm, the three price
 * fields are checked against a limit and parsed into a new AddWorkerMsgInfo, which goes to the
 * listener before the dialog dismisses. Callers must set the static fields before show, because
 * initData reads them once and onDismiss clears mNoteInfo.
 */
package com.pelvavia.labour.ui.subject.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ToastUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.AddWorkerMsgInfo;
import com.pelvavia.labour.ui.note.dialog.MeasureTimeDialog;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;

public class AddNoteMsgDialog extends BaseBottomDialog {
    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.cb_note_time)
    CheckBox cbNoteTime;
    @BindView(R.id.tv_note_content)
    TextView tvNoteContent;
    @BindView(R.id.et_note_measure)
    EditText etNoteMeasure;
    @BindView(R.id.tv_note_time_content)
    TextView tvNoteTimeContent;
    @BindView(R.id.tv_note_time_measure)
    TextView tvNoteTimeMeasure;
    @BindView(R.id.cb_note_measure)
    CheckBox cbNoteMeasure;
    @BindView(R.id.tv_measure_content)
    TextView tvMeasureContent;
    @BindView(R.id.et_measure_measure)
    EditText etMeasureMeasure;
    @BindView(R.id.tv_measure_hours)
    TextView tvMeasureHours;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_labour_message)
    RelativeLayout rlLabourMessage;
    @BindView(R.id.et_add_work_measure)
    EditText etAddWorkMeasure;

    /**
     * Static, so the values set through setWorkMsg are shared by every instance and stay until
     * overwritten.
     */
    public static String mAvatorUrl, mName, mPhoneNum, mTitle;
    OnItemListener mOnItemListener;
    /**
     * Prefills the inputs in initData when non-null; onDismiss sets it back to null, so it must be
     * set again before each show.
     */
    public static AddWorkerMsgInfo mNoteInfo;

    private static AddNoteMsgDialog sAddNoteMsgDialog;

    /**
     * Each call replaces the static instance, which onDestroy clears.
     */
    public static AddNoteMsgDialog getInstance(){
        sAddNoteMsgDialog=new AddNoteMsgDialog();
        return sAddNoteMsgDialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initData() {
        tvName.setText(getString(R.string.name_title) + mName);
        tvPhoneNumber.setText(getString(R.string.phone_title) + mPhoneNum);
        // The avatar URL is the AppConstant base joined with the stored path, with
        // icon_default_head as the placeholder.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mAvatorUrl, getContext(), ivAvator, com.pelvavia.labour.R.mipmap.icon_default_head, false);
        if (mNoteInfo != null) {
            etNoteMeasure.setText(NumberUtils.format2(mNoteInfo.getOnWkAmt()));
            tvNoteTimeMeasure.setText(String.valueOf(mNoteInfo.getWktm()));
            etAddWorkMeasure.setText(NumberUtils.format2(mNoteInfo.getOvtmUnitPrc()));
            etMeasureMeasure.setText(String.valueOf(mNoteInfo.getMetUnitPrc()));
            // The unit label always gets a leading "/" so the click handler and the confirm step
            // can strip it with substring(1); an empty unit defaults to "件".
            tvMeasureHours.setText("/" + (TextUtils.isEmpty(mNoteInfo.getPrcUnit()) ? "件" : mNoteInfo.getPrcUnit()));
        }
    }

    @Override
    protected void initListener() {
        // Only the on-work amount is watched, so a value typed into the overtime field is
        // overwritten the next time the amount or hours change.
        etNoteMeasure.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                updateAddWorkHours();
            }
        });
    }

    /**
     * Derives the overtime figure as amount divided by hours: amount "300" and hours "8.0" give
     * 300 / 8 = 37.5, formatted by NumberUtils.format2.
     */
    private void updateAddWorkHours() {
        String noteHours = etNoteMeasure.getText().toString();
        String hours = tvNoteTimeMeasure.getText().toString();
        //更新加班工时
        try {
            // An empty amount, or hours not above zero, sets "0"; empty hours text makes
            // Double.valueOf throw, and the catch below gives the same result.
            if (!TextUtils.isEmpty(noteHours) && Double.valueOf(hours) > 0) {
                etAddWorkMeasure.setText(NumberUtils.format2(Double.valueOf(noteHours) / Double.valueOf(hours)));
            } else {
                etAddWorkMeasure.setText("0");
            }
        } catch (NumberFormatException e) {
            // Partial input such as "." or "-" is not a number yet, so it also gives "0".
            etAddWorkMeasure.setText("0");
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_note_time_measure, R.id.tv_sure, R.id.tv_measure_hours})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_note_time_measure:
                //选择上班工时
                MeasureTimeDialog.getInstance().setOnItemListener(new MeasureTimeDialog.OnItemListener() {
                    @Override
                    public void onItemListener(String measureContent, float hours) {
                        tvNoteTimeMeasure.setText(String.valueOf(hours));
                        updateAddWorkHours();
                    }
                }).show(getChildFragmentManager(), "");
                break;

            case R.id.tv_measure_hours:
                //选择测量单位
                UnitChooseDialog.getInstance().setUnit(tvMeasureHours.getText().toString().substring(1)).setOnItemListener(new UnitChooseDialog.OnItemListener() {
                    @Override
                    public void onItemListener(String unit) {
                        tvMeasureHours.setText("/" + unit);
                    }
                }).show(getChildFragmentManager(), "");
                break;

            case R.id.tv_sure:
                // With no listener the dialog just dismisses and the entered values are dropped.
                if (mOnItemListener != null) {
                    // Each non-empty field is checked in turn; the first one that dataIsOverBig
                    // flags shows its own toast and returns, leaving the dialog open for
                    // correction.
                    if (!TextUtils.isEmpty(etNoteMeasure.getText().toString())) {
                        if (dataIsOverBig(etNoteMeasure.getText().toString(), getString(R.string.worker_salary_is_big_please_input_again))) {
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(etAddWorkMeasure.getText().toString())) {
                        if (dataIsOverBig(etAddWorkMeasure.getText().toString(), getString(R.string.add_work_is_big_please_input_again))) {
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(etMeasureMeasure.getText().toString())) {
                        if (dataIsOverBig(etMeasureMeasure.getText().toString(), getString(R.string.measure_salary_is_big_please_input_again))) {
                            return;
                        }
                    }
                    AddWorkerMsgInfo info = new AddWorkerMsgInfo();
                    // Empty inputs are saved as 0; text that is not a number keeps the dialog open.
                    try {
                        info.setOnWkAmt(TextUtils.isEmpty(etNoteMeasure.getText().toString()) ? 0f : Double.valueOf(etNoteMeasure.getText().toString()));
                        // Hours have no empty check, so an empty label also lands in the catch and
                        // shows the number prompt.
                        info.setWktm(Float.valueOf(tvNoteTimeMeasure.getText().toString()));
                        info.setOvtmUnitPrc(TextUtils.isEmpty(etAddWorkMeasure.getText().toString()) ? 0f : Double.valueOf(etAddWorkMeasure.getText().toString()));
                        info.setMetUnitPrc(TextUtils.isEmpty(etMeasureMeasure.getText().toString()) ? 0 : Double.valueOf(etMeasureMeasure.getText().toString()));
                    } catch (NumberFormatException e) {
                        ToastUtil.showSysToast(getContext(), "请输入数字");
                        return;
                    }
                    // Stores the unit text with the "/" prefix removed.
                    info.setPrcUnit(tvMeasureHours.getText().toString().substring(1));
                    mOnItemListener.onItemListener(info);
                }
                // Reached after the listener runs, or directly when none is set.
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dims the background to 0.3 and pins the window to the bottom of the screen each time the
        // dialog starts.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.3f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    /**
     * Returns this so it can be chained with getInstance and setWorkMsg before show.
     */
    public AddNoteMsgDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return this;
    }

    public interface OnItemListener {
        void onItemListener(AddWorkerMsgInfo noteInfo);
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_add_note_msg_layout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing here means a reopened dialog with no new mNoteInfo leaves the inputs as the
        // layout defines them.
        mNoteInfo = null;
    }

    public AddNoteMsgDialog setWorkMsg(String title, String name, String phoneNum, String avatorUrl) {
        mTitle = title;
        mName = name;
        mPhoneNum = phoneNum;
        mAvatorUrl = avatorUrl;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this instance, so destroying an
        // older dialog does not drop a newer one made by getInstance.
        if (sAddNoteMsgDialog == this) {
            sAddNoteMsgDialog = null;
        }
    }

    /**
     * Shows overText as a toast and returns true when NumberUtils.devideBig flags data against the
     * limit 10000000; the caller then stops the confirm.
     */
    private boolean dataIsOverBig(String data, String overText) {
        if (NumberUtils.devideBig(data, 10000000)) {
            ToastUtil.showSysToast(getContext(), overText);
            return true;
        }
        return false;
    }
}
