/*
 * Binds enterprise picker rows: avatar, name, a VIP badge for authenticated enterprises, and a
 * highlighted state for the enterprise passed to setSelectPos. The selected row shows its
 * selection background and a 55dp avatar; every other row hides that background and uses 37dp.
 * setSelectPos does not refresh the list, so the change shows only once rows are bound again.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.utils.AuthStatusUtils;

import java.util.List;

public class RVEnterpriseAdapter extends BaseQuickAdapter<Enterprise, BaseViewHolder> {


    /**
     * Kept alongside the list passed to the base class; convert does not read it.
     */
    List<Enterprise> data;

    public RVEnterpriseAdapter(int layoutResId, List<Enterprise> data) {
        super(layoutResId, data);
        this.data = data;
    }

    private Enterprise selectPro;

    public void setSelectPos(Enterprise enterprise) {
        selectPro = enterprise;
    }

    @Override
    protected void convert(BaseViewHolder helper, Enterprise item) {
        ImageView imageView = helper.getView(R.id.iv_select_bg);
        ImageView headImage = helper.getView(R.id.iv_group_avatar);
        TextView tvName = helper.getView(R.id.tv_group_name);
        tvName.setSingleLine();

        // Uses the first two characters of the status code, which must be at least that long. Only
        // AuthStatusUtils.AUTHED shows iv_vip; other or empty statuses make it INVISIBLE, so the
        // row keeps its space.
        if (!TextUtils.isEmpty(item.getAuthSts())) {

            if (AuthStatusUtils.enterpriseAuth(item.getAuthSts().substring(0, 2)).equals(AuthStatusUtils.AUTHED)) {
                helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_vip).setVisibility(View.INVISIBLE);
            }
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.INVISIBLE);
        }

        // A row counts as selected when its id matches selectPro's; with no selection, every row
        // takes the small branch.
        if (selectPro != null && selectPro.getId() == item.getId()) {
            //当前选中
            imageView.setVisibility(View.VISIBLE);
            // Both branches load the avatar with the same placeholder and fall back to it when
            // there is no image URL.
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, headImage, R.mipmap.icon_drawer_enterprise_cover_select);
            } else {
                headImage.setImageResource(R.mipmap.icon_drawer_enterprise_cover_select);
            }
            bigView(headImage);

        } else {
            imageView.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, headImage, R.mipmap.icon_drawer_enterprise_cover_select);
            }else{
                headImage.setImageResource(R.mipmap.icon_drawer_enterprise_cover_select);
            }
            smallView(headImage);
        }
        helper.setText(R.id.tv_group_name, item.getOrgNmCns());

    }

    /**
     * Resizes by changing the width and height in the existing layout params, converted from dp by
     * ScreenUtil, then reapplies them.
     */
    public void bigView(ImageView headImage) {
        ViewGroup.LayoutParams layoutParams = headImage.getLayoutParams();
        layoutParams.width = ScreenUtil.dip2px(55);
        layoutParams.height = ScreenUtil.dip2px(55);
        headImage.setLayoutParams(layoutParams);
    }

    public void smallView(ImageView headImage) {
        ViewGroup.LayoutParams layoutParams = headImage.getLayoutParams();
        layoutParams.width = ScreenUtil.dip2px(37);
        layoutParams.height = ScreenUtil.dip2px(37);
        headImage.setLayoutParams(layoutParams);
    }
}
