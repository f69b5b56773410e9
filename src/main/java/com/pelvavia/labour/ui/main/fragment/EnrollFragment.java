/*
 * Shows the signed-in user's supplier entries on an enrollment page. It asks the presenter for the
 * user's entries, lists up to three of them, and builds one tab per approved entry; selecting a
 * tab requests that entry's browse and recommendation counts. The presenter answers through
 * getMallProduct, recommendData or onErrorCode, and each of these ends the loading indicator.
 * mBaseProducts backs the list adapter and is cleared before each reload because getMallProduct
 * appends to it. EventBus events for a login change or a supplier update start a reload;
 * registration in initView is paired with unregistration in onDestroy.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.google.android.material.tabs.TabLayout;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.RoundImageView;
import com.pelvavia.labour.event.MallSupUpdateEvent;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVEnrollSupAdapter;
import com.pelvavia.labour.ui.main.constract.EnrollContract;
import com.pelvavia.labour.ui.main.presenter.EnrollPresenter;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.RecommendData;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 招商类Fragment
 */
public class EnrollFragment extends BaseFragment<EnrollPresenter> implements EnrollContract.View {
    @BindView(R.id.tv_join_us)
    TextView tvJoinUs;

    @BindView(R.id.cv_join_us)
    CardView cvJoinUs;

    @BindView(R.id.cv_message)
    CardView cvMessage;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.cv_more)
    CardView cvMore;

    @BindView(R.id.cv_advert)
    CardView cvAdvert;

    @BindView(R.id.tv_more_sup)
    TextView tvMoreSup;

    @BindView(R.id.cv_self_sup)
    CardView cvSelfSup;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.tv_sup_name)
    TextView tvSupName;

    @BindView(R.id.tv_sup_read_count)
    TextView tvSupReadCount;

    @BindView(R.id.tv_sup_recommend_count)
    TextView tvSupRecommendCount;

    @BindView(R.id.riv_title)
    RoundImageView rivTitle;

    /**
     * Built in initView over mBaseProducts, so that list is what the rows show; initListener
     * dereferences it, so initView must have run first.
     */
    RVEnrollSupAdapter mAdapter = null;
    /**
     * Holds at most three entries per load; it is cleared before every reload so entries don't
     * pile up across loads.
     */
    private List<BaseProduct> mBaseProducts = new ArrayList<>();
    /**
     * Holds approved entries in tab order, so a tab's position is its index here.
     */
    private List<BaseProduct> recordProducts = new ArrayList<>();

    private static EnrollFragment mFragment = null;
    /**
     * Each call makes a new fragment and overwrites mFragment with it.
     */
    public static EnrollFragment getInstance() {
        mFragment = new EnrollFragment();
        return mFragment;
    }

    @Override
    protected EnrollPresenter createPresenter() {
        return new EnrollPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_enroll_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Views must be bound before recyclerview is configured below.
        ButterKnife.bind(this, mRootView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        mAdapter = new RVEnrollSupAdapter(R.layout.rv_enroll_sup_item, mBaseProducts);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // With no login no request is made here, so no presenter callback follows.
        if (UserUtils.isLogin()) {
            showLoading();
            presenter.getSelfSup(UserUtils.getUserId());
        }
        // The banner loads whether or not a user is signed in, with the given mipmap as its
        // placeholder.
        GlideUtil.loadImage("https://images.example/imageFile/index-banner1.png", getContext(), rivTitle, R.mipmap.icon_mine_background, false);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.isFastClick()) {
                    // Opens the entry behind the tapped row; the row position indexes
                    // mBaseProducts because the adapter shows that list.
                    ARouterUtils.startEnrollEditActivity(mBaseProducts.get(position));
                }
            }
        });

        swipeLayout.setOnRefreshListener(() -> {
            if (UserUtils.isLogin()) {
                // Cleared before the request because getMallProduct appends to this list.
                mBaseProducts.clear();
                mAdapter.setNewData(mBaseProducts);
                presenter.getSelfSup(UserUtils.getUserId());
            } else {
                // No request will call back, so the spinner is stopped here.
                swipeLayout.setRefreshing(false);
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions line up with recordProducts because updateTab adds tabs in list
                // order.
                BaseProduct baseProduct = recordProducts.get(tab.getPosition());
                tvSupName.setText(baseProduct.getSupName());
                showLoading();
                presenter.recommendData(baseProduct.getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Both indicators are stopped so neither keeps spinning after a failed request.
        hideLoading();
        swipeLayout.setRefreshing(false);
        showToast(errorCode.getMessage());
    }

    @Override
    public void getMallProduct(List<BaseProduct> baseProducts) {
        hideLoading();
        swipeLayout.setRefreshing(false);
        // A non-empty result shows the user's entries, and an empty one shows the join prompt and
        // advert instead.
        if (baseProducts.size() > 0) {
            tvJoinUs.setText("新增");
            cvSelfSup.setVisibility(View.VISIBLE);
            cvMore.setVisibility(View.GONE);

            cvMessage.setVisibility(View.VISIBLE);
            cvAdvert.setVisibility(View.GONE);
            // The list is capped at three: for 5 entries subList(0, 3) adds the first three, and
            // for 2 entries both are added.
            if (baseProducts.size() <= 3) {
                mBaseProducts.addAll(baseProducts);
            } else {
                mBaseProducts.addAll(baseProducts.subList(0, 3));
            }
            mAdapter.setNewData(mBaseProducts);

            // Built from the full result, not the capped list, so there can be more than three
            // tabs.
            recordProducts.clear();
            recordProducts.addAll(transProduct(baseProducts));
            if (recordProducts.size() > 0) {
                cvMessage.setVisibility(View.VISIBLE);
                // TabLayout selects the first tab added to an empty layout, which fires
                // onTabSelected and so requests counts for the first approved entry.
                updateTab();
            } else {
                cvMessage.setVisibility(View.GONE);
            }
        } else {
            tvJoinUs.setText("加入我们");
            cvSelfSup.setVisibility(View.GONE);
            cvMore.setVisibility(View.VISIBLE);

            cvMessage.setVisibility(View.GONE);
            cvAdvert.setVisibility(View.VISIBLE);
        }
    }

    // Keeps only products whose audit status is approved
    private Collection<? extends BaseProduct> transProduct(List<BaseProduct> baseProducts) {
        List<BaseProduct> baseProductList = new ArrayList<>();
        for (int i = 0; i < baseProducts.size(); i++) {
            // The literal comes first so an entry with a null status is skipped without throwing.
            if ("SRM03002".equals(baseProducts.get(i).getAuditStatus())) {
                baseProductList.add(baseProducts.get(i));
            }
        }
        return baseProductList;
    }

    @Override
    public void recommendData(RecommendData recommendData) {
        hideLoading();

        String html1;
        String html2;
        // Each count is formatted by friendNumber and wrapped in bold coloured markup;
        // Html.fromHtml turns the markup into styled text.
        html1 = "用户浏览量："+"<strong><font color=#FC3131>"+NumberUtils.friendNumber(recommendData.getBrowseNum()) +"</font></strong>"+" 次";
        html2 = "平台推荐量："+"<strong><font color=#4B86FB>"+NumberUtils.friendNumber(recommendData.getRecommNum()) +"</font></strong>"+" 次";

        tvSupReadCount.setText(Html.fromHtml(html1));
        tvSupRecommendCount.setText(Html.fromHtml(html2));
    }

    @Override
    @OnClick({R.id.cv_join_us, R.id.cv_more, R.id.tv_more_sup})
    public void onClick(View v) {
        // The join card and the more card share one path; tv_more_sup is the last case, so it
        // needs no break.
        switch (v.getId()) { // 加入我们、新增供应商
            case R.id.cv_join_us:
            case R.id.cv_more:
                // Navigation happens only when isLoginToLogin returns true.
                if (UserUtils.isLoginToLogin()) {
                    ARouterUtils.startEnrollEditActivity();
                }
                break;
            case R.id.tv_more_sup:
                if (UserUtils.isLoginToLogin()) {
                    ARouterUtils.startSupplierListActivity();
                }
        }
    }

    private void updateTab() {
        // Old tabs are removed first so repeated loads don't duplicate tabs.
        tabLayout.removeAllTabs();
        for (int i = 0; i < recordProducts.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(recordProducts.get(i).getTypeName()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLogin(UserInfoUpdateEvent userInfoUpdateEvent) {
        // After a login change the previous user's data is dropped and the page reloads exactly
        // as on first display.
        mBaseProducts.clear();
        mAdapter.setNewData(mBaseProducts);
        recordProducts.clear();
        tabLayout.removeAllTabs();
        // With no login, initData makes no request, so an empty result is applied directly to
        // switch to the join layout.
        if (!UserUtils.isLogin()) {
            getMallProduct(new ArrayList<>());
        }
        // Reloads for the new user when one is signed in.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSup(MallSupUpdateEvent mallSupUpdateEvent) {
        // The event is ignored while no presenter exists.
        if (null != presenter) {
            mBaseProducts.clear();
            mAdapter.setNewData(mBaseProducts);
            presenter.getSelfSup(UserUtils.getUserId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery of login and supplier events to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
