/*
 * Binds each team record in a list to a row showing its name, size, cover image, description, a
 * status marker and skill tags. For each row, convert passes the comma-separated skill id string
 * through transSkill to get SkillBean entries. initCountSortView then turns those entries into
 * TextViews from getTextView inside the row's flow layout.
 */
package com.pelvavia.labour.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SkillBean;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.utils.ImageUtils;
import com.pelvavia.labour.utils.SkillUtils;

import java.util.ArrayList;
import java.util.List;

public class RVTeamSearchAdapter extends BaseQuickAdapter<TeamInfo, BaseViewHolder> {


    public RVTeamSearchAdapter(int layoutResId, List<TeamInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfo item) {
        helper.setText(R.id.tv_team_name,item.getTeamNm());

        TextView tvStatus = helper.getView(R.id.tv_status);

        MFlowLayout flowLayout = helper.getView(R.id.mf_layout);
        helper.setText(R.id.tv_team_scale,"班组规模：" + item.getTeamScale() + "人");
        initCountSortView(flowLayout, transSkill(item.getSkillLabel()));

        GlideUtil.loadRoundImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), item.getImageUrl()), mContext, helper.getView(R.id.iv_team_cover),4, R.mipmap.icon_team_default);

        // A null or empty intro falls back to the placeholder text 暂无 after the same label prefix.
        helper.setText(R.id.tv_desc,"班组描述：" + (TextUtils.isEmpty(item.getTeamIntro()) ? "暂无" : item.getTeamIntro()));

        // Calling equals on the literal means a null status cannot throw. Any status other than
        // US04011 sets the marker to GONE, which a recycled row needs so it does not keep the
        // previous visibility.
        if ("US04011".equals(item.getAtteStatus())){
            tvStatus.setVisibility(View.VISIBLE);
        }else {
            tvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 添加技能标签
     */
    private void initCountSortView(MFlowLayout flowCount, List<SkillBean> list) {
        // Rows are recycled, so old tags are cleared first. Without this, a reused row would show
        // the previous team's skills followed by the new ones.
        flowCount.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView textView = getTextView(list.get(i).getName());
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_login_blue));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
            flowCount.addView(textView);
        }
    }

    /**
     * 标签布局
     */
    private TextView getTextView(String text) {
        // The view is inflated with no parent, so layout params from the XML are not applied. That
        // is why wrap-content params with pixel margins are set below.
        TextView tv = (TextView) View.inflate(mContext, R.layout.tv_work_sort, null);
        tv.setText(text);
        tv.setTextSize(10);
        tv.requestLayout();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(8, 10, 8, 10);
        tv.setLayoutParams(layoutParams);
        return tv;
    }

    /**
     * Null or empty input gives an empty list. Otherwise each comma-separated id becomes one bean:
     * "3,7" gives ids 3 and 7, with names from SkillUtils.getSkill. Trailing empty pieces are
     * dropped by split.
     */
    private List<SkillBean> transSkill(String ids) {
        List<SkillBean> skillBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            String[] split = ids.split(",");
            for (int i = 0; i < split.length; i++) {
                SkillBean skillBean = new SkillBean();
                skillBean.setId(split[i]);
                skillBean.setName(SkillUtils.getSkill(split[i]));
                skillBeans.add(skillBean);
            }
        }
        return skillBeans;
    }
}
