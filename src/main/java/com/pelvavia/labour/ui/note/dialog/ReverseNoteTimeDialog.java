/*
 * Shows one member's name, phone and avatar in a centred dialog and lets the user edit that
 * member's wage amount, overtime unit price and worked hours for a back-filled time record. The
 * caller chains getInstance, then setInit to supply the MemberCheck, then setOnItemListener, and
 * then shows the dialog. initData reads mMemberCheck without a null check, so setInit must run
 * before the views are filled. Tapping the hours field opens MeasureTimeDialog, and its result
 * replaces the hours text. Confirm checks and parses the inputs, writes them back into the same
 * MemberCheck, hands it to the listener and closes the dialog.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.ToastUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.MemberCheck;

/**
 * 时间补记
 */
public class ReverseNoteTimeDialog extends BaseCenterDialog {
    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.rl_labour_message)
    RelativeLayout rlLabourMessage;
    @BindView(R.id.et_note_constract)
    EditText etNoteConstract;
    @BindView(R.id.tv_note_constract)
    TextView tvNoteConstract;
    @BindView(R.id.rl_constract)
    RelativeLayout rlConstract;
    @BindView(R.id.rl_add_work_salary)
    RelativeLayout rlAddWorkSalary;
    @BindView(R.id.et_add_work_time)
    TextView etAddWorkTime;
    @BindView(R.id.tv_add_work_time)
    TextView tvAddWorkTime;
    @BindView(R.id.tv_work_hours)
    TextView tvWorkHours;
    @BindView(R.id.rl_add_work_hours)
    RelativeLayout rlAddWorkHours;
    @BindView(R.id.et_add_work)
    EditText etAddWork;
    @BindView(R.id.tv_add_work)
    TextView tvAddWork;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private MemberCheck mMemberCheck;
    private String[] mMSortArray;
    /**
     * Holds the most recently created dialog. setInit and setOnItemListener return this field
     * rather than this, so chaining only works on the instance that getInstance just made.
     */
    private static ReverseNoteTimeDialog mBottomChooseDialog;

    public static ReverseNoteTimeDialog getInstance() {
        mBottomChooseDialog = new ReverseNoteTimeDialog();
        return mBottomChooseDialog;
    }

    public ReverseNoteTimeDialog setInit(MemberCheck memberCheck) {
        this.mMemberCheck = memberCheck;
        return mBottomChooseDialog;
    }


    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
    }


    @Override
    protected void initData() {
        // A blank name falls back to the name label joined with the not-authenticated string.
        if (!TextUtils.isEmpty(mMemberCheck.getName())){
            tvName.setText(mMemberCheck.getName());
        }else {
            tvName.setText(getContext().getString(R.string.name_title)+getString(R.string.have_not_auth));
        }

        tvPhoneNumber.setText(mMemberCheck.getMphNo());
        GlideUtil.loadCircleImage(AppConstant.avatarUrl()+mMemberCheck.getImageUrl(), getContext(), ivAvator, R.mipmap.icon_default_head);
        // The two amounts go through NumberUtils.format2, but the hours are shown with
        // String.valueOf, so a float of 8 appears as "8.0".
        etNoteConstract.setText(NumberUtils.format2(mMemberCheck.getWkAmt()));
        etAddWorkTime.setText(String.valueOf(mMemberCheck.getWktm()));
        etAddWork.setText(NumberUtils.format2(mMemberCheck.getOvtmUnitPrc()));

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_work_hours,R.id.et_add_work_time, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_work_hours:
            case R.id.et_add_work_time:
                // Both the hours label and the hours field open the picker, seeded with the
                // current hours plus the two-character "小时" suffix. The callback cuts the last two
                // characters off, so "8.5小时" goes back into the field as "8.5".
                MeasureTimeDialog.getInstance().setInitText(etAddWorkTime.getText().toString()+"小时").setIsNote(true).setOnItemListener(new MeasureTimeDialog.OnItemListener() {
                    @Override
                    public void onItemListener(String content, float times) {
                        // strip the trailing unit suffix
                        etAddWorkTime.setText(content.substring(0,content.length()-2));
                    }
                }).show(getChildFragmentManager(),"");
                break;

            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // With no listener set, nothing is checked or saved and the tap only dismisses the
                // dialog.
                if (mOnItemListener != null){
                    // Each amount is passed to dataIsOverBig with a limit of 10000000. A true
                    // result has already shown the message, so returning here keeps the dialog
                    // open for correction.
                    if (dataIsOverBig(etNoteConstract.getText().toString(),getString(R.string.salary_data_is_to_big))){
                        return;
                    }

                    if (dataIsOverBig(etAddWork.getText().toString(),getString(R.string.salary_data_is_to_big))){
                        return;
                    }
                    // The amounts are parsed only after the size checks pass; an empty or
                    // non-numeric field shows a message and keeps the dialog open.
                    double wkAmt;
                    double ovtmUnitPrc;
                    try {
                        wkAmt = Double.valueOf(etNoteConstract.getText().toString());
                        ovtmUnitPrc = Double.valueOf(etAddWork.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast(getContext(), "请输入正确的金额");
                        return;
                    }
                    // This updates the MemberCheck object given to setInit in place, so the
                    // caller's reference sees the new values even before the callback runs.
                    mMemberCheck.setWkAmt(wkAmt);
                    mMemberCheck.setOvtmUnitPrc(ovtmUnitPrc);
                    // The hours are parsed outside the try block. Their text comes from initData
                    // or from the picker callback, not from free typing.
                    mMemberCheck.setWktm(Float.valueOf(etAddWorkTime.getText().toString()));
                    mOnItemListener.onItemListener(mMemberCheck);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Wraps NumberUtils.devideBig with the given limit and shows the message when it returns true.
     * The caller uses the result to abort confirmation.
     */
    private boolean dataIsOverBig(String data,String message){
        if (NumberUtils.devideBig(data,10000000)){
            ToastUtil.showToast(getContext(),message);
            return true;
        }

        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Dims the content behind the dialog to 30 percent, centres it, and lets its height
            // follow its content.
            layoutParams.dimAmount = 0.3f;
            //设置性对齐方式
            layoutParams.gravity = Gravity.CENTER;
            ScreenUtil.getDisplayHeight();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }



    @Override
    public int setLayout() {
        return R.layout.dialog_reverse_note_time;
    }

    /**
     * Receives the edited MemberCheck when the user confirms.
     */
    public interface OnItemListener {
        public void onItemListener(MemberCheck memberCheck);
    }
    OnItemListener mOnItemListener;
    /**
     * Returns the static instance, matching setInit, so the builder-style chain keeps working on
     * the dialog from getInstance.
     */
    public  ReverseNoteTimeDialog setOnItemListener(OnItemListener listener) {
        mOnItemListener = listener;
        return mBottomChooseDialog;
    }
}
