/*
 * Searches people by phone number a page at a time and invites a chosen result into the team given
 * through setTeamInfo. A search tap resets the page to 0, clears the shared workers list and asks
 * the presenter; load-more raises the page, and searchResult appends each page to the same list
 * the adapter shows. Tapping a row's invite button sends presenter.inviteWorkerToTeam, and
 * addWorkerResult marks matching rows as invited so the adapter redraws them in the gray invited
 * style. onErrorCode rolls the page back when a load-more failed.
 */
package com.pelvavia.labour.ui.team.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.UpdateTeamMemberEvent;
import com.pelvavia.labour.event.UpdateTeamMsgEvent;
import com.pelvavia.labour.module.PhoneSearchInfo;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.team.constract.TeamAddPersonContract;
import com.pelvavia.labour.ui.team.presenter.TeamAddPersonPresenter;
import com.pelvavia.labour.utils.AuthStatusUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索并邀请工人
 *
 */

public class SearchTeamFragment extends BaseFragment<TeamAddPersonPresenter> implements TeamAddPersonContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView tVSearch;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * The adapter is built on this same list, so clearing or appending here and then notifying the
     * adapter is how results change on screen.
     */
    private final List<PhoneSearchInfo> workers = new ArrayList<>();
    private LvAdapter mLvAdapter;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    private static SearchTeamFragment mFragment;
    private String mKey;
    /**
     * Zero-based page index for searchByPhoneNumber; reset on each new search and raised by
     * load-more.
     */
    private int page;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    private TeamInfo mTeamInfo;
    /**
     * The row whose invite is in flight; addWorkerResult uses its custId to find the rows to mark.
     */
    private PhoneSearchInfo mPhoneSearchInfo;

    public static SearchTeamFragment getInstance() {
        mFragment = new SearchTeamFragment();
        return mFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_add_team;
    }

    public void setTeamInfo(TeamInfo teamInfo) {
        mTeamInfo = teamInfo;
    }


    @Override
    protected TeamAddPersonPresenter createPresenter() {
        return new TeamAddPersonPresenter(getContext(), this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, mRootView);
        mLvAdapter = new LvAdapter(R.layout.worker_invite_layout, workers);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mLvAdapter);
        // Kept hidden until the first search tap.
        mRecyclerView.setVisibility(View.GONE);

    }

    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search) {
            // Loading is shown only when a search is sent, after the fast-click and empty-key
            // checks.
            if (ClickUtil.isFastClick()) {
                mKey = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(mKey)) {
                    showLoading();
                    // A new search starts over with page 0 and an empty list before the request;
                    // the list is shown after any tap that passes the fast-click check, even with
                    // an empty key, and the keyboard closes on every tap.
                    page = 0;
                    workers.clear();
                    mLvAdapter.setNewData(workers);
                    presenter.searchByPhoneNumber(mKey, page);
                }
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            KeyBoardUtil.closeKeyboard(getActivity());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mLvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_worker_add) {
                showLoading();
                // The tapped row is stored before the request so addWorkerResult can match it;
                // mTeamInfo must already be set through setTeamInfo.
                mPhoneSearchInfo = workers.get(position);
                showLoading();
                presenter.inviteWorkerToTeam(presenter.getTeamInfo(mTeamInfo.getId(), mPhoneSearchInfo));
            }
        });
        mLvAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request; onErrorCode undoes this if the load fails,
            // so the next attempt asks for the same page.
            page++;
            presenter.searchByPhoneNumber(mKey, page);
        }, mRecyclerView);
        // Load-more stays off while the first page does not fill the screen.
        mLvAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
    }


    @Override
    public void searchResult(List<PhoneSearchInfo> searchInfos) {
        hideLoading();
        // An empty page 0 means no match, so a toast and the no-data layout appear; an empty later
        // page only ends load-more, e.g. after pages 0 and 1 returned rows, an empty page 2 calls
        // loadMoreEnd without the toast.
        if (searchInfos.size() > 0) {
            workers.addAll(searchInfos);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLvAdapter.notifyDataSetChanged();
            mLvAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            if (page == 0) {
                showToast(getString(R.string.no_more_date));
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mLvAdapter.loadMoreEnd();
        }
    }

    @Override
    public void addWorkerResult() {
        hideLoading();
        if (mPhoneSearchInfo != null) {
            showToast("邀请到班组成功");
            EventBus.getDefault().post(new UpdateTeamMsgEvent());
            EventBus.getDefault().post(new UpdateTeamMemberEvent());
            // Every row with the same custId is marked, not just the first, and each is redrawn on
            // its own.
            for (int i = 0; i < workers.size(); i++) {
                if (workers.get(i).getCustId() == mPhoneSearchInfo.getCustId()) {
                    workers.get(i).setChecked(true);
                    mLvAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        // Only a failed load-more decrements the page; a failed first search or invite just shows
        // the message.
        if (mLvAdapter.isLoading()) {
            page--;
            mLvAdapter.loadMoreFail();
        }
        showToast(errorCode.getMessage());
    }

    class LvAdapter extends BaseQuickAdapter<PhoneSearchInfo, BaseViewHolder> {
        public LvAdapter(int layoutResId, List<PhoneSearchInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhoneSearchInfo item) {
            // Registers the invite button for the item-child click listener set in initListener.
            helper.addOnClickListener(R.id.tv_worker_add);
            TextView mTvAdd = helper.getView(R.id.tv_worker_add);
            helper.setText(R.id.tv_phone_number, item.getMphNo());
            helper.setText(R.id.tv_worker_name, TextUtils.isEmpty(item.getName()) ? "未实名" : item.getName());
            helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);
            // An invited row gets the gray background and the "invited" text, any other row the
            // "invite" style, so redrawing after setChecked switches the button.
            if (item.isChecked()) {
                mTvAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_login_gray));
                mTvAdd.setText(SearchTeamFragment.this.getString(R.string.invited));
            } else {
                mTvAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
                mTvAdd.setText(SearchTeamFragment.this.getString(R.string.invite));
            }
            // The auth icon uses the first three characters of getAuthSts, which must be at least
            // three long; it shows only when AuthStatusUtils.personAuth maps them to AUTHED and
            // stays hidden when the status is empty.
            if (!TextUtils.isEmpty(item.getAuthSts())) {
                String match = item.getAuthSts().substring(0, 3);
                String authStatus = AuthStatusUtils.personAuth(match);
                if (authStatus.equals(AuthStatusUtils.AUTHED)) {
                    helper.getView(R.id.iv_auth_status).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_auth_status).setVisibility(View.GONE);
                }
            }
            // The avatar URL is AppConstant.avatarUrl() with the item's image path appended.
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + item.getImageUrl(), SearchTeamFragment.this.getContext(), helper.getView(R.id.iv_worker_avatar), R.mipmap.icon_default_head);
        }
    }
}
