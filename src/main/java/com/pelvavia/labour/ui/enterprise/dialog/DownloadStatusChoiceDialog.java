/*
 * Shows a centered dialog with three choices that exclude each other, each with a check icon.
 * Tapping a choice stores its index (0, 1 or 2) in mType, and updateRoleView swaps the icons so
 * only that choice shows the selected image. Confirm passes the stored index to the listener if
 * one is set and then dismisses, while cancel dismisses without a callback. The usual call order
 * is getInstance, then setOnItemListener (which returns this for chaining), then show. onStart
 * sizes the window to 95% of the display width, centered, with a light dim.
 */
package com.pelvavia.labour.ui.enterprise.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class DownloadStatusChoiceDialog extends BaseCenterDialog {

    @BindView(R.id.iv_all_check)
    ImageView ivAllCheck;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_normal_check)
    ImageView ivNormalCheck;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.iv_ended_check)
    ImageView ivEndedCheck;
    @BindView(R.id.tv_ended)
    TextView tvEnded;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    OnItemListener mOnItemListener;
    /**
     * Points to the most recently created instance and is cleared in onDestroy.
     */
    private static DownloadStatusChoiceDialog sProjectInformatDialog;
    /**
     * Selected index, which stays 0 until a choice is tapped because an int field defaults to 0.
     */
    private int mType;

    /**
     * Each call creates a new dialog and overwrites the static reference, which onDestroy
     * clears.
     */
    public static DownloadStatusChoiceDialog getInstance() {
        sProjectInformatDialog = new DownloadStatusChoiceDialog();
        return sProjectInformatDialog;
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick handler to the inflated view, which must happen
        // before any click updates the icons.
        ButterKnife.bind(this, inflate);
    }

    /**
     * Any type other than 0, 1 or 2 leaves all three icons unchanged.
     */
    private void updateRoleView(int type) {
        if (type == 0) {
            updateCheck(R.mipmap.icon_project_select, R.mipmap.icon_project_unselect, R.mipmap.icon_project_unselect);
        } else if (type == 1) {
            updateCheck(R.mipmap.icon_project_unselect, R.mipmap.icon_project_select, R.mipmap.icon_project_unselect);
        } else if (type == 2) {
            updateCheck(R.mipmap.icon_project_unselect, R.mipmap.icon_project_unselect, R.mipmap.icon_project_select);
        }
    }

    /**
     * The three arguments go to the all, normal and ended icons, in that order.
     */
    private void updateCheck(int one, int two, int three) {
        ivAllCheck.setImageResource(one);
        ivNormalCheck.setImageResource(two);
        ivEndedCheck.setImageResource(three);
    }


    @Override
    public int setLayout() {
        return R.layout.dialog_project_role;
    }

    public DownloadStatusChoiceDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return this;
    }

    @OnClick({R.id.tv_all, R.id.tv_normal, R.id.tv_ended, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                mType = 0;
                updateRoleView(mType);
                break;
            case R.id.tv_normal:
                mType = 1;
                updateRoleView(mType);
                break;
            case R.id.tv_ended:
                mType = 2;
                updateRoleView(mType);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // With no listener set, confirm only dismisses.
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener(mType);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            int screenWidth = ScreenUtil.getDisplayWidth();
            params.dimAmount = 0.3f;
            params.gravity = Gravity.CENTER;
            //宽度按照屏幕大小的百分比设置
            params.width = (screenWidth * 95 / 100);

            // With a 1080 px display width the window becomes 1080 * 95 / 100 = 1026 px wide;
            // multiplying first keeps integer division from dropping the fraction early.
            dialogWindow.setAttributes(params);

        }
    }


    public interface OnItemListener {
        void onItemListener(int type);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance being destroyed from clearing the reference
        // to a newer one.
        if (sProjectInformatDialog == this) {
            sProjectInformatDialog = null;
        }
    }
}
