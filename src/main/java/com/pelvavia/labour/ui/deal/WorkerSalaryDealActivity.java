/*
 * Shows a project's salary totals and a paged list of salary appeal records for the current user,
 * and lets the user send a reminder, confirm one record or confirm all. The initial load and every
 * later reload go through the presenter, which answers through resultSalaryAllStatistic,
 * searchSalaryAppeal, remindResult, sureSalaryResult, sureAllSalary or onErrorCode. The state they
 * share is page, mList and the adapter that displays mList. A reload resets page to 0 and empties
 * mList before querying again, while load-more appends. The activity stays registered on EventBus
 * from initView until onDestroy, so a QuestionSendEvent triggers the same reset and reload.
 */
package com.pelvavia.labour.ui.deal;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.NoScrollRecyclerView;
import com.pelvavia.labour.component.progress.ArcProView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.QuestionSendEvent;
import com.pelvavia.labour.event.SureSalaryEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.WorkerSalaryDealContract;
import com.pelvavia.labour.ui.deal.presenter.WorkerSalaryDealPresenter;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.task.adapter.RVWorkerSalaryDealAdapter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/deal/WorkerSalaryDealActivity")
public class WorkerSalaryDealActivity extends BaseTitleBarActivity<WorkerSalaryDealPresenter> implements WorkerSalaryDealContract.View {

    @BindView(R.id.iv_salary_statistic)
    ImageView ivSalaryStatistic;
    @BindView(R.id.rl_salary_statistic)
    RelativeLayout rlSalaryStatistic;
    @BindView(R.id.arc_salary_pro)
    ArcProView arcSalaryPro;
    @BindView(R.id.tv_salary_all_amt)
    TextView tvSalaryAllAmt;
    @BindView(R.id.rl_salary_pro)
    RelativeLayout rlSalaryPro;
    @BindView(R.id.tv_sure_salary_amt)
    TextView tvSureSalaryAmt;
    @BindView(R.id.tv_wait_sure_salary_amt)
    TextView tvWaitSureSalaryAmt;
    @BindView(R.id.tv_salary_worker_number)
    TextView tvSalaryWorkerNumber;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_salary_not_sure_amt_title)
    TextView tvSalaryNotSureAmtTitle;
    @BindView(R.id.tv_unsure_salary_all)
    TextView tvUnsureSalaryAll;
    @BindView(R.id.tv_salary_detail)
    TextView tvSalaryDetail;
    @BindView(R.id.v_more_line)
    View vMoreLine;

    @BindView(R.id.recyclerview)
    NoScrollRecyclerView recyclerview;
    @BindView(R.id.tv_salary_sure_all)
    TextView tvSalarySureAll;

    /**
     * Read from the "project" intent extra in initView; every presenter call uses its id, so the
     * extra must be present before initData runs.
     */
    private Project mProject;
    /**
     * Page index sent with each appeal query, starting at 0; load-more increments it, a failed
     * load-more steps it back, and every reload resets it to 0.
     */
    private int page;
    private LinearLayoutManager mLinearLayoutManager;
    private RVWorkerSalaryDealAdapter mAdapter;
    /**
     * Accumulates all loaded pages; the adapter displays this same list and item clicks index into
     * it by adapter position.
     */
    private List<SalarySendHistoryInfo> mList = new ArrayList<>();

    @Override
    protected WorkerSalaryDealPresenter createPresenter() {
        return new WorkerSalaryDealPresenter(this, this);
    }


    /**
     * Views are bound before the progress arc is styled, since arcSalaryPro is only set by
     * ButterKnife.bind; the EventBus registration here is undone in onDestroy.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("工资处理");
        ButterKnife.bind(this, this);

        EventBus.getDefault().register(this);

        mProject = (Project) getIntent().getSerializableExtra("project");

        arcSalaryPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black10));
        arcSalaryPro.setOutGradient(ContextCompat.getColor(this, R.color.color_6D40DF), ContextCompat.getColor(this, R.color.color_8459EF), ContextCompat.getColor(this, R.color.color_6D40DF));
    }


    /**
     * Requests the statistics and the first appeal page together; each result callback calls
     * hideLoading. The adapter is created here, so initListener relies on initData having run
     * first.
     */
    @Override
    protected void initData() {
        showLoading();
        presenter.getSalaryStatistic(mProject.getId(), UserUtils.getCstId());
        presenter.searchSalaryAppeal(mProject.getId(), UserUtils.getUserId(),page);

        mLinearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new RVWorkerSalaryDealAdapter(R.layout.worker_salary_all_deal_item, mList);

        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // Each scroll to the end asks for the next page; onErrorCode undoes the increment if that
        // request fails.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            presenter.searchSalaryAppeal(mProject.getId(), UserUtils.getUserId(),page);

        }, recyclerview);

        // A tap is handled only when ClickUtil.isFastClick returns true; i is the adapter
        // position, used directly as an index into mList.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (ClickUtil.isFastClick()) {
                switch (view.getId()) {
                    case R.id.iv_image:
                        ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mList.get(i).getRelPath(), AvatarActivity.URI_HTTP);

                        break;
                    case R.id.rl_deal:
                        ARouterUtils.startQuestionUploadActivity(mList.get(i));
                        break;
                    case R.id.tv_project_rebuild:
                        // Records whose getDfrSts equals "AC05041" get a reminder, sent only while
                        // getIsMsg is 0; any other status confirms the record with its
                        // getPayAmtAct amount.
                        if (mList.get(i).getDfrSts().equals("AC05041")) {
                            //未处理
                            if(mList.get(i).getIsMsg() == 0){
                                showLoading();
                                // The reminder goes to the record's creator, and its text starts
                                // with the organisation name from CurrentProjectUtils.getEPProject
                                // followed by the project name; remindResult then reloads the list
                                // from page 0.
                                presenter.remindMessage("MG01011",0, mList.get(i).getId(), mList.get(i).getCreatedBy(),
                                        mProject.getId(), "工资申诉", CurrentProjectUtils.getEPProject().getOrgNmCns() + mProject.getPrjNm() + "："
                                                +"您有一条工资申诉待处理");
                            }else {
                                showToast("已提醒");
                            }

                        }else {
                            //已处理
                            showLoading();
                            presenter.salarySure(mProject.getId(),mList.get(i).getCstId(),mList.get(i).getId(),mList.get(i).getPayAmtAct());

                        }
                        break;
                }
            }
        });
    }

    /**
     * Each amount is passed through NumberUtils.format2 before the BigDecimal arithmetic, so the
     * pending amount comes from the displayed values. It is the record total minus the approved
     * total minus the paid total, e.g. 1000.00 - 200.00 - 500.00 = 300.00.
     */
    @Override
    public void resultSalaryAllStatistic(SearchSalaryStatistic searchSalaryStatistic) {
        hideLoading();
        //待确认工资
        BigDecimal noPayAmt = new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt())).subtract(new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSureAprAmt()))).subtract(new BigDecimal(NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt())));

        // The arc shows the paid amount against the record total, which is its maximum.
        arcSalaryPro.setProgress(searchSalaryStatistic.getAllSurePayAmt());
        arcSalaryPro.setMaxProgress(searchSalaryStatistic.getAllSureRcdAmt());

        // Html.fromHtml renders the bold coloured number followed by the 元 unit.
        String s = "<b><font color=#D9000000>" + NumberUtils.format2(searchSalaryStatistic.getAllSureRcdAmt()) + "</font></b>元";
        tvSalaryAllAmt.setText(Html.fromHtml(s));

        String a = "<strong><font color=#D9000000>" + NumberUtils.format2(searchSalaryStatistic.getAllSurePayAmt()) + "</font></strong>元";
        tvSureSalaryAmt.setText(Html.fromHtml(a));

        String b = "<strong><font color=#D9000000>" + NumberUtils.format2(noPayAmt.doubleValue()) + "</font></strong>元";
        tvWaitSureSalaryAmt.setText(Html.fromHtml(b));

        // These two views get plain formatted numbers without markup.
        tvSalaryWorkerNumber.setText(NumberUtils.format2(searchSalaryStatistic.getAllUnSurePayAmt()));
        tvUnsureSalaryAll.setText(NumberUtils.format2(searchSalaryStatistic.getAllUnPayAmt()));
    }

    /**
     * A non-empty page is appended and the adapter rebound to mList. An empty page means there is
     * no more data, so load-more is ended and the divider hidden.
     */
    @Override
    public void searchSalaryAppeal(List<SalarySendHistoryInfo> noteHistoryDetails) {
        hideLoading();
        if (noteHistoryDetails.size() > 0) {
            mList.addAll(noteHistoryDetails);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
        } else {
            vMoreLine.setVisibility(View.GONE);
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }

        // When nothing at all has been loaded, the detail toggle, divider and confirm-all button
        // are hidden, so an empty first page leaves only the statistics visible.
        if(mList.size() == 0){
            tvSalaryDetail.setVisibility(View.GONE);
            vMoreLine.setVisibility(View.GONE);
            tvSalarySureAll.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads only the list from page 0; the statistics are not requested again here.
     */
    @Override
    public void remindResult(BaseData baseData) {
        hideLoading();
        page = 0;
        //刷新
        mList.clear();
        mAdapter.setNewData(mList);
        presenter.searchSalaryAppeal(mProject.getId(), UserUtils.getUserId(),page);
    }

    /**
     * Posts SureSalaryEvent for other subscribers, then reloads both the list from page 0 and the
     * statistics. Unlike sureSalaryResult, it does not call hideLoading itself and leaves that to
     * the result callbacks.
     */
    @Override
    public void sureAllSalary() {
        EventBus.getDefault().post(new SureSalaryEvent());

        page = 0;
        //刷新
        mList.clear();
        mAdapter.setNewData(mList);
        presenter.searchSalaryAppeal(mProject.getId(), UserUtils.getUserId(),page);
        presenter.getSalaryStatistic(mProject.getId(), UserUtils.getCstId());
    }

    @Override
    public void sureSalaryResult() {
        // Both the list and the statistics reload, because confirming an item changes the totals.
        hideLoading();
        page = 0;
        //刷新
        mList.clear();
        mAdapter.setNewData(mList);
        presenter.searchSalaryAppeal(mProject.getId(), UserUtils.getUserId(),page);
        presenter.getSalaryStatistic(mProject.getId(), UserUtils.getCstId());

    }


    /**
     * Delivered on the main thread; returns early while presenter is null, otherwise does the same
     * reset and reload as the result callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateQuestData(QuestionSendEvent event) {
        if (presenter == null) {
            return;
        } else {
            page = 0;
            //刷新
            mList.clear();
            mAdapter.setNewData(mList);
            presenter.getSalaryStatistic(mProject.getId(), UserUtils.getCstId());
            presenter.searchSalaryAppeal(mProject.getId(), UserUtils.getUserId(),page);
        }
    }

    /**
     * rl_salary_statistic opens the salary search screen for presenter.getMember().
     * tv_salary_detail hides itself and shows the list and divider. tv_salary_sure_all asks for
     * confirmation through CommonSureDialog first.
     */
    @OnClick({R.id.rl_salary_statistic, R.id.tv_salary_detail, R.id.tv_salary_sure_all})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_salary_statistic:
                ARouterUtils.startWorkerSalarySearchActivity(presenter.getMember());
                break;
            case R.id.tv_salary_detail:
                tvSalaryDetail.setVisibility(View.GONE);
                vMoreLine.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_salary_sure_all:
                if (ClickUtil.isFastClick()) {
                    // The confirm-all request is sent only from the dialog's confirm callback,
                    // after showLoading.
                    CommonSureDialog.instance().setContextText("是否一键确认全部工资？").setTitleText("确认工资").setOnItemListener(() -> {
                        showLoading();
                        presenter.sureAllSalary(mProject.getId(), UserUtils.getCstId());
                    }).show(getSupportFragmentManager(), "");
                }
                break;
        }
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_worker_salary_deal;
    }


    /**
     * If a load-more was in flight, page is stepped back so the next scroll retries it. For
     * example, a failure on page 2 returns page to 1, and the next load-more asks for 2 again. Any
     * other error only shows the message.
     */
    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        if (mAdapter.isLoading()) {
            page--;
            mAdapter.loadMoreFail();
        }
        showToast(errorCode.getMessage());
    }


    /**
     * Unregisters after super.onDestroy, so no further QuestionSendEvent reaches the destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
