/*
 * Shows an empty contact page with options to join an existing enterprise or create one, plus an
 * avatar that opens the drawer. Both options check login first: a user who is not logged in is
 * sent to login and the host activity finishes. They then check authentication and send an
 * unauthenticated user to the auth screen. Only a logged-in, authenticated user reaches the
 * enterprise search or enterprise creation. No presenter is made, since createPresenter returns
 * null.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.event.DrawerUpdateEvent;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.presenter.EnterprisePresenter;
import com.pelvavia.labour.ui.subject.SearchEpPrjActivity;
import com.pelvavia.labour.utils.StatusBarUtil;
import com.pelvavia.labour.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

public class EmptyContactFragment extends BaseFragment<BasePresenter> {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    @BindView(R.id.ll_title_bg)
    LinearLayout llTitleBg;
    @BindView(R.id.title_bar)
    View titleBar;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.cv_join)
    CardView cvJoin;
    @BindView(R.id.rl_join)
    RelativeLayout rlJoin;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.cv_create)
    CardView cvCreate;
    @BindView(R.id.rl_create)
    RelativeLayout rlCreate;

    /**
     * Each getInstance call makes a new fragment and overwrites this field; nothing here reads it
     * back.
     */
    private static EmptyContactFragment mFragment;

    public static EmptyContactFragment getInstance() {
        return mFragment = new EmptyContactFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_empty_contact;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, mRootView);
        // Runs after initView returns and sets the spacer to the status bar height; it is skipped
        // if the fragment has no context by then.
        titleBar.post(() -> {
            ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
            if (getContext() != null) {
                layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
                titleBar.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Clicks from every bound view arrive here; an id outside the three cases falls to default and
     * does nothing.
     */
    @OnClick({R.id.rl_join, R.id.rl_create, R.id.iv_avatar, 2131296674})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_join:
                if (!UserUtils.isLogin()) {
                    ARouterUtils.startLoginActivity(false);
                    // Finishing the host activity removes it from the back stack, so leaving the
                    // login screen does not return to this page.
                    getActivity().finish();
                } else {
                    if (!UserUtils.isAuth()) {
                        ARouterUtils.startAuthActivity();
                    } else {
                        // The join option opens the search with the ONLY_ENTERPRISE mode; the
                        // create option differs only in this last step.
                        ARouterUtils.startSearchEpPrjActivity(SearchEpPrjActivity.ONLY_ENTERPRISE);
                    }
                }
                break;
            case R.id.rl_create:
                if (!UserUtils.isLogin()) {
                    ARouterUtils.startLoginActivity(false);
                    getActivity().finish();
                } else {
                    if (!UserUtils.isAuth()) {
                        ARouterUtils.startAuthActivity();
                    } else {
                        ARouterUtils.startEnterpriseCreateActivity();
                    }
                }
                break;
            case R.id.iv_avatar:
                // This is the same drawer event the container fragments post from their project
                // switch.
                EventBus.getDefault().post(new DrawerUpdateEvent());
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Loading is hidden before the error message is shown in a toast.
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    protected EnterprisePresenter createPresenter() {
        // Returning null leaves this fragment without a presenter; nothing here calls one.
        return null;
    }
}
