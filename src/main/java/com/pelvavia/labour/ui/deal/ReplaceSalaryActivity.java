/*
 * Shows one worker's unconfirmed salary records for a project, with their total unconfirmed
 * amount, and lets the user edit, remind or confirm single records, or confirm them all after a
 * code dialog. The project and the worker's SalaryAllDeal come from the intent in initView.
 * initData fills the header and asks the presenter for the total and the first page of records.
 * The presenter answers through searchAllUnSureAmt and searchSalaryAppeal. Every full reload
 * (refresh, confirm, remind, SalaryReverseEvent) resets the page to 0, clears the shared list and
 * requests again, while load-more only appends.
 */
package com.pelvavia.labour.ui.deal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.SalaryReverseEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalaryAllDeal;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.UnSureAmtInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.adapter.RVNoteUnSalaryAdapter;
import com.pelvavia.labour.ui.deal.contract.ReplaceSalaryContract;
import com.pelvavia.labour.ui.deal.dialog.NoteSendCodeDialog;
import com.pelvavia.labour.ui.deal.presenter.ReplaceSalaryPresenter;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;
import com.pelvavia.labour.ui.task.dialog.MessageSureDialog;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/deal/ReplaceSalaryActivity")
public class ReplaceSalaryActivity extends BaseTitleBarActivity<ReplaceSalaryPresenter> implements ReplaceSalaryContract.View {
    /**
     * Passed to MessageSureDialog as its type, along with the worker's phone, project id and user
     * id, when confirming all records.
     */
    private static final String SALARYTYPE = "PB12004";
    /**
     * The adapter gets this same list when it is built and on each setNewData call. Reloads clear
     * it and pages append to it, so item positions in the click handlers index straight into it.
     */
    private final List<SalarySendHistoryInfo> mSendHistoryInfos = new ArrayList<>();
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_member_msg)
    LinearLayout llMemberMsg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.rl_note_choose_worker)
    RelativeLayout rlNoteChooseWorker;
    @BindView(R.id.tv_salary_worker_number)
    TextView tvSalaryWorkerNumber;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_send)
    CardView rlSend;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    /**
     * Zero-based index of the last page requested from searchSalaryAppeal. Load-more raises it,
     * full reloads set it to 0, and a failed load-more lowers it back.
     */
    private int page;
    private Project mProject;
    /**
     * Supplies the worker's user id and phone number for every presenter request and for the
     * confirm dialog.
     */
    private SalaryAllDeal mDetail;
    private RVNoteUnSalaryAdapter mRvNoteUnSalaryAdapter;

    @Override
    protected ReplaceSalaryPresenter createPresenter() {
        return new ReplaceSalaryPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_replace_salary;
    }

    @Override
    protected void initView() {
        super.initView();
        // Views must be bound before any field below is touched. The EventBus registration here is
        // undone in onDestroy.
        ButterKnife.bind(this, this);
        EventBus.getDefault().register(this);
        setTitle("工资账单确认");
        // Both extras are cast without checks. mProject is dereferenced on the next lines and
        // mDetail by every later request, so both must be present.
        mProject = (Project) getIntent().getSerializableExtra("project");
        mDetail = (SalaryAllDeal) getIntent().getSerializableExtra("note_history_info");
        tvProjectName.setText(mProject.getPrjNm());
        mRvNoteUnSalaryAdapter = new RVNoteUnSalaryAdapter(R.layout.salary_unsure_layout, mSendHistoryInfos);
        recyclerview.setAdapter(mRvNoteUnSalaryAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        super.initData();
        updateChCheck(mDetail);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh empties the list before requesting page 0, so stale rows never mix with
        // fresh ones.
        swipeLayout.setOnRefreshListener(() -> {
            page = 0;
            mSendHistoryInfos.clear();
            mRvNoteUnSalaryAdapter.setNewData(mSendHistoryInfos);
            // The total and the first page are fetched as two independent requests. Each one
            // updates its own view when it returns.
            presenter.allUnSureSalary(mProject.getId(), mDetail.getUserId());
            presenter.searchSalaryAppeal(mProject.getId(), mDetail.getUserId(), page);
        });
        mRvNoteUnSalaryAdapter.setOnLoadMoreListener(() -> {
            // After page 0 has loaded, this asks for page 1. If that request fails, onErrorCode
            // moves the index back to 0, so the next load-more asks for page 1 again.
            page = page + 1;
            presenter.searchSalaryAppeal(mProject.getId(), mDetail.getUserId(), page);
        }, recyclerview);
        mRvNoteUnSalaryAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.iv_image:
                    // The full image URL is the avatar base URL followed by the record's relative
                    // path.
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mSendHistoryInfos.get(i).getRelPath(), AvatarActivity.URI_HTTP);
                    break;
                case R.id.ll_edit:
                    // Projects whose role is PJ85002 may not edit records. The same check guards
                    // the remind button below.
                    if ("PJ85002".equals(mProject.getPrjRole())) {
                        showToast(getString(R.string.have_not_permission_to_manager));
                        return;
                    }
                    ARouterUtils.startSalaryReverseActivity(mSendHistoryInfos.get(i), mProject);
                    break;
                case R.id.tv_project_remind:
                    if ("PJ85002".equals(mProject.getPrjRole())) {
                        showToast(getString(R.string.have_not_permission_to_manager));
                        return;
                    }
                    // AC05041 records are reopened for editing; own records are confirmed, others get a reminder
                    if (mSendHistoryInfos.get(i).getDfrSts().equals("AC05041")) {
                        ARouterUtils.startSalaryReverseActivity(mSendHistoryInfos.get(i), mProject);
                    } else {
                        // A record whose customer id matches the current user is confirmed at
                        // once, using its id and actual pay amount, instead of sending a reminder.
                        if (mSendHistoryInfos.get(i).getCstId() == UserUtils.getCstId()) {
                            presenter.salarySure(mProject.getId(), UserUtils.getCstId(), mSendHistoryInfos.get(i).getId(), mSendHistoryInfos.get(i).getPayAmtAct());
                            return;
                        }
                        // A reminder is sent only when isMsg is 0; otherwise only a toast is
                        // shown. The message starts with the enterprise name and a colon when that
                        // name is non-empty; if it is empty, the message starts with the project
                        // name.
                        if (mSendHistoryInfos.get(i).getIsMsg() == 0) {
                            Enterprise ep = CurrentProjectUtils.getEPProject();
                            presenter.remindMessage(
                                    "MG01005",
                                    0,
                                    mSendHistoryInfos.get(i).getId(),
                                    mSendHistoryInfos.get(i).getUserId(),
                                    mProject.getId(),
                                    "工资记录",
                                    ((TextUtils.isEmpty(ep.getOrgNmCns()) ? "" : ep.getOrgNmCns() + ":") + mProject.getPrjNm() + "：您有一条工资发放记录待处理"));
                        } else {
                            showToast("已提醒");
                        }

                    }

                    break;
            }
        });
    }

    /**
     * Fills the avatar, name and phone from the given detail, then requests the unconfirmed total
     * and the first page of records. initData calls it with mDetail.
     */
    public void updateChCheck(SalaryAllDeal detail) {
        tvName.setText(detail.getName());
        tvPhone.setText(detail.getMphNo());
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + detail.getImageUrl(),
                this, ivAvatar, R.mipmap.icon_default_head);

        presenter.allUnSureSalary(mProject.getId(), detail.getUserId());
        // Requests page 0 directly. The page field is not reset here; it starts at 0.
        presenter.searchSalaryAppeal(mProject.getId(), mDetail.getUserId(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReverse(SalaryReverseEvent event) {
        mSendHistoryInfos.clear();
        mRvNoteUnSalaryAdapter.setNewData(mSendHistoryInfos);
        page = 0;
        presenter.allUnSureSalary(mProject.getId(), mDetail.getUserId());
        presenter.searchSalaryAppeal(mProject.getId(), mDetail.getUserId(), 0);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        hideLoading();
        showToast(errorCode.getMessage());
        swipeLayout.setRefreshing(false);
        // The page index is rolled back only when a load-more was pending. For example, a failed
        // request for page 2 leaves page at 1, so a retry asks for 2 again. The page > 0 check
        // keeps the index from going negative.
        if (mRvNoteUnSalaryAdapter.isLoading()) {
            if (page > 0) page--;
            mRvNoteUnSalaryAdapter.loadMoreFail();
        }
    }

    @Override
    @OnClick({R.id.tv_introduce, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // The dialog opens only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    MessageSureDialog.instance().setData(mDetail.getMphNo(), SALARYTYPE, mProject.getId(), mDetail.getUserId()).setOnItemListener(s -> {
                        showLoading();
                        // The value entered in the dialog is sent as the code, together with the
                        // SALARY type, the phone, the project and the user, to confirm all
                        // records.
                        presenter.sureNoteSalary(NoteSendCodeDialog.SALARY, s, mDetail.getMphNo(), mProject.getId(), mDetail.getUserId());
                    }).show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.tv_introduce:
                // Opens the HTML page for the SURERULE agreement value.
                ARouterUtils.startHtmlActivity(AggrementEnum.SURERULE.getValue());
                break;

        }
    }

    @Override
    public void verify() {
        // Only hides the loading indicator; the list is not reloaded here.
        hideLoading();
    }

    @Override
    public void remindResult() {
        hideLoading();
        // Reloads only the record list from page 0; the unconfirmed total is not requested again.
        page = 0;
        mSendHistoryInfos.clear();
        mRvNoteUnSalaryAdapter.setNewData(mSendHistoryInfos);
        showLoading();
        presenter.searchSalaryAppeal(mProject.getId(), mDetail.getUserId(), page);
    }

    @Override
    public void sureSalary() {
        hideLoading();
        // Reloads both the total and the first page, so that confirmed records drop out of the
        // list.
        page = 0;
        mSendHistoryInfos.clear();
        mRvNoteUnSalaryAdapter.setNewData(mSendHistoryInfos);
        showLoading();
        presenter.allUnSureSalary(mProject.getId(), mDetail.getUserId());
        presenter.searchSalaryAppeal(mProject.getId(), mDetail.getUserId(), page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells SalaryReverseEvent subscribers to reload when this screen closes, then removes
        // this screen's subscription.
        EventBus.getDefault().post(new SalaryReverseEvent());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void searchSalaryAppeal(List<SalarySendHistoryInfo> noteHistoryDetails) {
        hideLoading();
        // A non-empty page is appended and the list is shown again with the send card visible. An
        // empty page 0 shows the empty view and hides the send card. An empty later page, such as
        // page 3, leaves the rows in place. In both empty cases, load-more is marked as ended.
        if (noteHistoryDetails.size() > 0) {
            mSendHistoryInfos.addAll(noteHistoryDetails);
            mRvNoteUnSalaryAdapter.setNewData(mSendHistoryInfos);
            rlNoMoreDate.setVisibility(View.GONE);
            rlSend.setVisibility(View.VISIBLE);
            mRvNoteUnSalaryAdapter.loadMoreComplete();
        } else {
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
                rlSend.setVisibility(View.GONE);
            }
            mRvNoteUnSalaryAdapter.loadMoreComplete();
            mRvNoteUnSalaryAdapter.loadMoreEnd();
        }
        // Ends any pull-to-refresh spinner, whichever request path led here.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void searchAllUnSureAmt(UnSureAmtInfo allUnSureNote) {
        // NumberUtils.format2 formats the unconfirmed amount for display.
        tvSalaryWorkerNumber.setText(NumberUtils.format2(allUnSureNote.getAmt()));
    }

    @Override
    public void getProjectWorker(List<Member> members) {

    }

    @Override
    public void sureResult() {
        // After the toast, clears the list and reloads the total and page 0, the same full reload
        // that sureSalary does.
        hideLoading();
        showToast("确认成功");
        mSendHistoryInfos.clear();
        mRvNoteUnSalaryAdapter.setNewData(mSendHistoryInfos);
        page = 0;
        presenter.allUnSureSalary(mProject.getId(), mDetail.getUserId());
        presenter.searchSalaryAppeal(mProject.getId(), mDetail.getUserId(), page);
    }
}
