/*
 * Binds search result rows with the supplier name and historical performance. Only ll_call is
 * registered as a clickable child, which MallSearchActivity uses to start a call.
 */
package com.pelvavia.labour.ui.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;

import java.util.List;

public class RVSearchProductAdapter extends BaseQuickAdapter<BaseProduct, BaseViewHolder> {


    public RVSearchProductAdapter(int layoutResId, List<BaseProduct> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseProduct item) {

        helper.addOnClickListener(R.id.ll_call);
        helper.setText(R.id.tv_sup_name, item.getSupName());
        //历史业绩
        helper.setText(R.id.tv_sup_history, ("历史业绩：" + item.getHistPerf()));


    }
}
