/*
 * Shows one team member handed in through the intent and lets the user call, verify, edit or
 * remove that member. initView reads the TeamMemberInfo extra, then updateUI fills the phone, join
 * date and, depending on the member's real-name state, the name, ID number, skills, avatar and pay
 * card. Edits and removals go through dialogs to TeamMemberDetailPresenter after showLoading().
 * The view callbacks updateTeamMember, deleteTeamMember and onErrorCode each hide that loading
 * view, and the first two post EventBus update events. mTeamMemberInfo is the one piece of state
 * shared by the display, the click handlers and dialing.
 */
package com.pelvavia.labour.ui.team;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.UpdateTeamMemberEvent;
import com.pelvavia.labour.event.UpdateTeamMsgEvent;
import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.team.constract.TeamMemberDetailContract;
import com.pelvavia.labour.ui.team.dialog.TeamMemberReverseDialog;
import com.pelvavia.labour.ui.team.presenter.TeamMemberDetailPresenter;
import com.pelvavia.labour.utils.SkillUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path so it can be opened by route string. The launcher must
 * still put the member under the "teamInfo" extra.
 */
@Route(path = "/ui/team/TeamMemberDetailActivity")
public class TeamMemberDetailActivity extends BaseTitleBarActivity<TeamMemberDetailPresenter> implements TeamMemberDetailContract.View {


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_team_member_name)
    TextView tvTeamMemberName;
    @BindView(R.id.tv_team_member_status)
    TextView tvTeamMemberStatus;
    @BindView(R.id.tv_go_to_auth)
    TextView tvGoToAuth;
    @BindView(R.id.tv_team_member_phone)
    TextView tvTeamMemberPhone;
    @BindView(R.id.tv_id_card_num)
    TextView tvIdCardNum;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.tv_join_time)
    TextView tvJoinTime;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.iv_salary_save_icon)
    ImageView ivSalarySaveIcon;
    @BindView(R.id.tv_save_time_salary)
    TextView tvSaveTimeSalary;
    @BindView(R.id.tv_save_add_work_salary)
    TextView tvSaveAddWorkSalary;
    @BindView(R.id.tv_save_measure_salary)
    TextView tvSaveMeasureSalary;
    @BindView(R.id.cv_salary)
    CardView cvSalary;
    @BindView(R.id.tv_reverse)
    TextView tvReverse;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    /**
     * The member currently shown. It is read from the intent in initView and replaced in
     * updateTeamMember. Every click branch and the dial intent read it, so it must be non-null
     * once initView has run.
     */
    private TeamMemberInfo mTeamMemberInfo;
    @BindView(R.id.tv_save_hour_salary)
    TextView tvSaveHourSalary;
    @Override
    protected TeamMemberDetailPresenter createPresenter() {
        return new TeamMemberDetailPresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_team_member_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("成员详情");
        // Binding has to happen before updateUI, which writes straight into the bound views.
        ButterKnife.bind(this, this);
        // The extra must hold a TeamMemberInfo: updateUI dereferences it at once, so a missing
        // extra fails here.
        mTeamMemberInfo = (TeamMemberInfo) getIntent().getSerializableExtra("teamInfo");
        updateUI();
    }

    private void updateUI() {
        tvTeamMemberPhone.setText(mTeamMemberInfo.getContactPhone());
        // Only a member whose real-name state equals PB01001 gets the status label, name, ID
        // number, skills, avatar and pay card. For any other state just the phone and join date
        // are set, the reverse button, status label and pay card are hidden, and the go-to-auth
        // link is shown.
        if ("PB01001".equals(mTeamMemberInfo.getRealNameState())) {
            tvTeamMemberStatus.setVisibility(View.VISIBLE);
            tvGoToAuth.setVisibility(View.GONE);
            tvTeamMemberName.setText(mTeamMemberInfo.getPersonName());
            tvIdCardNum.setText("身份证号码：" + mTeamMemberInfo.getIdCard());
            // An empty skill label shows the placeholder text instead of going through transSkill.
            tvSkill.setText("技能：" + (TextUtils.isEmpty(mTeamMemberInfo.getSkillLabel()) ? "暂无" : transSkill(mTeamMemberInfo.getSkillLabel())));
            tvJoinTime.setText("加入时间：" + TimeUtils.date2Stamp2Data(mTeamMemberInfo.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            // A stored image path is appended to AppConstant.avatarUrl(). With no path the default
            // head icon is loaded; that same icon is also passed as the placeholder.
            if (!TextUtils.isEmpty(mTeamMemberInfo.getImageUrl())) {
                GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mTeamMemberInfo.getImageUrl(), this, ivAvatar, R.mipmap.icon_default_head);
            } else {
                GlideUtil.loadCircleImage(R.mipmap.icon_default_head, this, ivAvatar, R.mipmap.icon_default_head);
            }
            updateSalary(mTeamMemberInfo);
        } else {
            tvJoinTime.setText("加入时间：" + TimeUtils.date2Stamp2Data(mTeamMemberInfo.getCreatedDate(), TimeUtils.YEAR_MONTH_DAY, TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE));
            tvReverse.setVisibility(View.GONE);
            tvTeamMemberStatus.setVisibility(View.GONE);
            tvGoToAuth.setVisibility(View.VISIBLE);
            cvSalary.setVisibility(View.GONE);
        }
    }

    /**
     * Builds four HTML strings, each wrapping the formatted amount in a font color tag, and
     * renders them with Html.fromHtml so that only the number is colored. The measure line uses a
     * different color and falls back to the unit 件 when prcUnit is empty.
     */
    private void updateSalary(TeamMemberInfo teamMemberInfo) {
        String salaryText = "工钱  <font color='#F7951D'>" + NumberUtils.format2(teamMemberInfo.getWkAmt()) + "</font> 元/一个工";
        tvSaveTimeSalary.setText(Html.fromHtml(salaryText));
        String saveAddWorkSalary = "加班  <font color='#F7951D'>" + NumberUtils.format2(teamMemberInfo.getOvtmUnitPrc()) + "</font> 元/一小时";
        tvSaveAddWorkSalary.setText(Html.fromHtml(saveAddWorkSalary));
        String hourSalaryText = "小时工  <font color='#F7951D'>" + NumberUtils.format2(teamMemberInfo.getHourAmt()) + "</font> 元/一小时";
        tvSaveHourSalary.setText(Html.fromHtml(hourSalaryText));
        String saveMeasureSalary = "计量  <font color='#068080'>" + NumberUtils.format2(teamMemberInfo.getMetUnitPrc()) + "</font> 元/" + (TextUtils.isEmpty(teamMemberInfo.getPrcUnit()) ? "件" : teamMemberInfo.getPrcUnit());
        tvSaveMeasureSalary.setText(Html.fromHtml(saveMeasureSalary));
    }

    private String transSkill(String skillLabel) {
        // Maps each comma-separated code through SkillUtils.getSkill and joins the results with
        // single spaces. For "1,3" the loop builds "A B " (A and B being the mapped names), and
        // the substring then drops the final space to give "A B". Input with no comma yields a
        // single name.
        String[] split = skillLabel.split(",");
        String skill = "";
        for (int i = 0; i < split.length; i++) {
            skill = skill + SkillUtils.getSkill(split[i]) + " ";
        }
        if (TextUtils.isEmpty(skill)) return skill;
        // Strips the trailing space added by the last loop pass.
        return skill.substring(0, skill.length() - 1);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Clears the loading view shown before the presenter call and shows the error message. The
        // displayed member is left as it was.
        hideLoading();
        showMessage(errorCode.getMessage());
    }

    @Override
    public void updateTeamMember(TeamMemberInfo teamInfos) {
        // Hides loading, swaps in the returned member, redraws the whole screen from it, then
        // posts UpdateTeamMemberEvent.
        hideLoading();
        mTeamMemberInfo = teamInfos;
        updateUI();
        EventBus.getDefault().post(new UpdateTeamMemberEvent());
    }

    @Override
    public void deleteTeamMember() {
        // Posts both UpdateTeamMsgEvent and UpdateTeamMemberEvent, then closes the screen without
        // redrawing the removed member.
        hideLoading();
        showToast("移除成功");
        EventBus.getDefault().post(new UpdateTeamMsgEvent());
        EventBus.getDefault().post(new UpdateTeamMemberEvent());
        finish();
    }

    @OnClick({R.id.tv_go_to_auth, R.id.tv_reverse, R.id.tv_remove, R.id.tv_call})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                // The explanation dialog appears only when ClickUtil.isFastClick() returns true
                // and CALL_PHONE is not yet granted. In every other case the permission request
                // runs straight away; when the permission is already held, that request goes on to
                // the grant branch.
                if (ClickUtil.isFastClick() && !XXPermissions.isGranted(this, Manifest.permission.CALL_PHONE)) {
                    CommonDialog.instance().setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener((dialog) -> requestCallPermission())
                            .show(getSupportFragmentManager(), "");
                } else {
                    requestCallPermission();
                }
                break;
            case R.id.tv_go_to_auth:
                // A fresh UserInfo carries only the member's phone and user id into the
                // verification route, and this screen then finishes.
                UserInfo userInfo = new UserInfo();
                userInfo.setMphNo(mTeamMemberInfo.getContactPhone());
                userInfo.setUsrId(mTeamMemberInfo.getUserId());
                ARouterUtils.startReplaceAuthActivity(userInfo);
                finish();
                break;
            case R.id.tv_reverse:
                if (ClickUtil.isFastClick()) {
                    // The edit dialog receives the current member and hands back an edited
                    // TeamMemberInfo. Loading is shown and the update is sent only from that
                    // callback.
                    TeamMemberReverseDialog.getInstance()
                            .setUnit(mTeamMemberInfo)
                            .setOnItemListener((teamMemberInfo -> {
                                showLoading();
                                presenter.updateTeamMember(teamMemberInfo);
                            }))
                            .show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.tv_remove:
                // A member whose role equals US05001 is refused with a toast before any dialog
                // opens. The return leaves onClick directly.
                if ("US05001".equals(mTeamMemberInfo.getRole())) {
                    showToast("不能移除班组负责人");
                    return;
                }
                if (ClickUtil.isFastClick()) {
                    CommonSureDialog.instance().setTitleText("移除")
                            .setContextText("是否从班组移除该成员？")
                            .setOnItemListener(() -> {
                                showLoading();
                                // Deletion is keyed by the member record's id, not by its user id.
                                presenter.deleteTeamMember(mTeamMemberInfo.getId());
                            })
                            .show(getSupportFragmentManager(), "");
                }
                break;
        }
    }

    private void requestCallPermission() {
        // Requests CALL_PHONE through XXPermissions. On grant it opens the dialer with "tel:" plus
        // the member's phone; otherwise it shows a toast. ACTION_DIAL only fills in the number,
        // and the user still places the call.
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + mTeamMemberInfo.getContactPhone()));
                        startActivity(intent);
                    } else {
                        showToast("请给与打电话权限，才可拨打电话");
                    }
                });
    }
}
