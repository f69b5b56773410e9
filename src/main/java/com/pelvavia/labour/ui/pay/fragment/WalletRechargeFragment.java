/*
 * Lets the user top up the enterprise wallet by choosing one of five preset amounts or typing a
 * custom one, and shows the wallet's current balance, fetched when the view is built. The chosen
 * amount lives in mBigDecimal, which preset clicks, the custom field's focus listener and its text
 * listener all overwrite, so the last of these events wins. updateView keeps at most one preset
 * highlighted and, when a preset is picked, resets the custom field and hides the keyboard. The
 * pay click rejects amounts of zero or below with a toast.
 */
package com.pelvavia.labour.ui.pay.fragment;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;
import com.pelvavia.labour.ui.pay.RechargeActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 充值页面
 */
public class WalletRechargeFragment extends BaseFragment {

    @BindView(R.id.tv_recharge_one)
    TextView tvRechargeOne;
    @BindView(R.id.tv_recharge_two)
    TextView tvRechargeTwo;
    @BindView(R.id.tv_recharge_three)
    TextView tvRechargeThree;
    @BindView(R.id.tv_recharge_four)
    TextView tvRechargeFour;
    @BindView(R.id.tv_recharge_five)
    TextView tvRechargeFive;
    @BindView(R.id.et_recharge_six)
    EditText etRechargeSix;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;


    /**
     * Preset amount views in the same order as money_arr, filled in initData; updateView walks
     * this list to highlight one.
     */
    private final List<TextView> mViews = new ArrayList<>();
    private EnterpriseWallet mEnterpriseWallet;
    private List<String> mList;
    /**
     * Currently chosen top-up amount; starts at the first preset and drops to 0 whenever the
     * custom field gains or loses focus.
     */
    private BigDecimal mBigDecimal;
    private static WalletRechargeFragment sFragment;

    public static WalletRechargeFragment getInstance() {
        WalletRechargeFragment instance = new WalletRechargeFragment();
        return instance;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_wallet_recharge;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, mRootView);
        // money_arr must hold exactly five entries: initData writes one label per entry into five
        // views, and the preset clicks read indices 0 to 4.
        mList = Arrays.asList(getResources().getStringArray(R.array.money_arr));
        mEnterpriseWallet = RechargeActivity.getEnterprise();
        mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(0)));
        // Needs a non-null wallet with an enterprise, since its id is read at once.
        getPersonWallet();
    }

    @Override
    protected void initData() {
        mViews.add(tvRechargeOne);
        mViews.add(tvRechargeTwo);
        mViews.add(tvRechargeThree);
        mViews.add(tvRechargeFour);
        mViews.add(tvRechargeFive);
        // Relies on initView having already loaded mList; each label is the entry followed by 元.
        for (int i = 0; i < mList.size(); i++) {
            mViews.get(i).setText(mList.get(i) + "元");
        }
    }

    @Override
    protected void initListener() {
        //自定义金额转态
        etRechargeSix.setOnFocusChangeListener((view, hasFocus) -> {
            updateView(etRechargeSix);
            etRechargeSix.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_circle_solid_bg));
            etRechargeSix.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
            mBigDecimal = BigDecimal.valueOf(0);
        });
        //自定义金额输入监听
        etRechargeSix.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = etRechargeSix.getText().toString();
                // Only positive numeric text updates the amount; empty, non-numeric or zero text
                // leaves the previous value, e.g. clearing the field just after focusing keeps 0.
                if (NumberUtils.isNumeric(s1)) {
                    if (Double.valueOf(s1) > 0) {
                        mBigDecimal = BigDecimal.valueOf(Double.valueOf(s1));
                    }
                }

            }
        });
        //输入框小数点后两位进行限制
        etRechargeSix.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String digits = s.toString();
                int posDot = digits.indexOf(".");
                // Text without a dot needs no decimal trimming.
                if (posDot < 0) {
                    return;
                }
                // A leading dot gets a zero in front, so .5 becomes 0.5; each edit fires the
                // watchers again, and that second pass does the remaining checks.
                if (digits.startsWith(".") && posDot == 0) {
                    s.insert(0, "0");
                    return;
                } else if (digits.startsWith("0") && digits.length() > 1 && (posDot == -1 || posDot > 1)) {
                    s.delete(0, 1);
                    return;
                }
                // Keeps at most two decimals: for 1.234, posDot is 1 and three digits follow, so
                // the character at index 4 is removed, leaving 1.23.
                if (digits.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

    }

    @Override
    public void onErrorCode(ErrorCode error) {
        showToast(error.toString());
    }

    @OnClick({R.id.tv_recharge_one, R.id.tv_recharge_two, R.id.tv_recharge_three, R.id.tv_recharge_four, R.id.tv_recharge_five, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge_one:
                // Clearing focus must come before setting the amount: if the custom field had
                // focus, its listener zeroes the amount, and the preset value assigned afterwards
                // replaces that 0.
                etRechargeSix.clearFocus();
                updateView(tvRechargeOne);
                mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(0)));
                break;
            case R.id.tv_recharge_two:
                etRechargeSix.clearFocus();
                updateView(tvRechargeTwo);
                mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(1)));
                break;
            case R.id.tv_recharge_three:
                etRechargeSix.clearFocus();
                updateView(tvRechargeThree);
                mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(2)));
                break;
            case R.id.tv_recharge_four:
                etRechargeSix.clearFocus();
                updateView(tvRechargeFour);
                mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(3)));
                break;
            case R.id.tv_recharge_five:
                etRechargeSix.clearFocus();
                updateView(tvRechargeFive);
                mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(4)));
                break;
            case R.id.tv_pay:
                // Rejects zero or negative amounts, such as a focused custom field with no
                // positive text typed yet.
                if (mBigDecimal.doubleValue() <= 0) {
                    showToast("请输入正确的充值金额");
                    return;
                }
                break;
        }
    }

    /**
     * 金额选择之后，更新其他状态
     */
    private void updateView(View view) {
        for (int i = 0; i < mViews.size(); i++) {
            TextView textView = mViews.get(i);
            // For a preset, the custom field is emptied, shown as unselected and the keyboard is
            // closed, once per list entry. When the custom field itself is passed, no preset
            // matches, so all five turn unselected.
            if (view != etRechargeSix) {
                etRechargeSix.setText("");
                etRechargeSix.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_circle_solid_alph_bg));
                KeyBoardUtil.closeKeyboard(getActivity());
            }
            if (view == textView) {
                mViews.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_circle_solid_bg));
                mViews.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
            } else {
                mViews.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_circle_solid_alph_bg));
                mViews.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.color_black85));
            }
        }
    }

    /**
     * 查询钱包余额
     */
    public void getPersonWallet() {
        // The balance request is asynchronous; the callback writes the balance, formatted by
        // NumberUtils.format2, into tvMoney, or shows the error message on failure.
        ApiFactory.getInstance().getEnterpriseWalletById(mEnterpriseWallet.getEnterprise().getId(), new CommonCallBack<EnterpriseWallet>() {
            @Override
            public void onResponse(EnterpriseWallet wallet) {
                tvMoney.setText("企业钱包余额：" + NumberUtils.format2(wallet.getWalletBlc()) + "元");
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                showToast(errorCode.getMessage());
            }
        });
    }
}
