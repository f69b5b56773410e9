/*
 * Shows the members of the enterprise passed in the "enterprise" extra and returns the picked
 * member's userName and userId as a RESULT_OK result. initData asks the presenter for the list. It
 * arrives in resultWorkerResult, which fills both mWorkersAll, the full rows, and mWorkersRV, the
 * shown rows. The search button and the keyboard's search action both call transData: an empty
 * query reloads from the presenter, and any other query filters mWorkersAll locally. Each search
 * path calls showLoading first, and hideLoading runs in the local filter, the list result or
 * onErrorCode.
 */
package com.pelvavia.labour.ui.enterprise;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseManagerListInfo;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.adapter.RVMemberListAdapter;
import com.pelvavia.labour.ui.enterprise.contract.EnterprisePersonListContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterprisePersonListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/enterprise/PersonListActivity")
public class PersonListActivity
    extends BaseTitleBarActivity<EnterprisePersonListPresenter> implements
        EnterprisePersonListContract.View{
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private LinearLayoutManager mLinearLayoutManager;
    private RVMemberListAdapter mRvBuildAdapter;
    /**
     * Read from the intent in initView; initData and an empty search use its id, so the extra must
     * be present.
     */
    private Enterprise mEpProject;
    private List<EnterpriseWorker> mWorkersRV = new ArrayList<>();
    /**
     * Unfiltered copy of the last loaded list; only resultWorkerResult refills it, and searches
     * never change it.
     */
    private List<EnterpriseWorker> mWorkersAll = new ArrayList<>();

    @Override
    protected EnterprisePersonListPresenter createPresenter() {
        return new EnterprisePersonListPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_person_list;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        mEpProject = (Enterprise) getIntent().getSerializableExtra("enterprise");
        setTitle("企业人员");
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mRvBuildAdapter = new RVMemberListAdapter(R.layout.enterprise_member_item_layout, mWorkersRV);
        recyclerview.setAdapter(mRvBuildAdapter);
    }

    @Override
    protected void initData() {
        presenter.getEnterpriseWorker(mEpProject.getId());
    }

    @Override
    protected void initListener() {
        mRvBuildAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The position indexes mWorkersRV, the shown and possibly filtered list, so the result
            // matches the tapped row.
            intent.putExtra("userName", mWorkersRV.get(position).getUserName());
            intent.putExtra("userId", mWorkersRV.get(position).getUserId());
            setResult(RESULT_OK, intent);
            finish();
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning true consumes it, while
            // other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.closeKeyboard(this);
                //虚拟键盘回车键功能
                showLoading();
                transData(etSearch.getText().toString().trim());
                KeyBoardUtil.closeKeyboard(this);
                return true;
            }
            return false;
        });
    }

    @Override
    @OnClick({R.id.iv_search})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            //屏蔽快速点击
            if (!ClickUtil.isFastClick()) {
                return;
            }
            showLoading();
            transData(etSearch.getText().toString().trim());
            KeyBoardUtil.closeKeyboard(this);

        }
    }

    private void transData(String searchKey) {
        // An empty query fetches again from the presenter instead of copying mWorkersAll, so
        // hideLoading is left to resultWorkerResult or onErrorCode.
        if (TextUtils.isEmpty(searchKey)) {
            presenter.getEnterpriseWorker(mEpProject.getId());
        } else {

            mWorkersRV.clear();

            for (int i = 0; i < mWorkersAll.size(); i++) {
                // contains is a case-sensitive substring test on the user name.
                if (mWorkersAll.get(i).getUserName().contains(searchKey)) {
                    mWorkersRV.add(mWorkersAll.get(i));
                }
            }
            // The toast reports no match, but setNewData still runs, so the list shows empty.
            if (mWorkersRV.size() == 0) {
                showToast("没有搜索到成员");
            }
            mRvBuildAdapter.setNewData(mWorkersRV);
            hideLoading();
        }

    }

    @Override
    public void resultWorkerResult(EnterpriseManagerListInfo workers) {
        hideLoading();
        // Both lists are cleared before refilling, so each reload replaces the rows instead of
        // adding to them.
        mWorkersRV.clear();
        mWorkersAll.clear();

        List<EnterpriseWorker> cstBoss = workers.getCustBoss();
        List<EnterpriseWorker> cstMember = workers.getCustMember();
        // Boss rows and member rows are both tagged with memberType "cstMember" and then merged
        // with boss rows first.
        for (int i = 0; i < cstBoss.size(); i++) {
            cstBoss.get(i).setMemberType("cstMember");
        }

        for (int i = 0; i < cstMember.size(); i++) {
            cstMember.get(i).setMemberType("cstMember");
        }
        mWorkersRV.addAll(cstBoss);
        mWorkersRV.addAll(cstMember);
        mWorkersAll.addAll(cstBoss);
        mWorkersAll.addAll(cstMember);
        mRvBuildAdapter.setNewData(mWorkersRV);
        // The whole list arrives in one response, so load-more is marked complete and ended
        // straight away.
        mRvBuildAdapter.loadMoreComplete();
        mRvBuildAdapter.loadMoreEnd(true);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
