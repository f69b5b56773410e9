/*
 * Shows a centered confirmation dialog from dialog_replace_auth_item with a title, a message and
 * two buttons, and all callers share one static instance. The setters store text, message color
 * and listeners on that instance and return it for chaining. initView finds the four TextViews,
 * initData copies the stored values into them, and initListener wires the buttons. Because the
 * instance is shared, a value set for one use stays in place for later uses until it is set again.
 */
package com.pelvavia.labour.ui.mine.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class ReplaceAuthDialog extends BaseCenterDialog {

    private String msg = "";
    private String title = "";
    /**
     * This is a color resource ID, not a color value; initData resolves it with
     * ContextCompat.getColor against the dialog's context.
     */
    private int textColor = R.color.color_black85;
    /**
     * These are the default labels for the cancel (left) and sure (right) buttons, used unless
     * setLeftText or setRightText replaces them.
     */
    private String leftStr = "取消";
    private String rightStr = "确定";

    private OnSureListener mOnSureListener;
    private OnCancelListener mOnCancelListener;

    private static final ReplaceAuthDialog commonDialog = new ReplaceAuthDialog();

    private TextView mTvText;
    private TextView mTvTitle;
    private TextView mTvSure;
    private TextView mTvCancel;

    public static ReplaceAuthDialog instance() {
        return commonDialog;
    }

    public ReplaceAuthDialog setSureListener(OnSureListener onSureListener) {
        mOnSureListener = onSureListener;
        return commonDialog;
    }

    public ReplaceAuthDialog setCancelListener(OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
        return commonDialog;
    }

    public ReplaceAuthDialog setText(String msg) {
        this.msg = msg;
        return commonDialog;
    }

    public ReplaceAuthDialog setTextColor(int textColor) {
        this.textColor = textColor;
        return commonDialog;
    }

    public ReplaceAuthDialog setTitle(String title) {
        this.title = title;
        return commonDialog;
    }

    public ReplaceAuthDialog setLeftText(String text) {
        this.leftStr = text;
        return commonDialog;
    }

    public ReplaceAuthDialog setRightText(String text) {
        this.rightStr = text;
        return commonDialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTvText = view.findViewById(R.id.tv_text);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvSure = view.findViewById(R.id.tv_sure);
        mTvCancel = view.findViewById(R.id.tv_cancel);
    }

    /**
     * This reads the views found in initView, so it must run after initView; it also needs a
     * non-null getContext() to resolve the color.
     */
    @Override
    protected void initData() {
        mTvCancel.setText(leftStr);
        mTvSure.setText(rightStr);

        mTvText.setText(msg);
        mTvTitle.setText(title);
        mTvText.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    @Override
    protected void initListener() {
        // Each button calls its listener only if one is set, then dismisses, so a tap closes the
        // dialog even with no listener.
        mTvSure.setOnClickListener(view -> {
            if (null != mOnSureListener) {
                mOnSureListener.onClickListener(view);
            }
            dismiss();
        });

        mTvCancel.setOnClickListener(view -> {
            if (mOnCancelListener != null) {
                mOnCancelListener.onClickListener(view);
            }
            dismiss();
        });
    }

    /**
     * These getters return null until initView has run.
     */
    public TextView getTvText() {
        return mTvText;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public TextView getTvSure() {
        return mTvSure;
    }

    public TextView getTvCancel() {
        return mTvCancel;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_replace_auth_item;
    }

    public interface OnSureListener {

        void onClickListener(View view);
    }

    public interface OnCancelListener {

        void onClickListener(View view);
    }
}
