/*
 * Binds team member records to list rows for a team member list. Each row shows the name and phone
 * together, the skill names, a circular avatar and a real-name verification badge. `convert` is
 * called once per item and reads only that item's fields.
 */
package com.pelvavia.labour.ui.team.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.utils.SkillUtils;

import java.util.List;

public class RVTeamPersonAdapter extends BaseQuickAdapter<TeamMemberInfo, BaseViewHolder> {

    public RVTeamPersonAdapter(int layoutResId, @Nullable List<TeamMemberInfo> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TeamMemberInfo item) {
        ImageView view = helper.getView(R.id.iv_team_member_avatar);
        TextView textView = helper.getView(R.id.tv_status);
        // A missing or empty name leaves just the phone number; otherwise the name is followed by
        // one space and then the phone number.
        helper.setText(R.id.tv_member_name_phone, (TextUtils.isEmpty(item.getPersonName()) ? "" : item.getPersonName() + " ") + item.getContactPhone());
        // An empty or null skill label shows the fallback text, and any other label is converted
        // whole by `SkillUtils.getSkillStr`.
        helper.setText(R.id.tv_member_skills, "技能：" + (TextUtils.isEmpty(item.getSkillLabel()) ? "暂无" : SkillUtils.getSkillStr(item.getSkillLabel())));
        // The avatar path from the item is appended to the base avatar URL, and the default head
        // image is used as the placeholder.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, view, R.mipmap.icon_default_head);
        //实名认证状态
        if ("PB01001".equals(item.getRealNameState())) {
            // Only the exact state code PB01001 gives the verified label and gradient background;
            // null or any other value falls to the else branch and shows the unverified badge.
            textView.setText("已实名");
            textView.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
        } else {
            textView.setText("未实名");
            textView.setBackgroundResource(R.drawable.shape_note_sure_solid_16_bg);
        }
    }
}
