/*
 * Lets the user add or edit one bank card. The card arrives from the caller under "bankCardInfo"
 * or is created empty. The bank name is filled from a picker result and the number is typed in. On
 * submit both are checked, written into the same card object and sent through AuthBankPresenter,
 * and a successful reply closes the screen.
 */
package com.pelvavia.labour.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.BankCardInfo;
import com.pelvavia.labour.module.BankInfo;
import com.pelvavia.labour.ui.auth.constract.AuthBankContract;
import com.pelvavia.labour.ui.auth.presenter.AuthBankPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 绑定银行卡：开户行从银行列表选，卡号手填，提交给 addcard。
 */
@Route(path = "/ui/mine/UploadBankCardActivity")
public class UploadBankCardActivity extends BaseTitleBarActivity<AuthBankPresenter> implements AuthBankContract.View {

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The card passed in under "bankCardInfo", or a new one when the user has none yet.
     */
    private BankCardInfo mBankCardInfo;

    @Override
    protected BasePresenter createPresenter() {
        return new AuthBankPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_upload_bank_card;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        setTitle(getString(R.string.bank_card));
        // When editing, the existing card object is reused, so any fields it arrived with besides
        // bank and number are kept and sent back with the submit.
        mBankCardInfo = (BankCardInfo) getIntent().getSerializableExtra("bankCardInfo");
        if (mBankCardInfo == null) {
            mBankCardInfo = new BankCardInfo();
        } else {
            tvBankName.setText(mBankCardInfo.getBankName());
            etCardNum.setText(mBankCardInfo.getCardNo());
        }
    }

    @Override
    protected void initListener() {
        // The bank field is not typed: tapping it opens the bank list, and the choice comes back
        // through onActivityResult.
        tvBankName.setOnClickListener(v -> ARouterUtils.startBankActivity(this));
        tvSubmit.setOnClickListener(v -> {
            // Both values are trimmed, so input of only spaces counts as empty. The bank is
            // checked first, so one tap shows at most one toast.
            String bankName = tvBankName.getText().toString().trim();
            String cardNo = etCardNum.getText().toString().trim();
            if (TextUtils.isEmpty(bankName)) {
                showToast(getString(R.string.please_choose_bank));
                return;
            }
            if (TextUtils.isEmpty(cardNo)) {
                showToast(getString(R.string.please_input_card_num));
                return;
            }
            mBankCardInfo.setBankName(bankName);
            mBankCardInfo.setCardNo(cardNo);
            // The loading dialog started here is closed only in sendIdCardResult.
            showLoading();
            presenter.sendBankCard(mBankCardInfo);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancel or a missing intent is ignored, leaving the bank name
        // as it was.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            tvBankName.setText(data.getStringExtra("bank"));
        }
    }

    @Override
    public void sendIdCardResult(BankInfo bankInfo) {
        hideLoading();
        showToast(getString(R.string.submit_success));
        finish();
    }
}
