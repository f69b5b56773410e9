/*
 * Shows a centered dialog with a worker's name, phone number, avatar and recorded work amount, and
 * takes a replacement amount typed by the user. A caller gets an instance from getInstance, passes
 * the bean with setInit before initData reads it, and registers an OnItemListener. On confirm, the
 * text goes through the size check, then the empty and numeric checks in verify. Only then is it
 * parsed to a Double, handed to the listener, and the dialog dismissed. A static field keeps the
 * latest created instance, and the setters return that field.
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
import com.pelvavia.labour.module.NoteReverseBean;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;

public class SearchReverseNoteDialog extends BaseCenterDialog {

    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_note_origin)
    TextView tvNoteOrigin;
    @BindView(R.id.tv_add_work)
    TextView tvAddWork;
    @BindView(R.id.et_reverse_data)
    EditText etReverseData;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_work_time)
    TextView tvAddWorkTime;
    @BindView(R.id.tv_work_hours)
    TextView tvWorkHours;
    @BindView(R.id.et_add_work_time)
    TextView etAddWorkTime;
    @BindView(R.id.rl_labour_message)
    RelativeLayout rlLabourMessage;
    @BindView(R.id.rl_add_work_hours)
    RelativeLayout rlAddWorkHours;
    @BindView(R.id.tv_note)
    TextView tvNote;
    OnItemListener mOnItemListener;

    /**
     * Holds the instance made by the latest getInstance call; setInit and setOnItemListener return
     * this field rather than this, so chained calls get back the most recently created dialog.
     */
    private static SearchReverseNoteDialog mBottomChooseDialog;
    /**
     * Bean whose fields initData displays; it must be supplied through setInit before initData
     * runs, because initData reads it without a null check.
     */
    private NoteReverseBean mMemberCheck;

    public static SearchReverseNoteDialog getInstance() {
        mBottomChooseDialog = new SearchReverseNoteDialog();
        return mBottomChooseDialog;
    }

    /**
     * Call this on the instance just returned by getInstance, so that the returned static field is
     * the same object that received the bean.
     */
    public SearchReverseNoteDialog setInit(NoteReverseBean reverseBean) {
        mMemberCheck = reverseBean;
        return mBottomChooseDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
    }

    @Override
    protected void initData() {
        // When the name is null or empty, the label becomes the name-title string followed by the
        // not-authenticated string.
        if (!TextUtils.isEmpty(mMemberCheck.getName())) {
            tvName.setText(mMemberCheck.getName());
        } else {
            tvName.setText(getContext().getString(R.string.name_title)
                    + getString(R.string.have_not_auth));
        }
        tvPhoneNumber.setText(mMemberCheck.getMphNo());
        // The avatar URL is the base from AppConstant.avatarUrl() with the bean's image path
        // appended; icon_default_head is the placeholder image.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl()
                        + mMemberCheck.getImageUrl(),
                getContext(), ivAvator, R.mipmap.icon_default_head);
        // The recorded amount is formatted by NumberUtils.format2 and shown with the yuan sign
        // appended as a suffix.
        tvNoteOrigin.setText(NumberUtils.format2(mMemberCheck.getRcdWkAmt()) + "元");

    }

    @Override
    protected void initListener() {
        etReverseData.addTextChangedListener(new ETTextChangeListener(){

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The size check runs on the raw text before verify, with 99999999 as the limit;
                // when it fails, a toast shows the salary-too-big message and the click ends with
                // the dialog still open.
                if(dataIsOverBig(etReverseData.getText().toString()
                        , getString(R.string.salary_data_is_to_big))){
                    return;
                }
                // The listener is called, and the dialog closed, only when the text is non-empty and
                // numeric.
                if(verify()){
                    String s = etReverseData.getText().toString();
                    if (mOnItemListener != null) {
                        // Parsing happens only after verify has passed, and the listener receives
                        // the boxed Double.
                        mOnItemListener.onItemListener(Double.valueOf(s));
                    }
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks emptiness first, then NumberUtils.isNumeric, showing a toast and returning false at
     * the first failure; true lets onViewClicked parse the text.
     */
    private boolean verify(){
        String s = etReverseData.getText().toString();
        if(TextUtils.isEmpty(s)){
            ToastUtil.showSysToast(getContext(),"请输入修改后的记工金额");
            return false;
        }
        if(!NumberUtils.isNumeric(s)){
            ToastUtil.showSysToast(getContext(),"请输入正确的修改记工金额");
            return false;
        }
        return true;
    }

    /**
     * Shows msg in a toast and returns true when NumberUtils.devideBig(data, 99999999) is true;
     * otherwise returns false without a toast.
     */
    private boolean dataIsOverBig(String data, String msg){
        if(NumberUtils.devideBig(data,99999999)){
            ToastUtil.showSysToast(getContext(),msg);
            return true;
        }else {
            return false;
        }

    }



    @Override
    public void onStart() {
        super.onStart();
        // The window can be null, in which case the dim, gravity and height settings are skipped.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // 背景灰色，数字越大，颜色越深
            lp.dimAmount = 0.3f;
            lp.gravity = Gravity.CENTER;
            ScreenUtil.getDisplayHeight();
            // Wrapping the height lets the dialog size itself to its layout while the gravity
            // above keeps it centered.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public SearchReverseNoteDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return mBottomChooseDialog;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_reverse_note_time;
    }

    /**
     * Called from the confirm button with the amount the user entered, parsed as a Double.
     */
    public interface OnItemListener {
        void onItemListener(Double integer);
    }

}
