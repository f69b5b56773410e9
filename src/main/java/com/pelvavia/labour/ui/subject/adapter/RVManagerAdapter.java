/*
 * Shows project members grouped alphabetically, with a letter header on the first row of each
 * group, a role badge and an optional delete icon. getSectionForPosition takes the char code of a
 * row's first letter, and getPositionForSection finds the first row starting with it. The header
 * rule therefore depends on the data list being sorted by letter.
 */
package com.pelvavia.labour.ui.subject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SortMember;

import java.util.List;

/**
 * 项目列表管理者适配器
 */
public class RVManagerAdapter extends BaseQuickAdapter<SortMember, BaseViewHolder> {

    /**
     * Read on every bind. setDelete does not refresh the list, so rows must be rebound before a
     * change shows.
     */
    private boolean isDelete;

    public RVManagerAdapter(int layoutResId, List<SortMember> data) {
        super(layoutResId, data);
    }

    public void setDelete(boolean del) {
        isDelete = del;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortMember item) {
        helper.setText(R.id.tv_name, item.getMember().getName());
        helper.setText(R.id.tv_phone_number, item.getMember().getMphNo());
        helper.addOnClickListener(R.id.tv_worker_add);
        ImageView ivDelete = helper.getView(R.id.tv_delete);
        TextView tvLetter = helper.getView(R.id.tv_letter);
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getMember().getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);
        int section = getSectionForPosition(helper.getLayoutPosition());

        if (isDelete) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        // The header shows only when this row is the first of its letter group. For example,
        // letters A, A, B give headers at positions 0 and 2. A -1 from the lookup never equals a
        // position, so the header stays hidden.
        if (helper.getLayoutPosition() == getPositionForSection(section)) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(item.getLetter());
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        // PJ85003 gets the worker background and label. Every other code gets the role background
        // with its label from devideRole. The role code must be non-null because equals is called
        // on it.
        if (item.getMember().getPrjRole().equals("PJ85003")) {
            helper.getView(R.id.tv_role).setBackgroundResource(R.mipmap.icon_labour_bg);
            helper.setText(R.id.tv_role, "工友");
        } else {
            helper.getView(R.id.tv_role).setBackgroundResource(R.mipmap.icon_home_role_bg);
            helper.setText(R.id.tv_role, devideRole(item.getMember().getPrjRole()));
        }

    }

    //项目角色代码转为显示名称
    public String devideRole(String prjRole) {
        // Codes not listed below fall through to the empty string.
        String role = "";
        if (prjRole.equals("PJ85001")) {
            role = "拥有者";
        } else if (prjRole.equals("PJ85004")) {
            role = "管理者";
        } else if (prjRole.equals("PJ85002")) {
            role = "监管者";
        } else if (prjRole.equals("PJ85003")) {
            role = "工友";
        }
        return role;
    }

    public int getSectionForPosition(int position) {
        return mData.get(position).getLetter().charAt(0);
    }

    /**
     * Linear scan comparing the uppercased first character of each row's letter with the section
     * char code. Returns -1 when no row matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
