/*
 * Adds a worker to a project by phone number, switching between three panels: search, register on
 * the worker's behalf, and set salary. A search calls presenter.verifyUser, and the result routes
 * to one of three paths: an identity-verification dialog, a join dialog, or, through onErrorCode,
 * a registration dialog that leads to sending a code and registering. When verification in another
 * screen finishes, an UpdateTeamMemberEvent triggers a new search, and the join then runs without
 * a dialog because isAuthBack is set. A successful join offers the salary panel, whose save calls
 * reverseWorkerToPro. searchKey, mUserInfo, mVerifyUser and mProject are shared across these
 * steps, and mProject must come from the intent before any request.
 */
package com.pelvavia.labour.ui.subject;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.InputUtil;
import com.common.utils.utils.KeyBoardUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.event.UpdateTeamMemberEvent;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.module.VerifyUser;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.dialog.ReplaceAuthDialog;
import com.pelvavia.labour.ui.subject.constract.StepJoinProjectContract;
import com.pelvavia.labour.ui.subject.presenter.StepJoinProjectBuildPresenter;
import com.pelvavia.labour.utils.ImageUtils;
import com.pelvavia.labour.utils.MathAddSubUtils;
import com.pelvavia.labour.utils.OperationCountdownTimer;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other screens open this one through this ARouter path string, so renaming it breaks that
 * navigation.
 */
@Route(path = "/ui/subject/StepJoinProjectActivity")
public class StepJoinProjectActivity extends BaseTitleBarActivity<StepJoinProjectBuildPresenter> implements StepJoinProjectContract.View, OperationCountdownTimer.Callback {

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_register_phone_number)
    EditText etRegisterPhoneNumber;
    @BindView(R.id.et_register_verify)
    EditText etRegisterVerify;
    @BindView(R.id.send_verify)
    TextView sendVerify;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.tv_cancel_register)
    TextView tvCancelRegister;
    @BindView(R.id.tv_sure_register)
    TextView tvSureRegister;
    @BindView(R.id.cv_search_phone)
    CardView cvSearchPhone;
    @BindView(R.id.cv_register_phone)
    CardView cvRegisterPhone;
    @BindView(R.id.iv_salary_icon)
    ImageView ivSalaryIcon;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jump_set)
    TextView tvJumpSet;
    @BindView(R.id.et_salary)
    EditText etSalary;
    @BindView(R.id.tv_salary_sub)
    TextView tvSalarySub;
    @BindView(R.id.tv_salary_add)
    TextView tvSalaryAdd;
    @BindView(R.id.et_add_work_salary)
    EditText etAddWorkSalary;
    @BindView(R.id.tv_add_work_sub)
    TextView tvAddWorkSub;
    @BindView(R.id.tv_add_work_add)
    TextView tvAddWorkAdd;
    @BindView(R.id.et_measure_salary)
    EditText etMeasureSalary;
    @BindView(R.id.tv_measure_sub)
    TextView tvMeasureSub;
    @BindView(R.id.tv_measure_add)
    TextView tvMeasureAdd;
    @BindView(R.id.et_hours_salary)
    EditText etHoursSalary;
    @BindView(R.id.tv_house_sub)
    TextView tvHouseSub;
    @BindView(R.id.tv_house_add)
    TextView tvHouseAdd;
    @BindView(R.id.ll_set_salary)
    LinearLayout llSetSalary;
    @BindView(R.id.rl_sava)
    RelativeLayout rlSava;
    @BindView(R.id.iv_sava)
    ImageView ivSava;
    @BindView(R.id.tv_save_txt)
    TextView tvSaveTxt;
    @BindView(R.id.ll_edit_layout)
    LinearLayout llEditLayout;
    @BindView(R.id.rl_register_phone_number)
    RelativeLayout rlRegisterPhoneNumber;

    /**
     * These three values match the literal cases 100, 101 and 102 in showUI, so changing one
     * without the other stops the panels from switching.
     */
    private int SEARCH = 100;
    private int REGISTER = 101;
    private int SALARY = 102;

    /**
     * Holds the phone number from the last accepted search. Registration, sending the verification
     * code and the search repeated after identity verification all reuse it.
     */
    private String searchKey;
    /**
     * Holds the worker being added. verifyUserResult and registerResult fill it, and the join, the
     * salary save and the dialogs read from it.
     */
    private UserInfo mUserInfo = new UserInfo();
    /**
     * Read from the "project" intent extra in initView. Its id goes into every verify, join and
     * salary request, so a launch without this extra cannot search.
     */
    private Project mProject;

    private OperationCountdownTimer mCountdownTimer;
    /**
     * Set by cardAuthed and cleared only in the join branch of verifyUserResult. While it is set,
     * that branch joins the project directly instead of asking again.
     */
    private boolean isAuthBack; //代实名成功回调
    private VerifyUser mVerifyUser;
    private static String UNAUTH = "4001113"; //未实名返回
    private static String UNREGISTER = "4001111"; //用户未注册
    private static String MEMBERSTS = "PJ50021";
    private static String UNJOIN = "4001114";
    @Override
    protected StepJoinProjectBuildPresenter createPresenter() {
        return new StepJoinProjectBuildPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_step_join_project;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this,this);
        EventBus.getDefault().register(this);
        setTitle("工友入场");
        mProject = (Project) getIntent().getSerializableExtra("project");
        // The countdown runs for 60 seconds and ticks once per second, driving the label of the
        // send-code button through onTick and onCountdownFinish.
        mCountdownTimer = new OperationCountdownTimer(60 * 1000, 1000, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Lets the keyboard's search action run the same check as the search button.
        etPhoneNumber.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                // The search only proceeds when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    searchKey = etPhoneNumber.getText().toString();
                    // Only a non-empty input of exactly 11 characters is sent. A 10-character
                    // entry, for example, shows the invalid-number toast.
                    if (!TextUtils.isEmpty(searchKey) && searchKey.length() == 11) {
                        showLoading();
                        presenter.verifyUser(searchKey,mProject.getId());
                        KeyBoardUtil.closeKeyboard(this);
                    } else {
                        showToast("请输入正确的工友手机号码");
                    }
                }
                // The keyboard is closed whether or not the search went through. Returning true
                // consumes the action, and any other action returns false so the default handling
                // applies.
                KeyBoardUtil.closeKeyboard(this);
                return true;
            }
            return false;
        });
    }

    @Override
    @OnClick({R.id.tv_search, R.id.tv_cancel_register, R.id.tv_sure_register,
            R.id.tv_jump_set,R.id.rl_sava,R.id.send_verify,R.id.tv_salary_add,R.id.tv_salary_sub,
            R.id.tv_add_work_add,R.id.tv_add_work_sub,R.id.tv_measure_add,R.id.tv_measure_sub,
            R.id.tv_house_add,R.id.tv_house_sub
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                if (ClickUtil.isFastClick()) {
                    searchKey = etPhoneNumber.getText().toString();
                    if (!TextUtils.isEmpty(searchKey) && searchKey.length() == 11) {
                        showLoading();
                        presenter.verifyUser(searchKey,mProject.getId());
                        KeyBoardUtil.closeKeyboard(this);
                    } else {
                        showToast("请输入正确的工友手机号码");
                    }
                }
                break;
            case R.id.tv_cancel_register:
                // Cancelling registration goes back to the search panel, which also clears the
                // search field.
                showUI(SEARCH);
                break;
            case R.id.tv_sure_register:
                if(ClickUtil.isFastClick()) {
                    String password = etRegisterPassword.getText().toString()
                            .trim();
                    String verifyCode = etRegisterVerify.getText().toString()
                            .trim();
                    // verify() reads both fields again and shows its own toast on failure, so
                    // nothing is sent unless both checks pass.
                    if (verify()) {
                        showLoading();
                        // The number registered is searchKey, not the text in the register phone
                        // field. That field is only a copy made by updateRegisterUI.
                        presenter.register(searchKey, password,verifyCode);
                        mCountdownTimer.onFinish();
                    }
                }
                break;
            case R.id.tv_jump_set:
                showUI(SEARCH);
                break;
            case R.id.rl_sava:
                if(ClickUtil.isFastClick()){
                    // An empty salary field counts as "0", so an untouched field sends 0.0 rather
                    // than failing to parse.
                    String salaryStr = TextUtils.isEmpty(etSalary.getText().toString()) ? "0" : etSalary.getText().toString();
                    String addWorkStr = TextUtils.isEmpty(etAddWorkSalary.getText().toString()) ? "0" : etAddWorkSalary.getText().toString();
                    String measureStr = TextUtils.isEmpty(etMeasureSalary.getText().toString()) ? "0" : etMeasureSalary.getText().toString();
                    String hoursStr = TextUtils.isEmpty(etHoursSalary.getText().toString()) ? "0" : etHoursSalary.getText().toString();
                    Double salary, addWork, measure, hours;
                    try {
                        salary = Double.valueOf(salaryStr);
                        addWork = Double.valueOf(addWorkStr);
                        measure = Double.valueOf(measureStr);
                        hours = Double.valueOf(hoursStr);
                    } catch (NumberFormatException e) {
                        showToast("请输入数字");
                        break;
                    }
                    showLoading();
                    // The 8.0F and "件" arguments are passed as fixed values on every save. Only
                    // the four parsed amounts come from the form.
                    presenter.reverseWorkerToPro(mProject.getId(),mUserInfo.getCstId(),salary,8.0F,addWork,
                            measure,hours,"件");
                }
                break;
            case R.id.send_verify:
                if (ClickUtil.isFastClick()) {
                    showLoading();
                    // The button is disabled before the request, so repeated taps cannot send
                    // several codes. It becomes clickable again when the countdown finishes or a
                    // request fails.
                    sendVerify.setClickable(false);
                    presenter.verify(searchKey);
                }
                break;
            case R.id.tv_salary_add:
                salaryAdd();
                break;
            case R.id.tv_salary_sub:
                salarySub();
                break;
            case R.id.tv_add_work_add:
                addWorkAdd();
                break;
            case R.id.tv_add_work_sub:
                addWorkSub();
                break;
            case R.id.tv_measure_add:
                measureAdd();
                break;
            case R.id.tv_measure_sub:
                measureSub();
                break;
            case R.id.tv_house_add:
                houseAdd();
                break;
            case R.id.tv_house_sub:
                houseSub();
                break;
            default:
                break;
        }
    }

    @Override
    public void verifyUserResult(VerifyUser verifyUser) {
        hideLoading();
        LogUtil.i(String.valueOf(verifyUser));
        if(verifyUser != null){
            this.mVerifyUser = verifyUser;
            if(UNAUTH.equals(verifyUser.getCode())) {
                mUserInfo.setName(mVerifyUser.getEntity().getName());
                mUserInfo.setMphNo(mVerifyUser.getEntity().getMphNo());
                mUserInfo.setUsrId(mVerifyUser.getEntity().getUserId());
                mUserInfo.setCstId(mVerifyUser.getEntity().getCstId());
                mUserInfo.setImageUrl(mVerifyUser.getEntity().getImageUrl());
                showAuthDialog();
            }else if(UNJOIN.equals(verifyUser.getCode())){
                mUserInfo.setName(mVerifyUser.getEntity().getName());
                mUserInfo.setMphNo(mVerifyUser.getEntity().getMphNo());
                mUserInfo.setUsrId(mVerifyUser.getEntity().getUserId());
                mUserInfo.setCstId(mVerifyUser.getEntity().getCstId());
                mUserInfo.setImageUrl(mVerifyUser.getEntity().getImageUrl());
                if (isAuthBack) {
                    showLoading();
                    isAuthBack = false;
                    presenter.joinProject(mProject.getId(),mUserInfo.getUsrId());
                }else {
                    showJoinDialog();
                }
            }else if (TextUtils.isEmpty(verifyUser.getCode())){
                // With an empty code, only a membership status equal to MEMBERSTS leads to the
                // join dialog. Any other status shows the already-joined toast.
                if(MEMBERSTS.equals(verifyUser.getPrjMembSts())){
                    mUserInfo.setName(mVerifyUser.getName());
                    mUserInfo.setMphNo(mVerifyUser.getMphNo());
                    mUserInfo.setUsrId(mVerifyUser.getUserId());
                    mUserInfo.setCstId(mVerifyUser.getCstId());
                    showJoinDialog();
                }else {
                    showToast("用户已加入该项目");
                    return;
                }
            }
        }else {
            // A null response gets a toast only. The stored mVerifyUser is left unchanged.
            showToast("数据有误，请重试");
        }
    }

    /**
     * 更新注册手机号的文本
     */
    private void updateRegisterUI(){
        etRegisterPhoneNumber.setText(etPhoneNumber.getText().toString());
    }

    /**
     * 切换UI
     * @param type 100为搜索 101为注册 102为设置工资
     */
    private void showUI(int type){
        switch (type){
            case 100:
                cvSearchPhone.setVisibility(View.VISIBLE);
                cvRegisterPhone.setVisibility(View.GONE);
                llSetSalary.setVisibility(View.GONE);
                // Returning to search clears the phone field, so each search starts blank.
                etPhoneNumber.setText("");
                break;
            case 101:
                cvSearchPhone.setVisibility(View.GONE);
                cvRegisterPhone.setVisibility(View.VISIBLE);
                llSetSalary.setVisibility(View.GONE);
                break;
            case 102:
                cvSearchPhone.setVisibility(View.GONE);
                cvRegisterPhone.setVisibility(View.GONE);
                llSetSalary.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void verifyResult(Verify code) {
        hideLoading();
        showToast("验证码发送成功");
        // The button is disabled again here because the registration dialog requests a code
        // without passing through the send_verify click handler.
        sendVerify.setClickable(false);
        mCountdownTimer.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(!isFinishing()){
            // The remaining milliseconds are shown as whole seconds, so 45300 ms shows "45s". The
            // isFinishing check keeps a late tick from updating the views of a closing activity.
            sendVerify.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void onCountdownFinish() {
        if(!isFinishing()){
            // Only the end of the countdown or onErrorCode makes the send button tappable again.
            sendVerify.setClickable(true);
            sendVerify.setText(getResources().getString(R.string.get_verify));
        }
    }

    @Override
    public void registerResult(UserInfo userInfo) {
        hideLoading();
        // The registered user replaces the searched one, so verification and the later join use
        // the account the server returned.
        mUserInfo = userInfo;
        showAuthDialog();
    }

    @Override
    public void joinSuccess() {
        hideLoading();
        showSetSalaryDialog();
        // An AddMemberEvent is posted as soon as the join succeeds, whether or not a salary is set
        // afterwards.
        EventBus.getDefault().post(new AddMemberEvent());
    }

    @Override
    public void reverseWorkerMsg() {
        if(!isFinishing()){
            hideLoading();
            showToast("设置工资成功");
            // After a save, the screen returns to an empty search so another worker can be added.
            showUI(SEARCH);
            EventBus.getDefault().post(new AddMemberEvent());
        }
    }

    /**
     * Fills the salary panel from mUserInfo and from the amounts in mVerifyUser, so it depends on
     * verifyUserResult having stored a response. An amount of 0 leaves its field empty instead of
     * showing "0".
     */
    private void updateSalaryUI(){
        tvPhoneNumber.setText(mUserInfo.getMphNo());
        tvName.setText(mUserInfo.getName());
        GlideUtil.loadCircleImage(ImageUtils.transImageUrl(AppConstant.avatarUrl(), mUserInfo.getImageUrl()), this, ivAvatar, R.mipmap.icon_default_head);
        etSalary.setText(mVerifyUser.getWkAmt() == 0 ? "" : NumberUtils.format2(mVerifyUser.getWkAmt()));
        etAddWorkSalary.setText(mVerifyUser.getOvtmUnitPrc() == 0 ? "" : NumberUtils.format2(mVerifyUser.getOvtmUnitPrc()));
        etMeasureSalary.setText(mVerifyUser.getMetUnitPrc() == 0 ? "" : NumberUtils.format2(mVerifyUser.getMetUnitPrc()));
        etHoursSalary.setText(mVerifyUser.getHourAmt() == 0 ? "" : NumberUtils.format2(mVerifyUser.getHourAmt()));

    }
    /**
     * 加入项目对话框
     */
    private void showJoinDialog(){
        // The join dialog's confirm button sends joinProject with the project id and the worker's
        // user id. Its cancel button goes back to search.
        if(!isFinishing()){
            CommonDialog.instance().setTitle("加入项目")
                    .setText("是否将用户[" + mUserInfo.getName() + " ]加入项目?")
                    .setSureListener(view -> {
                        showLoading();
                        presenter.joinProject(mProject.getId(),mUserInfo.getUsrId());
                    })
                    .setCancelListener(view -> {
                        showUI(SEARCH);
                    }).show(getSupportFragmentManager(), "");
        }

    }

    /**
     * 设置工资对话框
     */
    private void showSetSalaryDialog(){
        if (!isFinishing()) {
            CommonDialog.instance().setTitle("设置工资")
                    .setText("用户[" + mUserInfo.getName() + "]已加入项目，是否去设置工资?")
                    .setSureListener(view -> {
                        // The panel is shown before it is filled, and the fields are loaded from
                        // the last search response.
                        showUI(SALARY);
                        updateSalaryUI();
                    })
                    .setCancelListener(view -> {
                        showUI(SEARCH);
                    }).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 显示实名认证弹窗
     */
    private void showAuthDialog() {
        if(!isFinishing()) {
            ReplaceAuthDialog.instance().setTitle("代实名认证")
                    .setText("工友还未实名认证，是否代工友去实名认证?")
                    .setSureListener(view -> {
                        // The search panel is reset before the verification screen opens. That
                        // screen's UpdateTeamMemberEvent then repeats the search with the saved
                        // searchKey.
                        showUI(SEARCH);
                        ARouterUtils.startReplaceAuthActivity(mUserInfo);
                    })
                    .setCancelListener(view -> {
                        // Declining the first prompt opens a second prompt instead of closing the
                        // flow. Either button of that second prompt ends on the search panel.
                        showAuthRemindDialog();
                    }).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 实名认证提醒 提醒实名认证
     */
    private void showAuthRemindDialog(){
        CommonDialog.instance().setTitle("代实名认证")
                .setText("工友未实名认证，将无法加入项目，是否立即代实名？")
                .setSureListener(view -> {
                    showUI(SEARCH);
                    ARouterUtils.startReplaceAuthActivity(mUserInfo);
                })
                .setCancelListener(view -> {
                    showUI(SEARCH);
                }).show(getSupportFragmentManager(), "");
    }

    /**
     * 代注册对话框
     */
    private void showRegisterDialog(){
        if(!isFinishing()){
            CommonDialog.instance().setTitle("代注册")
                    .setText("该工友未注册点点工友，是否发送验证码到工友手机，代工友注册?")
                    .setTextColor(R.color.color_EB5757)
                    .setSureListener(view -> {
                        // Confirming switches to the register panel, copies the searched number
                        // into it and requests a code at once. No cancel listener is set on this
                        // dialog.
                        showUI(REGISTER);
                        updateRegisterUI();
                        showLoading();
                        presenter.verify(searchKey);
                    }).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 实名认证回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cardAuthed(UpdateTeamMemberEvent event) {
        // Runs on the main thread when verification finishes elsewhere. It repeats the search for
        // searchKey with isAuthBack set, so the UNJOIN branch joins without asking.
        showLoading();
        isAuthBack = true;
        presenter.verifyUser(searchKey,mProject.getId());
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        // Every error re-enables the send-code button, so a failed send can be retried. An
        // unregistered-number error opens the registration dialog instead of a toast.
        sendVerify.setClickable(true);
        if(UNREGISTER.equals(errorCode.getCode())){
            showRegisterDialog();
        }else {
            showToast(errorCode.getMessage());
        }
    }

    /**
     * 验证注册时的验证码，密码
     * @return 是否合法
     */
    private boolean verify() {
        String password = etRegisterPassword.getText().toString().trim();
        String verifyCode = etRegisterVerify.getText().toString().trim();
        // The code is checked before the password, so when both are invalid only the code message
        // is shown.
        if (!InputUtil.isCheckCodeLegal(verifyCode)) {
            showToast(getResources().getString(R.string.verify_number_length_is_un_correct));
            return false;
        } else if (!InputUtil.isPasswordLegal(password)) {
            showToast(getResources().getString(R.string.password_is_six_length));
            return false;
        }
        return true;
    }

    /**
     * Guards the plus and minus buttons below: it rejects empty text and text that
     * NumberUtils.isNumeric refuses, each with its own toast, before the value is parsed.
     */
    private boolean verity(String txt){
        if (TextUtils.isEmpty(txt)) {
            showToast("输入内容不能为空");
            return false;
        } else if (!NumberUtils.isNumeric(txt)) {
            showToast("请输入数字");
            return false;
        }
        return true;
    }
    private void salaryAdd(){
        if(verity(etSalary.getText().toString())){
            // The field is parsed, passed through NumberUtils.format2 and parsed again. The result
            // goes to MathAddSubUtils.add and is written back to the field. The other five adjust
            // methods below follow the same pattern with their own field and add or sub.
            etSalary.setText(MathAddSubUtils.add(Double.valueOf(NumberUtils.format2(Double.valueOf(etSalary.getText().toString())))));
        }
    }

    private void salarySub(){
        if(verity(etSalary.getText().toString())){
            etSalary.setText(MathAddSubUtils.sub(Double.valueOf(NumberUtils.format2(Double.valueOf(etSalary.getText().toString())))));
        }
    }

    private void addWorkAdd(){
        if(verity(etAddWorkSalary.getText().toString())){
            etAddWorkSalary.setText(MathAddSubUtils.add(Double.valueOf(NumberUtils.format2(Double.valueOf(etAddWorkSalary.getText().toString())))));
        }
    }

    private void addWorkSub(){
        if(verity(etAddWorkSalary.getText().toString())){
            etAddWorkSalary.setText(MathAddSubUtils.sub(Double.valueOf(NumberUtils.format2(Double.valueOf(etAddWorkSalary.getText().toString())))));
        }
    }

    private void measureAdd(){
        if(verity(etMeasureSalary.getText().toString())){
            etMeasureSalary.setText(MathAddSubUtils.add(Double.valueOf(NumberUtils.format2(Double.valueOf(etMeasureSalary.getText().toString())))));
        }
    }

    private void measureSub(){
        if(verity(etMeasureSalary.getText().toString())){
            etMeasureSalary.setText(MathAddSubUtils.sub(Double.valueOf(NumberUtils.format2(Double.valueOf(etMeasureSalary.getText().toString())))));
        }
    }

    private void houseAdd(){
        if(verity(etHoursSalary.getText().toString())){
            etHoursSalary.setText(MathAddSubUtils.add(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etHoursSalary.getText().toString())))));
        }
    }

    private void houseSub(){
        if(verity(etHoursSalary.getText().toString())){
            etHoursSalary.setText(MathAddSubUtils.sub(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etHoursSalary.getText().toString())))));
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initView. Releasing the countdown timer
        // stops it from calling onTick after the activity is gone.
        EventBus.getDefault().unregister(this);
        if (mCountdownTimer != null){
            mCountdownTimer.release();
        }

    }
}
