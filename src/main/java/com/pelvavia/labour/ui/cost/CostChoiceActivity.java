/*
 * A menu screen with no presenter. createPresenter returns null, and each of its three buttons
 * opens another screen through ARouterUtils. The preset screen receives the current project from
 * CurrentProjectUtils, while the declaration and history screens take no arguments and must find
 * the project themselves.
 */
package com.pelvavia.labour.ui.cost;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;

/**
 * 成本控制：leads to the current project's output-value preset, declaration and declaration history.
 */
@Route(path = "/ui/cost/CostChoiceActivity")
public class CostChoiceActivity extends BaseTitleBarActivity {

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_cost_choice;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen makes no requests of its own, so no presenter is created.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        setTitle("成本控制");
    }

    @OnClick({R.id.tv_cost_setting, R.id.tv_cost_apply, R.id.tv_cost_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cost_setting:
                // The current project is read at tap time, so a project changed while this screen
                // is open is the one passed.
                ARouterUtils.startCostSettingActivity(CurrentProjectUtils.getCurrentProject());
                break;
            case R.id.tv_cost_apply:
                ARouterUtils.startCostApplyActivity();
                break;
            case R.id.tv_cost_history:
                ARouterUtils.startCostHistoryActivity();
                break;
        }
    }
}
