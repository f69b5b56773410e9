/*
 * Binds each team member row with name, phone, a circular avatar and a role badge, and hides the
 * divider under the last row. The avatar URL is built by ImageUtils.transImageUrl from the avatar
 * base URL and the member's image path. The badge text and background come from deviceRole.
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
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.utils.ImageUtils;

import java.util.List;

/**
 * describe: 项目成员
 */

public class RVChildMemberAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {

    public RVChildMemberAdapter(int layoutResId, List<Member> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        ImageView imageView = helper.getView(R.id.iv_team_member_avatar);
        TextView tvStatus = helper.getView(R.id.tv_status);
        helper.setText(R.id.tv_member_name, item.getName());
        helper.setText(R.id.tv_member_phone, item.getMphNo());
        // R.mipmap.icon_default_head is passed to the loader as the fallback image for the avatar.
        GlideUtil.loadCircleImage(
                ImageUtils.transImageUrl(AppConstant.avatarUrl(), item.getImageUrl()),
                mContext, imageView, R.mipmap.icon_default_head);

        // The returned label is ignored here. The call matters for setting tv_status text and
        // background, which also resets both on a row reused from another member.
        deviceRole(item.getPrjRole(), tvStatus);

        // Compares the row's position with the list size so only the final row drops its divider.
        // For example, with 5 members the row at position 4 hides it. The else branch restores the
        // divider because row views are recycled.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a project role code to a label and also styles the given view. PJ85001 and PJ85004 get
     * a label and background. Any other code, including null, returns "" and clears the view's
     * text and background.
     */
    public String deviceRole(String role, TextView tvRole) {
        String result;
        if ("PJ85001".equals(role)) {
            result = "班组拥有者";
            tvRole.setText(result);
            tvRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
        } else if ("PJ85004".equals(role)) {
            result = "班组管理者";
            tvRole.setText(result);
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
        } else {
            result = "";
            tvRole.setText(result);
            tvRole.setBackgroundResource(0);
        }
        return result;
    }
}
