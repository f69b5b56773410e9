/*
 * Binds one cost period to an editable row where a preset output value is entered or changed. The
 * row number comes from the holder's position, and an estValue of -1 switches the row between a
 * blank submit state and a prefilled edit state. Taps on tv_sava_time reach the host's
 * item-child-click listener.
 */
package com.pelvavia.labour.ui.cost.adapter;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.CostTimeInfo;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;

import java.util.List;

public class RVCostSettingAdapter extends BaseQuickAdapter<CostTimeInfo, BaseViewHolder> {

    public RVCostSettingAdapter(int layoutResId, @Nullable List<CostTimeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostTimeInfo item) {
        EditText etAmt = helper.getView(R.id.et_set_cost);
        TextView tvCostData = helper.getView(R.id.tv_cost_data);
        TextView tvCostTime = helper.getView(R.id.tv_sava_time);
        helper.addOnClickListener(R.id.tv_sava_time);
        String StartD = TimeUtils.date2Stamp2Data(item.getStartDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String EndD = TimeUtils.date2Stamp2Data(item.getEndDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        String time = StartD + "-" + EndD;
        // The label counts from 1. Layout position 0 gives "周期1：" followed by the period, and
        // position 2 gives "周期3：".
        helper.setText(R.id.tv_cycle_time, "周期" + (helper.getLayoutPosition() + 1) + "：" + time);
        helper.setText(R.id.tv_note_time, "记工总额：" + NumberUtils.format2(item.getAllRcdWkAmt()) + "元");
        // -1 means no preset yet. The preset line is hidden, the button gets a filled background
        // with white "提交" text, and the input is cleared so a reused holder does not keep another
        // row's amount.
        if (item.getEstValue() == -1) {
            tvCostData.setVisibility(View.GONE);
            tvCostTime.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
            tvCostTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
            etAmt.getText().clear();
            tvCostTime.setText("提交");
        } else {
            tvCostData.setVisibility(View.VISIBLE);
            // With a preset, both the input and the preset line show the formatted value, and the
            // button becomes a hollow blue "修改".
            etAmt.setText(NumberUtils.format2(item.getEstValue()));
            helper.setText(R.id.tv_cost_data, "预设产值：" + NumberUtils.format2(item.getEstValue()) + "元");
            tvCostTime.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_deal_hollow_16_bg));
            tvCostTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            tvCostTime.setText("修改");
        }
        // The anonymous listener only defers to ETMoneyTextChangeListener; this method does not
        // copy typed text into item.
        etAmt.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });
    }
}
