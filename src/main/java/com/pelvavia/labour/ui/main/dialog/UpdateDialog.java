/*
 * Builds an AlertDialog that shows update details, with three actions: later, download from the
 * web, and open the app market. Expected call order is getInstance, setUpdate, init, then show.
 * init calls updateView, which reads mUpdateInfo, so setting the info after init does not refresh
 * the view. A forced update, or an installed version below the minimum, hides "later" and makes
 * the dialog non-cancelable. show sizes the window to 95% of the display width.
 */
package com.pelvavia.labour.ui.main.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.common.utils.utils.AppUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.UpdateInfo;
import com.pelvavia.labour.utils.update.UpdateMarketUtils;

public class UpdateDialog implements View.OnClickListener
{
    private AlertDialog mAlertDialog;
    private AlertDialog.Builder mSBuilder;
    public Context mContext;
    private TextView mTvUpdateTxt;
    private TextView mTvNextUpdate;
    private TextView mTvNetUpdate;
    private TextView mTvMarketUpdate;
    private TextView mTvTitle;
    private UpdateInfo mUpdateInfo;
    public static UpdateDialog sDialog;

    /**
     * Each call creates a new dialog and replaces the static sDialog, which the chained setters
     * return.
     */
    public static UpdateDialog getInstance()
    {
        sDialog = new UpdateDialog();
        return sDialog;
    }

    @SuppressLint("InflateParams")
    public UpdateDialog init(Context context)
    {
        // The context must be an Activity, because show casts it to read the display.
        mContext = context;
        mSBuilder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_layout, null);
        mTvUpdateTxt = view.findViewById(R.id.tv_update_txt);
        mTvNextUpdate = view.findViewById(R.id.tv_next_update);
        mTvNetUpdate = view.findViewById(R.id.tv_net_update);
        mTvMarketUpdate = view.findViewById(R.id.tv_market_update);
        mTvTitle = view.findViewById(R.id.tv_title);

        initListener();
        mSBuilder.setView(view);
        // The dialog is created before updateView because updateView calls setCancelable on it.
        mAlertDialog = mSBuilder.create();
        updateView();
        return sDialog;
    }


    private void initListener()
    {
        mTvNextUpdate.setOnClickListener(this);
        mTvNetUpdate.setOnClickListener(this);
        mTvMarketUpdate.setOnClickListener(this);
    }


    @Override
    public void onClick(View v)
    {
        // Only "later" dismisses; the web and market actions leave the dialog open.
        switch (v.getId()) {
            case R.id.tv_next_update:
                dismiss();
                break;
            case R.id.tv_net_update:
                UpdateMarketUtils.goToYingYongBaoWeb(mContext);
                break;
            case R.id.tv_market_update:
                UpdateMarketUtils.goToAppMarket(mContext);
                break;
        }
    }

    private void updateView()
    {
        // With no update info, the layout defaults stay and the dialog remains cancelable.
        if (mUpdateInfo != null) {
            mTvUpdateTxt.setText(mUpdateInfo.getUpdateDesc());
            mTvTitle.setText(mUpdateInfo.getVersionName() + "版本升级");
            int versionCode = AppUtil.getVersionCode(mContext);
            // Example: installed code 5 with minimum 7 hides "later"; installed code 7 with
            // minimum 7 is not below, so "later" stays.
            if (UpdateInfo.FORCE.equals(mUpdateInfo.getIsForceUpdate())) {
                mTvNextUpdate.setVisibility(View.GONE);
                mAlertDialog.setCancelable(false);
            }else if (versionCode < mUpdateInfo.getMiniVersion())
            {
                mTvNextUpdate.setVisibility(View.GONE);
                mAlertDialog.setCancelable(false);
            }
        }
    }

    public UpdateDialog setUpdate(UpdateInfo updateInfo)
    {
        mUpdateInfo = updateInfo;
        return sDialog;
    }

    public void show()
    {
        // The window is sized after show. A display width of 1080 gives (int)(1080 * 0.95) = 1026.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        Display d =  ((Activity)mContext).getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        p.width = (int)(d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    public void dismiss()
    {
        // Calling this before init does nothing.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }


}
