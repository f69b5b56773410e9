/*
 * Shows the products of one supplier type, lets the user search them by keyword and page through
 * the results. The supplier type comes from the "product" intent extra, and its id scopes every
 * request made to MallSearchPresenter. A new search resets the page to 0, empties the shared list
 * and requests the first page. Load-more asks for the next page with the last submitted keyword.
 * Results return through getMallProduct and are appended to the list. onErrorCode rolls back a
 * failed page, and a row's call button opens the dialer once the call permission is granted.
 */
package com.pelvavia.labour.ui.mall;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mall.adapter.RVSearchProductAdapter;
import com.pelvavia.labour.ui.mall.constract.MallSearchContract;
import com.pelvavia.labour.ui.mall.presenter.MallSearchPresenter;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.SrmServiceSupTypeVMSBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/mall/MallSearchActivity")
public class MallSearchActivity extends BaseTitleBarActivity<MallSearchPresenter> implements MallSearchContract.View {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;


    /**
     * Read in initView and used without a null check, so the "product" extra must be present. Its
     * sup type id goes with every request and its name becomes the title.
     */
    private SrmServiceSupTypeVMSBean mVmsBean;


    /**
     * The same list instance is given to the adapter and passed again to setNewData. Clearing or
     * appending here is what changes the rows, and adapter positions index straight into it.
     */
    private List<BaseProduct> mMallProducts;
    private RVSearchProductAdapter mAdapter;
    /**
     * Holds the last submitted keyword so load-more pages stay on the same search. It stays null
     * until the first search runs.
     */
    private String mEtKey;
    /**
     * Zero-based page index. A new search sets it to 0, load-more increments it before requesting,
     * and onErrorCode decrements it after a failed page.
     */
    private int page = 0;


    public MallSearchActivity() {
        mMallProducts = new ArrayList<>();
    }

    @Override
    protected MallSearchPresenter createPresenter() {
        return new MallSearchPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        mVmsBean = getIntent().getParcelableExtra("product");

        setTitle(mVmsBean.getSupTypeName());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        mAdapter = new RVSearchProductAdapter(R.layout.rv_search_product_layout, mMallProducts);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

        showLoading();
        // The first load uses an empty keyword and page 0, which fills the list before any search
        // is typed.
        presenter.getMallProduct(mVmsBean.getSupTypeId(), "", page);

    }

    @Override
    protected void initListener() {


        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The row position maps directly to mMallProducts because the adapter was built on
            // that same list.
            ARouterUtils.startMallDetailActivity(mMallProducts.get(position));

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.ll_call:

                    // Only the ll_call child is registered as clickable in RVSearchProductAdapter,
                    // so it is the only case this switch handles.
                    requestCallPermission(mMallProducts.get(position).getAgentUserMobile());

                    break;
                default:
                    break;
            }


        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSuccess = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//虚拟键盘的搜索
                // The search only runs when ClickUtil.isFastClick() returns true. The keyboard
                // still closes and the action is still consumed when it returns false.
                if (ClickUtil.isFastClick()) {
                    mEtKey = etSearch.getText().toString();

                    page = 0;
                    showLoading();
                    // Clearing before the request matters because getMallProduct appends; without
                    // it, old rows would stay above the new results.
                    mMallProducts.clear();
                    mAdapter.setNewData(mMallProducts);
                    presenter.getMallProduct(mVmsBean.getSupTypeId(), mEtKey, page);
                }
                KeyBoardUtil.closeKeyboard(MallSearchActivity.this);
                isSuccess = true;
            }
            return isSuccess;
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before the request. If the request fails, onErrorCode lowers it
            // again, so the next load-more retries the same page.
            page++;
            presenter.getMallProduct(mVmsBean.getSupTypeId(), mEtKey, page);

        }, recyclerview);

    }

    /**
     * Asks for CALL_PHONE and, only when every requested permission is granted, opens the dialer
     * with a tel: URI holding the mobile number. Otherwise it shows a toast asking for the
     * permission.
     */
    private void requestCallPermission(String mobile) {
        XXPermissions.with(MallSearchActivity.this)
                .permission(Permission.CALL_PHONE)
                .request((permissions, all) -> {
                    if (all) {

                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + mobile));
                        startActivity(dialIntent);

                    } else {

                        showToast("请给与打电话权限，才可拨打电话");

                    }
                });
    }


    @Override
    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:

                if (ClickUtil.isFastClick()) {
                    String searchKey = etSearch.getText().toString();
                    // keep the key so that loading more pages uses the same search
                    mEtKey = searchKey;

                    page = 0;
                    showLoading();
                    mMallProducts.clear();
                    mAdapter.setNewData(mMallProducts);
                    presenter.getMallProduct(mVmsBean.getSupTypeId(), searchKey, page);

                    KeyBoardUtil.closeKeyboard(MallSearchActivity.this);
                }
                break;
        }

    }


    /**
     * Appends each returned page to the list. For example, with 10 rows loaded, a page of 10 gives
     * 20 rows and ends the load-more spinner. An empty page ends load-more for good.
     */
    @Override
    public void getMallProduct(List<BaseProduct> list) {

        hideLoading();
        if (list.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            mMallProducts.addAll(list);
            mAdapter.setNewData(mMallProducts);
            mAdapter.loadMoreComplete();
        } else {
            // Only an empty first page means there are no results at all, so the empty-state view
            // appears for page 0. For a later page, the rows already shown stay.
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();

        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        // Only a failed load-more is rolled back. For example, if page 2 fails, the page goes back
        // to 1 and the footer shows the failure, so a retry requests page 2 again. A failed page-0
        // load just shows the toast.
        if (page > 0) {
            page--;
            mAdapter.loadMoreFail();
        }
        showToast(errorCode.getMessage());
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_mall_search;
    }
}
