/*
 * Shows the abnormal-data rows of one project, passed in as the Serializable "project" extra, and
 * lets the user phone a row's contact or open its project's details. initData requests every row
 * for the project, and allStatisticList appends them to mList, which the adapter displays. Tapping
 * a row asks the presenter for the full project. getProjectMsg opens the detail screen once that
 * project arrives with a non-zero id.
 */
package com.pelvavia.labour.ui.deal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.ClickUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.GroupRiskDataInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.adapter.RVGroupRiskDealAdapter;
import com.pelvavia.labour.ui.deal.contract.GroupRiskDealContract;
import com.pelvavia.labour.ui.deal.presenter.GroupRiskDealPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/deal/GroupRiskDealActivity")
public class GroupRiskDealActivity extends BaseTitleBarActivity<GroupRiskDealPresenter> implements GroupRiskDealContract.View {

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    //项目
    private Project mProject;
    private final List<GroupRiskDataInfo> mList = new ArrayList<>();
    private int page;
    private RVGroupRiskDealAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected GroupRiskDealPresenter createPresenter() {
        return new GroupRiskDealPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("班组异常处理");
        ButterKnife.bind(this, this);
        // The extra must be present: its name and id are read right after, so a missing extra
        // fails with NullPointerException.
        mProject = (Project) getIntent().getSerializableExtra("project");

        mLinearLayoutManager = new LinearLayoutManager(this);

        mAdapter = new RVGroupRiskDealAdapter(R.layout.group_risk_item_layout, mList);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        tvProjectName.setText(mProject.getPrjNm());
    }


    @Override
    protected void initData() {
        showLoading();
        presenter.getProjectRiskAll(mProject.getId());
    }

    @Override
    protected void initListener() {
        // Pulling to refresh only stops the spinner; nothing is reloaded.
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(false);
        });


        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            //拨打号码
            if(!TextUtils.isEmpty(mList.get(position).getPhoneNumber())){
                requestCallPermission(mList.get(position).getPhoneNumber());
            }else{
                showToast("电话号码异常");
            }
        }));

        mAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            // The lookup runs only when ClickUtil.isFastClick() returns true; otherwise the tap is
            // ignored and no loading indicator appears.
            if(ClickUtil.isFastClick()){
                showLoading();
                presenter.getProjectMsg(mList.get(position).getPrjId());
            }


        }));

    }

    private void requestCallPermission(String number) {
        XXPermissions.with(this)
                .permission(new String[]{"android.permission.CALL_PHONE"})
                .request((permissions, all) -> {
                    // all is true only when every requested permission was granted; the number
                    // then goes into a tel: URI opened with ACTION_DIAL.
                    if (all) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + number));
                        startActivity(intent);
                    } else {
                        showToast("请给与打电话权限，才可拨打电话");
                    }
                });

    }


    @Override
    public void onErrorCode(ErrorCode ErrorCode) {
        hideLoading();
        showToast(ErrorCode.getMessage());
        // Errors also stop the swipe spinner, in case one is showing.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void allStatisticList(List<GroupRiskDataInfo> groupRiskDataInfos) {
        hideLoading();
        // Rows are appended to mList; an empty result leaves the list unchanged and shows no
        // placeholder.
        if (groupRiskDataInfos.size() > 0) {
            mList.addAll(groupRiskDataInfos);
            mAdapter.setNewData(mList);
        }
    }

    @Override
    public void getProjectMsg(Project project) {
        hideLoading();
        // A null project or one with id 0 counts as not found, so the screen only hides the
        // loading indicator and stays where it is.
        if (project != null && project.getId() != 0) {
            ARouterUtils.startEnterpriseProjectDetailActivity(project);
        }
    }


    @Override
    protected int getTitleContentView() {
        return R.layout.activity_group_risk_deal;
    }

}
