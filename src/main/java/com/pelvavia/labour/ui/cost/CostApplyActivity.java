/*
 * Shows a project's output-value declarations. It lets the user submit a value for the next open
 * period or revise an earlier entry. Loading is a chain of presenter callbacks: initData asks for
 * the project's cost data, getCostDataInfo then requests both the processed list and the full
 * declaration list, and getCostApplyAll picks the next period, whose work-record total arrives in
 * startEndNote to fill the footer form. A footer submit ends in setCostApply, which reloads the
 * whole chain; a row edit fetches that row's total, opens ReverseCostDialog and, through
 * updateCostApply, reloads only the processed list. The fields mStartTime, mEndTime, mTimeCycle,
 * mProNoteAmt and isCanInput carry the chosen period between these callbacks.
 */
package com.pelvavia.labour.ui.cost;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.progress.LineProView;
import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.module.CostDataInfo;
import com.pelvavia.labour.module.CostTimeInfo;
import com.pelvavia.labour.module.NoteMemberInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.cost.adapter.RVCostApplyAdapter;
import com.pelvavia.labour.ui.cost.contract.CostApplyContract;
import com.pelvavia.labour.ui.cost.dialog.ReverseCostDialog;
import com.pelvavia.labour.ui.cost.presenter.CostApplyPresenter;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 产值申报列表
 */
@Route(path = "/ui/cost/CostApplyActivity")
public class CostApplyActivity extends BaseTitleBarActivity<CostApplyPresenter> implements CostApplyContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_cost_remind)
    TextView tvCostRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    /**
     * Starts as the current project, then is replaced in getCostDataInfo by the server's project
     * info, keeping the local role and user name.
     */
    private Project mProject;//项目信息
    private RVCostApplyAdapter mApplyAdapter;
    /**
     * The adapter is built on this same list instance, so callbacks clear and refill it in place
     * rather than assigning a new list.
     */
    private List<CostApplyInfo> mApplyInfosDeal = new ArrayList<>();//处理完成
    //尾部布局
    private View mFooterView;
    //周期
    private TextView mTvCycleTime, mTvRealTime, mTvNoteAmt, mTvCostPreData, mTvSubmitCost, mTvNoteDetail;
    //产值信息
    private EditText mEtApplyCost;
    //产值周期
    private List<CostDataInfo.OutputValueSetList> mOutputValueSetList;
    //开始时间
    private String mStartTime;
    //结束时间
    private String mEndTime;
    //是否显示周期进度
    private boolean isShowPro;
    //记工总额
    private double mProNoteAmt;
    //产值提交周期
    private LineProView mLinPro;
    //产值布局
    private LinearLayout mLlProLayout;
    /**
     * Rows whose approval status equals this value cannot be edited from the row button.
     */
    private static String PJ91001 = "PJ91001";
    //周期内预设产值
    private CostTimeInfo mTimeCycle;
    //产值详情
    private CostApplyInfo mCostApplyInfo;

    @Override
    protected CostApplyPresenter createPresenter() {
        return new CostApplyPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Injects the @BindView fields; it must run before recyclerview is used below.
        ButterKnife.bind(this, this);
        setTitle("产值申报");
        mProject = CurrentProjectUtils.getCurrentProject();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        //实例化适配器
        mApplyAdapter = new RVCostApplyAdapter(R.layout.group_cost_apply_item, mApplyInfosDeal);
        // 添加脚布局
        mFooterView = LayoutInflater.from(this).inflate(R.layout.cost_apply_footer_layout, null);
        // 添加脚布局
        mApplyAdapter.setFooterView(mFooterView);
        //设置适配器
        recyclerview.setAdapter(mApplyAdapter);
        //绑定
        mApplyAdapter.bindToRecyclerView(recyclerview);
        // Needs mFooterView to be inflated first, and must finish before initListener attaches
        // click and text listeners to the footer views.
        initFootView();
        // The empty placeholder is shown later only when no period is open and the processed list
        // is also empty.
        rlNoMoreDate.setVisibility(View.GONE);
    }

    private void initFootView() {
        //第一次产值周期
        mTvCycleTime = mFooterView.findViewById(R.id.tv_start_end_time);
        //第一次产值周期
        mTvRealTime = mFooterView.findViewById(R.id.tv_real_cost_cycle);
        //第一次记工
        mTvNoteAmt = mFooterView.findViewById(R.id.tv_note_time);
        //第一次预设产值
        mTvCostPreData = mFooterView.findViewById(R.id.tv_cost_data);
        //产值提交周期
        mLlProLayout = mFooterView.findViewById(R.id.ll_progress);
        // Progress bar of the current cycle; it is set up only in startEndNote when isShowPro is
        // true.
        mLinPro = mFooterView.findViewById(R.id.lin_pro);
        //第一次本次产值提交
        mEtApplyCost = mFooterView.findViewById(R.id.et_set_cost);
        //提交
        mTvSubmitCost = mFooterView.findViewById(R.id.tv_sava_time);
        mTvNoteDetail = mFooterView.findViewById(R.id.tv_note_detail);
    }

    @Override
    protected void initData() {
        //产值
        showLoading();
        // Starts the load chain; the loading indicator shown here is hidden in getCostDataInfo or
        // onErrorCode.
        presenter.getCostAll(mProject.getId());
    }

    @Override
    protected void initListener() {
        mTvSubmitCost.setOnClickListener(v -> {
            // A project role equal to PJ85002 gets a no-permission toast instead of a submit.
            if ("PJ85002".equals(mProject.getPrjRole())) {
                showToast(getString(R.string.have_not_permission_to_manager));
            } else {
                // isCanInput is false until startEndNote has run and stays false while the
                // period's end date is today or later.
                if (isCanInput) {
                    String operationproject = mEtApplyCost.getText().toString();
                    if (!TextUtils.isEmpty(operationproject)) {
                        // The declared value may not fall below the period's work-record total;
                        // for example, with mProNoteAmt 1200, an input of 1000 is rejected and
                        // nothing is sent.
                        if (Double.valueOf(operationproject) < mProNoteAmt) {
                            showToast("提交预设产值必须大于等于记工总额");
                            return;
                        }
                        // The upper bound applies only when a cycle is known and its preset value
                        // is not -1, which stands for no preset.
                        if (mTimeCycle != null && mTimeCycle.getEstValue() != -1) {
                            if (Double.valueOf(operationproject) > mTimeCycle.getEstValue()) {
                                showToast("提交预设产值必须小于等于预设产值");
                                return;
                            }
                        }
                        //产值周期和值
                        List<CostApplyInfo> costApplyParams = new ArrayList<>();
                        // One entry covering the period chosen in getCostApplyAll or firstNote,
                        // with the typed value; the loading indicator is hidden when the reload
                        // chain in setCostApply reaches getCostDataInfo.
                        CostApplyInfo applyInfo = new CostApplyInfo();
                        applyInfo.setStartDt(mStartTime);
                        applyInfo.setEndDt(mEndTime);
                        applyInfo.setDeclareValue(Double.valueOf(operationproject));
                        costApplyParams.add(applyInfo);
                        showLoading();
                        presenter.setCostApply(costApplyParams, mProject.getId());
                    } else {
                        showToast("请输入审核产值");
                    }
                } else {
                    showToast("当前不在产值提交周期");
                }
            }
        });

        //子控件点击事件
        mApplyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_sava_time: {
                    if ("PJ85002".equals(mProject.getPrjRole())) {
                        showToast(getString(R.string.have_not_permission_to_manager));
                    } else {
                        // Kept in a field so startEndNoteRebuild and the dialog's confirm handler
                        // work on this same row object.
                        mCostApplyInfo = mApplyInfosDeal.get(position);
                        //处于审核状态，不可修改
                        if (PJ91001.equals(mCostApplyInfo.getAprSts())) {
                            showToast("产值审批中不能修改");
                        } else {
                            showLoading();
                            // Asks for the work total over the row's own start and end dates; the
                            // answer arrives in startEndNoteRebuild.
                            presenter.getStartEndNoteAmtRebuild(mProject.getId(), mCostApplyInfo.getStartDt(), mCostApplyInfo.getEndDt());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        });

        //监听输入框
        mEtApplyCost.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Calling super keeps the money-format handling of ETMoneyTextChangeListener.
                super.afterTextChanged(s);
            }
        });

        mTvNoteDetail.setOnClickListener(v -> {
            // Both bounds are required because setCostApply empties them until the next period is
            // worked out.
            if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
                ARouterUtils.startGroupNoteSearchActivity(mProject,
                        TimeUtils.dateToStamp(mStartTime, TimeUtils.YEAR_MONTH_DAY),
                        TimeUtils.dateToStamp(mEndTime, TimeUtils.YEAR_MONTH_DAY));
            }
        });
    }

    @Override
    public void startEndNoteRebuild(Double noteAmt) {
        hideLoading();
        // The fresh total is written into the row before the dialog reads it through setNoteAmt.
        mCostApplyInfo.setAllWkAmt(noteAmt);
        ReverseCostDialog.instance()
                .setNoteAmt(mCostApplyInfo)
                .setOnSureListener(value -> {
                    // The row is changed in place and sent as is; updateCostApply then reloads the
                    // processed list.
                    mCostApplyInfo.setDeclareValue(Double.valueOf(value));
                    showLoading();
                    presenter.updateCostApply(mCostApplyInfo, mProject.getId());
                })
                .show(getSupportFragmentManager(), "");
    }

    @Override
    public void getCostDataInfo(CostDataInfo costTimeInfos) {
        hideLoading();
        //产值详情
        if (costTimeInfos != null) {
            String prjRole = mProject.getPrjRole();
            String userName = mProject.getUserName();
            // prjRole and userName are copied over so the permission checks in initListener keep
            // seeing the values from the current project.
            mProject = costTimeInfos.getProjectInfo();
            mProject.setPrjRole(prjRole);
            // From here two requests run: getCostApplyDeal fills the list and getCostApplyAll
            // chooses the footer's period.
            mProject.setUserName(userName);
            //产值周期
            mOutputValueSetList = costTimeInfos.getOutputValueSetList();
            //获取已经提交信息
            presenter.getCostApplyDeal(mProject.getId());
            //产值申报列表
            presenter.getCostApplyAll(mProject.getId(), "");
        }
    }

    @Override
    public void getCostApplyAll(List<CostApplyInfo> costApplyInfos) {
        // Reset on each load; only the cycle branch below that starts partway into a cycle turns
        // it on.
        isShowPro = false;
        //产值申报列表为空处理
        if (costApplyInfos.size() == 0) {
            //按周期申报
            if ("PJ90001".equals(mProject.getProjectAmtRelation())) {
                //配置信息判断
                if (mOutputValueSetList.size() == 0) {
                    // No previous declarations and no configured cycles, so there is no period to
                    // offer.
                    showToast("没有可提交的产值");
                    return;
                }
                // With nothing declared yet, the first configured cycle is used as it stands.
                mStartTime = mOutputValueSetList.get(0).getStartDt();
                mEndTime = mOutputValueSetList.get(0).getEndDt();
                // Asks for the work total of the chosen period; the result lands in startEndNote.
                presenter.getStartEndNoteAmt(mProject.getId(), mStartTime, mEndTime);
                mTimeCycle = mOutputValueSetList.get(0);
            } else {
                //按记工申报,去第一次记工的日期
                presenter.getFirstNoteAmt(mProject.getId());
            }
        } else {
            //找出最大的时间
            CostApplyInfo costApplyMaxTimeInfo = presenter.getMaxApplyTime(costApplyInfos);
            if ("PJ90001".equals(mProject.getProjectAmtRelation())) { //按周期申报
                // The next period starts the day after the latest declared end date; getTimeCycle
                // picks a cycle for that day from the configured list.
                mTimeCycle = presenter.getTimeCycle(presenter.getDayAdd(costApplyMaxTimeInfo.getEndDt(), 1), mOutputValueSetList);
                if (mTimeCycle != null) {
                    mStartTime = mTimeCycle.getStartDt();
                    mEndTime = mTimeCycle.getEndDt();
                    // If the next day is exactly the cycle start, the whole cycle is offered
                    // unchanged.
                    if (mStartTime.equals(presenter.getDayAdd(costApplyMaxTimeInfo.getEndDt(), 1))) {

                    } else {
                        // Otherwise the period begins partway into the cycle, so the start is
                        // moved to that day and the progress bar is shown.
                        isShowPro = true;
                        mStartTime = presenter.getDayAdd(costApplyMaxTimeInfo.getEndDt(), 1);
                    }
                    presenter.getStartEndNoteAmt(mProject.getId(), mStartTime, mEndTime);
                } else {
                    // No cycle was found, so the footer is hidden and the placeholder appears only
                    // if the processed list is empty.
                    hideLoading();
                    mFooterView.setVisibility(View.GONE);
                    if (mApplyInfosDeal.size() == 0) {
                        rlNoMoreDate.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            } else {
                //按记工
                //计算时间
                mStartTime = presenter.getDayAdd(costApplyMaxTimeInfo.getEndDt(), 1);
                // Today as a date string; the period in this branch ends yesterday, so today's
                // work is never included.
                String currentDaySTimeDate = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY);
                mEndTime = presenter.getDayAdd(currentDaySTimeDate, -1);
                // The dates are compared as numbers, which needs the YEAR_MONTH_DAY strings to be
                // digits only; a start after the end means everything up to yesterday is already
                // declared.
                if (Long.valueOf(mStartTime) > Long.valueOf(mEndTime)) {
                    hideLoading();
                    mFooterView.setVisibility(View.GONE);
                    if (mApplyInfosDeal.size() == 0) {
                        rlNoMoreDate.setVisibility(View.VISIBLE);
                    }
                } else {
                    presenter.getStartEndNoteAmt(mProject.getId(), mStartTime, mEndTime);
                }
            }
        }
    }

    @Override
    public void getCostApplyDeal(List<CostApplyInfo> costApplyInfos) {
        // An empty result leaves the current list unchanged.
        if (costApplyInfos.size() > 0) {
            mApplyInfosDeal.clear();
            mApplyInfosDeal.addAll(costApplyInfos);
            mApplyAdapter.setNewData(mApplyInfosDeal);
        }
    }

    @Override
    public void firstNote(NoteMemberInfo noteMemberInfo) {
        // Reached for work-record declaration when nothing has been declared yet.
        isShowPro = false;
        //第一次记工，第一次提交产值
        String currentDaySTimeDate = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY);
        if (noteMemberInfo != null) {
            // The period runs from the first work-record date to yesterday.
            mStartTime = noteMemberInfo.getRcdWkDt();
            mEndTime = presenter.getDayAdd(currentDaySTimeDate, -1);
            //显示处理
            if (Long.parseLong(mEndTime) >= Long.parseLong(mStartTime)) {
                presenter.getStartEndNoteAmt(mProject.getId(), mStartTime, mEndTime);
            } else {
                hideLoading();
                mFooterView.setVisibility(View.GONE);
                if (mApplyInfosDeal.size() == 0) {
                    rlNoMoreDate.setVisibility(View.VISIBLE);
                }
                showToast("当前时间不允许申报产值");
            }
        } else {
            hideLoading();
            mFooterView.setVisibility(View.GONE);
            if (mApplyInfosDeal.size() == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            showToast("当前还没有记工，请先记工再申报产值");
        }
    }

    /**
     * Defaults to false, so the submit button refuses input until startEndNote has checked the
     * period's end date.
     */
    private boolean isCanInput;

    @Override
    public void startEndNote(Double noteAmt) {
        hideLoading();
        // Kept as the lower bound that the submit handler checks.
        mProNoteAmt = noteAmt;
        mTvNoteAmt.setText("记工总额：" + NumberUtils.format2(noteAmt) + "元");
        mTvRealTime.setText("审核周期：" + TimeUtils.date2Stamp2Data(mStartTime, TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + "-" +
                TimeUtils.date2Stamp2Data(mEndTime, TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        // The preset value is shown only when a cycle is known; a value of -1 is shown as dashes.
        if (mTimeCycle != null) {
            if (mTimeCycle.getEstValue() == -1) {
                mTvCostPreData.setText("预设产值：--元");
            } else {
                mTvCostPreData.setText("预设产值：" + NumberUtils.format2(mTimeCycle.getEstValue()) + "元");
            }
        }
        //周期
        if (isShowPro) {
            mLlProLayout.setVisibility(View.VISIBLE);
            mTvCycleTime.setVisibility(View.VISIBLE);
            mTvCycleTime.setText("审核周期：" + TimeUtils.date2Stamp2Data(mTimeCycle.getStartDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + "-" +
                    TimeUtils.date2Stamp2Data(mTimeCycle.getEndDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            // The full cycle range is struck through because the actual period starts later than
            // the cycle.
            mTvCycleTime.setPaintFlags(mTvCycleTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            //最大值
            long progress1 = Long.parseLong(TimeUtils.dateToStamp(mTimeCycle.getEndDt(), TimeUtils.YEAR_MONTH_DAY)) -
                    Long.parseLong(TimeUtils.dateToStamp(mTimeCycle.getStartDt(), TimeUtils.YEAR_MONTH_DAY));
            // The bar's maximum is the cycle length in timestamp units, and its value is the
            // offset of the moved start; for a 30-day cycle whose open period begins on day 10,
            // the value is 9 days out of 30.
            mLinPro.setMaxProgress(progress1);
            //当前值
            long progress2 = Long.parseLong(TimeUtils.dateToStamp(mStartTime, TimeUtils.YEAR_MONTH_DAY)) -
                    Long.parseLong(TimeUtils.dateToStamp(mTimeCycle.getStartDt(), TimeUtils.YEAR_MONTH_DAY));
            mLinPro.setProgress(progress2);
            mLinPro.setProgressColorBackground(ContextCompat.getColor(mContext, R.color.color_black05));
            mLinPro.setOutGradient(true, Color.parseColor("#2C65FB"), Color.parseColor("#579EFD"));
            if (mTimeCycle.getEstValue() == -1) {
                mTvCostPreData.setText("预设产值：--元");
            } else {
                mTvCostPreData.setText("预设产值：" + NumberUtils.format2(mTimeCycle.getEstValue()) + "元");
            }
        } else {
            mLlProLayout.setVisibility(View.GONE);
            mTvCycleTime.setVisibility(View.GONE);
        }
        //限制
        String currentDaySTimeDate = TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY);
        // If the period ends today or later, the form stays read-only and the button is greyed;
        // only a period that ended before today can be submitted.
        if (Double.valueOf(mEndTime) >= Double.valueOf(currentDaySTimeDate)) {
            isCanInput = false;
            mEtApplyCost.setFocusable(false); //禁止编辑
            mEtApplyCost.setFocusableInTouchMode(false); //禁止编辑
            mTvSubmitCost.setTextColor(ContextCompat.getColor(mContext, R.color.color_black20));
            mTvSubmitCost.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_solid_gray_line_bg));
        } else {
            isCanInput = true;
            mEtApplyCost.setFocusable(true); //编辑
            mEtApplyCost.setFocusableInTouchMode(true); //编辑
            mTvSubmitCost.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
            mTvSubmitCost.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
        }
    }

    @Override
    public void setCostApply(List<CostApplyInfo> costApplyInfos) {
        // Clears the period state before reloading, so the mTvNoteDetail handler does nothing
        // until a new period has been chosen.
        mStartTime = "";
        mEndTime = "";
        mTimeCycle = null;
        mEtApplyCost.getText().clear();
        // Reruns the full load chain so the new entry shows in the list and the next period is
        // worked out.
        presenter.getCostAll(mProject.getId());
    }

    @Override
    public void updateCostApply(CostApplyInfo costApplyInfos) {
        hideLoading();
        // The list is emptied first so that a reload with no rows still leaves it empty, since
        // getCostApplyDeal ignores empty results.
        mApplyInfosDeal.clear();
        mApplyAdapter.setNewData(mApplyInfosDeal);
        presenter.getCostApplyDeal(mProject.getId());
    }

    @Override
    public void onErrorCode(ErrorCode model) {
        // Any failed request ends the loading indicator and shows the server message; the load
        // chain stops there.
        hideLoading();
        showToast(model.getMessage());
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_cost_apply;
    }
}
