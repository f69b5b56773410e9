/*
 * Binds each enterprise to a list row for the ended-enterprise list. Each row shows the enterprise
 * name, a circular cover image, the creator name and the creation date. The name is prefixed with
 * the literal label "企业：" and the other lines with string resources.
 */
package com.pelvavia.labour.ui.setting.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Enterprise;

import java.util.List;

public class RVEnterpriseEndAdapter extends BaseQuickAdapter<Enterprise, BaseViewHolder> {
    public RVEnterpriseEndAdapter(int layoutResId, List<Enterprise> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Enterprise item) {
        ImageView cover = helper.getView(R.id.iv_cover);

        helper.setText(R.id.tv_pro_name,"企业："+item.getOrgNmCns());
        // A non-empty image path is treated as relative and appended to AppConstant.avatarUrl().
        // An empty or null path loads the bundled enterprise icon, which is also the placeholder
        // used for the remote load.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, cover,R.mipmap.icon_enterprise_cover);
        }else {
            GlideUtil.loadCircleImage(R.mipmap.icon_enterprise_cover, mContext, cover,R.mipmap.icon_enterprise_cover);
        }

        helper.setText(R.id.tv_project_creater,mContext.getString(R.string.creator_title)+item.getUserName());
        // The raw created date is passed to TimeUtils together with the two year-month-day format
        // constants, and the formatted result follows the date label.
        helper.setText(R.id.tv_pro_time,mContext.getString(R.string.create_data_title)+TimeUtils.date2Stamp2Data(item.getCreatedDate(),
                TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    }
}
