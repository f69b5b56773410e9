/*
 * Shows one project member's card (name, phone, avatar, role, four wage rates and contract status)
 * and lets the viewer edit the rates, change the role, mark the member as departed, dial them or
 * start a contract flow. The member passed in the intent is drawn first; when a project is also
 * passed, initData asks the presenter for a fresh copy, which arrives in getMemberMsg and replaces
 * mMember. Each change goes through ProjectLabourPresenter after showLoading, and its result comes
 * back through one of the View callbacks (deleteWorkerFromPro, reverseWorkerMsg, roleResult), or
 * through onErrorCode on failure, each of which hides the loading again. The viewer's role code in
 * mRoleType, together with the member's own role, status and user id, decides which controls are
 * shown in initView, and the same rules are checked again on each click. When the screen is
 * destroyed it posts an AddMemberEvent.
 */
package com.pelvavia.labour.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AddMemberEvent;
import com.pelvavia.labour.event.AgreementEditEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.agreement.UploadEditActivity;
import com.pelvavia.labour.ui.mine.constract.ProjectLabourContract;
import com.pelvavia.labour.ui.mine.dialog.AgreementTypeDialog;
import com.pelvavia.labour.ui.mine.dialog.RoleChooseDialog;
import com.pelvavia.labour.ui.mine.presenter.ProjectLabourPresenter;
import com.pelvavia.labour.ui.note.listener.ETMoneyTextChangeListener;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.MathAddSubUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through ARouter by this path. Callers supply the Serializable "member" and "project"
 * extras, the "type" role code that gates the actions here, and an optional "isLabour" flag.
 */
@Route(path = "/ui/mine/ProjectWorkerManagerActivity")
public class ProjectWorkerManagerActivity extends BaseTitleBarActivity<ProjectLabourPresenter> implements ProjectLabourContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.iv_salary_save_icon)
    ImageView ivSalarySaveIcon;
    @BindView(R.id.tv_save_time_salary)
    TextView tvSaveTimeSalary;
    @BindView(R.id.tv_save_txt)
    TextView tvSaveTxt;
    @BindView(R.id.tv_save_add_work_salary)
    TextView tvSaveAddWorkSalary;
    @BindView(R.id.tv_save_measure_salary)
    TextView tvSaveMeasureSalary;
    @BindView(R.id.tv_save_houre_salary)
    TextView tvSaveHoureSalary;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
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
    @BindView(R.id.rl_sava)
    RelativeLayout rlSava;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.cv_remove_worker)
    CardView cvRemoveWorker;
    @BindView(R.id.ll_edit_layout)
    LinearLayout llEditLayout;

    /**
     * The member being shown. initView reads it from the intent, and getMemberMsg replaces it with
     * the server copy. reverseWorkerMsg and roleResult change it in place, so the card redraws
     * from it without a reload.
     */
    private Member mMember;

    @BindView(R.id.ll_note_message)
    LinearLayout llNoteMessage;
    @BindView(R.id.tv_call_txt)
    TextView tvCallTxt;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;
    @BindView(R.id.iv_agreement_logo)
    ImageView ivAgreementLogo;
    @BindView(R.id.tv_agreement_type)
    TextView tvAgreementType;
    @BindView(R.id.tv_sign_detail)
    TextView tvSignDetail;
    @BindView(R.id.iv_agreement_status)
    ImageView ivAgreementStatus;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.iv_sava)
    ImageView ivSava;
    @BindView(R.id.iv_number_icon)
    ImageView ivNumberIcon;
    @BindView(R.id.iv_salary_icon)
    ImageView ivSalaryIcon;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_enterprise_icon)
    ImageView ivEnterpriseIcon;
    @BindView(R.id.tv_enterprise_project)
    TextView tvEnterpriseProject;
    @BindView(R.id.ll_agreement_layout)
    LinearLayout llAgreementLayout;

    /**
     * Read in initView only as the title fallback when no project was passed.
     */
    private Enterprise mEnterprise;
    private boolean mIsLabour;
    /**
     * Role code of the viewer, from the "type" extra. It is compared with PJ85002 and PJ85003 to
     * block editing, removal and role changes.
     */
    private String mRoleType;
    /**
     * May be null. Its id is sent with every presenter request made from this screen.
     */
    private Project mProject;

    @Override
    protected ProjectLabourPresenter createPresenter() {
        return new ProjectLabourPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must come before any @BindView field is touched, which starts on the next lines
        // through updateNoteMsg and the text setters.
        ButterKnife.bind(this, this);
        setTitle("成员名片");
        // initView needs "member" and "type". Without them, the calls on mMember and mRoleType
        // below throw. Without the "project" extra, initData skips the server load and the title
        // falls back to the enterprise name.
        mMember = (Member) getIntent().getSerializableExtra("member");
        mRoleType = getIntent().getStringExtra("type");
        mIsLabour = getIntent().getBooleanExtra("isLabour", false);
        mEnterprise = CurrentProjectUtils.getEPProject();
        mProject = (Project) getIntent().getSerializableExtra("project");
        // Draws the read-only rate lines from the intent copy, so the card shows values before any
        // server reply arrives.
        updateNoteMsg(mMember);
        // The presenter turns the member's role code into text on tvRole.
        presenter.divideRole(mMember.getPrjRole(), tvRole);

        // The header names the project when one was passed, otherwise the current enterprise.
        if (mProject != null) {
            tvEnterpriseProject.setText(mProject.getPrjNm());
        } else {
            tvEnterpriseProject.setText(mEnterprise.getOrgNmCns());
        }
        tvNumber.setText(mMember.getMphNo());
        tvName.setText(mMember.getName());

        // The avatar URL is AppConstant.avatarUrl() followed by the member's image path. An empty
        // path loads the default head image, which is also the placeholder.
        if (!TextUtils.isEmpty(mMember.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mMember.getImageUrl(), this, ivAvatar, R.mipmap.icon_default_head);
        } else {
            GlideUtil.loadCircleImage(R.mipmap.icon_default_head, this, ivAvatar, R.mipmap.icon_default_head);
        }
        // For viewer role PJ85003 the remove card is always hidden. On someone else's card the
        // notes and contract sections are hidden too. On their own card the edit entry is hidden
        // and the contract status is drawn. Every other viewer role sees the contract status.
        if (mRoleType.equals("PJ85003")) {
            cvRemoveWorker.setVisibility(View.GONE);
            if (mMember.getUserId() != UserUtils.getUserId()) {
                llNoteMessage.setVisibility(View.GONE);
                llAgreementLayout.setVisibility(View.GONE);
            } else {
                llEdit.setVisibility(View.GONE);
                updateAgreement();
            }
        } else {
            updateAgreement();
        }
        // The VIP icon shows only when the member's VIP status equals Member.VIP_MEMBER.
        ivVip.setVisibility(Member.VIP_MEMBER.equals(mMember.getVipSts()) ? View.VISIBLE : View.GONE);
        //离职
        if (Member.DEPART.equals(mMember.getPrjMembSts())) {
            //不能离职
            cvRemoveWorker.setVisibility(View.GONE);
            //不能修改角色
            tvRole.setCompoundDrawables(null, null, null, null);
        }
        //不能修改拥有者的角色
        if (mMember.getPrjRole().equals("PJ85001")) {
            tvRole.setCompoundDrawables(null, null, null, null);
        }
        //不能修改自己的角色
        if (mMember.getUserId() == UserUtils.getUserId()) {
            tvRole.setCompoundDrawables(null, null, null, null);
        }
        //工友不能修改角色
        if ("PJ85003".equals(mRoleType)) {
            // With the clears above, tvRole loses its compound drawables in the same four cases
            // where a click on tv_role is refused: departed member, member role PJ85001, the
            // member being the current user, and viewer role PJ85003.
            tvRole.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Maps the contract status to the prompt and icon. CT40002 gives "点击查看" with the uploaded
     * icon, CT40001 gives "审核中", and any other value, null included, gives "点击签订合同". Both of the
     * last two use the not-uploaded icon.
     */
    private void updateAgreement() {
        if ("CT40002".equals(mMember.getContrSts())) {
            tvSignDetail.setText("点击查看");
            ivAgreementStatus.setImageResource(R.mipmap.icon_agreement_uploaded);
        } else if ("CT40001".equals(mMember.getContrSts())) {
            tvSignDetail.setText("审核中");
            ivAgreementStatus.setImageResource(R.mipmap.icon_agreement_unupload);
        } else {
            tvSignDetail.setText("点击签订合同");
            ivAgreementStatus.setImageResource(R.mipmap.icon_agreement_unupload);
        }
        // Only PB21002 and PB21003 set the type label. Any other contract type leaves the label as
        // the layout or an earlier call left it.
        if ("PB21002".equals(mMember.getContrType())) {
            tvAgreementType.setText("纸质合同");
        } else if ("PB21003".equals(mMember.getContrType())) {
            tvAgreementType.setText("电子合同");
        }
    }

    /**
     * Builds four HTML lines, each with the amount formatted by NumberUtils.format2 inside a
     * coloured font tag. For example, a work amount of 300 comes out as "工钱" followed by the
     * coloured amount and "元/一个工".
     */
    private void updateNoteMsg(Member member) {
        tvSaveTimeSalary.setText(Html.fromHtml("工钱" + "  <font color='#F7951D'>" + NumberUtils.format2(member.getWkAmt()) + "</font> " + "元/一个工"));
        tvSaveAddWorkSalary.setText(Html.fromHtml("加班" + "  <font color='#F7951D'>" + NumberUtils.format2(member.getOvtmUnitPrc()) + "</font> " + "元/一小时"));
        // The amounts come from the parameter but the unit comes from mMember. Every call shown
        // passes mMember, so both refer to the same object. An empty unit is shown as "件".
        tvSaveMeasureSalary.setText(Html.fromHtml("计量" + "  <font color='#068080'>" + NumberUtils.format2(member.getMetUnitPrc()) + "</font> " + "元/" + (TextUtils.isEmpty(mMember.getPrcUnit()) ? "件" : mMember.getPrcUnit())));
        tvSaveHoureSalary.setText(Html.fromHtml("小时工" + "  <font color='#F7951D'>" + NumberUtils.format2(member.getHourAmt()) + "</font> " + "元/一小时"));
    }

    /**
     * Fills the edit fields from the member. A zero rate becomes an empty field rather than a
     * formatted zero, and an empty field is turned back into 0 when saved.
     */
    private void updateEditMsg(Member member) {
        etSalary.setText(member.getWkAmt() == 0 ? "" : NumberUtils.format2(member.getWkAmt()));
        etAddWorkSalary.setText(member.getOvtmUnitPrc() == 0 ? "" : NumberUtils.format2(member.getOvtmUnitPrc()));
        etMeasureSalary.setText(member.getMetUnitPrc() == 0 ? "" : NumberUtils.format2(member.getMetUnitPrc()));
        etHoursSalary.setText(member.getHourAmt() == 0 ? "" : NumberUtils.format2(member.getHourAmt()));
    }

    @Override
    protected void initData() {
        // With no project there is no id for the member request, so the card keeps the intent
        // data.
        if (mProject == null) {
            return;
        }
        // The reply lands in getMemberMsg.
        presenter.getMemberMsg(mProject.getId(), mMember.getCstId());
    }

    @OnClick({2131296674, 2131297917, 2131297237, 2131296885, 2131296462, 2131297135, 2131297920, 2131297940,
            2131297456, 2131297460, 2131297697, 2131297703, 2131296857, 2131296883, 2131297991, 2131296665, 2131297659,
            2131297660})
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. An id without a matching case does nothing.
        switch (v.getId()) {
            case R.id.iv_agreement_status:
            case R.id.tv_sign_detail:
                // Every step below runs only when ClickUtil.isFastClick() returns true. Otherwise
                // the tap is ignored.
                if (ClickUtil.isFastClick()) {
                    //审核中
                    if ("CT40001".equals(mMember.getContrSts())) {
                        // The two status checks come before the departure check, so a departed
                        // member's contract can still be viewed while it is under review or
                        // uploaded. Only a new contract is blocked.
                        ARouterUtils.startUploadEditActivity(mProject, mMember, UploadEditActivity.AGREEMENT_UPLOAD_PROCESS);
                        return;
                    } else if ("CT40002".equals(mMember.getContrSts())) {
                        //查看合同
                        ARouterUtils.startUploadEditActivity(mProject, mMember, UploadEditActivity.AGREEMENT_UPLOAD_SUCCESS);
                        return;
                    }
                    //如果已经离职就不能修改
                    if (Member.DEPART.equals(mMember.getPrjMembSts())) {
                        showToast("该工友已离职，无法修改");
                        return;
                    }
                    // This only checks the permissions already held. The explanation dialog's
                    // confirm button opens the contract type dialog, and the real runtime request
                    // is made later in showPermission.
                    boolean granted = XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions());
                    if (!granted) {
                        CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title)).setText(getString(R.string.permission_introduce)).setSureListener(view -> showAgreementDialog()).show(getSupportFragmentManager(), "");
                        return;
                    }
                    showAgreementDialog();
                }

                break;
            case R.id.cv_remove_worker:
                //拥有者不能被离职
                if ("PJ85001".equals(mMember.getPrjRole())) {
                    showToast("拥有者不能被设置成离职");
                    return;
                }

                //如果是自己不能离职
                if (mMember.getUserId() == UserUtils.getUserId()) {
                    showToast("不能被设置自己为为离职");
                    return;
                }
                if ("PJ85002".equals(mRoleType)) {
                    showToast("监管者没有权限设置角色");
                    return;
                }

                if ("PJ85003".equals(mRoleType)) {
                    showToast("工友没有权限设置角色");
                    return;
                }

                if (ClickUtil.isFastClick()) {
                    // Nothing is sent until the confirm dialog is accepted. On success
                    // deleteWorkerFromPro closes the screen, and on failure onErrorCode hides the
                    // loading.
                    CommonSureDialog.instance().setTitleText("工友离职").setContextText("将该工友设置为离职，工友将不能考勤打卡，仅能确认记工和工资").setOnItemListener(() -> {
                        showLoading();
                        presenter.deleteWorkerFromPro(mMember.getId(), mProject.getId());
                    }).show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.ll_edit:
                //如果已经离职就不能做修改操作
                if (Member.DEPART.equals(mMember.getPrjMembSts())) {
                    showToast("该工友已离职，无法修改");
                    return;
                }
                if ("PJ85002".equals(mRoleType)) {
                    showToast("监管者没有权限设置角色");
                    return;
                }

                if ("PJ85003".equals(mRoleType)) {
                    showToast("工友没有权限设置角色");
                    return;
                }
                // Swaps the read-only rate block for the edit block. reverseWorkerMsg swaps them
                // back after a successful save.
                updateEditMsg(mMember);
                llEditLayout.setVisibility(View.VISIBLE);
                llSave.setVisibility(View.GONE);
                break;
            case R.id.rl_call:
                // The explanation dialog appears only when isFastClick() returns true and
                // CALL_PHONE is missing. When the permission is held, or when isFastClick()
                // returns false, the request runs straight away.
                if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, "android.permission.CALL_PHONE")) {
                    CommonDialog.instance().setRightText(getString(R.string.agree)).setTitle(getString(R.string.permission_introdece_title)).setText(getString(R.string.permission_introduce)).setSureListener(view -> requestCallPermission()).show(getSupportFragmentManager(), "");
                    return;
                }
                requestCallPermission();
                break;
            case R.id.rl_sava:
                if (ClickUtil.isFastClick()) {
                    // Empty fields are sent as "0". The fields take only decimal input, so the
                    // text parses. The value 8.0 is always sent, and the member's own unit is
                    // kept, falling back to "件" when it is empty.
                    String salary = TextUtils.isEmpty(etSalary.getText().toString()) ? "0" : etSalary.getText().toString();
                    String addWorkSalary = TextUtils.isEmpty(etAddWorkSalary.getText().toString()) ? "0" : etAddWorkSalary.getText().toString();
                    String measureSalary = TextUtils.isEmpty(etMeasureSalary.getText().toString()) ? "0" : etMeasureSalary.getText().toString();
                    String hoursSalary = TextUtils.isEmpty(etHoursSalary.getText().toString()) ? "0" : etHoursSalary.getText().toString();
                    showLoading();
                    // The result arrives in reverseWorkerMsg, which rebuilds mMember from these
                    // same fields.
                    presenter.reverseWorkerToPro(mProject.getId(), mMember.getCstId(), Double.valueOf(salary), 8.0F, Double.valueOf(addWorkSalary),
                            Double.valueOf(measureSalary), Double.valueOf(hoursSalary), TextUtils.isEmpty(mMember.getPrcUnit()) ? "件" : mMember.getPrcUnit());
                }
                break;
            case R.id.tv_salary_sub:
                // The stepper buttons share one pattern. verity rejects empty or non-numeric text
                // with a toast and leaves the field as it is. Otherwise the value is parsed,
                // rounded through NumberUtils.format2, parsed again and passed to MathAddSubUtils,
                // whose text replaces the field. For example, "abc" shows "请输入数字" and nothing
                // changes.
                if (verity(etSalary.getText().toString())) {
                    etSalary.setText(MathAddSubUtils.sub(Double.valueOf(NumberUtils.format2(Double.valueOf(etSalary.getText().toString())))));
                }
                break;
            case R.id.tv_salary_add:
                if (verity(etSalary.getText().toString())) {
                    etSalary.setText(MathAddSubUtils.add(Double.valueOf(NumberUtils.format2(Double.valueOf(etSalary.getText().toString())))));
                }
                break;
            case R.id.tv_add_work_sub:
                if (verity(etAddWorkSalary.getText().toString())) {
                    etAddWorkSalary.setText(MathAddSubUtils.sub(Double.valueOf(NumberUtils.format2(Double.valueOf(etAddWorkSalary.getText().toString())))));
                }
                break;
            case R.id.tv_add_work_add:
                if (verity(etAddWorkSalary.getText().toString())) {
                    etAddWorkSalary.setText(MathAddSubUtils.add(Double.valueOf(NumberUtils.format2(Double.valueOf(etAddWorkSalary.getText().toString())))));
                }
                break;
            case R.id.tv_measure_sub:
                if (verity(etMeasureSalary.getText().toString())) {
                    etMeasureSalary.setText(MathAddSubUtils.sub(Double.valueOf(NumberUtils.format2(Double.valueOf(etMeasureSalary.getText().toString())))));
                }
                break;
            case R.id.tv_measure_add:
                if (verity(etMeasureSalary.getText().toString())) {
                    etMeasureSalary.setText(MathAddSubUtils.add(Double.valueOf(NumberUtils.format2(Double.valueOf(etMeasureSalary.getText().toString())))));
                }
                break;
            case R.id.tv_house_sub:
                if (verity(etHoursSalary.getText().toString())) {
                    // parseDouble gives a primitive where valueOf gives a boxed Double. The result
                    // passed on is the same.
                    etHoursSalary.setText(MathAddSubUtils.sub(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etHoursSalary.getText().toString())))));
                }
                break;
            case R.id.tv_house_add:
                if (verity(etHoursSalary.getText().toString())) {
                    etHoursSalary.setText(MathAddSubUtils.add(Double.parseDouble(NumberUtils.format2(Double.parseDouble(etHoursSalary.getText().toString())))));
                }
                break;
            case R.id.tv_role:
                if (ClickUtil.isFastClick()) {
                    //如果已经离职 不能修改他的角色
                    if (Member.DEPART.equals(mMember.getPrjMembSts())) {
                        showToast("该工友已离职，无法修改");
                        return;
                    }
                    //如果自己不能修改自己的角色
                    if (mMember.getUserId() == UserUtils.getUserId()) {
                        showToast("不能设置自己的角色");
                        return;
                    }
                    //如果是拥有者不能修改拥有者
                    if ("PJ85001".equals(mMember.getPrjRole())) {
                        showToast("不能修改拥有者角色");
                        return;
                    }
                    //如果是工友不能修改角色
                    if ("PJ85003".equals(mRoleType)) {
                        showToast("工友没有权限设置角色");
                        return;
                    }
                    // The chosen role is sent from the dialog's callback in showRoleDialog.
                    showRoleDialog();
                }

                break;
            case R.id.iv_avatar:
                // The viewer opens only when there is an image path. The default head image cannot
                // be opened.
                if (!TextUtils.isEmpty(mMember.getImageUrl())) {
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mMember.getImageUrl(), AvatarActivity.URI_HTTP);
                }
                break;
        }
    }

    /**
     * Passes dialog positions 0, 1 and 2 to showPermission unchanged. Any other position does
     * nothing.
     */
    private void showAgreementDialog() {
        AgreementTypeDialog.getInstance().setOnClickListener(new AgreementTypeDialog.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                switch (position) {
                    case 0:
                        showPermission(0);
                        break;
                    case 1:
                        showPermission(1);
                        break;
                    case 2:
                        showPermission(2);
                        break;
                }

            }
        }).show(getSupportFragmentManager(), "");
    }

    /*
     * 0、1: 签订对应类型的合同
     * 2: 上传合同
     * */
    private void showPermission(int type) {
        // Asks for CAMERA and MANAGE_EXTERNAL_STORAGE together. The flag b is true only when the
        // request reports them granted, and only then is a contract screen opened.
        XXPermissions.with(this).permission("android.permission.CAMERA").permission("android.permission.MANAGE_EXTERNAL_STORAGE").request((permissions, b) -> {
            if (b) {
                if (type == 0) {
                    // Position 0 starts signing with type PB21003, position 1 with PB21004, and
                    // position 2 opens the upload screen in edit mode.
                    ARouterUtils.startSignAgreementActivity(mMember, "PB21003");
                } else if (type == 1) {
                    ARouterUtils.startSignAgreementActivity(mMember, "PB21004");
                } else if (type == 2) {
                    ARouterUtils.startUploadEditActivity(mProject, mMember, UploadEditActivity.AGREEMENT_UPLOAD_EDIT);
                }
            } else {
                // When permission is denied the user is told to grant it and is sent to the app's
                // permission settings.
                showMessage("请在设置中给予相应相机和存储权限");
                PermissionPageUtils.getInstance(ProjectWorkerManagerActivity.this).OpenPermissionPage();
            }
        });
    }


    /**
     * Returns true only for non-empty text that NumberUtils.isNumeric accepts. Each refusal shows
     * its own toast, so callers only need to skip their update.
     */
    private boolean verity(String txt) {
        if (TextUtils.isEmpty(txt)) {
            showToast("输入内容不能为空");
            return false;
        }
        if (!NumberUtils.isNumeric(txt)) {
            showToast("请输入数字");
            return false;
        }
        return true;
    }

    private void showRoleDialog() {
        // The dialog is given the member's current role. The role code picked in it is sent as-is,
        // and the result comes back in roleResult.
        RoleChooseDialog.getInstance().setRoleType(mMember.getPrjRole()).setOnClickListener(new RoleChooseDialog.OnClickListener() {
            @Override
            public void onClickListener(String type) {
                showLoading();
                presenter.proxyNote(mProject.getId(), mMember.getCstId(), type);
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    protected int getTitleContentView() {
        // Content layout placed under the base class's title bar.
        return R.layout.activity_project_worker_manager;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each of the four rate fields gets the same cap. After ETMoneyTextChangeListener does its
        // own handling, a numeric value above 100000 is replaced with "100000". For example,
        // typing "100001" becomes "100000".
        etMeasureSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (NumberUtils.isNumeric(s.toString())) {
                    Double aDouble = Double.valueOf(s.toString());
                    if (aDouble > 100000) {
                        // clear and append each fire this watcher again. On the final pass the
                        // text is "100000", which is not above the cap, so the recursion stops
                        // there.
                        s.clear();
                        s.append(String.valueOf(100000));
                    }
                }


            }
        });
        // Same 100000 cap for the work wage field.
        etSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (NumberUtils.isNumeric(s.toString())) {
                    Double aDouble = Double.valueOf(s.toString());
                    if (aDouble > 100000) {
                        s.clear();
                        s.append(String.valueOf(100000));
                    }
                }
            }
        });

        // Same 100000 cap for the overtime rate field.
        etAddWorkSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (NumberUtils.isNumeric(s.toString())) {
                    Double aDouble = Double.valueOf(s.toString());
                    if (aDouble > 100000) {
                        s.clear();
                        s.append(String.valueOf(100000));
                    }
                }
            }
        });
        // Same 100000 cap for the hourly rate field.
        etHoursSalary.addTextChangedListener(new ETMoneyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (NumberUtils.isNumeric(s.toString())) {
                    Double aDouble = Double.valueOf(s.toString());
                    if (aDouble > 100000) {
                        s.clear();
                        s.append(String.valueOf(100000));
                    }
                }
            }
        });
    }

    /**
     * Requests CALL_PHONE before building the dial intent. Denial leads to a toast and the app's
     * permission settings.
     */
    private void requestCallPermission() {
        XXPermissions.with(this).permission("android.permission.CALL_PHONE").request((permissions, granted) -> {
            if (granted) {
                // ACTION_DIAL opens the dialer with the member's number filled in. The user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mMember.getMphNo());
                intent.setData(data);
                startActivity(intent);
            } else {
                showToast("请给与打电话权限，才可拨打电话");
                PermissionPageUtils.getInstance(ProjectWorkerManagerActivity.this).OpenPermissionPage();
            }
        });
    }

    @Override
    public void deleteWorkerFromPro() {
        hideLoading();
        showToast("离职成功");
        finish();
    }

    @Override
    public void reverseWorkerMsg() {
        hideLoading();
        llSave.setVisibility(View.VISIBLE);
        llEditLayout.setVisibility(View.GONE);
        showToast("设置成功");
        // mMember is rebuilt from the field text, not from a server reply. Empty fields become 0,
        // matching what was sent, and the unit falls back to "件" when empty, again matching what was sent.
        mMember.setWkAmt(TextUtils.isEmpty(etSalary.getText().toString()) ? 0 : Double.valueOf(etSalary.getText().toString()));
        mMember.setOvtmUnitPrc(TextUtils.isEmpty(etAddWorkSalary.getText().toString()) ? 0 : Double.valueOf(etAddWorkSalary.getText().toString()));
        mMember.setMetUnitPrc(TextUtils.isEmpty(etMeasureSalary.getText().toString()) ? 0 : Double.valueOf(etMeasureSalary.getText().toString()));
        mMember.setHourAmt(TextUtils.isEmpty(etHoursSalary.getText().toString()) ? 0 : Double.valueOf(etHoursSalary.getText().toString()));
        mMember.setPrcUnit(TextUtils.isEmpty(mMember.getPrcUnit()) ? "件" : mMember.getPrcUnit());
        // Redraws the read-only lines from the updated mMember, so the card shows the saved rates
        // without a reload.
        updateNoteMsg(mMember);
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, whether or not anything changed on this screen.
        super.onDestroy();
        EventBus.getDefault().post(new AddMemberEvent());
    }

    @Override
    public void roleResult(Member member) {
        showToast("设置成功");
        hideLoading();
        mMember.setPrjRole(member.getPrjRole());
        presenter.divideRole(member.getPrjRole(), tvRole);
    }

    @Override
    public void getMemberMsg(Member member) {
        // A null reply or one with id 0 leaves the intent copy in place. Otherwise the server copy
        // replaces mMember and the name, phone, role, rates and contract status are redrawn.
        if (member != null && member.getId() != 0) {
            mMember = member;
            updateNoteMsg(mMember);
            presenter.divideRole(mMember.getPrjRole(), tvRole);
            tvName.setText(mMember.getName());
            tvNumber.setText(mMember.getMphNo());
            updateAgreement();
        }
        // Runs whether or not the reply was accepted, so the remove card is hidden for a departed
        // member from either source. The other initView visibility rules are not re-applied here.
        if (Member.DEPART.equals(mMember.getPrjMembSts())) {
            cvRemoveWorker.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorCode(ErrorCode data) {
        super.onErrorCode(data);
        showToast(data.getMessage());
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateAgreement(AgreementEditEvent event) {

    }
}
