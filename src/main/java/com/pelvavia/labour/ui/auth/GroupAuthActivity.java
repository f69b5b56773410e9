/*
 * Shows the current user's team card: name, phone and avatar from the stored user info, an
 * authentication status badge, and details from a list of authentication items fetched for the
 * code AU00002. initData and every AuthInformationEvent send the presenter both a list request and
 * a login. The list answer fills the tag flow layout and text fields. The login answer redraws the
 * badge from UserUtils. Tapping the edit row opens the authentication editor in a mode picked from
 * the same status, passing the last list received. EventBus registration lasts from initView to
 * onDestroy.
 */
package com.pelvavia.labour.ui.auth;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AuthInformationEvent;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.ui.auth.constract.GroupAuthContract;
import com.pelvavia.labour.ui.auth.presenter.GroupAuthPresenter;
import com.pelvavia.labour.utils.AuthStatusUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path so it can be opened by route.
 */
@Route(path = "/ui/auth/GroupAuthActivity")
public class GroupAuthActivity extends BaseTitleBarActivity<GroupAuthPresenter> implements GroupAuthContract.View {

    @BindView(R.id.iv_group_avatar)
    ImageView ivGroupAvatar;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_phone)
    TextView tvGroupPhone;
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.iv_auth_status)
    ImageView ivAuthStatus;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.iv_auth_edit)
    ImageView ivAuthEdit;
    @BindView(R.id.rl_auth_edit)
    RelativeLayout rlAuthEdit;
    @BindView(R.id.mf_layout)
    MFlowLayout mfLayout;
    @BindView(R.id.tv_group_time)
    TextView tvGroupTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_group_leave)
    TextView tvGroupLeave;

    /**
     * Copy of the last non-empty list from the presenter, handed to the editor on tap; stays empty
     * until one arrives.
     */
    private ArrayList<AuthInformation> mInformationList = new ArrayList<>();

    @Override
    protected GroupAuthPresenter createPresenter() {
        return new GroupAuthPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Unregistered in onDestroy; events arrive at authInformation(AuthInformationEvent).
        EventBus.getDefault().register(this);
        setTitle("班组名片");
        // Binding must run before the setters below, which write to the bound views.
        ButterKnife.bind(this, this);

        // Header values are read once from the cached user info and are not refreshed by later
        // logins.
        tvGroupName.setText(UserUtils.getUserInfo().getName());
        tvGroupPhone.setText(UserUtils.getUserInfo().getMphNo());
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + UserUtils.getUserInfo().getImageUrl(), this,
                ivGroupAvatar, R.mipmap.icon_default_head);
    }

    @Override
    protected void initData() {
        showLoading();
        // Both requests go out at once; only loginResult hides the loading indicator, the list
        // answer does not.
        presenter.authInformation("AU00002");
        presenter.login();
    }

    private void updateStatus() {
        // The status string packs several fields; the person status is the four characters at
        // indexes 10 to 13, read only when the string has at least 20 characters. Example: a
        // 25-character status passes its slice to personAuth, while a 15-character one shows the
        // unauthenticated text and fail icon.
        String authStatus = UserUtils.getUserInfo().getAuthSts();
        if (!TextUtils.isEmpty(authStatus) && authStatus.length() >= 20) {
            String status = authStatus.substring(10, 14);
            // A result matching none of the four constants leaves the badge text and icon as they
            // were.
            if (AuthStatusUtils.personAuth(status).equals(AuthStatusUtils.UNAUTH)) {
                tvAuthStatus.setText("未认证");
                ivAuthStatus.setImageResource(R.mipmap.icon_auth_fail);
            } else if (AuthStatusUtils.personAuth(status).equals(AuthStatusUtils.AUTHED)) {
                tvAuthStatus.setText("已认证");
                ivAuthStatus.setImageResource(R.mipmap.icon_auth_end);
            } else if (AuthStatusUtils.personAuth(status).equals(AuthStatusUtils.AUTHFAIL)) {
                tvAuthStatus.setText("已拒绝");
                ivAuthStatus.setImageResource(R.mipmap.icon_auth_refuse);
            } else if (AuthStatusUtils.personAuth(status).equals(AuthStatusUtils.AUTHING)) {
                tvAuthStatus.setText("审核中");
                ivAuthStatus.setImageResource(R.mipmap.icon_auth_ing);
            }
        } else {
            tvAuthStatus.setText("未认证");
            ivAuthStatus.setImageResource(R.mipmap.icon_auth_fail);
        }
    }

    @Override
    public void loginResult(UserInfo userInfo) {
        hideLoading();
        // The badge is set only from here, after the presenter's login answer.
        updateStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authInformation(AuthInformationEvent event) {
        // Repeats the initData requests on the main thread, without the loading indicator, so the
        // card catches up with whatever the event announces.
        presenter.authInformation("AU00002");
        presenter.login();
    }

    @Override
    public void authInformation(List<AuthInformation> informationList) {
        // An empty list is ignored entirely, keeping the previous tags, fields and
        // mInformationList.
        if (informationList.size() > 0) {
            // Old tags and the saved list are cleared first so a repeated answer does not
            // duplicate tags.
            mfLayout.removeAllViews();
            mInformationList.clear();
            mInformationList.addAll(informationList);
            for (int i = 0; i < informationList.size(); i++) {
                // Items are routed by authDefId: 4 adds a gray tag, 5 sets the time through
                // TimeUtils.transTime, 7 and 6 set the two text fields, and other ids are ignored.
                // Three items with id 4 give three tags, while repeated 5, 6 or 7 items leave the
                // last one's value.
                if (informationList.get(i).getAuthDefId() == 4) {
                    TextView textView = getTextView(informationList.get(i).getAuthContent());
                    textView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_worker_skill_gray_bg));
                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_black45));
                    mfLayout.addView(textView);
                }

                if (informationList.get(i).getAuthDefId() == 5) {
                    tvGroupTime.setText(TimeUtils.transTime(informationList.get(i).getAuthContent()));
                }

                if (informationList.get(i).getAuthDefId() == 7) {
                    tvGroupLeave.setText(informationList.get(i).getAuthContent());
                }

                if (informationList.get(i).getAuthDefId() == 6) {
                    tvAddress.setText(informationList.get(i).getAuthContent());
                }
            }
        }
    }

    private TextView getTextView(String value) {
        // Inflated without a parent, so layout params are set here; text size 14 is in sp, and the
        // margins are raw pixels, 20 left and right and 10 top and bottom.
        TextView textView = (TextView) View.inflate(this, R.layout.tv_work_sort, null);
        textView.setText(value);
        textView.setTextSize(14);
        textView.requestLayout();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 10, 20, 10);
        textView.setLayoutParams(params);

        return textView;
    }

    @Override
    protected void initListener() {
        // Status is read at tap time, so it reflects the latest login. A missing or short status,
        // UNAUTH and AUTHFAIL open GROUP_EDIT, AUTHED opens GROUP_SUCCESS, AUTHING opens
        // GROUP_PROCESS, and any other result opens nothing.
        findViewById(R.id.rl_auth_edit).setOnClickListener(v -> {
            String authStatus = UserUtils.getUserInfo().getAuthSts();
            if (TextUtils.isEmpty(authStatus) || authStatus.length() < 20) {
                ARouterUtils.startAuthEditActivity(AuthEditActivity.GROUP_EDIT, mInformationList);
            } else {
                String status = authStatus.substring(10, 14);
                if (AuthStatusUtils.personAuth(status).equals(AuthStatusUtils.UNAUTH)) {
                    ARouterUtils.startAuthEditActivity(AuthEditActivity.GROUP_EDIT, mInformationList);
                } else if (AuthStatusUtils.personAuth(status).equals(AuthStatusUtils.AUTHED)) {
                    ARouterUtils.startAuthEditActivity(AuthEditActivity.GROUP_SUCCESS, mInformationList);
                } else if (AuthStatusUtils.personAuth(status).equals(AuthStatusUtils.AUTHING)) {
                    ARouterUtils.startAuthEditActivity(AuthEditActivity.GROUP_PROCESS, mInformationList);
                } else if (AuthStatusUtils.personAuth(status).equals(AuthStatusUtils.AUTHFAIL)) {
                    ARouterUtils.startAuthEditActivity(AuthEditActivity.GROUP_EDIT, mInformationList);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity gets no more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_group_auth;
    }

}
