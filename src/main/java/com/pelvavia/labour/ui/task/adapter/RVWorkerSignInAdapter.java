/*
 * Binds each DealSignInInfo row of a make-up sign-in list. convert formats the request time and
 * the requested clock time, appends one of two labels chosen by getSignState, and shows the reason
 * or 无. It then toggles between a clickable remind view and a passive reminded view.
 */
package com.pelvavia.labour.ui.task.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.DealSignInInfo;

import java.util.List;

/**
 * 劳务人 补签信息 Adapter
 */

public class RVWorkerSignInAdapter extends BaseQuickAdapter<DealSignInInfo, BaseViewHolder> {

    public RVWorkerSignInAdapter(int layoutResId, List<DealSignInInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealSignInInfo item) {

        helper.addOnClickListener(R.id.tv_remind);
        // Both dates are parsed with the pattern yyyy-MM-dd HH:mm; the request time drops the
        // clock part, while the requested time on the next line keeps it.
        helper.setText(R.id.tv_supplement_time, "申请时间：" + TimeUtils.date2Stamp2Data(item.getSignTime(), "yyyy-MM-dd HH:mm", "yyyy年MM月dd日"));
        // State PJ82001 appends 签到; any other state appends 签退.
        helper.setText(R.id.tv_supplement_type, "申请补卡：" + TimeUtils.date2Stamp2Data(item.getWkDt(), "yyyy-MM-dd HH:mm", "yyyy年MM月dd日 HH:mm") + (item.getSignState().equals("PJ82001") ? "签到" : "签退"));
        helper.setText(R.id.tv_supplement_reason, "申请理由：" +  (TextUtils.isEmpty(item.getMemo())?"无":item.getMemo()));

        TextView tvRemind = helper.getView(R.id.tv_remind);
        TextView tvHaveRemind = helper.getView(R.id.tv_have_remind);
        // Exactly one of the two views is visible: isMsg 0 shows tv_remind, the only registered
        // click id, and any other value shows tv_have_remind.
        if (item.getIsMsg() == 0) {
            tvRemind.setVisibility(View.VISIBLE);
            tvHaveRemind.setVisibility(View.GONE);
        } else {
            tvRemind.setVisibility(View.GONE);
            tvHaveRemind.setVisibility(View.VISIBLE);
        }

    }
}
