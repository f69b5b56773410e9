/*
 * Binds join requests to list rows showing mphNo, a name, what is being joined and the application
 * date, with a circular avatar and agree and disagree buttons registered as child clicks.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.ApplyMember;

import java.util.List;

public class RVDealWorkerApplyAdapter extends BaseQuickAdapter<ApplyMember, BaseViewHolder> {

    public RVDealWorkerApplyAdapter(int layoutResId, List<ApplyMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyMember item) {
        final ImageView imageView = helper.getView(R.id.iv_avator);
        helper.addOnClickListener(R.id.tv_agree);
        helper.addOnClickListener(R.id.tv_disagree);
        helper.setText(R.id.tv_number, item.getMphNo());
        // A non-empty userName selects the enterprise-join wording; otherwise the row shows name
        // and the requested project's name, so both kinds of request share one layout.
        if (!TextUtils.isEmpty(item.getUserName())) {
            helper.setText(R.id.tv_name, item.getUserName());
            helper.setText(R.id.tv_apply_project, "申请加入企业");
        } else {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_apply_project, "申请加入：" + item.getPrjNm());
        }
        helper.setText(R.id.tv_apply_time, "申请时间：" +
                TimeUtils.date2Stamp2Data(item.getCreatedDate(), "yyyyMMdd", "yyyy年MM月dd日"));
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext
                , imageView, R.mipmap.icon_default_head, false);
    }

}
