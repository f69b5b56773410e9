/*
 * Shows the mall home screen: an auto-looping image banner with a line indicator, a four-column
 * grid of categories, and three two-column sections capped at four items each, all filled from one
 * presenter request. initData starts the request and pull-to-refresh repeats it. The presenter
 * answers through searchMall on success or onErrorCode on failure, and both stop the loading and
 * refresh indicators. searchMall keeps the full response and refills four lists that the adapters
 * were built on. The "more" links reread that response to open a whole category, and every item or
 * "more" click first needs UserUtils.isLoginToLogin() to return true.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.MyViewPagerIndicator;
import com.pelvavia.labour.module.MallProductList;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.BannerAdapter;
import com.pelvavia.labour.ui.main.adapter.RVMallProductAdapter;
import com.pelvavia.labour.ui.main.adapter.RVVerticalProductAdapter;
import com.pelvavia.labour.ui.main.constract.MallContract;
import com.pelvavia.labour.ui.main.presenter.MallPresenter;
import com.pelvavia.labour.ui.mall.productBean.SrmServiceSupTypeVMSBean;
import com.pelvavia.labour.utils.UserUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends BaseFragment<MallPresenter> implements MallContract.View {
    /**
     * Holds the instance most recently made by getInstance; nothing else in this class reads it.
     */
    public static MallFragment mFragment = null;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator_line)
    MyViewPagerIndicator indicatorLine;
    @BindView(R.id.rv_vertical_view)
    RecyclerView rvVerticalView;
    @BindView(R.id.tv_labour_title)
    TextView tvLabourTitle;
    @BindView(R.id.tv_labour_more)
    TextView tvLabourMore;
    @BindView(R.id.rv_labour_view)
    RecyclerView rvLabourView;
    @BindView(R.id.tv_project_title)
    TextView tvProjectTitle;
    @BindView(R.id.tv_project_more)
    TextView tvProjectMore;
    @BindView(R.id.rv_project_view)
    RecyclerView rvProjectView;
    @BindView(R.id.tv_enterprise_title)
    TextView tvEnterpriseTitle;
    @BindView(R.id.tv_enterprise_more)
    TextView tvEnterpriseMore;
    @BindView(R.id.rv_enterprise_view)
    RecyclerView rvEnterpriseView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Banner image sources; initBanner clears it before adding, so a second call does not double
     * the pages.
     */
    List<Object> mData = new ArrayList<>();
    /**
     * Full last response, needed by the "more" links; null until the first searchMall.
     */
    private List<MallProductList> mMallProductLists;
    /**
     * These four lists are the adapters' backing lists. searchMall clears and refills them in
     * place rather than replacing them, so the click lambdas that index them by position stay in
     * step with what is shown.
     */
    List<SrmServiceSupTypeVMSBean> mVerticalVMS = new ArrayList<>();
    List<SrmServiceSupTypeVMSBean> mLabourVMS = new ArrayList<>();
    List<SrmServiceSupTypeVMSBean> mProductVMS = new ArrayList<>();
    List<SrmServiceSupTypeVMSBean> mEnterpriseVMS = new ArrayList<>();
    private RVVerticalProductAdapter mVerticalAdapter;
    private RVMallProductAdapter mLabourAdapter;
    private RVMallProductAdapter mProjectAdapter;
    private RVMallProductAdapter mEnterpriseAdapter;

    public static MallFragment getInstance() {
        return mFragment = new MallFragment();
    }

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(getContext(), this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        initRecyclerView();
        initBanner();
    }

    //滚动条
    private void initBanner() {
        mData.clear();
        mData.add("https://cdn.example/imageFile/index-banner1.png");
        mData.add("https://cdn.example/imageFile/index-banner.jpg");
        BannerAdapter bannerAdapter = new BannerAdapter(mData);
        banner.setLoopTime(3500);
        banner.setIndicatorGravity(1);
        // Gives the indicator the banner's pager and the page count (here 2); it must match mData
        // or the indicator and pages disagree.
        indicatorLine.setViewPager(banner.getViewPager2(), mData.size());
        banner.setAdapter(bannerAdapter);
        banner.start();
    }

    private void initRecyclerView() {
        // Span 4 for the category grid, span 2 for each of the three capped sections.
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 2);
        GridLayoutManager manager3 = new GridLayoutManager(getContext(), 2);
        GridLayoutManager manager4 = new GridLayoutManager(getContext(), 2);
        rvVerticalView.setLayoutManager(manager1);
        rvLabourView.setLayoutManager(manager2);
        rvProjectView.setLayoutManager(manager3);
        rvEnterpriseView.setLayoutManager(manager4);

        // The three section adapters share one item layout and differ only in their backing list.
        mVerticalAdapter = new RVVerticalProductAdapter(R.layout.vertical_mall_product_item, mVerticalVMS);
        mLabourAdapter = new RVMallProductAdapter(R.layout.team_search_item, mLabourVMS);
        mProjectAdapter = new RVMallProductAdapter(R.layout.team_search_item, mProductVMS);
        mEnterpriseAdapter = new RVMallProductAdapter(R.layout.team_search_item, mEnterpriseVMS);

        rvVerticalView.setAdapter(mVerticalAdapter);
        rvLabourView.setAdapter(mLabourAdapter);
        rvProjectView.setAdapter(mProjectAdapter);
        rvEnterpriseView.setAdapter(mEnterpriseAdapter);
    }

    @Override
    protected void initData() {
        // The loading view is shown only here; a swipe refresh relies on the swipe spinner
        // instead, and both are cleared in searchMall or onErrorCode.
        showLoading();
        presenter.searchMallMsg();
    }

    @Override
    protected void initListener() {
        // initListener dereferences the adapters made in initRecyclerView, so it needs initView to
        // have run first.
        mVerticalAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserUtils.isLoginToLogin()) {
                JumpToProduct(mVerticalVMS.get(position));
            }
        });
        mLabourAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserUtils.isLoginToLogin()) {
                JumpToProduct(mLabourVMS.get(position));
            }
        });
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserUtils.isLoginToLogin()) {
                JumpToProduct(mProductVMS.get(position));
            }
        });
        mEnterpriseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserUtils.isLoginToLogin()) {
                JumpToProduct(mEnterpriseVMS.get(position));
            }
        });

        swipeLayout.setOnRefreshListener(() -> {
            presenter.searchMallMsg();
        });

        // Banner clicks are not login-gated; positions 0 and 1 match the two images in mData, and
        // any other position does nothing.
        banner.setOnBannerListener((o, position) -> {
            if (position == 0) {
                ARouterUtils.startH5EassyActivity("https://mp.weixin.qq.com/s/vQlPbTzx0l2CwcMuwMUx7g", "示例企业");
            } else if (position == 1) {
                ARouterUtils.startH5EassyActivity("https://mp.weixin.qq.com/s/MBBiVBRGyjrP05ClA6Aiyg", "示例应用");
            }

        });
    }

    private void JumpToProduct(SrmServiceSupTypeVMSBean srmServiceSupTypeVMSBean) {
        ARouterUtils.startMallSearchActivity(srmServiceSupTypeVMSBean);
    }

    @Override
    public void searchMall(List<MallProductList> mallProductLists) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        mMallProductLists = mallProductLists;
        // Clearing first keeps a refresh from appending a second copy of each section.
        mVerticalVMS.clear();
        mLabourVMS.clear();
        mProductVMS.clear();
        mEnterpriseVMS.clear();
        List<SrmServiceSupTypeVMSBean> srmServiceSupTypeVMS;
        // Routes each response entry by id. For example, an entry with id 2 and six items puts its
        // first four into mLabourVMS and its service name into the labour title; ids other than 1
        // to 4 are ignored.
        for (int i = 0; i < mMallProductLists.size(); i++) {
            srmServiceSupTypeVMS = mMallProductLists.get(i).getSrmServiceSupTypeVMS();
            // Id 1 takes every item, uncapped, so it needs its own null check; ids 2 to 4 pass
            // through jumpProductAll, which turns null into an empty list.
            if (mMallProductLists.get(i).getId() == 1 && srmServiceSupTypeVMS != null) {
                mVerticalVMS.addAll(srmServiceSupTypeVMS);
            }
            if (mMallProductLists.get(i).getId() == 2) {
                mLabourVMS.addAll(jumpProductAll(srmServiceSupTypeVMS));
                tvLabourTitle.setText(mMallProductLists.get(i).getServiceName());
            }
            if (mMallProductLists.get(i).getId() == 3) {
                mProductVMS.addAll(jumpProductAll(srmServiceSupTypeVMS));
                tvProjectTitle.setText(mMallProductLists.get(i).getServiceName());
            }
            if (mMallProductLists.get(i).getId() == 4) {
                mEnterpriseVMS.addAll(jumpProductAll(srmServiceSupTypeVMS));
                tvEnterpriseTitle.setText(mMallProductLists.get(i).getServiceName());
            }
        }
        // Hands each adapter the same list it already holds, so the new contents are displayed.
        mVerticalAdapter.setNewData(mVerticalVMS);
        mLabourAdapter.setNewData(mLabourVMS);
        mProjectAdapter.setNewData(mProductVMS);
        mEnterpriseAdapter.setNewData(mEnterpriseVMS);
    }

    /**
     * Caps a section at four items: seven items give the first four, three give all three, null
     * gives an empty list. Copying into a new list keeps no subList view of the response.
     */
    private List<SrmServiceSupTypeVMSBean> jumpProductAll(List<SrmServiceSupTypeVMSBean> srmServiceSupTypeVMS) {
        List<SrmServiceSupTypeVMSBean> list = new ArrayList<>();
        if (srmServiceSupTypeVMS != null) {
            if (srmServiceSupTypeVMS.size() <= 4) {
                list.addAll(srmServiceSupTypeVMS);
            } else {
                list.addAll(srmServiceSupTypeVMS.subList(0, 4));
            }
        }
        return list;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Same cleanup as the success path, so neither spinner stays on after a failure.
        hideLoading();
        swipeLayout.setRefreshing(false);
        showToast(errorCode.getMessage());
    }

    @Override
    @OnClick({R.id.tv_labour_more, R.id.tv_project_more, R.id.tv_enterprise_more})
    public void onClick(View view) {
        // Maps each "more" link to the same category ids 2, 3 and 4 that searchMall uses for the
        // sections.
        if (UserUtils.isLoginToLogin()) {
            switch (view.getId()) {
                case R.id.tv_labour_more:
                    jumpProductAll(2);
                    break;
                case R.id.tv_project_more:
                    jumpProductAll(3);
                    break;
                case R.id.tv_enterprise_more:
                    jumpProductAll(4);
                    break;
            }
        }
    }

    /**
     * 查看更多
     * 跳转界面
     *
     * @param type 分类 id
     */
    private void jumpProductAll(int type) {
        // This reads mMallProductLists, which is set only in searchMall. Before the first
        // successful load it is null, nothing is found and the toast below is shown.
        List<SrmServiceSupTypeVMSBean> list = new ArrayList<>();
        List<SrmServiceSupTypeVMSBean> srmServiceSupTypeVMS;
        // Every matching entry contributes all of its items, with no four-item cap, so the
        // full-list screen shows more than the section.
        for (int i = 0; mMallProductLists != null && i < mMallProductLists.size(); i++) {
            srmServiceSupTypeVMS = mMallProductLists.get(i).getSrmServiceSupTypeVMS();
            if (mMallProductLists.get(i).getId() == type && srmServiceSupTypeVMS != null) {
                list.addAll(srmServiceSupTypeVMS);
            }
        }
        if (list.size() > 0) {
            // The cast holds because list is created as an ArrayList above.
            ARouterUtils.startMallAllProductActivity((ArrayList<SrmServiceSupTypeVMSBean>) list);
        } else {
            showToast("暂无更多产品");
        }
    }

    @Override
    protected int getContentViewId() {
        // Layout whose ids are bound by ButterKnife.bind in initView.
        return R.layout.fragment_mall;
    }

}
