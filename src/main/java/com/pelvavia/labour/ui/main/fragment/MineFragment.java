/*
 * Implements HomeContract.View for the profile tab and fills its counts from two presenter
 * requests made once in initData. Menu rows open screens through ARouterUtils. Most rows first go
 * through a login check, while the presenter's errors appear only as a toast.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.module.BasicUserDays;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.HomeContract;
import com.pelvavia.labour.ui.main.presenter.MinePresenter;
import com.pelvavia.labour.utils.UserUtils;

/**
 * 首页第四个标签（我的）：注册天数、VIP天数、项目数、未读消息数，以及个人中心各入口
 */
public class MineFragment extends BaseFragment<MinePresenter> implements HomeContract.View {
    @BindView(R.id.tv_register_days)
    TextView tvRegisterDays;
    @BindView(R.id.tv_vip_days)
    TextView tvVipDays;
    @BindView(R.id.tv_projects_num)
    TextView tvProjectsNum;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    protected void initView() {
        // Binding against mRootView fills the four @BindView fields and wires the @OnClick
        // handler.
        ButterKnife.bind(this, mRootView);
    }

    @Override
    protected void initData() {
        // When no user is logged in, no request goes out and the four views keep whatever the
        // layout defines.
        if (UserUtils.isLogin()) {
            presenter.getUnreadCount();
            presenter.getBasicInfo();
        }
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.ll_person, R.id.ll_person_qrcode, R.id.ll_invoice_manager, R.id.ll_help_center, R.id.ll_change_phone, R.id.ll_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_person:
                // isLoginToLogin works as a guard here: the screen opens only when it returns
                // true.
                if (UserUtils.isLoginToLogin()) {
                    ARouterUtils.startPersonActivity();
                }
                break;
            case R.id.ll_person_qrcode:
                if (UserUtils.isLoginToLogin()) {
                    ARouterUtils.startPersonQrcodeActivity();
                }
                break;
            case R.id.ll_invoice_manager:
                if (UserUtils.isLoginToLogin()) {
                    ARouterUtils.startInvoiceManagerActivity();
                }
                break;
            // Help center and settings skip the login check and open for anyone.
            case R.id.ll_help_center:
                ARouterUtils.startHelpCenterActivity();
                break;
            case R.id.ll_change_phone:
                if (UserUtils.isLoginToLogin()) {
                    ARouterUtils.startInputPasswordActivity();
                }
                break;
            case R.id.ll_setting:
                ARouterUtils.startSettingActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void unReadCount(String count) {
        // Only an empty string or exactly "0" hides the badge. A count of "5" makes the badge
        // visible and sets its text to "5".
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tvUnreadCount.setVisibility(View.GONE);
        } else {
            tvUnreadCount.setVisibility(View.VISIBLE);
            tvUnreadCount.setText(count);
        }
    }

    @Override
    public void getBasicDays(BasicUserDays basicUserDays) {
        // There is no null check, so basicUserDays must not be null when this is called.
        tvRegisterDays.setText(basicUserDays.getRegisterDays());
        tvVipDays.setText(basicUserDays.getVipDays());
        tvProjectsNum.setText(basicUserDays.getProjectsNum());
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Every error only shows its message as a toast; the counts keep whatever they showed
        // before.
        showToast(errorCode.getMessage());
    }
}
