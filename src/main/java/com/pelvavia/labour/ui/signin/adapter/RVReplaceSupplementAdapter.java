/*
 * Binds one member per row in a missed-punch selection list, showing both the clock-in and
 * clock-out times and a checkbox that mirrors item.isCheck(). Taps on rl_layout go to the
 * item-child click listener. Each bind resets the checkbox from isCheck, so a selection not stored
 * on the item is lost when the row is rebound.
 */
package com.pelvavia.labour.ui.signin.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.SignInDetailInfoCheck;

import java.util.List;

/**
 * 补卡成员列表：点 rl_layout 勾选/取消；signType 为 0（正常打卡）的成员不可勾选。
 */
public class RVReplaceSupplementAdapter extends BaseQuickAdapter<SignInDetailInfoCheck, BaseViewHolder> {

    public RVReplaceSupplementAdapter(int layoutResId, List<SignInDetailInfoCheck> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInDetailInfoCheck item) {
        helper.addOnClickListener(R.id.rl_layout);
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getMphNo() : item.getName());
        helper.setText(R.id.tv_sign_in_time, "上班：" + transTime(item.getSignInDt()));
        helper.setText(R.id.tv_sign_out_time, "下班：" + transTime(item.getSignOutDt()));
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        cbCheck.setChecked(item.isCheck());
        cbCheck.setEnabled(item.getSignType() != 0);
    }

    private String transTime(String time) {
        // Empty or null times show 未打卡; other values keep only the HH:mm part of the stored
        // second-precision time.
        return TextUtils.isEmpty(time) ? "未打卡" : TimeUtils.date2Stamp2Data(time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
    }
}
