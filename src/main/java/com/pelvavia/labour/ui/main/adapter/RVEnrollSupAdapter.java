/*
 * Binds supplier enrolment rows: the type name, the supplier name and the history text, with
 * placeholders when these are empty. Each row also has a status tag whose text and background come
 * from the item's audit status or process phase.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;

import java.util.List;

public class RVEnrollSupAdapter extends BaseQuickAdapter<BaseProduct, BaseViewHolder> {

    public RVEnrollSupAdapter(int layoutResId, List<BaseProduct> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseProduct item) {
        helper.setText(R.id.tv_mall_name, item.getTypeName());
        helper.setText(R.id.tv_sup_name, TextUtils.isEmpty(item.getSupName()) ? "名称待完善" : item.getSupName());
        helper.setText(R.id.tv_sup_history, "历史业绩：" + (TextUtils.isEmpty(item.getHistPerf()) ? "待完善" : item.getHistPerf()));
        // tvStatus is set only when one of the five codes below matches; any other combination
        // leaves it as it was.
        TextView tvStatus = helper.getView(R.id.tv_sup_status);
        // Audit status is checked before process phase, so an item with code SRM03002 or SRM03003
        // shows that result whatever its phase.
        if ("SRM03002".equals(item.getAuditStatus())) {
            tvStatus.setText("已入驻");
            tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_sup_statue_enroll));

        } else if ("SRM03003".equals(item.getAuditStatus())) {
            tvStatus.setText("未通过");
            tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_sup_statue_refuse));
        } else if ("SRM04001".equals(item.getProcessPhase())) {
            tvStatus.setText("待对接");
            tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_sup_statue_dock));
        } else if ("SRM04002".equals(item.getProcessPhase())) {
            tvStatus.setText("待对接");
            tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_sup_statue_dock));
        } else if ("SRM04003".equals(item.getProcessPhase())) {
            tvStatus.setText("待审核");
            tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_sup_statue_exam));
        }
    }
}
