/*
 * Binds attendance search results into rows with the worker's name and phone, a day count and an
 * avatar. The label of the count depends on the status given through setStatus. Convert reads it
 * for every row, so it has to be set before binding.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SearchSignInTimeInfo;

import java.util.List;

/**
 * 考勤里面用来搜索的adapter
 */

public class GroupSignSearchAdapter extends BaseQuickAdapter<SearchSignInTimeInfo, BaseViewHolder> {
    /**
     * Selects the label of the day count: PJ84003, PJ84001 and PJ84002 each pick their own wording
     * around the same getSignDays value.
     */
    private String status;

    public GroupSignSearchAdapter(int layoutResId, @Nullable List<SearchSignInTimeInfo> data) {
        super(layoutResId, data);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchSignInTimeInfo item) {
        helper.setText(R.id.tv_name, item.getUserName() + " " + item.getPhoneNumber());
        // The count is wrapped in bold blue font tags, so for 5 days Html.fromHtml renders the
        // label, a bold blue 5 and the 天 unit.
        helper.setText(R.id.tv_time, Html.fromHtml(status.equals("PJ84003") ? "考勤天数：<font color='#4B86FB'><strong>" + item.getSignDays() + "</strong></font>天" :
                status.equals("PJ84001") ? "正常天数：<font color='#4B86FB'><strong>" + item.getSignDays() + "</strong></font>天" :
                        status.equals("PJ84002") ? "异常天数：<font color='#4B86FB'><strong>" + item.getSignDays() + "</strong></font>天" : null));
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
    }
}
