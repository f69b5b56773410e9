/*
 * Binds the current user's supplier rows, adding delete and edit child clicks. Missing names and
 * performance are shown as placeholder text. A status badge is chosen from the audit status first
 * and then from the process phase.
 */
package com.pelvavia.labour.ui.mall.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;

import java.util.List;

public class RVSupplierListAdapter extends BaseQuickAdapter<BaseProduct, BaseViewHolder> {


    public RVSupplierListAdapter(int layoutResId, List<BaseProduct> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseProduct item) {

        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);


        // The status text and background are set on this view below. When no condition matches,
        // neither is set for that row.
        TextView tvStatus = helper.getView(R.id.tv_sup_status);

        helper.setText(R.id.tv_mall_name, item.getTypeName());
        //供应商名
        helper.setText(R.id.tv_sup_name, TextUtils.isEmpty(item.getSupName()) ? "名称待完善" : item.getSupName());
        //历史业绩
        helper.setText(R.id.tv_sup_history, ("历史业绩：" + (TextUtils.isEmpty(item.getHistPerf()) ? "待完善" :
                item.getHistPerf())));

        //审核状态
        if ("SRM03002".equals(item.getAuditStatus())){

            tvStatus.setText("已入驻");
            tvStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_sup_statue_enroll));
            //未通过
        } else  if ("SRM03003".equals(item.getAuditStatus())){

            tvStatus.setText("未通过");
            tvStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_sup_statue_refuse));

        } else  if ("SRM04001".equals(item.getProcessPhase())){

            tvStatus.setText("待对接");
            tvStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_sup_statue_dock));

        } else  if ("SRM04002".equals(item.getProcessPhase())){

            tvStatus.setText("待对接");
            tvStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_sup_statue_dock));

        } else  if ("SRM04003".equals(item.getProcessPhase())){

            tvStatus.setText("待审核");
            tvStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_sup_statue_exam));

        }

    }
}
