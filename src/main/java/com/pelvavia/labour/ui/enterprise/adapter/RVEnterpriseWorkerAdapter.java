/*
 * Binds enterprise workers into rows showing name, role badge, avatar, VIP mark, auth badge and a
 * divider. convert resets per-row views and then sets each one from the item, because rows are
 * recycled. It asks deviceRole for the badge text, and deviceRole also styles or hides the badge.
 * The hide flag set through setHind is read on every bind, so it must be set before rows are bound
 * or refreshed to take effect.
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

public class RVEnterpriseWorkerAdapter extends BaseQuickAdapter<EnterpriseWorker, BaseViewHolder> {

    /**
     * The same list reference that was passed to the constructor.
     */
    List<EnterpriseWorker> mData;

    /**
     * When true, the auth badge stays hidden for every row, whatever the worker's auth status.
     */
    private boolean hide;

    private boolean isDelete;


    public RVEnterpriseWorkerAdapter(int layoutResId, List<EnterpriseWorker> data) {
        super(layoutResId, data);
        mData = data;
    }

    public void setHind(boolean hide){
        this.hide=hide;
    }
    public void setDelete(boolean isDeletel){
        this.isDelete=isDeletel;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseWorker item) {
        // The name goes into the view with id tv_project_name.
        helper.setText(R.id.tv_project_name, item.getUserName());
        TextView tvRole = helper.getView(R.id.tv_role);

        ImageView ivIcon = helper.getView(R.id.iv_avatar);

        // The auth badge is hidden on every bind and only re-shown below, so a recycled row never
        // keeps a badge from its previous worker.
        helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getPrjRole())) {
            tvRole.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_role, deviceRole(item.getPrjRole(), tvRole));
        } else {
            tvRole.setVisibility(View.GONE);
        }

        // A non-empty image path is appended to the avatar base URL; an empty one shows the
        // default head icon directly, with no network load.
        if(!TextUtils.isEmpty(item.getImageUrl()))
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, ivIcon, R.mipmap.icon_default_head);
        else
            ivIcon.setImageResource(R.mipmap.icon_default_head);

        // The end-labour view shows for every status except PJ50011, and that includes a null
        // status.
        if (!"PJ50011".equals(item.getRscSts())) {
            helper.getView(R.id.tv_end_labour).setVisibility(View.VISIBLE);
        } else{
            helper.getView(R.id.tv_end_labour).setVisibility(View.GONE);
        }

        if (EnterpriseWorker.VIP_MEMBER.equals(item.getVipSts())) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else{
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }


        // Only the first three characters of authSts are mapped by AuthStatusUtils.personAuth, so
        // authSts must be null, empty or at least three characters long. A shorter value makes
        // substring throw.
        if (!hide&&!TextUtils.isEmpty(item.getAuthSts())&&AuthStatusUtils.AUTHED.equals(AuthStatusUtils.personAuth(item.getAuthSts().substring(0,3))))
            helper.getView(R.id.iv_auth_status).setVisibility(View.VISIBLE);

        // Hides the divider on the last row. With 5 items, position 4 gives 5 == 4 + 1, so its
        // line is hidden.
        if (getData().size() == helper.getLayoutPosition() + 1) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Maps a role code to a badge label and sets the badge background to match. PJ85003 hides the
     * badge and returns an empty label. Any other unmatched code returns an empty label and leaves
     * the badge's background as it was. role must be non-null, which convert ensures by checking
     * it first.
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
