/*
 * Shows the signed-in user's personal card and certification state. Name, phone and avatar are
 * read from UserUtils once in initView. Skill tags, team time and address arrive through the
 * presenter's authInformation callback. The certification badge is redrawn in loginResult after
 * presenter.login(). Both initData and every AuthInformationEvent from EventBus
 * (EnterpriseAuthPayDialog posts one after a wallet recharge) make the same two presenter calls,
 * so the card reloads while the activity is alive. The last list received is kept and handed to
 * the edit screen when rl_auth_edit is tapped; the edit mode depends on the first three characters
 * of the user's auth status.
 */
package com.pelvavia.labour.ui.auth;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.glide.GlideUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.component.MFlowLayout;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.event.AuthInformationEvent;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.ui.auth.constract.LabourAuthContract;
import com.pelvavia.labour.ui.auth.presenter.LabourAuthPresenter;
import com.pelvavia.labour.utils.AuthStatusUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers this activity under this path, so callers that open it by route must use
 * exactly this string.
 */
@Route(path = "/ui/auth/PersonAuthActivity")
public class PersonAuthActivity extends BaseTitleBarActivity<LabourAuthPresenter> implements LabourAuthContract.View{


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_group_time)
    TextView tvGroupTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.mf_layout)
    MFlowLayout mfLayout;
    @BindView(R.id.iv_auth_status)
    ImageView ivAuthStatus;
    @BindView(R.id.iv_auth_edit)
    ImageView ivAuthEdit;
    @BindView(R.id.rl_auth_edit)
    RelativeLayout rlAuthEdit;
    @BindView(R.id.cv_person_card)
    CardView cvPersonCard;

    /**
     * Holds the last non-empty list passed to authInformation. It stays empty until the first such
     * response and is passed as-is to the edit screen in onClick.
     */
    private ArrayList<AuthInformation> mInformationList = new ArrayList<>();

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_person_auth;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("个人名片");
        // Fills the @BindView fields; they are null before this, so it must come before the
        // setText calls below.
        ButterKnife.bind(this,this);
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        tvName.setText(UserUtils.getUserInfo().getName());
        tvPhone.setText(UserUtils.getUserInfo().getMphNo());
        // The avatar URL is the AppConstant.avatarUrl() prefix joined to the user's image path.
        // icon_default_head is the placeholder.
        GlideUtil.loadCircleImage(AppConstant.avatarUrl()+UserUtils.getUserInfo().getImageUrl(),this,ivAvatar,R.mipmap.icon_default_head);
    }

    @Override
    protected void initData() {
        // This loading indicator is hidden only in loginResult; the authInformation callback never
        // hides it.
        showLoading();
        presenter.authInformation("AU00001");
        presenter.login();
    }

    @Override
    protected LabourAuthPresenter createPresenter() {
        return new LabourAuthPresenter(this,this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * An auth status that is empty or shorter than 20 characters counts as not certified.
     * Otherwise its first three characters are mapped by AuthStatusUtils.personAuth and compared
     * with four constants. If none matches, the text and icon keep what they showed before.
     * Example: a 10-character status shows 未认证 with icon_auth_fail.
     */
    private void updateStatus(){
        String authSts = UserUtils.getUserInfo().getAuthSts();
        if(TextUtils.isEmpty(authSts) || authSts.length()<20){
            this.tvAuthStatus.setText("未认证");
            this.ivAuthStatus.setImageResource(R.mipmap.icon_auth_fail);
        }else {
            String personAuth=authSts.substring(0,3);
            if(AuthStatusUtils.personAuth(personAuth).equals(AuthStatusUtils.UNAUTH)){
                this.tvAuthStatus.setText("未认证");
                this.ivAuthStatus.setImageResource(R.mipmap.icon_auth_fail);
            }else if(AuthStatusUtils.personAuth(personAuth).equals(AuthStatusUtils.AUTHED)){
                this.tvAuthStatus.setText("已认证");
                this.ivAuthStatus.setImageResource(R.mipmap.icon_auth_end);
            }else if(AuthStatusUtils.personAuth(personAuth).equals(AuthStatusUtils.AUTHFAIL)){
                this.tvAuthStatus.setText("已拒绝");
                this.ivAuthStatus.setImageResource(R.mipmap.icon_auth_refuse);
            }else if(AuthStatusUtils.personAuth(personAuth).equals(AuthStatusUtils.AUTHING)){
                this.tvAuthStatus.setText("审核中");
                this.ivAuthStatus.setImageResource(R.mipmap.icon_auth_ing);
            }

        }
    }

    /**
     * Delivered on the main thread, so the presenter is called from the UI thread. It reloads both
     * requests but shows no loading indicator, unlike initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authInformation(AuthInformationEvent event){
        presenter.authInformation("AU00001");
        presenter.login();
    }

    @Override
    public void authInformation(List<AuthInformation> informationList) {

        // An empty list leaves the old tags, time, address and mInformationList untouched.
        if(informationList.size()>0){
            // Both the kept list and the tag views are cleared first, so a reload replaces the
            // tags instead of appending duplicates.
            mInformationList.clear();
            mfLayout.removeAllViews();
            mInformationList.addAll(informationList);
            // authDefId picks the target: 1 adds a tag, 2 sets the team time through
            // TimeUtils.transTime, and 3 sets the address. Other ids are ignored. If several
            // entries carry 2 or 3, the last one wins.
            for(int i=0;i<informationList.size();i++){
                //技能标签
                if(informationList.get(i).getAuthDefId()==1){
                    TextView textView=getTextView(informationList.get(i).getAuthContent());
                    textView.setBackground(ContextCompat.getDrawable(this,R.drawable.shape_worker_skill_gray_bg));
                    textView.setTextColor(ContextCompat.getColor(this,R.color.color_black45));
                    mfLayout.addView(textView);
                }
                //班组时间
                if(informationList.get(i).getAuthDefId()==2){
                    this.tvGroupTime.setText(TimeUtils.transTime(informationList.get(i).getAuthContent()));
                }
                //班组地址
                if(informationList.get(i).getAuthDefId()==3){
                    this.tvAddress.setText(informationList.get(i).getAuthContent());
                }
            }
        }
    }

    @Override
    public void loginResult(UserInfo userInfo) {
        // updateStatus reads the status from UserUtils.getUserInfo(), not from the userInfo
        // argument.
        hideLoading();
        updateStatus();
    }

    private TextView getTextView(String value) {
        // Inflated with a null parent, so the XML root's layout params are not applied. The fresh
        // LinearLayout params below supply size and margins (20 px horizontal, 10 px vertical).
        TextView textView = (TextView) View.inflate(this, R.layout.tv_work_sort, null);
        textView.setText(value);
        textView.setTextSize(14f);
        textView.requestLayout();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 10, 20, 10);
        textView.setLayoutParams(params);
        return textView;
    }

    @Override
    @OnClick({R.id.rl_auth_edit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_auth_edit:
                // The mode sent to the edit screen: empty status, not certified or rejected opens
                // LABOUR_EDIT; certified opens LABOUR_SUCCESS; under review opens LABOUR_PROCESS.
                // A status matching none of these opens nothing.
                String authSts = UserUtils.getUserInfo().getAuthSts();
                if(TextUtils.isEmpty(authSts)){
                    ARouterUtils.startAuthEditActivity(AuthEditActivity.LABOUR_EDIT,mInformationList);
                }else {
                    String personAuth = authSts.substring(0,3);
                    if(AuthStatusUtils.personAuth(personAuth).equals(AuthStatusUtils.UNAUTH)){
                        ARouterUtils.startAuthEditActivity(AuthEditActivity.LABOUR_EDIT,mInformationList);
                    }else if(AuthStatusUtils.personAuth(personAuth).equals(AuthStatusUtils.AUTHED)){
                        ARouterUtils.startAuthEditActivity(AuthEditActivity.LABOUR_SUCCESS,mInformationList);
                    }else if(AuthStatusUtils.personAuth(personAuth).equals(AuthStatusUtils.AUTHING)){
                        ARouterUtils.startAuthEditActivity(AuthEditActivity.LABOUR_PROCESS,mInformationList);
                    }else if(AuthStatusUtils.personAuth(personAuth).equals(AuthStatusUtils.AUTHFAIL)){
                        ARouterUtils.startAuthEditActivity(AuthEditActivity.LABOUR_EDIT,mInformationList);
                    }
                }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops reloads after the activity is gone.
        EventBus.getDefault().unregister(this);
    }
}
