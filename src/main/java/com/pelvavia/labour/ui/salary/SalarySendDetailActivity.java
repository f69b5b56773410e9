/*
 * Lists the members of one project who can be paid and sends one amount to several of them at
 * once. The project comes from the launching intent. The presenter loads one of two member lists,
 * chosen by the two tab buttons, and returns the rows through sendSalaryListResult. That method
 * appends them to mList, which the adapter shows. The title-bar icon and the cancel button switch
 * multi-select on and off. In multi-select, tapping a row's checkbox toggles its member id in
 * mIds, and the send button opens an amount dialog that passes mIds and the amount to the
 * presenter. A SalarySendEvent, a pull-to-refresh or a tab switch clears the list and reloads
 * whichever tab is current.
 */
package com.pelvavia.labour.ui.salary;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.ScreenUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.EnterpriseExchangeEvent;
import com.pelvavia.labour.event.SalarySendEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendInfo;
import com.pelvavia.labour.module.SalarySendMember;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.dialog.UpdateRemindDialog;
import com.pelvavia.labour.ui.salary.adapter.RVSalarySendDetailAdapter;
import com.pelvavia.labour.ui.salary.constract.SalarySendDetailContract;
import com.pelvavia.labour.ui.salary.presenter.SalarySendDetailPresenter;
import com.pelvavia.labour.utils.UpdateProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工资单列表
 */
@Route(path = "/ui/subject/activity/SalarySendDetailActivity")
public class SalarySendDetailActivity extends BaseTitleBarActivity<SalarySendDetailPresenter>
        implements SalarySendDetailContract.View {

    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_work_labour)
    TextView tvWorkLabour;
    @BindView(R.id.tv_leave_labour)
    TextView tvLeaveLabour;
    @BindView(R.id.rl_worker_hours)
    RelativeLayout rlWorkerHours;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_more_check)
    LinearLayout llMoreCheck;

    /**
     * Read from the intent's bundle in initView. Every load and send uses its id, so the intent
     * must carry a bundle under "bundle" with a Project under "project".
     */
    private Project mProject;
    private RVSalarySendDetailAdapter mRvBuildAdapter;
    private boolean isMoreChecker = false;
    private int page;
    private PopupWindow popupWindow;
    /**
     * The cstId values ticked for the batch send. The field is final and only changed in place,
     * and the same list is handed to the adapter through setCheckedIds.
     */
    private final List<Long> mIds = new ArrayList<>();
    /**
     * Rows shown by the adapter, passed to it at construction. Results are appended, so each
     * reload clears it first.
     */
    private final List<SalarySendMember> mList = new ArrayList<>();
    private SalarySendInfo mSendInfo;
    /**
     * Tracks which tab is current so refreshes and SalarySendEvent reloads request the matching
     * list. It starts true, matching the list that initData loads.
     */
    private boolean isWorker = true;
    private String mCurrentSendAmt;

    @Override
    protected BasePresenter createPresenter() {
        return new SalarySendDetailPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_send_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so that sendSuccessEvent receives events
        // only while the activity exists.
        EventBus.getDefault().register(this);
        setTitle(getResources().getString(R.string.salary_send));
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mProject = (Project) bundle.getSerializable("project");
        initRecyclerView();
        rlNoMoreDate.setVisibility(View.GONE);
        tvRemind.setText(getString(R.string.current_not_no_content));
        // The title bar's right icon switches multi-select (batch send) on and off.
        mIvRight.setImageResource(R.mipmap.icon_salary_checked);
        mIvRight.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        mRvBuildAdapter = new RVSalarySendDetailAdapter(R.layout.pro_salary_send_detail_layout, mList);
        // Gives the adapter the same mIds instance the click handler edits, so a toggle needs only
        // notifyItemChanged.
        mRvBuildAdapter.setCheckedIds(mIds);
        recyclerview.setAdapter(mRvBuildAdapter);
    }

    /**
     * Called from both the title-bar icon and the cancel button, so the two act as one toggle.
     * notifyDataSetChanged redraws every row because each row's checkbox display depends on the
     * mode.
     */
    private void updateMoreView() {
        isMoreChecker = !isMoreChecker;
        mRvBuildAdapter.setIsMoreCheck(isMoreChecker);
        if (isMoreChecker) {
            llMoreCheck.setVisibility(View.VISIBLE);
        } else {
            llMoreCheck.setVisibility(View.GONE);
        }
        mRvBuildAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        showLoading();
        presenter.sendSalaryList(mProject.getId());
        searchRoleUpdate();
    }

    /**
     * Sets a listener on the shared UpdateProjectUtils instance, then starts the check with
     * deviceProjectRole. When the listener fires with a type, a reminder dialog is shown. Its item
     * action closes this screen and posts EnterpriseExchangeEvent.
     */
    private void searchRoleUpdate() {
        UpdateProjectUtils.getInstance().setUpdateListener(type -> {
            UpdateRemindDialog.instance().setType(type).setOnItemListener(() -> {
                finish();
                EventBus.getDefault().post(new EnterpriseExchangeEvent());
            }).show(getSupportFragmentManager(), "");
        }).deviceProjectRole();
    }

    @Override
    public void sendSalaryResult() {
        // Only hides loading and shows a toast. The list is reloaded by a refresh, a tab switch or
        // a SalarySendEvent, not here.
        hideLoading();
        showToast(getString(R.string.salary_send_success));
    }

    @Override
    public void sendSalaryListResult(List<SalarySendMember> sendMembers) {
        hideLoading();
        if (sendMembers.size() > 0) {
            // Walks backwards so a removal never shifts a row that is still to be checked. For [A,
            // B, C] with only B matching, i=2 keeps C, i=1 removes B and i=0 keeps A, leaving [A,
            // C].
            for (int i = sendMembers.size() - 1; i >= 0; i--) {
                // Rows whose project role equals the fixed code PJ85002 are dropped. This also
                // edits the list the presenter passed in.
                if (sendMembers.get(i).getPrjRole().equals("PJ85002")) {
                    sendMembers.remove(i);
                }
            }
        }
        if (sendMembers.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            mList.addAll(sendMembers);
            mRvBuildAdapter.setNewData(mList);
            // The whole list arrives in one response, so the adapter is told at once that nothing
            // more will load.
            mRvBuildAdapter.loadMoreEnd();
        } else {
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }
        // Stops the pull-to-refresh spinner whether or not any rows came back.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Clears both the loading view and the refresh spinner so a failed load leaves no
        // indicator running.
        hideLoading();
        showToast(errorCode.getMessage());
        swipeLayout.setRefreshing(false);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mRvBuildAdapter.setOnLoadMoreListener(() -> {

        }, recyclerview);

        mRvBuildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cv_layout) {
                ARouterUtils.startSalarySendManagerActivity(mList.get(position), false);
            } else if (view.getId() == R.id.iv_all_check) {
                // Ticks or unticks the member for the batch send.
                Long cstId = mList.get(position).getCstId();
                // List<Long>.remove with a Long argument calls remove(Object), not remove(int
                // index), and returns true only if the id was present. Tapping the same member
                // twice therefore adds the id and then removes it.
                if (!mIds.remove(cstId)) {
                    mIds.add(cstId);
                }
                adapter.notifyItemChanged(position);
            }
        });

        swipeLayout.setOnRefreshListener(() -> {
            // Clears rows before reloading because sendSalaryListResult appends. The selection in
            // mIds is left as it is.
            page = 0;
            mList.clear();
            mRvBuildAdapter.setNewData(mList);
            if (isWorker) {
                presenter.sendSalaryList(mProject.getId());
            } else {
                presenter.sendSalaryNotBelongList(mProject.getId());
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_leave_labour, R.id.tv_work_labour, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                updateMoreView();
                break;
            case R.id.tv_send:
                showMoreDialog();
                break;
            case R.id.tv_leave_labour:
                updateNoteView(tvLeaveLabour);
                mList.clear();
                // A tab switch also clears the selection, because ids ticked in one list may not
                // appear in the other.
                mIds.clear();
                mRvBuildAdapter.setNewData(mList);
                presenter.sendSalaryNotBelongList(mProject.getId());
                isWorker = false;
                break;
            case R.id.tv_work_labour:
                updateNoteView(tvWorkLabour);
                mList.clear();
                mIds.clear();
                mRvBuildAdapter.setNewData(mList);
                presenter.sendSalaryList(mProject.getId());
                isWorker = true;
                break;
        }
    }

    /**
     * Only a two-state toggle: the tab passed in gets the selected colour and background, and the
     * other tab gets the unselected style. Any other view is ignored.
     */
    protected void updateNoteView(TextView textView) {
        if (textView == tvLeaveLabour) {
            tvLeaveLabour.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvLeaveLabour.setBackground(getDrawable(R.drawable.shape_half_hours_selected_bg));
            tvWorkLabour.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvWorkLabour.setBackground(getDrawable(R.drawable.shape_one_hours_unselect_bg));
        } else if (textView == tvWorkLabour) {
            tvWorkLabour.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvWorkLabour.setBackground(getDrawable(R.drawable.shape_one_hours_selected_bg));
            tvLeaveLabour.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            tvLeaveLabour.setBackground(getDrawable(R.drawable.shape_half_hours_unselect_bg));
        }
    }

    @Override
    protected void onRightIVClick(View view) {
        updateMoreView();
    }

    private void showMoreDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.salary_send_dialog_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(contentView).show();
        dialog.getWindow().setLayout(ScreenUtil.getDisplayWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rlWorkerMessage = contentView.findViewById(R.id.rl_worker_message);
        TextView etMoney = contentView.findViewById(R.id.et_money);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        rlWorkerMessage.setVisibility(View.GONE);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        // Empty and non-numeric input both show the cannot-be-empty toast and keep the dialog
        // open. An amount that NumberUtils.devideBig flags against 10000000 shows the too-big
        // toast and also keeps the dialog open. Otherwise the dialog closes first. Then an amount
        // of 0 or less, such as "0", only shows the cannot-be-zero toast, and a positive amount is
        // sent.
        tvSure.setOnClickListener(v -> {
            String amt = etMoney.getText().toString().trim();
            if (!TextUtils.isEmpty(amt)) {
                if (NumberUtils.isNumeric(amt)) {
                    if (NumberUtils.devideBig(amt, 10000000)) {
                        showToast(getString(R.string.money_is_too_big_more_times));
                        return;
                    }
                    dialog.dismiss();
                    if (Double.valueOf(amt) > 0) {
                        mCurrentSendAmt = amt;
                        sendListSalary(mIds, amt);
                    } else {
                        showToast(getString(R.string.money_cant_be_zero));
                    }
                } else {
                    showToast(getString(R.string.money_cant_null));
                }
            } else {
                showToast(getString(R.string.money_cant_null));
            }
        });
    }

    private void sendListSalary(List<Long> ids, String sendAmt) {
        showLoading();
        mCurrentSendAmt = sendAmt;
        // Passes null as the first argument, the project id, the ticked ids, a fixed remark and
        // the amount converted to a double.
        presenter.sendListSalary(null, mProject.getId(), ids, "发放备注", Double.valueOf(sendAmt));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSuccessEvent(SalarySendEvent salarySendEvent) {
        // Runs on the main thread because of ThreadMode.MAIN. It reloads the current tab from an
        // empty list but keeps mIds.
        mList.clear();
        mRvBuildAdapter.setNewData(mList);
        if (isWorker) {
            presenter.sendSalaryList(mProject.getId());
        } else {
            presenter.sendSalaryNotBelongList(mProject.getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
