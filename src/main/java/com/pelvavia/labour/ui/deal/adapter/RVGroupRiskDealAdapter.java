/*
 * Binds one project group's risk summary into a list row: the project name, the person in charge,
 * and up to three warning rows. Each warning row is shown only when its count or amount is above
 * zero. A tap on the call-phone view is reported to the host as a child click.
 */
package com.pelvavia.labour.ui.deal.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.GroupRiskDataInfo;

import java.util.List;

/**
 * 风险处理的列表中的子列表
 */
public class RVGroupRiskDealAdapter extends BaseQuickAdapter<GroupRiskDataInfo, BaseViewHolder> {

    public RVGroupRiskDealAdapter(int layoutResId, @Nullable List<GroupRiskDataInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupRiskDataInfo item) {
        // Registers the call-phone view for BaseQuickAdapter's item-child-click callback, so the
        // host screen handles the tap with this row's position.
        helper.addOnClickListener(R.id.tv_call_phone);

        helper.setText(R.id.tv_project_name, item.getPrjNm());
        helper.setText(R.id.tv_name_phone, "负责人：" + item.getUserName());

        // Both branches set visibility because view holders are reused between items. For example,
        // an outSupSignNum of 3 shows "3人次考勤异常" ("3 attendance anomalies"). A value of 0 or less
        // hides the row.
        if (item.getOutSupSignNum() > 0) {
            helper.getView(R.id.ll_sign).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_sign_abnormal, item.getOutSupSignNum() + "人次考勤异常");
        } else {
            helper.getView(R.id.ll_sign).setVisibility(View.GONE);
        }

        if (item.getOutSupRcdWkAmt() > 0) {
            helper.getView(R.id.ll_note).setVisibility(View.VISIBLE);
            // The amount goes through NumberUtils.format2 and gets the suffix "元待确认" ("yuan
            // pending confirmation"). The salary row at 46 follows the same rule.
            helper.setText(R.id.tv_note_abnormal, NumberUtils.format2(item.getOutSupRcdWkAmt()) + "元待确认");
        } else {
            helper.getView(R.id.ll_note).setVisibility(View.GONE);
        }

        if (item.getOutSupPayAmt() > 0) {
            helper.getView(R.id.ll_salary).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_salary_abnormal, NumberUtils.format2(item.getOutSupPayAmt()) + "元待确认");
        } else {
            helper.getView(R.id.ll_salary).setVisibility(View.GONE);
        }
    }
}
