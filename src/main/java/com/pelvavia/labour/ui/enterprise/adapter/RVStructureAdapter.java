/*
 * Renders one mixed list in which type-0 rows show a project and type-1 rows show a member. A
 * project row shows a name and a circular avatar; a member row shows a display name, phone number,
 * avatar, departed tag, role badge and an optional delete icon. Divider placement compares each
 * row's layout position with the count of type-0 items from getProjectSize, so the lines fall
 * correctly only when all project rows come before the member rows. setDelete switches the delete
 * icon on every member row and rebinds the list. deviceRole turns a role code into badge text and
 * a badge background.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.EnterpriseStructure;
import com.pelvavia.labour.module.Member;

import java.util.List;

public class RVStructureAdapter extends BaseMultiItemQuickAdapter<EnterpriseStructure, BaseViewHolder> {

    /**
     * Whether member rows show the delete icon; read by convert on every bind.
     */
    private boolean isDelete;

    /**
     * Each EnterpriseStructure's getItemType picks the layout: 0 is the project layout and 1 is
     * the member layout.
     */
    public RVStructureAdapter(List<EnterpriseStructure> data) {
        super(data);
        addItemType(0, R.layout.enterprise_structure_pro_layout);
        addItemType(1, R.layout.enterprise_structure_layout);
    }

    public void setDelete(boolean isDel) {
        this.isDelete = isDel;
        // Rebinds every row so that convert applies the new flag to rows already on screen.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseStructure item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Reset to visible first because holders are recycled, so a hidden line from an
                // earlier row must not carry over.
                helper.getView(R.id.view_bottom_line).setVisibility(View.VISIBLE);
                // Only the very first row of the list gets the top line.
                if (helper.getLayoutPosition() == 0) {
                    helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.view_line).setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_project_name,item.getProject().getPrjNm());
                ImageView ivAvatar = helper.getView(R.id.iv_avatar);
                GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getProject().getImageUrl(), mContext, ivAvatar, R.mipmap.icon_image_default);
                // With 3 project rows, position 2 gives 3 == 2 + 1, so only the last project row
                // drops its bottom line.
                if (getProjectSize() == helper.getLayoutPosition() + 1) {
                    helper.getView(R.id.view_bottom_line).setVisibility(View.GONE);
                }
                break;
            case 1:
                TextView tvName = helper.getView(R.id.tv_project_name);
                helper.getView(R.id.view_bottom_line).setVisibility(View.VISIBLE);
                // The first member row sits at the position equal to the project count, so with 3
                // projects the member at position 3 gets the top line.
                if (getProjectSize() == helper.getLayoutPosition()) {
                    helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.view_line).setVisibility(View.GONE);
                }
                // TextUtils.isEmpty treats null as empty, so a null or blank name falls back to
                // the user name.
                String name = TextUtils.isEmpty(item.getMember().getName()) ? item.getMember().getUserName() : item.getMember().getName();
                TextView tv_desc = helper.getView(R.id.tv_depart);
                // The constant is on the left, so a null status hides the departed tag without
                // throwing.
                if (Member.DEPART.equals(item.getMember().getPrjMembSts())) {
                    tv_desc.setVisibility(View.VISIBLE);
                } else {
                    tv_desc.setVisibility(View.GONE);
                }
                tvName.setText(name);
                ImageView iv_avatar = helper.getView(R.id.iv_avatar);
                helper.setText(R.id.tv_number, item.getMember().getMphNo());
                GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getMember().getImageUrl(), mContext, iv_avatar, R.mipmap.icon_default_head);
                TextView tvRole = helper.getView(R.id.tv_role);
                // Made visible here, but deviceRole may hide the badge again and also sets its
                // background.
                tvRole.setVisibility(View.VISIBLE);
                tvRole.setText(deviceRole(item.getMember().getPrjRole(), helper.getView(R.id.tv_role)));
                if (isDelete) {
                    helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_delete).setVisibility(View.GONE);
                }
                // The last row of the whole list has no bottom line, whatever its type.
                if (getData().size() == helper.getLayoutPosition() + 1) {
                    helper.getView(R.id.view_bottom_line).setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Scans the whole list on each call, and convert calls it on every bind of either row type.
     */
    private int getProjectSize() {
        int size = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getItemType() == 0) {
                size += 1;
            }
        }
        return size;
    }


    /**
     * Sets the badge background as a side effect. PJ85003 and a null role hide the badge, and
     * they and unmatched codes return "".
     */
    public String deviceRole(String role, TextView tvRole) {
        String value = "";
        tvRole.setVisibility(View.VISIBLE);
        if (role == null) {
            tvRole.setVisibility(View.GONE);
        } else if (role.equals("PJ85001")) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            value = "拥有者";
        } else if (role.equals("PJ85004")) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            value = "管理者";
        } else if (role.equals("PJ85002")) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            value = "监管者";
        } else if (role.equals("PJ85003")) {
            tvRole.setVisibility(View.GONE);
        }
        return value;
    }


}
