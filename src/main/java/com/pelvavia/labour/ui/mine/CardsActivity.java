/*
 * Shows the signed-in user's person and group cards in a list header and the user's enterprise
 * cards as list rows. initView builds the adapter and the header. initData asks the presenter for
 * all three kinds of card, and the CardContract.View callbacks then either fill the header or
 * append to mList. mList is the adapter's backing list and only ever grows by appending, so every
 * re-request (the auth event and the header toggle) clears it first. The text of the header label
 * mTvShowMore also serves as state, because it decides whether the enterprise rows are cut to
 * three.
 */
package com.pelvavia.labour.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AuthInformationEvent;
import com.pelvavia.labour.module.CardEnterprise;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.ui.auth.AuthEditActivity;
import com.pelvavia.labour.ui.mine.adapter.RVCardEnterpriseAdapter;
import com.pelvavia.labour.ui.mine.constract.CardContract;
import com.pelvavia.labour.ui.mine.presenter.CardPresenter;
import com.pelvavia.labour.utils.AuthStatusUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：我的名片界面
 */
@Route(path = "/ui/mine/CardsActivity")
public class CardsActivity extends BaseTitleBarActivity<CardPresenter> implements CardContract.View {

    private CardView mPersonCard;
    private CardView mGroupCard;
    private TextView mTvShowMore;
    private RelativeLayout mRelativeLayout;
    private LinearLayoutManager mLinearLayoutManager;
    private RVCardEnterpriseAdapter mAdapter;
    private UserInfo mUserInfo;
    /**
     * Backing list shared with mAdapter; the item click handler indexes into it, so it must stay
     * in step with the rows the adapter shows.
     */
    private final List<CardEnterprise> mList = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected CardPresenter createPresenter() {
        return new CardPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        // Registered here and unregistered in onDestroy, so authInformation only fires while this
        // screen exists.
        EventBus.getDefault().register(this);
        // Read once; both header callbacks later take name, phone and avatar from this copy, so
        // changes made elsewhere appear only when the screen is opened again.
        mUserInfo = UserUtils.getUserInfo();
        setTitle("我的名片");
        mAdapter = new RVCardEnterpriseAdapter(R.layout.card_enterprise_item_layout, mList);
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        // The header is inflated with no parent and handed to the adapter, so its views are found
        // through headerLayout here and through getHeaderLayout in the callbacks.
        View headerLayout = LayoutInflater.from(this)
                .inflate(R.layout.include_cards_header_view, null);

        mPersonCard = headerLayout.findViewById(R.id.cv_person_card);
        mGroupCard = headerLayout.findViewById(R.id.cv_group_card);
        mTvShowMore = headerLayout.findViewById(R.id.tv_more);
        mAdapter.setHeaderView(headerLayout);
        recyclerview.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        presenter.getPersonCard();
        presenter.getGroupCard();
        presenter.getEnterpriseCard();
    }

    @Override
    protected void initListener() {
        mPersonCard.setOnClickListener(view -> ARouterUtils.startPersonAuthActivity());
        mGroupCard.setOnClickListener(view -> ARouterUtils.startGroupAuthActivity());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CardEnterprise cardEnterprise = mList.get(position);
            // Only a status of ten or more characters is examined: its first two characters go to
            // AuthStatusUtils.enterpriseAuth, and the mapped result picks the mode. AUTHING opens
            // the process view, AUTHED the success view, and anything else the edit view; a null,
            // empty or shorter status always opens the edit view.
            if (!TextUtils.isEmpty(cardEnterprise.getAuthSts()) && cardEnterprise.getAuthSts().length() >= 10) {
                String substring = cardEnterprise.getAuthSts()
                        .substring(0, 2);
                if (AuthStatusUtils.enterpriseAuth(substring)
                        .equals(AuthStatusUtils.AUTHING)) {
                    ARouterUtils.startAuthEditActivity(cardEnterprise, AuthEditActivity.ENTERPRISE_PROCESS);
                } else if (AuthStatusUtils.enterpriseAuth(substring)
                        .equals(AuthStatusUtils.AUTHED)) {
                    ARouterUtils.startAuthEditActivity(cardEnterprise, AuthEditActivity.ENTERPRISE_SUCCESS);

                } else {
                    ARouterUtils.startAuthEditActivity(cardEnterprise, AuthEditActivity.ENTERPRISE_EDIT);
                }
            } else {
                ARouterUtils.startAuthEditActivity(cardEnterprise, AuthEditActivity.ENTERPRISE_EDIT);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authInformation(AuthInformationEvent event) {
        // Cleared before re-requesting because getEnterpriseCard appends rather than replaces;
        // without this the rows would be duplicated.
        mList.clear();
        mAdapter.setNewData(mList);
        presenter.getEnterpriseCard();
    }

    @Override
    public void getEnterpriseCard(List<CardEnterprise> cardEnterprise) {
        // Example: five cards while the label reads 更多 give three rows, and while it reads 收起 all
        // five. Three or fewer cards also hide the label. An empty result adds nothing but still
        // ends load-more.
        if (cardEnterprise.size() > 0) {
            if (cardEnterprise.size() <= 3) {
                mTvShowMore.setVisibility(View.GONE);
            }
            if ("更多".equals(mTvShowMore.getText())) {
                if (cardEnterprise.size() <= 3) {
                    mList.addAll(cardEnterprise);
                } else {
                    for (int i = 0; i < 3; i++) {
                        mList.add(cardEnterprise.get(i));
                    }
                }
            } else {
                mList.addAll(cardEnterprise);
            }
            mAdapter.setNewData(mList);
        }
        mAdapter.loadMoreComplete();
        mAdapter.loadMoreEnd();
    }

    @Override
    public void getJoinProCount(String result) {
        LinearLayout headerLayout = mAdapter.getHeaderLayout();
        // The toggle's click handler is attached only here, so tapping the header toggle does
        // nothing until this callback has run.
        mRelativeLayout = headerLayout.findViewById(R.id.rl_more);
        mRelativeLayout.setOnClickListener(new MoreClick());
        TextView textView = headerLayout.findViewById(R.id.tv_name);
        textView.setText(mUserInfo.getName());
        TextView textView1 = headerLayout.findViewById(R.id.tv_phone);
        textView1.setText(mUserInfo.getMphNo());
        ImageView imageView = headerLayout.findViewById(R.id.iv_avatar);
        // The avatar URL is the base from AppConstant.avatarUrl with the user's image path
        // appended; the default head icon serves as placeholder.
        String url = AppConstant.avatarUrl() + mUserInfo.getImageUrl();
        GlideUtil.loadCircleImage(url, this, imageView, R.mipmap.icon_default_head);
        TextView count = headerLayout.findViewById(R.id.history_pro_count);
        count.setText(parseCount(result, "historyProjects"));
    }

    @Override
    public void getProCount(String result) {
        LinearLayout headerLayout = mAdapter.getHeaderLayout();
        TextView textView = headerLayout.findViewById(R.id.tv_group_name);
        textView.setText(mUserInfo.getName());
        TextView textView1 = headerLayout.findViewById(R.id.tv_group_phone);
        textView1.setText(mUserInfo.getMphNo());
        ImageView imageView = headerLayout.findViewById(R.id.iv_group_avatar);
        String url = AppConstant.avatarUrl() + mUserInfo.getImageUrl();
        GlideUtil.loadCircleImage(url, this, imageView, R.mipmap.icon_default_head);
        TextView textView4 = headerLayout.findViewById(R.id.tv_group_history_count);
        textView4.setText(parseCount(result, "myProjects"));
    }

    /**
     * Reads one key from a JSON object string: for {"historyProjects":4} and historyProjects it
     * returns 4. A missing key gives an empty string through optString, and text that is not a
     * JSON object is logged and also gives an empty string.
     */
    private String parseCount(String result, String param) {
        String count = "";
        try {
            JSONObject jsonObject = new JSONObject(result);
            count = jsonObject.optString(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_cards;
    }

    /**
     * Flips the header label between 收起 and 更多 and reloads. getEnterpriseCard reads the new label,
     * so the reload shows either all rows or only the first three.
     */
    class MoreClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (mAdapter != null) {
                if ("收起".equals(mTvShowMore.getText())) {
                    mList.clear();
                    mAdapter.setNewData(mList);
                    mTvShowMore.setText("更多");
                    presenter.getEnterpriseCard();
                } else {
                    mList.clear();
                    mAdapter.setNewData(mList);
                    mTvShowMore.setText("收起");
                    presenter.getEnterpriseCard();
                }
            }
        }
    }

}
