/*
 * Binds BaseProduct rows that show a type name, a supplier name and a "历史业绩：" performance line.
 * The tv_more and ll_call children are registered as clickable, so child-click listeners set on
 * this adapter can receive them.
 */
package com.pelvavia.labour.ui.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;

import java.util.List;

public class RVMallProductAdapter extends BaseQuickAdapter<BaseProduct, BaseViewHolder> {


    public RVMallProductAdapter(int layoutResId, List<BaseProduct> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseProduct item) {

        // Registering child ids here is what lets an OnItemChildClickListener tell these views
        // apart by id.
        helper.addOnClickListener(R.id.tv_more);
        helper.addOnClickListener(R.id.ll_call);

        helper.setText(R.id.tv_mall_name, item.getTypeName());
        //供应商名
        helper.setText(R.id.tv_sup_name, item.getSupName());
        //历史业绩
        helper.setText(R.id.tv_sup_history, ("历史业绩：" + item.getHistPerf()));


    }
}
