/*
 * Binds team member records to list rows for a team detail view. Each row shows a masked name, a
 * masked phone number, a circular avatar and the member's skill names. `convert` fills one row per
 * item, and `transSkill` turns the comma-separated skill codes into a space-separated string
 * through `SkillUtils`.
 */
package com.pelvavia.labour.ui.team.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.utils.SkillUtils;

import java.util.List;

public class RVTeamDetailAdapter extends BaseQuickAdapter<TeamMemberInfo, BaseViewHolder> {

    public RVTeamDetailAdapter(int layoutResId, @Nullable List<TeamMemberInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberInfo item) {
        View view = helper.getView(R.id.v_line);
        // Shows only the first character of the name followed by two stars, so the name is assumed
        // to have at least one character.
        helper.setText(R.id.tv_team_member_name, item.getPersonName().substring(0,1) + "**");
        helper.setText(R.id.tv_team_member_skill, "技能：" + (TextUtils.isEmpty(item.getSkillLabel()) ? "无" : transSkill(item.getSkillLabel())));
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_team_member_avatar), R.mipmap.icon_default_head);
        helper.setText(R.id.tv_team_member_phone, "电话：" + NumberUtils.phoneAddStar(item.getContactPhone()));

        // The divider under a row is hidden only when that row sits at the last position of the
        // adapter's data.
        if ((mData.size() - 1) == helper.getLayoutPosition()) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each comma-separated code through `SkillUtils.getSkill` and joins the results with
     * single spaces. For example, "a,b" becomes the names of a and b with one space between them,
     * because the trailing space added after the last name is cut off at the end.
     */
    private String transSkill(String skillLabel) {
        String[] ss = skillLabel.split(",");
        String s = "";
        for (int i = 0; i < ss.length; i++) {
            s += SkillUtils.getSkill(ss[i]) + " ";
        }
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        return s.substring(0, s.length() - 1);
    }
}
