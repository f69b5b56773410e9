/*
 * Binds an enterprise wallet row with the balance after a yen sign, formatted by
 * NumberUtils.format2, plus the enterprise name, a round cover, a VIP badge and a role tag. The
 * tag's text and gradient background both come from deviceRole, which maps a project-role code to
 * a label and styles the tag view as a side effect. Taps on the recharge view go to the adapter's
 * item-child click callback.
 */
package com.pelvavia.labour.ui.mine.adapter;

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

public class RVInvoiceEnterpriseAdapter extends BaseQuickAdapter<EnterpriseWallet, BaseViewHolder> {
    public RVInvoiceEnterpriseAdapter(int layoutResId, List<EnterpriseWallet> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseWallet item) {
        helper.addOnClickListener(R.id.tv_recharge);
        helper.setText(R.id.tv_money, "¥ "+ NumberUtils.format2(item.getWalletBlc()));
        helper.setText(R.id.tv_enterprise_name,item.getOrgNmCns());
        // With no image path the default cover is shown, so a recycled row does not keep the
        // previous row's picture.
        if(!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl()+item.getImageUrl(), mContext , helper.getView(R.id.iv_header),R.mipmap.icon_pay_enterprise_cover);
        } else {
            helper.setImageResource(R.id.iv_header, R.mipmap.icon_pay_enterprise_cover);
        }
        // The constant is on the left of equals, so a null VIP status just hides the badge; both
        // branches set visibility so a recycled row never keeps a stale badge.
        if(Enterprise.VIP.equals(item.getVipSts())){
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        // The tag view is passed in so deviceRole can style it before the returned text is set.
        helper.setText(R.id.tv_role,deviceRole(item.getPrjRole(),helper.getView(R.id.tv_role)));
    }

    /**
     * Checks the four known codes in turn, sets the matching background on tvRole and returns its
     * label; PJ85004 and PJ85003 share the manager gradient. Any other code, null included,
     * returns an empty string and leaves the background as it was.
     */
    public String deviceRole(String prjRole,TextView tvRole){
        String role="";
        if("PJ85001".equals(prjRole)){
            tvRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            role="企业拥有者";
        }else if("PJ85004".equals(prjRole)){
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            role="企业管理者";
        }else if("PJ85002".equals(prjRole)){
            tvRole.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            role="项目监管者";
        } else if("PJ85003".equals(prjRole)){
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            role="企业工友";
        }
        return role;
    }
}
