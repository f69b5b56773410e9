/*
 * Shows the card data recognised from the uploaded images in editable fields, lets the user
 * correct them, and submits the result. initView reads the IDCardInfo and UserInfo extras and
 * fills the fields. The next button validates the fields, writes name, number and address back
 * into the same IDCardInfo, sets a fixed result code and hands the object to the presenter. On
 * success, sendIdCardResult posts an UpdateTeamMemberEvent, closes the upload screen and finishes
 * itself.
 */
package com.pelvavia.labour.ui.team;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.manager.ActivityManager;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.UpdateTeamMemberEvent;
import com.pelvavia.labour.module.AuthMessageInfo;
import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.ui.auth.constract.AuthMessageContract;
import com.pelvavia.labour.ui.auth.presenter.AuthMessagePresenter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/team/ReplaceAuthAffirmActivity")
public class ReplaceAuthAffirmActivity extends BaseTitleBarActivity<AuthMessagePresenter> implements AuthMessageContract.View {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_idcard_number)
    EditText etIdcardNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_idcard_address)
    EditText etIdcardAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.tv_brith_time)
    TextView tvBrithTime;
    @BindView(R.id.tv_birth_data)
    TextView tvBirthData;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Filled from the intent, or replaced with an empty instance when missing, so verity can
     * always write into it.
     */
    private IDCardInfo mIdCardInfo;
    private UserInfo mUserInfo;

    @Override
    protected AuthMessagePresenter createPresenter() {
        return new AuthMessagePresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_replace_auth_affirm;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.sure_message));


        // The extras must be read before initViewData fills the fields from them.
        getIntentData();
        initViewData();

    }

    /**
     * 初始化控件
     */
    private void initViewData() {
        if (mIdCardInfo != null) {
            etUserName.setText(mIdCardInfo.getPsnNmCns());
            etIdcardNumber.setText(mIdCardInfo.getIdcNo());
            etIdcardAddress.setText(mIdCardInfo.getHomeAddr());

            //有效期
            if (!TextUtils.isEmpty(mIdCardInfo.getLisSiDt()) && !TextUtils.isEmpty(mIdCardInfo.getLisPovDt())) {
                String startIdCardDate = TimeUtils.date2Stamp2Data(mIdCardInfo.getLisSiDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);

                String endIdCardDate = TimeUtils.date2Stamp2Data(mIdCardInfo.getLisPovDt(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE);
                // Shown as start and end joined by a single hyphen.
                etDate.setText(startIdCardDate + "-" + endIdCardDate);
            }


            tvBrithTime.setText(TimeUtils.date2Stamp2Data((mIdCardInfo.getBthDt()), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        } else {
            mIdCardInfo = new IDCardInfo();
        }

    }

    private void getIntentData() {
        mIdCardInfo = (IDCardInfo) getIntent().getSerializableExtra("IDCardInfo");
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("user_info");
    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                if (verity()) {
                    showLoading();
                    // The result code is set only after validation passes, right before the object
                    // is submitted.
                    mIdCardInfo.setCertnRst("US04011");
                    presenter.sendIdCardMessage(mIdCardInfo);
                }
                break;


        }

    }

    @Override
    public void sendIdCardResult(IDCardInfo info) {
        // Ends the loading that the next button started.
        hideLoading();
        showToast("代实名成功");
        EventBus.getDefault().post(new UpdateTeamMemberEvent(info));
        // Also closes the upload screen still on the back stack, so both screens are finished
        // after success.
        ActivityManager.getInstance().finishActivity(ReplaceAuthActivity.class);
        finish();
    }

    @Override
    public void sendUserMessageResult(AuthMessageInfo messageInfo) {

    }

    /**
     * Every field must be non-empty, with name, number and address trimmed first, but not date or
     * birth. The number must have exactly 18 characters; for example, 17 gives the number error
     * toast. Only name, number and address are copied back, while date and birth are checked but
     * not written.
     */
    private boolean verity() {
        String name = etUserName.getText().toString().trim();
        String number = etIdcardNumber.getText().toString().trim();
        String address = etIdcardAddress.getText().toString().trim();
        String date = etDate.getText().toString();
        String birth = tvBrithTime.getText().toString();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number) || TextUtils.isEmpty(address)
                || TextUtils.isEmpty(date) || TextUtils.isEmpty(birth)) {
            showToast("部分数据为空,请重新上传");
            return false;
        } else {
            if (number.length() != 18) {
                showToast("身份证号码错误，请重新上传");
                return false;
            }
        }
        // What is sent is what the user confirmed on screen, corrections included.
        mIdCardInfo.setPsnNmCns(name);
        mIdCardInfo.setIdcNo(number);
        mIdCardInfo.setHomeAddr(address);
        return true;
    }
}
