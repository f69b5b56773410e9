/*
 * Shows a team search screen with a banner, the user's own team card or a create-team entry, a
 * rolling ticker of teams, and a paged team list filtered by certification status, size range and
 * skill tags. initView binds the views and builds the three filter panels once. initData, refresh,
 * load-more and each filter confirmation call the presenter, whose callbacks searchResult,
 * searchAllResult and onErrorCode fill the UI. The filter fields and the page counter are shared
 * state: a new search resets page to 0 and clears mTeamInfoList first, while load-more increments
 * page and appends. Only one filter panel sits in rlContain at a time, and resetArrow hides it.
 */
package com.pelvavia.labour.ui.main.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.component.MyViewPagerIndicator;
import com.pelvavia.labour.component.UpRollView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.DrawerUpdateEvent;
import com.pelvavia.labour.event.UpdateTeamMsgEvent;
import com.pelvavia.labour.module.MFSkillBean;
import com.pelvavia.labour.module.SkillBean;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.EnterpriseBannerAdapter;
import com.pelvavia.labour.ui.main.adapter.RVTeamSearchAdapter;
import com.pelvavia.labour.ui.main.constract.TeamSearchContract;
import com.pelvavia.labour.ui.main.presenter.TeamSearchPresenter;
import com.pelvavia.labour.utils.ImageUtils;
import com.pelvavia.labour.utils.SkillUtils;
import com.pelvavia.labour.utils.StatusBarUtil;
import com.pelvavia.labour.utils.UserUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamFragment extends BaseFragment<TeamSearchPresenter> implements TeamSearchContract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.ll_title_bg)
    LinearLayout llTitleBg;
    @BindView(R.id.tv_team_auth)
    TextView tvTeamAuth;
    @BindView(R.id.tv_team_scale)
    TextView tvTeamScale;
    @BindView(R.id.tv_team_skill)
    TextView tvTeamSkill;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_team_header)
    ImageView ivTeamHeader;
    @BindView(R.id.rl_show_team)
    RelativeLayout rlShowTeam;
    @BindView(R.id.tv_team_name_show)
    TextView tvTeamNameShow;
    @BindView(R.id.tv_team_scale_show)
    TextView tvTeamScaleShow;
    @BindView(R.id.tv_join_create_show)
    TextView tvJoinCreateShow;
    @BindView(R.id.rl_create_team)
    RelativeLayout rlCreateTeam;
    @BindView(R.id.up_roll_view)
    UpRollView upRollView;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.rl_contain)
    RelativeLayout rlContain;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.ll_page_title)
    LinearLayout llPageTitle;
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.indicator_line)
    MyViewPagerIndicator indicatorLine;

    /**
     * The three filter panels, inflated once with no parent in initDialogView and swapped into
     * rlContain when a filter tab is tapped.
     */
    private View mAuthContain, mScaleContain, mSkillContain;

    private RVTeamSearchAdapter mAdapter;

    /**
     * The same list instance is passed to mAdapter, so adapter positions index it directly; the
     * ticker also draws its entries from it.
     */
    private List<TeamInfo> mTeamInfoList = new ArrayList<>();

    /**
     * Overwritten by getInstance on every call, so it refers to the most recently created
     * fragment.
     */
    public static TeamFragment mFragment;
    /**
     * The up arrow marks the open filter tab and the down arrow marks closed ones; both get bounds
     * in initDialogView because setCompoundDrawables draws nothing without them.
     */
    private Drawable mTopDrawable;
    private Drawable mBottomDrawable;

    // 规模
    private EditText mEtMin;
    private EditText mEtMax;
    /**
     * Default range sent with the first search and shown in the scale panel until the user
     * confirms a new one.
     */
    private int minTeamScale = 0;
    private int maxTeamScale = 1000;

    // 是否认证
    private TextView mTvAll;
    private ImageView mIvAll;
    private TextView mTvAuth;
    private ImageView mIvAuth;
    private TextView mTvUnAuth;
    private ImageView mIvUnAuth;

    private MFlowLayout mFlowLength;

    private TextView mTvScaleSure;
    private TextView mTvSkillSure;

    /**
     * An empty string means no certification filter; the auth panel sets it to one of two status
     * codes.
     */
    private String atteStatus = "";
    /**
     * Comma-joined ids of the selected skills, built by searchSkillTeam, or empty when none is
     * selected.
     */
    private String skillLabel = "";

    /**
     * Zero-based page index sent to searchAllTeamMsg.
     */
    private int page = 0;

    private List<SkillBean> mSkillBeans;
    /**
     * Wrappers that add a selection flag to each skill; the flags persist while the panel is
     * closed and reopened.
     */
    private List<MFSkillBean> mfSkillBeans = new ArrayList<>();

    /**
     * Builds a new fragment and records it in the static mFragment before returning it.
     */
    public static TeamFragment getInstance() {
        mFragment = new TeamFragment();
        return mFragment;
    }

    private String[] mNotify = {};

    /**
     * Banner image URLs; initBanner fills it with a single image, so the indicator gets a page
     * count of 1.
     */
    private final List<String> mData = new ArrayList<>();
    @Override
    protected TeamSearchPresenter createPresenter() {
        return new TeamSearchPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_team;
    }

    @Override
    protected void initView() {
        // ButterKnife binding must come before the three init calls because each uses bound views,
        // and initDialogView must run before initListener, which attaches listeners to the panel
        // views it creates.
        super.initView();
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, mRootView);
        initRecyclerView();
        initDialogView();
        initBanner();
    }

    private void initBanner(){
        mData.clear();
        mData.add("https://www.app-host.example/imageFile/banner0.png");
        EnterpriseBannerAdapter bannerAdapter = new EnterpriseBannerAdapter(mData);
        banner.setLoopTime(3500L);
        banner.setIndicatorGravity(1);
        indicatorLine.setViewPager(banner.getViewPager2(),mData.size());
        banner.setAdapter(bannerAdapter);
        banner.start();
        // Posted so the title bar is attached and has layout params; its height becomes the status
        // bar height. The context check skips this if the fragment was detached before the
        // runnable ran.
        titleBar.post(() -> {
            ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
            if (getContext() != null) {
                layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
                titleBar.setLayoutParams(layoutParams);
            }
        });
    }

    private void initDialogView() {
        // 初始化技能样式
        mSkillBeans = SkillUtils.paraSkillJson();
        // Wraps each parsed skill so the flow layout can track a selection state per skill.
        for (int i = 0; i < mSkillBeans.size(); i++) {
            mfSkillBeans.add(new MFSkillBean(mSkillBeans.get(i)));
        }

        // 向上的
        mTopDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_search_team_top);
        mBottomDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_team_search_down);

        // Bounds are set to each drawable's minimum size so it can be used with
        // setCompoundDrawables.
        mTopDrawable.setBounds(0, 0, mTopDrawable.getMinimumWidth(), mTopDrawable.getMinimumHeight());
        mBottomDrawable.setBounds(0, 0, mBottomDrawable.getMinimumWidth(), mBottomDrawable.getMinimumHeight());

        // 弹窗view
        mAuthContain = LayoutInflater.from(getContext()).inflate(R.layout.pop_auth_layout, null);
        mScaleContain = LayoutInflater.from(getContext()).inflate(R.layout.pop_scale_layout, null);
        mSkillContain = LayoutInflater.from(getContext()).inflate(R.layout.pop_skill_layout, null);
        // 是否认证的view
        mTvAll = mAuthContain.findViewById(R.id.tv_auth_all);
        mIvAll = mAuthContain.findViewById(R.id.iv_auth_all);
        mTvAuth = mAuthContain.findViewById(R.id.tv_authed);
        mIvAuth = mAuthContain.findViewById(R.id.iv_authed);
        mTvUnAuth = mAuthContain.findViewById(R.id.tv_un_authed);
        mIvUnAuth = mAuthContain.findViewById(R.id.iv_un_authed);
        // 规模的view
        mEtMin = mScaleContain.findViewById(R.id.et_scale_min);
        mEtMax = mScaleContain.findViewById(R.id.et_scale_max);
        mTvScaleSure = mScaleContain.findViewById(R.id.tv_scale_sure);
        // 技能view
        mFlowLength = mSkillContain.findViewById(R.id.mf_layout);
        initCountSortView(mFlowLength);
        mTvSkillSure = mSkillContain.findViewById(R.id.tv_skill_sure);
    }

    /**
     * Builds ten ticker rows, each from a team picked at random with replacement, so one team can
     * appear more than once. It is only called from searchAllResult after a non-empty page was
     * appended, so nextInt always gets a positive bound.
     */
    private void initVerticalView() {
        Random random = new Random();
        List<View> views = new ArrayList<>();
        // Old rows are cleared because the ticker is rebuilt after every page that arrives.
        upRollView.removeAllViews();
        for (int i = 0; i < 10; i++) {
            int nextInt = random.nextInt(mTeamInfoList.size());
            View vertival = LayoutInflater.from(getContext()).inflate(R.layout.vertical, null);
            TextView tvContent = vertival.findViewById(R.id.tv_content);
            TextView tvTeamNumber = vertival.findViewById(R.id.tv_team_number);
            // Teams without a contact person keep the row layout's default text.
            if (!TextUtils.isEmpty(mTeamInfoList.get(nextInt).getContactPerson())) {
                // Only the first character of the contact person is shown, followed by fixed
                // masking text and the team name; a five-character contact name shows just its
                // first character.
                tvContent.setText(mTeamInfoList.get(nextInt).getContactPerson().substring(0, 1) + "XX创建了" + mTeamInfoList.get(nextInt).getTeamNm());
                tvTeamNumber.setText(mTeamInfoList.get(nextInt).getTeamScale() + "人");
            }
            views.add(vertival);
        }
        upRollView.setViews(views);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutManager);
        mAdapter = new RVTeamSearchAdapter(R.layout.team_search_item, mTeamInfoList);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Loading is hidden later by searchAllResult or onErrorCode; it requests the user's own
        // team and the first page of all teams with the default filters.
        showLoading();
        presenter.searchTeamMsg(UserUtils.getCstId());
        presenter.searchAllTeamMsg(minTeamScale, maxTeamScale, atteStatus, skillLabel, page);
    }

    @Override
    protected void initListener() {
        // One listener class handles all five panel buttons by switching on the view id.
        mTvAll.setOnClickListener(new DialogListener());
        mTvAuth.setOnClickListener(new DialogListener());
        mTvUnAuth.setOnClickListener(new DialogListener());
        mTvScaleSure.setOnClickListener(new DialogListener());
        mTvSkillSure.setOnClickListener(new DialogListener());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes mTeamInfoList directly since the adapter holds that same list.
            ARouterUtils.startTeamDetailActivity(mTeamInfoList.get(position));
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // Incremented before the request; onErrorCode decrements it again on failure, so the
            // next attempt asks for the same page.
            page++;
            presenter.searchAllTeamMsg(minTeamScale, maxTeamScale, atteStatus, skillLabel, page);
        }, recyclerview);

        // Refresh starts again from page 0 with the current filters and refetches the user's own
        // team only when the customer id is non-zero.
        swipeLayout.setOnRefreshListener(() -> {
            page = 0;
            mTeamInfoList.clear();
            mAdapter.setNewData(mTeamInfoList);
            presenter.searchAllTeamMsg(minTeamScale, maxTeamScale, atteStatus, skillLabel, page);
            if (UserUtils.getCstId() != 0) {
                presenter.searchTeamMsg(UserUtils.getCstId());
            }
        });
    }

    @Override
    public void searchResult(List<TeamInfo> teamInfo) {
        // Only the first team in the result is shown on the card; an empty result swaps the card
        // for the create-team entry.
        if (teamInfo.size() > 0) {
            rlCreateTeam.setVisibility(View.GONE);
            rlShowTeam.setVisibility(View.VISIBLE);

            tvTeamNameShow.setText("班组名称：" + teamInfo.get(0).getTeamNm());
            tvTeamScaleShow.setText("班组规模：" + teamInfo.get(0).getTeamScale() + "人");

            GlideUtil.loadRoundImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), teamInfo.get(0).getImageUrl()), getContext(), ivTeamHeader, 4, R.mipmap.icon_team_default);
        } else {
            rlShowTeam.setVisibility(View.GONE);
            rlCreateTeam.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void searchAllResult(List<TeamInfo> teamInfos) {
        // A non-empty page is appended and shown; an empty first page only shows a toast, while an
        // empty later page calls loadMoreEnd so the adapter stops requesting more. The refresh
        // spinner stops in every case.
        hideLoading();
        if (teamInfos.size() > 0) {
            mTeamInfoList.addAll(teamInfos);
            // The list is passed again so the adapter redraws after addAll on its own backing
            // list.
            mAdapter.setNewData(mTeamInfoList);
            mAdapter.loadMoreComplete();

            initVerticalView();
        } else {
            if (page == 0) {
                showToast("没有搜索到数据");
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.loadMoreEnd();
            }
        }
        swipeLayout.setRefreshing(false);
    }

    /**
     * Rebuilds every chip from mfSkillBeans on each call: selected skills get the filled blue
     * background with white text, others the hollow style. Both callers pass mFlowLength, so the
     * click handler's rebuild of mFlowLength redraws the same layout.
     */
    private void initCountSortView(MFlowLayout flowCount) {
        flowCount.removeAllViews();
        for (int i = 0; i < mfSkillBeans.size(); i++) {
            MFSkillBean countBean = mfSkillBeans.get(i);
            TextView tv = getTextView(countBean.getName());
            if (countBean.isSelect()) {
                tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_login_blue));
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_whit));
            } else {
                tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_round_blue_hollow_5_bg));
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4B86FB));
            }

            // Copied into an effectively final local so the click lambda can capture the index.
            int finalI = i;
            tv.setOnClickListener(v -> {
                for (int j = 0; j < mfSkillBeans.size(); j++) {
                    // Every bean whose id matches the tapped one is toggled, then the whole layout
                    // is rebuilt to show the new colours.
                    if (mfSkillBeans.get(j).getId().equals(mfSkillBeans.get(finalI).getId())) {
                        mfSkillBeans.get(j).setSelect(!mfSkillBeans.get(j).isSelect());
                    }
                }
                initCountSortView(mFlowLength);
            });
            flowCount.addView(tv);
        }
    }

    private TextView getTextView(String word) {
        TextView mTextView;
        mTextView = (TextView) View.inflate(getContext(), R.layout.tv_work_sort, null);
        mTextView.setText(word);
        // setTextSize with a single argument uses sp, while the margins set below are in pixels.
        mTextView.setTextSize(12);
        mTextView.requestLayout();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(5, 10, 5, 10);//4个参数按顺序分别是左上右下
        mTextView.setLayoutParams(layoutParams);
        return mTextView;
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        // Clears both spinners; if a load-more was in progress, the page increment is undone
        // (never below 0) and the adapter is put in its failed load-more state.
        hideLoading();
        swipeLayout.setRefreshing(false);
        if (mAdapter.isLoading()) {
            if (page > 0) page--;
            mAdapter.loadMoreFail();
        }
        showToast(error.getMessage());
    }

    /**
     * Delivered on the main thread; refetches only the user's own team card, not the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTeam(UpdateTeamMsgEvent event) {
        presenter.searchTeamMsg(UserUtils.getCstId());
    }

    /**
     * Each auth option sets atteStatus and then runs searchTypeTeam; the two confirm buttons run
     * the skill and scale searches, which read the panel inputs themselves.
     */
    class DialogListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_auth_all:
                    atteStatus = "";
                    searchTypeTeam();
                    break;
                case R.id.tv_authed:
                    atteStatus = "US04011";
                    searchTypeTeam();
                    break;
                case R.id.tv_un_authed:
                    atteStatus = "US04001";
                    searchTypeTeam();
                    break;
                case R.id.tv_skill_sure:
                    searchSkillTeam();
                    break;
                case R.id.tv_scale_sure:
                    searchScaleTeam();
                    break;
            }
        }
    }

    @Override
    @OnClick({R.id.iv_avatar, R.id.tv_team_auth, R.id.tv_team_scale, R.id.tv_team_skill
            , R.id.rl_create_team, R.id.rl_show_team, R.id.rl_type, R.id.ll_page_title})
    public void onClick(View view) {
        // Each filter tab removes whatever panel was in rlContain, adds its own, shows the
        // overlay, and through updateArrow points only its own arrow up. The auth tab first syncs
        // the check icons with atteStatus, the scale tab pre-fills the current range, and the
        // skill tab rebuilds its chips.
        switch (view.getId()) {
            case R.id.iv_avatar:
                // The avatar does not navigate here; it only posts a DrawerUpdateEvent for a
                // subscriber to handle.
                EventBus.getDefault().post(new DrawerUpdateEvent());
                break;
            case R.id.tv_team_auth:
                updateStatus(atteStatus);
                tvTeamAuth.setCompoundDrawables(null, null, mTopDrawable, null);
                rlType.setVisibility(View.VISIBLE);
                rlContain.removeAllViews();
                rlContain.addView(mAuthContain);
                updateArrow(mTopDrawable, mBottomDrawable, mBottomDrawable);
                break;
            case R.id.tv_team_scale:
                mEtMin.setText(String.valueOf(minTeamScale));
                mEtMax.setText(String.valueOf(maxTeamScale));
                tvTeamScale.setCompoundDrawables(null, null, mTopDrawable, null);
                rlType.setVisibility(View.VISIBLE);
                rlContain.removeAllViews();
                rlContain.addView(mScaleContain);
                updateArrow(mBottomDrawable, mTopDrawable, mBottomDrawable);
                break;
            case R.id.tv_team_skill:
                tvTeamSkill.setCompoundDrawables(null, null, mTopDrawable, null);
                rlType.setVisibility(View.VISIBLE);
                rlContain.removeAllViews();
                rlContain.addView(mSkillContain);
                initCountSortView(mFlowLength);
                updateArrow(mBottomDrawable, mBottomDrawable, mTopDrawable);
                break;
            case R.id.rl_create_team:
            case R.id.rl_show_team:
                // The team entries continue only for a logged-in user: a certified user opens the
                // team editor, any other user goes to certification.
                if (UserUtils.isLoginToLogin()) {
                    if (UserUtils.isAuth()) {
                        ARouterUtils.startTeamEditActivity();
                    } else {
                        ARouterUtils.startAuthActivity();
                    }
                }
                break;
            case R.id.rl_type:
            case R.id.ll_page_title:
                // Tapping the overlay or the page title closes the open panel without searching.
                resetArrow();
                break;
            default:
                break;
        }
    }

    /**
     * Arguments follow the tab order: auth, scale, skill.
     */
    private void updateArrow(Drawable authDra, Drawable scaleDra, Drawable skillDra) {
        tvTeamAuth.setCompoundDrawables(null, null, authDra, null);
        tvTeamScale.setCompoundDrawables(null, null, scaleDra, null);
        tvTeamSkill.setCompoundDrawables(null, null, skillDra, null);
    }

    /**
     * Both fields must be filled, and a minimum above the maximum is rejected: 20 and 10 show a
     * toast and leave the filter and the open panel unchanged, while equal values are accepted.
     * Only after these checks is the panel closed, the range stored and a fresh page-0 search
     * started.
     */
    private void searchScaleTeam() {
        String et1 = mEtMin.getText().toString();
        String et2 = mEtMax.getText().toString();
        if (!TextUtils.isEmpty(et1) && !TextUtils.isEmpty(et2)) {
            int i1 = Integer.parseInt(et1);
            int i2 = Integer.parseInt(et2);
            if (i1 > i2) {
                showToast("规模最小值大于最大值了");
                return;
            }
            resetArrow();
            minTeamScale = i1;
            maxTeamScale = i2;

            page = 0;
            mTeamInfoList.clear();
            mAdapter.setNewData(mTeamInfoList);

            showLoading();
            presenter.searchAllTeamMsg(minTeamScale, maxTeamScale, atteStatus, skillLabel, page);
        } else {
            showToast("规模输入不能为空");
        }
    }

    private void resetArrow() {
        rlType.setVisibility(View.GONE);
        tvTeamAuth.setCompoundDrawables(null, null, mBottomDrawable, null);
        tvTeamScale.setCompoundDrawables(null, null, mBottomDrawable, null);
        tvTeamSkill.setCompoundDrawables(null, null, mBottomDrawable, null);
    }

    /**
     * Joins the selected ids with a trailing comma and then drops it: ids 3 and 7 give "3,7," and
     * then "3,7". With nothing selected the label becomes empty, which clears the skill filter,
     * and the search still runs.
     */
    private void searchSkillTeam() {
        String str = "";
        for (int i = 0; i < mfSkillBeans.size(); i++) {
            if (mfSkillBeans.get(i).isSelect()) {
                str += mfSkillBeans.get(i).getId() + ",";
            }
        }
        if (TextUtils.isEmpty(str)) {
            skillLabel = str;
        } else {
            skillLabel = str.substring(0, str.length() - 1);
        }

        resetArrow();

        page = 0;
        mTeamInfoList.clear();
        mAdapter.setNewData(mTeamInfoList);

        showLoading();
        presenter.searchAllTeamMsg(minTeamScale, maxTeamScale, atteStatus, skillLabel, page);
    }

    /**
     * atteStatus has already been set by DialogListener; the panel is closed, the list is reset to
     * page 0 and the icons are synced before searching.
     */
    private void searchTypeTeam() {
        resetArrow();

        page = 0;
        mTeamInfoList.clear();
        mAdapter.setNewData(mTeamInfoList);

        updateStatus(atteStatus);

        showLoading();
        presenter.searchAllTeamMsg(minTeamScale, maxTeamScale, atteStatus, skillLabel, page);
    }

    /**
     * Marks exactly one of the three icons for an empty status or either known code; any other
     * value leaves the icons unchanged.
     */
    private void updateStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            mIvAll.setImageResource(R.mipmap.icon_project_select);
            mIvAuth.setImageResource(R.mipmap.icon_project_unselect);
            mIvUnAuth.setImageResource(R.mipmap.icon_project_unselect);
        } else if ("US04011".equals(status)) {
            mIvAll.setImageResource(R.mipmap.icon_project_unselect);
            mIvAuth.setImageResource(R.mipmap.icon_project_select);
            mIvUnAuth.setImageResource(R.mipmap.icon_project_unselect);
        } else if ("US04001".equals(status)) {
            mIvAll.setImageResource(R.mipmap.icon_project_unselect);
            mIvAuth.setImageResource(R.mipmap.icon_project_unselect);
            mIvUnAuth.setImageResource(R.mipmap.icon_project_select);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus drops its reference to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
