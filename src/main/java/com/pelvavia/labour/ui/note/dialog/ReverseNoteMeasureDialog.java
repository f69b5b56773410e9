/*
 * A centered dialog that shows one member's name, phone number and avatar and lets the user edit
 * that member's piece price and unit. The unit label always holds "/" followed by the unit, and
 * every read removes the slash with substring(1). Tapping the label opens UnitChooseDialog, and
 * its choice is written back with the slash. On confirm, the parsed price and the unit are written
 * into the MemberCheck itself and handed to the listener; no request is sent from here. The
 * getInstance, setInit and setOnItemListener chain works as in the contract dialog.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.pelvavia.labour.ui.subject.dialog.UnitChooseDialog;

public class ReverseNoteMeasureDialog extends BaseCenterDialog {
    private static ReverseNoteMeasureDialog mBottomChooseDialog;
    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.rl_labour_message)
    RelativeLayout rlLabourMessage;
    @BindView(R.id.rl_constract)
    RelativeLayout rlConstract;
    @BindView(R.id.et_note_constract)
    EditText etNoteConstract;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_note_measuer_unit)
    TextView tvNoteMeasuerUnit;
    private String[] mMSortArray;
    OnItemListener mOnItemListener;
    /**
     * Must be set through setInit before initData runs, because initData reads it without a null
     * check.
     */
    private MemberCheck mMemberCheck;
    @BindView(R.id.tv_note_constract)
    TextView tvNoteConstract;

    public static ReverseNoteMeasureDialog getInstance() {
        mBottomChooseDialog = new ReverseNoteMeasureDialog();
        return mBottomChooseDialog;
    }

    public ReverseNoteMeasureDialog setInit(MemberCheck strings) {
        mMemberCheck = strings;
        return mBottomChooseDialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initData() {
        // When the member has no name, the have_not_auth string is shown after the name title.
        if (!TextUtils.isEmpty(mMemberCheck.getName())){
            tvName.setText(getContext().getString(R.string.name_title)+mMemberCheck.getName());
        }else {
            tvName.setText(getContext().getString(R.string.name_title)+getString(R.string.have_not_auth));
        }

        tvPhoneNumber.setText(getContext().getString(R.string.phone_title) + mMemberCheck.getMphNo());
        // The image address is AppConstant.avatarUrl() followed by the member's image path, with
        // icon_default_head passed as the default resource.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mMemberCheck.getImageUrl(), getContext(), ivAvator, R.mipmap.icon_default_head);
        // A zero price is shown formatted here instead of blank.
        etNoteConstract.setText(NumberUtils.format2(mMemberCheck.getMetUnitPrc()));
        // The unit falls back to "件" when the member has none.
        tvNoteMeasuerUnit.setText("/" + (TextUtils.isEmpty(mMemberCheck.getPrcUnit()) ? "件" : mMemberCheck.getPrcUnit()));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_reverse_note_measure;
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel, R.id.tv_note_measuer_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The member is only changed when a listener is attached. Otherwise the dialog
                // just closes. A price that is empty or not numeric is rejected and the dialog stays open.
                if (mOnItemListener != null) {
                    try {
                        // Double.valueOf throws before setMetUnitPrc is reached, so a rejected
                        // entry leaves the member unchanged.
                        mMemberCheck.setMetUnitPrc(Double.valueOf(etNoteConstract.getText().toString()));
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast(getContext(), "请输入正确的金额");
                        return;
                    }
                    // The unit is written only after the price parses, so a failed confirm changes
                    // neither value.
                    mMemberCheck.setPrcUnit(tvNoteMeasuerUnit.getText().toString().substring(1));
                    // The listener receives the same object that was mutated in place, so any
                    // holder of that reference already sees the new price and unit.
                    mOnItemListener.onItemListener(mMemberCheck);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_note_measuer_unit:
                // The chooser receives the current unit without its leading slash, and its result
                // is stored back with the slash so later substring(1) reads still work.
                String unit = tvNoteMeasuerUnit.getText().toString().substring(1);
                UnitChooseDialog.getInstance().setUnit(unit).setOnItemListener(unit1 -> {
                    tvNoteMeasuerUnit.setText("/" + unit1);
                }).show(getChildFragmentManager(), "");
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dims the background to 0.3, centers the window and lets its height wrap the content.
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
     * Returns the static instance for chaining after getInstance and setInit.
     */
    public ReverseNoteMeasureDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return mBottomChooseDialog;
    }


    public interface OnItemListener {
        void onItemListener(MemberCheck member);
    }
}
