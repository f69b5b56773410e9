/*
 * Shows a placeholder work screen whose join and create entries sit behind a
 * login-then-verification gate. initView binds views, registers with EventBus, sizes the
 * status-bar spacer and sets the role label. initData loads the banner and may start a one-time
 * guide over the avatar. Taps on the header card, join and create rows and the avatar go through
 * onClick. Each UserInfoUpdateEvent refreshes the role label until onDestroy unregisters.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.MyViewPagerIndicator;
import com.pelvavia.labour.component.RoundImageView;
import com.pelvavia.labour.component.guideview.Guide;
import com.pelvavia.labour.event.DrawerUpdateEvent;
import com.pelvavia.labour.event.UserInfoUpdateEvent;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.presenter.EnterprisePresenter;
import com.pelvavia.labour.ui.subject.SearchEpPrjActivity;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.StatusBarUtil;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.guide.DrawerClickGuide;
import com.pelvavia.labour.utils.guide.GuideUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmptyWorkFragment extends BaseFragment {
    @BindView(R.id.indicator_line)
    MyViewPagerIndicator indicatorLine;
    @BindView(R.id.title_bar)
    View titleBar;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_ep_name)
    TextView tvEpName;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.cv_header)
    CardView cvHeader;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.rl_join)
    RelativeLayout rlJoin;
    @BindView(R.id.cv_join)
    CardView cvJoin;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.rl_create)
    RelativeLayout rlCreate;
    @BindView(R.id.cv_create)
    CardView cvCreate;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    @BindView(R.id.ll_title_bg)
    LinearLayout llTitleBg;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.iv_banner)
    RoundImageView ivBanner;
    private static EmptyWorkFragment mFragment = null;
    private Guide mGuide;

    /**
     * Every call builds a new fragment and overwrites mFragment with it.
     */
    public static EmptyWorkFragment getInstance() {
        mFragment = new EmptyWorkFragment();
        return mFragment;
    }


    @Override
    protected void initView() {
        // Binding must come first, because the posted lambda, updateStatus and the later click
        // handling all read the bound fields.
        ButterKnife.bind(this, mRootView);
        // This registration is matched by the unregister in onDestroy; updateMessage is delivered
        // only between the two.
        EventBus.getDefault().register(this);
        initRecycler();
        // Posted so it runs after layout, when the title bar has layout params to change; the
        // context check skips the resize if the fragment is detached by then. The spacer's height
        // is set to the status bar height.
        titleBar.post(() -> {
            ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
            if (getContext() != null) {
                layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
                titleBar.setLayoutParams(layoutParams);
            }
        });
        updateStatus();
    }

    /**
     * Login is checked before verification, so a logged-out user gets the logged-out label
     * whatever their verification state; only a logged-in, verified user reaches the third label.
     */
    private void updateStatus() {
        if (!UserUtils.isLogin()) {
            tvRole.setText("未登录");
        } else if (!UserUtils.isAuth()) {
            tvRole.setText("未实名");
        } else {
            tvRole.setText("未选择");
        }
    }

    @Override
    protected void initData() {
        // DiskCacheStrategy.NONE keeps Glide from writing this image to its disk cache, so each
        // load is served from memory or fetched again.
        GlideUtil.loadImage("https://cdn.example/imageFile/banner0.png", getContext(), ivBanner, DiskCacheStrategy.NONE, R.drawable.ic_default_img_failed);
        // 已登录且已实名时，若尚未看过侧边栏引导则显示
        ivAvatar.postDelayed(() -> {
            // Login and verification are read when the 500 ms delay ends, not when initData runs,
            // and the guide appears only while the stored drawer-guide flag is still false.
            if (UserUtils.isLogin() && UserUtils.isAuth()) {
                boolean drawerGuide = SpUtil.getDrawerGuide();
                if (!drawerGuide) {
                    showDrawerGuide();
                }
            }
        }, 500);
    }

    @Override
    protected EnterprisePresenter createPresenter() {
        return null;
    }

    @Override
    public void onErrorCode(ErrorCode code) {

    }


    private void initRecycler() {
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_empty_work;
    }

    @OnClick({R.id.cv_header, R.id.rl_join, R.id.rl_create, R.id.iv_avatar, R.id.iv_message})
    @Override
    public void onClick(View v) {
        // The three card branches share one gate. A logged-out user is sent to login and the host
        // activity is finished. A logged-in but unverified user is sent to verification. Only a
        // verified user reaches the branch's own action; for example, a logged-in unverified user
        // tapping the create row lands on the verification screen. The avatar branch posts
        // DrawerUpdateEvent with no gate.
        switch (v.getId()) {
            case R.id.cv_header:
                if (!UserUtils.isLogin()) {
                    ARouterUtils.startLoginActivity(false);
                    getActivity().finish();
                } else if (!UserUtils.isAuth()) {
                    ARouterUtils.startAuthActivity();
                } else {
                    EventBus.getDefault().post(new DrawerUpdateEvent());
                }
                break;
            case R.id.rl_join:
                if (!UserUtils.isLogin()) {
                    ARouterUtils.startLoginActivity(false);
                    getActivity().finish();
                } else if (!UserUtils.isAuth()) {
                    ARouterUtils.startAuthActivity();
                } else {
                    ARouterUtils.startSearchEpPrjActivity(SearchEpPrjActivity.ONLY_ENTERPRISE);
                }
                break;
            case R.id.rl_create:
                if (!UserUtils.isLogin()) {
                    ARouterUtils.startLoginActivity(false);
                    getActivity().finish();
                } else if (!UserUtils.isAuth()) {
                    ARouterUtils.startAuthActivity();
                } else {
                    ARouterUtils.startEnterpriseCreateActivity();
                }
                break;
            case R.id.iv_avatar:
                EventBus.getDefault().post(new DrawerUpdateEvent());
                break;
        }
    }


    /**
     * Highlights the avatar. Both dismissal paths set the drawer-guide flag read in initData. Only
     * tapping the highlighted view also opens the drawer.
     */
    private void showDrawerGuide() {
        // mGuide is assigned only when createGuide returns, so both callbacks below check it for
        // null before dismissing.
        mGuide = GuideUtils.getInstance()
                .setView(ivAvatar)
                .setHighTargetGraphStyle(0)
                .setHighTargetPadding(5)
                .setOnHighLightViewListener(() -> {
                    if (mGuide != null) {
                        SpUtil.setDrawerGuide(true);
                        mGuide.dismiss();
                        EventBus.getDefault().post(new DrawerUpdateEvent());
                    }
                })
                .addComponent(new DrawerClickGuide(view -> {
                    if (mGuide != null) {
                        SpUtil.setDrawerGuide(true);
                        mGuide.dismiss();
                    }
                }))
                .createGuide();
        mGuide.show(getActivity());
    }

    /**
     * 个人信息更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMessage(UserInfoUpdateEvent event) {
        updateStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
