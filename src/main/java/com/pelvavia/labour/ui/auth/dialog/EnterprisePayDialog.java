/*
 * Bottom confirmation dialog that shows a struck-through original price next to 999 minus the
 * charge's discount. Tapping submit dismisses it and then calls the optional OnItemListener.
 * Callers chain instance(), setProCharge and setOnItemListener; setProCharge must come before the
 * view is created.
 */
package com.pelvavia.labour.ui.auth.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;
import com.pelvavia.labour.module.ProChargeData;

public class EnterprisePayDialog extends BaseBottomDialog {

    /**
     * Replaced on every instance() call and cleared when that dialog is destroyed.
     */
    private static EnterprisePayDialog sPayDialog;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read in initView for the discount, so it must be set before the dialog is shown.
     */
    ProChargeData mProChargeData;
    OnItemListener mOnItemListener;

    public static EnterprisePayDialog instance() {
        sPayDialog = new EnterprisePayDialog();
        return sPayDialog;
    }

    public EnterprisePayDialog setProCharge(ProChargeData ProChargeData) {
        this.mProChargeData = ProChargeData;
        return this;
    }

    public interface OnItemListener {
        void onItemListener();
    }

    @Override
    public int setLayout() {
        return R.layout.dialolg_enterprise_pay;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {

        ButterKnife.bind(this, inflate);
        // For example, a discount of 100 shows format2(899) followed by 元.
        tvPayMoney.setText(NumberUtils.format2(999 - mProChargeData.getDiscountAmt()) + "元");
    }

    @Override
    protected void initData() {
        // ORs in the strike-through flag, so the text view's other paint flags are kept.
        tvOriginPrice.setPaintFlags(tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void initListener() {

    }

    public EnterprisePayDialog setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sPayDialog == this) {
            sPayDialog = null;
        }
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // Dismisses before calling the listener; with no listener set, tapping only closes the
        // dialog.
        dismiss();
        if (mOnItemListener != null) {
            mOnItemListener.onItemListener();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is the full display width in pixels, height wraps the content, and the background
        // is dimmed to half.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置背景灰度
            layoutParams.dimAmount = 0.5f;

            int width = ScreenUtil.getDisplayWidth();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            layoutParams.width = width;
            window.setAttributes(layoutParams);
        }
    }

}
