/*
 * Confirms identity-card data on a form and submits it through AuthMessagePresenter in up to two
 * steps. The form is prefilled from the IDCardInfo in the intent bundle, and the next button
 * checks the edited card fields and sends them. When sendIdCardResult is called, the cached user
 * is updated and any optional worker details typed on the form are sent as an AuthMessageInfo.
 * Completion shows a toast, finishes AuthActivity and this screen, and posts UserInfoUpdateEvent;
 * if no optional detail was typed, the second request is skipped and completion happens at once.
 */
package com.pelvavia.labour.ui.auth;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.manager.ActivityManager;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.module.AuthMessageInfo;
import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.ui.auth.constract.AuthMessageContract;
import com.pelvavia.labour.ui.auth.presenter.AuthMessagePresenter;
import com.pelvavia.labour.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/auth/AuthMessageActivity")
public class AuthMessageActivity extends BaseTitleBarActivity<AuthMessagePresenter> implements AuthMessageContract.View {


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_idcard_number)
    EditText etIdcardNumber;
    @BindView(R.id.et_idcard_address)
    EditText etIdcardAddress;
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.tv_brith_time)
    TextView tvBrithTime;
    @BindView(R.id.tv_categray)
    TextView tvCategray;
    @BindView(R.id.tv_illness)
    EditText tvIllness;
    @BindView(R.id.tv_history_could)
    TextView tvHistoryCould;
    @BindView(R.id.rb_bt_yes)
    RadioButton rbBtYes;
    @BindView(R.id.rb_bt_no)
    RadioButton rbBtNo;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_address)
    TextView tvAddre;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_choose_categray)
    RelativeLayout rlChooseCategray;
    @BindView(R.id.et_in_year)
    EditText etInYear;
    @BindView(R.id.et_home_address)
    EditText etHomeAddress;
    @BindView(R.id.et_partner_name)
    EditText etPartnerName;
    @BindView(R.id.et_partner_number)
    EditText etPartnerNumber;
    @BindView(R.id.et_partner_link)
    EditText etPartnerLink;
    @BindView(R.id.tv_birth_data)
    TextView tvBirthData;
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Card data being confirmed. It is not null once initViewData has run, because an empty one is
     * made when the bundle has none, and vertify writes the edited fields back into it.
     */
    private IDCardInfo mIdCardInfo;

    @Override
    protected AuthMessagePresenter createPresenter() {
        return new AuthMessagePresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_need_auth;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.sure_message));
        // getIntentData has to run before initViewData, which reads mIdCardInfo; the "no" radio
        // button then starts checked.
        getIntentData();
        initViewData();
        rbBtNo.setChecked(true);
    }

    /**
     * @Description:填充数据
     */
    private void initViewData() {
        if (mIdCardInfo != null) {
            etUserName.setText(mIdCardInfo.getPsnNmCns());
            etIdcardNumber.setText(mIdCardInfo.getIdcNo());
            etIdcardAddress.setText(mIdCardInfo.getHomeAddr());
            // The validity range is shown only when both start and end dates are present; each
            // date is reformatted from one TimeUtils pattern to another, and the two are joined
            // with a hyphen.
            if (!TextUtils.isEmpty(mIdCardInfo.getLisSiDt()) && !TextUtils.isEmpty(mIdCardInfo.getLisPovDt())) {
                etDate.setText(TimeUtils.date2Stamp2Data(mIdCardInfo.getLisSiDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + "-" + TimeUtils.date2Stamp2Data(mIdCardInfo.getLisPovDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            }
            // The birth date is reformatted the same way, without checking for an empty value
            // first.
            tvBrithTime.setText(TimeUtils.date2Stamp2Data(mIdCardInfo.getBthDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        } else {
            mIdCardInfo = new IDCardInfo();
        }
    }

    /**
     * 获取身份认证后传递过来的数据
     */
    private void getIntentData() {
        // The card sits under the "IDCardInfo" key of the "bundle" extra and may be missing there,
        // which initViewData covers.
        Bundle data = getIntent().getBundleExtra("bundle");
        mIdCardInfo = (IDCardInfo) data.getSerializable("IDCardInfo");
    }

    //身份信息提交成功，然后进行用户采集信息
    @Override
    public void sendIdCardResult(IDCardInfo idCardInfo) {
        // The cached user gets the card's name and the US04011 result code before any second
        // request, so this local change stays even if that request fails.
        UserInfo userInfo = UserUtils.getUserInfo();
        userInfo.setName(idCardInfo.getPsnNmCns());
        userInfo.setCertnRst("US04011");
        UserUtils.setUserInfo(userInfo);
        LogUtil.i(idCardInfo.toString());
        // A non-null result means at least one optional field was filled, so a second request
        // follows and completion waits for sendUserMessageResult. Otherwise the flow completes
        // here, the same way sendUserMessageResult does.
        AuthMessageInfo authMessageInfo = createAuthMessageInfo();
        if (authMessageInfo != null) {
            presenter.sendIdCardMessage(authMessageInfo);
        } else {
            showToast("认证成功");
            ActivityManager.getInstance().finishActivity(AuthActivity.class);
            EventBus.getDefault().post(new UserInfoUpdateEvent());
            finish();
        }

    }

    /**
     * @Description: 用户主动输入的时候
     */

    private AuthMessageInfo createAuthMessageInfo() {
        // Copies each optional field that is non-empty after trimming, and the category only when
        // it differs from the placeholder text. Returns null when none was filled. Example: with
        // only the years field set to " 5 ", the result holds cstId and wkExp "5".
        AuthMessageInfo authMessageInfo = new AuthMessageInfo();
        authMessageInfo.setCstId(mIdCardInfo.getId());
        boolean isUpdate = false;
        if (!tvCategray.getText().toString().equals("请选择")) {
            authMessageInfo.setWkTp(tvCategray.getText().toString());
            isUpdate = true;
        }
        if (!TextUtils.isEmpty(etInYear.getText().toString().trim())) {
            authMessageInfo.setWkExp(etInYear.getText().toString().trim());
            isUpdate = true;
        }
        if (!TextUtils.isEmpty(tvIllness.getText().toString().trim())) {
            authMessageInfo.setMdcHis(tvIllness.getText().toString().trim());
            isUpdate = true;

        }
        if (!TextUtils.isEmpty(etHomeAddress.getText().toString().trim())) {
            authMessageInfo.setTempAddr(etHomeAddress.getText().toString().trim());
            isUpdate = true;
        }
        if (!TextUtils.isEmpty(etPartnerName.getText().toString().trim())) {
            authMessageInfo.setCttNm(etPartnerName.getText().toString().trim());
            isUpdate = true;

        }
        if (!TextUtils.isEmpty(etPartnerNumber.getText().toString().trim())) {
            authMessageInfo.setCttMphNo(etPartnerNumber.getText().toString().trim());
            isUpdate = true;
        }
        if (!TextUtils.isEmpty(etPartnerLink.getText().toString().trim())) {
            authMessageInfo.setCttNmRl(etPartnerLink.getText().toString().trim());
            isUpdate = true;

        }
        if (isUpdate) {
            return authMessageInfo;
        } else {
            return null;
        }
    }


    @Override
    public void sendUserMessageResult(AuthMessageInfo authMessageInfo) {
        showToast("认证成功");
        ActivityManager.getInstance().finishActivity(AuthActivity.class);
        EventBus.getDefault().post(new UserInfoUpdateEvent());
        finish();
    }

    @OnClick({R.id.tv_next, R.id.et_date, R.id.iv_right, R.id.tv_brith_time, R.id.rb_bt_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_bt_no:
                // Choosing "no" clears any illness text already typed.
                tvIllness.setText("");
                break;
            case R.id.tv_next:
                // Only a form that passes vertify is sent, after its edited fields are written
                // into mIdCardInfo and the US04011 result code is set on it.
                if (vertify()) {
                    mIdCardInfo.setCertnRst("US04011");
                    presenter.sendIdCardMessage(mIdCardInfo);
                }
                break;

        }
    }

    /**
     * Requires non-empty name, id number, address, validity and birth texts and an id number of
     * exactly 18 characters. For example, a 15-character number fails with a toast and nothing is
     * sent. On success, the trimmed name, number and address overwrite mIdCardInfo, and the date
     * fields keep the values already held.
     */
    private boolean vertify() {
        String userName = etUserName.getText().toString().trim();
        String idcardNumber = etIdcardNumber.getText().toString().trim();
        String idcardAddress = etIdcardAddress.getText().toString().trim();
        String idcardData = etDate.getText().toString();
        String birthData = tvBrithTime.getText().toString();
        if (TextUtils.isEmpty(userName)
                || TextUtils.isEmpty(idcardNumber)
                || TextUtils.isEmpty(idcardAddress)
                || TextUtils.isEmpty(idcardData)
                || TextUtils.isEmpty(birthData)) {
            showToast("部分数据为空,请重新上传");
            return false;
        }

        if (idcardNumber.length() != 18) {
            showToast("身份证号码错误，请重新上传");
            return false;
        }

        mIdCardInfo.setPsnNmCns(userName);
        mIdCardInfo.setIdcNo(idcardNumber);
        mIdCardInfo.setHomeAddr(idcardAddress);
        mIdCardInfo.setLisSiDt(mIdCardInfo.getLisSiDt());
        mIdCardInfo.setLisPovDt(mIdCardInfo.getLisPovDt());
        mIdCardInfo.setBthDt(mIdCardInfo.getBthDt());
        return true;
    }
}
