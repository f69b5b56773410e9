/*
 * Binds each ended project to a list row. The row shows the project name, a circular cover, the
 * owning enterprise, the creator and the creation date. It also shows a role badge. convert fills
 * the text and image fields, then hands the row's role TextView to deviceRole. deviceRole styles
 * the badge and sets its text from the project's role code.
 */
package com.pelvavia.labour.ui.setting.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Project;

import java.util.List;

public class RVProjectEndAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {
    public RVProjectEndAdapter(int layoutResId, List<Project> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        helper.setText(R.id.tv_pro_name,mContext.getString(R.string.project_title)+item.getPrjNm());

        // Same image rule as the enterprise list: relative paths go after the avatar base URL, and
        // an empty path falls back to the default image.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_cover),R.mipmap.icon_image_default);
        }else {
            GlideUtil.loadCircleImage(R.mipmap.icon_image_default, mContext, helper.getView(R.id.iv_cover),R.mipmap.icon_image_default);
        }
        TextView role = helper.getView(R.id.tv_role);
        // The returned label is ignored here; only the side effects on the TextView matter.
        deviceRole(item.getPrjRole(),role);

        helper.setText(R.id.tv_enterprise_name,mContext.getString(R.string.belong_enterprise_title)+item.getOrgNmCns());
        helper.setText(R.id.tv_group_name,mContext.getString(R.string.creator_title)+item.getUserName());
        helper.setText(R.id.tv_pro_time,mContext.getString(R.string.create_data_title)+TimeUtils.date2Stamp2Data(item.getCreatedDate(),
                TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    }

    /**
     * Maps a role code to a badge: PJ85001 gets the owner label, PJ85004 manager, PJ85002
     * supervisor and PJ85003 worker. Each code has its own gradient background. Any other code,
     * including null, yields an empty label and leaves the background untouched. The label is also
     * returned for callers that need the text.
     */
    public String deviceRole(String s, TextView role) {
        String text = "";
        // The badge is made visible before any matching, so it stays visible even when the label
        // ends up empty.
        role.setVisibility(View.VISIBLE);
        if ("PJ85001".equals(s)) {
            role.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            text = "拥有者";
        } else if ("PJ85004".equals(s)) {
            role.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            text = "管理者";

        } else if ("PJ85002".equals(s)) {
            role.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            text = "监管者";

        } else if ("PJ85003".equals(s)) {
            role.setBackgroundResource(R.drawable.shape_gradient_worker_bg);
            text = "工友";
        }
        role.setText(text);
        return text;
    }
}
