/*
 * Shows a bottom sheet with three period choices and passes the chosen label ("1月", "2月" or "3月")
 * to a listener, then closes. Clicks are bound through ButterKnife's @OnClick after initView binds
 * the views, so initData and initListener have nothing to do.
 */
package com.pelvavia.labour.ui.cost.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseBottomDialog;

public class CostTimeDialog extends BaseBottomDialog {
    /**
     * This is a single shared instance. setSureListener replaces the listener on that same object
     * and returns it for chaining.
     */
    private static CostTimeDialog dialog = new CostTimeDialog();
    private OnSureListener mOnSureListener;
    @BindView(R.id.tv_one_month)
    TextView tvOneMonth;
    @BindView(R.id.tv_two_month)
    TextView tvTwoMonth;
    @BindView(R.id.tv_three_month)
    TextView tvThreeMonth;

    public static CostTimeDialog instance() {
        return dialog;
    }

    public CostTimeDialog setSureListener(OnSureListener onSureListener) {
        mOnSureListener = onSureListener;
        return dialog;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_time_choose_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.tv_one_month,R.id.tv_three_month,R.id.tv_two_month})
    public void onClick(View view){
        // The label passed depends only on which view was tapped. Each case calls the listener
        // only when one is set, but dismisses the sheet in every case.
        switch (view.getId()){
            case R.id.tv_one_month:
                if (mOnSureListener!=null){
                    mOnSureListener.onClickListener("1月");
                }
                dismiss();
                break;
            case R.id.tv_three_month:
                if (mOnSureListener!=null){
                    mOnSureListener.onClickListener("3月");
                }
                dismiss();
                break;
            case R.id.tv_two_month:
                if (mOnSureListener!=null){
                    mOnSureListener.onClickListener("2月");
                }
                dismiss();
                break;
        }

    }


    public interface OnSureListener {
        void onClickListener(String code);
    }
}
