/*
 * Binds each NoteHistoryDetail record to one list row through BaseQuickAdapter, whose convert is
 * called for every bound row and writes all text, colours, icons and images from the item. convert
 * first chooses the status styling and the action button from the confirmation status and from
 * whether the record's customer id matches the current user. It then fills the pay details by
 * price-type code, the appeal text, up to four thumbnails, and the date, remark and amount fields.
 * Taps on the thumbnails, the action button and the edit area go to the adapter's child click
 * listener and are not handled here. setClickableSpan is a separate helper that makes one
 * substring of a SpannableString clickable.
 */
package com.pelvavia.labour.ui.deal.adapter;

import android.text.Spannable;
import android.text.SpannableString;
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
import com.pelvavia.labour.constant.WorkType;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.utils.MyClickableSpan;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

public class RVNoteUnSureAdapter extends BaseQuickAdapter<NoteHistoryDetail, BaseViewHolder> {

    public RVNoteUnSureAdapter(int layoutResId, @Nullable List<NoteHistoryDetail> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NoteHistoryDetail item) {
        // Registering these child ids lets the host receive their taps, with the row position,
        // through the adapter's item-child click listener; child views not listed here are not
        // forwarded.
        helper.addOnClickListener(R.id.iv_image_1);
        helper.addOnClickListener(R.id.iv_image_2);
        helper.addOnClickListener(R.id.iv_image_3);
        helper.addOnClickListener(R.id.iv_image_4);
        helper.addOnClickListener(R.id.tv_project_remind);
        helper.addOnClickListener(R.id.ll_edit);
        TextView tvSalaryQuestion = helper.getView(R.id.tv_salary_question);

        TextView tvProjectRemind = helper.getView(R.id.tv_project_remind);
        ImageView ivStatus= helper.getView(R.id.iv_status);
        LinearLayout llEdit = helper.getView(R.id.ll_edit);
        // TextUtils.isEmpty also covers null, so a record with no status takes the else branch,
        // which hides the edit area and shows the orange amounts, the appealing icon and a white
        // "去处理" button.
        if(!TextUtils.isEmpty(item.getCnfmSts()) && item.getCnfmSts().equals("PJ80002")) {
            ((TextView) helper.getView(R.id.tv_all_salary)).setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            ((TextView) helper.getView(R.id.tv_all_salary_money)).setTextColor(ContextCompat.getColor(mContext, R.color.color_4B86FB));
            ivStatus.setImageResource(R.mipmap.icon_unsure);
            // When the record's customer id equals the current user's, the row offers the blue
            // "确认" button; both outcomes of this check show the edit area.
            if(item.getCstId()== UserUtils.getCstId()){
                tvProjectRemind.setText("确认");
                llEdit.setVisibility(View.VISIBLE);
                tvProjectRemind.setTextColor(ContextCompat.getColor(mContext,R.color.color_4B86FB));
                tvProjectRemind.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_note_deal_hollow_16_bg));
            }else{
                llEdit.setVisibility(View.VISIBLE);
                // For another user's record the button depends on isMsg: 0 gives an active blue
                // "提醒处理" prompt, and any other value gives a grey "已提醒" label on the rounded grey
                // background.
                if(item.getIsMsg()==0){
                    tvProjectRemind.setText("提醒处理");
                    tvProjectRemind.setTextColor(ContextCompat.getColor(mContext,R.color.color_4B86FB));
                    tvProjectRemind.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_note_deal_hollow_16_bg));
                }else{
                    tvProjectRemind.setText("已提醒");
                    tvProjectRemind.setTextColor(ContextCompat.getColor(mContext,R.color.color_9B9999));
                    tvProjectRemind.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_5_gray_bg));
                }
            }
        }else{
            llEdit.setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_all_salary)).setTextColor(ContextCompat.getColor(mContext, R.color.color_F7951D));
            ((TextView) helper.getView(R.id.tv_all_salary_money)).setTextColor(ContextCompat.getColor(mContext, R.color.color_F7951D));
            ivStatus.setImageResource(R.mipmap.icon_appealing);
            tvProjectRemind.setText("去处理");
            tvProjectRemind.setTextColor(ContextCompat.getColor(mContext,R.color.color_whit));
            tvProjectRemind.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_note_sure_solid_16_bg));
        }


        // Each price-type code decides how tv_note_content and tv_add_salary are filled. Rows are
        // recycled, so the two later branches hide tv_add_salary explicitly; otherwise an overtime
        // line from an earlier timed record would stay visible.
        if (item.getPrcTp().equals("PJ10011")) {
            // Work length is compared with the WorkType values for one and for half a day's work;
            // any other value is concatenated as it is, followed by "小时".
            if(item.getWkLnth()== WorkType.ONEWORK.getValue()){
                helper.setText(R.id.tv_note_content,"计时"+"：一个工");
            }else if(item.getWkLnth()==WorkType.HARFWORK.getValue()) {
                helper.setText(R.id.tv_note_content,"计时"+"：半个工");
            }else{
                helper.setText(R.id.tv_note_content,"计时"+"：" + item.getWkLnth() + "小时");
            }
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
            helper.getView(R.id.tv_add_salary).setVisibility(View.VISIBLE);
            // Overtime pay is the unit price times the overtime amount before format2 is applied,
            // e.g. 40 and 2.5 give 100.
            helper.setText(R.id.tv_add_salary,"加班："+NumberUtils.format2((item.getOvtmUnitPrc()*item.getWkOvtm())) + "元");
        } else if (item.getPrcTp().equals("PJ10001")) {
            helper.getView(R.id.tv_add_salary).setVisibility(View.GONE);
            helper.setText(R.id.tv_note_content,"计量：" +NumberUtils.format2(item.getWkQtt()) +item.getPrcUnit());
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
        }else if (item.getPrcTp().equals("PJ10111")) {
            helper.getView(R.id.tv_add_salary).setVisibility(View.GONE);
            helper.setText(R.id.tv_note_money, mContext.getString(R.string.salary_title) + NumberUtils.format2(item.getOnWkAmt()) + "元");
            helper.setText(R.id.tv_note_content,"包工");
        }

        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            tvSalaryQuestion.setVisibility(View.VISIBLE);
            tvSalaryQuestion.setText("申诉："+item.getCnfmDesc());
        } else {
            tvSalaryQuestion.setVisibility(View.GONE);
        }

        // A null or empty list hides the whole image strip. Otherwise iv_image_1 stays visible,
        // and unused slots 2 to 4 become INVISIBLE rather than GONE, so the images shown keep
        // their positions.
        if (item.getRelPathList() == null || item.getRelPathList().size() == 0) {
            helper.getView(R.id.ll_image_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_image_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_image_2).setVisibility(item.getRelPathList().size() > 1 ? View.VISIBLE : View.INVISIBLE);
            helper.getView(R.id.iv_image_3).setVisibility(item.getRelPathList().size() > 2 ? View.VISIBLE : View.INVISIBLE);
            helper.getView(R.id.iv_image_4).setVisibility(item.getRelPathList().size() > 3 ? View.VISIBLE : View.INVISIBLE);
            // Each branch loads as many images as the list holds, at most four, by appending each
            // path to AppConstant.avatarUrl() with corner radius 5 and icon_image_default as
            // placeholder; e.g. three paths fill slots 1 to 3, and slot 4 is already INVISIBLE
            // from the step above.
            if (item.getRelPathList().size() == 1) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl()+item.getRelPathList().get(0),mContext,helper.getView(R.id.iv_image_1),5,R.mipmap.icon_image_default);
            }else if (item.getRelPathList().size() == 2) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl()+item.getRelPathList().get(0),mContext,helper.getView(R.id.iv_image_1),5,R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl()+item.getRelPathList().get(1),mContext,helper.getView(R.id.iv_image_2),5,R.mipmap.icon_image_default);
            }  else if (item.getRelPathList().size() == 3) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl()+item.getRelPathList().get(0),mContext,helper.getView(R.id.iv_image_1),5,R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl()+item.getRelPathList().get(1),mContext,helper.getView(R.id.iv_image_2),5,R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl()+item.getRelPathList().get(2),mContext,helper.getView(R.id.iv_image_3),5,R.mipmap.icon_image_default);
            }else if (item.getRelPathList().size() >= 4) {
                GlideUtil.loadRoundImage(AppConstant.avatarUrl()+item.getRelPathList().get(0),mContext,helper.getView(R.id.iv_image_1),5,R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl()+item.getRelPathList().get(1),mContext,helper.getView(R.id.iv_image_2),5,R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl()+item.getRelPathList().get(2),mContext,helper.getView(R.id.iv_image_3),5,R.mipmap.icon_image_default);
                GlideUtil.loadRoundImage(AppConstant.avatarUrl()+item.getRelPathList().get(3),mContext,helper.getView(R.id.iv_image_4),5,R.mipmap.icon_image_default);
            }
        }

        // This block sets the same view as the earlier appeal block but uses the
        // apply_question_content_title prefix; because it runs later, its text is the one the row
        // shows.
        if (!TextUtils.isEmpty(item.getCnfmDesc())) {
            helper.getView(R.id.tv_salary_question).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_salary_question, mContext.getString(R.string.apply_question_content_title) + item.getCnfmDesc());
        } else {
            helper.getView(R.id.tv_salary_question).setVisibility(View.GONE);
        }

        // TimeUtils converts the work date from the YEAR_MONTH_DAY pattern to
        // YEAR_MONTH_DAY_COMPLETE_STRUCTURE.
        helper.setText(R.id.tv_time, "时间："+TimeUtils.date2Stamp2Data(item.getRcdWkDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        // A null or empty remark is shown as "无".
        helper.setText(R.id.tv_note_desc, "备注：" + (TextUtils.isEmpty(item.getRcdWkDesc()) ? "无" : item.getRcdWkDesc()));

        helper.setText(R.id.tv_note_reward, mContext.getString(R.string.reward_title) + NumberUtils.format2(item.getReward()) + "元");
        helper.setText(R.id.tv_note_punish, mContext.getString(R.string.punish_title) + NumberUtils.format2(item.getForfeit()) + "元");
        // The status block above already set this view's colour, so only its text is set here.
        helper.setText(R.id.tv_all_salary, NumberUtils.format2(item.getRcdWkAmt()));
    }

    /**
     * Attaches a MyClickableSpan in color_F2994A that calls clickListener, covering the first
     * occurrence of click inside allContent. The indices come from allContent, so spannableString
     * must hold the same text; e.g. allContent "总计 查看" with click "查看" spans 3 to 5. If click does
     * not occur, indexOf returns -1 and setSpan throws. The span is added to the passed object,
     * which is also returned.
     */
    public SpannableString setClickableSpan(SpannableString spannableString, View.OnClickListener clickListener, String allContent, String click) {

        spannableString.setSpan(new MyClickableSpan(ContextCompat.getColor(mContext, R.color.color_F2994A), clickListener), allContent.indexOf(click), allContent.indexOf(click) + click.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
