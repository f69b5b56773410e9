/*
 * Binds salary search results into rows showing the worker's name or an unverified label, the
 * confirmed and unconfirmed amounts, and an avatar. The screen passes a status code through
 * setStatus. Convert reads it for every row to pick which amounts are shown in bold and which are
 * replaced by a dash, so it has to be set before binding.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SearchSalaryListInfo;

import java.util.List;

/**
 * 工资里面用来搜索的adapter
 */

public class GroupSalarySearchAdapter extends BaseQuickAdapter<SearchSalaryListInfo, BaseViewHolder> {
    /**
     * Status code chosen by the screen; convert calls equals on it, so it must be set before any
     * row is bound.
     */
    private String status;
    private String amtType;

    public GroupSalarySearchAdapter(int layoutResId, @Nullable List<SearchSalaryListInfo> data) {
        super(layoutResId, data);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAmtType(String amtType) {
        this.amtType = amtType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchSalaryListInfo item) {
        // Without a first name, the have_not_auth text in brackets replaces it; the login is shown
        // in both cases.
        helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getFirstName()) ? item.getFirstName() + " " + item.getLogin() : "（" + mContext.getString(R.string.have_not_auth) + ")  " + item.getLogin());
        // With PJ00000 both amounts are shown in bold black. PJ80001 shows only the confirmed
        // amount and PJ80002 only the unconfirmed one, with a dash in the other field. Any other
        // code sets neither amount text.
        if (status.equals("PJ00000")) {
            helper.setText(R.id.tv_time, Html.fromHtml("已确认工资：<font color='#000000'><strong>" + NumberUtils.format2(item.getSureAmt()) + "</strong></font>元"));
            helper.setText(R.id.tv_all_salary, Html.fromHtml("待确认工资：<font color='#000000'><strong>" + NumberUtils.format2(item.getUnSureAmt()) + "</strong></font>元"));
        } else if (status.equals("PJ80001")) {
            helper.setText(R.id.tv_time, Html.fromHtml("已确认工资：<font color='#000000'><strong>" + NumberUtils.format2(item.getSureAmt()) + "</strong></font>元"));
            helper.setText(R.id.tv_all_salary, "未确认工资：-");
        } else if (status.equals("PJ80002")) {
            helper.setText(R.id.tv_time, "已确认工资：-");
            helper.setText(R.id.tv_all_salary, Html.fromHtml("未确认工资：<font color='#000000'><strong>" + NumberUtils.format2(item.getUnSureAmt()) + "</strong></font>元"));
        }
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
    }
}
