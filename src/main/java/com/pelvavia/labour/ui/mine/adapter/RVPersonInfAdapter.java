/*
 * Binds a project row for the personal info list: the project name, a round cover (the default
 * image when the path is empty) and a role tag whose text and background come from divideRole.
 */
package com.pelvavia.labour.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class RVPersonInfAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {
    public RVPersonInfAdapter(int layoutResId, List<Project> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        helper.setText(R.id.tv_project, item.getPrjNm());
        ImageView imageView = helper.getView(R.id.iv_cover);
        // An empty image path shows the default cover.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, imageView, R.mipmap.icon_image_default);
        } else {
            imageView.setImageResource(R.mipmap.icon_image_default);
        }
        // divideRole styles the passed tag view first, then its returned label becomes the tag
        // text.
        helper.setText(R.id.tv_role,divideRole(item.getPrjRole(),helper.getView(R.id.tv_role)));
    }

    /**
     * Compares the role code against the known codes in order and sets the tag background as a
     * side effect. Only the owner, manager and supervisor codes produce text, in shorter forms
     * than the labels in RVInvoiceEnterpriseAdapter.deviceRole; PJ85003 and any unmatched code
     * return an empty label.
     */
    public String divideRole(String prjRole,TextView tvRole){
        String role="";
        if(prjRole.equals("PJ85001")){
            tvRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            role="拥有者";
        }else if(prjRole.equals("PJ85004")){
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            role="管理者";
        }else if(prjRole.equals("PJ85002")){
            tvRole.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            role="监管者";
        }else if(prjRole.equals("PJ85003")){

        }
        return role;
    }
}
