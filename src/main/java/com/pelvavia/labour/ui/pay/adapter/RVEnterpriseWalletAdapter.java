/*
 * Binds enterprise wallets to cards showing the balance, the name, a circular cover image, a VIP
 * badge and a role tag. The withdraw button is visible only for the PJ85001 role. deviceRole both
 * styles the role TextView and returns its label. Three child views are registered as clickable,
 * so their taps go to the adapter's item-child click listener rather than the row click.
 */
package com.pelvavia.labour.ui.pay.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWallet;

import java.util.List;

public class RVEnterpriseWalletAdapter extends BaseQuickAdapter<EnterpriseWallet, BaseViewHolder> {
    public RVEnterpriseWalletAdapter(int layoutResId, List<EnterpriseWallet> wallets) {
        super(layoutResId, wallets);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseWallet item) {
        // Registering these IDs on every bind lets BaseQuickAdapter report them through
        // OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.tv_account);
        helper.addOnClickListener(R.id.tv_get_money);
        helper.addOnClickListener(R.id.tv_recharge);
        TextView tvGetMoney = helper.getView(R.id.tv_get_money);
        // The balance is shown as "¥ " plus format2 of the wallet balance.
        helper.setText(R.id.tv_money, "¥ "+NumberUtils.format2(item.getWalletBlc()));
        helper.setText(R.id.tv_enterprise_name, item.getOrgNmCns());
        // With no image path the default cover is shown, so a recycled row does not keep the
        // previous row's picture.
        if (!TextUtils.isEmpty(item.getImageUrl())){
            // Stored image paths are relative and are prefixed with AppConstant.avatarUrl() before
            // loading. The cover mipmap serves as the placeholder.
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(),mContext, helper.getView(R.id.iv_header),R.mipmap.icon_pay_enterprise_cover);
        } else {
            helper.setImageResource(R.id.iv_header, R.mipmap.icon_pay_enterprise_cover);
        }
        // The constant is compared against the role, so a null role simply hides the button,
        // matching deviceRole's null-tolerant checks.
        if ("PJ85001".equals(item.getPrjRole())) {
            //是企业拥有者才可提现
            tvGetMoney.setVisibility(View.VISIBLE);
        } else {
            tvGetMoney.setVisibility(View.GONE);
        }
        // Comparing the constant against the status means a null VIP status hides the badge.
        if (Enterprise.VIP.equals(item.getVipSts())){
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        //角色
        String role= deviceRole(item.getPrjRole(), helper.getView(R.id.tv_role));
        helper.setText(R.id.tv_role, role);
    }

    /**
     * Recognises four role codes, and PJ85004 and PJ85003 share the manager background. An unknown
     * or null role returns an empty label and leaves the view's previous background in place.
     */
    public String deviceRole(String prjRole, TextView tvCharge) {
        String role = "";
        if ("PJ85001".equals(prjRole)) {
            tvCharge.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            role = "企业拥有者";
        } else if ("PJ85004".equals(prjRole)) {
            tvCharge.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            role = "企业管理者";
        } else if ("PJ85002".equals(prjRole)) {
            tvCharge.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            role = "项目监管者";
        } else if ("PJ85003".equals(prjRole)) {
            tvCharge.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            role = "企业工友";
        }
        return role;
    }
}
