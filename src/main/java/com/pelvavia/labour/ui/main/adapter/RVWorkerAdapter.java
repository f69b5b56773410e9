/*
 * Fills worker list rows from Member records with each member's name and a circular avatar loaded
 * through GlideUtil.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Member;

import java.util.List;

public class RVWorkerAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {
    public RVWorkerAdapter(int layoutResId, List<Member> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        helper.setText(R.id.tv_worker_name, item.getName());
        // TextUtils.isEmpty treats null and "" alike. Only a non-empty image path is appended to
        // the avatar base URL. Otherwise the bundled default head resource is loaded directly.
        // That same resource is also the placeholder in both calls.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
        } else {
            GlideUtil.loadCircleImage(R.mipmap.icon_default_head, mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
        }
    }
}
