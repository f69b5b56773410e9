/*
 * Maps a menu label to a screen opened through ARouterUtils. A user who is not logged in or not
 * authenticated is always sent to login first. Many labels are also gated by the current activity
 * type ("group" or "enterprise"), by whether a current project or enterprise is set, and sometimes
 * by the project role. One eagerly created instance is shared through init. setContext must be
 * called before any label that shows a toast, because showToast uses mContext.
 */
package com.pelvavia.labour.ui.setting.tool;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.utils.TimeUtils;
import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.ui.agreement.UploadEditActivity;
import com.pelvavia.labour.ui.subject.AddWorkerActivity;
import com.pelvavia.labour.ui.subject.SignRelationActivity;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.CurrentTimeUtils;
import com.pelvavia.labour.utils.UserUtils;

public class JumpActivityUtils {

    /**
     * Used only by showToast. It stays null until setContext is called. Because the instance is
     * static, it holds the last Context set.
     */
    private Context mContext;
    private static JumpActivityUtils sUtils = new JumpActivityUtils();

    /**
     * Returns the same instance on every call. It does not reset mContext.
     */
    public static JumpActivityUtils init() {
        return sUtils;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * name must not be null, because a switch on a null String throws NullPointerException. A
     * label that matches no case does nothing.
     */
    public void jumpActivity(String name) {
        //判断当前是不是登陆状态
        if (!UserUtils.isLogin()) {
            // The remaining branches are else-if, so after opening login nothing else runs here.
            ARouterUtils.startLoginActivity(true);

        } else if (!UserUtils.isAuth()) {//判断是否认证
            ARouterUtils.startLoginActivity(true);
            return;
        } else {
            // Labels fall into three groups. Some act without conditions: the two toasts,
            // create/join enterprise, contact us and ended projects. Some need activity type
            // "group" and a current project. The rest need "enterprise" and a current enterprise
            // from getEPProject. When a condition fails, the case silently does nothing.
            switch (name) {
                case "登录/注册":
                    showToast("当前您已处于登录状态");
                    break;
                case "实名认证":
                    showToast("当前您已经实名认证");
                    break;
                case "创建/加入企业":
                    ARouterUtils.startEnterpriseCreateJoinActivity();
                    break;

                case "代打考勤":
                    if ("group".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getCurrentProject() != null) {
                        ARouterUtils.startSignInActivity();
                    }
                    break;
                case "成本控制":
                    if ("group".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getCurrentProject() != null) {
                        ARouterUtils.startCostChoiceActivity();
                    }
                    break;
                case "考勤补卡":
                    if ("group".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getCurrentProject() != null) {
                        // The current time is formatted with YEAR_MONTH_DAY_COMPLETE_STRUCTURE and
                        // parsed back with the same pattern. The stamp passed on therefore keeps
                        // only the precision that pattern holds.
                        ARouterUtils.startSupplementActivity(TimeUtils.dateToStamp(TimeUtils.timeStamp2Date(CurrentTimeUtils.getCurrentTime(), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE), TimeUtils.YEAR_MONTH_DAY_COMPLETE_STRUCTURE), false, CurrentProjectUtils.getCurrentProject());
                    }
                    break;
                case "劳务用工合同显示":
                    if ("group".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getCurrentProject() != null) {
                        // Only role "PJ85001" opens the agreement view. The isEmpty check runs
                        // before equals, so a null role never reaches equals.
                        if (!TextUtils.isEmpty(CurrentProjectUtils.getCurrentProject().getPrjRole()) && CurrentProjectUtils.getCurrentProject().getPrjRole().equals("PJ85001")) {
                            ARouterUtils.startSignRelationActivity(CurrentProjectUtils.getCurrentProject(), SignRelationActivity.AGREEMENT);
                        }
                    }
                    break;
                case "添加项目成员":
                    if ("group".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getCurrentProject() != null) {
                        ARouterUtils.startInviteWorkerActivity(CurrentProjectUtils.getCurrentProject().getPrjRole(), CurrentProjectUtils.getCurrentProject());
                    }
                    break;
                case "记工待处理":
                    if ("group".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getCurrentProject() != null) {
                        ARouterUtils.startTaskCenterActivity(TaskCenterActivity.CREATE, TaskCenterActivity.NOTE_DEAL, CurrentProjectUtils.getCurrentProject(),true);
                    }
                    break;
                case "记工记账":
                    if ("group".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getCurrentProject() != null) {
                        // Because && binds tighter than ||, this reads as (role non-empty and
                        // equal to PJ85001) or (role equals PJ85004). The second test puts the
                        // constant first, so a null role is handled there too.
                        if (!TextUtils.isEmpty(CurrentProjectUtils.getCurrentProject().getPrjRole()) && CurrentProjectUtils.getCurrentProject().getPrjRole().equals("PJ85001") ||
                                "PJ85004".equals(CurrentProjectUtils.getCurrentProject().getPrjRole())) {
                            ARouterUtils.startNoteChoiceActivity();
                        }
                    }
                    break;
                case "项目承包协议":
                    if ("group".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getCurrentProject() != null) {
                        if (!TextUtils.isEmpty(CurrentProjectUtils.getCurrentProject().getPrjRole()) && CurrentProjectUtils.getCurrentProject().getPrjRole().equals("PJ85001")) {
                            // Contract status picks the upload screen mode. CT40002 gives
                            // UPLOAD_SUCCESS, CT40001 gives UPLOAD_PROCESS, and any other value,
                            // including null, gives UPLOAD_EDIT.
                            if ("CT40002".equals(CurrentProjectUtils.getCurrentProject().getContrSts())) {
                                ARouterUtils.startUploadEditActivity(CurrentProjectUtils.getCurrentProject(), UploadEditActivity.UPLOAD_SUCCESS);
                            } else if ("CT40001".equals(CurrentProjectUtils.getCurrentProject().getContrSts())) {
                                ARouterUtils.startUploadEditActivity(CurrentProjectUtils.getCurrentProject(), UploadEditActivity.UPLOAD_PROCESS);
                            } else {
                                ARouterUtils.startUploadEditActivity(CurrentProjectUtils.getCurrentProject(), UploadEditActivity.UPLOAD_EDIT);
                            }
                        }
                    }
                    break;
                case "联系我们":
                    ARouterUtils.startCustomerActivity();
                    break;
                case "离职项目":
                    ARouterUtils.startEndWorkerProjectActivity();
                    break;
                case "企业认证特权":
                    // From here on every gated case checks the enterprise activity type and a
                    // non-null getEPProject instead of the group project.
                    if ("enterprise".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getEPProject() != null) {
                        ARouterUtils.startEnterpriseDisplayActivity();
                    }
                    break;
                case "创建项目":
                    if ("enterprise".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getEPProject() != null) {
                        ARouterUtils.startProjectCreateActivity(CurrentProjectUtils.getEPProject());
                    }
                    break;
                case "添加企业人员":
                    if ("enterprise".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getEPProject() != null) {
                        ARouterUtils.startAddWorkerActivity(AddWorkerActivity.ADDFROMMANAGER, CurrentProjectUtils.getEPProject());
                    }
                    break;
                case "企业成员":
                    if ("enterprise".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getEPProject() != null) {
                        ARouterUtils.startEnterprisePersonMsgActivity();
                    }
                    break;
                case "组织架构拓扑图":
                    if ("enterprise".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getEPProject() != null) {
                        ARouterUtils.startEnterpriseProjectManagerActivity();
                    }
                    break;
                case "企业报表":
                    if ("enterprise".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getEPProject() != null) {
                        ARouterUtils.startEnterpriseFormActivity(CurrentProjectUtils.getEPProject());
                    }
                    break;
                case "企业付费":
                    if ("enterprise".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getEPProject() != null) {
                        // Supervisors (PJ85002) of the enterprise do not pay.
                        if(!"PJ85002".equals(CurrentProjectUtils.getEPProject().getPrjRole())){
                            // The recharge screen receives a wallet built from the current
                            // enterprise, not the enterprise object itself.
                            ARouterUtils.startRechargeActivity(getEnterpriseWallet(CurrentProjectUtils.getEPProject()));
                        }
                    }
                    break;
                case "开具发票":
                    if ("enterprise".equals(CurrentProjectUtils.getActivityType()) && CurrentProjectUtils.getEPProject() != null) {
                        // Only the enterprise id is passed to the invoice screen.
                        ARouterUtils.startInvoiceActivity(CurrentProjectUtils.getEPProject().getId());
                    }
                    break;
            }
        }
    }

    private void showToast(String text) {
        // Relies on mContext having been set through setContext beforehand.
        ToastUtil.showSysToast(mContext, text);
    }


    /**
     * Copies six fields into a new EnterpriseWallet: the enterprise id (as cstId), image URL,
     * creation date, creator, organisation name and user name. Any other wallet fields keep their
     * defaults.
     */
    private EnterpriseWallet getEnterpriseWallet(Enterprise epProject) {
        EnterpriseWallet wallet = new EnterpriseWallet();
        wallet.setCstId(epProject.getId());
        wallet.setImageUrl(epProject.getImageUrl());
        wallet.setCreatedDate(epProject.getCreatedDate());
        wallet.setCreatedBy(epProject.getCreatedBy());
        wallet.setOrgNmCns(epProject.getOrgNmCns());
        wallet.setUserName(epProject.getUserName());
        return wallet;

    }
}
