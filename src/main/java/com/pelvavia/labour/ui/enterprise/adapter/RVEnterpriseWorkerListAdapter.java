/*
 * Binds SortEnterpriseWorker rows into an alphabetical contact list with name, phone, avatar, role
 * badge, an external-contact suffix and a letter header. The header letter appears only on the
 * first row of each letter group. getSectionForPosition turns a row into its letter's char code,
 * and getPositionForSection finds the first row with that letter. Both read the list kept in
 * mData, so it must stay the list being shown.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SortEnterpriseWorker;

import java.util.List;

public class RVEnterpriseWorkerListAdapter extends BaseQuickAdapter<SortEnterpriseWorker, BaseViewHolder> {

    /**
     * Kept from the constructor so the section lookups can index rows directly.
     */
    List<SortEnterpriseWorker> mData;

    private boolean isDelete;

    public RVEnterpriseWorkerListAdapter(int layoutResId, List<SortEnterpriseWorker> data) {
        super(layoutResId, data);
        mData = data;
    }

    public void setDelete(boolean isDeletel) {
        this.isDelete = isDeletel;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortEnterpriseWorker item) {
        helper.setText(R.id.tv_name, item.getEnterpriseWorker().getUserName());
        helper.setText(R.id.tv_phone_number, item.getEnterpriseWorker().getMphNo());


        TextView tvRole = helper.getView(R.id.tv_role);
        ImageView imageView = helper.getView(R.id.tv_delete);
        TextView tvWorkerIndex = helper.getView(R.id.tv_letter);
        // The avatar is requested even when the image path is empty or null, with the default head
        // icon as the placeholder.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getEnterpriseWorker().getImageUrl(), mContext, helper.getView(R.id.iv_avatar), R.mipmap.icon_default_head);

        // getPrjRole must be non-null for these checks. PJ85001, PJ85002 and PJ85004 make the
        // badge visible here. The block further down sets the badge's background again, so that
        // later background is the one shown.
        if (item.getEnterpriseWorker().getPrjRole().equals("PJ85001")) {
            tvRole.setBackgroundResource(R.drawable.shape_group_mark);
            tvRole.setVisibility(View.VISIBLE);
        }
        if (item.getEnterpriseWorker().getPrjRole().equals("PJ85002")) {
            tvRole.setBackgroundResource(R.drawable.shape_suvp_mark_bg);
            tvRole.setVisibility(View.VISIBLE);
        }
        if (item.getEnterpriseWorker().getPrjRole().equals("PJ85004")) {
            tvRole.setBackgroundResource(R.drawable.shape_manager_mark_bg);
            tvRole.setVisibility(View.VISIBLE);
        }

        // getRscSts must be non-null. Any status other than PJ50011 adds the external-contact
        // suffix, and PJ50011 clears it so a recycled row keeps no stale text.
        if (!item.getEnterpriseWorker().getRscSts().equals("PJ50011")) {
            helper.setText(R.id.tv_worker_status, "(外部联系人)");
        } else {
            helper.setText(R.id.tv_worker_status, "");
        }


        // A row is a section start when it is the first row whose letter matches its own. With
        // letters A, A, B, row 1 has section 65 ('A'), but the first 'A' row is 0, so its header
        // is hidden.
        int section = getSectionForPosition(helper.getLayoutPosition());

        int position = helper.getLayoutPosition();
        if (position == getPositionForSection(section)) {
            tvWorkerIndex.setVisibility(View.VISIBLE);
            tvWorkerIndex.setText(item.getLetter());
        } else {
            tvWorkerIndex.setVisibility(View.GONE);
        }


        // PJ85003 gets the worker background and label. Every other code gets the generic role
        // background and its label from devideRole, which is empty for an unknown code.
        if (item.getEnterpriseWorker().getPrjRole().equals("PJ85003")) {
            helper.getView(R.id.tv_role).setBackgroundResource(R.mipmap.icon_labour_bg);
            helper.setText(R.id.tv_role, "工友");
        } else {
            helper.getView(R.id.tv_role).setBackgroundResource(R.mipmap.icon_home_role_bg);
            helper.setText(R.id.tv_role, devideRole(item.getEnterpriseWorker().getPrjRole()));
        }


    }

    /**
     * Maps a role code to a short label. Any code not listed maps to an empty string, and role
     * must be non-null.
     */
    public String devideRole(String role) {
        String roleStr = "";
        if (role.equals("PJ85001")) {
            roleStr = "拥有者";
        } else if (role.equals("PJ85004")) {
            roleStr = "管理者";
        } else if (role.equals("PJ85002")) {
            roleStr = "监管者";
        } else if (role.equals("PJ85003")) {
            roleStr = "工友";
        }
        return roleStr;
    }

    /**
     * Returns the letter's first char as an int code, for example 'B' gives 66. getLetter must be
     * non-empty. The letter is not upper-cased here, so letters are expected to be upper case
     * already to match the search below.
     */
    public int getSectionForPosition(int position) {
        char firstChar = mData.get(position).getLetter().charAt(0);
        return firstChar;
    }

    /**
     * Linear scan for the first row whose upper-cased letter equals section. It returns -1 when no
     * row matches, so that row's header is hidden.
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
