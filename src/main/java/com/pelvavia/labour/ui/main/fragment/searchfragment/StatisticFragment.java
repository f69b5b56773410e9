/*
 * Shows a project's summary statistics for records, salary and sign-in, plus a grid of members,
 * and routes taps to detail search screens. initData reads the current enterprise and project and
 * configures the three progress arcs. It then fires four presenter requests keyed by the project
 * id, whose answers come back through the View callbacks; each callback writes only its own views.
 * A separate VIP lookup sets mIsVip, which gates every navigation: a non-VIP tap opens a dialog
 * that leads to the VIP purchase screen. Amounts are rendered as styled HTML through
 * Html.fromHtml.
 */
package com.pelvavia.labour.ui.main.fragment.searchfragment;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.progress.ArcProView;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignStatisticInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVWorkerAdapter;
import com.pelvavia.labour.ui.main.constract.StatisticGroupContract;
import com.pelvavia.labour.ui.main.dialog.WorkerChoiceDialog;
import com.pelvavia.labour.ui.main.presenter.StatisticGroupPresenter;
import com.pelvavia.labour.ui.pay.vipUtils.VipUtils;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StatisticFragment extends BaseFragment <StatisticGroupPresenter >
        implements StatisticGroupContract.View {

    @BindView(R.id.iv_structure)
    ImageView ivStructure;
    @BindView(R.id.rl_structure)
    RelativeLayout rlStructure;
    @BindView(R.id.arc_pro)
    ArcProView arcPro;
    @BindView(R.id.tv_sure_note_amt)
    TextView tvSureNoteAmt;
    @BindView(R.id.tv_not_sure_note_amt)
    TextView tvNotSureNoteAmt;
    @BindView(R.id.rl_note_pro)
    RelativeLayout rlNotePro;
    @BindView(R.id.tv_note_worker_number)
    TextView tvNoteWorkerNumber;
    @BindView(R.id.tv_note_all_amt)
    TextView tvNoteAllAmt;
    @BindView(R.id.rl_note_statistic)
    RelativeLayout rlNoteStatistic;
    @BindView(R.id.tv_sign_worker_number)
    TextView tvSignWorkerNumber;
    @BindView(R.id.tv_sign_normal)
    TextView tvSignNormal;
    @BindView(R.id.tv_sign_abnormal)
    TextView tvSignAbnormal;
    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;
    @BindView(R.id.rl_sign_pro)
    RelativeLayout rlSignPro;
    @BindView(R.id.rl_sign_statistic)
    RelativeLayout rlSignStatistic;
    @BindView(R.id.iv_salary_statistic)
    ImageView ivSalaryStatistic;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_more_worker)
    TextView tvMoreWorker;
    @BindView(R.id.rl_salary_pro)
    RelativeLayout rlSalaryPro;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.arc_sign_pro)
    ArcProView arcSignPro;
    @BindView(R.id.arc_salary_pro)
    ArcProView arcSalaryPro;
    @BindView(R.id.tv_salary_worker_number)
    TextView tvSalaryWorkerNumber;
    @BindView(R.id.tv_sure_salary_amt)
    TextView tvSureSalaryAmt;
    @BindView(R.id.tv_wait_sure_salary_amt)
    TextView tvWaitSureSalaryAmt;
    @BindView(R.id.tv_salary_all_amt)
    TextView tvSalaryAllAmt;
    @BindView(R.id.rl_salary_statistic)
    RelativeLayout rlSalaryStatistic;
    @BindView(R.id.iv_sign_statistic)
    ImageView ivSignStatistic;
    @BindView(R.id.iv_note_statistic)
    ImageView ivNoteStatistic;

    private Enterprise mEpProject;
    private Project mCurrentProject;

    private RVWorkerAdapter mWorkerAdapter;

    /**
     * Backing list shared with mWorkerAdapter and read by position in the item click handler, so
     * it is cleared and refilled in place and never reassigned.
     */
    private final List<Member> mMembers = new ArrayList<>();

    /**
     * Stays false until the VipUtils callback in deviceVip sets it; the item click and all three
     * card clicks check it before navigating.
     */
    private boolean mIsVip;

    private String mPrjRole;

    public StatisticFragment(){

    }

    private static StatisticFragment mFragment;

    public static StatisticFragment getInstance(){
        // Each call creates a new fragment and overwrites the static field with it.
        mFragment = new StatisticFragment();
        return mFragment;
    }

    @Override
    protected StatisticGroupPresenter createPresenter() {
        return new StatisticGroupPresenter(getContext(),this);
    }

    @Override
    protected void initView() {
        // ButterKnife fills the @BindView fields from mRootView; every view access below depends
        // on this running first.
        ButterKnife.bind(this,mRootView);
        /**
         * 设置recyclerView;
         */
        GridLayoutManager manager = new GridLayoutManager(getContext(),6);
        // The grid lays out six member cells per row, and the adapter is bound to mMembers, which
        // memberList refills later.
        recyclerview.setLayoutManager(manager);
        mWorkerAdapter = new RVWorkerAdapter(R.layout.statistic_worker_item,mMembers);
        recyclerview.setAdapter(mWorkerAdapter);
    }

    @Override
    protected void initData() {

        // updateView must run first because it loads mCurrentProject, whose id each of the four
        // requests below reads; it also styles the arcs before any result sets their progress.
        updateView();

        // 查询记账统计信息;
        presenter.searchNoteStatistic(mCurrentProject.getId());
        // 查询工资支付/结算统计信息;
        presenter.searchSalaryStatistic(mCurrentProject.getId());
        // 查询签到信息;
        presenter.searchSignStatistic(mCurrentProject.getId());
        presenter.getStatisticAddData(mCurrentProject.getId());

        deviceVip();
    }

    private void deviceVip(){
        // The VIP check is keyed by the enterprise id, not the current project's; until the
        // callback runs, mIsVip keeps its default false, so early taps show the VIP dialog.
        VipUtils.deviceIsVip(CurrentProjectUtils.getEPProject().getId(),isVip -> {
            mIsVip = isVip;
        });
    }

    private void updateView(){
        // Both values are read fresh from CurrentProjectUtils on every call; mEpProject is later
        // handed to the VIP purchase screen.
        mEpProject = CurrentProjectUtils.getEPProject();
        mCurrentProject = CurrentProjectUtils.getCurrentProject();

        // Each arc gets a background colour and a three-stop gradient whose first and last stops
        // match; the note and salary arcs share one gradient, the sign arc uses another.
        arcPro.setProgressColorBackground(ContextCompat.getColor(getContext(), R.color.color_black05));
        arcPro.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_2C65FB),
                ContextCompat.getColor(getContext(), R.color.color_4B86FB),
                ContextCompat.getColor(getContext(), R.color.color_2C65FB));

        arcSalaryPro.setProgressColorBackground(ContextCompat.getColor(getContext(), R.color.color_black10));
        arcSalaryPro.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_2C65FB),
                ContextCompat.getColor(getContext(), R.color.color_4B86FB),
                ContextCompat.getColor(getContext(), R.color.color_2C65FB));

        arcSignPro.setProgressColorBackground(ContextCompat.getColor(getContext(), R.color.color_black10));
        arcSignPro.setOutGradient(ContextCompat.getColor(getContext(), R.color.color_00D090),
                ContextCompat.getColor(getContext(), R.color.color_00A0E9),
                ContextCompat.getColor(getContext(), R.color.color_00D090));
    }

    @Override
    public void memberList(List<Member> members) {


        // An empty result leaves the previous members on screen instead of clearing the grid.
        if (members.size() > 0) {
            mMembers.clear();
            mMembers.addAll(members);

            mWorkerAdapter.setNewData(mMembers);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void statisticNoteAll(SearchNoteStatisticInfo noteAllInfo) {
        // The note arc shows confirmed against total recorded amount, e.g. progress 300 against a
        // maximum of 1200.
        arcPro.setProgress(noteAllInfo.getSureRcdWkAmt());
        arcPro.setMaxProgress(noteAllInfo.getRcdWkAmt());

        tvNoteWorkerNumber.setText(String.valueOf(noteAllInfo.getCstCount()));

        // Amounts are wrapped in bold, coloured HTML and rendered with Html.fromHtml, with the
        // currency unit 元 appended outside the bold part.
        String sureStatistic = "<strong><font color='#D9000000'>" + NumberUtils.format2(noteAllInfo.getSureRcdWkAmt()) + "</font></strong>元";
        tvSureNoteAmt.setText(Html.fromHtml(sureStatistic));

        String sureStatisticWait = "<strong><font color='#D9000000'>" + NumberUtils.format2(noteAllInfo.getUnSureRcdWkAmt()) + "</font></strong>元";
        tvNotSureNoteAmt.setText(Html.fromHtml(sureStatisticWait));


        String sAmt = "<font color='#D9000000'><strong>" + NumberUtils.format2(noteAllInfo.getRcdWkAmt())
                + "</strong></font><font color='#73000000'>元</font>";
        tvNoteAllAmt.setText(Html.fromHtml(sAmt));

    }

    @Override
    public void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic) {

        // Each amount is formatted by NumberUtils.format2 and parsed back into BigDecimal, so
        // format2 must return a string that BigDecimal accepts; otherwise the constructor throws
        // NumberFormatException.
        BigDecimal decimal1 = new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt()));
        BigDecimal decimal2 = new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureAprAmt()));
        BigDecimal decimal3 = new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt()));

        // The pending amount is total confirmed records minus approved minus paid, worked out in
        // BigDecimal to avoid double rounding; e.g. 1000.00 - 200.00 - 300.00 gives 500.00, shown
        // in tvWaitSureSalaryAmt.
        BigDecimal decimal = decimal1.subtract(decimal2).subtract(decimal3);

        // The salary arc shows the paid amount against the total confirmed record amount.
        arcSalaryPro.setProgress(searchSalaryStatistic.getAllSurePayAmt());
        arcSalaryPro.setMaxProgress(searchSalaryStatistic.getAllSureRcdAmt());
        String sureStatistic = "<b><font color=#D9000000>" + NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt()) + "</font></b>元";
        tvSalaryAllAmt.setText(Html.fromHtml(sureStatistic));

        String sureSalary = "<strong><font color=#D9000000>" + NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt()) + "</font></strong>" + "元";
        tvSureSalaryAmt.setText(Html.fromHtml(sureSalary));

        String sureWaitSalary = "<strong><font color=#D9000000>" + NumberUtils.format2(decimal.doubleValue()) + "</font></strong>" + "元";
        tvWaitSureSalaryAmt.setText(Html.fromHtml(sureWaitSalary));

        tvSalaryWorkerNumber.setText(String.valueOf(NumberUtils.format2(searchSalaryStatistic.getAllUnSurePayAmt())));
    }

    @Override
    public void resultSignInStatistic(SignStatisticInfo signStatisticInfo) {

        // Normal sign-ins are worked out as headcount minus abnormal: with 20 counted and 3
        // abnormal, the arc gets 17 of a maximum of 20 and tvSignNormal shows 17人.
        arcSignPro.setProgress(signStatisticInfo.getCstCount() - signStatisticInfo.getAbNormalCount());
        arcSignPro.setMaxProgress(signStatisticInfo.getCstCount());

        String sWorkerNumber = "<strong><font color=#D9000000>" + signStatisticInfo.getCstCount() + "</font></strong><font color=#73000000><font>人";
        tvSignWorkerNumber.setText(Html.fromHtml(sWorkerNumber));

        String sNormal = "<b><font color=#D9000000>" + (signStatisticInfo.getCstCount() - signStatisticInfo.getAbNormalCount()) + "</font></b>人";
        tvSignNormal.setText(Html.fromHtml(sNormal));

        String sAbnormal = "<strong><font color=#D9000000>" + signStatisticInfo.getAbNormalCount() + "</font></strong>人";
        tvSignAbnormal.setText(Html.fromHtml(sAbnormal));

        // The day count is shown as a plain number with no HTML styling.
        tvSignDays.setText(String.valueOf(signStatisticInfo.getDateCount()));
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_group_statistic;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {

        // Tapping a member opens that member's labour statistics for the current project, but only
        // for VIP; otherwise a confirm dialog offers the VIP screen for mEpProject.
        mWorkerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Navigation proceeds only when ClickUtil.isFastClick() returns true, the same gate
            // used by every card in onClick.
            if (ClickUtil.isFastClick()) {
                if (mIsVip) {
                    if (mCurrentProject != null) {
                        ARouterUtils.startLabourStatisticActivity(mMembers.get(position),mCurrentProject);
                    }
                } else {
                    CommonSureDialog.instance()
                            .setTitleText("成为VIP")
                            .setContextText(getString(R.string.vip_can_use_current_function))
                            .setOnItemListener(() -> {
                                // 如果用户点击了确定/购买,则跳转到支付界面;
                                ARouterUtils.startVIPDisplayActivity(mEpProject);
                            })
                            .show(getChildFragmentManager(),"");
                }
            }
        });

        // Turning off nested scrolling and focus keeps the grid from taking scroll or focus from
        // its container; the fixed-size hint tells RecyclerView that adapter changes do not change
        // its own size.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        recyclerview.setFocusable(false);
    }

    private void jumpStatistic(Member member,String jumpType){
        if (jumpType.equals(WorkerChoiceDialog.NOTESTATISTIC)){
            ARouterUtils.startWorkerNoteSearchActivity(member);
        }else if (jumpType.equals(WorkerChoiceDialog.SALARYSTATISTIC)){
            ARouterUtils.startWorkerSalarySearchActivity(member);
        }else if (jumpType.equals(WorkerChoiceDialog.SIGNSTATISTIC)){
            ARouterUtils.startWorkerSignSearchActivity(member);
        }
    }

    @OnClick({R.id.rl_sign_statistic,R.id.rl_note_statistic,R.id.rl_salary_statistic})
    @Override
    public void onClick(View v) {
        // The three cards follow one pattern: the click gate, the VIP check and a non-null
        // project. Then either a per-user screen built from getMember opens, when mPrjRole equals
        // PJ85003, or the group-wide screen does. Non-VIP users get the purchase dialog.
        switch (v.getId()){
            case R.id.rl_salary_statistic:
                if (ClickUtil.isFastClick()){
                    if (mIsVip){
                        if (mCurrentProject != null) {
                            if (!TextUtils.isEmpty(mPrjRole) && mPrjRole.equals("PJ85003")){
                                ARouterUtils.startWorkerSalarySearchActivity(getMember());
                            }else {
                                ARouterUtils.startGroupSalarySearchActivity();
                            }
                        }
                    }else {
                        CommonSureDialog.instance()
                                .setTitleText("成为VIP")
                                .setContextText(getString(R.string.vip_can_use_current_function))
                                .setOnItemListener(() -> {
                                    // 如果用户点击了确定/购买,则跳转到支付界面;
                                    ARouterUtils.startVIPDisplayActivity(mEpProject);
                                })
                                .show(getChildFragmentManager(),"");
                    }
                }
                break;

            case R.id.rl_note_statistic:
                if (ClickUtil.isFastClick()){
                    if (mIsVip){
                        if (mCurrentProject != null) {
                            if (!TextUtils.isEmpty(mPrjRole) && mPrjRole.equals("PJ85003")){
                                ARouterUtils.startWorkerNoteSearchActivity(getMember());
                            }else {
                                // The group note search runs from the project's creation date,
                                // parsed with the year-month-day pattern into a timestamp, to the
                                // current time passed as a string.
                                ARouterUtils.startGroupNoteSearchActivity(mCurrentProject,
                                        TimeUtils.dateToStamp(mCurrentProject.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY),
                                        String.valueOf(CurrentTimeUtils.getCurrentTime()));
                            }
                        }
                    }else {
                        CommonSureDialog.instance()
                                .setTitleText("成为VIP")
                                .setContextText(getString(R.string.vip_can_use_current_function))
                                .setOnItemListener(() -> {
                                    // 如果用户点击了确定/购买,则跳转到支付界面;
                                    ARouterUtils.startVIPDisplayActivity(mEpProject);
                                })
                                .show(getChildFragmentManager(),"");
                    }
                }
                break;

            case R.id.rl_sign_statistic:
                if (ClickUtil.isFastClick()){
                    if (mIsVip){
                        if (mCurrentProject != null) {
                            if (!TextUtils.isEmpty(mPrjRole) && mPrjRole.equals("PJ85003")){
                                ARouterUtils.startWorkerSignSearchActivity(getMember());
                            }else {
                                ARouterUtils.startGroupSignSearchActivity();
                            }
                        }
                    }else {
                        CommonSureDialog.instance()
                                .setTitleText("成为VIP")
                                .setContextText(getString(R.string.vip_can_use_current_function))
                                .setOnItemListener(() -> {
                                    // 如果用户点击了确定/购买,则跳转到支付界面;
                                    ARouterUtils.startVIPDisplayActivity(mEpProject);
                                })
                                .show(getChildFragmentManager(),"");
                    }
                }
                break;
        }
    }

    /**
     * 用当前登录用户的信息构造成员;
     */
    private Member getMember(){
        // A new Member is built on each call from the stored UserInfo, copying only cstId, usrId,
        // imageUrl, name and mphNo; every other Member field keeps its default.
        Member member = new Member();
        UserInfo info = UserUtils.getUserInfo();
        member.setCstId(info.getCstId());
        member.setUserId(info.getUsrId());
        member.setImageUrl(info.getImageUrl());
        member.setName(info.getName());
        member.setMphNo(info.getMphNo());

        return member;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // An error from any presenter request ends the loading state and shows the error message
        // as a toast.
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
