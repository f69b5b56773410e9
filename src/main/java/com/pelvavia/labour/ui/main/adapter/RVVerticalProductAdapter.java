/*
 * Binds supplier-type beans into list rows, each showing the type's name and an icon that
 * MallSupUtils picks from the type's number.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.labour.R;
import com.pelvavia.labour.ui.mall.productBean.SrmServiceSupTypeVMSBean;
import com.pelvavia.labour.ui.mall.utils.MallSupUtils;

import java.util.List;

public class RVVerticalProductAdapter extends BaseQuickAdapter<SrmServiceSupTypeVMSBean, BaseViewHolder> {

    public RVVerticalProductAdapter(int layoutResId, List<SrmServiceSupTypeVMSBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SrmServiceSupTypeVMSBean item) {
        helper.setText(R.id.tv_mall_name, item.getSupTypeName());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // The icon follows the type number, not the name, so entries that share a number share a
        // picture.
        ivIcon.setImageResource(MallSupUtils.getSupIcon(item.getSupTypeNum()));
    }
}
