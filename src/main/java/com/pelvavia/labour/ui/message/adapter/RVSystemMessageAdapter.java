/*
 * Binds each message item into one row: an unread dot, a type icon, a deal label, the title, the
 * description and a formatted creation time. The mIsNotify flag, set through setIsNotify, switches
 * every row between the notify icon with the deal label hidden and the deal icon whose label shows
 * only for unread items.
 */
package com.pelvavia.labour.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.LoopMessageInfo;

import java.util.List;

public class RVSystemMessageAdapter extends BaseQuickAdapter<LoopMessageInfo, BaseViewHolder> {

    /**
     * Read in convert on every bind, so a change only reaches rows bound after it is set.
     */
    private boolean mIsNotify;

    public RVSystemMessageAdapter(int layoutResId, List<LoopMessageInfo> data) {
        super(layoutResId, data);
    }

    public void setIsNotify(boolean isNotify) {
        mIsNotify = isNotify;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoopMessageInfo item) {
        TextView pointView = helper.getView(R.id.tv_point);
        ImageView ivMessageType = helper.getView(R.id.iv_message_type);
        TextView tvDeal = helper.getView(R.id.tv_deal);
        // An isRead of 0 counts as unread and shows the dot; any other value, such as 1, hides it.
        if (item.getIsRead() == 0) {
            pointView.setVisibility(View.VISIBLE);
        } else {
            pointView.setVisibility(View.GONE);
        }
        if (mIsNotify) {
            tvDeal.setVisibility(View.GONE);
            ivMessageType.setImageResource(R.mipmap.icon_notify_message);
        } else {
            ivMessageType.setImageResource(R.mipmap.icon_deal_message);
            // In deal mode the deal label follows the same unread rule as the dot.
            if (item.getIsRead() == 0) {
                tvDeal.setVisibility(View.VISIBLE);
            } else {
                tvDeal.setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.tv_message_title, item.getMsgTitle());
        helper.setText(R.id.tv_system_message, item.getMsgDesc());
        // The creation date is passed to TimeUtils with two of its format constants, and the
        // result is shown after a fixed "message time" label.
        helper.setText(R.id.tv_system_time, "消息时间：" + TimeUtils.date2Stamp2Data(item.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    }
}
