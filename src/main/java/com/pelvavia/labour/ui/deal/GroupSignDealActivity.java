/*
 * Lists a project's pending group attendance records and lets the user submit a replacement
 * sign-in, sign-out, or both for one worker's record. initView reads the Serializable "project"
 * extra, and its id drives the initial load, each refresh and every replacement request. The
 * presenter answers with groupSignAbnormal for the list, signResult after each replacement
 * request, or onErrorCode on failure. When a record lacks both punches, the click handler sends
 * the 08:00 request first and sets isNeedSignOut, so signResult sends the 18:00 request for the
 * same mItem before reloading.
 */
package com.pelvavia.labour.ui.deal;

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
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.module.GroupSignInDetailInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ReplaceSignInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.adapter.RVGroupSignDealAdapter;
import com.pelvavia.labour.ui.deal.contract.GroupSignDealContract;
import com.pelvavia.labour.ui.deal.presenter.GroupSignDealPresenter;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//代替签到
@Route(path = "/ui/deal/GroupSignDealActivity")
public class GroupSignDealActivity extends BaseTitleBarActivity<GroupSignDealPresenter> implements GroupSignDealContract.View {


    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    /**
     * Taken from the intent extra in initView; its name and id are read without a null check, so
     * the extra must be supplied.
     */
    private Project mProject;
    private LinearLayoutManager mLinearLayoutManager;
    private RVGroupSignDealAdapter mAdapter;
    /**
     * The one list instance shared with the adapter; groupSignAbnormal appends to it, so every
     * reload path clears it first.
     */
    private final List<GroupSignInDetailInfo> mList = new ArrayList<>();
    /**
     * The record whose replacement is in flight; signResult reuses it to build the chained
     * sign-out request.
     */
    private GroupSignInDetailInfo mItem;
    /**
     * True only between sending the first request of a two-step replacement and sending the second
     * one.
     */
    private boolean isNeedSignOut;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_group_sign_deal;
    }

    @Override
    protected GroupSignDealPresenter createPresenter() {
        return new GroupSignDealPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("考勤待处理");
        ButterKnife.bind(this,this);
        mProject = (Project) getIntent().getSerializableExtra("project");
        mLinearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new RVGroupSignDealAdapter(R.layout.group_sign_item_layout, mList);

        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        tvProjectName.setText(mProject.getPrjNm());
    }

    @Override
    protected void initData() {
        showLoading();
        // The loading indicator shown here is hidden again in groupSignAbnormal or onErrorCode.
        presenter.getGroupSignAbnormal(mProject.getId());
    }

    @Override
    public void groupSignAbnormal(List<GroupSignInDetailInfo> statisticInfo) {
        hideLoading();
        // Also stops the pull-to-refresh spinner, because this callback serves both the first load
        // and refreshes.
        swipeLayout.setRefreshing(false);
        // An empty response only shows the no-data view; rows already in mList are left as they
        // are.
        if (statisticInfo.size() > 0) {
            mList.addAll(statisticInfo);
            mAdapter.setNewData(mList);
            rlNoMoreDate.setVisibility(View.GONE);
        }
        else {
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        //刷新
        swipeLayout.setOnRefreshListener(() -> {
            // Clearing before the request keeps the appended response from duplicating rows.
            mList.clear();
            mAdapter.setNewData(mList);
            presenter.getGroupSignAbnormal(mProject.getId());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_replace_sign)
            {
                showLoading();
                // The position indexes mList directly because that list backs the adapter.
                mItem = mList.get(position);
                //补签到
                if (mItem.getSignType() == 1)
                {
                    //签到签退都没有
                    if (TextUtils.isEmpty(mItem.getSignInDt()) && TextUtils.isEmpty(mItem.getSignInAddress()) &&
                            TextUtils.isEmpty(mItem.getSignOutDt()) && TextUtils.isEmpty(mItem.getSignOutAddress()))
                    {
                        // Example: a record with no sign-in and no sign-out first gets PJ82001
                        // stamped 08:00:00, then signResult sends PJ82002 stamped 18:00:00.
                        isNeedSignOut = true;
                        ReplaceSignInfo info = getReplaceSignData("PJ82001",mItem);
                        presenter.replaceSign(info);
                    } else if (TextUtils.isEmpty(mItem.getSignInDt()) && TextUtils.isEmpty(mItem.getSignInAddress()) &&
                            !TextUtils.isEmpty(mItem.getSignOutDt()))
                    {
                        // Sign-out present but sign-in missing, so the single 08:00:00 request
                        // completes the record.
                        isNeedSignOut = false;
                        ReplaceSignInfo info = getReplaceSignData("PJ82001",mItem);
                        presenter.replaceSign(info);
                    }
                    else if (TextUtils.isEmpty(mItem.getSignOutDt()) && TextUtils.isEmpty(mItem.getSignOutAddress())
                    && !TextUtils.isEmpty(mItem.getSignInDt()))//补签退
                    {
                        // Sign-in present but sign-out missing, so the single 18:00:00 request
                        // completes the record.
                        isNeedSignOut = false;
                        ReplaceSignInfo info = getReplaceSignData("PJ82002",mItem);
                        presenter.replaceSign(info);
                    }
                }
            }
        });
    }

    @Override
    public void signResult() {
        //补签签退
        if (isNeedSignOut) {
            ReplaceSignInfo info = getReplaceSignData("PJ82002",mItem);
            presenter.replaceSign(info);
            // Reset after sending, so the reply to this second request takes the reload branch
            // instead of chaining again.
            isNeedSignOut = false;

        }
        else {
            // Both punches are now submitted, so the list is cleared and fetched again to drop the
            // handled record.
            mList.clear();
            mAdapter.setNewData(mList);
            presenter.getGroupSignAbnormal(mProject.getId());
        }

    }

    /**
     * Builds one worker's request for the record's day: TimeUtils reformats signDate into
     * yyyy-MM-dd, and a fixed time is appended by type, so a day D becomes "D 08:00:00" for
     * PJ82001 and "D 18:00:00" for any other type.
     */
    private ReplaceSignInfo getReplaceSignData(String type,GroupSignInDetailInfo item) {
        ReplaceSignInfo info = new ReplaceSignInfo();
        info.setSignState(type);
        info.setPrjId(mProject.getId());
        String s = TimeUtils.date2Stamp2Data(item.getSignDate(), TimeUtils.YEAR_MONTH_DAY_DEVIDE, "yyyy-MM-dd");
        //签到 08:00，签退 18:00
        String workDt = s + ("PJ82001".equals(type) ? " 08:00:00" : " 18:00:00");
        info.setWkDt(workDt);
        // The memo records the current user's name followed by a fixed suffix.
        info.setMemo(UserUtils.getUserInfo().getName() + "代补卡");
        // The map holds exactly one entry, linking this record's cstId to its userId.
        Map<Long, Long> map = new HashMap<Long, Long>();
        map.put(item.getCstId(), item.getUserId());
        info.setCstIdUserIdMap(map);

        return info;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showToast(errorCode.getMessage());
        // Stops the spinner, so a failed pull-to-refresh does not keep spinning.
        swipeLayout.setRefreshing(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not any replacement was submitted.
        EventBus.getDefault().post(new NoteUpdateEvent());
    }
}
