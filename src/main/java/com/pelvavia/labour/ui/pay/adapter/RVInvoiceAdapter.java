/*
 * Binds invoice purchase records to rows with a selection checkbox and a status badge. Only
 * records flagged MB30001 are selectable, and their check icon follows the item's isCheck flag.
 * Every other flag shows a grey check plus an in-progress or done badge.
 */
package com.pelvavia.labour.ui.pay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.InvoiceDate;

import java.util.List;

public class RVInvoiceAdapter extends BaseQuickAdapter<InvoiceDate, BaseViewHolder> {
    public RVInvoiceAdapter(int layoutResId, List<InvoiceDate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InvoiceDate date) {
        baseViewHolder.setText(R.id.tv_account_number,"账单号："+date.getTransNo());
        baseViewHolder.setText(R.id.tv_account_enterprise,date.getCstCNm());
        // The purchase date is parsed as YEAR_MONTH_DAY and shown in the complete-structure
        // format.
        String data = TimeUtils.date2Stamp2Data(date.getPurchDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
        baseViewHolder.setText(R.id.tv_account_time,data);
        // getPayAmt() is unboxed via doubleValue(), so every record needs a non-null amount.
        baseViewHolder.setText(R.id.tv_account_amt, NumberUtils.format2(date.getPayAmt().doubleValue())+"元");

        TextView textView = baseViewHolder.getView(R.id.tv_status);
        ImageView imageView = baseViewHolder.getView(R.id.iv_check);
        String invoiceFlg = date.getInvoiceFlg();
        // Any flag other than MB30001, including null, counts as already handled: the row gets the
        // grey icon and a visible badge.
        if (!"MB30001".equals(invoiceFlg)){
            imageView.setImageResource(R.mipmap.icon_project_gray_select);
            textView.setVisibility(View.VISIBLE);

            // Only MB30002 shows 开票中. Every other non-MB30001 flag, null included, shows 已开票.
            if ("MB30002".equals(invoiceFlg)){
                //开票中
                textView.setText("开票中");
                textView.setBackgroundResource(R.drawable.shape_invoiced_status);
            }else {
                textView.setText("已开票");
                textView.setBackgroundResource(R.drawable.shape_invoicing_status);
            }
        }else {
            textView.setVisibility(View.GONE);
            // The selection state lives on the data item, so toggling isCheck and rebinding the
            // row updates the icon.
            if (date.isCheck()){
                imageView.setImageResource(R.mipmap.icon_project_select);
            }else {
                imageView.setImageResource(R.mipmap.icon_project_unselect);
            }

        }
    }
}
