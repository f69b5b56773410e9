/*
 * Binds risk-notice messages to rows showing the notice text, the creation date converted between
 * two TimeUtils patterns, and a red dot that is visible while the notice is unread.
 */
package com.pelvavia.labour.ui.note.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.ProjectRiskMessage;

import java.util.List;

/**
 * 风险提示消息列表adapter
 */
public class RiskDisplayMessageAdapter extends BaseQuickAdapter<ProjectRiskMessage, BaseViewHolder> {


    /**
     * State code that marks a notice as read; any other state leaves the red dot visible.
     */
    private static String READED= "PB01000";
    public RiskDisplayMessageAdapter(int layoutResId, List<ProjectRiskMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectRiskMessage item) {
        helper.setText(R.id.tv_risk_content,item.getNoticeContent());
        helper.setText(R.id.tv_risk_time, TimeUtils.date2Stamp2Data(item.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        //未读标识
        TextView tvRedPointVisible = helper.getView(R.id.tv_red_point);
        // Both branches set the visibility explicitly, because a recycled row may still carry the
        // previous notice's dot state.
        if (item.getNoticeState().equals(READED)){
            tvRedPointVisible.setVisibility(View.GONE);
        }else {
            tvRedPointVisible.setVisibility(View.VISIBLE);
        }
    }
}
