/*
 * Binds per-project statistics to cards: name, lead, start date, headcount and three LineProView
 * bars for sign-ins, records and pay. Each bar gets its progress and maximum from the item, and
 * its colour from the same ratio bands: below 0.6, below 0.8, and 0.8 or above. Clicks on
 * tv_call_phone and tv_project_structure go to the adapter's child-click listener.
 */
package com.pelvavia.labour.ui.enterprise.adapter;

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

public class RVEnterpriseProjectStructureAdapter extends BaseQuickAdapter<ProjectChildStatisticInfo, BaseViewHolder> {

    public RVEnterpriseProjectStructureAdapter(int layoutResId, List<ProjectChildStatisticInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectChildStatisticInfo item) {
        helper.addOnClickListener(R.id.tv_call_phone);
        helper.addOnClickListener(R.id.tv_project_structure);
        helper.setText(R.id.tv_project_name, item.getPrjNm());
        helper.setText(R.id.tv_name_phone, "负责人：" + item.getFirstName());
        // An empty actStDt shows the 未设置 text instead of passing an empty date to TimeUtils.
        if (!TextUtils.isEmpty(item.getActStDt())) {
            helper.setText(R.id.tv_start_time, "开工时间：" + TimeUtils.date2Stamp2Data(item.getActStDt(),
                    TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        } else {
            helper.setText(R.id.tv_start_time, "开工时间：未设置");
        }
        helper.setText(R.id.tv_project_member, "总人数：" + item.getPrjMembers() + "人");

        LineProView lpvSign = helper.getView(R.id.lpv_sign);
        LineProView lpvNote = helper.getView(R.id.lpv_note);
        LineProView lpvSalary = helper.getView(R.id.lpv_salary);


        helper.setText(R.id.tv_sign_number, "打卡正常人次:" + item.getNorSignUser() + "人");
        helper.setText(R.id.tv_sign_all, "打卡总人次:" + item.getSignUser() + "人");
        // Sign bar: normal sign-ins out of all sign-ins.
        lpvSign.setProgress(item.getNorSignUser());
        lpvSign.setMaxProgress(item.getSignUser());


        helper.setText(R.id.tv_note_sure, "已确认:" + NumberUtils.format2(item.getCnRcdAmt()));
        helper.setText(R.id.tv_note_all, NumberUtils.format2(item.getCnRcdAmt() + item.getUncnRcdAmt()));
        // Record bar: confirmed amount out of confirmed plus unconfirmed amount.
        lpvNote.setProgress(item.getCnRcdAmt());
        lpvNote.setMaxProgress(item.getCnRcdAmt() + item.getUncnRcdAmt());


        helper.setText(R.id.tv_salary_sure, "已确认:" + NumberUtils.format2(item.getCnPayAmt()));
        helper.setText(R.id.tv_salary_all, NumberUtils.format2(item.getCnRcdAmt()));
        // Pay bar: confirmed pay out of the confirmed record amount, which is also the total shown
        // in tv_salary_all.
        lpvSalary.setProgress(item.getCnPayAmt());
        lpvSalary.setMaxProgress(item.getCnRcdAmt());

        // Only the iv_right arrow depends on sonPrjIds; tv_project_structure is made visible in
        // both branches.
        if (!TextUtils.isEmpty(item.getSonPrjIds())) {
            helper.getView(R.id.iv_right).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_project_structure).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_right).setVisibility(View.GONE);
            helper.getView(R.id.tv_project_structure).setVisibility(View.VISIBLE);
        }


        // With no sign-ins the ratio stays 0 and lands in the lowest band. The cast forces
        // floating-point division: 45 normal of 60 gives 0.75, so the bar gets color_80FFD202.
        double signScal = 0;
        if (item.getSignUser() > 0) {
            signScal = (double) item.getNorSignUser() / item.getSignUser();
        }

        if (signScal < 0.6) {
            lpvSign.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_8DF87272));
        } else if (signScal < 0.8) {
            lpvSign.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_80FFD202));
        } else {
            lpvSign.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.line));
        }


        // A total of zero or below skips the division and leaves the ratio at 0, the lowest band.
        double noteScal = 0;
        if (item.getCnRcdAmt() + item.getUncnRcdAmt() > 0) {
            noteScal = item.getCnRcdAmt() / (item.getCnRcdAmt() + item.getUncnRcdAmt());
        }
        if (noteScal < 0.6) {
            lpvNote.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_8DF87272));
        } else if (noteScal < 0.8) {
            lpvNote.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_80FFD202));
        } else {
            lpvNote.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.line));
        }


        // The pay ratio divides by the confirmed record amount, guarded the same way when that
        // amount is not positive.
        double scalSalary = 0;
        if (item.getCnRcdAmt() > 0) {
            scalSalary = item.getCnPayAmt() / item.getCnRcdAmt();
        }
        if (scalSalary < 0.6) {
            lpvSalary.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_8DF87272));
        } else if (scalSalary < 0.8) {
            lpvSalary.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_80FFD202));
        } else {
            lpvSalary.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.line));
        }

        // iv_end is hidden only for status PJ41021 and shown for every other status, null
        // included.
        if ("PJ41021".equals(item.getPrjSts())) {
            helper.getView(R.id.iv_end).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.iv_end).setVisibility(View.VISIBLE);
        }

    }


}
