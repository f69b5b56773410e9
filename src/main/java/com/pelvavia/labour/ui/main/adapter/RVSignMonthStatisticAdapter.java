/*
 * Binds one row per person in a sign-in statistic list, showing an avatar, the name with a phone
 * number, sign-in and sign-out lines and a delete icon. convert picks the text and color of the
 * two sign lines from signType and from which time and address fields are filled. Missing marks
 * are red, and recorded times use the black85 color.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SignInDetailInfo;
import com.pelvavia.labour.utils.ImageUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

public class RVSignMonthStatisticAdapter extends BaseQuickAdapter<SignInDetailInfo, BaseViewHolder> {

    public RVSignMonthStatisticAdapter(int layoutResId, List<SignInDetailInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInDetailInfo item) {
        // Registering the delete icon routes its taps to the adapter's child click listener; the
        // icon is visible only on the current user's own rows.
        helper.addOnClickListener(R.id.iv_delete_sign);
        helper.setText(R.id.tv_name_phone, item.getUserName() + " " + item.getPhoneNumber());
        TextView tvSignIn = helper.getView(R.id.tv_sign_in);
        TextView tvSignOut = helper.getView(R.id.tv_sign_out);
        ImageView ivDelete = helper.getView(R.id.iv_delete_sign);
        // The load address comes from ImageUtils.transImageUrl, given the avatar base and the
        // item's path; the default head image is the placeholder.
        GlideUtil.loadCircleImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), item.getImageUrl()),
                mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        if (item.getUserId() == UserUtils.getUserId()) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
        //签到、签离信息
        if (item.getSignType() == 1) {
            // With all four sign fields empty, both lines read missing in red; the next check then
            // sets nothing more, because no sign-in time exists.
            if (TextUtils.isEmpty(item.getSignInDt()) && TextUtils.isEmpty(item.getSignInAddress())
                    && TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress())) {
                tvSignIn.setText("签到：缺卡");
                tvSignOut.setText("签退：缺卡");
                tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_FC3131));
                tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.color_FC3131));
            }
            // If a sign-out exists under type 1, both labels are set from the recorded times.
            if (TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress())) {
                // A sign-in is recorded without a sign-out: the time is shown in black and the
                // sign-out is marked missing in red.
                if (!TextUtils.isEmpty(item.getSignInDt())) {
                    // The patterns passed read a full date and time and keep only the hour and
                    // minute.
                    tvSignIn.setText("签到：" + TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                    tvSignOut.setText("签退：缺卡");
                    tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.color_FC3131));
                }
            } else {
                boolean noSignIn = TextUtils.isEmpty(item.getSignInDt());
                boolean noSignOut = TextUtils.isEmpty(item.getSignOutDt());
                // Each line falls back to the missing text and red color on its own, so a sign-out
                // with no sign-in shows a red sign-in line and a black sign-out time.
                tvSignIn.setText(noSignIn ? "签到：缺卡" : "签到：" + TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOut.setText(noSignOut ? "签退：缺卡" : "签退：" + TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignIn.setTextColor(ContextCompat.getColor(mContext, noSignIn ? R.color.color_FC3131 : R.color.color_black85));
                tvSignOut.setTextColor(ContextCompat.getColor(mContext, noSignOut ? R.color.color_FC3131 : R.color.color_black85));
            }
        } else if (item.getSignType() == 0) {
            tvSignIn.setText("签到：" + TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            tvSignOut.setText("签退：" + TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
            tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
        }

    }
}
