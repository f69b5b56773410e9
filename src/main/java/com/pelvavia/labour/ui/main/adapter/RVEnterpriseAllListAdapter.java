/*
 * Binds enterprise rows with a name, creation date, avatar and a role tag. deviceRole chooses the
 * tag's text and gradient background from the project role code.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Enterprise;

import java.util.List;

public class RVEnterpriseAllListAdapter extends BaseQuickAdapter<Enterprise, BaseViewHolder> {

    private Enterprise mEnterprise;

    public RVEnterpriseAllListAdapter(int layoutResId, List<Enterprise> data) {
        super(layoutResId, data);
    }

    public void setSelectPro(Enterprise pro) {
        mEnterprise = pro;
    }


    @Override
    protected void convert(BaseViewHolder helper, Enterprise item) {
        helper.setText(R.id.tv_enterprise_name, item.getOrgNmCns());
        // TimeUtils converts the creation date from the YEAR_MONTH_DAY pattern to the full
        // structure pattern, and a label is put in front of it.
        helper.setText(R.id.tv_enterprise_time, "创建时间：" + TimeUtils.date2Stamp2Data(item.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        TextView textView = helper.getView(R.id.tv_role);
        helper.setText(R.id.tv_role, deviceRole(item.getPrjRole(), textView));


        // The avatar URL is the base from AppConstant.avatarUrl plus the item's image path, with
        // icon_enterprise_cover as the placeholder.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_cover), R.mipmap.icon_enterprise_cover);
    }

    /**
     * Maps the four role codes PJ85001 to PJ85004 to a label and a background on the given view.
     * Any other code, including null, returns an empty string and leaves the background unchanged.
     */
    public String deviceRole(String prjRole, TextView textView) {
        String string = "";
        if ("PJ85001".equals(prjRole)) {
            string = "企业拥有者";
            textView.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
        } else if ("PJ85004".equals(prjRole)) {
            string = "企业管理者";
            textView.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
        } else if ("PJ85002".equals(prjRole)) {
            string = "企业监管者";
            textView.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
        } else if ("PJ85003".equals(prjRole)) {
            string = "企业工友";
            textView.setBackgroundResource(R.drawable.shape_gradient_worker_bg);
        }

        return string;
    }
}
