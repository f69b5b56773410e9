/*
 * Binds account transaction records to list rows. Each row shows a type label, a signed and
 * coloured amount, the operator name, a reformatted creation date and the transaction number. The
 * sign and colour depend only on the direction code, and updateTp turns the type code into a
 * label, with a generic label as the fallback.
 */
package com.pelvavia.labour.ui.pay.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.PayAccountDate;

import java.util.List;

public class RVAccountAdapter extends BaseQuickAdapter<PayAccountDate, BaseViewHolder> {
    public RVAccountAdapter(int layoutResId, List<PayAccountDate> wallets) {
        super(layoutResId, wallets);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAccountDate item) {
        helper.setText(R.id.tv_account_type,updateTp(item.getTransTp()));
        TextView tvAmt = helper.getView(R.id.tv_account_money);
        String str = "";
        // Only MB14002 gets a minus sign and color_F55757. Every other direction, including null,
        // is shown as positive in color_41c9d3. For example, an amount of 12.5 with MB14002 shows
        // "-" + format2(12.5) + "元".
        if ("MB14002".equals(item.getTransDirection())){
            tvAmt.setTextColor(ContextCompat.getColor(mContext,R.color.color_F55757));
            str = "-" + NumberUtils.format2(item.getTransAmt());
        }else {
            tvAmt.setTextColor(ContextCompat.getColor(mContext,R.color.color_41c9d3));
            str = "+" + NumberUtils.format2(item.getTransAmt());
        }
        tvAmt.setText(str +"元");
        helper.setText(R.id.tv_money_from,item.getOpNm());
        // The creation date is parsed with YEAR_MONTH_DAY and rewritten with
        // YEAR_MONTH_DAY_COMPLETE_STRUCTURE.
        String date = TimeUtils.date2Stamp2Data(item.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        helper.setText(R.id.tv_account_time,date);
        helper.setText(R.id.tv_account_num,item.getTransNo());
    }

    private final String MB14001 ="MB14001";
    private final String MB14002 ="MB14002";
    //交易流水状态：MB28001 处理中、MB28002 成功
    private final String MB28001 ="MB28001";
    private final String MB28002 ="MB28002";

    /**
     * The isEmpty check sends null and empty codes to the default label. Unknown codes also fall
     * through to the same "交易" label that MB00000 returns. This mapping includes MB10004 (支付),
     * which the cash-history adapter's version lacks.
     */
    private String updateTp(String transTp) {
        if (!TextUtils.isEmpty(transTp)) {
            if ("MB00000".equals(transTp)) {
                return "交易";
            } else if ("MB10001".equals(transTp)) {
                return "充值";
            } else if ("MB10002".equals(transTp)) {
                return "转账";
            } else if ("MB10003".equals(transTp)) {
                return "提现";
            } else if ("MB10004".equals(transTp)) {
                return "支付";
            }
        }
        return "交易";
    }
}
