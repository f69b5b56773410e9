/*
 * Lists abnormal labour-data entries for the current enterprise and lets the user open a row's
 * project or phone its contact. initView takes the enterprise from CurrentProjectUtils, which must
 * already hold one because its name and id are read at once. It also binds the adapter to
 * mGroupRiskDataInfos. initData then shows the loading indicator and asks the presenter for that
 * enterprise's data. The answer arrives through projectSignAbnormal or onErrorCode, and both hide
 * the indicator.
 */
package com.pelvavia.labour.ui.deal;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.GroupRiskDataInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.deal.adapter.RVGroupRiskDealAdapter;
import com.pelvavia.labour.ui.deal.contract.EnterpriseRiskContract;
import com.pelvavia.labour.ui.deal.presenter.EnterpriseRiskPresenter;
import com.pelvavia.labour.ui.enterprise.EnterpriseProjectManagerActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/deal/EnterpriseRiskActivity")
public class EnterpriseRiskActivity extends BaseTitleBarActivity<EnterpriseRiskPresenter> implements EnterpriseRiskContract.View {

    @BindView(R.id.tv_cor_nm)
    TextView tvCorNm;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_project_map)
    TextView tvProjectMap;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_no_more_date)
    RelativeLayout rlNoMoreDate;
    /**
     * The adapter is built on the same list object that projectSignAbnormal fills, so click
     * positions index straight into mGroupRiskDataInfos.
     */
    private RVGroupRiskDealAdapter mAdapter;
    //数据列表
    private List<GroupRiskDataInfo> mGroupRiskDataInfos = new ArrayList<>();
    //当前企业
    private Enterprise mEpProject;


    @Override
    protected EnterpriseRiskPresenter createPresenter() {
        return new EnterpriseRiskPresenter(this,this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise_risk;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("劳资异常数据");
        // Binding must come before tvCorNm is used below, since the bound fields are set only by
        // this call.
        ButterKnife.bind(this,this);
        mEpProject = CurrentProjectUtils.getEPProject();
        tvCorNm.setText("企业："+mEpProject.getOrgNmCns());

        LinearLayoutManager manager = new LinearLayoutManager(this);

        mAdapter = new RVGroupRiskDealAdapter(R.layout.group_risk_item_layout, mGroupRiskDataInfos);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        showLoading();
        presenter.getGroupSignAbnormal(mEpProject.getId());
    }

    @Override
    protected void initListener() {
        // Opens the project structure screen with a Project built from the tapped row;
        // transProject decides which fields it carries.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            //跳转到项目管理人员界面
            ARouterUtils.startEnterpriseProjectStructureActivity(transProject(mGroupRiskDataInfos.get(position)));

        }));

        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_call_phone:
                    // Only the tv_call_phone child is handled, and its number is passed on without
                    // an emptiness check.
                    requestCallPermission(mGroupRiskDataInfos.get(position).getPhoneNumber());
                    break;
            }
        }));
    }

    private void requestCallPermission(String number) {
        XXPermissions.with(this)
                .permission(new String[]{"android.permission.CALL_PHONE"})
                .request((permissions, all) -> {
                    // all is true only when every requested permission was granted. The number
                    // then goes into a tel: URI for the dialer; otherwise a toast asks for the
                    // permission.
                    if (all) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + number));
                        startActivity(intent);
                    } else {
                        showToast("请给与打电话权限，才可拨打电话");
                    }
                });

    }

    private Project transProject(GroupRiskDataInfo groupRiskDataInfo){
        // Only the id and project name are copied from the row; every other Project field keeps
        // its default value.
        Project project = new Project();

        project.setId(groupRiskDataInfo.getPrjId());
        project.setPrjNm(groupRiskDataInfo.getPrjNm());

        return project;
    }


    @Override
    public void onErrorCode(ErrorCode ErrorCode) {
        hideLoading();
        showToast(ErrorCode.getMessage());
    }


    @Override
    public void projectSignAbnormal(List<GroupRiskDataInfo> groupRiskDataInfos) {
        hideLoading();
        // Rows are appended to the existing list rather than replacing it. An empty response
        // leaves the list as it was and shows the no-data placeholder instead.
        if(groupRiskDataInfos.size()>0){
            mGroupRiskDataInfos.addAll(groupRiskDataInfos);
            mAdapter.setNewData(mGroupRiskDataInfos);
            rlNoMoreDate.setVisibility(View.GONE);
        }else{
            rlNoMoreDate.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.tv_project_map})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_project_map:
                // Opens the project manager screen in its MAP mode.
                ARouterUtils.startEnterpriseProjectManagerActivity(EnterpriseProjectManagerActivity.MAP);
                break;
        }
    }
}
