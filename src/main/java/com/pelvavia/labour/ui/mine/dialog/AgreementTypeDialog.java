/*
 * Centered dialog for picking one of three agreement types, each marked by a check icon, that
 * reports the pick as 0, 1 or 2 through OnClickListener when the confirm view is tapped.
 * ButterKnife binds the views in initView; a tap on an option updates agreementType and repaints
 * the icons through updateView, and cancel closes without any callback. Callers chain
 * getInstance() and then setOnClickListener(...), because the setter returns the static instance
 * that getInstance created last.
 */
package com.pelvavia.labour.ui.mine.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

/**
 * @Describe 协议类型（固定工时、计量工资、自行编辑）
 */
public class AgreementTypeDialog extends BaseCenterDialog {
    /**
     * Replaced on every getInstance call; the listener setter returns whatever it holds.
     */
    private static AgreementTypeDialog mBottomChooseDialog;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_note_time)
    TextView tvNoteTime;
    @BindView(R.id.iv_note_check)
    ImageView ivNoteCheck;
    @BindView(R.id.tv_note_measure)
    TextView tvNoteMeasure;
    @BindView(R.id.iv_measure_check)
    ImageView ivMeasureCheck;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.iv_upload_check)
    ImageView ivUploadCheck;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Starts at 0, matching the first icon that initView marks as selected, so confirming without
     * tapping an option reports 0.
     */
    private int agreementType;//0工时、1计量、2自行编辑
    OnClickListener mOnPhotoListener;

    public static AgreementTypeDialog getInstance() {
        mBottomChooseDialog = new AgreementTypeDialog();
        return mBottomChooseDialog;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        // Shows the first option as chosen, to match the default agreementType.
        ivNoteCheck.setImageResource(R.mipmap.icon_project_select);
    }

    @Override
    protected void initListener() {

    }


    /**
     * One handler serves all five targets: the three option views set the type and repaint, while
     * cancel and confirm close the dialog.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_note_time, R.id.tv_note_measure, R.id.tv_upload, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_note_time:
                agreementType = 0;
                updateView();
                break;
            case R.id.tv_note_measure:
                agreementType = 1;
                updateView();
                break;
            case R.id.tv_upload:
                agreementType = 2;
                updateView();
                break;
            case R.id.tv_sure:
                if (mOnPhotoListener != null) {
                    // The listener gets the current type before the dialog closes; with no
                    // listener, confirm only dismisses.
                    mOnPhotoListener.onClickListener(agreementType);
                }
                dismiss();
                break;
        }
    }

    /**
     * For values 0 to 2 exactly one icon shows the selected image and the other two the unselected
     * one; any other value leaves the icons unchanged.
     */
    private void updateView() {
        switch (agreementType) {
            case 0:
                ivNoteCheck.setImageResource(R.mipmap.icon_project_select);
                ivMeasureCheck.setImageResource(R.mipmap.icon_project_unselect);
                ivUploadCheck.setImageResource(R.mipmap.icon_project_unselect);
                break;
            case 1:
                ivNoteCheck.setImageResource(R.mipmap.icon_project_unselect);
                ivMeasureCheck.setImageResource(R.mipmap.icon_project_select);
                ivUploadCheck.setImageResource(R.mipmap.icon_project_unselect);
                break;
            case 2:
                ivNoteCheck.setImageResource(R.mipmap.icon_project_unselect);
                ivMeasureCheck.setImageResource(R.mipmap.icon_project_unselect);
                ivUploadCheck.setImageResource(R.mipmap.icon_project_select);
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_agreement_type_layout;
    }

    public interface OnClickListener {
        void onClickListener(int type);
    }

    /**
     * Returns the static instance, not this; the two are the same object only if no other
     * getInstance call came in between.
     */
    public AgreementTypeDialog setOnClickListener(OnClickListener onPhotoListener) {
        mOnPhotoListener = onPhotoListener;
        return mBottomChooseDialog;
    }
}
