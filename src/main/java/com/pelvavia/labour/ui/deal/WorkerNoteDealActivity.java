/*
 * Shows a project's work-record statistics and a paged list of record appeals, and lets the user
 * handle one appeal, confirm a record, remind someone, or confirm all records. initView reads the
 * Project extra and wires the adapter over mList. initData starts two presenter requests, and the
 * presenter answers through statisticNoteAll, searchNoteAppeal, sureNoteDate, sureAllNote,
 * remindResult or onErrorCode. Each successful confirm or remind, and each
 * NoteQuestionUpdateEvent, resets page to 0, clears mList and reloads the list, and most of these
 * paths also reload the statistics. The page counter and mList are shared between load-more, the
 * refresh paths and error handling.
 */
package com.pelvavia.labour.ui.deal;

import android.text.Html;
import android.text.TextUtils;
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
import com.pelvavia.labour.event.NoteQuestionUpdateEvent;
import com.pelvavia.labour.event.SureNoteEvent;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.contract.WorkerNoteDealContract;
import com.pelvavia.labour.ui.deal.presenter.WorkerNoteDealPresenter;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.task.adapter.RVWorkerNoteDealAdapter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Description: 记工处理列表</p >
 */
@Route(path = "/ui/deal/WorkerNoteDealActivity")
public class WorkerNoteDealActivity extends BaseTitleBarActivity<WorkerNoteDealPresenter>
        implements WorkerNoteDealContract.View {

    @BindView(R.id.iv_note_statistic)
    ImageView ivNoteStatistic;
    @BindView(R.id.rl_note_statistic)
    RelativeLayout rlNoteStatistic;
    @BindView(R.id.arc_pro)
    ArcProView arcPro;
    @BindView(R.id.tv_note_all_amt)
    TextView tvNoteAllAmt;
    @BindView(R.id.rl_note_pro)
    RelativeLayout rlNotePro;
    @BindView(R.id.tv_sure_note_amt)
    TextView tvSureNoteAmt;
    @BindView(R.id.tv_note_worker_number)
    TextView tvNoteWorkerNumber;
    @BindView(R.id.tv_not_sure_note_amt)
    TextView tvNotSureNoteAmt;
    @BindView(R.id.tv_note_not_sure_amt_title)
    TextView tvNoteNotSureAmtTitle;
    @BindView(R.id.tv_unsure_note_all)
    TextView tvUnsureNoteAll;
    @BindView(R.id.tv_note_detail)
    TextView tvNoteDetail;
    @BindView(R.id.v_more_line)
    View vMoreLine;
    @BindView(R.id.recyclerview)
    NoScrollRecyclerView recyclerview;
    @BindView(R.id.tv_note_sure_all)
    TextView tvNoteSureAll;
    /**
     * Read from the "project" intent extra in initView; initData and the handlers dereference it,
     * so the screen depends on that extra being set.
     */
    private Project mProject;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Zero-based page index sent with each appeal request: it starts at 0 by Java default,
     * load-more increments it, refresh paths reset it to 0, and a failed load-more steps it back.
     */
    private int  page;
    private RVWorkerNoteDealAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter and to setNewData, so it is appended to and
     * cleared in place rather than replaced; item click handlers index into it with the adapter
     * position.
     */
    private final List<NoteHistoryDetail> mList = new ArrayList<>();

    @Override
    protected WorkerNoteDealPresenter createPresenter() {
        return new WorkerNoteDealPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("记工处理");
        // Binding must happen before arcPro and recyclerview are used below, since those fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this, this);
        // Registered here and unregistered in onDestroy, so updateQuestData receives
        // NoteQuestionUpdateEvent only while the activity exists.
        EventBus.getDefault().register(this);
        mProject = (Project) getIntent().getSerializableExtra("project");
        arcPro.setProgressColorBackground(ContextCompat.getColor(this, R.color.color_black05));
        arcPro.setOutGradient(ContextCompat.getColor(this, R.color.color_2C65FB), ContextCompat.getColor(this, R.color.color_4B86FB), ContextCompat.getColor(this, R.color.color_2C65FB));
        mLinearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new RVWorkerNoteDealAdapter(R.layout.worker_note_all_deal_item, mList);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        showLoading();
        // Statistics are requested with the customer id and the appeal list with the user id; both
        // run under one loading indicator, which the first response to arrive hides.
        presenter.getNoteStatistic(mProject.getId(), UserUtils.getCstId());
        presenter.searchNoteAppeal(mProject.getId(), UserUtils.getUserId(),page);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is bumped before the request; if the request fails, onErrorCode undoes the
            // bump.
            page++;
            presenter.searchNoteAppeal(mProject.getId(), UserUtils.getUserId(),page);
        },recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Handlers run only when ClickUtil.isFastClick() returns true; otherwise the tap is
            // ignored.
            if (ClickUtil.isFastClick()) {
                switch (view.getId()) {
                    case R.id.rl_deal://处理
                        ARouterUtils.startNoteQuestionActivity(mList.get(i));
                        break;
                    case R.id.tv_project_rebuild: //提醒处理
                        // When the project status equals PJ41099, this button only shows the
                        // project_ending_can_not_manager toast and returns.
                        if (mProject.getPrjSts() != null && mProject.getPrjSts().equals("PJ41099")) {//项目已结束
                            showToast(getString(R.string.project_ending_can_not_manager));
                            return;
                        }
                        // A record whose confirm status is PJ80002 is confirmed directly; any
                        // other status, including an empty one, goes to the reminder branch.
                        if (!TextUtils.isEmpty(mList.get(i).getCnfmSts()) && mList.get(i).getCnfmSts().equals("PJ80002")) { //确认
                            showLoading();
                            presenter.sureNoteDate(mList.get(i).getId());
                        } else {
                            // A getIsMsg() value of 0 sends one reminder to the record's creator;
                            // any other value only shows a toast.
                            if (mList.get(i).getIsMsg()==0){
                                showLoading();
                                // The message body concatenates getOrgNmCns() of the current EP
                                // project, this project's name and a fixed notice; a successful
                                // send reloads the list through remindResult.
                                presenter.remindMessage( "MG01008", 0, mList.get(i).getId(),mList.get(i).getCreatedBy(),
                                        mProject.getId(), "记工申诉",CurrentProjectUtils.getEPProject().getOrgNmCns() + mProject.getPrjNm() + "：您有一条记工申诉待处理");
                            }else {
                                showToast("已提醒");
                            }
                        }
                        break;
                    // Each image slot maps to a fixed index in getRelPathList (slot 1 to index 0
                    // through slot 4 to index 3), prefixed with AppConstant.avatarUrl() and opened
                    // as an HTTP URI.
                    case R.id.iv_image_1:
                        ARouterUtils.startAvatarActivity(AppConstant.avatarUrl()+mList.get(i).getRelPathList().get(0), AvatarActivity.URI_HTTP);
                        break;
                    case R.id.iv_image_2:
                        ARouterUtils.startAvatarActivity(AppConstant.avatarUrl()+mList.get(i).getRelPathList().get(1), AvatarActivity.URI_HTTP);
                        break;
                    case R.id.iv_image_3:
                        ARouterUtils.startAvatarActivity(AppConstant.avatarUrl()+mList.get(i).getRelPathList().get(2), AvatarActivity.URI_HTTP);
                        break;
                    case R.id.iv_image_4:
                        ARouterUtils.startAvatarActivity(AppConstant.avatarUrl()+mList.get(i).getRelPathList().get(3), AvatarActivity.URI_HTTP);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.rl_note_statistic, R.id.tv_note_detail, R.id.tv_note_sure_all})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_note_statistic: //考勤统计
                ARouterUtils.startWorkerNoteSearchActivity(presenter.getMember());
                break;
            case R.id.tv_note_detail:
                // Reveals the appeal list: the toggle text hides itself, and the divider and
                // recycler view become visible.
                tvNoteDetail.setVisibility(View.GONE);
                vMoreLine.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_note_sure_all://全部确认
                if (ClickUtil.isFastClick()) {
                    // The request and the loading indicator start only inside the dialog's confirm
                    // callback, so dismissing the dialog sends nothing.
                    CommonSureDialog.instance().setContextText("是否一键确认全部记工？").setTitleText("确认记工").setOnItemListener(() -> {
                        showLoading();
                        presenter.sureAllNote(mProject.getId(), UserUtils.getUserId());
                    }).show(getSupportFragmentManager(), "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 考勤统计
     */
    @Override
    public void statisticNoteAll(SearchNoteStatisticInfo noteAllInfo) {
        hideLoading();
        // The arc shows the confirmed amount against the total amount; for example, 300 confirmed
        // out of 1200 recorded gives progress 300 with a maximum of 1200.
        arcPro.setProgress(noteAllInfo.getSureRcdWkAmt());
        arcPro.setMaxProgress(noteAllInfo.getRcdWkAmt());
        tvNoteWorkerNumber.setText(String.valueOf(noteAllInfo.getDayCount()));
        // Only the formatted number sits inside the bold coloured HTML tags; the 元 suffix is
        // appended outside them, and Html.fromHtml turns the markup into styled text.
        String sureNoteAmt = "<strong><font color='#D9000000'>" + NumberUtils.format2(noteAllInfo.getSureRcdWkAmt()) + "</font></strong>元";
        tvSureNoteAmt.setText(Html.fromHtml(sureNoteAmt));
        String notSureNoteAmt = "<strong><font color='#D9000000'>" + NumberUtils.format2(noteAllInfo.getUnSureRcdWkAmt()) + "</font></strong>元";
        tvNotSureNoteAmt.setText(Html.fromHtml(notSureNoteAmt));
        String allNoteAmt = "<font color='#D9000000'><strong>" + NumberUtils.format2(noteAllInfo.getRcdWkAmt()) + "</strong></font>" + "元";
        tvNoteAllAmt.setText(Html.fromHtml(allNoteAmt));
        // The unrecorded amount is set as plain formatted text, with no markup or suffix.
        tvUnsureNoteAll.setText(NumberUtils.format2(noteAllInfo.getUnRcdWkAmt()));
    }

    /**
     * 考勤申诉
     */
    @Override
    public void searchNoteAppeal(List<NoteHistoryDetail> noteHistoryDetails) {
        hideLoading();
        // A non-empty page is appended to mList, and the adapter is refreshed from that same list
        // before load-more is marked complete.
        if (noteHistoryDetails.size() > 0) {
            mList.addAll(noteHistoryDetails);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
        } else {
            // An empty page, including the first one, hides the divider and ends load-more so the
            // adapter stops requesting further pages.
            vMoreLine.setVisibility(View.GONE);
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
        // Runs after either branch: when nothing has been loaded at all, the list toggle, divider
        // and confirm-all button are hidden.
        if (mList.size() == 0) {
            tvNoteDetail.setVisibility(View.GONE);
            vMoreLine.setVisibility(View.GONE);
            tvNoteSureAll.setVisibility(View.GONE);
        }
    }

    /**
     * 确认记工返回
     */
    @Override
    public void sureNoteDate(BaseData data) {
        hideLoading();
        // A refresh restarts from page 0 on an emptied list, so the first response fills the list
        // afresh instead of appending to old rows.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        presenter.searchNoteAppeal(mProject.getId(), UserUtils.getUserId(),page);//再次请求数据
        // Confirming a record changes the totals, so the statistic reloads too; SureNoteEvent lets
        // other subscribers refresh.
        presenter.getNoteStatistic(mProject.getId(), UserUtils.getCstId());
        EventBus.getDefault().post(new SureNoteEvent());
    }

    /**
     * 确认全部记工
     */
    @Override
    public void sureAllNote() {
        hideLoading();
        // Same reset as sureNoteDate, but here the event is posted before the reloads are
        // requested.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);//清空列表
        EventBus.getDefault().post(new SureNoteEvent());
        presenter.getNoteStatistic(mProject.getId(), UserUtils.getCstId());//再次请求考勤数据
        presenter.searchNoteAppeal(mProject.getId(), UserUtils.getUserId(),page);//再次请求数据
    }

    /***
     * 提醒确认数据/onSuccess
     */
    @Override
    public void remindResult(BaseData s) {
        hideLoading();
        // Only the appeal list is reloaded here; the statistics are left as they are.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        presenter.searchNoteAppeal(mProject.getId(), UserUtils.getUserId(),page);//再次请求数据
    }

    //eventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateQuestData(NoteQuestionUpdateEvent event) {
        // The presenter check skips events that arrive before it exists; the reset matches the
        // other refresh paths and reloads both statistics and list.
        if (presenter != null) {
            page = 0;
            mList.clear();
            mAdapter.setNewData(mList);//清空列表
            presenter.getNoteStatistic(mProject.getId(), UserUtils.getCstId());
            presenter.searchNoteAppeal(mProject.getId(), UserUtils.getUserId(),page);//再次请求数据
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Any failed request clears the loading indicator; a failed load-more also steps page back
        // and marks the adapter's load-more as failed so it can be retried.
        hideLoading();
        if (mAdapter.isLoading()) {
            // For example, a failed request for page 3 sets page back to 2, so the next load-more
            // asks for page 3 again.
            page--;
            mAdapter.loadMoreFail();
        }
        showToast(errorCode.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getTitleContentView() {
        // Layout supplied to the title-bar base class; every id bound above must exist in it.
        return R.layout.activity_worker_note_deal;
    }
}
