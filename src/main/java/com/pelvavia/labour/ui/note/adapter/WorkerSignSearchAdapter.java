/*
 * Binds each sign-record search result to one list row. convert picks the tag colours, the tag
 * texts and the address-or-reason lines from the record's signType and supSignType, shows the
 * proxy face tags, and fills up to two photo slots from the record's attachment list.
 * BaseQuickAdapter calls convert for each row it binds. The child ids registered there are passed
 * to whatever child-click listener the hosting screen sets on this adapter. convert keeps no
 * fields of its own, and each bind sets only the views on the paths its record reaches.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SearchWorkerSignInfo;

import java.util.List;

public class WorkerSignSearchAdapter extends BaseQuickAdapter<SearchWorkerSignInfo, BaseViewHolder> {

    /**
     * Passes the row layout id and the starting records to BaseQuickAdapter, which holds the list.
     * The layout must contain every view id that convert looks up, or the calls made on those
     * views fail.
     */
    public WorkerSignSearchAdapter(int layoutResId, List<SearchWorkerSignInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Runs once for each bind of a row. helper finds the row's views, and item is the record at
     * that position.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchWorkerSignInfo item) {
        // The two tags are fetched once because the signType blocks below change their visibility,
        // colour and text on several paths.
        TextView tvSignIn = helper.getView(R.id.tv_sign_in_tag);
        TextView tvSignOut = helper.getView(R.id.tv_sign_out_tag);
        TextView tvSignErr = helper.getView(R.id.tv_sign_abnormal);
        TextView tvSignInFace = helper.getView(R.id.tv_sign_in_face_tag);
        TextView tvSignOutFace = helper.getView(R.id.tv_sign_out_face_tag);

        // The abnormal label is hidden at the start of every bind, and no path below shows it
        // again, so this method never makes it visible.
        tvSignErr.setVisibility(View.GONE);
        // Registering these ids sends taps on those child views to the adapter's item-child click
        // listener, where the view id tells which part of the row was tapped.
        helper.addOnClickListener(R.id.rl_sign_out);
        helper.addOnClickListener(R.id.tv_sign_abnormal);//点击异常
        helper.addOnClickListener(R.id.rl_sign);
        helper.addOnClickListener(R.id.iv_down);
        helper.addOnClickListener(R.id.tv_sign_in_tag);
        helper.addOnClickListener(R.id.tv_sign_out_tag);
        helper.addOnClickListener(R.id.iv_image_signin);
        helper.addOnClickListener(R.id.iv_image_signout);
        helper.addOnClickListener(R.id.tv_sign_out_tag);
        // 0-不是，2-是
        if (item.getSignInProxy() == 2)
            tvSignInFace.setVisibility(View.VISIBLE);
        else tvSignInFace.setVisibility(View.INVISIBLE);

        // 0-不是，2-是
        if (item.getSignOutProxy() == 2)
            tvSignOutFace.setVisibility(View.VISIBLE);
        else tvSignOutFace.setVisibility(View.INVISIBLE);

        // signType 0 is a normal day: both tags are shown in black with their times. signType 1 is
        // handled below. Any other value skips both blocks, so only the proxy tags and photos are
        // set for that row.
        if (item.getSignType() == 0) {
            tvSignIn.setVisibility(View.VISIBLE);
            tvSignOut.setVisibility(View.VISIBLE);
            tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            helper.setText(R.id.tv_sign_time, "考勤正常：" + TimeUtils.date2Stamp2Data(item.getSignDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));

            // supSignType only decides what each address line shows. 0 shows both addresses, 1
            // puts the sign-in make-up reason in place of its address, 2 does the same for
            // sign-out, and 3 does it for both. Any other value sets none of the four texts or the
            // tag times here.
            if (item.getSupSignType() == 0) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");

                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : ""));
                // The stored times are read with the pattern that includes seconds and shown as
                // hours and minutes.
                tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 1) {//补签
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : ""));
                tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 2) {//补签退
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : ""));
                tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 3) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : ""));
                tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            }
        } else if (item.getSignType() == 1) {
            // signType 1 marks the day abnormal: both tags start red, and the three checks below
            // decide which side reads 缺卡. At most one check runs. The first needs an empty
            // sign-out time and the second a present one. The second needs an empty sign-in time
            // and the third a present one. When both times exist, none of them runs, and only the
            // red colour and the header are set.
            tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
            tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
            helper.setText(R.id.tv_sign_time, "考勤异常：" + TimeUtils.date2Stamp2Data(item.getSignDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));

            if (TextUtils.isEmpty(item.getSignInDt()) && TextUtils.isEmpty(item.getSignInAddress())
                    && TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress())) {

                // All four fields empty means neither punch happened. Both sides then read 缺卡 with
                // -- in place of the addresses, and both tags stay red.
                tvSignIn.setVisibility(View.VISIBLE);
                tvSignOut.setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：--");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：--");
                tvSignIn.setText("缺卡");
                tvSignOut.setText("缺卡");
            }

            // Sign-in is missing but a sign-out time exists. supSignType 2 and 3 show the sign-out
            // make-up reason, while other values show the sign-out address.
            if (TextUtils.isEmpty(item.getSignInDt()) && TextUtils.isEmpty(item.getSignInAddress())
                    && !TextUtils.isEmpty(item.getSignOutDt())) {
                tvSignIn.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：--");
                tvSignIn.setText("缺卡");
                if (item.getSupSignType() == 2) {//补签退
                    helper.setText(R.id.tv_attent_sign_out, "签退");
                    // The present sign-out time is recoloured from the red set above to
                    // color_black85, so only the missing sign-in tag stays red. This works only
                    // because it comes after the red assignment.
                    tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    // On this branch the time is read with the minutes-only pattern before being
                    // shown as hours and minutes.
                    tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : ""));
                } else {
                    helper.setText(R.id.tv_attent_sign_out, "签退");
                    tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_out_address, item.getSupSignType() == 3
                            ? "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : "")
                            : "签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : ""));
                }
            }

            // Sign-out is missing but a sign-in time exists. supSignType 0 and 2 show the sign-in
            // address, while 1 and 3 show the sign-in make-up reason.
            if (TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress())
                    && !TextUtils.isEmpty(item.getSignInDt())) {
                // The missing sign-out tag reads 缺卡 and keeps the red set above, while the
                // branches below recolour the sign-in tag. A supSignType outside 0 to 3 matches no
                // branch, so the sign-in tag keeps its red, and its text and lines are not set in
                // this bind.
                tvSignOut.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：--");
                tvSignOut.setText("缺卡");
                // 0 and 2 show the punch address because the sign-in itself was not a make-up. The
                // make-up reason replaces the address only for 1 and 3.
                if (item.getSupSignType() == 0 || item.getSupSignType() == 2) {
                    tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : ""));
                } else if (item.getSupSignType() == 1) {//补签
                    tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));

                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));
                } else if (item.getSupSignType() == 3) {
                    tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));

                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));
                }

            }

        }

        // Photo slots work as follows. A null or empty attachment list hides both slots. One entry
        // goes to the sign-in slot when its type equals PJ82001 and to the sign-out slot
        // otherwise, and the other slot is hidden. Two entries are placed by position. With three
        // or more entries, neither size check matches, so slot visibility and images are left
        // unset in this bind.
        RelativeLayout signImageLayout = helper.getView(R.id.rl_image_signin_layout);
        RelativeLayout signOutImageLayout = helper.getView(R.id.rl_image_signout_layout);
        ImageView ivIn = helper.getView(R.id.iv_image_signin);
        ImageView ivOut = helper.getView(R.id.iv_image_signout);


        if (item.getProjectSignAnnVMList() != null && item.getProjectSignAnnVMList().size() > 0) {

            if (item.getProjectSignAnnVMList().size() == 1) {
                SearchWorkerSignInfo.ProjectSignAnnVMListBean signInfo = item.getProjectSignAnnVMList().get(0);
                if ("PJ82001".equals(signInfo.getSignType())) {//签到
                    signImageLayout.setVisibility(View.VISIBLE);
                    signOutImageLayout.setVisibility(View.GONE);
                    // The image address is avatarUrl() and the entry's relative path joined
                    // directly with no separator added, so one of the two must supply the slash.
                    GlideUtil.loadRoundImage(AppConstant.avatarUrl() + signInfo.getRelPath(), mContext, ivIn, 8, R.mipmap.icon_image_default);
                } else {
                    signImageLayout.setVisibility(View.GONE);
                    signOutImageLayout.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(AppConstant.avatarUrl() + signInfo.getRelPath(), mContext, ivOut, 8, R.mipmap.icon_image_default);
                }
            }


            if (item.getProjectSignAnnVMList().size() == 2) {
                // Index 0 always fills the sign-in image and index 1 the sign-out image. The
                // entries' own types are not checked, and both slots are shown.
                SearchWorkerSignInfo.ProjectSignAnnVMListBean signInfoIn = item.getProjectSignAnnVMList().get(0);
                SearchWorkerSignInfo.ProjectSignAnnVMListBean signInfoOut = item.getProjectSignAnnVMList().get(1);
                signImageLayout.setVisibility(View.VISIBLE);
                signOutImageLayout.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + signInfoIn.getRelPath(), mContext, ivIn, 8, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + signInfoOut.getRelPath(), mContext, ivOut, 8, R.mipmap.icon_image_default);
            }
        } else {
            // Hiding both slots here keeps photos from an earlier bind of this recycled row from
            // staying visible.
            signImageLayout.setVisibility(View.GONE);
            signOutImageLayout.setVisibility(View.GONE);
        }


    }
}
