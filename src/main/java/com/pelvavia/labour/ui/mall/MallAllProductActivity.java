/*
 * Shows every product under one service: a four-column grid of the supplier types passed in the
 * intent, and a vertical list of products loaded for the first type's service id. Tapping a type
 * in the grid, or the "more" control on a product row, opens the search screen for that supplier
 * type. Tapping a product row opens its detail screen. The call control dials the product's agent
 * after the phone permission is granted. mVmsBeans comes from the intent and mBaseProducts is
 * filled by the presenter callback, and the click listeners index both by adapter position.
 */
package com.pelvavia.labour.ui.mall;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVVerticalProductAdapter;
import com.pelvavia.labour.ui.mall.adapter.RVMallProductAdapter;
import com.pelvavia.labour.ui.mall.constract.MallAllProductContract;
import com.pelvavia.labour.ui.mall.presenter.MallAllProductPresenter;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.SrmServiceSupTypeVMSBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 全部产品
 * </p>
 *
 */
@Route(path = "/ui/mall/MallAllProductActivity")
public class MallAllProductActivity extends BaseTitleBarActivity<MallAllProductPresenter> implements MallAllProductContract.View {
    @BindView(R.id.tv_labour_title)
    TextView tvLabourTitle;
    @BindView(R.id.rv_vertical_view)
    RecyclerView rvVerticalView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private RVVerticalProductAdapter mVerticalAdapter;
    private RVMallProductAdapter mAdapter;
    /**
     * Read from the intent and may be null; the title, the grid and the load request all depend on
     * its first entry.
     */
    private List<SrmServiceSupTypeVMSBean> mVmsBeans;
    /**
     * Shared with the list adapter and appended to by getMallProduct, so row positions index
     * straight into it.
     */
    private List<BaseProduct> mBaseProducts = new ArrayList<>();

    @Override
    protected MallAllProductPresenter createPresenter() {
        return new MallAllProductPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        // When the intent has no list, the title keeps its default and initData sends no request.
        mVmsBeans = getIntent().getParcelableArrayListExtra("product");
        if (mVmsBeans != null && mVmsBeans.size() > 0) {
            setTitle(mVmsBeans.get(0).getServiceName());
        }
        initRVUI();
    }

    private void initRVUI() {
        // Four columns for the supplier-type grid; the product list below is a single vertical
        // column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvVerticalView.setLayoutManager(gridLayoutManager);
        mVerticalAdapter = new RVVerticalProductAdapter(R.layout.vertical_mall_product_item, mVmsBeans);
        rvVerticalView.setAdapter(mVerticalAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        mAdapter = new RVMallProductAdapter(R.layout.rv_all_product_item, mBaseProducts);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The service id is taken from the first supplier type only, so all products shown belong
        // to that one service.
        if (mVmsBeans != null && mVmsBeans.size() > 0) {
            showLoading();
            presenter.getMallProduct(mVmsBeans.get(0).getServiceId());
        }
    }

    @Override
    public void getMallProduct(List<BaseProduct> mallProducts) {
        hideLoading();
        // Results are appended without clearing, so a second callback would show the same products
        // twice.
        mBaseProducts.addAll(mallProducts);
        mAdapter.setNewData(mBaseProducts);
    }

    @Override
    protected void initListener() {
        // Grid positions match mVmsBeans entries one to one, because that list backs the grid
        // adapter.
        mVerticalAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouterUtils.startMallSearchActivity(mVmsBeans.get(position));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_more) {

                // The product is matched to a supplier type by display name rather than by number;
                // if several names match, the last one wins, and no match shows an error toast.
                BaseProduct mallProduct = mBaseProducts.get(position);
                SrmServiceSupTypeVMSBean srmServiceSupTypeVMSBean = null;
                for (int i = 0; i < mVmsBeans.size(); i++) {
                    if (mVmsBeans.get(i).getSupTypeName().equals(mallProduct.getTypeName())) {
                        srmServiceSupTypeVMSBean = mVmsBeans.get(i);
                    }
                }
                if (srmServiceSupTypeVMSBean != null) {
                    ARouterUtils.startMallSearchActivity(srmServiceSupTypeVMSBean);
                } else {
                    showToast("数据有误，请重试");
                }
            }
            // Checked separately from the "more" branch, so a view with either id gets its own
            // action.
            if (view.getId() == R.id.ll_call) {
                requestCallPermission(mBaseProducts.get(position).getAgentUserMobile());
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouterUtils.startMallDetailActivity(mBaseProducts.get(position));
        });
    }

    /**
     * Opens the dialer with the agent's number only when the phone permission is fully granted;
     * otherwise it only shows a toast.
     */
    private void requestCallPermission(String number) {
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request((permissions, all) -> {
                    if (all) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + number);
                        intent.setData(data);
                        startActivity(intent);
                    } else {
                        showToast("请给与打电话权限，才可拨打电话");
                    }
                });
    }


    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Hides the loading indicator started by initData so a failed request does not leave it on
        // screen.
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_mall_all_product;
    }
}
