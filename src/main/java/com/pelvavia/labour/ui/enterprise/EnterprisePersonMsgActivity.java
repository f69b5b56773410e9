/*
 * Shows the people of the enterprise returned by CurrentProjectUtils.getEPProject in one list.
 * initView binds the views, reads that enterprise and attaches an adapter backed by mWorkers.
 * initData then asks the presenter for the workers, but only when an enterprise is set. The
 * presenter answers through resultWorkerResult or onErrorCode, and both of them hide the loading
 * indicator. Each result rebuilds the whole list, with managers placed before members.
 */
package com.pelvavia.labour.ui.enterprise;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseManagerListInfo;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.adapter.RVEnterpriseMemberAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterprisePersonMsgContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterprisePersonMsgPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业人员: the current enterprise's managers, then its members, each group under its title.
 */
@Route(path = "/ui/enterprise/EnterprisePersonMsgActivity")
public class EnterprisePersonMsgActivity extends BaseTitleBarActivity<EnterprisePersonMsgPresenter> implements EnterprisePersonMsgContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private RVEnterpriseMemberAdapter mAdapter;
    /**
     * The adapter is built on this very list and later receives it again through setNewData, so
     * the list is cleared and refilled in place rather than replaced.
     */
    private final List<EnterpriseWorker> mWorkers = new ArrayList<>();
    private Enterprise mEpEnterprise;

    @Override
    protected EnterprisePersonMsgPresenter createPresenter() {
        return new EnterprisePersonMsgPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_person_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("企业人员");
        // This can be null. In that case initData sends no request and shows no loading, and the
        // list stays empty.
        mEpEnterprise = CurrentProjectUtils.getEPProject();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RVEnterpriseMemberAdapter(R.layout.enterprise_member_item_layout, mWorkers);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        if (mEpEnterprise != null) {
            showLoading();
            presenter.getEnterpriseWorker(mEpEnterprise.getId());
        }
    }

    @Override
    public void resultWorkerResult(EnterpriseManagerListInfo workers) {
        hideLoading();
        // Clearing first makes a repeated result replace the rows instead of appending to them.
        // For example, 2 bosses and 3 members give 5 rows, with the bosses at indexes 0 and 1.
        mWorkers.clear();
        // The adapter titles each run of one member type: managers ("prjMember") come first.
        if (workers.getCustBoss() != null) {
            for (EnterpriseWorker worker : workers.getCustBoss()) {
                worker.setMemberType("prjMember");
                mWorkers.add(worker);
            }
        }
        // A null member group is skipped just as a null boss group is, so a result with neither
        // group leaves the list empty.
        if (workers.getCustMember() != null) {
            for (EnterpriseWorker worker : workers.getCustMember()) {
                worker.setMemberType("cstMember");
                mWorkers.add(worker);
            }
        }
        // The adapter gets the same list object it was built with, now holding the new rows.
        mAdapter.setNewData(mWorkers);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        // The rows already shown are kept, and only the server message is shown as a toast.
        showToast(errorCode.getMessage());
    }
}
