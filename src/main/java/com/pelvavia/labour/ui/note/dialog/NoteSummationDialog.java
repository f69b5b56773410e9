/*
 * Shows a centred summary of a list of MemberCheck records handed in through setInit: initView
 * merges records that share a getCstId into one row each and feeds those rows to a RecyclerView,
 * while initData totals base pay, extra work, rewards and forfeits over the unmerged list.
 * Confirming hands the original list to the OnItemListener and closes. setInit must be called with
 * a non-null list before the dialog is shown, because both initView and initData read
 * mMemberChecks directly.
 */
package com.pelvavia.labour.ui.note.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.component.BaseCenterDialog;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.ui.note.adapter.RVSummationAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoteSummationDialog extends BaseCenterDialog {


    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_add_salary)
    TextView tvAddSalary;
    @BindView(R.id.tv_punish_salary)
    TextView tvPunishSalary;
    @BindView(R.id.tv_reward_salary)
    TextView tvRewardSalary;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_salary_all)
    TextView tvSalaryAll;
    @BindView(R.id.tv_add_work_title)
    TextView tvAddWorkTitle;


    /**
     * Optional callback; onViewClicked checks it for null, so the dialog works without one.
     */
    OnItemListener mOnItemListener;

    /**
     * Holds the dialog made by the latest getInstance call; setInit and setOnItemListener return
     * this shared reference so calls can be chained.
     */
    private static NoteSummationDialog mBottomChooseDialog;
    List<MemberCheck> mMemberChecks;

    /**
     * Each call builds a new dialog and replaces the static reference, so chained setters act on
     * that newest dialog.
     */
    public static NoteSummationDialog getInstance() {
        mBottomChooseDialog = new NoteSummationDialog();
        return mBottomChooseDialog;
    }

    @Override
    protected void initListener() {

    }

    public NoteSummationDialog setInit(List<MemberCheck> list) {
        mMemberChecks = list;
        return mBottomChooseDialog;
    }


    @Override
    public int setLayout() {
        return R.layout.dialog_summation_layout;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        // Merged rows go to the list, one per distinct getCstId, in HashMap iteration order rather
        // than input order.
        List<MemberCheck> memberChecks = sumMemberAmt(transData());
        //合计后的数据

        RVSummationAdapter addMemberAdapter = new RVSummationAdapter(R.layout.summation_item_layout, memberChecks);
        recyclerview.setAdapter(addMemberAdapter);

    }

    //求和相同人员
    private List<MemberCheck> sumMemberAmt(Map<Long, List<MemberCheck>> mMap) {
        List<MemberCheck> memberChecks = new ArrayList<>();
        // Each group list has at least one element, because transData only creates a list when it
        // adds the first record to it.
        for (Map.Entry<Long, List<MemberCheck>> entry : mMap.entrySet()) {
            List<MemberCheck> value = entry.getValue();
            // The first record of each group is the starting point, and the loop starts at index 1
            // so that record is not counted twice.
            MemberCheck memberCheck = new MemberCheck(value.get(0));
            for (int i = 1; i < value.size(); i++) {
                //累加元素
                MemberCheck memberCheck1 = value.get(i);
                // Only on-work amount, overtime, reward and forfeit are summed; every other field
                // keeps the first record's value.
                memberCheck.setOnWkAmt(memberCheck.getOnWkAmt() + memberCheck1.getOnWkAmt());
                memberCheck.setWkOvtm(memberCheck.getWkOvtm() + memberCheck1.getWkOvtm());
                memberCheck.setReward(memberCheck.getReward() + memberCheck1.getReward());
                memberCheck.setForfeit(memberCheck.getForfeit() + memberCheck1.getForfeit());

            }
            memberChecks.add(memberCheck);
        }

        return memberChecks;
    }

    // 相同人员放到一起
    private Map<Long, List<MemberCheck>> transData() {
        // Keys are getCstId values; a HashMap gives no ordering guarantee for the merged rows.
        Map<Long, List<MemberCheck>> mMap = new HashMap<>();
        for (int i = 0; i < mMemberChecks.size(); i++) {
            MemberCheck memberCheck = mMemberChecks.get(i);
            // A repeated id appends to its existing list, so two records with id 7 end up together
            // under key 7.
            if (mMap.containsKey(memberCheck.getCstId())) {
                // 如果包含
                mMap.get(memberCheck.getCstId()).add(memberCheck);
            } else {
                //如果不包含
                List<MemberCheck> list = new ArrayList<>();
                list.add(memberCheck);
                mMap.put(memberCheck.getCstId(), list);
            }
        }
        LogUtil.i(mMap.toString());
        return mMap;
    }

    @Override
    protected void initData() {
        // 总工资
        double totalSalary = 0.0;
        //加工作量
        double total_add_work = 0.0;
        //惩罚
        double total_punish = 0.0;
        //奖励
        double total_reward = 0.0;

        // totalSum is the net payout; for example OnWkAmt 100, WkOvtm 2, OvtmUnitPrc 15, reward 10
        // and forfeit 5 give 100 + 30 + (10 − 5) = 135.
        double totalSum = 0.0;
        for (int i = 0; i < mMemberChecks.size(); i++) {
            //加工作量
            double add_work = 0.0;

            // Overtime pay is only added for price type "PJ10011"; any other type leaves add_work
            // at 0.
            if (mMemberChecks.get(i).getPrcTp().equals("PJ10011")) {
                totalSalary = totalSalary + mMemberChecks.get(i).getOnWkAmt();
                add_work = mMemberChecks.get(i).getWkOvtm() * mMemberChecks.get(i).getOvtmUnitPrc();
            } else {
                totalSalary = totalSalary + mMemberChecks.get(i).getOnWkAmt();
                // One record of another price type hides the extra-work value and its title for
                // the whole dialog, even if earlier records had extra work.
                tvAddSalary.setVisibility(View.GONE);
                tvAddWorkTitle.setVisibility(View.GONE);
            }

            total_add_work = total_add_work + add_work;

            // 总的奖励
            total_reward = total_reward + mMemberChecks.get(i).getReward();

            //总的惩罚
            total_punish = total_punish + mMemberChecks.get(i).getForfeit();

            //总实发
            totalSum += (mMemberChecks.get(i).getOnWkAmt() + add_work + (mMemberChecks.get(i).getReward() - mMemberChecks.get(i).getForfeit()));

        }
        tvSalary.setText(NumberUtils.format2(totalSalary));
        // Totals that format to "0.00" are shown as "--"; forfeits get a "-" prefix and rewards a
        // "+" prefix.
        tvAddSalary.setText(NumberUtils.format2(total_add_work).equals("0.00")?"--":NumberUtils.format2(total_add_work));
        tvPunishSalary.setText(NumberUtils.format2(total_punish).equals("0.00")?"--":"-"+NumberUtils.format2(total_punish));
        tvRewardSalary.setText(NumberUtils.format2(total_reward).equals("0.00")?"--":"+"+NumberUtils.format2(total_reward));
        tvSalaryAll.setText(NumberUtils.format2(totalSum)+"元");
    }


    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (mOnItemListener != null) {
                    // The listener gets the original unmerged list, not the per-person sums shown
                    // in the RecyclerView.
                    mOnItemListener.onItemListener(mMemberChecks);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.3f;
            lp.gravity = Gravity.CENTER;
            int width = ScreenUtil.getDisplayWidth();
            ScreenUtil.getDisplayHeight();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The dialog takes 95% of the display width, so a 1080-pixel-wide screen gives 1026;
            // the height wraps its content.
            lp.width = (width * 95) / 100;
            window.setAttributes(lp);
        }
    }

    public NoteSummationDialog setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
        return mBottomChooseDialog;
    }

    public interface OnItemListener {
        void onItemListener(List<MemberCheck> list);
    }

}
