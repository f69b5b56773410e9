/*
 * Binds each sign-in record to one row of a member list: name, phone, a circular avatar, a checked
 * or unchecked look, and two attendance slots (sign-in and sign-out) with a label, a time tag and
 * a second line holding an address or a make-up reason. convert runs whenever a row is bound; rows
 * are reused, so views that a branch does not touch keep what the row last held. signType chooses
 * between a normal display with black tags and a missing-punch display with red tags. supSignType
 * then decides, per side, whether the second line shows the address or the memo. No state is kept
 * beyond the data list handed to the constructor.
 */
package com.pelvavia.labour.ui.deal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SignInDetailInfoCheck;

import java.util.List;

public class RVSignMemberAdapter extends BaseQuickAdapter<SignInDetailInfoCheck, BaseViewHolder> {

    /**
     * layoutResId must name a row layout that contains every id looked up in convert, because the
     * views are used directly as ImageView, LinearLayout and TextView.
     */
    public RVSignMemberAdapter(int layoutResId, List<SignInDetailInfoCheck> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInDetailInfoCheck item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getMphNo());
        // An empty or null image path shows the bundled default head. Otherwise the path is
        // appended to the avatar base URL, and the same default head is passed as the fallback
        // image.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(R.mipmap.icon_default_head, mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        } else {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        }
        ImageView ivCheck = helper.getView(R.id.iv_check);
        LinearLayout llMemberBg = helper.getView(R.id.ll_member_bg);
        // Selection is read from the item itself, so flipping isCheck and rebinding the row is
        // what swaps both the icon and the tinted or white background.
        if (item.isCheck()) {
            ivCheck.setImageResource(R.mipmap.icon_note_check);
            llMemberBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_0D2C65FB));
        } else {
            ivCheck.setImageResource(R.mipmap.icon_note_uncheck);
            llMemberBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_whit));
        }
        TextView tvSignInTag = helper.getView(R.id.tv_sign_in_tag);
        TextView tvSignOutTag = helper.getView(R.id.tv_sign_out_tag);

        // signType 0 is the normal case. Both tags are forced visible and black, then filled from
        // signInDt and signOutDt. These are parsed as "yyyy-MM-dd HH:mm:ss" and cut to "HH:mm", so
        // a value ending in 08:30:00 shows 08:30.
        if (item.getSignType() == 0) {
            tvSignInTag.setVisibility(View.VISIBLE);
            tvSignOutTag.setVisibility(View.VISIBLE);
            tvSignInTag.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tvSignOutTag.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            // supSignType picks the second lines. With 0, both sides show addresses. With 1, the
            // sign-in side shows signInMemo under the make-up reason label. With 2, the sign-out
            // side shows signOutMemo. With 3, both sides show memos. A value outside 0 to 3 sets
            // none of these texts.
            if (item.getSupSignType() == 0) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                // A null or empty address or memo becomes an empty string, so the label is still
                // printed with nothing after it.
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (TextUtils.isEmpty(item.getSignInAddress()) ? "" : item.getSignInAddress()));
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (TextUtils.isEmpty(item.getSignOutAddress()) ? "" : item.getSignOutAddress()));
                tvSignInTag.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOutTag.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));

            } else if (item.getSupSignType() == 1) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (TextUtils.isEmpty(item.getSignInMemo()) ? "" : item.getSignInMemo()));
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (TextUtils.isEmpty(item.getSignOutAddress()) ? "" : item.getSignOutAddress()));
                tvSignInTag.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOutTag.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 2) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (TextUtils.isEmpty(item.getSignInAddress()) ? "" : item.getSignInAddress()));
                helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (TextUtils.isEmpty(item.getSignOutMemo()) ? "" : item.getSignOutMemo()));
                tvSignInTag.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOutTag.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 3) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (TextUtils.isEmpty(item.getSignInMemo()) ? "" : item.getSignInMemo()));
                helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (TextUtils.isEmpty(item.getSignOutMemo()) ? "" : item.getSignOutMemo()));
                tvSignInTag.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOutTag.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            }
        } else if (item.getSignType() == 1) {
            tvSignInTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
            tvSignOutTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
            // All four fields must be empty. Then both slots get "--" as the address and the
            // missing-punch text in red.
            if (TextUtils.isEmpty(item.getSignInDt())
                    && TextUtils.isEmpty(item.getSignInAddress())
                    && TextUtils.isEmpty(item.getSignOutDt())
                    && TextUtils.isEmpty(item.getSignOutAddress())) {
                tvSignInTag.setVisibility(View.VISIBLE);
                tvSignOutTag.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：--");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：--");
                tvSignInTag.setText("缺卡");
                tvSignOutTag.setText("缺卡");
            }

            // Only the sign-in punch is missing. The sign-out side is filled when supSignType is 0
            // or 2; otherwise its labels and tag keep earlier content apart from the red colour.
            if (TextUtils.isEmpty(item.getSignInDt())
                    && TextUtils.isEmpty(item.getSignInAddress())
                    && !TextUtils.isEmpty(item.getSignOutDt())) {
                tvSignInTag.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：--");
                tvSignInTag.setText("缺卡");
                // The side that was punched is switched back to black85, overriding the red set
                // above. Its time is parsed with "yyyy-MM-dd HH:mm", without seconds, and cut to
                // "HH:mm". Only supSignType 2 (memo) and 0 (address) are handled here.
                if (item.getSupSignType() == 2) {

                    helper.setText(R.id.tv_attent_sign_out, "签退");
                    tvSignOutTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignOutTag.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (TextUtils.isEmpty(item.getSignOutMemo()) ? "" : item.getSignOutMemo()));
                } else if (item.getSupSignType() == 0) {
                    helper.setText(R.id.tv_attent_sign_out, "签退");
                    tvSignOutTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignOutTag.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (TextUtils.isEmpty(item.getSignOutAddress()) ? "" : item.getSignOutAddress()));
                }
            }

            // Only the sign-out punch is missing: signOutDt and signOutAddress are empty while
            // signInDt is set. The sign-out slot gets the placeholder address and the
            // missing-punch text. The sign-in side is refilled in black85 only for supSignType 0
            // (address) or 1 and 3 (memo). For 2, it stays red with earlier text.
            if (TextUtils.isEmpty(item.getSignOutDt())
                    && TextUtils.isEmpty(item.getSignOutAddress())
                    && !TextUtils.isEmpty(item.getSignInDt())) {
                tvSignOutTag.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：--");
                tvSignOutTag.setText("缺卡");
                if (item.getSupSignType() == 0) {
                    tvSignInTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    // This uses the same minute-level pattern as the sign-in-missing branch. The
                    // date part is dropped and only hours and minutes show.
                    tvSignInTag.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (TextUtils.isEmpty(item.getSignInAddress()) ? "" : item.getSignInAddress()));
                } else if (item.getSupSignType() == 1) {
                    tvSignInTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignInTag.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (TextUtils.isEmpty(item.getSignInMemo()) ? "" : item.getSignInMemo()));
                } else if (item.getSupSignType() == 3) {
                    tvSignInTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignInTag.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (TextUtils.isEmpty(item.getSignInMemo()) ? "" : item.getSignInMemo()));
                }
            }
        }


    }

}
