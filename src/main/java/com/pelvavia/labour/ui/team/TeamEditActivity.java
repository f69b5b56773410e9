/*
 * Shows and edits the current user's work team. On load it asks the presenter for the team. If
 * none exists it opens an editable create form; otherwise it fills a read-only view with name,
 * address, cover, skill chips, certification status and a member list filtered by real-name state.
 * One button's label ("创建", "编辑", "确定") acts as the state and picks whether to create, enter edit
 * mode or save. The isEdit flag and mMFSkillBeans drive the skill chips, the certification request
 * and the save path. Cover images pass from camera or gallery through cropping into imagePath,
 * which is sent with create or update.
 */
package com.pelvavia.labour.ui.team;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.utils.utils.BitmapUtils;
import com.common.utils.utils.ClickUtil;
import com.common.utils.utils.glide.GlideUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.component.NoScrollRecyclerView;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.UpdateTeamMemberEvent;
import com.pelvavia.labour.event.UpdateTeamMsgEvent;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.JsonBean;
import com.pelvavia.labour.module.MFSkillBean;
import com.pelvavia.labour.module.SkillBean;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.dialog.TeamAuthDialog;
import com.pelvavia.labour.ui.mine.dialog.BottomChooseDialog;
import com.pelvavia.labour.ui.qrcode.QRImageCropActivity;
import com.pelvavia.labour.ui.team.adapter.RVTeamPersonAdapter;
import com.pelvavia.labour.ui.team.constract.TeamEditContract;
import com.pelvavia.labour.ui.team.dialog.SkillChooseDialog;
import com.pelvavia.labour.ui.team.presenter.TeamEditPresenter;
import com.pelvavia.labour.utils.PermissionPageUtils;
import com.pelvavia.labour.utils.PermissionUtils;
import com.pelvavia.labour.utils.PictureUtils;
import com.pelvavia.labour.utils.SkillUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.dialog.CommonDialog;
import com.pelvavia.labour.utils.dialog.CommonSureDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的班组
 */
@Route(path = "/ui/team/TeamEditActivity")
public class TeamEditActivity extends BaseTitleBarActivity<TeamEditPresenter> implements TeamEditContract.View {

    @BindView(R.id.et_team_name)
    EditText etTeamName;
    @BindView(R.id.et_team_desc)
    EditText etTeamDesc;
    @BindView(R.id.tv_team_address)
    TextView tvTeamAddress;
    @BindView(R.id.iv_update_team_cover)
    ImageView ivUpdateTeamCover;
    @BindView(R.id.rl_team_address)
    RelativeLayout rlTeamAddress;
    @BindView(R.id.mf_layout)
    MFlowLayout mfLayout;
    @BindView(R.id.tv_create_team)
    TextView tvCreateTeam;
    @BindView(R.id.ll_member_layout)
    LinearLayout llMemberLayout;
    @BindView(R.id.tv_authed_type)
    TextView tvAuthedType;
    @BindView(R.id.tv_not_auth_type)
    TextView tvNotAuthType;
    @BindView(R.id.tv_add_member)
    TextView tvAddMember;
    @BindView(R.id.recyclerview)
    NoScrollRecyclerView recyclerview;
    @BindView(R.id.tv_team_status)
    TextView tvTeamStatus;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_all_member_number)
    TextView tvAllMemberNumber;

    /**
     * Set by searchResult, createResult and updateResult; the member tabs, add-member and update
     * paths read its id and fields from here.
     */
    private TeamInfo mTeamInfo;
    private RVTeamPersonAdapter mAdapter;
    /**
     * Backing list handed to the adapter; searchTeamMember refills it in place, so adapter click
     * positions index straight into this list.
     */
    private List<TeamMemberInfo> mInfoList = new ArrayList<>();
    /**
     * Province and city picker data, parsed only on the first address click and then cached;
     * options2Items is indexed by the same province position as options1Items.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Local path of the chosen cover image: set after a gallery or camera pick, replaced by the
     * cropped file's path, then passed to createTeam or updateTeam.
     */
    private String imagePath;
    /**
     * Target file for a camera capture; it is saved and restored with the instance state so the
     * capture result can still find it after the activity is recreated.
     */
    private File mCameraFile;
    /**
     * Skill chip model: while editing, index 0 holds a placeholder whose isAdd() is true and real
     * skills follow; in view mode only real skills remain.
     */
    private List<MFSkillBean> mMFSkillBeans = new ArrayList<>();
    /**
     * Starts true and becomes false once a team is found or created; it decides editability,
     * whether the placeholder chip exists and which status label is shown.
     */
    private boolean isEdit = true;
    /**
     * Real-name state filter for the member list; the initial value is the one the authed tab
     * sends.
     */
    private String mCurrentType = "PB01001";

    @Override
    protected TeamEditPresenter createPresenter() {
        return new TeamEditPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的班组");
        // Views must be bound before initRecyclerView, which uses the bound recyclerview.
        ButterKnife.bind(this, this);
        // Needed for updateTeam to receive UpdateTeamMemberEvent; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerView();
    }

    /**
     * Toggles the two text inputs and then rebuilds the skill chips, which adds or drops the
     * placeholder according to isEdit.
     */
    private void controlEdit() {
        if (isEdit) {
            etTeamName.setEnabled(true);
            etTeamDesc.setEnabled(true);
        } else {
            etTeamName.setEnabled(false);
            etTeamDesc.setEnabled(false);
        }
        updateMFLayout();
    }

    /**
     * Rebuilds the flow layout from scratch. It first normalises the placeholder through
     * initMFEditDate and then inflates one chip per bean. In edit mode the placeholder reads "+
     * 添加技能" with no delete icon, while real skills show the delete icon.
     */
    private void updateMFLayout() {
        mfLayout.removeAllViews();
        initMFEditDate();
        for (int i = 0; i < mMFSkillBeans.size(); i++) {
            View view;
            if (mMFSkillBeans.get(i).isAdd()) {
                view = getChildView("+ 添加技能");
            } else {
                view = getChildView(mMFSkillBeans.get(i).name);
            }
            TextView tvContent = view.findViewById(R.id.tv_content);
            ImageView ivDelete = view.findViewById(R.id.iv_delete);
            if (isEdit && !mMFSkillBeans.get(i).isAdd()) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
            // Effectively final copy of the loop index so the click lambda can capture it.
            int index = i;
            tvContent.setOnClickListener((v) -> {
                if (isEdit) {
                    // In edit mode index 0 is always the placeholder, so tapping it opens the
                    // skill dialog and tapping any other chip's text removes that skill and
                    // rebuilds the chips.
                    if (index == 0) {
                        // The size counts the placeholder, so 6 means 5 real skills: with 5 skills
                        // plus the placeholder, size is 6, so a toast shows and no dialog opens.
                        if (mMFSkillBeans.size() >= 6) {
                            showToast("最多选择5个技能");
                            return;
                        }
                        showSkillDialog(mMFSkillBeans);
                    } else {
                        mMFSkillBeans.remove(index);
                        mfLayout.removeAllViews();
                        updateMFLayout();
                    }
                }
            });
            mfLayout.addView(view);
        }
    }

    /**
     * Keeps the placeholder at index 0 while editing and removes it otherwise. It inserts one only
     * when the list is empty or index 0 is a real skill, so repeated rebuilds never stack
     * placeholders.
     */
    private void initMFEditDate() {
        if (isEdit) {
            if (mMFSkillBeans.size() > 0) {
                if (!mMFSkillBeans.get(0).isAdd()) {
                    initMFData();
                }
            } else {
                initMFData();
            }
        } else {
            if (mMFSkillBeans.size() > 0) {
                MFSkillBean addSkillBean = mMFSkillBeans.get(0);
                if (addSkillBean.isAdd()) {
                    mMFSkillBeans.remove(addSkillBean);
                }
            }
        }
    }

    private void initMFData() {
        // Inserted at the front because the chip click handler treats index 0 as the add button.
        MFSkillBean addSkillBean = new MFSkillBean();
        addSkillBean.setAdd(true);
        mMFSkillBeans.add(0, addSkillBean);
    }

    public void showSkillDialog(List<MFSkillBean> list) {
        // The dialog gets the live list, placeholder included; when it reports a choice, the chips
        // are rebuilt from mMFSkillBeans.
        SkillChooseDialog dialog = SkillChooseDialog.getInstance().setUnit(list);
        dialog.setOnItemListener((s) -> {
            updateMFLayout();
        }).show(getSupportFragmentManager(), "");
    }

    private View getChildView(String content) {
        // Inflated with no parent; the margins passed to setMargins below are in pixels.
        View view = getLayoutInflater().inflate(R.layout.tv_team_skill_sort, null);
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText(content);
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_whit));
        textView.setBackgroundResource(R.drawable.shape_note_sure_solid_16_bg);
        textView.requestLayout();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 10, 8, 10);
        textView.setLayoutParams(params);
        return view;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        mAdapter=new RVTeamPersonAdapter(R.layout.team_member_item_layout,mInfoList);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // This loading indicator is hidden again in searchResult or onErrorCode.
        showLoading();
        // The reply arrives in searchResult, which picks the create or view layout.
        presenter.searchTeamMsg(UserUtils.getCstId());
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes mInfoList, the same list the adapter displays.
            ARouterUtils.startTeamMemberDetailActivity(mInfoList.get(position));
        });
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_team_edit;
    }

    @Override
    @OnClick({R.id.iv_update_team_cover, R.id.rl_team_address, R.id.tv_add_member
            , R.id.tv_create_team, R.id.tv_authed_type, R.id.tv_not_auth_type,R.id.tv_team_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_team_status:
                // Proceeds only when ClickUtil.isFastClick() returns true and the screen is in
                // edit mode.
                if (isEdit&&ClickUtil.isFastClick()) {
                    CommonSureDialog commonSureDialog = CommonSureDialog.instance();
                    commonSureDialog.setTitleText("去认证").setContextText("是否去认证技能，待平台审核通过后，将取得班组认证标签")
                            .setOnItemListener(() -> {
                                showLoading();
                                // The certification request is built from the skills currently on
                                // the chips.
                                presenter.authUserInformation(transGroupFormat());
                            })
                            .show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.tv_authed_type:
                tvAuthedType.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
                tvNotAuthType.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
                showLoading();
                // Stored so later member reloads from createResult and the update event keep using
                // the selected tab.
                mCurrentType = "PB01001";
                presenter.searchTeamMember(mTeamInfo.getId(), mCurrentType);
                break;
            case R.id.tv_not_auth_type:
                tvNotAuthType.setTextColor(ContextCompat.getColor(this, R.color.color_4B86FB));
                tvAuthedType.setTextColor(ContextCompat.getColor(this, R.color.color_black85));
                showLoading();
                mCurrentType = "PB01000";
                presenter.searchTeamMember(mTeamInfo.getId(), mCurrentType);
                break;
            case R.id.tv_add_member:
                ARouterUtils.startTeamAddPersonActivity(mTeamInfo);
                break;
            case R.id.iv_update_team_cover:
                // Cover changes are allowed only in edit mode.
                if (isEdit) {
                    // An explanation dialog comes first only when the click passes and permissions
                    // are missing; the else branch runs both when permissions are already granted
                    // and when isFastClick returns false.
                    if (ClickUtil.isFastClick()
                            && !XXPermissions.isGranted(this, PermissionUtils.getStorageCameraPermissions())) {
                        CommonDialog.instance().setRightText(getString(R.string.agree))
                                .setTitle(getString(R.string.permission_introdece_title))
                                .setText(getString(R.string.permission_introduce))
                                .setSureListener(v -> showPermission())
                                .show(getSupportFragmentManager(), "");
                    } else {
                        showPermission();
                    }
                }
                break;
            case R.id.rl_team_address:
                if (isEdit&&ClickUtil.isFastClick()) {
                    // Province and city JSON is parsed once; later clicks reuse the cached lists.
                    if (options1Items.size() == 0) {
                        options1Items = presenter.paraProvinceJson();
                        options2Items = presenter.paraCityJson(options1Items);
                    }
                    showCityDialog();
                }
                break;
            case R.id.tv_create_team:
                String teamName = etTeamName.getText().toString();
                String teamAddress = tvTeamAddress.getText().toString();
                String teamDesc = etTeamDesc.getText().toString();
                String teamSkill="";
                // Joins real skill ids with a trailing comma and skips the placeholder; ids a and
                // b give "a,b,".
                for (int i = 0; i < mMFSkillBeans.size(); i++) {
                    if (!mMFSkillBeans.get(i).isAdd()) {
                        teamSkill=teamSkill+ mMFSkillBeans.get(i).getId()+",";
                    }
                }
                // The label is the state: "创建" means no team yet, "编辑" means viewing, and "确定"
                // means editing an existing team.
                if (tvCreateTeam.getText().equals("创建")) {
                    if (verity(teamName, teamAddress, teamSkill)) {
                        TeamInfo teamInfo = presenter.transTeamInfo(teamName, teamAddress, teamSkill,
                                teamDesc);
                        presenter.createTeam(teamInfo, imagePath);
                        showLoading();
                    }
                } else if (tvCreateTeam.getText().equals("编辑")) {
                    // updateTeamMessage ends by setting the label to "编辑", so "确定" must be written
                    // after it.
                    isEdit = true;
                    controlEdit();
                    updateTeamMessage(mTeamInfo);
                    tvCreateTeam.setText("确定");
                } else if (tvCreateTeam.getText().equals("确定")) {
                    if (verity(teamName, teamAddress, teamSkill)) {
                        // Tells the presenter whether the chosen skills match the last saved set,
                        // ignoring order.
                        boolean isSkillTypeSame = veritySkill(teamSkill);
                        TeamInfo teamInfo = presenter.transTeamInfo(teamName, teamAddress, teamSkill,
                                teamDesc, isSkillTypeSame, mTeamInfo);
                        presenter.updateTeam(teamInfo, imagePath);
                        showLoading();
                    }
                }
                break;
        }
    }

    /**
     * Skill ids of the last loaded or saved team, filled by saveSkill and compared in veritySkill.
     */
    List<String> mListSkill=new ArrayList<>();
    /**
     * Returns true only when the new list has the same count and every id appears in mListSkill.
     * Saved [a,b] with "b,a," gives true, because String.split drops the trailing empty piece;
     * "a,c," gives false.
     */
    private boolean veritySkill(String teamSkill) {
        List<String> list=new ArrayList<>();
        if(!TextUtils.isEmpty(teamSkill)) {
            String[] split = teamSkill.split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
        }
        if(mListSkill.size()!=list.size()){
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            if (!mListSkill.contains(s)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void searchResult(List<TeamInfo> teamInfos) {
        hideLoading();
        // Only the first returned team is used.
        if(teamInfos.size()>0){
            mTeamInfo=teamInfos.get(0);
            presenter.searchTeamMember(mTeamInfo.getId(),mCurrentType);
            llMemberLayout.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.VISIBLE);
            rlStatus.setVisibility(View.VISIBLE);
            // isEdit is cleared before controlEdit and updateTeamMessage, so the placeholder is
            // removed and an uncertified team shows "未认证" rather than "去认证".
            isEdit=false;
            controlEdit();
            updateTeamMessage(mTeamInfo);
            // Counts come from the team's address-book list, not from the filtered mInfoList.
            tvAllMemberNumber.setText("当前班组成员"+mTeamInfo.getTeamAddBookVMs().size()+"人");
            tvAuthedType.setText("已实名："+memberScale(mTeamInfo.getTeamAddBookVMs(),"PB01001")+"人");
            tvNotAuthType.setText("未实名："+memberScale(mTeamInfo.getTeamAddBookVMs(),"PB01000")+"人");
            // Records the saved skills so a later save can tell whether they changed.
            saveSkill(teamInfos.get(0).getSkillLabel());
        }else{
            // No team yet: the screen switches to the editable create form.
            tvCreateTeam.setText("创建");
            isEdit=true;
            controlEdit();
        }
    }

    /**
     * Fills the form from the team and rebuilds skill beans from the comma-separated label,
     * resolving names through SkillUtils.getSkill. Chips are rebuilt here only when the label is
     * non-empty.
     */
    private void updateTeamMessage(TeamInfo teamInfo) {
        etTeamName.setText(teamInfo.getTeamNm());
        tvTeamAddress.setText(teamInfo.getDomicile());
        // The cover URL is the avatarUrl() prefix joined with the team's image path; the default
        // icon covers loading and failure.
        GlideUtil.loadRoundImage(AppConstant.avatarUrl() + teamInfo.getImageUrl(), this, ivUpdateTeamCover, 4, R.mipmap.icon_team_default);
        etTeamDesc.setText(teamInfo.getTeamIntro());
        // Clearing also drops the placeholder; updateMFLayout puts it back when editing.
        mMFSkillBeans.clear();
        String skillLabel = teamInfo.getSkillLabel();
        if(!TextUtils.isEmpty(skillLabel)) {
            String[] split = skillLabel.split(",");
            for (int i = 0; i < split.length; i++) {
                SkillBean skillBean = new SkillBean();
                skillBean.setId(split[i]);
                skillBean.setName(SkillUtils.getSkill(split[i]));
                mMFSkillBeans.add(new MFSkillBean(skillBean));
            }
            updateMFLayout();
        }
        // Status is read from mTeamInfo, which every caller sets to the same team first. "US04011"
        // shows "已认证"; any other value shows the tappable "去认证" while editing and "未认证" otherwise.
        if ("US04011".equals(mTeamInfo.getAtteStatus())) {
            tvTeamStatus.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            tvTeamStatus.setText("已认证");
        } else {
            if(isEdit){
                tvTeamStatus.setText("去认证");
                tvTeamStatus.setBackgroundResource(R.drawable.shape_note_sure_solid_16_bg);
            }else {
                tvTeamStatus.setText("未认证");
                tvTeamStatus.setBackgroundResource(R.drawable.shape_gray_solid_16_bg);
            }
        }
        tvCreateTeam.setText("编辑");
    }

    @Override
    public void searchTeamMember(List<TeamMemberInfo> teamMemberInfos) {
        hideLoading();
        // Contents are replaced in place so the adapter keeps the same list instance.
        mInfoList.clear();
        mInfoList.addAll(teamMemberInfos);
        mAdapter.setNewData(mInfoList);
    }

    @Override
    public void authSuccess() {
        hideLoading();
        // The stored status becomes "US04001", which is not the certified code, so later refreshes
        // still show "去认证" or "未认证".
        mTeamInfo.setAtteStatus("US04001");
        tvTeamStatus.setText("去认证");
        tvTeamStatus.setBackgroundResource(R.drawable.shape_note_sure_solid_16_bg);
        showToast("提交成功，待平台审核");
    }

    @Override
    public void createResult(TeamInfo teamInfo) {
        hideLoading();
        EventBus.getDefault().post(new UpdateTeamMsgEvent());
        mTeamInfo=teamInfo;
        presenter.searchTeamMember(mTeamInfo.getId(),mCurrentType);
        llMemberLayout.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.VISIBLE);
        isEdit=false;
        updateTeamMessage(mTeamInfo);
        controlEdit();
        rlStatus.setVisibility(View.VISIBLE);
        tvCreateTeam.setText("编辑");
        tvAllMemberNumber.setText("当前班组成员"+teamInfo.getTeamAddBookVMs().size()+"人");
        tvAuthedType.setText("已实名："+memberScale(teamInfo.getTeamAddBookVMs(),"PB01001")+"人");
        tvNotAuthType.setText("未实名："+memberScale(teamInfo.getTeamAddBookVMs(),"PB01000")+"人");
        // The dialog is shown only while the activity is not finishing.
        if(!isFinishing()){
            TeamAuthDialog.instance().setOnItemListener(()->{
                showLoading();
                presenter.authUserInformation(transGroupFormat());
            }).show(getSupportFragmentManager(),"");
        }
        // Saves the created team's skills as the baseline for the next veritySkill comparison.
        saveSkill(teamInfo.getSkillLabel());
    }

    private void saveSkill(String skillLabel) {
        mListSkill.clear();
        if(!TextUtils.isEmpty(skillLabel)) {
            String[] split = skillLabel.split(",");
            for (int i = 0; i < split.length; i++) {
                mListSkill.add(split[i]);
            }
        }
    }

    /**
     * Builds a one-element request of type "AU00002" with def id 4, carrying the chip skill ids
     * joined with a trailing comma, the same format the save path uses.
     */
    private List<AuthInformation> transGroupFormat() {
        String teamSkill="";
        for (int i = 0; i < mMFSkillBeans.size(); i++) {
            if (!mMFSkillBeans.get(i).isAdd()) {
                teamSkill=teamSkill+ mMFSkillBeans.get(i).getId()+",";
            }
        }
        List<AuthInformation> list=new ArrayList<>();
        AuthInformation authInformation = getAuthInformation("AU00002");
        authInformation.setAuthDefId(4L);
        authInformation.setAuthContent(teamSkill);
        list.add(authInformation);
        return list;
    }

    /**
     * Fills the shared fields of a request from the logged-in user: customer id, name, an empty
     * remark and the given type.
     */
    private AuthInformation getAuthInformation(String type) {
        AuthInformation authInformation=new AuthInformation();
        authInformation.setCstId(UserUtils.getCstId());
        authInformation.setRemark("");
        authInformation.setCstNm(UserUtils.getUserInfo().getName());
        authInformation.setCstTp(type);
        return authInformation;
    }

    @Override
    public void updateResult(TeamInfo teamInfo) {
        hideLoading();
        EventBus.getDefault().post(new UpdateTeamMsgEvent());
        showToast("班组信息修改成功");
        mTeamInfo=teamInfo;
        isEdit=false;
        controlEdit();
        updateTeamMessage(teamInfo);
        saveSkill(teamInfo.getSkillLabel());
    }

    @Override
    public void addTeamMember(TeamMemberInfo teamMemberInfo) {
        hideLoading();
    }

    /**
     * Counts members whose real-name state equals the given code; a null list gives 0. States
     * [PB01001, PB01000, PB01001] with "PB01001" give 2.
     */
    private int memberScale(List<TeamMemberInfo> mInfoList, String pb01001) {
        int i=0;
        if(mInfoList!=null){
            int j=0;
            for (int k = 0; k < mInfoList.size(); k++) {
                if(mInfoList.get(k).getRealNameState().equals(pb01001)){
                    j++;
                }
            }
            i=j;
        }
        return i;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        hideLoading();
        showMessage(errorCode.getMessage());
    }

    /**
     * Checks name, then skills, then address in that order; it toasts the first missing one and
     * returns false.
     */
    private boolean verity(String teamName, String teamAddress,String teamSkill) {
        if (TextUtils.isEmpty(teamName)){
            showToast("请输入班组名称");
            return false;
        }
        if(TextUtils.isEmpty(teamSkill)){
            showToast("请选择班组技能");
            return false;
        }
        if (TextUtils.isEmpty(teamAddress)) {
            showToast("请选择班组地址");
            return false;
        }
        return true;
    }

    /**
     * Asks for camera and all-files storage access. When everything is granted, a bottom sheet
     * offers camera (1004) or gallery (1003); otherwise it shows a message and opens the
     * permission settings page.
     */
    private void showPermission() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        BottomChooseDialog instance = BottomChooseDialog.getInstance();
                        instance.setOnCameraListener(() -> selectImage(1004)).setOnPhotoListener(() -> selectImage(1003));
                        instance.show(getSupportFragmentManager(), "");
                    } else {
                        showMessage("请在设置中给予相应相机和存储权限");
                        PermissionPageUtils permissionPageUtils = PermissionPageUtils.getInstance(TeamEditActivity.this);
                        permissionPageUtils.OpenPermissionPage();
                    }
                });
    }

    /**
     * 1003 opens the gallery with request 1001; any other value captures to a new
     * millisecond-named JPEG under SpUtil.getImagePath() with request 1002.
     */
    public void selectImage(int type) {
        if (type == 1003) {
            PictureUtils.selectImageFromGalary(this, 1001);
        } else {
            mCameraFile = new File(SpUtil.getImagePath(), System.currentTimeMillis() + ".jpg");
            // Creates the target directory so the camera app can write the file.
            mCameraFile.getParentFile().mkdirs();
            PictureUtils.selectImageFromCamera(this,mCameraFile,1002);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            // Saved under "camera_file_path" so a recreated activity can still handle request
            // 1002.
            outState.putString("camera_file_path", mCameraFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the path written in onSaveInstanceState back into mCameraFile.
        String cameraPath = savedInstanceState.getString("camera_file_path");
        if (cameraPath != null) {
            mCameraFile = new File(cameraPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                //相册
                if (data != null) {
                    if (data.getData() != null) {
                        String s = PictureUtils.handleImage(this, data);
                        if (!TextUtils.isEmpty(s)) {
                            imagePath = s;
                            startCrop(s);
                        } else {
                            showToast(getString(R.string.please_choose_camera_to_send));
                        }
                    }
                }
            } else if (requestCode == 1002) {
                //相机
                if (mCameraFile.exists()) {
                    String compressImagePath =
                            BitmapUtils.compressImage(mCameraFile.getPath());
                    imagePath = compressImagePath;
                    startCrop(imagePath);
                } else {
                    showToast("选取失败");
                }
            }
        } else if (resultCode == QRImageCropActivity.RESULT_CROP) {
            // result of the crop screen
            if (requestCode == QRImageCropActivity.REQUEST_CROP) {
                if (data != null) {
                    imagePath = data.getStringExtra("path");
                }
                // Runs even when data is null, showing the previously stored imagePath.
                GlideUtil.loadRoundImage(imagePath, TeamEditActivity.this, ivUpdateTeamCover, 4, R.mipmap.icon_team_default);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTeam(UpdateTeamMemberEvent updateTeamMemberEvent) {
        if (presenter != null) {
            if(mTeamInfo!=null) {
                presenter.searchTeamMember(mTeamInfo.getId(), mCurrentType);
                presenter.searchTeamMsg(UserUtils.getCstId());
            }
        }
    }

    public void startCrop(String path) {
        QRImageCropActivity.start(this, path, false);
    }

    /**
     * Two-column province/city picker whose choice is written as "province,city". Empty lists give
     * empty parts, so a province with no cities yields "province,".
     */
    private void showCityDialog() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx="";
                if(options1Items.size()>0) {
                    tx = options1Items.get(options1).getPickerViewText();
                }
                String tx1="";
                if(options2Items.size()>0&&options2Items.get(options1).size()>0) {
                    tx1= options2Items.get(options1).get(option2);
                }
                tvTeamAddress.setText(tx + "," + tx1);
            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(Color.GRAY)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so the bus stops delivering to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
