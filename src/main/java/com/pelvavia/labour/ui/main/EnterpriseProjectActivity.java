/*
 * Shows the user's projects grouped by enterprise, with a floating header, tvEnpName, that names
 * the enterprise of the first visible row. The scroll listener keeps mCurrentPosition equal to the
 * first visible position and updates the header text when that changes. It also shifts the header
 * upward as the next row reaches it. Results arrive through prjEnpInfo, which filters them into
 * mListInfos, the list that both the adapter and the header read.
 */
package com.pelvavia.labour.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectEnterpriseListInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVProEnpListAdapter;
import com.pelvavia.labour.ui.main.constract.EnterpriseProjectContract;
import com.pelvavia.labour.ui.main.presenter.EnterpriseProjectPresenter;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换企业下面的项目列表
 */
@Route(path = "/ui/main/EnterpriseProjectActivity")
public class EnterpriseProjectActivity extends BaseTitleBarActivity<EnterpriseProjectPresenter> implements EnterpriseProjectContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_enp_name)
    TextView tvEnpName;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    private RVProEnpListAdapter mAdapter;
    private List<ProjectEnterpriseListInfo.ContentBean> mListInfos = new ArrayList<>();
    private LinearLayoutManager mManager;
    /**
     * Adapter position of the first visible row, whose name the header shows; reset to 0 on
     * refresh.
     */
    private int mCurrentPosition = 0;
    /**
     * Header height in pixels, cached at each scroll state change. It is the distance at which the
     * next row starts pushing the header up.
     */
    private int mSuspensionHeight = 0;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_project;
    }

    @Override
    protected EnterpriseProjectPresenter createPresenter() {
        return new EnterpriseProjectPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("项目列表");
        ButterKnife.bind(this, this);
        mAdapter = new RVProEnpListAdapter(R.layout.pro_enp_item_layout, mListInfos);
        mManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mManager);
        recyclerview.setAdapter(mAdapter);
        rlNoMoreDate.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        showLoading();
        presenter.getProjectEnterpriseList(UserUtils.getUserId());
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(() -> {
            // The list is cleared before reloading because prjEnpInfo appends to it.
            mCurrentPosition = 0;
            mListInfos.clear();
            mAdapter.setNewData(mListInfos);
            presenter.getProjectEnterpriseList(UserUtils.getUserId());
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> ClickUtil.isFastClick());

        // 滚动时让顶部悬浮的企业名称跟随下一个分组上推
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read once scrolling starts, by which time the header has been laid out; before
                // layout getHeight returns 0.
                mSuspensionHeight = tvEnpName.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx,
                                   int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findViewByPosition returns null when the row after the current one is not laid
                // out, and then no push is applied.
                View viewByPosition = mManager.findViewByPosition(mCurrentPosition + 1);
                if (viewByPosition != null) {
                    if (mCurrentPosition >= 0 ) {
                        LogUtil.i(mCurrentPosition + " " + mListInfos.get(mCurrentPosition).getOrgNmCns() + " " + tvEnpName.getText());
                        if (!mListInfos.get(mCurrentPosition).getOrgNmCns().equals(tvEnpName.getText().toString())) {
                            // Pushes the header up by as much as the next row overlaps it. With a
                            // header height of 60 and the next row's top at 45, Y becomes -15; at
                            // a top of 70 it goes back to 0. This runs only while the header text
                            // differs from the current row's name.
                            if (viewByPosition.getTop() <= mSuspensionHeight) {
                                tvEnpName.setY(-(mSuspensionHeight - viewByPosition.getTop()));
                            } else {
                                tvEnpName.setY(0);
                            }
                        }
                    }
                }
                // When the first visible row changes, the header takes that row's name and returns
                // to Y 0. The size check keeps get() off an empty list.
                if (mCurrentPosition != mManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = mManager.findFirstVisibleItemPosition();
                    if (mListInfos.size() > 0) tvEnpName.setText(mListInfos.get(mCurrentPosition).getOrgNmCns());
                    tvEnpName.setY(0);
                }
            }
        });


    }


    @Override
    public void onErrorCode(ErrorCode code) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        showToast(code.getMessage());
    }

    @Override
    public void prjEnpInfo(List<ProjectEnterpriseListInfo.ContentBean> contentBeans) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        if (contentBeans.size() > 0) {
            for (int i = 0; i < contentBeans.size(); i++) {
                // Rows whose prjSts is the empty string are dropped; the rest are appended in
                // server order.
                if (!"".equals(contentBeans.get(i).getPrjSts()))
                    mListInfos.add(contentBeans.get(i));
            }
            mAdapter.setNewData(mListInfos);
            rlNoMoreDate.setVisibility(View.GONE);

        } else {
            // The empty panel depends on the size of the response before filtering.
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }
        // Seeds the header with the first row's name, since onScrolled has not yet run after a
        // fresh load.
        if (mListInfos.size() > 0) tvEnpName.setText(mListInfos.get(0).getOrgNmCns());
    }

    private void changeProject() {
    }

    @Override
    public void getProjectMsg(Project project) {

    }
}
