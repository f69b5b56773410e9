/*
 * Fills one attendance-detail row from a SignInDetailInfo each time the list binds or rebinds a
 * row. It first sets the proxy-sign tags. It then branches on signType and, inside that, on
 * supSignType and on which times and addresses are present. That choice decides the header text,
 * the text colours, the time strings and whether each side shows an address or a make-up reason.
 * Last, it shows zero, one or two attachment images taken from the item's annotation list. Row
 * views are recycled, and some branches set only part of the views.
 */
package com.pelvavia.labour.ui.signin.adapter;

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
import com.pelvavia.labour.module.SignInDetailInfo;

import java.util.List;

/**
 * 考勤详情
 */

public class RVSignInDetailAdapter extends BaseQuickAdapter<SignInDetailInfo, BaseViewHolder> {
    /**
     * Hands the row layout and the list straight to BaseQuickAdapter; that list is the adapter's
     * data, and convert is called for each row position it binds.
     */
    public RVSignInDetailAdapter(int layoutResId, List<SignInDetailInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Called by BaseQuickAdapter for every bound row. Any view property a branch does not set
     * keeps the value left by the previous item that used this recycled view. mContext is the
     * inherited context used for colours and image loading.
     */
    @Override
    protected void convert(BaseViewHolder helper, SignInDetailInfo item) {
        TextView tvSignIn = helper.getView(R.id.tv_sign_in_tag);//签到时间
        TextView tvSignOut = helper.getView(R.id.tv_sign_out_tag);//签退时间
        TextView tvSignAbnormal = helper.getView(R.id.tv_sign_abnormal);
        TextView tvSignInFace = helper.getView(R.id.tv_sign_in_face_tag);//签到代签标记
        TextView tvSignOutFace = helper.getView(R.id.tv_sign_out_face_tag);//签退代签标记

        // Reset at the start of every bind because a recycled view keeps its old visibility;
        // nothing later in this method sets it again.
        tvSignAbnormal.setVisibility(View.GONE);

        // Registers these child views with BaseQuickAdapter so a tap on them goes to the host's
        // item-child click listener. That listener gets the tapped view and the row position, so
        // its handler must tell the views apart by id.
        helper.addOnClickListener(R.id.rl_sign_out);
        helper.addOnClickListener(R.id.tv_sign_abnormal);
        helper.addOnClickListener(R.id.rl_sign);
        helper.addOnClickListener(R.id.iv_down);
        helper.addOnClickListener(R.id.tv_sign_in_tag);
        helper.addOnClickListener(R.id.tv_sign_out_tag);
        helper.addOnClickListener(R.id.iv_image_signin);
        helper.addOnClickListener(R.id.iv_image_signout);

        // Only the value 2 shows the proxy tag; any other value hides it. INVISIBLE, rather than
        // GONE, keeps the tag's space in the layout.
        if(item.getSignInProxy() == 2){//代签时显示
            tvSignInFace.setVisibility(View.VISIBLE);
        } else {
            tvSignInFace.setVisibility(View.INVISIBLE);
        }

        if(item.getSignOutProxy() == 2) {//代签时显示
            tvSignOutFace.setVisibility(View.VISIBLE);
        } else {
            tvSignOutFace.setVisibility(View.INVISIBLE);
        }

        // Only signType 0 and 1 are handled here. For any other value the time views, labels and
        // colours are left as the recycled view had them.
        if (item.getSignType() == 0) {//正常考勤
            tvSignIn.setVisibility(View.VISIBLE);
            tvSignOut.setVisibility(View.VISIBLE);
            // Black is set again explicitly because an abnormal row paints these same views red,
            // and this view may have shown one.
            tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            // The header pairs a fixed prefix with the sign date, passed with the two TimeUtils
            // date-pattern constants.
            helper.setText(R.id.tv_sign_time, "考勤正常：" + TimeUtils.date2Stamp2Data(item.getSignDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            // Each side shows either its address or its make-up reason, chosen by supSignType.
            // With 0 both sides show addresses and with 3 both show reasons. With 1 the sign-in
            // side shows its reason and the sign-out side its address, and with 2 it is the other
            // way round. A null or empty value leaves only the prefix, since TextUtils.isEmpty
            // counts null as empty.
            if (item.getSupSignType() == 0) {//签到签退都正常
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : ""));
                //时间
                tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                // In the normal branch both times are passed with a source pattern that includes
                // seconds and a target pattern of HH:mm.
                tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 1) {//只补签到
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : ""));
                //时间
                tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));

            } else if (item.getSupSignType() == 2) {//只补签退
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : ""));
                //时间
                tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 3) {//签到 签退都补签
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : ""));
                //时间
                tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            }
        } else if (item.getSignType() == 1) {//考勤异常
            // Only the colour is set here for both time views. Visibility and text come from
            // whichever of the four checks below match, and more than one can match.
            tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
            tvSignOut.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
            helper.setText(R.id.tv_sign_time, "考勤异常：" + TimeUtils.date2Stamp2Data(item.getSignDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            // In the abnormal case none of these checks is exclusive, and visibility and labels
            // are only set inside matched branches. A row where a time is missing but its address
            // is present keeps whatever text the recycled view held before.
            if (TextUtils.isEmpty(item.getSignInDt()) && TextUtils.isEmpty(item.getSignInAddress())
                    && TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress())) {
                // This case applies only when every time and address is empty: both sides show the
                // missing-punch text with a placeholder address.
                tvSignIn.setVisibility(View.VISIBLE);
                tvSignOut.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：--");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：--");
                tvSignIn.setText("缺卡");
                tvSignOut.setText("缺卡");
            }

            // With both times present, the ternaries give the same address-or-reason mapping as
            // the normal branch. For example, supSignType 2 puts the sign-in address on the left
            // and the sign-out reason on the right. Here the time source pattern has no seconds
            // part.
            if (!TextUtils.isEmpty(item.getSignInDt()) && !TextUtils.isEmpty(item.getSignOutDt())) {//签到签退都有时间
                tvSignIn.setVisibility(View.VISIBLE);
                tvSignOut.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, (item.getSupSignType() == 1 || item.getSupSignType() == 3)
                        ? "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : "")
                        : "签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, (item.getSupSignType() == 2 || item.getSupSignType() == 3)
                        ? "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : "")
                        : "签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : ""));
                tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
            }

            // When supSignType is 2 the sign-out side shows the make-up reason; otherwise it shows
            // the sign-out address.
            if (TextUtils.isEmpty(item.getSignInDt()) && TextUtils.isEmpty(item.getSignInAddress()) && !TextUtils.isEmpty(item.getSignOutDt())) {//没有签到时间 地址 有签退
                // This check needs both the sign-in time and the sign-in address to be empty. A
                // row with a sign-in address but no sign-in time does not enter it.
                tvSignIn.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：--");
                tvSignIn.setText("缺卡");
                if (item.getSupSignType() == 2) {//只有签退补签
                    //补签那一部分需要显示出来
                    helper.setText(R.id.tv_attent_sign_out, "签退");
                    tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : ""));
                } else {
                    helper.setText(R.id.tv_attent_sign_out, "签退");
                    tvSignOut.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : ""));
                }
            }

            // This mirrors the check above for a missing sign-out. With supSignType 0 the sign-in
            // time is repainted in color_black85, replacing the red set above. With 1 or 3 it
            // stays red and shows the reason. With 2, no sign-in text or label is set in this
            // block.
            if (TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress()) && !TextUtils.isEmpty(item.getSignInDt())) {//没有签退时间 地址 有签到
                tvSignOut.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：--");
                tvSignOut.setText("缺卡");
                if (item.getSupSignType() == 0) {//正常签到
                    tvSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : ""));
                } else if (item.getSupSignType() == 1) {        //补签签到

                    //补签那一部分需要显示出来
                    tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));

                } else if (item.getSupSignType() == 3) {//签到签退都补签
                    //补签那一部分需要显示出来
                    tvSignIn.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));
                }
            }
        }

        RelativeLayout rlImageSignin = helper.getView(R.id.rl_image_signin_layout);
        RelativeLayout rlImageSignout = helper.getView(R.id.rl_image_signout_layout);
        ImageView ivImageSignin = helper.getView(R.id.iv_image_signin);
        ImageView ivImageSignout = helper.getView(R.id.iv_image_signout);
        // A null or empty annotation list hides both image layouts. Only sizes one and two change
        // the layouts or load images.
        if (item.getProjectSignAnnVMList() != null && item.getProjectSignAnnVMList().size() > 0) {
            if(item.getProjectSignAnnVMList().size() == 1){
                SearchWorkerSignInfo.ProjectSignAnnVMListBean projectSignAnnVMListBean = item.getProjectSignAnnVMList().get(0);
                // A single entry goes to the sign-in slot when its sign type equals the PJ82001
                // code and to the sign-out slot for any other code. The image URL is the avatar
                // base URL joined with the entry's relative path, with a default image resource
                // given as the fallback.
                if("PJ82001".equals(projectSignAnnVMListBean.getSignType())){
                    rlImageSignin.setVisibility(View.VISIBLE);
                    rlImageSignout.setVisibility(View.GONE);
                    GlideUtil.loadRoundImage(AppConstant.avatarUrl() + projectSignAnnVMListBean.getRelPath(), mContext, ivImageSignin, 8,R.mipmap.icon_image_default);
                } else {
                    rlImageSignin.setVisibility(View.GONE);
                    rlImageSignout.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(AppConstant.avatarUrl() + projectSignAnnVMListBean.getRelPath(), mContext, ivImageSignout, 8,R.mipmap.icon_image_default);
                }

            }
            // With two entries, the slot follows list position: index 0 fills the sign-in image
            // and index 1 the sign-out image. The entries' sign types are not checked here. Sizes
            // one and two cannot both match, so only one of the two blocks runs.
            if(item.getProjectSignAnnVMList().size() == 2){
                SearchWorkerSignInfo.ProjectSignAnnVMListBean projectSignAnnVMListBeanSignIn = item.getProjectSignAnnVMList().get(0);
                SearchWorkerSignInfo.ProjectSignAnnVMListBean projectSignAnnVMListBeanSignOut = item.getProjectSignAnnVMList().get(1);
                rlImageSignin.setVisibility(View.VISIBLE);
                rlImageSignout.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + projectSignAnnVMListBeanSignIn.getRelPath(), mContext, ivImageSignin, 8, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + projectSignAnnVMListBeanSignOut.getRelPath(), mContext, ivImageSignout, 8, R.mipmap.icon_image_default);
            }
        } else {
            // Both layouts are hidden explicitly so that a recycled row that showed images earlier
            // does not keep them.
            rlImageSignin.setVisibility(View.GONE);
            rlImageSignout.setVisibility(View.GONE);
        }
    }
}
