/*
 * Binds one pending wage record. The record status decides the styling: an appealed record hides
 * the edit control, uses orange amounts and shows a filled "去处理" ("go handle") button. Every other
 * status shows the edit control, blue amounts, and either a confirm button or a reminder button.
 * Whether the record's customer id matches the current user decides between those two, and the
 * reminder flag sets the reminder button's state. Taps on the photo, the action button and the
 * edit area go to the host through the child-click callback.
 */
package com.pelvavia.labour.ui.deal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

/**
 * 描述：待确认的工资
 */
public class RVNoteUnSalaryAdapter extends BaseQuickAdapter<SalarySendHistoryInfo, BaseViewHolder> {


    public RVNoteUnSalaryAdapter(int layoutResId, @Nullable List<SalarySendHistoryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalarySendHistoryInfo item) {
        helper.addOnClickListener(R.id.iv_image);
        helper.addOnClickListener(R.id.tv_project_remind);
        helper.addOnClickListener(R.id.ll_edit);
        TextView remindView = helper.getView(R.id.tv_project_remind);
        ImageView statusView = helper.getView(R.id.iv_status);
        LinearLayout editLayout = helper.getView(R.id.ll_edit);
        // Only this one status code gets the appeal styling; every other code falls into the
        // pending branch.
        if (item.getDfrSts().equals("AC05041")) {
            editLayout.setVisibility(View.GONE);
            statusView.setImageResource(R.mipmap.icon_appealing);
            ((TextView) helper.getView(R.id.tv_all_salary)).setTextColor(ContextCompat.getColor(mContext, R.color.color_F7951D));
            ((TextView) helper.getView(R.id.tv_all_salary_money)).setTextColor(ContextCompat.getColor(mContext, R.color.color_F7951D));
            remindView.setText("去处理");
            remindView.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
            remindView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
        } else {
            ((TextView) helper.getView(R.id.tv_all_salary)).setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            ((TextView) helper.getView(R.id.tv_all_salary_money)).setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            statusView.setImageResource(R.mipmap.icon_unsure);
            editLayout.setVisibility(View.VISIBLE);

            // When the record belongs to the current user, as UserUtils.getCstId reports, the
            // button offers "确认" ("confirm"). Otherwise isMsg decides the button: 0 gives an
            // active "提醒处理" ("remind to handle"), and any other value gives a gray "已提醒"
            // ("reminded").
            if (item.getCstId() == UserUtils.getCstId()) {
                remindView.setText("确认");
                remindView.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
                remindView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_deal_hollow_16_bg));
            } else {
                if (item.getIsMsg() == 0) {
                    remindView.setText("提醒处理");
                    remindView.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
                    remindView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_deal_hollow_16_bg));
                } else {
                    remindView.setText("已提醒");
                    remindView.setTextColor(ContextCompat.getColor(mContext, R.color.color_9B9999));
                    remindView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_5_gray_bg));
                }
            }
        }
        // The photo shows only when a relative path exists. Its address is the base URL plus the
        // path, drawn with corner radius 5. When there is no path, the view is hidden so a reused
        // holder drops the old photo.
        if (!TextUtils.isEmpty(item.getRelPath())) {
            helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(AppConstant.avatarUrl() + item.getRelPath(), mContext, helper.getView(R.id.iv_image), 5, R.mipmap.icon_image_default);
        } else {
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
        }

        // The actual pay amount is written into tv_all_salary after NumberUtils.format2.
        // tv_all_salary_money only receives the color set above.
        helper.setText(R.id.tv_all_salary, NumberUtils.format2(item.getPayAmtAct()));

        TextView noteDescView = helper.getView(R.id.tv_note_desc);
        // The appeal line is hidden when dissDesc is empty and otherwise shows "申诉：" ("appeal:")
        // followed by the text.
        if (TextUtils.isEmpty(item.getDissDesc())) {
            noteDescView.setVisibility(View.GONE);
        } else {
            noteDescView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_note_desc, "申诉：" + (TextUtils.isEmpty(item.getDissDesc()) ? "无" : item.getDissDesc()));
        }
        // The memo line joins the title string resource with payDesc, or with "无" ("none") when
        // payDesc is empty.
        helper.setText(R.id.tv_pay_desc, mContext.getString(R.string.memo_desc_title) + (!TextUtils.isEmpty(item.getPayDesc()) ? item.getPayDesc() : "无"));

        // payDate is read as "yyyyMMdd" and shown as "yyyy年MM月dd日", after the label "时间："
        // ("time:").
        helper.setText(R.id.tv_time, "时间：" + TimeUtils.date2Stamp2Data(item.getPayDate(), "yyyyMMdd", "yyyy年MM月dd日"));

        // The avatar address is the base URL plus the image path with no emptiness check, and the
        // default head icon is the fallback.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), mContext, helper.getView(R.id.iv_avator), R.mipmap.icon_default_head);
    }
}
