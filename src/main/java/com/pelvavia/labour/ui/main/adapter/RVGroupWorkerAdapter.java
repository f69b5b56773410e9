/*
 * Binds group member rows: avatar, name, departure tag, role badge, two optional status icons and
 * a divider. The flags from setIsShowStatus and setHind are read on each bind, so set them before
 * the list is drawn or refreshed; hide wins over isShow.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.utils.AuthStatusUtils;

import java.util.List;

public class RVGroupWorkerAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {

    /**
     * When true, members whose contract status is CT40002 show the agreement icon.
     */
    private boolean isShow;
    /**
     * When true, both status icons stay hidden whatever isShow is.
     */
    private boolean hide;

    public RVGroupWorkerAdapter(int layoutResId, List<Member> data) {
        super(layoutResId, data);
    }

    public void setIsShowStatus(boolean isShow) {
        this.isShow = isShow;
    }

    public void setHind(boolean hide) {
        this.hide = hide;
    }

    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvRole = helper.getView(R.id.tv_role);
        TextView tv_depart = helper.getView(R.id.tv_depart);
        if (Member.DEPART.equals(item.getPrjMembSts())) {
            //已离场
            tv_depart.setVisibility(View.VISIBLE);
        } else {
            //在场
            tv_depart.setVisibility(View.GONE);
        }
        tvName.setText(item.getName());
        // Both icons are reset to hidden first, so a recycled row never keeps an icon from the
        // member it showed before.
        helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);
        helper.getView(R.id.iv_agreement_status).setVisibility(View.GONE);
        if (!hide) {
            if (isShow && "CT40002".equals(item.getContrSts())) {
                helper.getView(R.id.iv_agreement_status).setVisibility(View.VISIBLE);
            }
            // Only the first three characters of the auth status are passed to
            // AuthStatusUtils.personAuth, and the icon shows when that result equals AUTHED.
            if (!TextUtils.isEmpty(item.getAuthSts()) && AuthStatusUtils.AUTHED.equals(AuthStatusUtils.personAuth(item.getAuthSts().substring(0, 3)))) {
                helper.getView(R.id.iv_auth_status).setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        } else {
            GlideUtil.loadCircleImage(R.mipmap.icon_default_head, mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        }
        // Null roles are hidden like PJ85003 so they never reach deviceRole, which calls equals on
        // the role.
        if (item.getPrjRole() != null && !"PJ85003".equals(item.getPrjRole())) {
            tvRole.setVisibility(View.VISIBLE);
            tvRole.setText(deviceRole(item.getPrjRole(), tvRole));
        } else {
            tvRole.setVisibility(View.GONE);
        }

        // getLayoutPosition counts header views, so the header count is removed before comparing
        // with the data size. With one header and five members, the last member sits at layout
        // position 5, and 5 + 1 - 1 equals 5, so its divider is hidden.
        if (getData().size() == helper.getLayoutPosition() + 1 - getHeaderLayoutCount()) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the badge background and label for three role codes. PJ85003 and any other code give an
     * empty label and leave the background as it was.
     */
    public String deviceRole(String prjRole, TextView view) {
        String name = "";
        //拥有者
        if (prjRole.equals("PJ85001")) {
            view.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            name = "拥有者";
        } else if (prjRole.equals("PJ85004")) {
            view.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            name = "管理者";
        } else if (prjRole.equals("PJ85002")) {
            view.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            name = "监管者";
        } else if (prjRole.equals("PJ85003")) {
        }
        return name;
    }
}
