/*
 * Binds SignInDetailInfo attendance records to list rows, showing the sign date and, for sign type
 * 1, which of the sign-in and sign-out punches is missing. A missing punch shows either a "补卡"
 * button or a transparent "审核中" label, chosen by whether the in or out supplementary status equals
 * PB01001. Both supplement buttons are registered as child click targets, so the host screen
 * handles their taps through the adapter. The divider is hidden under the last row.
 */
package com.pelvavia.labour.ui.deal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.SignInDetailInfo;

import java.util.List;

public class RVSignDealAdapter extends BaseQuickAdapter<SignInDetailInfo, BaseViewHolder> {

    /**
     * Both supplementary statuses are compared with this value. Calling equals on the constant
     * means a null status does not throw and leads to the "补卡" button.
     */
    private String PB01001 = "PB01001";

    public RVSignDealAdapter(int layoutResId, @Nullable List<SignInDetailInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInDetailInfo item) {
        helper.addOnClickListener(R.id.tv_supplement_sign_in);
        helper.addOnClickListener(R.id.tv_supplement_sign_out);
        TextView tvSignIn = helper.getView(R.id.tv_supplement_sign_in);
        TextView tvSignOut = helper.getView(R.id.tv_supplement_sign_out);

        // Both layouts are made visible again on every bind, because the branches below may hide
        // one of them and row views are recycled.
        helper.getView(R.id.rl_sign_in_layout).setVisibility(View.VISIBLE);
        helper.getView(R.id.rl_sign_out_layout).setVisibility(View.VISIBLE);

        helper.setText(R.id.tv_sign_time, "考勤时间：" + TimeUtils.date2Stamp2Data(item.getSignDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));

        // Only sign type 1 changes buttons or layouts; other types skip this block, and both
        // layouts stay visible.
        if (item.getSignType() == 1) {
            // The three checks are mutually exclusive: this one needs an empty sign-out time and
            // the second needs one set, while the third needs a sign-in time and the first two
            // need it empty, so at most one runs. Here there is no punch data at all, so both
            // buttons are styled and neither layout is hidden.
            if (TextUtils.isEmpty(item.getSignInDt())
                    && TextUtils.isEmpty(item.getSignInAddress())
                    && TextUtils.isEmpty(item.getSignOutDt())

                    && TextUtils.isEmpty(item.getSignOutAddress())) {
                if (PB01001.equals(item.getInSupSignSure())) {
                    tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_black65));
                    tvSignIn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    tvSignIn.setText("审核中");
                } else {
                    tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
                    tvSignIn.setBackgroundResource(R.drawable.shape_note_sure_solid_16_bg);
                    tvSignIn.setText("补卡");
                }
                if (PB01001.equals(item.getOutSupSignSure())) {
                    tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.color_black65));
                    tvSignOut.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    tvSignOut.setText("审核中");
                } else {
                    tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
                    tvSignOut.setBackgroundResource(R.drawable.shape_note_sure_solid_16_bg);
                    tvSignOut.setText("补卡");
                }

            }
            // Sign-in is missing but a sign-out time exists, so the sign-out row is hidden and
            // only the sign-in button is styled.
            if (TextUtils.isEmpty(item.getSignInDt())
                    && TextUtils.isEmpty(item.getSignInAddress())
                    && !TextUtils.isEmpty(item.getSignOutDt())
            ) {
                helper.getView(R.id.rl_sign_out_layout).setVisibility(View.GONE);

                if (PB01001.equals(item.getInSupSignSure())) {
                    tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_black65));
                    tvSignIn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    tvSignIn.setText("审核中");
                } else {
                    tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
                    tvSignIn.setBackgroundResource(R.drawable.shape_note_sure_solid_16_bg);
                    tvSignIn.setText("补卡");
                }
            }
            // The mirror case: sign-out is missing and a sign-in time exists, so the sign-in row
            // is hidden. When both times are present, none of the three cases applies.
            if (TextUtils.isEmpty(item.getSignOutDt())

                    && TextUtils.isEmpty(item.getSignOutAddress())
                    && !TextUtils.isEmpty(item.getSignInDt())
            ) {
                helper.getView(R.id.rl_sign_in_layout).setVisibility(View.GONE);

                if (PB01001.equals(item.getOutSupSignSure())) {
                    tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.color_black65));
                    tvSignOut.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    tvSignOut.setText("审核中");
                } else {
                    tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
                    tvSignOut.setBackgroundResource(R.drawable.shape_note_sure_solid_16_bg);
                    tvSignOut.setText("补卡");
                }
            }
        }

        // The layout position is compared with the last index of mData; e.g. with 3 records only
        // position 2 loses its divider.
        if (helper.getLayoutPosition() == (mData.size() - 1)) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }
}
