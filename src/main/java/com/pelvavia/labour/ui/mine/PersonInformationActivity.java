/*
 * Shows one enterprise member's card: name, phone, role, enterprise name, avatar and the projects
 * they belong to. The member comes from the launching intent and the current enterprise project
 * from CurrentProjectUtils. The viewer's role in that project and the member's own role decide
 * whether the delete and role-change actions are offered. Requests go through
 * PersonInformationPresenter, which reports back through the contract callbacks here. Successful
 * deletes and role changes post an UpdateEnterpriseWorkerEvent, so other screens can refresh.
 */
package com.pelvavia.labour.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.manager.ActivityManager;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.NoScrollRecyclerView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.UpdateEnterpriseWorkerEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.EnterprisePersonMsgActivity;
import com.pelvavia.labour.ui.mine.adapter.RVPersonInfAdapter;
import com.pelvavia.labour.ui.mine.constract.PersonInformationContract;
import com.pelvavia.labour.ui.mine.dialog.RoleChooseDialog;
import com.pelvavia.labour.ui.mine.presenter.PersonInformationPresenter;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ui/mine/PersonInformationActivity")
public class PersonInformationActivity extends BaseTitleBarActivity implements PersonInformationContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.iv_number_icon)
    ImageView ivNumberIcon;
    @BindView(R.id.tv_project_number)
    TextView tvProjectNumber;
    @BindView(R.id.recyclerview)
    NoScrollRecyclerView recyclerview;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.iv_enterprise_icon)
    ImageView ivEnterpriseIcon;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_call_txt)
    TextView tvCallTxt;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Built in initUI over mProjects, so it must exist before initData's request returns.
     */
    private RVPersonInfAdapter mAdapter;

    /**
     * Backing list for the adapter; getProjectList appends to it, and its size is what the project
     * counter shows.
     */
    private final List<Project> mProjects = new ArrayList<>();

    private PersonInformationPresenter mPresenter;

    /**
     * The member being displayed, read from the "member" extra; setProxyNoteResult updates its
     * role in place so later checks see the new value.
     */
    private EnterpriseWorker mMember;

    /**
     * The current enterprise project; its getPrjRole is the viewer's role and gates deleting and
     * role editing.
     */
    private Enterprise mEpProject;

    @Override
    protected BasePresenter createPresenter() {
        // Passes this activity as both arguments; the base class keeps the result in presenter,
        // which initView casts back.
        return new PersonInformationPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this,this);
        setTitle("成员名片");
        mPresenter = (PersonInformationPresenter) presenter;
        mEpProject = CurrentProjectUtils.getEPProject();
        // The extra must be an EnterpriseWorker; initUI dereferences mMember right away without a
        // null check.
        mMember = (EnterpriseWorker) getIntent().getSerializableExtra("member");
        initUI();
    }

    private void initUI() {
        tvName.setText(mMember.getUserName());
        tvPhone.setText(mMember.getMphNo());
        // divideRole also recolors tvRole and sets its background, so this call styles the role
        // badge as well as labelling it.
        tvRole.setText(divideRole(mMember.getPrjRole()));
        tvEnterpriseName.setText(mEpProject.getOrgNmCns());

        // The avatar loads only when a relative image path exists; the full URL is
        // AppConstant.avatarUrl() followed by that path, with icon_default_head used while loading
        // or on failure.
        if (!TextUtils.isEmpty(mMember.getImageUrl())) {
            GlideUtil.loadCircleImage(AppConstant.avatarUrl() + mMember.getImageUrl(), this, ivAvatar, R.mipmap.icon_default_head);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);

        mAdapter = new RVPersonInfAdapter(R.layout.enterprise_person_infor_layout, mProjects);
        recyclerview.setAdapter(mAdapter);

        // For the role divideRole labels as owner, the badge's compound drawables are removed,
        // matching the tv_role click handler, which refuses to change that role.
        if (mMember.getPrjRole().equals("PJ85001")){
            tvRole.setCompoundDrawables(null, null, null, null);
        }
        // The delete action is shown only when the viewer's project role is PJ85001 or PJ85004
        // (the owner and manager labels).
        if (mEpProject != null && ("PJ85001".equals(mEpProject.getPrjRole())
                || "PJ85004".equals(mEpProject.getPrjRole()))){
            tvDelete.setVisibility(View.VISIBLE);
        }else {
            tvDelete.setVisibility(View.GONE);
        }

        // Runs after the role check so it always wins: a viewer's own card never shows delete,
        // whatever their role.
        if (mMember.getUserId() == UserUtils.getUserId() ){
            tvDelete.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // Fetches the projects this member shares within the current enterprise; the list arrives
        // in getProjectList, and failures arrive in onErrorCode.
        mPresenter.getProjectList(mEpProject.getId(), mMember.getUserId());
    }


    @Override
    public void getProjectList(List<Project> projects) {
        // An empty response leaves the list untouched, so the counter shows the current size. For
        // example, a first response of three projects sets it to 3.
        if (projects.size() > 0) {
            mProjects.addAll(projects);
            mAdapter.setNewData(mProjects);
        }
        tvProjectNumber.setText(String.valueOf(mProjects.size()));
        // Calling loadMoreComplete and then loadMoreEnd marks paging as finished, because the
        // whole list arrives in one response.
        mAdapter.loadMoreComplete();
        mAdapter.loadMoreEnd();
    }

    @Override
    public void deleteWorkerFromPro() {
        // Besides notifying listeners, this closes EnterprisePersonMsgActivity and then this
        // screen.
        showToast("企业移除人员成功");
        EventBus.getDefault().post(new UpdateEnterpriseWorkerEvent());
        ActivityManager.getInstance().finishActivity(EnterprisePersonMsgActivity.class);
        finish();
    }

    @Override
    public void setProxyNoteResult(EnterpriseWorker member) {
        hideLoading();
        // An empty role in the response counts as failure. On success the local member, the badge
        // and any listeners are all updated with the returned role.
        if (!TextUtils.isEmpty(member.getPrjRole())) {
            mMember.setPrjRole(member.getPrjRole());
            tvRole.setText(divideRole(member.getPrjRole()));
            EventBus.getDefault().post(new UpdateEnterpriseWorkerEvent());
        } else {
            showToast("角色设置失败，请重试");
        }
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Hides the loading indicator shown by the role dialog, so a failed request does not leave
        // it spinning.
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @OnClick({R.id.iv_avatar, R.id.tv_call_txt, R.id.tv_delete, R.id.tv_role})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                if (!TextUtils.isEmpty(mMember.getImageUrl())) {
                    // Opens the avatar viewer with the same full URL used for the thumbnail,
                    // tagged as an HTTP source.
                    ARouterUtils.startAvatarActivity(AppConstant.avatarUrl() + mMember.getImageUrl(), AvatarActivity.URI_HTTP);
                }
                break;
            case R.id.tv_call_txt:
                // When ClickUtil.isFastClick() returns true and CALL_PHONE is not yet granted, an
                // explanation dialog appears first and its confirm button starts the request.
                // Otherwise the request starts directly.
                if (ClickUtil.isFastClick()
                        && !XXPermissions.isGranted(PersonInformationActivity.this, Manifest.permission.CALL_PHONE)) {
                    CommonDialog.instance()
                            .setRightText(getString(R.string.agree))
                            .setTitle(getString(R.string.permission_introdece_title))
                            .setText(getString(R.string.permission_introduce))
                            .setSureListener(v -> requestCallPermission())
                            .show(getSupportFragmentManager(), "");
                } else {
                    requestCallPermission();
                }
                break;
            case R.id.tv_delete:
                // Deletion is refused when the viewer's role is PJ85002 or PJ85003 (the supervisor
                // and worker labels). The button's visibility is set elsewhere, so this check
                // still applies on its own.
                if (mEpProject != null && !mEpProject.getPrjRole().equals("PJ85002")
                        && !mEpProject.getPrjRole().equals("PJ85003")) {
                    mPresenter.deleteWorkerFromPool(mEpProject.getId(), mMember.getUserId());
                } else {
                    showToast(getString(R.string.have_not_permission_to_manager));
                }

                break;
            case R.id.tv_role:
                // Three guards run in order before the dialog opens: the viewer's own card, an
                // owner-role member, and a supervisor viewer. Each shows a toast and returns.
                if (ClickUtil.isFastClick()) {
                    if (mMember.getUserId() == UserUtils.getUserId() ){
                        showToast("不能设置自己的角色");
                        return;
                    }
                    //拥有者角色不能修改
                    if ("PJ85001".equals(mMember.getPrjRole())) {
                        showToast("不能修改拥有者角色");
                        return;
                    }
                    if ("PJ85002".equals(mEpProject.getPrjRole())) {
                        showToast("监管者没有权限设置角色");
                        return;
                    }
                    showRoleDialog();
                }
                break;
        }
    }

    /**
     * The dialog is preset to the member's current role. The chosen role is sent with the member's
     * getCstId rather than getUserId, and the result comes back through setProxyNoteResult.
     */
    private void showRoleDialog() {
        RoleChooseDialog.getInstance()
                .setRoleType(mMember.getPrjRole())
                .setOnClickListener(role -> {
                    // The loading indicator stays up until setProxyNoteResult or onErrorCode hides
                    // it.
                    showLoading();
                    //设置代办
                    mPresenter.proxyEnterpriseNote(mEpProject.getId(), mMember.getCstId(), role);
                }).show(getSupportFragmentManager(), "");
    }

    /**
     * If CALL_PHONE is granted, the dialer opens prefilled with the member's number through
     * ACTION_DIAL. If not, the user sees a toast and is sent to the app's permission settings
     * page.
     */
    private void requestCallPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + mMember.getMphNo());
                        intent.setData(data);
                        startActivity(intent);
                    } else {
                        showToast("请给与打电话权限，才可拨打电话");
                        PermissionPageUtils.getInstance(PersonInformationActivity.this).OpenPermissionPage();
                    }
                });
    }

    /**
     * Maps a role code to its display label and styles tvRole as a side effect. An unrecognized or
     * null code returns an empty string and leaves the badge's current styling unchanged. For
     * example, PJ85004 gives the manager label on the manager gradient.
     */
    public String divideRole(String prjRole) {
        String role = "";
        if ("PJ85001".equals(prjRole)) {
            tvRole.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            role = "企业拥有者";
        } else if ("PJ85004".equals(prjRole)) {
            tvRole.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            role = "企业管理者";
        } else if ("PJ85002".equals(prjRole)) {
            tvRole.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvRole.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            role = "企业监管者";
        } else if ("PJ85003".equals(prjRole)) {
            tvRole.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
            tvRole.setBackgroundResource(R.drawable.shape_gradient_worker_bg);
            role = "企业工友";
        }
        return role;
    }

    @Override
    protected int getTitleContentView() {
        // Supplies the content layout that the base title-bar activity inflates, and initView's
        // ButterKnife.bind resolves its views from it.
        return R.layout.activity_person_information;
    }
}
