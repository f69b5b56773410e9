/*
 * Shows a list of salary payout messages and opens the salary confirmation detail when a row is
 * tapped. initView binds views and attaches the adapter to mListData. initData fires the presenter
 * request and fills the list, and the presenter reports back through getSalaryMessageResult or
 * onErrorCode.
 */
package com.pelvavia.labour.ui.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.message.adapter.RVSalaryMessageAdapter;
import com.pelvavia.labour.ui.message.constract.SalaryMessageContract;
import com.pelvavia.labour.ui.message.presenter.SalaryMessagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 发放消息
 * </pre>
 */
public class SalaryMessageActivity extends BaseTitleBarActivity<SalaryMessagePresenter>
        implements SalaryMessageContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private SalaryMessagePresenter mPresenter;
    private RVSalaryMessageAdapter mSalaryMessageAdapter;
    private LinearLayoutManager mLayoutManager;
    private final List<String> mListData = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return new SalaryMessagePresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_salary_message;
    }

    @Override
    protected void initView() {
        super.initView();
        // Fills the @BindView fields; recyclerview and swipeLayout stay null until this runs, so
        // it must precede their use below.
        ButterKnife.bind(this);
        setTitle(getString(R.string.salary_send));


        mPresenter = presenter;
        mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        mSalaryMessageAdapter = new RVSalaryMessageAdapter(R.layout.salary_item_layout, mListData);
        recyclerview.setAdapter(mSalaryMessageAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getMessage("", "");

        // The ten rows come from this loop, not from the request above, since
        // getSalaryMessageResult receives no data. notifyDataSetChanged is needed because the
        // adapter already holds mListData and is not told of additions otherwise.
        for (int i = 0; i < 10; i++) {
            mListData.add("");
        }

        mSalaryMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        showToast(error.getMessage());
    }

    @Override
    public void getSalaryMessageResult() {

    }

    @Override
    protected void initListener() {

        swipeLayout.setOnRefreshListener(() -> {
            // Refreshing only hides the spinner; no data is reloaded.
            swipeLayout.setRefreshing(false);
        });

        mSalaryMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens the same detail screen, and the tapped position is not passed
                // on.
                ARouterUtils.startSalarySureDetailActivity();
            }
        });

    }
}
