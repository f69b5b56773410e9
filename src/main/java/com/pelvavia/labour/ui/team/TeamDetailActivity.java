/*
 * Shows one team's header from the TeamInfo passed in the intent and lists the team's members.
 * initView fills the header and attaches an adapter backed by mMembers. initData shows a loading
 * state and asks the presenter for the members. The answer comes through searchTeamMember or
 * onErrorCode, and both end the loading state.
 */
package com.pelvavia.labour.ui.team;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.team.adapter.RVTeamDetailAdapter;
import com.pelvavia.labour.ui.team.constract.TeamDetailContract;
import com.pelvavia.labour.ui.team.presenter.TeamDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 班组详情: the team passed as "teamInfo" and its real-name members.
 */
@Route(path = "/ui/team/TeamDetailActivity")
public class TeamDetailActivity extends BaseTitleBarActivity<TeamDetailPresenter> implements TeamDetailContract.View {

    @BindView(R.id.iv_team_cover)
    ImageView ivTeamCover;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_team_address)
    TextView tvTeamAddress;
    @BindView(R.id.tv_team_desc)
    TextView tvTeamDesc;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Set in initView and read again in initData. Both dereference it without a check, so the
     * launching intent must carry "teamInfo".
     */
    private TeamInfo mTeamInfo;
    private RVTeamDetailAdapter mAdapter;
    /**
     * The adapter is built over this same list, so the list is cleared and refilled in place,
     * never replaced.
     */
    private final List<TeamMemberInfo> mMembers = new ArrayList<>();

    @Override
    protected TeamDetailPresenter createPresenter() {
        return new TeamDetailPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_team_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle("班组详情");
        mTeamInfo = (TeamInfo) getIntent().getSerializableExtra("teamInfo");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RVTeamDetailAdapter(R.layout.item_team_detail_member, mMembers);
        recyclerview.setAdapter(mAdapter);
        tvTeamName.setText(mTeamInfo.getTeamNm());
        tvTeamAddress.setText(mTeamInfo.getDomicile());
        tvTeamDesc.setText(mTeamInfo.getTeamIntro());
        GlideUtil.loadRoundImage(AppConstant.avatarUrl() + mTeamInfo.getImageUrl(), this, ivTeamCover, 4, R.mipmap.icon_team_default);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        showLoading();
        // "PB01001": members whose real name is verified, as on the team edit screen's first tab.
        presenter.searchTeamMember(mTeamInfo.getId(), "PB01001");
    }

    @Override
    public void searchTeamMember(List<TeamMemberInfo> teamMemberInfos) {
        hideLoading();
        mMembers.clear();
        mMembers.addAll(teamMemberInfos);
        // Hands the refilled list back to the adapter so it shows the new members.
        mAdapter.setNewData(mMembers);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
    }
}
