/*
 * Binds salary payment records to rows showing a status icon chosen by dfrSts, a payment amount
 * and a formatted payment date. The confirm entry starts hidden on every bind and is shown only
 * for unconfirmed (AC05011) or appealed (AC05041) records whose customer id matches the logged-in
 * user from UserUtils.getCstId(). Its taps go to the host's child-click handler.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

/**
 * 搜索人员页面的数据显示
 */
public class WorkerSalarySearchAdapter extends BaseQuickAdapter<SalarySendHistoryInfo, BaseViewHolder> {

    public WorkerSalarySearchAdapter(int layoutResId, List<SalarySendHistoryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalarySendHistoryInfo item) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        helper.addOnClickListener(R.id.tv_go_to_sure);
        ImageView tvRight = helper.getView(R.id.tv_go_to_sure);
        // Hiding the entry on every bind means a recycled row never keeps it; only the two
        // ownership checks below can make it visible again.
        tvRight.setVisibility(View.GONE);
        if (item.getDfrSts().equals("AC05021")) {//已确认
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first or the icon would not appear.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_have_sure);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
            tvRight.setVisibility(View.GONE);
        } else if (item.getDfrSts().equals("AC05011")) {//未确认
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_wait_sure);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
            //如果是本人则显示确认入口
            if (UserUtils.getCstId() == item.getCstId()) {
                tvRight.setVisibility(View.VISIBLE);
            }
        } else if (item.getDfrSts().equals("AC05041")) {//已申诉
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_appeal_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(drawable, null, null, null);
            // Appealed records also offer the confirm entry to their owner, the same as
            // unconfirmed ones.
            if (UserUtils.getCstId() == item.getCstId()) {
                tvRight.setVisibility(View.VISIBLE);
            }
        }

        helper.setText(R.id.tv_all_salary, NumberUtils.format2(item.getPayAmt()));
        // The payment date is passed with the YEAR_MONTH_DAY_DEVIDE pattern and the literal
        // "yyyy年MM月dd日" pattern, and the result follows the send_time_title prefix.
        helper.setText(R.id.tv_time, mContext.getString(R.string.send_time_title) + TimeUtils.date2Stamp2Data(item.getPayDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, "yyyy年MM月dd日"));
    }
}
