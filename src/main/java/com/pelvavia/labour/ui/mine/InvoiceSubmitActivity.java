/*
 * Collects buyer and contact details for the bills chosen on the previous screen and submits them.
 * The amount and comma-joined ids arrive as intent extras and are copied into mSubmitInvoiceInfo
 * in initData. The radio group picks the normal or special form and sets isNormal. On submit,
 * verify checks the fields and writes them into that same object, which is then stored locally for
 * the current user and handed to the presenter. submitResult closes the screen on success.
 */
package com.pelvavia.labour.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.datebase.dao.SubmitInvoiceInfo;
import com.pelvavia.labour.datebase.factory.DateBaseFactory;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.constract.InvoiceSubmitContract;
import com.pelvavia.labour.ui.mine.presenter.InvoiceSubmitPresenter;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

/**
 * 申请发票
 */
@Route(path = "/ui/mine/InvoiceSubmitActivity")
public class InvoiceSubmitActivity extends BaseTitleBarActivity<InvoiceSubmitPresenter> implements InvoiceSubmitContract.View {


    @BindView(R.id.tv_amt)
    TextView tvAmt;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_normal)
    RadioButton rbNormal;
    @BindView(R.id.rb_perfess)
    RadioButton rbPerfess;
    @BindView(R.id.et_normal_company_name)
    EditText etNormalCompanyName;
    @BindView(R.id.et_normal_number)
    EditText etNormalNumber;
    @BindView(R.id.cn_normal_layout)
    CardView cnNormalLayout;
    @BindView(R.id.et_perfess_company_name)
    EditText etPerfessCompanyName;
    @BindView(R.id.et_perfess_number)
    EditText etPerfessNumber;
    @BindView(R.id.et_perfess_company_address)
    EditText etPerfessCompanyAddress;
    @BindView(R.id.et_perfess_company_phone)
    EditText etPerfessCompanyPhone;
    @BindView(R.id.et_perfess_bank_name)
    EditText etPerfessBankName;
    @BindView(R.id.et_perfess_bank_number)
    EditText etPerfessBankNumber;
    @BindView(R.id.cv_perfess_layout)
    CardView cvPerfessLayout;
    @BindView(R.id.et_email_address)
    EditText etEmailAddress;
    @BindView(R.id.et_constant_name)
    EditText etConstantName;
    @BindView(R.id.et_constant_phone_number)
    EditText etConstantPhoneNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * True while the first radio button is checked; verify uses it to choose which form's fields
     * are required.
     */
    private boolean isNormal = true;
    /**
     * Single object filled across initData and verify, then persisted and submitted; it keeps
     * values from earlier attempts until they are overwritten.
     */
    private SubmitInvoiceInfo mSubmitInvoiceInfo = new SubmitInvoiceInfo();
    /**
     * Strings from the "amt" and "ids" extras; null when a key is absent.
     */
    private String mAmt, mIds;

    @Override
    protected InvoiceSubmitPresenter createPresenter() {
        return new InvoiceSubmitPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_invoive_submit;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("开具发票");
        mAmt = getIntent().getStringExtra("amt");
        mIds = getIntent().getStringExtra("ids");
        updateDaoUI();
    }

    private void updateDaoUI() {
        List<SubmitInvoiceInfo> submitInvoices = DateBaseFactory.getSubmitInvoiceDao().getSubmitInvoice(UserUtils.getUserId());
        if (submitInvoices != null && submitInvoices.size() > 0) {
            SubmitInvoiceInfo mInfo = submitInvoices.get(0);
        }


    }


    @Override
    protected void initData() {
        super.initData();
        mSubmitInvoiceInfo.setInvcAmt(mAmt);
        mSubmitInvoiceInfo.setIds(mIds);
        // Double.valueOf throws NumberFormatException for a non-numeric amount. A null amount
        // skips the display but is still stored above.
        if (mAmt != null) {
            tvAmt.setText(NumberUtils.format2(Double.valueOf(mAmt)) + "元");
        }
    }

    @Override
    protected void initListener() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Scans every child, so each must be a RadioButton or the cast throws. A checked child
            // at index 0 selects the normal card, and any other index selects the special card.
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) group.getChildAt(i);
                if (radioButton.isChecked()) {
                    if (i == 0) {
                        isNormal = true;
                        cnNormalLayout.setVisibility(View.VISIBLE);
                        cvPerfessLayout.setVisibility(View.GONE);
                    } else {
                        isNormal = false;
                        cnNormalLayout.setVisibility(View.GONE);
                        cvPerfessLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        showToast(errorCode.getMessage());
    }

    @Override
    public void submitResult() {
        // Dismisses the loading shown in onClick and finishes. If the bill list lies below, its
        // onRestart reloads page 0.
        showToast("发票提交申请成功,请耐心等待");
        hideLoading();
        finish();
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {

        if (view.getId() == R.id.tv_submit) {
            // verify has already written the form values into mSubmitInvoiceInfo, so the storage
            // branches and the presenter all receive the same filled object.
            if (verify()) {
                List<SubmitInvoiceInfo> submitInvoices = DateBaseFactory.getSubmitInvoiceDao().getSubmitInvoice(UserUtils.getUserId());
                // When any record exists for this user, every row matching the userId is updated
                // with this object's values; otherwise the object is inserted as a new row.
                if (submitInvoices != null && submitInvoices.size() > 0) {
                        mSubmitInvoiceInfo.setUserId(UserUtils.getUserId());
                    mSubmitInvoiceInfo.updateAll("userId=?", String.valueOf(UserUtils.getUserId()));

                } else {
                    mSubmitInvoiceInfo.setUserId( UserUtils.getUserId());
                    mSubmitInvoiceInfo.save();
                }
                showLoading();
                presenter.submitInvoice(mSubmitInvoiceInfo);
            }
        }
    }


    /**
     * Checks the common fields first (mailing address, contact name, contact phone), then the
     * chosen form's fields, and returns false after a toast at the first failure. Inputs are
     * trimmed, so whitespace-only text counts as empty. In the normal form the invoice type is
     * written before the tax number check, so a failed check can leave it set.
     */
    private boolean verify() {
        String normalCompanyName = etNormalCompanyName.getText().toString().trim();
        String normalTaxNumber = etNormalNumber.getText().toString().trim();

        String perfessBankName = etPerfessBankName.getText().toString().trim();
        String perfessTaxNumber = etPerfessNumber.getText().toString().trim();
        String perfessBankNumber = etPerfessBankNumber.getText().toString().trim();
        String perfessCompanyAddress = etPerfessCompanyAddress.getText().toString().trim();
        String perfessCompanyName = etPerfessCompanyName.getText().toString().trim();
        String perfessCompanyPhone = etPerfessCompanyPhone.getText().toString().trim();


        String emailAddress = etEmailAddress.getText().toString().trim();
        String contactName = etConstantName.getText().toString().trim();
        String contactPhone = etConstantPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(emailAddress)) {
            showToast("请输入邮寄地址");
            return false;
        }

        // matchCN returns true for an invalid name, so this rejects empty names and names with
        // characters outside its allowed set.
        if (matchCN(contactName)) {
            showToast("请输入正确的联系人信息");
            return false;
        }

        if (TextUtils.isEmpty(contactPhone)) {
            showToast("请输入联系人电话号码");
            return false;
        }
        // The normal form needs only company name and tax number. The special form checks tax
        // number, name, address, phone, bank name and bank account, in that order.
        if (isNormal) {
            if (TextUtils.isEmpty(normalCompanyName)) {
                showToast("请输入公司名字");
                return false;
            }
            mSubmitInvoiceInfo.setInvcTp(SubmitInvoiceInfo.NORMAL);
            if (TextUtils.isEmpty(normalTaxNumber)) {
                showToast("请输入税号");
                return false;
            }

            mSubmitInvoiceInfo.setbUnitNm(normalCompanyName);
            mSubmitInvoiceInfo.setbTaxIdNm(normalTaxNumber);

        } else {
            if (TextUtils.isEmpty(perfessTaxNumber)) {
                showToast("请输入税号");
                return false;
            }
            if (TextUtils.isEmpty(perfessCompanyName)) {
                showToast("请输入公司名字");
                return false;
            }
            if (TextUtils.isEmpty(perfessCompanyAddress)) {
                showToast("请输入公司地址");
                return false;
            }
            if (TextUtils.isEmpty(perfessCompanyPhone)) {
                showToast("请输入公司电话");
                return false;
            }
            if (TextUtils.isEmpty(perfessBankName)) {
                showToast("请输入开户银行名称");
                return false;
            }
            if (TextUtils.isEmpty(perfessBankNumber)) {
                showToast("请输入开户银行账号");
                return false;
            }
            mSubmitInvoiceInfo.setInvcTp(SubmitInvoiceInfo.PERFESS);
            mSubmitInvoiceInfo.setbUnitNm(perfessCompanyName);
            mSubmitInvoiceInfo.setbTaxIdNm(perfessTaxNumber);
            mSubmitInvoiceInfo.setbAddr(perfessCompanyAddress);
            mSubmitInvoiceInfo.setbPhnNo(perfessCompanyPhone);
            mSubmitInvoiceInfo.setbBankNm(perfessBankName);
            mSubmitInvoiceInfo.setbBankNo(perfessBankNumber);

        }
        // Common contact fields are stored only after every check has passed.
        mSubmitInvoiceInfo.setMailingAddress(emailAddress);
        mSubmitInvoiceInfo.setContact(contactName);
        mSubmitInvoiceInfo.setContactTelephone(contactPhone);

        return true;
    }


    /**
     * Returns true when the name is empty or contains any character other than the CJK ideograph
     * range in the pattern, underscore, ASCII letters or digits. For example, "ab_1" gives false
     * and "ab 1" gives true because of the space.
     */
    private boolean matchCN(String username) {
        if (TextUtils.isEmpty(username) || !username.matches("^[\u4e00-\u9fa5_a-zA-Z0-9]+$")) {

            return true;
        }
        return false;
    }
}
