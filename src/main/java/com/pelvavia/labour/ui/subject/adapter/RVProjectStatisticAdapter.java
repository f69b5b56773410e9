/*
 * Binds a project statistics card: header details plus three progress bars for sign-ins, recorded
 * amounts and salary payments. Each bar gets a progress value and a maximum. A colour band is then
 * picked from the ratio of those two values: below 0.6, below 0.8, or 0.8 and above. A trailing
 * arrow marks projects with sub-projects. An end marker shows unless the status is PJ41021.
 */
package com.pelvavia.labour.ui.subject.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.progress.LineProView;
import com.pelvavia.labour.module.ProjectChildStatisticInfo;

import java.util.List;

/**
 * describe: 项目统计adapter
 */
public class RVProjectStatisticAdapter extends BaseQuickAdapter<ProjectChildStatisticInfo, BaseViewHolder> {


    public RVProjectStatisticAdapter(int layoutResId, List<ProjectChildStatisticInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectChildStatisticInfo item) {
        //给电话号加点击事件
        helper.addOnClickListener(R.id.tv_call_phone);
        helper.setText(R.id.tv_project_name, item.getPrjNm());
        helper.setText(R.id.tv_name_phone, "负责人：" + item.getFirstName());
        // An empty or null start date shows the not-set text instead of going through the date
        // formatter.
        if (!TextUtils.isEmpty(item.getActStDt())) {
            helper.setText(R.id.tv_start_time, "开工时间："
                    + TimeUtils.date2Stamp2Data(item.getActStDt(),
                    TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        } else {
            helper.setText(R.id.tv_start_time, "开工时间：未设置");
        }

        helper.setText(R.id.tv_project_member, "项目总人数：" + item.getPrjMembers());
        LineProView lpvSign = helper.getView(R.id.lpv_sign);
        LineProView lpvNote = helper.getView(R.id.lpv_note);
        LineProView lpvSalary = helper.getView(R.id.lpv_salary);
        helper.setText(R.id.tv_sign_number, "打卡正常人次:" + item.getNorSignUser() + "人");
        helper.setText(R.id.tv_sign_all, "打卡总人次:" + item.getSignUser() + "人");
        lpvSign.setProgress(item.getNorSignUser());
        lpvSign.setMaxProgress(item.getSignUser());

        helper.setText(R.id.tv_note_sure, "已确认:" + NumberUtils.format2(item.getCnRcdAmt()));
        // The record total is the confirmed plus unconfirmed amount. It is used both as the
        // displayed total and as the bar maximum.
        helper.setText(R.id.tv_note_all, NumberUtils.format2((item.getCnRcdAmt() + item.getUncnRcdAmt())));
        //进度设置
        lpvNote.setProgress(item.getCnRcdAmt());
        lpvNote.setMaxProgress(item.getCnRcdAmt() + item.getUncnRcdAmt());

        helper.setText(R.id.tv_salary_sure, "已确认:" + NumberUtils.format2((item.getCnPayAmt())));
        // The salary bar measures confirmed payments against the confirmed record amount, not
        // against the grand total.
        helper.setText(R.id.tv_salary_all, NumberUtils.format2((item.getCnRcdAmt())));
        lpvSalary.setProgress(item.getCnPayAmt());
        lpvSalary.setMaxProgress(item.getCnRcdAmt());
        //有子项目时显示箭头
        if (!TextUtils.isEmpty(item.getSonPrjIds())) {
            helper.getView(R.id.iv_right).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_right).setVisibility(View.GONE);
        }
        // The ratio stays 0 when there are no sign-ins. This avoids dividing by zero and puts the
        // bar in the lowest colour band. Example: 45 normal of 60 total gives 0.75, the middle
        // band.
        double numSign = 0;
        if (item.getSignUser() > 0) {
            numSign = (double) item.getNorSignUser() / (double) item.getSignUser();
        }
        if (numSign < 0.6) {

            lpvSign.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_8DF87272));
        } else if (numSign < 0.8) {

            lpvSign.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_80FFD202));
        } else {

            lpvSign.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.line));
        }

        // Records use the same banding: the confirmed share of confirmed plus unconfirmed amount,
        // left at 0 when that total is not positive.
        double numNote = 0;
        if ((item.getCnRcdAmt() + item.getUncnRcdAmt()) > 0) {
            numNote = item.getCnRcdAmt() / (item.getCnRcdAmt() + item.getUncnRcdAmt());
        }
        if (numNote < 0.6) {

            lpvNote.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_8DF87272));
        } else if (numNote < 0.8) {

            lpvNote.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_80FFD202));
        } else {

            lpvNote.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.line));
        }

        // The salary ratio is confirmed payment over confirmed record amount, left at 0 when that
        // amount is not positive.
        double numSal = 0;
        if (item.getCnRcdAmt() > 0) {
            numSal = item.getCnPayAmt() / item.getCnRcdAmt();
        }
        if (numSal < 0.6) {

            lpvSalary.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_8DF87272));
        } else if (numSal < 0.8) {

            lpvSalary.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_80FFD202));
        } else {

            lpvSalary.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.line));
        }

        // Both branches set visibility so a recycled row never keeps the previous project's end
        // marker.
        if ("PJ41021".equals(item.getPrjSts())) {
            helper.getView(R.id.iv_end).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_end).setVisibility(View.VISIBLE);
        }
    }

}
