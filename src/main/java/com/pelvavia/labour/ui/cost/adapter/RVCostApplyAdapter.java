/*
 * Binds one cost approval request to a list row. It shows the review period, work total, preset
 * and approved values, and styles the row by approval status. BaseQuickAdapter calls convert each
 * time a recycled holder is bound, so every branch sets both visibility and content for the views
 * it touches. Taps on tv_sava_time reach the host's item-child-click listener.
 */
package com.pelvavia.labour.ui.cost.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.CostApplyInfo;

import java.util.List;

public class RVCostApplyAdapter extends BaseQuickAdapter<CostApplyInfo, BaseViewHolder> {
    private static String PJ91001 = "PJ91001";
    private static String PJ91003 = "PJ91003";

    public RVCostApplyAdapter(int layoutResId, @Nullable List<CostApplyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostApplyInfo item) {
        // Each date is converted from YEAR_MONTH_DAY into the display pattern, and the two are
        // joined with a hyphen to give "start-end" for the review cycle line.
        String StartD = TimeUtils.date2Stamp2Data(item.getStartDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String EndD = TimeUtils.date2Stamp2Data(item.getEndDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String time = StartD + "-" + EndD;
        TextView tvApplyName = helper.getView(R.id.tv_apply_name);
        TextView tvCostTime = helper.getView(R.id.tv_cost_time);
        TextView tvCostStatus = helper.getView(R.id.tv_cost_status);
        TextView tvSava = helper.getView(R.id.tv_sava_time);
        TextView tvcostPredict = helper.getView(R.id.tv_cost_predict);
        // Registers the save view as a child-click target, so the host's item-child-click listener
        // receives its taps along with the row position.
        helper.addOnClickListener(R.id.tv_sava_time);
        helper.setText(R.id.tv_real_cost_cycle, "审核周期：" + time);
        helper.setText(R.id.tv_note_amt, "记工总额：" + NumberUtils.format2(item.getAllWkAmt()) + "元");
        // An estimated value of -1 marks a row with no preset and renders as "预设产值：--元". Any other
        // value, such as 1200, is passed through NumberUtils.format2.
        if (item.getEstValue() == -1) {
            helper.setText(R.id.tv_predict_amt, "预设产值：--元");
        } else {
            helper.setText(R.id.tv_predict_amt, "预设产值：" + NumberUtils.format2(item.getEstValue()) + "元");
        }
        helper.setText(R.id.tv_cost_amt, "审批产值：" + NumberUtils.format2(item.getDeclareValue()) + "元");
        // A second, struck-through cycle line appears only when an output-value set exists and its
        // start date differs from this request's start date. The set's start date must be non-null
        // here, because equals is called on it. The else branch hides the view again, so a reused
        // holder does not keep an earlier row's line.
        if (item.getOutputValueSet() != null && !item.getOutputValueSet().getStartDt().equals(item.getStartDt())) {
            tvcostPredict.setVisibility(View.VISIBLE);
            String StartD1 = TimeUtils.date2Stamp2Data(item.getOutputValueSet().getStartDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            String EndD1 = TimeUtils.date2Stamp2Data(item.getOutputValueSet().getEndDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            String time1 = StartD1 + "-" + EndD1;
            tvcostPredict.setText("审核周期：" + time1);
            tvcostPredict.setPaintFlags(tvcostPredict.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvcostPredict.setVisibility(View.GONE);
        }
        // getAprSts must be non-null. PJ91001 shows as under review, with no approver line and a
        // grey save button. Every other status falls to the else branch and shows as not passed,
        // with the description, approver name and phone, and a blue hollow save button.
        if (item.getAprSts().equals(PJ91001)) {
            helper.setText(R.id.tv_desc, "");
            tvApplyName.setVisibility(View.GONE);
            tvCostStatus.setText("审核中");
            tvCostStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_solid_yellow_bg));
            // Both branches use the created date; only the label changes, from submission time
            // here to approval time below.
            tvCostTime.setText("提审时间：" + TimeUtils.date2Stamp2Data(item.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            tvSava.setTextColor(ContextCompat.getColor(mContext, R.color.color_black20));
            tvSava.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_solid_gray_line_bg));
        } else {
            helper.setText(R.id.tv_desc, item.getAprDesc());

            tvCostStatus.setText("未通过");
            tvCostStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_solid_red_bg));
            tvApplyName.setVisibility(View.VISIBLE);
            tvApplyName.setText("审批人：" + item.getDeclareCstNm() + "(" + item.getDeclareCstPhone() + ")");
            tvCostTime.setText("审批时间：" + TimeUtils.date2Stamp2Data(item.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            tvSava.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            tvSava.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_deal_hollow_16_bg));
        }


    }
}
