/*
 * Binds enterprise members into rows with name, role badge, avatar, VIP mark, auth badge and
 * divider, and adds a group title above each run of the same member type. transData decides where
 * a title goes by comparing each row's memberType with the row before it. So rows of the same type
 * must sit next to each other in the list for each type to get a single title. Role badge text and
 * style come from deviceRole.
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

public class RVMemberListAdapter extends BaseQuickAdapter<EnterpriseWorker, BaseViewHolder> {
    public RVMemberListAdapter(int layoutResId, List<EnterpriseWorker> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseWorker item) {
        helper.setText(R.id.tv_project_name, item.getUserName());
        TextView tvRole = helper.getView(R.id.tv_role);
        ImageView ivIcon = helper.getView(R.id.iv_avatar);

        // Reset on every bind because the auth check below can only make the badge visible.
        helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getPrjRole())) {
            tvRole.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_role, deviceRole(item.getPrjRole(), tvRole));
        } else {
            tvRole.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, ivIcon, R.mipmap.icon_default_head);
        } else {
            ivIcon.setImageResource(R.mipmap.icon_default_head);
        }

        if (EnterpriseWorker.VIP_MEMBER.equals(item.getVipSts())) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        TextView tvTitle = helper.getView(R.id.tv_title);
        int layoutPosition = helper.getLayoutPosition();
        // A title row shows "project manager" for prjMember and "enterprise member" for any other
        // type. getMemberType must be non-null.
        if (transData(layoutPosition)) {
            tvTitle.setVisibility(View.VISIBLE);
            if (mData.get(layoutPosition).getMemberType().equals("prjMember")) {
                tvTitle.setText("项目经理");
            } else {
                tvTitle.setText("企业成员");
            }
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // Unlike the worker adapter, no hide flag is checked. authSts must be empty or at least
        // three characters long for substring(0, 3).
        if (!TextUtils.isEmpty(item.getAuthSts()) && AuthStatusUtils.AUTHED.equals(AuthStatusUtils.personAuth(item.getAuthSts().substring(0, 3))))
            helper.getView(R.id.iv_auth_status).setVisibility(View.VISIBLE);

        // With 3 items, position 2 gives 3 == 2 + 1, so the last row's divider is hidden.
        if (getData().size() == helper.getLayoutPosition() + 1) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true for the first row and for any row whose memberType differs from the previous
     * row's. For types prjMember, prjMember, other, rows 0 and 2 get a title and row 1 does not.
     */
    private boolean transData(int layoutPosition) {
        if (layoutPosition <= 0 || mData.size() <= 0) {
            return true;
        }
        if (mData.get(layoutPosition).getMemberType().equals(mData.get(layoutPosition - 1).getMemberType())) {
            return false;
        }
        return true;
    }

    /**
     * Same mapping as the worker adapter. Listed codes set a label and a gradient background,
     * PJ85003 hides the badge, and other codes return an empty label. role must be non-null.
     */
    public String deviceRole(String role, TextView tvRole) {
        String roleStr = "";
        if (role.equals("PJ85001")) {
            roleStr = "企业拥有者";
            tvRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
        } else if (role.equals("PJ85004")) {
            roleStr = "企业管理者";
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
        } else if (role.equals("PJ85002")) {
            roleStr = "企业监管者";
            tvRole.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
        } else if (role.equals("PJ85003")) {
            tvRole.setVisibility(View.GONE);
        }
        return roleStr;
    }
}
