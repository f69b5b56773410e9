/*
 * Lists the members of the current enterprise or of a given project and lets the user pick one to
 * transfer ownership to. The "type" intent extra chooses the mode once in initView: ENTERPRISE
 * shows EnterpriseWorker rows through one adapter, and any other value shows Member rows of the
 * "project" extra through another. The presenter's reply comes back through enterpriseWorks or
 * projectWorks, which fill both a full copy and the shown list. Searches filter the full copy into
 * the shown list. A tapped row must pass role checks, then a confirmation dialog starts the
 * transfer, whose result arrives in transferEnterprise, transferProject or onErrorCode.
 */
package com.pelvavia.labour.ui.enterprise;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.manager.ActivityManager;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.EnterpriseExchangeEvent;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.adapter.RVEnterpriseWorkerAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseTransferContract;
import com.pelvavia.labour.ui.enterprise.dialog.EnterpriseTransferDialog;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseTransferPresenter;
import com.pelvavia.labour.ui.main.adapter.RVGroupWorkerAdapter;
import com.pelvavia.labour.ui.subject.ProjectInformationActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/enterprise/EnterpriseTransferActivity")
public class EnterpriseTransferActivity
    extends BaseTitleBarActivity<EnterpriseTransferPresenter> implements
        EnterpriseTransferContract.View{



    /**
     * Value of the "type" extra that selects enterprise mode; it is compared with equals, so any
     * other value, null included, means project mode.
     */
    public static String ENTERPRISE = "enterprise";
    public static String PROJECT = "project";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView tVSearch;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Read once in initView and never changed, so the adapter and search path chosen there hold
     * for the activity's whole life.
     */
    private String mType;
    private RVEnterpriseWorkerAdapter mRvBuildAdapter;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    /**
     * Taken from the "project" extra; the project-mode paths call its getId and getContrRelation,
     * so that extra must be present in project mode.
     */
    Project mProject;

    /**
     * Full enterprise list as received; searches filter it into mWorkers, which is the list the
     * enterprise adapter shows.
     */
    private List<EnterpriseWorker> mEnterpriseWorkers = new ArrayList<>();

    private final List<EnterpriseWorker> mWorkers = new ArrayList<>();
    private RVGroupWorkerAdapter mAdapter;
    /**
     * Full project member list; searches filter it into mMembers for mAdapter.
     */
    private List<Member> mProjectMembers = new ArrayList<>();

    private final List<Member> mMembers = new ArrayList<>();

    @Override
    protected EnterpriseTransferPresenter createPresenter() {
        return new EnterpriseTransferPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_transfer;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        mType = getIntent().getStringExtra("type");
        mProject = (Project) getIntent().getSerializableExtra("project");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are built even though only one is attached, because initListener sets item
        // listeners on both and would otherwise dereference null.
        mRvBuildAdapter = new RVEnterpriseWorkerAdapter(R.layout.enterprise_worker_item_layout, mWorkers);
        mRvBuildAdapter.setHind(true);
        mAdapter = new RVGroupWorkerAdapter(R.layout.project_worker_item_layout, mMembers);
        mAdapter.setHind(true);
        if (ENTERPRISE.equals(mType)) {
            setTitle("企业转让");
            mRecyclerView.setAdapter(mRvBuildAdapter);
            // Enterprise mode takes its id from CurrentProjectUtils.getEPProject(), not from an
            // intent extra.
            presenter.enterpriseWorker(CurrentProjectUtils.getEPProject().getId());
        } else {
            setTitle("项目转让");
            mRecyclerView.setAdapter(mAdapter);
            presenter.projectWorker(mProject.getId());
        }
    }

    public String getType() {
        return mType;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mRvBuildAdapter.setOnItemClickListener((adapter, view, position) ->{
            EnterpriseWorker worker = mWorkers.get(position);
            // Rows whose prjRole is PJ85001 or PJ85002, or whose rscSts is anything but PJ50011,
            // are refused with a toast and no dialog opens.
            if ("PJ85001".equals(worker.getPrjRole())) {
                showToast("不能转让给企业拥有者");
                return;
            }
            if ("PJ85002".equals(worker.getPrjRole())) {
                showToast("不能转让给企业监管者");
                return;
            }
            if (!"PJ50011".equals(worker.getRscSts())) {
                showToast("不能转让给外部人员");
                return;
            }

            // The dialog gets a Member built by transfer() only for display; the transfer call
            // uses the worker's cstId and the current enterprise id. The showLoading here is ended
            // by hideLoading in transferEnterprise or onErrorCode.
            EnterpriseTransferDialog.getInstance().setInit(transfer(worker)).setOnItemListener(new EnterpriseTransferDialog.OnItemListener(){
                @Override
                public void onItemListener() {
                    showLoading();
                    presenter.transferEnterprise(worker.getCstId(), CurrentProjectUtils.getEPProject().getId());
                }
            }).show(getSupportFragmentManager(), "");

        });
        // Project rows are checked only against the two prjRole values; there is no rscSts check
        // on this path.
        mAdapter.setOnItemClickListener((adapter, view, position) ->{
            Member member = mMembers.get(position);
            if ("PJ85001".equals(member.getPrjRole())) {
                showToast("不能转让给项目拥有者");
                return;
            }
            if ("PJ85002".equals(member.getPrjRole())) {
                showToast("不能转让给项目监管者");
                return;
            }

            EnterpriseTransferDialog.getInstance().setInit(member).setOnItemListener(new EnterpriseTransferDialog.OnItemListener(){
                @Override
                public void onItemListener() {
                    showLoading();
                    presenter.transferProject(member.getCstId(), mProject.getId());
                }
            }).show(getSupportFragmentManager(), "");
        });
    }

    /**
     * Copies only name, phone number, image URL and vip status, so the resulting Member has no
     * cstId or role set here.
     */
    private Member transfer(EnterpriseWorker worker){
        Member member = new Member();
        member.setName(worker.getUserName());
        member.setMphNo(worker.getMphNo());
        member.setImageUrl(worker.getImageUrl());
        member.setVipSts(worker.getVipSts());
        return member;
    }

    @Override
    @OnClick({R.id.iv_search})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            // The search runs only when ClickUtil.isFastClick() returns true; otherwise the tap is
            // ignored.
            if (!ClickUtil.isFastClick()) {
                return;
            }
            KeyBoardUtil.closeKeyboard(this);
            // The query is trimmed, so an entry of only spaces counts as empty and restores the
            // full list.
            String s = etSearch.getText().toString().trim();
            if (ENTERPRISE.equals(mType)) {
                searchEnterpriseWorker(s);
            } else {
                searchProjectWorker(s);
            }
        }
    }

    private void searchEnterpriseWorker(String search){
        // An empty query restores the full list, and a query with no match empties the list and
        // shows a toast.
        if (TextUtils.isEmpty(search)) {
            mWorkers.clear();
            mWorkers.addAll(mEnterpriseWorkers);
            mRvBuildAdapter.setNewData(mWorkers);
        } else {
            mWorkers.clear();
            for (int i = 0; i < mEnterpriseWorkers.size(); i++) {
                // Matching is a case-sensitive substring test on getUserName; for example, query
                // "an" keeps "Zhang" but not "ZHANG".
                if (mEnterpriseWorkers.get(i).getUserName().indexOf(search) != -1) {
                    mWorkers.add(mEnterpriseWorkers.get(i));
                }
            }
            if (mWorkers.size() > 0) {
                mRvBuildAdapter.setNewData(mWorkers);
            } else {
                // With no match the adapter is only notified, not handed the list, after mWorkers
                // was cleared above.
                mRvBuildAdapter.notifyDataSetChanged();
                showToast("没有搜索到相关数据");
            }
        }
    }

    private void searchProjectWorker(String search){
        // Like the enterprise search, the shown list is cleared before filtering, so a query
        // with no match leaves the list empty.
        mMembers.clear();
        if (TextUtils.isEmpty(search)) {
            mMembers.addAll(mProjectMembers);
            // Status display is turned on only when the project's contrRelation is PJ89001; it is
            // set again each time the list is refreshed.
            mAdapter.setIsShowStatus("PJ89001".equals(mProject.getContrRelation()));
            mAdapter.setNewData(mMembers);
        } else {
            for (int i = 0; i < mProjectMembers.size(); i++) {
                if (mProjectMembers.get(i).getName().indexOf(search) != -1) {
                    mMembers.add(mProjectMembers.get(i));
                }
            }
            if (mMembers.size() > 0) {
                mAdapter.setIsShowStatus("PJ89001".equals(mProject.getContrRelation()));
                mAdapter.setNewData(mMembers);
            } else {
                mAdapter.notifyDataSetChanged();
                showToast("没有搜索到相关数据");
            }
        }
    }

    @Override
    public void enterpriseWorks(List<EnterpriseWorker> enterpriseWork) {
        // An empty response changes nothing, so the no-data view stays visible; a non-empty one is
        // appended to both the full and the shown list.
        if (enterpriseWork.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            mEnterpriseWorkers.addAll(enterpriseWork);
            mWorkers.addAll(enterpriseWork);
            mRvBuildAdapter.setNewData(mWorkers);
        }
    }

    @Override
    public void projectWorks(List<Member> members) {
        if (members.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            mProjectMembers.addAll(members);
            mMembers.addAll(members);
            mAdapter.setIsShowStatus("PJ89001".equals(mProject.getContrRelation()));
            mAdapter.setNewData(mMembers);
        }
    }

    @Override
    public void transferEnterprise() {
        hideLoading();
        // The stored enterprise state is reset (status "empty", no EP project) before
        // EnterpriseExchangeEvent is posted, so listeners see the cleared state; then this screen
        // and EnterpriseManagerActivity are finished.
        SpUtil.setEpStatus("empty");
        SpUtil.setEPProject(null);
        EventBus.getDefault().post(new EnterpriseExchangeEvent());
        ActivityManager.getInstance().finishActivity(EnterpriseTransferActivity.class, EnterpriseManagerActivity.class);
    }

    @Override
    public void transferProject() {
        hideLoading();
        // When the activity type is "enterprise", the project stays current and its role becomes
        // PJ85003 before CreateProEvent carries it to listeners. Otherwise the current project and
        // enterprise are cleared in memory and in SpUtil, and this screen and
        // ProjectInformationActivity are closed.
        if ("enterprise".equals(CurrentProjectUtils.getActivityType())) {
            mProject.setPrjRole("PJ85003");
            EventBus.getDefault().post(new CreateProEvent(mProject));
            showToast("项目转让成功");
            finish();
        } else {
            SpUtil.setEpStatus("empty");
            CurrentProjectUtils.setCurrentProject(null);
            CurrentProjectUtils.setEpProject(null);
            SpUtil.setEPProject(null);
            SpUtil.setCurrentProject(null);
            EventBus.getDefault().post(new EnterpriseExchangeEvent());
            ActivityManager.getInstance().finishActivity(EnterpriseTransferActivity.class,  ProjectInformationActivity.class);
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Ends the loading state started by a transfer confirmation and shows the error's message.
        hideLoading();
        showToast(errorCode.getMessage());
    }


}
