/*
 * Reuses the choose_dialog bottom-sheet layout and behaviour of BottomChooseDialog, relabelled to
 * ask how to open something: the camera row reads "open in browser" and the photo row "open with
 * other software". The listener names keep the photo wording, so OnCameraListener fires for the
 * browser row and OnPhotoListener for the other-software row. Each row calls its listener and then
 * dismisses, cancel only dismisses, and both listeners must be set before the dialog is shown
 * since they are called unchecked.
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
 * 打开方式选择弹框
 */
public class BottomInformationDialog extends BaseBottomDialog {
    /**
     * Holds the latest getInstance result, which the setters return for chaining.
     */
    private static BottomInformationDialog mBottomChooseDialog;
    private TextView mTvChoose;
    private TextView mTvCamera;
    private TextView mTvCancel;

    OnCameraListener mOnCameraListener;
    OnPhotoListener mOnPhotoListener;

    public static BottomInformationDialog getInstance() {
        mBottomChooseDialog = new BottomInformationDialog();
        return mBottomChooseDialog;
    }


    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        mTvChoose = inflate.findViewById(R.id.tv_choose_photo);
        mTvCamera = inflate.findViewById(R.id.tv_choose_camera);
        mTvCancel = inflate.findViewById(R.id.tv_cancel);
        // The borrowed layout's rows are relabelled here; their view IDs keep the photo and camera
        // names.
        mTvChoose.setText("其他软件打开");
        mTvCamera.setText("浏览器打开");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The browser row is wired to the camera-named listener.
                mOnCameraListener.onCameraListener();
                getDialog().dismiss();
            }
        });
        mTvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other-software row is wired to the photo-named listener.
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
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            //设置背景淡化程度
            attributes.dimAmount = 0.3f;
            //设置底部显示
            attributes.gravity = Gravity.BOTTOM;
            // Full width and wrap-content height keep the sheet docked as a strip along the bottom
            // edge.
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    /**
     * 浏览器打开
     */
    public interface OnCameraListener {
        void onCameraListener();
    }

    /**
     * 弹出框点击事件
     */
    public BottomInformationDialog setOnCameraListener(OnCameraListener onCameraListener) {
        mOnCameraListener = onCameraListener;
        return mBottomChooseDialog;
    }

    /**
     * 其他软件打开
     */
    public interface OnPhotoListener {
        void onPhotoListener();
    }

    /**
     * 弹出框点击事件
     */
    public BottomInformationDialog setOnPhotoListener(OnPhotoListener onPhotoListener) {
        mOnPhotoListener = onPhotoListener;
        return mBottomChooseDialog;
    }
}
