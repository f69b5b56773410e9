/*
 * Binds one worker's attendance record for a day. The row shows the name, phone, avatar, face
 * tags, sign-in and sign-out times with an address or a reason, and up to two punch photos.
 * signType picks between a normal record (0) and an abnormal one (1), which is drawn in red with
 * "缺卡" ("missing punch") markers. supSignType then picks which side shows a supplementary-sign
 * reason instead of an address. Taps on the two photos and on the replace-sign view go to the host
 * through BaseQuickAdapter's child-click callback.
 */
package com.pelvavia.labour.ui.deal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.GroupSignInDetailInfo;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.utils.ImageUtils;

import java.util.List;

/**
 * 工友处理列表
 */
public class RVGroupSignDealAdapter extends BaseQuickAdapter<GroupSignInDetailInfo, BaseViewHolder> {

    public RVGroupSignDealAdapter(int layoutResId, @Nullable List<GroupSignInDetailInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupSignInDetailInfo item) {

        // The tag views are fetched once here because several branches below change their text,
        // color and visibility.
        TextView signInTagView = helper.getView(R.id.tv_sign_in_tag);
        TextView signOutTagView = helper.getView(R.id.tv_sign_out_tag);

        TextView signInFaceTagView = helper.getView(R.id.tv_sign_in_face_tag);
        TextView signOutFaceTagView = helper.getView(R.id.tv_sign_out_face_tag);

        helper.addOnClickListener(R.id.iv_image_signin);
        helper.addOnClickListener(R.id.iv_image_signout);

        helper.addOnClickListener(R.id.tv_replace_sign);

        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_mph, item.getPhoneNumber());

        // ImageUtils.transImageUrl builds the avatar address from the shared base URL and the
        // item's image path. The default head icon is passed as the fallback image.
        GlideUtil.loadCircleImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), item.getImageUrl()), mContext, helper.getView(R.id.iv_header), R.mipmap.icon_default_head);

        // A proxy value of 2 shows the face tag. Any other value makes it INVISIBLE rather than
        // GONE, so the tag keeps its space. Both branches run so that a reused holder never keeps
        // the previous worker's tag.
        if (item.getSignInProxy() == 2) {
            signInFaceTagView.setVisibility(View.VISIBLE);
        } else {
            signInFaceTagView.setVisibility(View.INVISIBLE);
        }
        if (item.getSignOutProxy() == 2) {
            signOutFaceTagView.setVisibility(View.VISIBLE);
        } else {
            signOutFaceTagView.setVisibility(View.INVISIBLE);
        }

        // The sign date is reparsed from one TimeUtils pattern and shown in another.
        helper.setText(R.id.tv_sign_time, "考勤时间：" + TimeUtils.date2Stamp2Data(item.getSignDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));

        // For a normal record, both tags are shown in black. supSignType chooses which address
        // line becomes "补签缘由" ("supplementary-sign reason"): 0 neither, 1 sign-in only, 2 sign-out
        // only, 3 both. Any other value leaves the labels, addresses and tag texts as the reused
        // holder had them.
        if (item.getSignType() == 0) {
            signInTagView.setVisibility(View.VISIBLE);
            signOutTagView.setVisibility(View.VISIBLE);
            signInTagView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            signOutTagView.setTextColor(ContextCompat.getColor(mContext, R.color.black));

            if (item.getSupSignType() == 0) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : ""));

                // Times in this branch are read with the seconds pattern "yyyy-MM-dd HH:mm:ss",
                // and only "HH:mm" is shown.
                signInTagView.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                signOutTagView.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 1) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : ""));

                signInTagView.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                signOutTagView.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 2) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : ""));

                signInTagView.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                signOutTagView.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else if (item.getSupSignType() == 3) {
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));
                helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : ""));

                signInTagView.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                signOutTagView.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            }
        } else if (item.getSignType() == 1) {
            signInTagView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
            signOutTagView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF324B));
            // The whole-day case needs all four time and address fields empty. Both tags then read
            // "缺卡", and both addresses read "--".
            if (TextUtils.isEmpty(item.getSignInDt()) && TextUtils.isEmpty(item.getSignInAddress()) && TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress())) {
                signInTagView.setVisibility(View.VISIBLE);
                signOutTagView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_in, "签到");
                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：--");
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：--");

                signInTagView.setText("缺卡");
                signOutTagView.setText("缺卡");
            }

            // Only sign-in is missing. The sign-out time is filled when supSignType is 0 (with the
            // address) or 2 (with the memo); otherwise those views keep recycled content.
            if (TextUtils.isEmpty(item.getSignInDt()) && TextUtils.isEmpty(item.getSignInAddress()) && !TextUtils.isEmpty(item.getSignOutDt())) {
                signInTagView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_in, "签到");

                helper.setText(R.id.tv_attent_sign_in_address, "签到地址：--");
                signInTagView.setText("缺卡");

                if (item.getSupSignType() == 0) {
                    helper.setText(R.id.tv_attent_sign_out, "签退");
                    signOutTagView.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_out_address, "签退地址：" + (!TextUtils.isEmpty(item.getSignOutAddress()) ? item.getSignOutAddress() : ""));
                } else if (item.getSupSignType() == 2) {
                    helper.setText(R.id.tv_attent_sign_out, "签退");
                    signOutTagView.setText(TimeUtils.date2Stamp2Data(item.getSignOutDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_out_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignOutMemo()) ? item.getSignOutMemo() : ""));
                }
            }

            // Only sign-out is missing: the sign-out side gets "缺卡" and "--". With supSignType 0,
            // the sign-in tag is recolored to color_black85 so the real sign-in time is not red.
            // With 1 or 3, it stays red and shows the reason. Any other value, such as 2, leaves
            // the sign-in label, tag text and address line from the reused holder.
            if (TextUtils.isEmpty(item.getSignOutDt()) && TextUtils.isEmpty(item.getSignOutAddress()) && !TextUtils.isEmpty(item.getSignInDt())) {
                signOutTagView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_attent_sign_out, "签退");
                helper.setText(R.id.tv_attent_sign_out_address, "签退地址：--");
                signOutTagView.setText("缺卡");

                if (item.getSupSignType() == 0) {
                    signInTagView.setTextColor(ContextCompat.getColor(mContext, R.color.color_black85));
                    // The signType 1 branches read times with "yyyy-MM-dd HH:mm", without seconds,
                    // before showing "HH:mm".
                    signInTagView.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "签到地址：" + (!TextUtils.isEmpty(item.getSignInAddress()) ? item.getSignInAddress() : ""));
                } else if (item.getSupSignType() == 1) {
                    signInTagView.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));
                } else if (item.getSupSignType() == 3) {
                    signInTagView.setText(TimeUtils.date2Stamp2Data(item.getSignInDt(), "yyyy-MM-dd HH:mm", "HH:mm"));
                    helper.setText(R.id.tv_attent_sign_in, "签到");
                    helper.setText(R.id.tv_attent_sign_in_address, "补签缘由：" + (!TextUtils.isEmpty(item.getSignInMemo()) ? item.getSignInMemo() : ""));
                }
            }
        }

        RelativeLayout signInLayout = helper.getView(R.id.rl_image_signin_layout);
        RelativeLayout signOutLayout = helper.getView(R.id.rl_image_signout_layout);
        ImageView signInImage = helper.getView(R.id.iv_image_signin);
        ImageView signOutImage = helper.getView(R.id.iv_image_signout);
        // Photo slots follow the list size. With one photo, its sign type code decides which slot
        // is shown. With two, the first photo goes to sign-in and the second to sign-out. With
        // more than two, neither branch runs and both layouts keep their previous visibility. A
        // null or empty list hides both.
        if (item.getProjectSignAnnVMList() != null && item.getProjectSignAnnVMList().size() > 0) {
            if (item.getProjectSignAnnVMList().size() == 1) {
                SearchWorkerSignInfo.ProjectSignAnnVMListBean beanImag = item.getProjectSignAnnVMList().get(0);
                // Any type code other than this one is treated as a sign-out photo.
                if ("PJ82001".equals(beanImag.getSignType())) {//签到
                    signInLayout.setVisibility(View.VISIBLE);
                    signOutLayout.setVisibility(View.GONE);
                    // The photo address is the base URL plus the relative path, drawn with corner
                    // radius 8 and the default image as fallback.
                    GlideUtil.loadRoundImage(AppConstant.avatarUrl() + beanImag.getRelPath(), mContext, signInImage, 8, R.mipmap.icon_image_default);
                } else {
                    signInLayout.setVisibility(View.GONE);
                    signOutLayout.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(AppConstant.avatarUrl() + beanImag.getRelPath(), mContext, signOutImage, 8, R.mipmap.icon_image_default);
                }
            }

            if (item.getProjectSignAnnVMList().size() == 2) {
                SearchWorkerSignInfo.ProjectSignAnnVMListBean beanImagIn = item.getProjectSignAnnVMList().get(0);
                SearchWorkerSignInfo.ProjectSignAnnVMListBean beanImagOut = item.getProjectSignAnnVMList().get(1);
                signInLayout.setVisibility(View.VISIBLE);
                signOutLayout.setVisibility(View.VISIBLE);

                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + beanImagIn.getRelPath(), mContext, signInImage, 8, R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl() + beanImagOut.getRelPath(), mContext, signOutImage, 8, R.mipmap.icon_image_default);
            }

        } else {
            // Both photo layouts are hidden here so a reused holder drops the previous worker's
            // photos.
            signInLayout.setVisibility(View.GONE);
            signOutLayout.setVisibility(View.GONE);
        }
    }
}
