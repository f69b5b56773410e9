/*
 * Binds mall service type rows: the type name goes into a text view, and MallSupUtils.getSupIcon
 * turns the type number into the drawable resource shown as the icon.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;
import com.pelvavia.labour.ui.mall.productBean.SrmServiceSupTypeVMSBean;
import com.pelvavia.labour.ui.mall.utils.MallSupUtils;

import java.util.List;

public class RVMallProductAdapter extends BaseQuickAdapter<SrmServiceSupTypeVMSBean, BaseViewHolder> {
    public RVMallProductAdapter(int layoutResId, List<SrmServiceSupTypeVMSBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SrmServiceSupTypeVMSBean item) {
        helper.setText(R.id.tv_mall_name, item.getSupTypeName());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // setImageResource runs on every bind, so a recycled row always gets the icon of its own
        // type.
        ivIcon.setImageResource(MallSupUtils.getSupIcon(item.getSupTypeNum()));
    }
}
