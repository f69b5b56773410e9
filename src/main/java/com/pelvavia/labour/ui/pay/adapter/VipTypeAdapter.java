/*
 * List adapter that shows every VIP plan type as a row with its member count, billing period and
 * price. getTime maps the frequency code to a period label.
 */
package com.pelvavia.labour.ui.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.VIPPayType;

import java.util.List;

public class VipTypeAdapter extends BaseAdapter {

    List<VIPPayType> mPayNumber;

    Context context;

    public VipTypeAdapter(List<VIPPayType> payNumber, Context context){
        mPayNumber = payNumber;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mPayNumber.size();
    }

    @Override
    public Object getItem(int position) {
        return mPayNumber.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VIPPayType pay = mPayNumber.get(position);
        // Inflates a new row on every call without reusing convertView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.vip_type_detail_item_layout,null);
        TextView number = inflate.findViewById(R.id.tv_number);
        TextView time = inflate.findViewById(R.id.tv_time);
        TextView amt = inflate.findViewById(R.id.tv_amt);
        LinearLayout ll_layout = inflate.findViewById(R.id.ll_layout);
        number.setText(String.valueOf(pay.getChrgCount()));
        time.setText(getTime(pay));
        // getChrgAmt() is unboxed with doubleValue(), so each plan needs a non-null amount.
        amt.setText(NumberUtils.format2(pay.getChrgAmt().doubleValue()));
        return inflate;
    }
    /**
     * Maps four frequency codes to month, quarter, half-year and year labels. Null or unknown
     * codes give an empty string, which leaves the period cell blank.
     */
    private String getTime(VIPPayType payType){
        String time = "";
        if ("MB26001".equals(payType.getChrgFreq())){
            time = "单月";
        }else if ("MB26002".equals(payType.getChrgFreq())){
            time = "季度";
        }else if ("MB26003".equals(payType.getChrgFreq())){
            time = "半年";
        }else if ("MB26004".equals(payType.getChrgFreq())){
            time = "一年";
        }
        return time;
    }
}
