/*
 * Binds one cost approval request to a history row. The period, amounts and struck-through cycle
 * line are laid out as in the apply list, but the status display has three cases and the row has a
 * download action. Each bind rewrites the visibility and text of the shared views, because holders
 * are recycled between rows. Taps on tv_download reach the host's item-child-click listener.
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

public class RVCostHistoryAdapter extends BaseQuickAdapter<CostApplyInfo, BaseViewHolder> {
    private static String PJ91001 = "PJ91001"; //待定
    private static String PJ91002 = "PJ91002"; //通过
    private static String PJ91003 = "PJ91003";//拒绝

    public RVCostHistoryAdapter(int layoutResId, @Nullable List<CostApplyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostApplyInfo item) {
        // The review period is built as "start-end" after each date is converted from
        // YEAR_MONTH_DAY to the display pattern.
        String StartD = TimeUtils.date2Stamp2Data(item.getStartDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String EndD = TimeUtils.date2Stamp2Data(item.getEndDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String time = StartD + "-" + EndD;
        TextView tvApplyName = helper.getView(R.id.tv_apply_name);
        TextView tvCostTime = helper.getView(R.id.tv_cost_time);
        TextView tvCostStatus = helper.getView(R.id.tv_cost_status);
        TextView tvCostPredict = helper.getView(R.id.tv_cost_predict);

        // Only tv_download is registered for child clicks, so the host's listener receives its
        // taps together with the row position.
        helper.addOnClickListener(R.id.tv_download);
        helper.setText(R.id.tv_real_cost_cycle, "审核周期：" + time);
        helper.setText(R.id.tv_note_amt, "记工总额：" + NumberUtils.format2(item.getAllWkAmt()) + "元");
        // -1 is the no-preset marker and shows "--" in place of a number. Any other value goes
        // through NumberUtils.format2.
        if (item.getEstValue() == -1) {
            helper.setText(R.id.tv_predict_amt, "预设产值：--元");
        } else {
            helper.setText(R.id.tv_predict_amt, "预设产值：" + NumberUtils.format2(item.getEstValue()) + "元");
        }
        helper.setText(R.id.tv_cost_amt, "审批产值：" + NumberUtils.format2(item.getDeclareValue()) + "元");
        // The struck-through line shows the output-value set's own period. It appears only when
        // the set is present and starts on a different date than this request. The set's
        // getStartDt must be non-null for equals. Otherwise the view is hidden, so a reused holder
        // does not keep an earlier row's line.
        if (item.getOutputValueSet() != null && !item.getOutputValueSet().getStartDt().equals(item.getStartDt())) {
            tvCostPredict.setVisibility(View.VISIBLE);
            String StartD1 = TimeUtils.date2Stamp2Data(item.getOutputValueSet().getStartDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            String EndD1 = TimeUtils.date2Stamp2Data(item.getOutputValueSet().getEndDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
            String time1 = StartD1 + "-" + EndD1;
            tvCostPredict.setText("审核周期：" + time1);

            tvCostPredict.setPaintFlags(tvCostPredict.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvCostPredict.setVisibility(View.GONE);
        }
        // getAprSts must be non-null. The description shows the reason for rejected rows and is
        // cleared for pending and passed rows.
        if (item.getAprSts().equals(PJ91001)) {
            // Pending rows clear the description and hide the approver line, and the time line
            // uses the submission label.
            helper.setText(R.id.tv_desc, "");
            tvApplyName.setVisibility(View.GONE);
            tvCostStatus.setText("审批中");
            tvCostStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_solid_yellow_bg));
            tvCostTime.setText("提审时间：" + TimeUtils.date2Stamp2Data(item.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        } else if (item.getAprSts().equals(PJ91003)) {
            // Rejected rows show the rejection description and the approver's name with the phone
            // in brackets. For example, name X and phone 100 give "审批人：X(100)". The approver line
            // is made visible again, since a pending row bound earlier may have hidden it.
            helper.setText(R.id.tv_desc, item.getAprDesc());
            tvCostStatus.setText("未通过");
            tvApplyName.setText("审批人：" + item.getDeclareCstNm() + "(" + item.getDeclareCstPhone() + ")");
            tvCostStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_solid_red_bg));
            tvApplyName.setVisibility(View.VISIBLE);
            // Every branch takes the time from getCreatedDate; rejected and passed rows label it
            // as the approval time.
            tvCostTime.setText("审批时间：" + TimeUtils.date2Stamp2Data(item.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        } else if (item.getAprSts().equals(PJ91002)) {
            // Passed rows match rejected rows except that the description is cleared and the
            // status badge uses the confirmed background.
            helper.setText(R.id.tv_desc, "");
            tvCostStatus.setText("已通过");
            tvApplyName.setText("审批人：" + item.getDeclareCstNm() + "(" + item.getDeclareCstPhone() + ")");

            tvCostStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
            tvApplyName.setVisibility(View.VISIBLE);
            tvCostTime.setText("审批时间：" + TimeUtils.date2Stamp2Data(item.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        }


    }
}
