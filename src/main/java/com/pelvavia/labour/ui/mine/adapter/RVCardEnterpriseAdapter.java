/*
 * Binds each enterprise card row: the name comes from the item, but the creator line is built from
 * the logged-in user's name and phone number, so every row shows the same creator. The avatar is
 * loaded as a circle from the avatar base URL plus the item's image path, or from the bundled
 * enterprise cover when the path is empty.
 */
package com.pelvavia.labour.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.CardEnterprise;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

public class RVCardEnterpriseAdapter extends BaseQuickAdapter<CardEnterprise, BaseViewHolder> {
    public RVCardEnterpriseAdapter(int layoutResId, List<CardEnterprise> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardEnterprise item) {
        helper.setText(R.id.tv_enterprise_name, item.getOrgNmCns());
        // Name and phone number are joined by a single space.
        helper.setText(R.id.tv_enterprise_creater, UserUtils.getUserInfo().getName()+" "+UserUtils.getUserInfo().getMphNo());

        ImageView headerImg = helper.getView(R.id.iv_enterprise_avatar);
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, headerImg, R.mipmap.icon_enterprise_cover);
        } else {
            GlideUtil.loadCircleImage(R.mipmap.icon_enterprise_cover, mContext, headerImg, R.mipmap.icon_enterprise_cover);
        }
    }
}
