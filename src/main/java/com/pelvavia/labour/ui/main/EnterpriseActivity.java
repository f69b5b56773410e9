/*
 * Lists the enterprises the user can switch to, loaded through EnterpriseListPresenter into a
 * RecyclerView backed by mEnterprises. Pull-to-refresh clears that list and reloads it, and
 * allEnterprise appends each result. Tapping an item asks for confirmation, then stores the
 * enterprise as the current context, posts EnterpriseExchangeEvent and closes the screen. An empty
 * result reveals the create-or-join panel instead.
 */
package com.pelvavia.labour.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.EnterpriseExchangeEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.adapter.RVEnterpriseAllListAdapter;
import com.pelvavia.labour.ui.main.constract.EnterpriseListContract;
import com.pelvavia.labour.ui.main.presenter.EnterpriseListPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有进场企业
 */
@Route(path = "/ui/main/EnterpriseActivity")
public class EnterpriseActivity extends BaseTitleBarActivity<EnterpriseListPresenter> implements EnterpriseListContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_create_enterprise)
    TextView tvCreateEnterprise;
    @BindView(R.id.rl_create_add)
    RelativeLayout rlCreateAdd;
    private RVEnterpriseAllListAdapter mAdapter;
    /**
     * The adapter is handed this same list, and item clicks index into it by position, so it must
     * stay in step with what is shown.
     */
    private List<Enterprise> mEnterprises = new ArrayList<>();

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_enterprise;
    }

    @Override
    protected EnterpriseListPresenter createPresenter() {
        return new EnterpriseListPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding comes before the adapter is built, so recyclerview is already bound when it gets
        // its layout manager.
        ButterKnife.bind(this, this);
        setTitle("企业列表");
        mAdapter = new RVEnterpriseAllListAdapter(R.layout.all_enterprise_item, mEnterprises);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        // Either allEnterprise or onErrorCode hides the loading indicator, whichever callback
        // answers.
        showLoading();
        presenter.enterpriseList();
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(() -> {
            showLoading();
            // Clearing before the request keeps allEnterprise's addAll from repeating rows from
            // the previous load.
            mEnterprises.clear();
            mAdapter.setNewData(mEnterprises);
            presenter.enterpriseList();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An item whose project role equals the code "PJ85003" gets a toast; every other role
            // gets the switch dialog.
            Enterprise enterprise = mEnterprises.get(position);
            // 工友角色不能切换到企业
            if (!"PJ85003".equals(enterprise.getPrjRole()))
                showChangeDialog(enterprise);
            else showToast("工友角色不能切换到企业");
        });


    }

    /**
     * 切换点击dialog
     */
    private void showChangeDialog(Enterprise enterprise) {
        CommonSureDialog
                .instance().setTitleText("切换到企业")
                .setContextText(enterprise.getOrgNmCns())
                .setOnItemListener(() -> {
                    // The event is posted only after the new enterprise has been saved, and the
                    // screen finishes last.
                    saveDate(enterprise);
                    //通知企业已切换
                    EventBus.getDefault().post(new EnterpriseExchangeEvent());
                    finish();
                }).show(getSupportFragmentManager(), "");
    }


    @Override
    public void onErrorCode(ErrorCode code) {
        hideLoading();
        // Also stops the pull-to-refresh spinner, which would otherwise keep spinning after a
        // failed refresh.
        swipeLayout.setRefreshing(false);
        showToast(code.getMessage());
    }


    private void saveDate(Enterprise mEnterprise) {
        // Marks the current context as an enterprise, saves the enterprise as JSON and clears the
        // current project. CurrentProjectUtils.initEnterprise runs last, after these writes.
        SpUtil.setEpStatus("enterprise");
        SpUtil.setEPProject(GsonUtil.toJson(mEnterprise));
        SpUtil.setCurrentProject(null);
        CurrentProjectUtils.initEnterprise();
    }

    @Override
    public void allEnterprise(List<Enterprise> enterprise) {
        hideLoading();
        // An empty response leaves mEnterprises untouched and only shows the create-or-join panel;
        // the refresh spinner stops in both branches.
        if (enterprise.size() > 0) {
            mEnterprises.addAll(enterprise);
            mAdapter.setNewData(mEnterprises);
        } else {
            //没有查询到任何企业，显示企业创建加入页面
            rlCreateAdd.setVisibility(View.VISIBLE);
        }
        swipeLayout.setRefreshing(false);
    }

    @OnClick(R.id.tv_create_enterprise)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create_enterprise:
                //创建企业
                ARouterUtils.startEnterpriseCreateJoinActivity();
                break;

        }
    }
}
