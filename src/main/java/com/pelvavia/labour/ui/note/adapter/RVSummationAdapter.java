/*
 * Fills one summary row for each MemberCheck with the name, the day wage, overtime pay, reward and
 * forfeit. Each amount goes through NumberUtils.format2, and amounts that render as "0.00" are
 * shown as "--". Only the PJ10011 price type shows and computes overtime.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.MemberCheck;

import java.util.List;

/**
 * 汇总界面上的人员数据adapter
 */
public class RVSummationAdapter extends BaseQuickAdapter<MemberCheck, BaseViewHolder> {

    public RVSummationAdapter(int layoutResId, List<MemberCheck> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCheck item) {
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            // A name that is null or empty is shown as the have_not_auth string wrapped in
            // parentheses.
            helper.setText(R.id.tv_name, "(" + mContext.getString(R.string.have_not_auth) + ")");
        }
        double dayValue;
        double addSalaryValue;
        // For price type PJ10011, overtime pay is overtime hours times the overtime unit price,
        // e.g. 2 × 50 gives 100, shown as "100.00". Any other type hides the overtime column and
        // uses 0. The day value is onWkAmt in both branches.
        if (item.getPrcTp().equals("PJ10011")) {
            helper.getView(R.id.tv_add_salary).setVisibility(View.VISIBLE);
            dayValue = item.getOnWkAmt();
            addSalaryValue = item.getWkOvtm() * item.getOvtmUnitPrc();
        } else {
            helper.getView(R.id.tv_add_salary).setVisibility(View.GONE);
            dayValue = item.getOnWkAmt();
            addSalaryValue = 0;
        }

        helper.setText(R.id.tv_salary, NumberUtils.format2(dayValue));
        // The test compares the formatted text, so any value format2 renders as "0.00" shows as
        // "--", not only an exact zero. The same rule applies to reward and forfeit below.
        helper.setText(R.id.tv_add_salary, NumberUtils.format2(addSalaryValue).equals("0.00") ? "--" : NumberUtils.format2(addSalaryValue));
        helper.setText(R.id.tv_reward_punish, NumberUtils.format2(item.getReward()).equals("0.00") ? "--" : NumberUtils.format2(item.getReward()));
        helper.setText(R.id.tv_punish_salary, NumberUtils.format2(item.getForfeit()).equals("0.00") ? "--" : NumberUtils.format2(item.getForfeit()));

    }

}
