/*
 * Binds one row per member for proxy clock-in: the name (or the phone number when the name is
 * empty), the avatar, the recorded time for the current type, an action label and, once a photo
 * path exists, the photo. Clicks on the action and on the camera image go to the adapter's
 * item-child click listener, where the hosting screen handles them.
 */
package com.pelvavia.labour.ui.signin.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SignInDetailInfoCheck;

import java.util.List;

/**
 * 代打卡成员列表：每行一名成员，拍照（iv_image）后显示照片（rl_image_layout），再点 tv_replace_sure 代打卡。
 * type 为 PJ82001（上班）或 PJ82002（下班），决定每行显示的已打卡时间。
 */
public class RVReplaceSignAdapter extends BaseQuickAdapter<SignInDetailInfoCheck, BaseViewHolder> {
    /**
     * Any value other than PJ82001 is treated as clock-out in convert.
     */
    private String mType = "PJ82001";

    public RVReplaceSignAdapter(int layoutResId, List<SignInDetailInfoCheck> data) {
        super(layoutResId, data);
    }

    /**
     * Only changes the field; rows already bound keep their old labels until the list is redrawn.
     */
    public void setType(String type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInDetailInfoCheck item) {
        helper.addOnClickListener(R.id.tv_replace_sure);
        helper.addOnClickListener(R.id.iv_image);
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getMphNo() : item.getName());
        String signTime = "PJ82001".equals(mType) ? item.getSignInDt() : item.getSignOutDt();
        String title = "PJ82001".equals(mType) ? "上班：" : "下班：";
        // A stored yyyy-MM-dd HH:mm:ss value is cut to hour and minute, so a clock-in at 07:45:10
        // shows as 上班：07:45; an empty value shows 未打卡.
        helper.setText(R.id.tv_sign_time, title + (TextUtils.isEmpty(signTime) ? "未打卡"
                : TimeUtils.date2Stamp2Data(signTime, "yyyy-MM-dd HH:mm:ss", "HH:mm")));
        helper.setText(R.id.tv_replace_sure, "PJ82001".equals(mType) ? "代签到" : "代签退");
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext,
                helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        // 拍过照的成员才显示照片，代打卡只在照片显示时提交
        if (TextUtils.isEmpty(item.getFilePath())) {
            helper.getView(R.id.rl_image_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_image_layout).setVisibility(View.VISIBLE);
            GlideUtil.loadImage(item.getFilePath(), mContext, helper.getView(R.id.iv_sign_photo),
                    R.mipmap.icon_default_head);
        }
    }
}
