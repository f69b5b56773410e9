/*
 * Shows a dialog from the dialog_share_manager layout with download and share rows. A tap on
 * either row runs the matching listener when present and then dismisses the dialog. getInstance()
 * creates a fresh dialog, and the chained setters attach listeners and hand back the static
 * last-built instance.
 */
package com.pelvavia.labour.ui.mine.dialog;

import android.os.Bundle;
import android.view.View;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;

public class ImageShareDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Points at the dialog last created by getInstance(). The setters return it instead of this,
     * so chaining from getInstance() keeps every call on the same dialog.
     */
    private static ImageShareDialog mBottomChooseDialog;

    OnDownloadListener mOnDownloadListener;
    OnShareListener mOnShareListener;

    public static ImageShareDialog getInstance() {
        mBottomChooseDialog = new ImageShareDialog();
        return mBottomChooseDialog;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.rl_download).setOnClickListener(this);
        view.findViewById(R.id.rl_share).setOnClickListener(this);
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_share_manager;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_download:
                if (mOnDownloadListener != null){
                    mOnDownloadListener.onDownloadListener();
                }
                // Dismissal follows even with no listener attached, so either row always closes
                // the dialog.
                dismiss();
                break;
            case R.id.rl_share:
                if (mOnShareListener != null){
                    mOnShareListener.onShareListener();
                }
                dismiss();
                break;
        }
    }

    public interface OnDownloadListener{
        void onDownloadListener();
    }

    public ImageShareDialog setOnDownloadListener(OnDownloadListener onDownloadListener) {
        mOnDownloadListener = onDownloadListener;
        return mBottomChooseDialog;
    }

    public interface OnShareListener{
        void onShareListener();
    }

    public ImageShareDialog setOnShareListener(OnShareListener onShareListener) {
        mOnShareListener = onShareListener;
        return mBottomChooseDialog;
    }
}
