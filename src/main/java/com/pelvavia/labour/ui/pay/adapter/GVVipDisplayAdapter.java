/*
 * Binds a plain list of strings to rows of the given layout, putting each string into that
 * layout's tv_vip_display view, so the layout must contain that id.
 */
package com.pelvavia.labour.ui.pay.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;

import java.util.List;

/**
 * Description:VIP 权益展示适配器，每项一条权益文字
 */
public class GVVipDisplayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GVVipDisplayAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_vip_display, item);
    }
}
