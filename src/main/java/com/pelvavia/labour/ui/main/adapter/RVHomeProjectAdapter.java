/*
 * Binds Project rows as an avatar plus a name, highlighting one selected project. setSelectPos
 * stores that project, and convert compares ids: the match gets a visible selection background and
 * a 55 dp avatar, and every other row gets an invisible background and a 37 dp avatar. The caller
 * must refresh the list after changing the selection.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class RVHomeProjectAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {

    /**
     * Selected project; while it is null, every row is unselected and small.
     */
    private Project selectPro;

    public RVHomeProjectAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    public void setSelectPos(Project project) {
        this.selectPro = project;
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        ImageView ivSelectBg = helper.getView(R.id.iv_select_bg);
        ImageView ivGroupAvatar = helper.getView(R.id.iv_group_avatar);
        TextView tvGroupName = helper.getView(R.id.tv_group_name);
        tvGroupName.setSingleLine();
        View ivVip = helper.getView(R.id.iv_vip);
        // The VIP mark is always set to INVISIBLE here, which keeps its space in the layout.
        ivVip.setVisibility(View.INVISIBLE);
        // All three branches load the avatar the same way; only the background visibility and the
        // avatar size differ.
        if (selectPro != null) {
            if (selectPro.getId() == (item.getId())) {
                ivSelectBg.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, ivGroupAvatar, R.mipmap.icon_drawer_enterprise_cover_select);
                } else {
                    ivGroupAvatar.setImageResource(R.mipmap.icon_drawer_enterprise_cover_select);
                }
                // The size is set on every bind because a recycled view keeps the layout params of
                // the row it showed before.
                bigView(ivGroupAvatar);
            } else {
                ivSelectBg.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, ivGroupAvatar, R.mipmap.icon_drawer_enterprise_cover_select);
                } else {
                    ivGroupAvatar.setImageResource(R.mipmap.icon_drawer_enterprise_cover_select);
                }
                smallView(ivGroupAvatar);
            }
        } else {
            ivSelectBg.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, ivGroupAvatar, R.mipmap.icon_drawer_enterprise_cover_select);
            } else {
                ivGroupAvatar.setImageResource(R.mipmap.icon_drawer_enterprise_cover_select);
            }
            smallView(ivGroupAvatar);
        }
        helper.setText(R.id.tv_group_name, item.getPrjNm());
    }


    /**
     * Relies on the view already having layout params, which an inflated row view has. Width and
     * height are both set to 55 dp passed through ScreenUtil.dip2px, then the params are reapplied
     * so the change is laid out.
     */
    public void bigView(ImageView view) {
        ViewGroup.LayoutParams para;
        para = view.getLayoutParams();
        para.width = ScreenUtil.dip2px(55);
        para.height = ScreenUtil.dip2px(55);
        view.setLayoutParams(para);
    }


    /**
     * Works like bigView but with 37 dp, the size of every unselected avatar.
     */
    public void smallView(ImageView view) {
        ViewGroup.LayoutParams para;
        para = view.getLayoutParams();
        para.width = ScreenUtil.dip2px(37);
        para.height = ScreenUtil.dip2px(37);
        view.setLayoutParams(para);
    }
}
