/*
 * Binds cash-withdrawal records to list rows, showing a type label, a status text, a time, the
 * amount and the transaction number. The status text and colour are set only for the two known
 * status codes. The time goes through a three-step fallback: the shared formatter, then getTimeYMD
 * on the raw string, then the creation date.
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
import com.pelvavia.labour.module.CashHistory;

import java.util.List;

public class RVCashHistoryAdapter extends BaseQuickAdapter<CashHistory, BaseViewHolder> {
    public RVCashHistoryAdapter(int layoutResId, List<CashHistory> wallets) {
        super(layoutResId, wallets);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashHistory item) {
        helper.setText(R.id.tv_account_type,updateTp(item.getTransTp()));
        TextView tvState = helper.getView(R.id.tv_money_from);
        // Only MB28001 and MB28002 set the status. Any other value leaves this TextView's text and
        // colour unchanged.
        if ("MB28001".equals(item.getTransSts())){
            String str = "" + "提现处理中";
            tvState.setTextColor(ContextCompat.getColor(mContext,R.color.color_F55757));
            tvState.setText(str);
        }else if ("MB28002".equals(item.getTransSts())){
            String str = "" + "提现成功";
            tvState.setTextColor(ContextCompat.getColor(mContext,R.color.color_41c9d3));
            tvState.setText(str);
        }
        TextView tvTime = helper.getView(R.id.tv_account_time);
        String lastModifiedDate = item.getLastModifiedDate();
        // The first choice is TimeUtils' own formatting of the last-modified string. If it yields
        // empty text and the raw string is not empty, getTimeYMD is tried, and if that is empty
        // too the creation date is used. When both the raw string and the formatted result are
        // empty, the time view is not written at all.
        String date  = TimeUtils.DateString2formatString(lastModifiedDate);
        if (!TextUtils.isEmpty(date)){
            tvTime.setText(TimeUtils.DateString2formatString(lastModifiedDate));
        }else if (!TextUtils.isEmpty(lastModifiedDate)){
            String dateStr  = getTimeYMD(lastModifiedDate);
            if (!TextUtils.isEmpty(dateStr)){
                tvTime.setText(dateStr);
            }else {
                String createdDate = TimeUtils.date2Stamp2Data(item.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                tvTime.setText(createdDate);
            }
        }
        // The amount is formatted with format2 and suffixed with 元, with no sign or colour change,
        // unlike the account list.
        helper.setText(R.id.tv_account_money,NumberUtils.format2(item.getPayAmt())+"元");
        helper.setText(R.id.tv_account_num,item.getTransNo());
    }

    /**
     * Takes the first 19 characters and swaps "T" for a space before parsing; strings shorter than
     * 19 throw, which is caught, so the result is empty.
     */
    private String getTimeYMD(String time) {
        String date = "";
        try {
            // Parses a "yyyy-MM-dd HH:mm:ss" prefix after swapping T for a space, so an ISO-style
            // string with fractions or a zone suffix still parses on its first 19 characters. A
            // null input throws inside the try and also yields empty.
            date = TimeUtils.date2Stamp2Data(time.substring(0, 19).replace("T", " "), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    //MB28001 处理中 、MB28002 成功
    private final String MB28001 = "MB28001";
    private final String MB28002 = "MB28002";
    /**
     * Each check compares the constant against the argument, so a null code safely reaches the
     * default label. Unlike the account adapter's version, MB10004 is not recognised here and also
     * maps to "交易".
     */
    private String updateTp(String transTp) {
        if ("MB00000".equals(transTp)) {
            return "交易";
        } else if ("MB10001".equals(transTp)) {
            return "充值";
        } else if ("MB10002".equals(transTp)) {
            return "转账";
        } else if ("MB10003".equals(transTp)) {
            return "提现";
        }
        return "交易";
    }
}
