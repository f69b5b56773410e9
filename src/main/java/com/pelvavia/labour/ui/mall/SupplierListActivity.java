/*
 * Lists the current user's suppliers, with pull-to-refresh, deletion and editing. Each load clears
 * mBaseProducts and asks SupplierListPresenter for the user's suppliers, and proSupplierResult
 * appends the returned rows. A delete sets the item's data status and sends it as an edit. The
 * success callback posts MallSupUpdateEvent, which this activity also receives through EventBus to
 * reload the list. Registration happens in initView and is undone in onDestroy.
 */
package com.pelvavia.labour.ui.mall;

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
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.MallSupUpdateEvent;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mall.adapter.RVSupplierListAdapter;
import com.pelvavia.labour.ui.mall.constract.SupplierListContract;
import com.pelvavia.labour.ui.mall.presenter.SupplierListPresenter;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/mall/SupplierListActivity")
public class SupplierListActivity extends BaseTitleBarActivity<SupplierListPresenter> implements SupplierListContract.View {


    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    /**
     * The adapter's backing list. proSupplierResult appends to it, so every reload path clears it
     * first.
     */
    private List<BaseProduct> mBaseProducts;
    private RVSupplierListAdapter mAdapter;

    /**
     * The data status written onto an item before it is sent to editSupProduct, which is how a
     * delete is expressed.
     */
    private static final String INVALID = "PB01000";

    public SupplierListActivity() {
        mBaseProducts = new ArrayList<>();
    }

    @Override
    protected SupplierListPresenter createPresenter() {
        return new SupplierListPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        // Registered here so updateSup receives MallSupUpdateEvent, including the one posted by
        // deleteSup. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setTitle("我的供应商");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        mAdapter = new RVSupplierListAdapter(R.layout.rv_supplier_item_layout, mBaseProducts);
        recyclerview.setAdapter(mAdapter);


    }

    @Override
    protected void initData() {

        showLoading();
        presenter.getDetailProduct(UserUtils.getUserId());

    }

    @Override
    protected void initListener() {

        swipeLayout.setOnRefreshListener(() -> {
            // Cleared before reloading because proSupplierResult appends rather than replaces;
            // otherwise every refresh would duplicate the rows.
            mBaseProducts.clear();
            mAdapter.setNewData(mBaseProducts);
            showLoading();
            presenter.getDetailProduct(UserUtils.getUserId());

        });


        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {


            BaseProduct baseProduct = mBaseProducts.get(position);
            switch (view.getId()) {
                case R.id.tv_delete:

                    // Items in this process phase cannot be deleted; RVSupplierListAdapter labels
                    // the same phase 待审核. The return leaves the listener before any dialog is
                    // shown.
                    if ("SRM04003".equals(baseProduct.getProcessPhase())) {
                        showToast("审核中，暂无法删除");
                        return;
                    }

                    if (ClickUtil.isFastClick()) {
                        CommonDialog.instance()
                                .setTitle("删除确认")
                                .setText("是否确定删除当前数据?")
                                .setSureListener(v ->{
                                    showLoading();
                                    // The item in the list is changed in place before the request,
                                    // and the changed object is what the presenter sends.
                                    baseProduct.setDataStatus(INVALID);
                                    presenter.editSupProduct(baseProduct);
                                })
                                .show(getSupportFragmentManager(),
                                        "");
                    }

                    break;

                case R.id.tv_edit:


                    if (ClickUtil.isFastClick()) {

                        ARouterUtils.startEnrollEditActivity(baseProduct);
                    }

                    break;
            }

        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {


        });


    }

    /**
     * Appends the loaded suppliers and hides the empty-state view, or shows it when the list is
     * empty. Both paths stop the refresh spinner.
     */
    @Override
    public void proSupplierResult(List<BaseProduct> baseProducts) {

        hideLoading();
        if (baseProducts.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            mBaseProducts.addAll(baseProducts);
            mAdapter.setNewData(mBaseProducts);
        } else {
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }

        swipeLayout.setRefreshing(false);

    }

    /**
     * A successful delete does not touch the list directly. The posted event makes updateSup clear
     * and reload it from the server.
     */
    @Override
    public void deleteSup(BaseProduct baseProduct) {

        showToast("删除成功");
        EventBus.getDefault().post(new MallSupUpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSup(MallSupUpdateEvent mallSupUpdateEvent) {

        // The presenter is checked before use so an event arriving before or after it exists does
        // not trigger a load. Unlike a pull-to-refresh, this reload shows no loading indicator.
        if (presenter != null) {
            mBaseProducts.clear();
            mAdapter.setNewData(mBaseProducts);
            presenter.getDetailProduct(UserUtils.getUserId());
        }


    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {

        hideLoading();
        swipeLayout.setRefreshing(false);
        showToast(errorCode.getMessage());
    }


    @Override
    @OnClick({R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:


                // Called with no argument to create a new supplier. The edit button passes the
                // existing item instead.
                ARouterUtils.startEnrollEditActivity();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initView, so the destroyed activity no longer receives
        // MallSupUpdateEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_supplier_list;
    }
}
