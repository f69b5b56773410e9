/*
 * Runs the contact-us screen. The call button picks a number by the current time of day and starts
 * a dial flow guarded by the CALL_PHONE permission. Outside the two service windows it instead
 * offers a feedback dialog that routes to the feedback screen. A second button routes to the
 * signature screen through ARouterUtils.
 */
package com.pelvavia.labour.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.TimeUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

@Route(path = "/ui/setting/CustomerActivity")
public class CustomerActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_call)
    TextView tvCall;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_customer;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("联系我们");


    }

    @OnClick({R.id.tv_call, R.id.tv_num_call})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                // Acts only when ClickUtil.isFastClick() returns true, so whether a tap does
                // anything depends on that helper's answer.
                if (ClickUtil.isFastClick()) {
                    String phone = transPhoneNumber();
                    if (!TextUtils.isEmpty(phone)) {
                        // When the permission is not yet granted, an explanation dialog is shown
                        // first, and its confirm button starts the system request; otherwise the
                        // request starts at once. Both paths reach requestCallPermission with the
                        // same number.
                        if (!XXPermissions.isGranted(this, Permission.CALL_PHONE)) {
                            CommonDialog.instance()
                                    .setRightText(getString(R.string.agree))
                                    .setTitle(getString(R.string.permission_introdece_title))
                                    .setText(getString(R.string.permission_introduce))
                                    .setSureListener(view1 -> requestCallPermission(phone)).show(getSupportFragmentManager(), "");
                        } else
                            requestCallPermission(phone);
                    } else {
                        // A null phone means the current time lies outside both windows in
                        // transPhoneNumber, so the user is offered a message form instead of a
                        // call.
                        CommonSureDialog.instance()
                                .setTitleText("留言反馈")
                                .setContextText("不在人工客服时间，请留言反馈，我们将第一时间与您联系")
                                .setOnItemListener(() -> ARouterUtils.startFeedbackActivity())
                                .show(getSupportFragmentManager(), "");
                    }
                }
                break;
            case R.id.tv_num_call:
                ARouterUtils.startSignatureActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * @return 返回对应的电话
     */
    private String transPhoneNumber() {

        // Turns the current time into minutes since midnight, so 10:15 gives 10*60+15 = 615. Both
        // comparisons are strict. 615 falls in the daytime window (540, 1050) and gets the first
        // number, and 18:00 = 1080 falls in (1050, 1260) and gets the second. Exactly 9:00, 17:30
        // or 21:00, and any night hour, return null.
        long  currentTime = CurrentTimeUtils.getCurrentTime();
        long mHour = Long.parseLong(TimeUtils.timeStamp2Date(currentTime, "HH"));
        long mMin = Long.parseLong(TimeUtils.timeStamp2Date(currentTime, "mm"));
        long sumTime = mHour * 60 + mMin;
        if (sumTime > 9 * 60 && sumTime < 17 * 60 + 30) {//9-17.30
            return "010-00000000";
        } else if (sumTime > 17 * 60 + 30 && sumTime < 21 * 60) {
            return "13000000000";
        } else
            return null;
    }

    private void requestCallPermission(String number) {
        // The dial intent starts only when the callback reports all permissions granted; a denial
        // shows a toast and nothing is dialled. ACTION_DIAL opens the dialer with the tel: number
        // filled in rather than placing the call.
        XXPermissions.with(this).permission(Permission.CALL_PHONE).request((permissions, allGranted) -> {
            if (allGranted) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + number));
                startActivity(intent);
            } else
                showToast("请给与打电话权限，才可拨打电话");
        });
    }
}
