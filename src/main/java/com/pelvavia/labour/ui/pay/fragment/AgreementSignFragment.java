/*
 * Shows the payment agreement step: tapping the agreement row toggles a tick icon to the left of
 * the reminder text, and tapping the agreement link opens the pay agreement as an HTML page
 * through the router. The tick state lives only in isSelect, which starts false, so each new
 * instance begins unticked.
 */
package com.pelvavia.labour.ui.pay.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseFragment;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;

public class AgreementSignFragment extends BaseFragment {

    private static AgreementSignFragment sFragment;
    @BindView(R.id.sw_btn)
    Switch swBtn;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_pay_agreement)
    TextView tvPayAgreement;
    @BindView(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    /**
     * Whether the agreement is ticked; flipped on each row tap, after the icon has been swapped.
     */
    private boolean isSelect;

    /**
     * Returns a new instance on every call.
     */
    public static AgreementSignFragment getInstance() {
        AgreementSignFragment instance = new AgreementSignFragment();
        return instance;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_agreement_sign;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; the fragment only reacts to clicks.
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, mRootView);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onErrorCode(ErrorCode error) {
        showToast(error.toString());
    }

    @OnClick({R.id.rl_agreement, R.id.tv_pay_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The icon is chosen from the old state before the flip: from unticked (false) a tap
            // shows the select icon and sets isSelect to true, and the next tap reverses both.
            case R.id.rl_agreement:
                if (isSelect) {
                    tvRemind.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.icon_project_unselect), null, null, null);
                } else {
                    tvRemind.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.icon_project_select), null, null, null);
                }
                isSelect = !isSelect;
                break;
            case R.id.tv_pay_agreement:
                // Opens the HTML page keyed by the PAY agreement value.
                ARouterUtils.startHtmlActivity(AggrementEnum.PAY.getValue());
                break;
        }
    }
}
