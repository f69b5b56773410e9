/*
 * Fills one list row per cost-approval record with applicant, review period, totals and submission
 * time. The row also has refuse and confirm buttons whose clicks go to the adapter's child-click
 * listener. Every date is reformatted through TimeUtils from one source pattern to one display
 * pattern. A second, struck-through period line appears only when the record carries an
 * output-value setting whose start date differs from the record's own.
 */
package com.pelvavia.labour.ui.task.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.CostApplyInfo;

import java.util.List;

public class RVGroupCostAdapter extends BaseQuickAdapter<CostApplyInfo, BaseViewHolder> {

    public RVGroupCostAdapter(int layoutResId, List<CostApplyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostApplyInfo info) {

        // Both ends are converted with the same patterns and joined with a dash to form the review
        // period text.
        String startTime = TimeUtils.date2Stamp2Data(info.getStartDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String endTime = TimeUtils.date2Stamp2Data(info.getEndDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String cosDt = startTime + "-" + endTime;
        TextView tvTime = helper.getView(R.id.tv_cost_time);
        TextView tvPredictTime = helper.getView(R.id.tv_cost_predict);
        // Only these two buttons report clicks, and they go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_refuse);
        helper.addOnClickListener(R.id.tv_sure);
        helper.setText(R.id.tv_apply_name, "申请人：" + info.getDeclareCstNm() + "(" + info.getDeclareCstPhone() + ")");
        helper.setText(R.id.tv_real_cost_cycle, "审核周期：" + cosDt);
        helper.setText(R.id.tv_note_amt, "记工总额：" + NumberUtils.format2(info.getAllWkAmt()) + "元");
        // An estimate of exactly -1 shows as dashes instead of as a formatted number.
        if (info.getEstValue() == -1) {
            helper.setText(R.id.tv_predict_amt, "预设产值：--元");
        } else {
            helper.setText(R.id.tv_predict_amt, "预设产值：" + NumberUtils.format2(info.getEstValue()) + "元");
        }
        helper.setText(R.id.tv_cost_amt, "审批产值：" + NumberUtils.format2(info.getDeclareValue()) + "元");

        // Only the start dates are compared, so a changed end date with the same start leaves the
        // line hidden. equals is called on the setting's start date, so that date must be non-null
        // here.
        if (info.getOutputValueSet() != null) {
            //如果改变时间了就展示
            if (!info.getOutputValueSet().getStartDt().equals(info.getStartDt())) {
                tvPredictTime.setVisibility(View.VISIBLE);
                String revisedStartDt = TimeUtils.date2Stamp2Data(info.getOutputValueSet().getStartDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                String revisedEndDt = TimeUtils.date2Stamp2Data(info.getOutputValueSet().getEndDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                tvPredictTime.setText("审核周期：" + revisedStartDt + "-" + revisedEndDt);
                // OR-ing the strike-through flag into the current flags keeps the view's other
                // paint flags intact.
                tvPredictTime.setPaintFlags(tvPredictTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Each hidden case sets GONE explicitly because rows are recycled and may still
                // carry a previous record's visible line.
                tvPredictTime.setVisibility(View.GONE);
            }
        } else {
            tvPredictTime.setVisibility(View.GONE);
        }

        // Submission time uses the same source and display patterns as the period ends.
        tvTime.setText("提审时间：" + TimeUtils.date2Stamp2Data(info.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));

    }
}
