/*
 * Registers a new account for someone else by phone number, then invites that account into the
 * team set through setTeamInfo. Tapping the send button checks the account and asks the presenter
 * for a verification code. verifyResult then starts a 60-second countdown that keeps the button
 * unclickable and shows the seconds left until onCountdownFinish re-enables it. Tapping tv_login
 * runs verify(), then presenter.register; registerResult chains presenter.inviteWorkerToTeam, and
 * addWorkerResult clears the form, posts team events and offers the authentication dialog. The
 * agreement text carries two clickable links and a checkbox-style toggle that gates registration.
 */
package com.pelvavia.labour.ui.team.fragment;

import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.InputUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.event.UpdateTeamMemberEvent;
import com.pelvavia.labour.event.UpdateTeamMsgEvent;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.listener.ETTextChangeListener;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;
import com.pelvavia.labour.ui.team.constract.ReplaceRegisterContract;
import com.pelvavia.labour.ui.team.dialog.AuthSureDialog;
import com.pelvavia.labour.ui.team.presenter.ReplaceRegisterPresenter;
import com.pelvavia.labour.utils.MyClickableSpan;
import com.pelvavia.labour.utils.OperationCountdownTimer;

import org.greenrobot.eventbus.EventBus;

/**
 * 代为注册账号并加入团队
 */
public class ReplaceRegisterFragment extends BaseFragment<ReplaceRegisterPresenter> implements ReplaceRegisterContract.View, OperationCountdownTimer.Callback {


    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.send_verify)
    TextView sendVerify;
    @BindView(R.id.rl_vertify)
    RelativeLayout rlVertify;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_net_statue)
    TextView tvNetStatue;

    /**
     * Toggled by taps on tv_agreement; verify() refuses registration while it is false, so the
     * user must tick the agreement first.
     */
    private boolean isAgree = false;
    private static ReplaceRegisterFragment mFragment;
    private OperationCountdownTimer mCountdownTimer;
    /**
     * Supplied through setTeamInfo; registerResult reads its id, so it must be set before a
     * registration can complete.
     */
    private TeamInfo mTeamInfo;
    /**
     * Set in registerResult and later passed to the authentication screen when the dialog is
     * confirmed.
     */
    private UserInfo mUserInfo;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;

    public static ReplaceRegisterFragment getInstance() {
        mFragment = new ReplaceRegisterFragment();
        return mFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_replace_register;
    }

    public void setTeamInfo(TeamInfo teamInfo) {
        mTeamInfo = teamInfo;
    }


    @Override
    protected ReplaceRegisterPresenter createPresenter() {
        return new ReplaceRegisterPresenter(getContext(), this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        // 60000 ms total with 1000 ms ticks gives about sixty onTick calls before
        // onCountdownFinish; the timer is released in onDestroy.
        mCountdownTimer = new OperationCountdownTimer(60000L, 1000L, this);
    }

    @Override
    protected void initData() {
        updateAgreementContent();
    }

    /**
     * Builds the agreement sentence from a string resource and links two of its substrings: the
     * privacy link opens an H5 page and the user agreement link opens an HTML screen.
     */
    private void updateAgreementContent() {
        String password = getString(R.string.login_is_mean_accept_agreement);
        SpannableString spannableString = new SpannableString(password);
        spannableString = setClickableSpan(spannableString, v -> {
            ARouterUtils.startH5EassyActivity("https://www.labour-app.example/h5/index.html#/about?type=2", "隐私政策");
        }, password, getString(R.string.secret_agreement));
        spannableString = setClickableSpan(spannableString, v -> {
            ARouterUtils.startHtmlActivity(AggrementEnum.USER.getValue());
        }, password, getString(R.string.user_agreement_name));
        tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {
        etPassword.addTextChangedListener(new ETTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Removes characters in the 0x4E00–0x9FFF range (CJK unified ideographs) from the
                // password as it is typed, deleting them from the Editable in place.
                if (s != null && s.length() > 0) {
                    for (int i = 0; i < s.length(); i++) {
                        char ch = s.charAt(i);
                        if (ch >= 0x4E00 && ch <= 0x9FFF) {
                            //有中文
                            s.delete(i, i + 1);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }

    private boolean isShow = false;

    @OnClick({R.id.tv_login, R.id.iv_show_password, R.id.tv_agreement, R.id.send_verify})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_verify:
                // The request goes out only when ClickUtil.isFastClick() returns true and the
                // account passes verifyCode; the loading indicator stays up until verifyResult or
                // onErrorCode hides it.
                if (ClickUtil.isFastClick()) {
                    String account = etAccount.getText().toString().trim();
                    if (verifyCode(account)) {
                        showLoading();
                        presenter.verify(account);
                    }
                }
                break;
            case R.id.iv_show_password:
                // Flips isShow and swaps the input type between TYPE_TEXT_VARIATION_PASSWORD and
                // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, with a matching eye icon for each state.
                isShow = !isShow;
                if (isShow) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivShowPassword.setImageResource(R.mipmap.icon_password_look);
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivShowPassword.setImageResource(R.mipmap.icon_password_un_look);
                }
                break;
            case R.id.tv_agreement:
                // The icon is chosen from the state before the flip: if isAgree is true now, the
                // unchecked icon is shown and isAgree becomes false, and the reverse.
                if (isAgree) {
                    tvAgreement.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_login_uncheck), null, null, null);
                } else {
                    tvAgreement.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_login_checked), null, null, null);
                }
                isAgree = !isAgree;
                break;
                case R.id.tv_login:
                // The keyboard closes first, so it closes even when validation fails; on success
                // the trimmed account, password and code go to presenter.register, whose result
                // arrives in registerResult.
                KeyBoardUtil.closeKeyboard(getActivity());
                if (verify()) {
                    String account = etAccount.getText().toString().trim();
                    String password = etPassword.getText().toString().trim();
                    String verifyCode = etVerify.getText().toString().trim();
                    presenter.register(account, password, verifyCode);
                    showLoading();
                }
                break;
        }
    }

    /**
     * Checks only that the trimmed phone is non-empty and exactly 11 characters, showing a toast
     * and returning false otherwise; for example, a 10-character number fails the length check.
     */
    private boolean verifyCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showToast(getResources().getString(R.string.account_cant_be_null));
            return false;
        } else if (phone.length() != 11) {
            showToast(getResources().getString(R.string.account_length_is_correct));
            return false;
        }
        return true;
    }


    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false: empty
     * account or password, account length not 11, code rejected by InputUtil.isCheckCodeLegal
     * (skipped when tvLogin shows the login string), password rejected by
     * InputUtil.isPasswordLegal, then agreement not accepted.
     */
    private boolean verify() {
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String verify = etVerify.getText().toString().trim();
        String tvRegisterText = tvLogin.getText().toString();


        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            showToast(getResources().getString(R.string.account_and_password_cant_be_null));
            return false;
        } else if (account.length() != 11) {
            showToast(getResources().getString(R.string.account_length_is_correct));
            return false;
        } else if (!tvRegisterText.equals(getString(R.string.login)) && !InputUtil.isCheckCodeLegal(verify)) {
            showToast(getResources().getString(R.string.verify_number_length_is_un_correct));
            return false;
        } else if (!InputUtil.isPasswordLegal(password)) {
            showToast(getResources().getString(R.string.password_is_six_length));
            return false;
        } else if (!isAgree) {
            showToast(getResources().getString(R.string.agree_agreement));
            return false;
        }
        return true;
    }


    /**
     * Called from verifyResult once a code was requested; the button stays unclickable until
     * onCountdownFinish.
     */
    private void updateSendBtn() {
        mCountdownTimer.start();
        sendVerify.setClickable(false);
    }

    /**
     * 文本部分点击效果
     *
     * @param span 最终文本变量
     */
    public SpannableString setClickableSpan(SpannableString span, View.OnClickListener listener, String text, String sub) {
        // Colors and links only the first occurrence of sub in text, from text.indexOf(sub) to
        // that index plus sub.length(); e.g. text "read A and B" with sub "B" spans indices 11 to
        // 12. sub must occur in text, because a start of -1 is not a valid span range.
        MyClickableSpan clickableSpan = new MyClickableSpan(ContextCompat.getColor(getContext(), R.color.color_4B86FB), listener);
        span.setSpan(clickableSpan, text.indexOf(sub), text.indexOf(sub) + sub.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void registerResult(UserInfo userInfo) {
        // Loading stays visible here because the invite request follows straight away and
        // addWorkerResult or onErrorCode hides it; the team id comes from mTeamInfo and the new
        // member is identified by the registered user's getMphNo.
        mUserInfo = userInfo;
        presenter.inviteWorkerToTeam(presenter.getTeamInfo(mTeamInfo.getId(), mUserInfo.getMphNo()));
    }

    @Override
    public void verifyResult(Verify loginInfo) {
        hideLoading();
        updateSendBtn();
    }

    @Override
    public void addWorkerResult() {
        hideLoading();
        // The fields are cleared so the form can register another person; both events go to
        // subscribers on the default EventBus.
        etAccount.setText("");
        etPassword.setText("");
        etVerify.setText("");
        EventBus.getDefault().post(new UpdateTeamMemberEvent());
        EventBus.getDefault().post(new UpdateTeamMsgEvent());
        showToast("注册并加入团队成功");
        // The dialog is skipped when the host activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            showAuthDialog();
        }
    }

    /**
     * Confirming the dialog opens the replace-authentication screen for the user just registered;
     * cancelling does nothing.
     */
    private void showAuthDialog() {
        AuthSureDialog.instance().setOnItemListener(new AuthSureDialog.OnItemListener() {
            @Override
            public void onItemListener() {
                ARouterUtils.startReplaceAuthActivity(mUserInfo);
            }

            @Override
            public void onCancelItemListener() {
            }
        }).show(getChildFragmentManager(), "");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Timer callbacks can still arrive after the host activity is gone, so both callbacks
        // return early when it is null or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Integer division drops the remainder, so 59400 ms shows "59s".
        sendVerify.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onCountdownFinish() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        sendVerify.setClickable(true);
        sendVerify.setText(getResources().getString(R.string.get_verify));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown before dropping the reference.
        mCountdownTimer.release();
        mCountdownTimer = null;
    }

}
