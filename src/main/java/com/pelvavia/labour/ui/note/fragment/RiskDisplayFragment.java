/*
 * Shows a project's risk messages in a list under three tabs, with the chosen tab deciding which
 * risk type is requested. A tab click, or the simulated click in initData, sets noteType, empties
 * the shared list and asks the presenter for page 0. The presenter answers through
 * getProjectRiskInfo or onErrorCode. Tapping an unread row makes the presenter mark it read, and
 * riskMessageReaded then updates that same row. The "project" and "isShowSetting" arguments must
 * be present before initView runs.
 */
package com.pelvavia.labour.ui.note.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectRiskMessage;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.adapter.RiskDisplayMessageAdapter;
import com.pelvavia.labour.ui.note.constract.RiskDisplayContract;
import com.pelvavia.labour.ui.note.presenter.RiskDisplayPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName RiskDisplayFragment
 * @Description 风险信息展示
 */
public class RiskDisplayFragment extends BaseFragment<RiskDisplayPresenter> implements RiskDisplayContract.View {

    /**
     * Each tab has a matching _bg view. updateSelectView hides the selected tab's view and shows
     * the other two.
     */
    @BindView(R.id.tv_sure_risk_bg)
    TextView tvSureRiskBg;
    @BindView(R.id.tv_sure_risk)
    TextView tvSureRisk;
    @BindView(R.id.tv_note_risk_bg)
    TextView tvNoteRiskBg;
    @BindView(R.id.tv_note_risk)
    TextView tvNoteRisk;
    @BindView(R.id.tv_schedule_risk_bg)
    TextView tvScheduleRiskBg;
    @BindView(R.id.tv_schedule_risk)
    TextView tvScheduleRisk;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    /**
     * rlSure and rlSchdule wrap the first and third tabs, and both are hidden when mIsShowMore is
     * false.
     */
    @BindView(R.id.rl_sure)
    RelativeLayout rlSure;
    @BindView(R.id.rl_schdule)
    RelativeLayout rlSchdule;
    /**
     * Read from the "project" argument. Its id is sent with every risk request.
     */
    private Project mProject;
    /**
     * Sent as the page index and reset to 0 on each tab change.
     */
    private int page;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter holds.
     */
    private List<ProjectRiskMessage> mInfoList = new ArrayList<>();
    private RiskDisplayMessageAdapter mAdapter;
    public static String SURERISK = "PJ92001";  //项目待确认风险
    public static String NOTERISK = "PJ92002";  //签认单超期风险
    public static String SCHEDULRISK = "PJ92003";  //进度超期风险
    /**
     * Holds one of the three risk codes and is set just before resetRVData sends it.
     */
    private String noteType;
    /**
     * 阅读标识
     */
    private static String READED = "PB01000";
    private static String UNREADED = "PB01001";
    /**
     * From the "isShowSetting" argument. When true the fragment opens on the first tab with all
     * tabs shown; when false it opens on the second tab with the other two hidden.
     */
    private boolean mIsShowMore;
    /**
     * Points at the most recently created instance.
     */
    private static RiskDisplayFragment sRiskDisplayFragment;
    /**
     * Set on item tap and read back in riskMessageReaded. A second tap before the reply arrives
     * overwrites both fields.
     */
    private ProjectRiskMessage mReadInfo;
    private int mReadPosition;

    /**
     * Each call builds a new fragment and replaces the static reference. The caller must attach
     * the arguments that initView reads.
     */
    public static RiskDisplayFragment getInstance() {
        sRiskDisplayFragment = new RiskDisplayFragment();
        return sRiskDisplayFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance's destruction from clearing a newer
        // instance's reference.
        if (sRiskDisplayFragment == this) {
            sRiskDisplayFragment = null;
        }
    }

    @Override
    protected RiskDisplayPresenter createPresenter() {
        return new RiskDisplayPresenter(getContext(), this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_risk_display;
    }

    @Override
    protected void initView() {
        super.initView();
        // Views must be bound before any @BindView field is touched below.
        ButterKnife.bind(this, mRootView);
        mProject = (Project) getArguments().getSerializable("project");
        mIsShowMore = getArguments().getBoolean("isShowSetting");
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RiskDisplayMessageAdapter(R.layout.risk_display_item, mInfoList);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // post defers the block until after the current UI work, so the first selection runs
        // through onClick just like a user tap and loads its list.
        tvNoteRisk.post(() -> {
            if (mIsShowMore) {
                tvSureRisk.performClick();
            } else {
                tvNoteRisk.performClick();
                rlSure.setVisibility(View.GONE);
                rlSchdule.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initListener() {
        // Only rows whose state is not READED send a request; tapping an already read row does
        // nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mReadInfo = mInfoList.get(position);
            mReadPosition = position;
            if (!READED.equals(mReadInfo.getNoticeState())) {
                showLoading();
                presenter.riskReaded(mReadInfo.getId());
            }
        });
    }

    @OnClick({R.id.tv_sure_risk, R.id.tv_note_risk, R.id.tv_schedule_risk})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure_risk:
                updateSelectView(tvSureRisk);
                noteType = SURERISK;
                resetRVData();
                break;
            case R.id.tv_note_risk:
                updateSelectView(tvNoteRisk);
                noteType = NOTERISK;
                resetRVData();
                break;
            case R.id.tv_schedule_risk:
                updateSelectView(tvScheduleRisk);
                noteType = SCHEDULRISK;
                resetRVData();
                break;
        }
    }

    /**
     * The list is emptied before the request, so results from getProjectRiskInfo append to an
     * empty list. For example, leaving a tab with 5 rows gives 0 rows, then only the new tab's
     * rows.
     */
    private void resetRVData() {
        page = 0;
        showLoading();
        mInfoList.clear();
        // Passing the cleared list makes the adapter redraw as empty while the request is pending.
        mAdapter.setNewData(mInfoList);
        presenter.getProjectRiskInfo(mProject.getId(), noteType, page);
    }

    /**
     * A view other than the three tabs leaves all backgrounds unchanged.
     */
    private void updateSelectView(TextView tv) {
        if (tv == tvSureRisk) {
            tvSureRiskBg.setVisibility(View.GONE);
            tvNoteRiskBg.setVisibility(View.VISIBLE);
            tvScheduleRiskBg.setVisibility(View.VISIBLE);
        } else if (tv == tvNoteRisk) {
            tvSureRiskBg.setVisibility(View.VISIBLE);
            tvNoteRiskBg.setVisibility(View.GONE);
            tvScheduleRiskBg.setVisibility(View.VISIBLE);
        } else if (tv == tvScheduleRisk) {
            tvSureRiskBg.setVisibility(View.VISIBLE);
            tvNoteRiskBg.setVisibility(View.VISIBLE);
            tvScheduleRiskBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorCode(ErrorCode error) {
        // Closes the loading shown by resetRVData or by the item tap.
        hideLoading();
        showToast(error.getMessage());
    }

    @Override
    public void getProjectRiskInfo(List<ProjectRiskMessage> messageInfo) {
        hideLoading();
        // On an empty result the placeholder is shown and the list is left untouched. The
        // placeholder is hidden again only by a later non-empty result.
        if (messageInfo.size() > 0) {
            rlNoMoreDate.setVisibility(View.GONE);
            mInfoList.addAll(messageInfo);
            mAdapter.setNewData(mInfoList);
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        } else {
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void riskMessageReaded() {
        hideLoading();
        // The cached row object is updated in place, then put back at its remembered position so
        // the adapter redraws that row.
        mReadInfo.setNoticeState(READED);
        mAdapter.setData(mReadPosition, mReadInfo);
    }
}
