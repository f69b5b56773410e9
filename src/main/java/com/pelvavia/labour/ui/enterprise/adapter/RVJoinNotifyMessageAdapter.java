/*
 * Renders join and leave notifications as styled HTML lines, along with a formatted creation time.
 * A join message gets a green "joined" phrase and a project-worker sentence. Both leave types
 * share one text with a red "left" phrase. Any other type leaves both text views empty.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.JoinNotifyMessage;

import java.util.List;

public class RVJoinNotifyMessageAdapter extends BaseQuickAdapter<JoinNotifyMessage, BaseViewHolder> {
    public RVJoinNotifyMessageAdapter(int layoutResId, List<JoinNotifyMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinNotifyMessage item) {

        String message = "";
        String detail = "";

        // The name and phone line opens a big tag that only the detail string closes. Each string
        // is parsed on its own by Html.fromHtml, so the big styling does not carry into the detail
        // line.
        if (JoinNotifyMessage.JOIN_NOTIFY.equals(item.getMsgType())) {
            message = "<font><big>" + item.getUserName() + " " + item.getPhone() + "</font>";
            detail = "</big><font color='#00D090'> 加入</font>您企业中的\"" +
                item.getPrjNm() + "\"项目，成为项目工友。</font><br>";
        } else if (JoinNotifyMessage.REMOVE_NOTIFY.equals(item.getMsgType()) || JoinNotifyMessage.REMOVE_PROJECT_NOTIFY.equals(item.getMsgType())) {
            message = "<font><big>" + item.getUserName() + " " + item.getPhone() + "</font>";
            detail = "</big>已从您企业中的\"" +
                item.getPrjNm() + "\"项目中<font color='#F55757'>离职</font>。</font><br>";
        }

        helper.setText(R.id.tv_notify_message, Html.fromHtml(message));
        helper.setText(R.id.tv_notify_detail, Html.fromHtml(detail));
        // createDate is converted by TimeUtils using the two YEAR_MONTH_DAY pattern constants.
        helper.setText(R.id.tv_notify_time, TimeUtils.date2Stamp2Data(item.getCreateDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
    }
}
