/*
 * Shows one worker's unconfirmed work records and unconfirmed amount for a project, and lets the
 * user confirm, remind or correct them. The project and the worker summary arrive as serialized
 * intent extras, which initView reads; initData fills the header and asks the presenter for the
 * amount and the first page of records. Pages build up in noteHistoryDetails, the list the adapter
 * displays. Refresh, confirm, remind and a NoteReverseEvent each clear that list, reset page to 0
 * and request again. The activity registers on EventBus in initView and unregisters in onDestroy.
 */
package com.pelvavia.labour.ui.deal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.pelvavia.labour.event.NoteReverseEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.NoteAllDeal;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UnSureAmtInfo;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.adapter.RVNoteUnSureAdapter;
import com.pelvavia.labour.ui.deal.contract.ReplaceNoteContract;
import com.pelvavia.labour.ui.deal.dialog.NoteSendCodeDialog;
import com.pelvavia.labour.ui.deal.presenter.ReplaceNotePresenter;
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

/**
 * ARouter path used by other screens to open this activity.
 */
@Route(path = "/ui/deal/ReplaceNoteActivity")
public class ReplaceNoteActivity extends BaseTitleBarActivity<ReplaceNotePresenter> implements ReplaceNoteContract.View {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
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
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_salary_worker_number)
    TextView tvSalaryWorkerNumber;
    @BindView(R.id.tv_choose_number)
    TextView tvChooseNumber;
    @BindView(R.id.rl_note_choose_worker)
    RelativeLayout rlNoteChooseWorker;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private RVNoteUnSureAdapter mAdapter;
    /**
     * Zero-based page index sent to searchNoteAppeal; it is set to 0 whenever the list is rebuilt
     * and raised by one per load-more.
     */
    private int page;
    private Project mProject;
    private NoteAllDeal mDetail;
    /**
     * Shared backing list: the adapter is built on it and every setNewData call passes it again,
     * so clearing or appending here changes what the adapter shows.
     */
    List<NoteHistoryDetail> noteHistoryDetails = new ArrayList<>();

    /**
     * Passed as the type argument to MessageSureDialog when the send button is tapped.
     */
    private static final String NOTETYPE = "PB12003";

    @Override
    protected ReplaceNotePresenter createPresenter() {
        return new ReplaceNotePresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_replace_note;
    }

    @Override
    protected void initView() {
        super.initView();
        // Views must be bound before the lines below touch tvProjectName and recyclerview, or
        // those fields are still null.
        ButterKnife.bind(this, this);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        setTitle("\u8bb0\u5de5\u8d26\u5355\u786e\u8ba4");
        // Neither extra is null-checked, and nearly every request below reads mProject and
        // mDetail, so the caller must supply both.
        mProject = (Project) getIntent().getSerializableExtra("project");
        mDetail = (NoteAllDeal) getIntent().getSerializableExtra("note_history_info");
        tvProjectName.setText(mProject.getPrjNm());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RVNoteUnSureAdapter(R.layout.note_unsure_layout, noteHistoryDetails);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first requests go out with page at its default of 0.
        updateChCheck(mDetail);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh resets page before clearing, so the request below asks for the first
        // page and reloads the amount as well.
        swipeLayout.setOnRefreshListener(() -> {
            page = 0;
            noteHistoryDetails.clear();
            mAdapter.setNewData(noteHistoryDetails);
            presenter.allUnSureNote(mProject.getId(), mDetail.getUserId());
            presenter.searchNoteAppeal(mProject.getId(), mDetail.getUserId(), page);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is incremented before the request. A failed request is rolled back in
            // onErrorCode, so the next load-more asks for that page again.
            page++;
            presenter.searchNoteAppeal(mProject.getId(), mDetail.getUserId(), page);
        }, recyclerview);

        // The position i indexes noteHistoryDetails directly, which matches the rows because the
        // adapter was built on that same list.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.tv_project_remind:
                    // For a project whose role code is "PJ85002", a permission toast is shown and
                    // nothing else happens.
                    if ("PJ85002".equals(mProject.getPrjRole())) {
                        showToast(getString(R.string.have_not_permission_to_manager));
                        return;
                    }
                    // Only records with status "PJ80002" take this branch. If the record's cstId
                    // equals the logged-in user's, it is confirmed at once; if not and isMsg is 0,
                    // a reminder is sent; otherwise a toast is shown. Records with any other
                    // status, or no status, open the reverse screen instead.
                    if (!TextUtils.isEmpty(noteHistoryDetails.get(i).getCnfmSts()) && noteHistoryDetails.get(i).getCnfmSts().equals("PJ80002")) {
                        if (noteHistoryDetails.get(i).getCstId() == UserUtils.getCstId()) {
                            showLoading();
                            presenter.sureNoteDate(noteHistoryDetails.get(i).getId());
                        } else if (noteHistoryDetails.get(i).getIsMsg() == 0) {
                            showLoading();
                            Enterprise epProject = CurrentProjectUtils.getEPProject();
                            // The message text is the organisation name plus a colon, when that
                            // name is non-empty, then the project name, then fixed text. For org
                            // "A" and project "P" it starts "A:P"; with an empty org name it
                            // starts "P".
                            presenter.remindMessage("MG01003", 0, noteHistoryDetails.get(i).getId(),
                                    noteHistoryDetails.get(i).getUserId(), mProject.getId(), "\u8bb0\u5de5\u8bb0\u5f55"
                                    , (!TextUtils.isEmpty(epProject.getOrgNmCns()) ?
                                            epProject.getOrgNmCns() + ":" : "") + mProject.getPrjNm() + "\u60a8\u6709\u4e00\u6761\u8bb0\u5de5\u8bb0\u5f55\u5f85\u5904\u7406");
                        } else {
                            showSelfToast("\u5df2\u63d0\u9192");
                        }
                    } else {
                        ARouterUtils.startNoteReverseActivity(noteHistoryDetails.get(i), mProject);
                    }
                    break;
                case R.id.ll_edit:
                    if ("PJ85002".equals(mProject.getPrjRole())) {
                        showToast(getString(R.string.have_not_permission_to_manager));
                        return;
                    }
                    ARouterUtils.startNoteReverseActivity(noteHistoryDetails.get(i), mProject);
                    break;
                case R.id.iv_image_1:
                    // Each of the four image taps opens entry 0 to 3 of relPathList, prefixed with
                    // the avatar base URL, so the record must have at least that many paths.
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl()
                            + noteHistoryDetails.get(i).getRelPathList().get(0), AvatarActivity.URI_HTTP);
                    break;
                case R.id.iv_image_2:
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl()
                            + noteHistoryDetails.get(i).getRelPathList().get(1), AvatarActivity.URI_HTTP);
                    break;
                case R.id.iv_image_3:
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl()
                            + noteHistoryDetails.get(i).getRelPathList().get(2), AvatarActivity.URI_HTTP);
                    break;
                case R.id.iv_image_4:
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl()
                            + noteHistoryDetails.get(i).getRelPathList().get(3), AvatarActivity.URI_HTTP);
                    break;
                default:
                    break;
            }
        });


    }


    /**
     * Fills the header with name, phone and a circular avatar that falls back to the default head
     * icon, then requests the unconfirmed amount and the current page. The page request reads the
     * user id from mDetail rather than from the argument.
     */
    public void updateChCheck(NoteAllDeal detail) {
        tvName.setText(detail.getName());
        tvPhone.setText(detail.getMphNo());
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + detail.getImageUrl(), this, ivAvatar, R.mipmap.icon_default_head);
        presenter.allUnSureNote(mProject.getId(), detail.getUserId());
        presenter.searchNoteAppeal(mProject.getId(), mDetail.getUserId(), page);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        hideLoading();
        showToast(errorCode.getMessage());
        swipeLayout.setRefreshing(false);
        if (mAdapter.isLoading()) {
            if (page > 0) page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    @OnClick({R.id.tv_introduce, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_introduce:
                ARouterUtils.startHtmlActivity(AggrementEnum.SURERULE.getValue());
                break;
            case R.id.tv_send:
                // The send action runs only when ClickUtil.isFastClick() returns true; otherwise
                // the tap is ignored.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // The dialog gets the worker's phone, NOTETYPE, project and user. The string its
                // listener hands back goes to sureNoteSalary with NoteSendCodeDialog.NOTE. The
                // loading indicator stays up until sureResult or onErrorCode hides it.
                MessageSureDialog.instance().setData(mDetail.getMphNo(), NOTETYPE, mProject.getId(), mDetail.getUserId()).
                        setOnItemListener(s -> {
                            showLoading();
                            presenter.sureNoteSalary(NoteSendCodeDialog.NOTE, s, mDetail.getMphNo(), mProject.getId(), mDetail.getUserId());
                        }
                ).show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void searchNoteAppeal(List<NoteHistoryDetail> noteHistoryDetails) {
        hideLoading();
        if (noteHistoryDetails.size() > 0) {
            this.noteHistoryDetails.addAll(noteHistoryDetails);
            mAdapter.setNewData(this.noteHistoryDetails);
            rlNoMoreDate.setVisibility(View.GONE);
            mAdapter.loadMoreComplete();
        } else {
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
        swipeLayout.setRefreshing(false);

    }

    @Override
    public void searchAllUnSureAmt(UnSureAmtInfo sureAmtInfo) {
        // The amount is formatted with NumberUtils.format2 before display.
        tvSalaryWorkerNumber.setText(NumberUtils.format2(sureAmtInfo.getAmt()));
    }

    @Override
    public void sureResult() {
        hideLoading();
        showToast("\u786e\u8ba4\u8bb0\u5de5\u8d26\u5355\u6210\u529f");
        noteHistoryDetails.clear();
        mAdapter.setNewData(noteHistoryDetails);
        page = 0;
        presenter.allUnSureNote(mProject.getId(), mDetail.getUserId());
        presenter.searchNoteAppeal(mProject.getId(), mDetail.getUserId(), page);
    }

    @Override
    public void verify() {
        hideLoading();
    }

    @Override
    public void remindResult(BaseData baseData) {
        // Unlike the other reload paths, this one reloads only the record list and leaves the
        // amount untouched. The loading indicator is shown again until searchNoteAppeal or
        // onErrorCode hides it.
        hideLoading();
        noteHistoryDetails.clear();
        mAdapter.setNewData(noteHistoryDetails);
        showLoading();
        page = 0;
        presenter.searchNoteAppeal(mProject.getId(), mDetail.getUserId(), page);
    }



    /**
     * Delivered on the main thread because it touches the adapter. It rebuilds the list and the
     * amount whenever a NoteReverseEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReverse(NoteReverseEvent event) {
        noteHistoryDetails.clear();
        mAdapter.setNewData(noteHistoryDetails);
        page = 0;
        presenter.allUnSureNote(mProject.getId(), mDetail.getUserId());
        presenter.searchNoteAppeal(mProject.getId(), mDetail.getUserId(), page);
    }

    @Override
    public void sureNoteDate(BaseData baseData) {
        // Loading is hidden and then shown again, so the indicator stays up through the reload
        // until searchNoteAppeal or onErrorCode hides it.
        hideLoading();
        showToast("\u786e\u8ba4\u8bb0\u5de5\u6210\u529f");
        showLoading();
        noteHistoryDetails.clear();
        mAdapter.setNewData(noteHistoryDetails);
        page = 0;
        presenter.allUnSureNote(mProject.getId(), mDetail.getUserId());
        presenter.searchNoteAppeal(mProject.getId(), mDetail.getUserId(), page);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A NoteReverseEvent is posted while this activity is still registered, so subscribers
        // receive it before the unregister call.
        EventBus.getDefault().post(new NoteReverseEvent());
        EventBus.getDefault().unregister(this);

    }
}
