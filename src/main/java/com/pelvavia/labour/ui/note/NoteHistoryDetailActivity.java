/*
 * Shows one member's header (name, range, total pay, avatar) from the passed statistics row and
 * pages that member's note records into a list. searchNote resets to page 0 and asks again, both
 * for the first load and for pull-to-refresh, while load more advances page. noteHistoryResult and
 * onErrorCode share page and mList to decide whether to replace, append, show the empty view or
 * roll back. Taps on a record row open the reverse screen or a full image view.
 */
package com.pelvavia.labour.ui.note;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchNoteTimeDetailInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.note.adapter.RVHistoryDetailAdapter;
import com.pelvavia.labour.ui.note.constract.NoteHistoryDetailContract;
import com.pelvavia.labour.ui.note.presenter.NoteHistoryDetailPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One member's note records in the current project over the range and status chosen on the team
 * note statistics screen (start_time and end_time are millisecond strings, type the status code).
 */
@Route(path = "/ui/note/NoteHistoryDetailActivity")
public class NoteHistoryDetailActivity extends BaseTitleBarActivity implements NoteHistoryDetailContract.View {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_all_salary)
    TextView tvAllSalary;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;

    /**
     * Cast from the base presenter field in initView, so it is only usable after that.
     */
    private NoteHistoryDetailPresenter mPresenter;
    private SearchNoteTimeDetailInfo mDetailInfo;
    private Project mProject;
    private String startTime;
    private String endTime;
    private String type;
    /**
     * Zero-based page sent with every request; raised before load more and lowered again if that
     * request fails.
     */
    private int page;
    private final List<NoteHistoryDetail> mList = new ArrayList<>();
    private RVHistoryDetailAdapter mAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return new NoteHistoryDetailPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_note_history_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        setTitle(getString(R.string.note_history_detail));
        mPresenter = (NoteHistoryDetailPresenter) presenter;
        // The project comes from the current-project store, not from the intent.
        mProject = CurrentProjectUtils.getCurrentProject();
        mDetailInfo = (SearchNoteTimeDetailInfo) getIntent().getSerializableExtra("searchNoteTimeDetailInfo");
        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");
        type = getIntent().getStringExtra("type");

        // A member without a name shows the fallback label, followed by a space and the phone
        // number.
        tvName.setText((!TextUtils.isEmpty(mDetailInfo.getName()) ? mDetailInfo.getName() : "未实名") + " " + mDetailInfo.getMphNo());
        tvTime.setText(TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE) + "-"
                + TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
        // Total pay goes through NumberUtils.format2 with a unit suffix appended.
        tvAllSalary.setText(getString(R.string.note_salary_title) + NumberUtils.format2(mDetailInfo.getPayableAmtAll()) + "元");
        GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mDetailInfo.getImageUrl(), this, ivAvatar, R.mipmap.icon_default_head);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RVHistoryDetailAdapter(R.layout.history_detail_item, mList);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The request is sent first and the loading view shown after; both result callbacks hide
        // it.
        searchNote();
        showLoading();
    }

    private void searchNote() {
        // Clearing before the request means a refresh shows an empty list until the first page
        // arrives.
        page = 0;
        mList.clear();
        mAdapter.setNewData(mList);
        requestPage();
    }

    private void requestPage() {
        // Both ends are converted from millisecond strings to the DEVIDE date pattern on every
        // request, so startTime and endTime must be numeric.
        mPresenter.noteHistoryDetail(mProject.getId(), mDetailInfo.getCstId(),
                TimeUtils.timeStamp2Date(Long.valueOf(startTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE),
                TimeUtils.timeStamp2Date(Long.valueOf(endTime), TimeUtils.YEAR_MONTH_DAY_DEVIDE), type, page);
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(this::searchNote);
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            requestPage();
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NoteHistoryDetail detail = mList.get(position);
            if (view.getId() == R.id.iv_note_reverse) {
                ARouterUtils.startNoteReverseActivity(detail, mProject);
            } else if (view.getId() == R.id.iv_image_1) {
                // Image views 1 to 4 map to relPathList indexes 0 to 3, each opened with the
                // avatar base URL prefixed.
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + detail.getRelPathList().get(0), AvatarActivity.URI_HTTP);
            } else if (view.getId() == R.id.iv_image_2) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + detail.getRelPathList().get(1), AvatarActivity.URI_HTTP);
            } else if (view.getId() == R.id.iv_image_3) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + detail.getRelPathList().get(2), AvatarActivity.URI_HTTP);
            } else if (view.getId() == R.id.iv_image_4) {
                ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + detail.getRelPathList().get(3), AvatarActivity.URI_HTTP);
            }
        });
    }

    @Override
    public void noteHistoryResult(List<NoteHistoryDetail> data) {
        if (data != null && data.size() > 0) {
            // Example: page 0 gives 10 rows and page 1 another 10, so mList holds 20. If page 2 is
            // empty, loadMoreEnd stops paging and the empty view stays hidden because page is not
            // 0.
            if (page == 0) {
                mList.clear();
            }
            mList.addAll(data);
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
            rlNoMoreDate.setVisibility(View.GONE);
        } else {
            // Only an empty first page shows the no-data view.
            if (page == 0) {
                rlNoMoreDate.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreEnd();
        }
        hideLoading();
        // Clears the refresh spinner for both first-page and later-page answers.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Example: a failed request for page 2 drops page back to 1, so the next load more asks
        // for page 2 again. A failed first page leaves page at 0 and the list empty.
        if (page > 0) {
            page--;
            mAdapter.loadMoreFail();
        }
        hideLoading();
        swipeLayout.setRefreshing(false);
        showToast(errorCode.getMessage());
    }
}
