/*
 * Confirm dialog on BaseCenterDialog with a title, a message and two buttons. instance() makes a
 * new dialog and keeps it in a static field. The chained setters store the title, message, color
 * resource and button labels, and each returns that stored dialog. initView finds the four text
 * views and initData copies the stored fields onto them, so initData depends on initView having
 * run. initListener wires both buttons to call their optional listener and then dismiss.
 */
package com.pelvavia.labour.utils.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class CommonDialog extends BaseCenterDialog {
    private TextView mTvText;
    private TextView mTvTitle;
    private TextView mTvSure;
    private TextView mTvCancel;
    /**
     * Replaced on every instance() call; the setters return it, so a chain started from instance()
     * keeps acting on the same dialog.
     */
    private static CommonDialog commonDialog;
    private OnSureListener mOnSureListener;
    private OnCancelListener mOnCancelListener;
    private String msg = "";
    private String title = "";
    /**
     * Holds a color resource id, not a color value, because initData resolves it through
     * ContextCompat.getColor; setTextColor must therefore receive an R.color id.
     */
    private int textColor = R.color.color_black85;
    /**
     * Default labels: the left button cancels and the right button confirms. setLeftText and
     * setRightText replace them, and this only takes effect if it happens before initData.
     */
    private String leftStr = "取消";
    private String rightStr = "确定";

    public static CommonDialog instance() {
        commonDialog = new CommonDialog();
        return commonDialog;
    }

    public CommonDialog setSureListener(OnSureListener mOnSureListener) {
        this.mOnSureListener = mOnSureListener;
        return commonDialog;
    }

    public CommonDialog setCancelListener(OnCancelListener mOnCancelListener) {
        this.mOnCancelListener = mOnCancelListener;
        return commonDialog;
    }

    public CommonDialog setText(String text) {
        this.msg = text;
        return commonDialog;
    }

    public CommonDialog setTextColor(int color) {
        this.textColor = color;
        return commonDialog;
    }

    public CommonDialog setTitle(String text) {
        this.title = text;
        return commonDialog;
    }

    public CommonDialog setLeftText(String text) {
        this.leftStr = text;
        return commonDialog;
    }

    public CommonDialog setRightText(String text) {
        this.rightStr = text;
        return commonDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        mTvText = inflate.findViewById(R.id.tv_text);
        mTvTitle = inflate.findViewById(R.id.tv_title);
        mTvSure = inflate.findViewById(R.id.tv_sure);
        mTvCancel = inflate.findViewById(R.id.tv_cancel);
    }

    @Override
    protected void initData() {
        // Writes into the views that initView found. Setter calls made after this point change
        // only the fields, not the text on screen.
        mTvCancel.setText(leftStr);
        mTvSure.setText(rightStr);
        mTvText.setText(msg);
        mTvTitle.setText(title);
        mTvText.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    @Override
    protected void initListener() {
        // The listener runs first and dismiss follows, so the dialog closes even when no listener
        // was set.
        mTvSure.setOnClickListener(v -> {
            if (mOnSureListener != null) {
                mOnSureListener.onClickListener(v);
            }
            dismiss();
        });
        mTvCancel.setOnClickListener(v -> {
            if (mOnCancelListener != null) {
                mOnCancelListener.onClickListener(v);
            }
            dismiss();
        });
    }

    /**
     * These getters return null before initView has run, and after it they let callers change the
     * views directly.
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
        return R.layout.dialog_item;
    }

    /**
     * Both callbacks receive the text view that was tapped.
     */
    public interface OnSureListener {
        void onClickListener(View v);
    }

    public interface OnCancelListener {
        void onClickListener(View v);
    }
}
