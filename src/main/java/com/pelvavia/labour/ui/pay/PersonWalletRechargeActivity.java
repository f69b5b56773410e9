/*
 * Lets the user top up either a personal or an enterprise wallet by picking one of five preset
 * amounts or typing one. The intent's "type" extra decides which kind. The amount to charge lives
 * in mBigDecimal. The preset handlers, the custom box's focus and text listeners and updateView
 * all write it, so the order of those writes decides the final value. Paying needs the agreement
 * ticked and a positive amount, and then opens PayDialog for the matching wallet kind. The screen
 * registers with EventBus in initView, unregisters in onDestroy, and closes itself when a personal
 * or enterprise PaySuccessEvent arrives.
 */
package com.pelvavia.labour.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.PaySuccessEvent;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PersonWallet;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;
import com.pelvavia.labour.ui.pay.dialog.PayDialog;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;
import com.pelvavia.labour.utils.MyClickableSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/pay/PersonWalletRechargeActivity")
public class PersonWalletRechargeActivity extends BaseTitleBarActivity {

    /**
     * Values compared against the "type" intent extra, both in initView and when paying.
     */
    public static int PERSON_WALLET = 1;
    public static int ENTERPRISE_WALLET = 2;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_wallet)
    ImageView ivWallet;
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
    @BindView(R.id.cv_pay)
    CardView cvPay;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Only one of the two wallets is set, depending on mType; the other stays null.
     */
    private PersonWallet mPersonWallet;
    private EnterpriseWallet mEnterpriseWallet;
    /**
     * The five preset views in display order, so the view at index i shows and charges the
     * money_arr entry at index i.
     */
    private final List<TextView> mViews = new ArrayList<>();
    private List<String> mList;
    private int mType;
    /**
     * Amount to charge. It is 0 whenever the custom box gains or loses focus or holds no positive
     * number, and it must be above 0 for the pay dialog to open.
     */
    private BigDecimal mBigDecimal;

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        EventBus.getDefault().register(this);
        mType = getIntent().getIntExtra("type", 0);
        mList = Arrays.asList(getResources().getStringArray(R.array.money_arr));
        // The starting amount is the first preset's value, read through Double, although initData
        // highlights no preset.
        mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(0)));
        // Any type other than PERSON_WALLET, including 0 when the extra is absent, is handled as
        // an enterprise recharge, and the "wallet" extra is then cast to EnterpriseWallet.
        if (mType == PERSON_WALLET) {
            setTitle("个人钱包充值");
            mPersonWallet = (PersonWallet) getIntent().getSerializableExtra("wallet");
            tvMoney.setText(NumberUtils.format2(mPersonWallet.getWalletBlc()));
        } else {
            setTitle("企业钱包充值");
            mEnterpriseWallet = (EnterpriseWallet) getIntent().getSerializableExtra("wallet");
            tvMoney.setText(NumberUtils.format2(mEnterpriseWallet.getWalletBlc()));
        }
        updateAgreementContent();

    }

    /**
     * Turns the agreement title inside the agreement sentence into a link that opens the pay
     * agreement page. The LinkMovementMethod is what lets taps on the span reach its listener.
     */
    private void updateAgreementContent() {
        String value = getString(R.string.agree_vip_agreement);
        SpannableString spannableString = new SpannableString(value);
        setClickableSpan(spannableString, (v) -> {
            ARouterUtils.startHtmlActivity(AggrementEnum.VIPAGREEMENTPAY.getValue());
        }, value, getString(R.string.vip_agreement_title));
        tvAgreement.setText(spannableString);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        mViews.add(tvRechargeOne);
        mViews.add(tvRechargeTwo);
        mViews.add(tvRechargeThree);
        mViews.add(tvRechargeFour);
        mViews.add(tvRechargeFive);
        // Indexes mViews by position in money_arr, so the array can have no more than five
        // entries. The click handlers also read entries 0 to 4, so it needs exactly five.
        for (int i = 0; i < mList.size(); i++) {
            mViews.get(i).setText(mList.get(i) + "元");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Runs on both gaining and losing focus. It dims every preset, highlights the box and
        // zeroes the amount. Preset clicks call clearFocus, which fires this listener when the box
        // had focus, so they must assign their own amount after it.
        etRechargeSix.setOnFocusChangeListener((v, hasFocus) -> {
            updateView(etRechargeSix);
            etRechargeSix.setBackground(ContextCompat.getDrawable(PersonWalletRechargeActivity.this, R.drawable.shape_circle_solid_bg));
            etRechargeSix.setTextColor(ContextCompat.getColor(PersonWalletRechargeActivity.this, R.color.color_whit));
            mBigDecimal = BigDecimal.valueOf(0);
        });

        etRechargeSix.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = etRechargeSix.getText().toString();
                // Non-numeric, zero or negative text sets mBigDecimal to 0, so pay with a cleared
                // box or 0 shows the invalid-amount toast.
                if (NumberUtils.isNumeric(editable) && Double.valueOf(editable) > 0) {
                    mBigDecimal = BigDecimal.valueOf(Double.valueOf(editable));
                } else {
                    mBigDecimal = BigDecimal.valueOf(0);
                }
            }
        });

        etRechargeSix.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String temp = s.toString();
                // 如果第一个数字为0，第二个不为点，就不允许输入
                int number = temp.indexOf(".");
                if (number < 0) {
                    return;
                }
                // Acts only once the text contains a dot. ".5" becomes "0.5", and "05.2" loses its
                // leading zero to give "5.2". "1.234" has the character at dot+3 removed to give
                // "1.23". Each edit to s runs this listener again, so a pasted "1.2345" is trimmed
                // twice down to "1.23".
                if (temp.startsWith(".") && number == 0) {
                    s.insert(0, "0");
                } else if (temp.startsWith("0") && temp.length() > 1 && (number == -1 || number > 1)) {
                    s.delete(0, 1);
                } else if (((temp.length() - number) - 1) > 2) {
                    s.delete(number + 3, number + 4);
                }
            }
        });

    }

    @OnClick({R.id.tv_recharge_five, R.id.tv_recharge_four, R.id.tv_recharge_three, R.id.tv_recharge_two, R.id.tv_recharge_one, R.id.cv_pay, R.id.tv_call, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                // Swaps the tick icon and flips isAgree, which the pay case checks.
                if (isAgree) {
                    tvAgreement.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_login_uncheck), null, null, null);
                } else {
                    tvAgreement.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_login_checked), null, null, null);
                }
                isAgree = !isAgree;
                break;
            case R.id.tv_call:
                ARouterUtils.startCustomerActivity();
                break;
            // Each preset clears the box's focus, highlights itself and sets the amount last. Both
            // the focus listener and the text clearing in updateView reset the amount to 0.
            case R.id.tv_recharge_five:
                etRechargeSix.clearFocus();
                updateView(tvRechargeFive);
                mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(4)));
                break;
            case R.id.tv_recharge_four:
                updateView(tvRechargeFour);
                etRechargeSix.clearFocus();
                mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(3)));
                break;
            case R.id.tv_recharge_three:
                updateView(tvRechargeThree);
                etRechargeSix.clearFocus();
                mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(2)));
                break;
            case R.id.tv_recharge_two:
                etRechargeSix.clearFocus();
                updateView(tvRechargeTwo);
                mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(1)));
                break;
            case R.id.tv_recharge_one:
                etRechargeSix.clearFocus();
                updateView(tvRechargeOne);
                mBigDecimal = BigDecimal.valueOf(Double.valueOf(mList.get(0)));
                break;
            case R.id.cv_pay:
                // Checks run in this order: agreement, then ClickUtil.isFastClick, then amount. A
                // false isFastClick result drops the tap without a message.
                if (!isAgree) {
                    showToast("请勾选同意会员服务条款");
                    return;
                }
                if (ClickUtil.isFastClick()) {
                    // Catches an empty, zero or non-numeric custom entry, which the text listener
                    // leaves as 0.
                    if (mBigDecimal.doubleValue() > 0) {
                        if (mType == PERSON_WALLET) {
                            PayDialog.getInstance().setType(PayDialog.PERSON).setBigDecimal(mBigDecimal).show(getSupportFragmentManager(), "");
                        } else {
                            // The enterprise dialog also gets the enterprise from the wallet
                            // passed in; the personal dialog gets only the amount.
                            PayDialog.getInstance().setType(PayDialog.ENTERPRISE).setEnterprise(mEnterpriseWallet.getEnterprise()).setBigDecimal(mBigDecimal).show(getSupportFragmentManager(), "");
                        }
                    } else {
                        showToast("请输入正确的充值金额");
                    }
                }
                break;
        }

    }

    /**
     * Highlights the given preset and dims the others. Passing etRechargeSix matches no preset, so
     * all five are dimmed. For any other view, the custom box is emptied and dimmed, and the
     * keyboard is closed.
     */
    private void updateView(View view) {
        for (int i = 0; i < mViews.size(); i++) {
            TextView textView = mViews.get(i);
            // Condition does not depend on i, so this repeats once per preset; setText("") also
            // triggers the text listeners, which set mBigDecimal to 0 for empty text, so the
            // preset handlers set the amount after calling this.
            if (view != etRechargeSix) {
                etRechargeSix.setText("");
                etRechargeSix.setBackground(ContextCompat.getDrawable(PersonWalletRechargeActivity.this, R.drawable.shape_circle_solid_alph_bg));
                KeyBoardUtil.closeKeyboard(PersonWalletRechargeActivity.this);
            }
            if (view == textView) {
                mViews.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.shape_circle_solid_bg));
                mViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            } else {
                mViews.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.shape_circle_solid_alph_bg));
                mViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.color_black85));
            }
        }
    }


    @Override
    protected int getTitleContentView() {
        return R.layout.activity_person_wallet_recharge;
    }

    /**
     * Starts false, so paying stays blocked until the user ticks the agreement.
     */
    private boolean isAgree;

    /**
     * Delivered on the main thread. Only person or enterprise payment results close this screen;
     * other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySuccessEvent event) {
        if (event.getType().equals(PayDialog.PERSON) || event.getType().equals(PayDialog.ENTERPRISE)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置SpannableString点击事件
     *
     * @param sp             SpannableString
     * @param clickListener  响应事件
     * @param value          显示全部内容
     * @param clickableValue 可点击内容
     */
    public SpannableString setClickableSpan(SpannableString sp, View.OnClickListener clickListener, String value, String clickableValue) {
        // Colours and links only the first occurrence of clickableValue within value. If it does
        // not occur, indexOf gives -1 and setSpan throws. The method returns the same
        // SpannableString it changed.
        ClickableSpan clickableSpan = new MyClickableSpan(ContextCompat.getColor(mContext, R.color.color_4B86FB), clickListener);
        sp.setSpan(clickableSpan, value.indexOf(clickableValue), value.indexOf(clickableValue) + clickableValue.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
