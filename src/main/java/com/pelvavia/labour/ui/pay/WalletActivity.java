/*
 * Shows the user's personal wallet balance and a list of enterprise wallets, and sends taps on
 * them to transfer, recharge, withdraw or account screens through ARouterUtils. WalletPresenter
 * fetches both sources and reports back through getPersonMoney and getEnterpriseWalletMoney. The
 * enterprise list is shared with the adapter and is cleared before each reload, so new results are
 * appended to an empty list. Pull-to-refresh reloads only the enterprise wallets, while a
 * PaySuccessEvent from the EventBus reloads both.
 */
package com.pelvavia.labour.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.PaySuccessEvent;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PersonWallet;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.adapter.RVEnterpriseWalletAdapter;
import com.pelvavia.labour.ui.pay.constract.WalletContract;
import com.pelvavia.labour.ui.pay.presenter.WalletPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/pay/WalletActivity")
public class WalletActivity extends BaseTitleBarActivity implements WalletContract.View {

    @BindView(R.id.tv_person_wallet)
    TextView tvPersonWallet;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Typed copy of the base class presenter, set in initView; initData and the listeners use it,
     * so they depend on initView having run first.
     */
    private WalletPresenter mPresenter;

    private RVEnterpriseWalletAdapter mAdapter;
    /**
     * Backing list for mAdapter; it is filled only by getEnterpriseWalletMoney and emptied before
     * each reload.
     */
    private final List<EnterpriseWallet> wallets = new ArrayList<>();
    /**
     * Null until the first personal-wallet callback arrives; the withdraw and recharge buttons
     * check it and show a toast instead of navigating while it is null.
     */
    private PersonWallet mPerWallet;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WalletPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        // Registered here and unregistered in onDestroy, so paySuccess stops receiving events once
        // the activity is gone.
        EventBus.getDefault().register(this);
        setTitle(getString(R.string.mine_wallet));
        mPresenter = (WalletPresenter) this.presenter;

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);

        mAdapter = new RVEnterpriseWalletAdapter(R.layout.enterprise_wallet_item, wallets);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getPersonWallet();
        mPresenter.getEnterpriseWallet();
    }

    @Override
    protected void initListener() {
        // Clearing the list and pushing it to the adapter before the request means the callback's
        // addAll starts from empty, so refreshed rows are not appended after the old ones.
        swipeLayout.setOnRefreshListener(() -> {
            wallets.clear();
            mAdapter.setNewData(wallets);
            mPresenter.getEnterpriseWallet();
        });

        // Handles buttons inside list rows, where i indexes wallets; the ids overlap with the
        // activity-level ones in onViewClicked, but this listener sees only clicks coming from
        // item views.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.tv_get_money: //转账
                    ARouterUtils.startTransferActivity(wallets.get(i));
                    break;
                case R.id.tv_recharge:
                    if (wallets.get(i) != null) {
                        ARouterUtils.startPersonWalletRechargeActivity(PersonWalletRechargeActivity.ENTERPRISE_WALLET, wallets.get(i));
                    } else {
                        showToast("网络不好，请重新进入");
                    }
                    break;
                case R.id.tv_account:   //账户
                    ARouterUtils.startAccountActivity(AccountActivity.ENTERPRISE, wallets.get(i));
                    break;
            }
        });
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        swipeLayout.setRefreshing(false);
        showToast(errorCode.getMessage());
    }

    @OnClick({R.id.rl_account, R.id.tv_get_money, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_account:
                ARouterUtils.startAccountActivity(AccountActivity.PERSON);
                break;
            case R.id.tv_get_money:
                // Withdrawal needs a loaded balance above zero: with walletBlc equal to 0, or
                // before the first load, only the toast appears.
                if (mPerWallet != null && mPerWallet.getWalletBlc() > 0) {
                    ARouterUtils.startPickCashActivity(mPerWallet);
                } else {
                    showToast("个人钱包为空，暂不支持提现");
                }
                break;
            case R.id.tv_recharge:
                if (mPerWallet != null) {
                    ARouterUtils.startPersonWalletRechargeActivity(PersonWalletRechargeActivity.PERSON_WALLET, mPerWallet);
                } else {
                    showToast("网络不好，请重新进入");
                }
                break;
        }
    }

    @Override
    public void getPersonMoney(PersonWallet personWallet) {
        // A null result leaves both the shown balance and mPerWallet unchanged.
        if (personWallet != null) {
            this.mPerWallet = personWallet;
            tvPersonWallet.setText("¥ " + NumberUtils.format2(personWallet.getWalletBlc()));
        }
    }

    @Override
    public void getEnterpriseWalletMoney(List<EnterpriseWallet> wallets) {
        // An empty response skips the adapter update but still ends load-more and stops the
        // refresh spinner below.
        if (wallets.size() > 0) {
            this.wallets.addAll(wallets);
            mAdapter.setNewData(this.wallets);
        }
        mAdapter.loadMoreComplete();
        mAdapter.loadMoreEnd();
        swipeLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySuccessEvent paySuccessEvent) {
        mPresenter.getPersonWallet();
        wallets.clear();
        mAdapter.setNewData(wallets);
        mPresenter.getEnterpriseWallet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
