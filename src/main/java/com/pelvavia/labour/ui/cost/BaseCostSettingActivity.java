/*
 * Base screen for setting a project's preset output value per cost period. Date pickers,
 * validation and the saved-state UI are left to subclasses through abstract hooks. initView reads
 * the project from the launching Intent and calls initUIData, and initData asks the presenter for
 * the cost periods and the first note amount. A switch turns the feature on or off through
 * updateProject, each list row saves one period's value, and the page button submits the whole
 * period list with the range, cycle and day values. The tvSavaTime label doubles as state, and
 * project role codes gate each action.
 */
package com.pelvavia.labour.ui.cost;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.CostTimeInfo;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.cost.adapter.RVCostSettingAdapter;
import com.pelvavia.labour.ui.cost.contract.CostSettingContract;
import com.pelvavia.labour.ui.cost.presenter.CostSettingPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCostSettingActivity extends BaseTitleBarActivity<CostSettingPresenter> implements CostSettingContract.View {

    protected static String  PB01000 = "PB01000";
    protected static String  PB01001 = "PB01001";


    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_swb_status)
    TextView tvSwbStatus;
    @BindView(R.id.sw_btn)
    Switch swBtn;
    @BindView(R.id.tv_set_project_start_time)
    TextView tvSetProjectStartTime;
    @BindView(R.id.rl_set_project_start_time)
    public RelativeLayout rlSetProjectStartTime;
    @BindView(R.id.tv_set_project_end_time)
    public TextView tvSetProjectEndTime;
    @BindView(R.id.rl_set_project_end_time)
    RelativeLayout rlSetProjectEndTime;
    @BindView(R.id.tv_set_cost_month_time)
    TextView tvSetCostMonthTime;
    @BindView(R.id.rl_set_cost_month_time)
    RelativeLayout rlSetCostMonthTime;
    @BindView(R.id.tv_set_cost_apply_time)
    TextView tvSetCostApplyTime;
    @BindView(R.id.rl_set_cost_apply_time)
    RelativeLayout rlSetCostApplyTime;
    @BindView(R.id.tv_save_project_start_end_time)
    TextView tvSaveProjectStartEndTime;
    @BindView(R.id.tv_save_cost_month_time)
    TextView tvSaveCostMonthTime;
    @BindView(R.id.tv_save_cost_apply_time)
    TextView tvSaveCostApplyTime;
    @BindView(R.id.tv_sava_time)
    TextView tvSavaTime;
    @BindView(R.id.tv_cost_remind)
    TextView tvCostRemind;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_step_one)
    LinearLayout llStepOne;
    @BindView(R.id.ll_step_two)
    LinearLayout llStepTwo;

    /**
     * Row adapter over mCostTimeInfos. This class never creates it, so a subclass must assign it
     * before initListener attaches the row click handler.
     */
    protected RVCostSettingAdapter mRvCostSettingAdapter;
    /**
     * Cost periods shown in the list and sent on submit. Its size decides whether switching on
     * also calls updateProject, and the reset path clears it in place.
     */
    protected List<CostTimeInfo> mCostTimeInfos = new ArrayList<>();
    /**
     * Only read here, together with costCycleTime and costTimeDay, as arguments of the full
     * submit. This class never assigns them.
     */
    protected String mStartTime;
    protected String mEndTime;
    protected Project mProject;
    protected String mStartEndTime;
    protected int costCycleTime;
    protected int costTimeDay;
    protected String firstNoteTime;
    protected String lastNoteTime;
    protected Enterprise mEnterprise;
    /**
     * Set in initView from set_cost_layout and save_cost_layout, before initUIData runs.
     */
    protected View mSetLayout;
    protected View mSaveLayout;

    protected abstract void showCostTimeDialog();

    protected abstract void showCostApplyTimeDialog();

    protected abstract void showEndTimeDialog(View view);

    /**
     * Checked before the full submit. Returning false stops it, with no loading shown and no
     * request sent.
     */
    protected abstract boolean verity();

    protected abstract void showStartTimeDialog(View view);

    /**
     * Called with false when a submitted screen is reset to editing.
     */
    protected abstract void updateSavaUI(boolean isShowSava);

    /**
     * Runs at the end of initView, after binding and after mProject, mEnterprise and both layouts
     * are set.
     */
    protected abstract void initUIData();



    @Override
    protected CostSettingPresenter createPresenter() {
        return new CostSettingPresenter(this,this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_cost_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must precede initUIData, which may touch the bound views.
        ButterKnife.bind(this,this);
        setTitle("产值预设");
        // mProject is dereferenced without null checks throughout, so the launching Intent must
        // carry a Serializable Project under "project".
        mProject = (Project) getIntent().getSerializableExtra("project");
        mEnterprise = CurrentProjectUtils.getEPProject();
        mSetLayout = findViewById(R.id.set_cost_layout);
        mSaveLayout = findViewById(R.id.save_cost_layout);
        initUIData();
    }

    @Override
    protected void initData() {
        // Both requests use the same project id, and one loading indicator covers them.
        showLoading();
        presenter.getCostAll(mProject.getId());
        presenter.getFirstNoteAmt(mProject.getId());
    }

    @Override
    protected void initListener() {

        swBtn.setOnCheckedChangeListener((compoundButton, checked) -> {
            // isPressed is true only for a user touch. This keeps setChecked calls from code, such
            // as the revert below, from running this logic again.
            if (compoundButton.isPressed()) {
                //判断当前人员角色进行逻辑处理
                if ("PJ85002".equals(mProject.getPrjRole())) {
                    // Role PJ85002 may not toggle, so the switch is flipped back to its state
                    // before the touch.
                    swBtn.setChecked(!checked);
                    showToast(getString(R.string.have_not_permission_to_manager));
                } else {
                    if (checked) {
                        llStepOne.setVisibility(View.VISIBLE);
                        llStepTwo.setVisibility(View.VISIBLE);
                        tvSwbStatus.setText("开");
                        // Turning on only calls the server when periods already exist. With an
                        // empty list, the two steps just become visible for setup.
                        if (mCostTimeInfos.size() > 0) {
                            showLoading();
                            presenter.updateProject(mProject.getId(), "PJ90001", "projectAmtRelation");
                        }
                    } else {
                        // Turning off always calls updateProject, with PJ90002 where turning on
                        // uses PJ90001.
                        showLoading();
                        tvSwbStatus.setText("关");
                        llStepOne.setVisibility(View.GONE);
                        llStepTwo.setVisibility(View.GONE);
                        presenter.updateProject(mProject.getId(), "PJ90002", "projectAmtRelation");
                    }
                }
            }
        });


        // Handles the save view inside a list row. It shares the tv_sava_time id with the page
        // button, but it is reached through the adapter, so position picks the period.
        mRvCostSettingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Roles PJ85004 and PJ85002 may not save a row.
            if ("PJ85004".equals(mProject.getPrjRole()) || "PJ85002".equals(mProject.getPrjRole())) {
                showToast(getString(R.string.have_not_permission_to_manager));
            } else {
                switch (view.getId()) {
                    default:
                        break;
                    case R.id.tv_sava_time:
                        if (ClickUtil.isFastClick()) {
                            CostTimeInfo costTimeInfo = mCostTimeInfos.get(position);
                            // Reads the row's EditText text directly rather than a model value, so
                            // whatever is typed is what gets saved.
                            EditText viewByPosition = (EditText) adapter.getViewByPosition(position, R.id.et_set_cost);
                            String setCost = viewByPosition.getText().toString();
                            if (!TextUtils.isEmpty(setCost)) {
                                Double aDouble = Double.valueOf(setCost);
                                // The entered value may not be below the row's recorded work
                                // total. With a total of 1600, entering 1500 is refused, while
                                // 1600 or more passes because the check is strictly less than.
                                if (aDouble < costTimeInfo.getAllRcdWkAmt()) {
                                    showToast("预设产值必须大于记工总额");
                                    return;
                                }
                                // The period object inside mCostTimeInfos is itself changed, and
                                // that same object is what gets sent.
                                costTimeInfo.setEstValue(aDouble);
                                showLoading();
                                presenter.setCostSetting(costTimeInfo);
                            } else {
                                showToast("请输入预设产值");
                            }
                        }
                        break;
                }
            }
        });

        mIvBack.setOnClickListener(view -> {
            // Leaving asks for confirmation only while the label is "提交", the switch is on and the
            // role is PJ85001. Every other case finishes at once.
            if (tvSavaTime.getText().equals("提交") && swBtn.isChecked()){
                if ("PJ85001".equals(mProject.getPrjRole())) {
                    showBackRemindDialog();
                }else {
                    this.finish();
                }
            }else {
                this.finish();
            }
        });
    }

    /**
     * Only the dialog's confirm action finishes the activity.
     */
    private void showBackRemindDialog(){
        CommonSureDialog.instance()
                .setTitleText("提示")
                .setContextText("您未提交项目周期，是否退出？")
                .setOnItemListener(() -> this.finish()).show(getSupportFragmentManager(),"");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies the back icon's rule to the hardware back key. Returning true consumes the key,
        // so the dialog decides whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tvSavaTime.getText().equals("提交") && swBtn.isChecked()
                    && "PJ85001".equals(mProject.getPrjRole())) {
                showBackRemindDialog();
                return true;
            }else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @OnClick({R.id.rl_set_project_start_time, R.id.rl_set_project_end_time, R.id.rl_set_cost_month_time,
            R.id.rl_set_cost_apply_time, R.id.tv_sava_time})
    public void onClick(View view) {
        // Roles PJ85004 and PJ85002 get a toast for every bound click, before the view id is
        // looked at.
        if ("PJ85004".equals(mProject.getPrjRole()) || "PJ85002".equals(mProject.getPrjRole())) {
            showToast(getString(R.string.have_not_permission_to_manager));
        } else {
            switch (view.getId()) {
                default:
                    break;
                case R.id.rl_set_project_start_time:
                    showStartTimeDialog(rlSetProjectStartTime);
                    break;
                case R.id.rl_set_project_end_time:
                    showEndTimeDialog(rlSetProjectEndTime);
                    break;
                case R.id.rl_set_cost_month_time:
                    showCostTimeDialog();
                    break;
                case R.id.rl_set_cost_apply_time:
                    showCostApplyTimeDialog();
                    break;
                case R.id.tv_sava_time:
                    if ("PJ85004".equals(mProject.getPrjRole()) || "PJ85002".equals(mProject.getPrjRole())) {
                        showToast(getString(R.string.have_not_permission_to_manager));
                    } else {
                        // The button label is the submit state. "提交" sends the whole list, and any
                        // other label resets the screen to editing.
                        if (tvSavaTime.getText().equals("提交")) {
                            if (verity()) {
                                showLoading();
                                // Sends every period, together with the range, cycle and day
                                // values, in one request.
                                presenter.setCostSetting(mCostTimeInfos, mProject.getId(), mStartTime, mEndTime, costCycleTime, costTimeDay);
                            }
                        }else {
                            // Reset path: empties the shared list in place so the adapter shows no
                            // rows. It then restores the hint and button style, and relabels the
                            // button so the next press submits again.
                            mCostTimeInfos.clear();
                            mRvCostSettingAdapter.setNewData(mCostTimeInfos);
                            tvCostRemind.setText("项目周期提交后，系统会自动生成产值审核周期。");
                            updateSavaUI(false);
                            tvSavaTime.setText("提交");
                            tvSavaTime.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_note_sure_solid_16_bg));
                            tvSavaTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_whit));
                        }

                    }
                    break;
            }
        }
    }

}
