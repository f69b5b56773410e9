/*
 * Grid adapter for choosing a member count for a VIP plan. It shows at most 15 options. Counts
 * below grayNumber are drawn greyed out, and the option whose count equals selectNumber is
 * highlighted. Callers set both values and then refresh the adapter to redraw.
 */
package com.pelvavia.labour.ui.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvavia.labour.R;
import com.pelvavia.labour.module.VIPPayType;

import java.util.List;

/**
 * Description:人数 适配器
 */
public class VipNumberAdapter extends BaseAdapter {

    List<VIPPayType> mPayNumber;

    Context context;

    /**
     * Holds a charge count value, not a list position, because getView compares it with
     * getChrgCount(). Its default of 0 highlights nothing unless some option has a count of 0.
     */
    private int selectNumber;

    /**
     * Options whose count is strictly below this value are greyed. With the default of 0, only
     * negative counts would be greyed.
     */
    private int grayNumber;

    public void setSelect(int select){
        selectNumber = select;
    }

    public void setGrayNumber(int grayNumber){
        this.grayNumber = grayNumber;
    }

    public VipNumberAdapter(List<VIPPayType> payNumber,Context context){
        mPayNumber = payNumber;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Caps the grid at 15 entries. With 20 plan types, only the first 15 are shown.
        if (mPayNumber.size() < 15) return mPayNumber.size();
        return 15;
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
        // A new view is inflated on every call and convertView is ignored, so no state carries
        // over from a recycled view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.vip_number_layout,null);
        TextView text = inflate.findViewById(R.id.tv_pay_number);
        text.setText(mPayNumber.get(position).getChrgCount()+"人");
        // Greyed options return early, so a greyed count is never shown as selected even when it
        // equals selectNumber.
        if (mPayNumber.get(position).getChrgCount() < grayNumber){
            text.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_note_salary_bg));
            text.setTextColor(ContextCompat.getColor(context, R.color.color_black35));
            return inflate;
        }
        if (selectNumber == mPayNumber.get(position).getChrgCount()){
            text.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_solid_bg));
            text.setTextColor(ContextCompat.getColor(context, R.color.color_whit));
        }else {
            text.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_solid_alph_bg));
            text.setTextColor(ContextCompat.getColor(context, R.color.color_4B86FB));
        }
        return inflate;
    }
}
