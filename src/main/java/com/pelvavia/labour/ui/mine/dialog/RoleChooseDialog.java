/*
 * Shows a centered dialog from dialog_role_layout where the user picks one of three roles, each
 * tied to a string code, then confirms or cancels. ButterKnife binds the views and the click
 * handler. Tapping a role row stores its code in roleType and redraws the three check icons, and
 * the sure button passes the current code to the listener. Because roleType is static, the choice
 * outlives each dialog and is shared by all instances.
 */
package com.pelvavia.labour.ui.mine.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;

public class RoleChooseDialog extends BaseCenterDialog {

    private static RoleChooseDialog mBottomChooseDialog;

    OnClickListener mOnPhotoListener;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_supervision)
    TextView tvSupervision;
    @BindView(R.id.tv_labour)
    TextView tvLabour;
    @BindView(R.id.iv_manager_check)
    ImageView ivManagerCheck;
    @BindView(R.id.iv_suv_check)
    ImageView ivSuvCheck;
    @BindView(R.id.iv_labour_check)
    ImageView ivLabourCheck;

    /**
     * This field is static even though setRoleType writes it through this, so every instance reads
     * and changes the same code. It stays null until it is set or a role row is tapped.
     */
    private static String roleType;

    public static RoleChooseDialog getInstance() {
        mBottomChooseDialog = new RoleChooseDialog();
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
        // Binding has to come first, because updateView reaches the check ImageViews through
        // updateCheck.
        ButterKnife.bind(this, view);
        updateView(roleType);
    }

    /**
     * Marks exactly one check icon as selected for a known code. For null or any other code no
     * branch matches, and the icons keep whatever images the layout gave them. For example,
     * "PJ85002" gives updateCheck(unselect, select, unselect).
     */
    private void updateView(String roleType) {

        if ("PJ85004".equals(roleType)) {
            updateCheck(R.mipmap.icon_project_select,
                    R.mipmap.icon_project_unselect, R.mipmap.icon_project_unselect);
        }

        if ("PJ85002".equals(roleType)) {
            updateCheck(R.mipmap.icon_project_unselect,
                    R.mipmap.icon_project_select, R.mipmap.icon_project_unselect);
        }

        if ("PJ85003".equals(roleType)) {
            updateCheck(R.mipmap.icon_project_unselect,
                    R.mipmap.icon_project_unselect, R.mipmap.icon_project_select);
        }
    }

    public RoleChooseDialog setRoleType(String roleType) {
        this.roleType = roleType;
        return mBottomChooseDialog;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure, R.id.tv_manager, R.id.tv_supervision, R.id.tv_labour})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel dismisses without calling the listener, but any role tapped before it
                // stays in the static roleType.
                dismiss();
                break;
            case R.id.tv_sure:
                if (mOnPhotoListener != null) {
                    // Passes the current code, which is null if neither setRoleType nor a role tap
                    // has set it.
                    mOnPhotoListener.onClickListener(roleType);
                }
                dismiss();
                break;
            case R.id.tv_manager:
                roleType = "PJ85004";
                updateView(roleType);
                break;
            case R.id.tv_supervision:
                roleType = "PJ85002";
                updateView(roleType);
                break;
            case R.id.tv_labour:
                roleType = "PJ85003";
                updateView(roleType);
                break;
        }
    }

    private void updateCheck(int managerRes, int supervisionRes, int labourRes) {
        ivManagerCheck.setImageResource(managerRes);
        ivSuvCheck.setImageResource(supervisionRes);
        ivLabourCheck.setImageResource(labourRes);
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_role_layout;
    }

    public interface OnClickListener {
        void onClickListener(String role);
    }

    public RoleChooseDialog setOnClickListener(OnClickListener onPhotoListener) {
        mOnPhotoListener = onPhotoListener;
        return mBottomChooseDialog;
    }
}
