/*
 * Shows and edits output-value settings for the Project passed in the intent. initView shows the
 * project name and sets the switch from the project's contrRelation, and initListener caps the
 * amount the user types. capacityStatus keeps a status code that matches the switch state.
 */
package com.pelvavia.labour.ui.subject;

import android.text.Editable;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.NumberUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;
import com.pelvavia.labour.ui.subject.constract.ProductionContract;
import com.pelvavia.labour.ui.subject.presenter.ProductionPresenter;

@Route(path = "/ui/subject/CapacityProductionActivity")
public class CapacityProductionActivity extends BaseTitleBarActivity<ProductionPresenter> implements ProductionContract.View {


    /**
     * Upper limit for the amount field; numbers above it are replaced by this value.
     */
    private final int ETMaxNum = 100000000;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.et_capacity_production)
    EditText etCapacityProduction;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.rl_choose_enterprise)
    RelativeLayout rlChooseEnterprise;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_swb_status)
    TextView tvSwbStatus;
    @BindView(R.id.sw_btn)
    Switch swBtn;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private Project mProject;
    /**
     * Status code that updateSwitch sets along with the switch: PJ89001 when on, PJ89002
     * otherwise.
     */
    private String capacityStatus;

    @Override
    protected ProductionPresenter createPresenter() {
        return new ProductionPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, this);
        // Read before updateSwitch, which dereferences it, so the caller has to pass a Project
        // under the "project" key.
        mProject = (Project) getIntent().getSerializableExtra("project");

        setTitle("产值设置");

        tvProjectName.setText(mProject.getPrjNm());

        updateSwitch();

    }

    private void updateSwitch() {
        // Any contrRelation other than PJ89001, including null, leads to the off state.
        if ("PJ89001".equals(mProject.getContrRelation())) {//开启
            swBtn.setChecked(true);
            tvSwbStatus.setText("开");
            capacityStatus = "PJ89001";
        } else {
            swBtn.setChecked(false);
            tvSwbStatus.setText("关");
            capacityStatus = "PJ89002";
        }
    }

    @Override
    protected void initListener() {
        etCapacityProduction.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The parent listener runs first, and the cap then applies to whatever text it
                // leaves.
                super.afterTextChanged(s);
                String s1 = s.toString();

                if (NumberUtils.isNumeric(s1)) {

                    double i = Double.valueOf(s1).doubleValue();

                    // Only numeric text above the limit is rewritten, so typing 123456789 turns
                    // into 100000000. The rewrite fires afterTextChanged again, but the new value
                    // equals the limit and is not greater, so the cycle stops there.
                    if (i > ETMaxNum) {

                        s.clear();
                        s.append(String.valueOf(ETMaxNum));
                    }


                }
            }
        });

        swBtn.setOnCheckedChangeListener((buttonView, isChecked) -> buttonView.isPressed());
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_capacity_production;
    }

    @Override
    public void updateResult(Project project) {

    }
}
