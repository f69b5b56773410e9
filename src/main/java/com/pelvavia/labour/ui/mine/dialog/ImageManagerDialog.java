/*
 * Shows a dialog from the dialog_bottom_manager layout with a download row and a share row. A tap
 * on either row calls the matching listener, if one is set, and then dismisses the dialog. Callers
 * build the dialog with getInstance() and attach listeners through chained setters, which return
 * the static last-built instance.
 */
package com.pelvavia.labour.ui.mine.dialog;

import android.os.Bundle;
import android.view.View;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;

public class ImageManagerDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Holds the instance most recently made by getInstance(). Both setters return this field
     * rather than this, so a chain stays on one dialog only when it starts from getInstance().
     */
    private static ImageManagerDialog mBottomChooseDialog;

    OnDownloadListener mOnDownloadListener;
    OnShareListener mOnShareListener;

    public static ImageManagerDialog getInstance() {
        mBottomChooseDialog = new ImageManagerDialog();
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
        return R.layout.dialog_bottom_manager;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_download:
                if (mOnDownloadListener != null){
                    mOnDownloadListener.onDownloadListener();
                }
                // The dialog is dismissed whether or not a listener is set, so a row tap always
                // closes it.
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

    public ImageManagerDialog setOnDownloadListener(OnDownloadListener onDownloadListener) {
        mOnDownloadListener = onDownloadListener;
        return mBottomChooseDialog;
    }

    public interface OnShareListener{
        void onShareListener();
    }

    public ImageManagerDialog setOnShareListener(OnShareListener onShareListener) {
        mOnShareListener = onShareListener;
        return mBottomChooseDialog;
    }
}
