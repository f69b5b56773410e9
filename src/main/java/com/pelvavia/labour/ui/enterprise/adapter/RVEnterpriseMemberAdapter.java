/*
 * Renders the enterprise member list as groups keyed by memberType: the first row of each group
 * shows a section title and the last row of each group drops its divider. transData and
 * lastPositionData compare a row with its neighbours in mData, so rows of one memberType must be
 * contiguous and memberType must not be null. Each row also shows name, a role badge from
 * deviceRole, avatar, VIP and authentication icons, and tv_depart depending on rscSts.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.utils.AuthStatusUtils;

import java.util.List;

public class RVEnterpriseMemberAdapter extends BaseQuickAdapter<EnterpriseWorker, BaseViewHolder> {

    public RVEnterpriseMemberAdapter(int layoutResId, List<EnterpriseWorker> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseWorker item) {
        helper.setText(R.id.tv_project_name, item.getUserName());
        TextView tvRole = helper.getView(R.id.tv_role);
        ImageView imageView = helper.getView(R.id.iv_avatar);
        TextView tvDepart = helper.getView(R.id.tv_depart);
        // The auth badge is hidden first and only shown again further down for an authenticated
        // person, so a recycled row never keeps an old badge.
        helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);
        // tvRole is hidden when the role is empty, so a recycled view does not keep its previous
        // role visible. deviceRole may also hide it, for role PJ85003.
        if (!TextUtils.isEmpty(item.getPrjRole())) {
            tvRole.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_role, deviceRole(item.getPrjRole(), tvRole));
        } else {
            tvRole.setVisibility(View.GONE);
        }
        // tv_depart is shown for every rscSts except PJ50011.
        if (!"PJ50011".equals(item.getRscSts())) {
            tvDepart.setVisibility(View.VISIBLE);
        } else {
            tvDepart.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, imageView, R.mipmap.icon_default_head);
        } else {
            imageView.setImageResource(R.mipmap.icon_default_head);
        }

        if (EnterpriseWorker.VIP_MEMBER.equals(item.getVipSts())) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }

        TextView textView = helper.getView(R.id.tv_title);
        int layoutPosition = helper.getLayoutPosition();
        // Example: memberType values [prjMember, prjMember, other] give a title at positions 0 and
        // 2, reading 企业管理员 then 企业成员.
        if (transData(layoutPosition)) {
            textView.setVisibility(View.VISIBLE);
            if (mData.get(layoutPosition).getMemberType().equals("prjMember")) {
                textView.setText("企业管理员");
            } else {
                textView.setText("企业成员");
            }
        } else {
            textView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getAuthSts()) &&
                AuthStatusUtils.AUTHED.equals(AuthStatusUtils.personAuth(item.getAuthSts().substring(0, 3)))) {
            helper.getView(R.id.iv_auth_status).setVisibility(View.VISIBLE);
        }

        // The divider is hidden on the overall last row and on the last row of each group; in the
        // example above position 0 shows it while 1 and 2 hide it.
        if (getData().size()-1 != helper.getLayoutPosition()) {
            if (lastPositionData(layoutPosition)) {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }
    }


    /**
     * True when the row is last in mData or the next row has a different memberType, meaning its
     * group ends here.
     */
    private boolean lastPositionData(int layoutPosition) {
        if (layoutPosition < mData.size() - 1) {
            if (mData.get(layoutPosition).getMemberType().equals(mData.get(layoutPosition + 1).getMemberType())) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * True when the row starts a group: position 0 or below, or a memberType different from the
     * previous row's.
     */
    private boolean transData(int layoutPosition) {
        if(layoutPosition<=0){
            return true;
        }
        if (mData.size() > 0) {
            if (mData.get(layoutPosition).getMemberType().equals(mData.get(layoutPosition - 1).getMemberType())) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Sets the badge background for known role codes and returns their label; PJ85003 hides the
     * badge and, like any unlisted code, returns an empty label and leaves the background
     * unchanged.
     */
    public String deviceRole(String prjRole, TextView tvStatus) {
        String role = "";
        if (prjRole.equals("PJ85001")) {
            role = "企业拥有者";
            tvStatus.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
        } else if (prjRole.equals("PJ85004")) {
            role = "企业管理者";
            tvStatus.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
        } else if (prjRole.equals("PJ85002")) {
            role = "企业监管者";
            tvStatus.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
        } else if (prjRole.equals("PJ85003")) {
            tvStatus.setVisibility(View.GONE);
        }
        return role;
    }
}
