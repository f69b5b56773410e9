/*
 * Asks the user to confirm a transfer to the chosen member, showing the member's name, phone,
 * circular avatar and VIP badge. The description reads either as an enterprise transfer or as a
 * project transfer, depending on the type string from the hosting EnterpriseTransferActivity. The
 * expected order is getInstance, then setInit with the member, then setOnItemListener, then show.
 * initView reads the member back from the arguments and takes the type from the activity, and
 * initData fills the views. Confirm calls the listener with no arguments and dismisses, and cancel
 * only dismisses.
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
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.ui.enterprise.EnterpriseTransferActivity;

public class EnterpriseTransferDialog extends BaseCenterDialog {

    /**
     * Compared with the activity's type: ENTERPRISE picks the enterprise sentence, and any other
     * value, including null, picks the project sentence.
     */
    public static String ENTERPRISE = "enterprise";
    public static String PROJECT = "project";
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private Member member;
    private String mType;
    OnItemListener mOnItemListener;
    /**
     * The instance last created by getInstance; setInit and setOnItemListener return this
     * reference rather than the receiver.
     */
    private static EnterpriseTransferDialog mBottomChooseDialog;

    public static EnterpriseTransferDialog getInstance() {
        mBottomChooseDialog = new EnterpriseTransferDialog();
        return mBottomChooseDialog;
    }

    /**
     * Must be called before the dialog is shown, because initData dereferences member. The member
     * is also kept in the arguments, so a re-created dialog reads it back.
     */
    public EnterpriseTransferDialog setInit(Member member) {
        this.member = member;
        Bundle args = new Bundle();
        args.putSerializable("member", member);
        setArguments(args);
        // This is the receiver only if getInstance has not been called again since this dialog was
        // created.
        return mBottomChooseDialog;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        // Requires setInit to have run, because that is what sets the arguments read here.
        member = (Member) getArguments().getSerializable("member");
        // The host must be an EnterpriseTransferActivity, or this cast throws ClassCastException.
        mType = ((EnterpriseTransferActivity) getActivity()).getType();
    }

    @Override
    protected void initData() {
        tvName.setText(member.getName());
        tvPhone.setText(member.getMphNo());
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + member.getImageUrl(), getContext(), ivAvatar,R.mipmap.icon_default_head);
        // The constant is on the left, so a null VIP status hides the badge.
        if (Member.VIP_MEMBER.equals(member.getVipSts())) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
        if (ENTERPRISE.equals(mType)) {
            tvDesc.setText("确认将企业转让给已选成员。");
        } else {
            tvDesc.setText("确认将项目转让给已选成员。");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_enterprise_transfer_layout;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (mOnItemListener != null) {
                    mOnItemListener.onItemListener();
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
            params.dimAmount = 0.3f;
            params.gravity = Gravity.CENTER;
            ScreenUtil.getDisplayHeight();
            // The height wraps the content; the width is not set here.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(params);
        }
    }

    public EnterpriseTransferDialog setOnItemListener(OnItemListener onItemListener){
        mOnItemListener = onItemListener;
        // Returns the same static instance as setInit, so chained calls work on the latest
        // instance from getInstance.
        return mBottomChooseDialog;
    }

    public interface OnItemListener {
        void onItemListener();
    }
}
