/*
 * Reads the declaration passed under the intent extra "CostApplyInfo" and requires a non-blank
 * reason. On submit it sends the declaration id, the refusal status and the reason to the
 * presenter. When the presenter reports getRefuseResult, it hides loading, posts
 * CostUpdateStatusEvent and closes.
 */
package com.pelvavia.labour.ui.cost;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.event.CostUpdateStatusEvent;
import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.ui.cost.contract.CostRefuseContract;
import com.pelvavia.labour.ui.cost.presenter.CostRefusePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Refuses one output-value declaration with a reason; the pending list reloads through
 * CostUpdateStatusEvent.
 */
@Route(path = "/ui/cost/CostApproveRefuseActivity")
public class CostApproveRefuseActivity extends BaseTitleBarActivity<CostRefusePresenter> implements CostRefuseContract.View {

    /**
     * Status value passed to dealCostApply to mark the declaration as refused.
     */
    private static final String PJ91003 = "PJ91003"; //拒绝
    @BindView(R.id.et_reason)
    EditText etReason;
    private CostApplyInfo mCostApplyInfo;

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_cost_approve_refuse;
    }

    @Override
    protected CostRefusePresenter createPresenter() {
        return new CostRefusePresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        setTitle("拒绝产值申报");
        // The caller must put the declaration under the key CostApplyInfo, because onSubmit
        // dereferences it.
        mCostApplyInfo = (CostApplyInfo) getIntent().getSerializableExtra("CostApplyInfo");
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit() {
        // Trimmed first, so a reason of only spaces counts as empty and is rejected.
        String reason = etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToast("请输入拒绝原因");
            return;
        }
        showLoading();
        presenter.dealCostApply(mCostApplyInfo.getId(), PJ91003, reason);
    }

    @Override
    public void getRefuseResult() {
        hideLoading();
        showToast("已拒绝");
        // Posted before finish so the list screen can reload the declaration's new status.
        EventBus.getDefault().post(new CostUpdateStatusEvent());
        finish();
    }
}
