/*
 * Shows the current enterprise's projects as a tree in a RecyclerView. initView registers with
 * EventBus, binds the views, reads the enterprise from CurrentProjectUtils and sets up the list
 * and the enterprise name; initData then asks the presenter for that enterprise's projects.
 * projectPool receives the flat project list, keeps it, and hands the adapter both the top-level
 * projects and the full list. Create, update and delete project events each empty the list and the
 * adapter and reload the same way. onDestroy removes the EventBus registration made in initView.
 */
package com.pelvavia.labour.ui.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.event.DeleteProEvent;
import com.pelvavia.labour.event.UpdateProEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.EnterpriseProjectManagerActivity;
import com.pelvavia.labour.ui.enterprise.EnterpriseStructureMapActivity;
import com.pelvavia.labour.ui.enterprise.adapter.RVProMsgTreeAdapter;
import com.pelvavia.labour.ui.enterprise.bean.ItemData;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseStrContract;
import com.pelvavia.labour.ui.enterprise.presenter.EnterpriseStrPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业架构图
 */
public class EnterpriseStructureFragment extends BaseFragment<EnterpriseStrPresenter> implements EnterpriseStrContract.View {
    @BindView(R.id.tv_top_map)
    TextView tvTopMap;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_worker)
    TextView tvWorker;
    @BindView(R.id.iv_enterprise_worker)
    ImageView ivEnterpriseWorker;
    @BindView(R.id.rl_enterprise_worker)
    RelativeLayout rlEnterpriseWorker;
    /**
     * Set in initView; initData and every event reload read its id, so they rely on initView
     * having run first.
     */
    private Enterprise mEnterprise;
    /**
     * Flat list with every level mixed together; transProjects picks out the projects that share
     * one parent id.
     */
    private List<Project> mProjectList = new ArrayList<>(); //所有项目数组
    private RVProMsgTreeAdapter mTreeAdapter;

    public static EnterpriseStructureFragment getInstance() {
        return new EnterpriseStructureFragment();
    }

    @Override
    protected EnterpriseStrPresenter createPresenter() {
        return new EnterpriseStrPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enterprise_vertical_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // The event handlers use mTreeAdapter, which initUI creates a few lines below; this
        // registration is removed in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, mRootView);
        mEnterprise = CurrentProjectUtils.getEPProject();
        initUI();
    }

    @Override
    protected void initData() {
        // The answer comes back through projectPool on success or onErrorCode on failure.
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    private void initUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        mTreeAdapter = new RVProMsgTreeAdapter(getContext());
        recyclerview.setAdapter(mTreeAdapter);
        // The header row shows the enterprise's name from getOrgNmCns.
        tvWorker.setText(mEnterprise.getOrgNmCns());

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePro(UpdateProEvent updateProEvent) {
        // mProjectList is replaced by projectPool; until the first load returns it is an empty
        // list.
        mProjectList.clear();
        // projectPool adds rows with addAll, so the adapter is emptied first to keep the reload
        // from stacking onto the old tree.
        mTreeAdapter.deleteAll();
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createPro(CreateProEvent createProEvent) {
        // A new project can change the tree anywhere, so the whole tree is rebuilt rather than
        // patched.
        mProjectList.clear();
        mTreeAdapter.deleteAll();
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePro(DeleteProEvent deleteProEvent) {
        // Same full reload as the other two events, here after a deletion.
        mProjectList.clear();
        mTreeAdapter.deleteAll();
        presenter.getEnterprisePro(mEnterprise.getId());
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    public void projectPool(List<Project> projects) {

        hideLoading();
        // The field now points at the presenter's list rather than a copy, so a later clear() in
        // an event handler empties that same object.
        mProjectList = projects;

        // On an empty result the adapter is left as it is; the event handlers have already emptied
        // it, so the tree shows nothing.
        if (projects.size() > 0) {
            // Only projects whose parentId is 0 become the first rows; for projects A (parent 0),
            // B (parent A) and C (parent 0), the rows are A and C.
            List<ItemData> childData = mTreeAdapter.getChildrenData(transProjects(0), 0);
            // The full flat list goes to the adapter as well, next to the first-level rows built
            // above.
            mTreeAdapter.setAllData(mProjectList);
            mTreeAdapter.addAll(childData, 0);
        }
    }

    /**
     * Linear scan that keeps the input order; returns an empty list, never null, when no project
     * has that parent.
     */
    public List<Project> transProjects(long parentId) {
        List<Project> list = new ArrayList<>();
        for (int i = 0; i < mProjectList.size(); i++) {
            if (mProjectList.get(i).getParentId() == parentId) {
                list.add(mProjectList.get(i));
            }
        }
        return list;
    }

    @Override
    @OnClick({R.id.tv_top_map})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_map:
                // Both host activities are switched to fragment 1; under any other host the click
                // does nothing.
                if (getActivity() instanceof EnterpriseProjectManagerActivity) {
                    ((EnterpriseProjectManagerActivity) getActivity()).setShowFragment(1);
                } else if (getActivity() instanceof EnterpriseStructureMapActivity) {
                    ((EnterpriseStructureMapActivity) getActivity()).setShowFragment(1);
                }

                break;
            default:
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed fragment gets no more project
        // events.
        EventBus.getDefault().unregister(this);
    }
}
