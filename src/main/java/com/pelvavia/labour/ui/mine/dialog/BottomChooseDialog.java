/*
 * Bottom sheet for choosing between taking a photo and picking one from the album. initView finds
 * the three text views in choose_dialog, initListener wires their clicks, and onStart turns the
 * window into a full-width strip at the bottom of the screen. The camera and album rows call their
 * listener and then dismiss, while cancel only dismisses. Both listeners need to be set before the
 * dialog is shown, because the click handlers call them with no null check.
 */
package com.pelvavia.labour.ui.mine.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;

/**
 * 底部选择拍照或者上传图片
 */
public class BottomChooseDialog extends BaseBottomDialog {

    /**
     * Replaced by every getInstance call; both setters return it so calls can be chained.
     */
    private static BottomChooseDialog mBottomChooseDialog;
    private TextView mTvChoose;
    private TextView mTvCamera;
    private TextView mTvCancel;

    OnCameraListener mOnCameraListener;
    OnPhotoListener mOnPhotoListener;

    public static BottomChooseDialog getInstance() {
        mBottomChooseDialog = new BottomChooseDialog();
        return mBottomChooseDialog;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        mTvChoose = inflate.findViewById(R.id.tv_choose_photo);
        mTvCamera = inflate.findViewById(R.id.tv_choose_camera);
        mTvCancel = inflate.findViewById(R.id.tv_cancel);
    }

    @Override
    protected void initListener() {
        // Uses the views that initView assigned, so those must already be bound.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first, and only then does the dialog close.
                mOnCameraListener.onCameraListener();
                getDialog().dismiss();
            }
        });
        mTvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnPhotoListener.onPhotoListener();
                getDialog().dismiss();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.choose_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are changed after the base class's start so that these values apply to
        // the dialog's own window.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            //设置背景淡化程度
            attributes.dimAmount = 0.3f;
            //设置底部显示
            attributes.gravity = Gravity.BOTTOM;
            // Wrap-content height with match-parent width makes the sheet span the screen and stay
            // only as tall as its rows.
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    /**
     * 拍照
     */
    public interface OnCameraListener {
        void onCameraListener();
    }

    /**
     * 弹出框点击事件
     */
    public BottomChooseDialog setOnCameraListener(OnCameraListener onCameraListener) {
        mOnCameraListener = onCameraListener;
        return mBottomChooseDialog;
    }

    /**
     * 上传相册
     */
    public interface OnPhotoListener {
        void onPhotoListener();
    }

    /**
     * 弹出框点击事件
     */
    public BottomChooseDialog setOnPhotoListener(OnPhotoListener onPhotoListener) {
        mOnPhotoListener = onPhotoListener;
        return mBottomChooseDialog;
    }
}
