/*
 * Centered prompt shown after a file download that borrows the dialog_auth_apply layout and
 * relabels its buttons, so the cancel slot reads "open file" and the sure slot "download again". A
 * single instance is created lazily and kept in a static field, so a title, body text or listener
 * set on it carries into later showings until it is replaced. The setters return that shared
 * instance for chaining, initView copies title and body into the layout, and onClick dismisses
 * before calling the listener.
 */
package com.pelvavia.labour.ui.mine.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

/**
 * @Description 文件下载成功提示弹框
 */
public class FileDownloadSuccessDialog extends BaseCenterDialog implements View.OnClickListener {

    /**
     * Shared by every caller through instance(); nothing here clears it.
     */
    public static FileDownloadSuccessDialog roleDialog;
    public String mTitle;
    public String context;
    OnItemListener mOnItemListener;

    /**
     * The first call creates the dialog, and every later call returns that same object.
     */
    public static synchronized FileDownloadSuccessDialog instance() {
        if (roleDialog == null) {
            synchronized (FileDownloadSuccessDialog.class) {
                if (roleDialog == null) {
                    roleDialog = new FileDownloadSuccessDialog();
                }
            }
        }
        return roleDialog;
    }

    public FileDownloadSuccessDialog setContextText(String content) {
        this.context = content;
        return roleDialog;
    }

    public FileDownloadSuccessDialog setTitleText(String title) {
        this.mTitle = title;
        return roleDialog;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        TextView tvSure = inflate.findViewById(R.id.tv_sure);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvSure.setText("重新下载");
        tvCancel.setText("打开文件");
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
        // A null or empty title or body leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mTitle)) {
            TextView textView = inflate.findViewById(R.id.tv_title);
            textView.setText(mTitle);
        }
        if (!TextUtils.isEmpty(context)) {
            // The body text goes into the borrowed layout's tv_right_role view.
            TextView textView = inflate.findViewById(R.id.tv_right_role);
            textView.setText(context);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_auth_apply;
    }

    public interface OnItemListener {
        void onItemSureListener();

        void onItemCancelListener();
    }

    /**
     * 弹出框点击事件
     */
    public FileDownloadSuccessDialog setOnItemListener(OnItemListener onYesListener) {
        mOnItemListener = onYesListener;
        return roleDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // The dialog closes first and then the listener runs; with no listener the tap
                // only closes it.
                getDialog().dismiss();
                if (mOnItemListener != null) {
                    mOnItemListener.onItemCancelListener();
                }
                break;
            case R.id.tv_sure:
                getDialog().dismiss();
                if (mOnItemListener != null) {
                    mOnItemListener.onItemSureListener();
                }
                break;

        }
    }
}
