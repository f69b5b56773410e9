/*
 * Shows the current project's output-value declarations in a list. initView binds the views, reads
 * the current project and attaches an adapter backed by mList. initData shows a loading indicator
 * and asks the presenter for the records, and the presenter answers through getCostApplyAll. Each
 * answer replaces the whole list, and the empty placeholder appears only when the answer has no
 * rows.
 */
package com.pelvavia.labour.ui.cost;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.cost.adapter.RVCostHistoryAdapter;
import com.pelvavia.labour.ui.cost.contract.CostHistoryContract;
import com.pelvavia.labour.ui.cost.presenter.CostHistoryPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产值申报记录：every output-value declaration of the current project, whatever its approval state.
 */
@Route(path = "/ui/cost/CostHistoryActivity")
public class CostHistoryActivity extends BaseTitleBarActivity<CostHistoryPresenter> implements CostHistoryContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    private RVCostHistoryAdapter mAdapter;
    /**
     * Owned by this activity and given to the adapter; it is cleared and refilled in place, never
     * reassigned.
     */
    private final List<CostApplyInfo> mList = new ArrayList<>();
    /**
     * initData calls getId on this without a null check, so a current project must be set before
     * this screen opens.
     */
    private Project mProject;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_cost_history;
    }

    @Override
    protected CostHistoryPresenter createPresenter() {
        return new CostHistoryPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        setTitle("产值申报记录");
        mProject = CurrentProjectUtils.getCurrentProject();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RVCostHistoryAdapter(R.layout.cost_history_item, mList);
        recyclerview.setAdapter(mAdapter);
        // Stays hidden until the first answer arrives, so the placeholder does not show while
        // loading.
        rlNoMoreDate.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        showLoading();
        // No status filter: the history holds pending, passed and refused declarations alike.
        presenter.getCostApplyAll(mProject.getId(), null);
    }

    @Override
    public void getCostApplyAll(List<CostApplyInfo> costApplyInfo) {
        hideLoading();
        // Clearing first makes a repeated answer replace the rows instead of appending to them.
        mList.clear();
        mList.addAll(costApplyInfo);
        mAdapter.setNewData(mList);
        // For example, an answer of 0 rows shows the placeholder, and an answer of 3 rows hides
        // it.
        rlNoMoreDate.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
