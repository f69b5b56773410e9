/*
 * Each method opens one screen through ARouter: it builds a request from a fixed route path,
 * attaches arguments as intent extras under fixed keys, and calls navigation. The class keeps no
 * state, so the path and key strings, with their value types, are the only contract with the
 * target screens, which must declare the same route and read the same key with a matching type.
 * ARouter.getInstance() throws unless ARouter was initialized with the application first, so no
 * method here may run before that. Most routes start from the context ARouter was initialized
 * with; the few that take an Activity start the screen for a result with request code 100.
 */
package com.pelvavia.labour.arouter;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.BankCardInfo;
import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseVIPInfo;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.NoteAllDeal;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.PayAccountDate;
import com.pelvavia.labour.module.PersonWallet;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.module.SalaryAllDeal;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SalarySendMember;
import com.pelvavia.labour.module.SearchNoteTimeDetailInfo;
import com.pelvavia.labour.module.SearchSignInTimeInfo;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.SrmServiceSupTypeVMSBean;
import com.pelvavia.labour.utils.location.PointLatLon;

import java.util.ArrayList;

/**
 * ARouter跳转路径工具封装类
 */
public class ARouterUtils {

    //HomeActivity activity
    public static void startMainActivity() {
        // Calling navigation with no context makes ARouter start the screen from the context it
        // was initialized with, adding FLAG_ACTIVITY_NEW_TASK when that is not an Activity, so
        // this works from code that holds no Activity. If no screen is registered under the path,
        // nothing starts and ARouter's lost-route handling runs instead.
        ARouter.getInstance().build("/ui/main/HomeActivity").navigation();
    }

    //NavigationActivity activity
    public static void startNavigationActivity() {
        // No extras are sent, so the target opens with only its own defaults; every other
        // no-argument route in this class behaves the same way.
        ARouter.getInstance().build("/ui/main/NavigationActivity").navigation();
    }

    //跳转到设置页面
    public static void startSettingActivity() {
        ARouter.getInstance().build("/ui/setting/SettingActivity").navigation();
    }

    //跳转到登录页面
    public static void startLoginActivity(boolean isHaveTopAct) {
        // The flag travels under the key isHaveTopActivity rather than the parameter's name, so
        // the login screen must read that exact key. A value is always written, so the target
        // never falls back to a default on this route.
        ARouter.getInstance().build("/ui/login/LoginActivity").withBoolean("isHaveTopActivity", isHaveTopAct).navigation();
    }

    //跳转到H5页面
    public static void startHtmlActivity(String type) {
        // The type string is not put on the intent directly but inside a nested Bundle stored
        // under the key bundle, so the H5 screen must first fetch that Bundle and then read type
        // from it; a null type is stored as a null entry, not left out.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ARouter.getInstance().build("/ui/setting/HtmlActivity").withBundle("bundle", bundle).navigation();
    }

    public static void startPersonActivity() {
        ARouter.getInstance().build("/ui/mine/PersonActivity").navigation();
    }

    ////跳转到输入密码页面
    public static void startInputPasswordActivity() {
        // The nested Bundle is sent with no entries, so the target finds a non-null bundle extra
        // with nothing in it, and any key it reads from that Bundle yields its default.
        Bundle bundle = new Bundle();
        ARouter.getInstance().build("/ui/mine/InputPasswordActivity").withBundle("bundle", bundle).navigation();
    }

    public static void startRegisterActivity() {
        ARouter.getInstance().build("/ui/login/RegisterActivity").navigation();
    }

    /**
     * The ID card data is serialized into the nested Bundle under IDCardInfo. Because intent
     * extras are marshalled when the screen starts, the receiving screen works on a deserialized
     * copy, and changes it makes do not reach the caller's object.
     */
    public static void startAuthMessageActivity(IDCardInfo idCardInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("IDCardInfo", idCardInfo);
        ARouter.getInstance().build("/ui/auth/AuthMessageActivity").withBundle("bundle", bundle).navigation();
    }

    /**
     * Unlike the ID card route above, the card object goes straight onto the intent under
     * bankCardInfo, with no nested Bundle around it.
     */
    public static void startUploadBankCardActivity(BankCardInfo bankCardInfo) {
        ARouter.getInstance().build("/ui/mine/UploadBankCardActivity")
                .withSerializable("bankCardInfo", bankCardInfo).navigation();
    }

    //认证信息页面
    public static void startAuthActivity() {
        ARouter.getInstance().build("/ui/auth/AuthActivity").navigation();
    }

    /**
     * Passing an Activity and a request code of zero or more makes ARouter call
     * startActivityForResult, so the result comes back to that Activity's onActivityResult with
     * code 100. Every result route in this class uses 100, so an Activity that launches more than
     * one of them must tell the results apart by other means.
     */
    public static void startBankActivity(Activity activity) {
        ARouter.getInstance().build("/ui/auth/BankActivity").navigation(activity,
                100);
    }

    /**
     * The verify argument is stored under number and phoneNumber under phone_number; both are
     * strings, so swapping the arguments still compiles and the target reads the wrong values.
     */
    public static void startForgetPasswordActivity(String verify, String phoneNumber) {
        ARouter.getInstance().build("/ui/login/ForgetPasswordActivity")
                .withString("number", verify)
                .withString("phone_number", phoneNumber).
                navigation();
    }

    /**
     * Route paths are matched exactly, so this string must equal, character for character, the
     * route declared by the gesture check screen.
     */
    public static void startGestureVerifyActivity() {
        ARouter.getInstance().build("/ui/login/GestureVertifyActivity").navigation();
    }

    //跳转到设置手势页面
    public static void startSetGestureActivity(Activity activity) {
        // Starts for a result with code 100 against the given Activity, which must still be alive;
        // the outcome arrives in that Activity's onActivityResult.
        ARouter.getInstance().build("/ui/setting/SetGestureActivity").navigation(activity, 100);
    }

    public static void startFeedbackActivity() {
        ARouter.getInstance().build("/ui/setting/FeedbackActivity").navigation();
    }

    /**
     * Both the enterprise and the type string are sent. A null enterprise is written as a null
     * serializable extra, so the target sees null rather than a missing key.
     */
    public static void startAddWorkerActivity(String type, Enterprise enterprise) {
        ARouter.getInstance().build("/ui/subject/activity/AddWorkerActivity")
                .withSerializable("enterprise", enterprise)
                .withString("type", type)
                .navigation();
    }

    /**
     * The time range goes as two plain strings under start_time and end_time with no checks here,
     * so their format and order are whatever the caller supplies. The same four keys appear in
     * startSignInDetailActivity with a different detail type.
     */
    public static void startNoteHistoryDetailActivity(SearchNoteTimeDetailInfo detailInfo, String
            startTime, String endTime, String type) {
        ARouter.getInstance().build("/ui/note/NoteHistoryDetailActivity")
                .withSerializable("searchNoteTimeDetailInfo", detailInfo)
                .withString("start_time", startTime)
                .withString("end_time", endTime)
                .withString("type", type)
                .navigation();
    }

    /**
     * Sends type as an int; the no-argument overload further down uses the same path without it,
     * and the target then reads whatever default it supplies for a missing int.
     */
    public static void startSearchEpPrjActivity(int type) {
        ARouter.getInstance().build("/ui/subject/SearchEpPrjActivity")
                .withInt("type", type)
                .navigation();
    }

    /**
     * Uses the nested-bundle convention: project sits inside the Bundle under bundle, not on the
     * intent itself, so reading project directly from the intent finds nothing.
     */
    public static void startSalarySendDetailActivity(Project project) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("project", project);
        ARouter.getInstance().build("/ui/subject/activity/SalarySendDetailActivity")
                .withBundle("bundle", bundle)
                .navigation();
    }

    //发工资详情
    public static void startSalarySureDetailActivity() {
        ARouter.getInstance().build("/ui/subject/activity/SalarySureDetailActivity")
                .navigation();
    }

    /**
     * Both values go inside the nested Bundle under avatar_url and avatar_type, so the avatar
     * screen reads the bundle extra first and then these two keys from it.
     */
    public static void startAvatarActivity(String avatarUrl, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("avatar_url", avatarUrl);
        bundle.putInt("avatar_type", type);
        ARouter.getInstance().build("/ui/mine/AvatarActivity")
                .withBundle("bundle", bundle)
                .navigation();
    }

    //跳转到系统消息页面
    public static void startSystemMessageActivity() {
        ARouter.getInstance().build("/ui/message/SystemMessageActivity").navigation();
    }

    /**
     * Same path as the int overload but with no type extra.
     */
    public static void startSearchEpPrjActivity() {
        ARouter.getInstance().build("/ui/subject/SearchEpPrjActivity").navigation();
    }

    public static void startHelpCenterActivity() {
        ARouter.getInstance().build("/ui/mine/HelpCenterActivity").navigation();
    }

    public static void startUploadAPkActivity() {
        ARouter.getInstance().build("/ui/main/UploadAPkActivity").navigation();
    }

    public static void startProjectEndActivity() {
        ARouter.getInstance().build("/ui/setting/ProjectEndActivity").navigation();
    }

    /**
     * isShowHistory is always written, so the target sees the caller's true or false rather than a
     * default; member is the serialized SalarySendMember.
     */
    public static void startSalarySendManagerActivity(SalarySendMember member, boolean isShowHistory) {
        ARouter.getInstance().build("/ui/salary/SalarySendManagerActivity")
                .withSerializable("member", member)
                .withBoolean("isShowHistory", isShowHistory)
                .navigation();
    }

    //签到页面
    public static void startSignInActivity() {
        ARouter.getInstance().build("/ui/signin/SignInActivity").navigation();
    }

    /**
     * The time string travels under current_time and the sign-in state under is_sign_in; project
     * is serialized, so the screen works on a copy.
     */
    public static void startSupplementActivity(String currentTime, boolean isSignIn, Project project) {
        ARouter.getInstance().build("/ui/signin/SupplementActivity")
                .withString("current_time", currentTime)
                .withBoolean("is_sign_in", isSignIn)
                .withSerializable("project", project)
                .navigation();
    }

    //跳转到签到记录详情
    public static void startSignInDetailActivity(SearchSignInTimeInfo detailInfo, String
            startTime, String endTime, String type) {
        ARouter.getInstance().build("/ui/signin/SignInDetailActivity")
                .withSerializable("SearchSignInTimeInfo", detailInfo)
                .withString("start_time", startTime)
                .withString("end_time", endTime)
                .withString("type", type)
                .navigation();
    }

    //项目信息完善首页
    public static void startProjectInformationActivity(Project project, String type) {
        ARouter.getInstance().build("/ui/subject/ProjectInformationActivity")
                .withSerializable("project", project)
                .withString("type", type)
                .navigation();
    }

    //点数记录查询
    public static void startGroupNoteSearchActivity(Project project, String startTime, String endTime) {
        ARouter.getInstance().build("/ui/note/GroupNoteSearchActivity")
                .withSerializable("project", project)
                .withString("start_time", startTime)
                .withString("end_time", endTime)
                .navigation();
    }

    //工资
    public static void startGroupSalarySearchActivity() {
        ARouter.getInstance().build("/ui/note/GroupSalarySearchActivity").navigation();
    }

    //签到
    public static void startGroupSignSearchActivity() {
        ARouter.getInstance().build("/ui/note/GroupSignSearchActivity").navigation();
    }

    /**
     * The two ints go under type and deal_type and the device flag under is_devise_status, spelled
     * as written here; the target must use these keys exactly or it reads defaults.
     */
    public static void startTaskCenterActivity(int type, int dealType, Project project, boolean isDeviceStatus) {
        ARouter.getInstance().build("/ui/subject/TaskCenterActivity")
                .withInt("type", type)
                .withInt("deal_type", dealType)
                .withBoolean("is_devise_status", isDeviceStatus)
                .withSerializable("project", project)
                .navigation();
    }

    //点数
    public static void startWorkerNoteSearchActivity(Member member) {
        ARouter.getInstance().build("/ui/note/WorkerNoteSearchActivity")
                .withSerializable("member", member)
                .navigation();
    }

    /**
     * Adds project to the same member key as the one-argument form above.
     */
    public static void startWorkerNoteSearchActivity(Member member, Project project) {
        ARouter.getInstance().build("/ui/note/WorkerNoteSearchActivity")
                .withSerializable("member", member)
                .withSerializable("project", project)
                .navigation();
    }

    //工资
    public static void startWorkerSalarySearchActivity(Member member) {
        ARouter.getInstance().build("/ui/note/WorkerSalarySearchActivity")
                .withSerializable("member", member)
                .navigation();
    }

    public static void startWorkerSalarySearchActivity(Member member, Project project) {
        ARouter.getInstance().build("/ui/note/WorkerSalarySearchActivity")
                .withSerializable("member", member)
                .withSerializable("project", project)
                .navigation();
    }

    //签到
    public static void startWorkerSignSearchActivity(Member member) {
        ARouter.getInstance().build("/ui/note/WorkerSignSearchActivity")
                .withSerializable("member", member)
                .navigation();
    }

    public static void startWorkerSignSearchActivity(Member member, Project project) {
        ARouter.getInstance().build("/ui/note/WorkerSignSearchActivity")
                .withSerializable("member", member)
                .withSerializable("project", project)
                .navigation();
    }

    public static void startPersonQrcodeActivity() {
        ARouter.getInstance().build("/ui/mine/PersonQrcodeActivity").navigation();
    }

    public static void startEnterpriseCreateActivity() {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseCreateActivity").navigation();
    }

    public static void startEnterpriseCreateJoinActivity() {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseCreateJoinActivity").navigation();
    }

    /**
     * Project QR and the general QR screen below both receive the project under the same key,
     * project.
     */
    public static void startProjectQrcodeActivity(Project project) {
        ARouter.getInstance().build("/ui/subject/ProjectQrcodeActivity").
                withSerializable("project", project)
                .navigation();
    }

    public static void startQRCodeActivity(Project project) {
        ARouter.getInstance().build("/ui/qrcode/QRCodeActivity").
                withSerializable("project", project)
                .navigation();
    }

    /**
     * UserInfo travels under user_info, the same key the replace-auth routes use.
     */
    public static void startQrcodeAddProActivity(UserInfo userInfo, Project project) {
        ARouter.getInstance().build("/ui/qrcode/QrcodeAddActivity").
                withSerializable("user_info", userInfo)
                .withSerializable("project", project)
                .navigation();
    }

    public static void startQrcodeJoinProActivity(Project project) {
        ARouter.getInstance().build("/ui/qrcode/QrcodeJoinProActivity").
                withSerializable("project", project)
                .navigation();
    }

    /**
     * result is the raw string handed to the result screen; nothing is parsed or checked here.
     */
    public static void startQrcodeResultActivity(String result) {
        ARouter.getInstance().build("/ui/qrcode/QrcodeResultActivity").
                withString("result", result)
                .navigation();
    }

    /**
     * Sends only type; the overload below adds the enterprise under enterprise, so here that extra
     * is absent.
     */
    public static void startEnterpriseDealActivity(String type) {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseDealActivity").withString("type", type).navigation();
    }

    public static void startEnterpriseDealActivity(String type, Enterprise enterprise) {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseDealActivity").withString("type", type)
                .withSerializable("enterprise", enterprise)
                .navigation();
    }

    public static void startEnterprisePersonMsgActivity() {
        ARouter.getInstance().build("/ui/enterprise/EnterprisePersonMsgActivity").navigation();
    }

    /**
     * isEnterprise is always sent explicitly next to type.
     */
    public static void startEnterpriseStatisticActivity(String type, boolean isEnterprise) {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseStatisticActivity")
                .withString("type", type)
                .withBoolean("isEnterprise", isEnterprise)
                .navigation();
    }

    public static void startProjectCreateActivity(Enterprise enterprise) {
        ARouter.getInstance().build("/ui/subject/ProjectCreateActivity").withSerializable("enterprise", enterprise)
                .navigation();
    }

    /**
     * Sends both the parent project and its enterprise under their usual keys, project and
     * enterprise.
     */
    public static void startChildProjectCreateActivity(Project project, Enterprise enterprise) {
        ARouter.getInstance().build("/ui/subject/ChildProjectCreateActivity").withSerializable("project", project)
                .withSerializable("enterprise", enterprise)
                .navigation();
    }

    /**
     * url goes through as a string with no validation here.
     */
    public static void startGZHHtmlActivity(String url) {
        ARouter.getInstance().build("/ui/setting/GZHHtmlActivity").withString("url", url)
                .navigation();
    }

    public static void startInviteWorkerActivity(String type, Project project) {
        ARouter.getInstance().build("/ui/subject/InviteWorkerActivity")
                .withString("type", type)
                .withSerializable("project", project)
                .navigation();
    }

    public static void startEndProjectMsgActivity(Project project) {
        ARouter.getInstance().build("/ui/setting/EndProjectMsgActivity").withSerializable("project", project)
                .navigation();
    }

    public static void startEndEnterpriseActivity(Enterprise enterprise) {
        ARouter.getInstance().build("/ui/setting/EndEnterpriseActivity").withSerializable("enterprise", enterprise)
                .navigation();
    }

    /**
     * file_name is sent apart from url, so the name is whatever the caller passes rather than
     * something taken from the url.
     */
    public static void startFileDownloadActivity(String url, String fileName) {
        ARouter.getInstance().build("/ui/note/FileDownloadActivity").withString("url", url)
                .withString("file_name", fileName)
                .navigation();
    }

    public static void startVerifyPhoneActivity(String type) {
        ARouter.getInstance().build("/ui/login/VerifyPhoneActivity").withString("type", type)
                .navigation();
    }

    /**
     * Adds number to the type-only overload above; without it the target finds no number extra.
     */
    public static void startVerifyPhoneActivity(String type, String number) {
        ARouter.getInstance().build("/ui/login/VerifyPhoneActivity")
                .withString("type", type)
                .withString("number", number)
                .navigation();
    }

    public static void startEmptyActivity() {
        ARouter.getInstance().build("/ui/main/EmptyActivity").navigation();
    }

    //基础信息
    public static void startEnterpriseFormActivity(Enterprise enterprise) {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseFormActivity").withSerializable("enterprise", enterprise)
                .navigation();
    }

    public static void startGroupStatisticActivity() {
        ARouter.getInstance().build("/ui/main/GroupStatisticActivity").navigation();
    }

    public static void startCardsActivity() {
        ARouter.getInstance().build("/ui/mine/CardsActivity").navigation();
    }

    public static void startWeChatPayActivity() {
        ARouter.getInstance().build("/ui/pay/WeChatPayActivity").navigation();
    }

    public static void startEndWorkerProjectActivity() {
        ARouter.getInstance().build("/ui/mine/EndWorkerProjectActivity").navigation();
    }

    public static void startEnterpriseManagerActivity() {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseManagerActivity").navigation();
    }

    /**
     * This form omits isJumpProjectMsg, so the target sees its default for that flag; the
     * three-argument form below sends it.
     */
    public static void startEnterpriseStructureActivity(Enterprise enterprise, Project project) {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseStructureActivity").
                withSerializable("enterprise", enterprise)
                .withSerializable("project", project)
                .navigation();
    }

    public static void startEnterpriseStructureActivity(Enterprise enterprise, Project project, boolean isJumpProjectMsgAct) {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseStructureActivity").
                withSerializable("enterprise", enterprise)
                .withSerializable("project", project)
                .withBoolean("isJumpProjectMsg", isJumpProjectMsgAct)
                .navigation();
    }

    /**
     * The VIP info object is stored under vip_type, not under a key named after its class.
     */
    public static void startVIPPayActivity(Enterprise enterprise, String type, EnterpriseVIPInfo enterpriseVIPInfo) {
        ARouter.getInstance().build("/ui/pay/VIPPayActivity").
                withSerializable("enterprise", enterprise)
                .withString("type", type)
                .withSerializable("vip_type", enterpriseVIPInfo)
                .navigation();
    }

    public static void startWalletActivity() {
        ARouter.getInstance().build("/ui/pay/WalletActivity").navigation();
    }

    /**
     * The wallet is stored under enterprise, the key other routes use for an Enterprise, so this
     * screen must read that key as an EnterpriseWallet.
     */
    public static void startTransferActivity(EnterpriseWallet enterpriseWallet) {
        ARouter.getInstance().build("/ui/pay/TransferActivity")
                .withSerializable("enterprise", enterpriseWallet)
                .navigation();
    }

    /**
     * Same key choice as the transfer route: the EnterpriseWallet sits under enterprise.
     */
    public static void startRechargeActivity(EnterpriseWallet enterpriseWallet) {
        ARouter.getInstance().build("/ui/pay/RechargeActivity")
                .withSerializable("enterprise", enterpriseWallet)
                .navigation();
    }

    public static void startAccountActivity(String type) {
        ARouter.getInstance().build("/ui/pay/AccountActivity")
                .withString("type", type)
                .navigation();
    }

    /**
     * Only this overload gives AccountActivity the wallet under enterprise; the type-only one
     * leaves it absent.
     */
    public static void startAccountActivity(String type, EnterpriseWallet enterpriseWallet) {
        ARouter.getInstance().build("/ui/pay/AccountActivity")
                .withString("type", type)
                .withSerializable("enterprise", enterpriseWallet)
                .navigation();
    }

    /**
     * The payment record goes under account; the one-argument overload below sends only that
     * record and leaves enterprise absent.
     */
    public static void startAccountDetailActivity(EnterpriseWallet enterpriseWallet, PayAccountDate payAccountDate) {
        ARouter.getInstance().build("/ui/pay/AccountDetailActivity")
                .withSerializable("enterprise", enterpriseWallet)
                .withSerializable("account", payAccountDate)
                .navigation();
    }

    public static void startAccountDetailActivity(PayAccountDate payAccountDate) {
        ARouter.getInstance().build("/ui/pay/AccountDetailActivity")
                .withSerializable("account", payAccountDate)
                .navigation();
    }

    /**
     * ids is sent as a long here, while startInvoiceSubmitActivity sends a string under the same
     * key name to another screen.
     */
    public static void startInvoiceActivity(long ids) {
        ARouter.getInstance().build("/ui/mine/InvoiceActivity")
                .withLong("ids", ids)
                .navigation();
    }

    public static void startPayQuestionActivity() {
        ARouter.getInstance().build("/ui/pay/PayQuestionActivity").navigation();
    }

    public static void startPayQuestionHistoryActivity() {
        ARouter.getInstance().build("/ui/pay/PayQuestionHistoryActivity").navigation();
    }

    /**
     * Both overloads write under wallet, this one a PersonWallet and the next an EnterpriseWallet,
     * so the recharge screen must check the runtime type of the extra before casting it; the int
     * goes under type.
     */
    public static void startPersonWalletRechargeActivity(int intExtra, PersonWallet personWallet) {
        ARouter.getInstance().build("/ui/pay/PersonWalletRechargeActivity")
                .withInt("type", intExtra)
                .withSerializable("wallet", personWallet)
                .navigation();
    }

    public static void startPersonWalletRechargeActivity(int intExtra, EnterpriseWallet enterpriseWallet) {
        ARouter.getInstance().build("/ui/pay/PersonWalletRechargeActivity")
                .withInt("type", intExtra)
                .withSerializable("wallet", enterpriseWallet)
                .navigation();
    }

    /**
     * Only a PersonWallet is accepted here, sent under wallet.
     */
    public static void startPickCashActivity(PersonWallet personWallet) {
        ARouter.getInstance().build("/ui/pay/PickCashActivity")
                .withSerializable("wallet", personWallet)
                .navigation();
    }

    public static void startPickCashHistoryActivity() {
        ARouter.getInstance().build("/ui/pay/PickCashHistoryActivity").navigation();
    }

    public static void startSearchProWorkerActivity() {
        ARouter.getInstance().build("/ui/main/SearchProWorkerActivity").navigation();
    }

    /**
     * The EnterpriseWorker is stored under member, the key other routes use for a Member.
     */
    public static void startPersonInformationActivity(EnterpriseWorker member) {
        ARouter.getInstance().build("/ui/mine/PersonInformationActivity")
                .withSerializable("member", member)
                .navigation();
    }

    /**
     * Starts for a result with code 100 on the given Activity and sends the enterprise along.
     */
    public static void startPersonListActivity(Activity activity, Enterprise enterprise) {
        ARouter.getInstance().build("/ui/enterprise/PersonListActivity")
                .withSerializable("enterprise", enterprise)
                .navigation(activity, 100);
    }

    public static void startNoteChoiceActivity() {
        ARouter.getInstance().build("/ui/note/NoteChoiceActivity")
                .navigation();
    }

    /**
     * currentTime is written under year_month_day and the int under type.
     */
    public static void startNoteBaseActivity(Project project, String currentTime, int type) {
        ARouter.getInstance().build("/ui/note/NoteBaseActivity")
                .withSerializable("project", project)
                .withString("year_month_day", currentTime)
                .withInt("type", type)
                .navigation();
    }

    /**
     * group is stored under type and isLabor under isLabour; the order of the extras does not
     * matter to the target.
     */
    public static void startProjectWorkerManagerActivity(Member member, String group, boolean isLabor, Project project) {
        ARouter.getInstance().build("/ui/mine/ProjectWorkerManagerActivity")
                .withSerializable("member", member)
                .withString("type", group)
                .withSerializable("project", project)
                .withBoolean("isLabour", isLabor)
                .navigation();
    }

    /**
     * Two string lists travel under member and current_time; a null list arrives as a null extra.
     */
    public static void startNoteMemberChooseActivity(ArrayList<String> workers, int type, ArrayList<String> workTime) {
        ARouter.getInstance().build("/ui/note/NoteMemberChooseActivity")
                .withStringArrayList("member", workers)
                .withInt("type", type)
                .withStringArrayList("current_time", workTime)
                .navigation();
    }

    public static void startEnterpriseStructureMapActivity() {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseStructureMapActivity")
                .navigation();
    }

    public static void startEnterpriseProjectManagerActivity() {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseProjectManagerActivity")
                .navigation();
    }

    public static void startEnterpriseProjectManagerActivity(String type) {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseProjectManagerActivity")
                .withString("type", type)
                .navigation();
    }

    /**
     * The salary record goes under salary_search_info, whatever the parameter is called.
     */
    public static void startQuestionUploadActivity(SalarySendHistoryInfo noteHistoryInfo) {
        ARouter.getInstance().build("/ui/salary/QuestionUploadActivity")
                .withSerializable("salary_search_info", noteHistoryInfo)
                .navigation();
    }

    /**
     * The note detail is stored under NoteMemberInfo.
     */
    public static void startNoteQuestionActivity(NoteHistoryDetail noteHistoryDetail) {
        ARouter.getInstance().build("/ui/note/NoteQuestionActivity")
                .withSerializable("NoteMemberInfo", noteHistoryDetail)
                .navigation();
    }

    /**
     * NoteReverse and SalaryReverse both use note_history_info, with a different object type on
     * each route.
     */
    public static void startNoteReverseActivity(NoteHistoryDetail noteHistoryInfo, Project project) {
        ARouter.getInstance().build("/ui/note/NoteReverseActivity")
                .withSerializable("note_history_info", noteHistoryInfo)
                .withSerializable("project", project)
                .navigation();
    }

    //工资异常
    public static void startSalaryReverseActivity(SalarySendHistoryInfo noteHistoryInfo, Project project) {
        ARouter.getInstance().build("/ui/salary/SalaryReverseActivity")
                .withSerializable("note_history_info", noteHistoryInfo)
                .withSerializable("project", project)
                .navigation();
    }

    public static void startLabourStatisticActivity(Member member, Project project) {
        ARouter.getInstance().build("/ui/note/LabourStatisticActivity")
                .withSerializable("member", member)
                .withSerializable("project", project)
                .navigation();
    }

    public static void startCustomerActivity() {
        ARouter.getInstance().build("/ui/setting/CustomerActivity").navigation();
    }

    public static void startActivityAccountCancel() {
        ARouter.getInstance().build("/ui/setting/ActivityAccountCancel").navigation();
    }

    /**
     * amt and ids are both plain strings; no amount is parsed here.
     */
    public static void startInvoiceSubmitActivity(String amt, String ids) {
        ARouter.getInstance().build("/ui/mine/InvoiceSubmitActivity")
                .withString("amt", amt)
                .withString("ids", ids)
                .navigation();
    }

    /**
     * This overload omits project, so the transfer screen reads null for it.
     */
    public static void startEnterpriseTransferActivity(String type) {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseTransferActivity").withString("type", type)
                .navigation();
    }

    public static void startEnterpriseTransferActivity(Project project, String type) {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseTransferActivity").withSerializable("project", project)
                .withString("type", type)
                .navigation();
    }

    public static void startDealActivity(Project project) {
        ARouter.getInstance().build("/ui/deal/DealActivity").withSerializable("project", project)
                .navigation();
    }

    /**
     * note_history_info carries a NoteAllDeal here and a SalaryAllDeal in the next method.
     */
    public static void startReplaceNoteActivity(Project project, NoteAllDeal noteAllDeal) {
        ARouter.getInstance().build("/ui/deal/ReplaceNoteActivity").withSerializable("project", project)
                .withSerializable("note_history_info", noteAllDeal)
                .navigation();
    }

    public static void startReplaceSalaryActivity(Project project, SalaryAllDeal salaryAllDeal) {
        ARouter.getInstance().build("/ui/deal/ReplaceSalaryActivity").withSerializable("project", project)
                .withSerializable("note_history_info", salaryAllDeal)
                .navigation();
    }

    /**
     * cstId is stored under ids as a long and dealTp under type.
     */
    public static void startReplaceNSMemberActivity(Project project, long cstId, String dealTp) {
        ARouter.getInstance().build("/ui/deal/ReplaceNSMemberActivity")
                .withSerializable("project", project)
                .withLong("ids", cstId)
                .withString("type", dealTp)
                .navigation();
    }

    /**
     * address is a String put with withSerializable, location is the PointLatLon, and the can-sign
     * flag goes under type as a boolean; the target must read each key with a matching type.
     */
    public static void startSignDealActivity(Project project, String address, PointLatLon locationLatlon, boolean isCanSign) {
        ARouter.getInstance().build("/ui/signin/SignDealActivity")
                .withSerializable("project", project)
                .withSerializable("address", address)
                .withSerializable("location", locationLatlon)
                .withBoolean("type", isCanSign)
                .navigation();
    }

    public static void startSignFenceActivity(Project project) {
        ARouter.getInstance().build("/ui/signin/SignFenceActivity")
                .withSerializable("project", project)
                .navigation();
    }

    /**
     * The fence object goes under address.
     */
    public static void startSignFenceSettingActivity(ProjectFence projectFence) {
        ARouter.getInstance().build("/ui/signin/SignFenceSettingActivity")
                .withSerializable("address", projectFence)
                .navigation();
    }

    /**
     * isFromHome is a string stored under type.
     */
    public static void startSignRelationActivity(Project project, String isFromHome) {
        ARouter.getInstance().build("/ui/subject/SignRelationActivity")
                .withSerializable("project", project)
                .withString("type", isFromHome)
                .navigation();
    }

    /**
     * Result route with code 100; nothing else is sent.
     */
    public static void startSignatureActivity(Activity activity) {
        ARouter.getInstance().build("/ui/agreement/SignatureActivity")
                .navigation(activity, 100);
    }

    public static void startEnterpriseAuthActivity(Enterprise enterprise) {
        ARouter.getInstance().build("/ui/auth/EnterpriseAuthActivity")
                .withSerializable("enterprise", enterprise)
                .navigation();
    }

    public static void startGroupAuthActivity() {
        ARouter.getInstance().build("/ui/auth/GroupAuthActivity")
                .navigation();
    }

    public static void startPersonAuthActivity() {
        ARouter.getInstance().build("/ui/auth/PersonAuthActivity")
                .navigation();
    }

    /**
     * withParcelableArrayList accepts only lists of Parcelable, so AuthInformation must implement
     * Parcelable for this to compile; the list is sent under information.
     */
    public static void startAuthEditActivity(String type, ArrayList<AuthInformation> informations) {
        ARouter.getInstance().build("/ui/auth/AuthEditActivity")
                .withString("type", type)
                .withParcelableArrayList("information", informations)
                .navigation();
    }

    /**
     * This overload sends the enterprise instead of the information list, so the edit screen gets
     * one or the other under different keys.
     */
    public static void startAuthEditActivity(Enterprise enterprise, String type) {
        ARouter.getInstance().build("/ui/auth/AuthEditActivity")
                .withString("type", type)
                .withSerializable("enterprise", enterprise)
                .navigation();
    }

    /**
     * The two-argument form below omits member.
     */
    public static void startUploadEditActivity(Project project, Member member, String type) {
        ARouter.getInstance().build("/ui/agreement/UploadEditActivity")
                .withString("type", type)
                .withSerializable("project", project)
                .withSerializable("member", member)
                .navigation();
    }

    public static void startUploadEditActivity(Project project, String type) {
        ARouter.getInstance().build("/ui/agreement/UploadEditActivity")
                .withString("type", type)
                .withSerializable("project", project)
                .navigation();
    }

    public static void startPreviewAgreementActivity(String url) {
        ARouter.getInstance().build("/ui/agreement/PreviewAgreementActivity")
                .withString("url", url)
                .navigation();
    }

    /**
     * type and member are sent under their own names.
     */
    public static void startSignAgreementActivity(Member member, String type) {
        ARouter.getInstance().build("/ui/agreement/SignAgreementActivity")
                .withString("type", type)
                .withSerializable("member", member)
                .navigation();
    }

    //预览图片
    public static void startPreviewGalleryActivity(ArrayList<String> url) {
        // The image urls travel as a string list under url.
        ARouter.getInstance().build("/ui/agreement/PreviewGalleryActivity")
                .withStringArrayList("url", url)
                .navigation();
    }

    public static void startEnterpriseDisplayActivity() {
        ARouter.getInstance().build("/ui/auth/EnterpriseDisplayActivity")
                .navigation();
    }

    //产能查询
    public static void startCapacityProductionActivity(Project project) {
        ARouter.getInstance().build("/ui/subject/CapacityProductionActivity")
                .withSerializable("project", project)
                .navigation();
    }

    /**
     * url is a String written with withSerializable, so it is stored as a serializable value under
     * url rather than with putString.
     */
    public static void startHelpManualActivity(String url) {
        ARouter.getInstance().build("/ui/setting/HelpManualActivity")
                .withSerializable("url", url)
                .navigation();
    }

    public static void startVIPDisplayActivity(Enterprise enterprise) {
        ARouter.getInstance().build("/ui/pay/VIPDisplayActivity")
                .withSerializable("enterprise", enterprise)
                .navigation();
    }

    public static void startInvoiceManagerActivity() {
        ARouter.getInstance().build("/ui/mine/InvoiceManagerActivity")
                .navigation();
    }

    public static void startCostSettingActivity(Project project) {
        ARouter.getInstance().build("/ui/cost/CostSettingActivity")
                .withSerializable("project", project)
                .navigation();
    }

    public static void startCostHistoryActivity() {
        ARouter.getInstance().build("/ui/cost/CostHistoryActivity")
                .navigation();
    }

    public static void startCostChoiceActivity() {
        ARouter.getInstance().build("/ui/cost/CostChoiceActivity")
                .navigation();
    }

    /**
     * The application info goes under CostApplyInfo.
     */
    public static void startCostApproveRefuseActivity(CostApplyInfo costApplyInfo) {
        ARouter.getInstance().build("/ui/cost/CostApproveRefuseActivity")
                .withSerializable("CostApplyInfo", costApplyInfo)
                .navigation();
    }

    public static void startCostApplyActivity() {
        ARouter.getInstance().build("/ui/cost/CostApplyActivity")
                .navigation();
    }

    /**
     * The project and the time range use the same keys as the group note search route.
     */
    public static void startGroupNoteDownloadActivity(Project project, String startTime, String endTime) {
        ARouter.getInstance().build("/ui/note/GroupNoteDownloadActivity")
                .withSerializable("project",project)
                .withString("start_time",startTime)
                .withString("end_time",endTime)
                .navigation();
    }

    /**
     * Adds member to the project and time range keys of the group download route.
     */
    public static void startLabourNoteDownloadActivity(Project project, String startTime, String endTime, Member member) {
        ARouter.getInstance().build("/ui/note/LabourNoteDownloadActivity")
                .withSerializable("project",project)
                .withString("start_time",startTime)
                .withString("end_time",endTime)
                .withSerializable("member",member)
                .navigation();
    }

    /**
     * url and title are sent as separate strings, exactly as given.
     */
    public static void startH5EassyActivity(String url,String title) {
        ARouter.getInstance().build("/ui/setting/H5EassyActivity")
                .withString("url",url)
                .withString("title",title)
                .navigation();
    }

    public static void startNoteUnitSettingActivity(Project project) {
        ARouter.getInstance().build("/ui/note/NoteUnitSettingActivity")
                .withSerializable("project", project)
                .navigation();
    }

    public static void startEnterpriseActivity() {
        ARouter.getInstance().build("/ui/main/EnterpriseActivity")
                .navigation();
    }

    public static void startEnterpriseProjectActivity() {
        ARouter.getInstance().build("/ui/main/EnterpriseProjectActivity")
                .navigation();
    }

    public static void startSignToNoteActivity(Project project) {
        ARouter.getInstance().build("/ui/note/SignToNoteActivity")
                .withSerializable("project", project)
                .navigation();
    }

    public static void startTeamEditActivity() {
        ARouter.getInstance().build("/ui/team/TeamEditActivity")
                .navigation();
    }

    /**
     * The team object is stored under teamInfo.
     */
    public static void startTeamDetailActivity(TeamInfo teamInfo) {
        ARouter.getInstance().build("/ui/team/TeamDetailActivity")
                .withSerializable("teamInfo",teamInfo)
                .navigation();
    }

    /**
     * A TeamMemberInfo is stored under teamInfo, the same key TeamDetail uses for a TeamInfo.
     */
    public static void startTeamMemberDetailActivity(TeamMemberInfo teamInfo) {
        ARouter.getInstance().build("/ui/team/TeamMemberDetailActivity")
                .withSerializable("teamInfo",teamInfo)
                .navigation();
    }

    public static void startTeamAddPersonActivity(TeamInfo teamInfo) {
        ARouter.getInstance().build("/ui/team/TeamAddPersonActivity")
                .withSerializable("teamInfo",teamInfo)
                .navigation();
    }

    public static void startReplaceAuthActivity(UserInfo userInfo) {
        ARouter.getInstance().build("/ui/team/ReplaceAuthActivity")
                .withSerializable("user_info",userInfo)
                .navigation();
    }

    /**
     * Sends user_info as ReplaceAuthActivity does, plus the ID card under IDCardInfo, here
     * directly on the intent rather than in a nested Bundle.
     */
    public static void startReplaceAuthAffirmActivity(UserInfo userInfo, IDCardInfo idCardInfo) {
        ARouter.getInstance().build("/ui/team/ReplaceAuthAffirmActivity")
                .withSerializable("user_info",userInfo)
                .withSerializable("IDCardInfo",idCardInfo)
                .navigation();
    }

    public static void startEnterpriseProjectDetailActivity(Project currentProject) {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseProjectDetailActivity")
                .withSerializable("project",currentProject)
                .navigation();
    }

    public static void startChildProjectManagerActivity(Project oldProject) {
        ARouter.getInstance().build("/ui/subject/ChildProjectManagerActivity")
                .withSerializable("project",oldProject)
                .navigation();
    }

    public static void startChildProjectDetailActivity(Project oldProject) {
        ARouter.getInstance().build("/ui/subject/ChildProjectDetailActivity")
                .withSerializable("project",oldProject)
                .navigation();
    }

    public static void startProjectStructureActivity(Enterprise enterprise) {
        ARouter.getInstance().build("/ui/main/ProjectStructureActivity")
                .withSerializable("enterprise",enterprise)
                .navigation();
    }

    /**
     * isSettingRole is stored with withSerializable under isShowSetting, so it travels as a boxed
     * Boolean.
     */
    public static void startProjectRiskActivity(Project project, boolean isSettingRole) {
        ARouter.getInstance().build("/uo/note/ProjectRiskActivity")
                .withSerializable("project",project)
                .withSerializable("isShowSetting",isSettingRole)
                .navigation();
    }

    /**
     * Result route with code 100 on the given Activity.
     */
    public static void startFaceSignInActivity(Activity activity) {
        ARouter.getInstance().build("/ui/signin/FaceSignInActivity")
                .navigation(activity,100);
    }

    public static void startFaceMsgCollectActivity() {
        ARouter.getInstance().build("/ui/signin/FaceMsgCollectActivity")
                .navigation();
    }

    /**
     * Also code 100, like the face sign-in route.
     */
    public static void startFaceCameraCollectActivity(Activity activity) {
        ARouter.getInstance().build("/ui/signin/FaceCameraCollectActivity")
                .navigation(activity,100);
    }


    public static void startProjectStatisticActivity(Project project) {
        ARouter.getInstance().build("/ui/subject/ProjectStatisticActivity")
                .withSerializable("project",project)
                .navigation();
    }

    public static void startInformationCenterActivity() {
        ARouter.getInstance().build("/ui/mine/InformationCenterActivity")
                .navigation();
    }

    public static void startWordPreviewActivity() {
        ARouter.getInstance().build("/ui/setting/WordPreviewActivity")
                .navigation();

    }

    public static void startFileClearActivity() {
        ARouter.getInstance().build("/ui/setting/FileClearActivity")
                .navigation();
    }

    public static void startStepJoinProjectActivity(Project currentProject) {
        ARouter.getInstance().build("/ui/subject/StepJoinProjectActivity")
                .withSerializable("project",currentProject)
                .navigation();
    }

    public static void startSearchNoteReverseActivity(Project currentProject) {
        ARouter.getInstance().build("/ui/note/SearchNoteReverseActivity")
                .withSerializable("project",currentProject)
                .navigation();
    }

    public static void startWorkerNoteDealActivity(Project project) {
        ARouter.getInstance().build("/ui/deal/WorkerNoteDealActivity")
                .withSerializable("project",project)
                .navigation();
    }

    public static void startWorkerSalaryDealActivity(Project project) {
        ARouter.getInstance().build("/ui/deal/WorkerSalaryDealActivity")
                .withSerializable("project",project)
                .navigation();
    }

    public static void startWorkerSignDealActivity(Project project) {
        ARouter.getInstance().build("/ui/deal/WorkerSignDealActivity")
                .withSerializable("project",project)
                .navigation();
    }

    /**
     * current_time carries the date string, the same key SupplementActivity reads its time from.
     */
    public static void startWorkerTodayDealActivityPath(Project project, String currentDate) {
        //劳务风险-今日处理
        ARouter.getInstance().build("/ui/deal/WorkerTodayDealActivity")
                .withSerializable("project",project)
                .withString("current_time",currentDate)
                .navigation();
    }

    public static void startGroupRiskDealActivity(Project project) {
        ARouter.getInstance().build("/ui/deal/GroupRiskDealActivity")
                .withSerializable("project",project)
                .navigation();
    }

    public static void startGroupSignDealActivity(Project project) {
        ARouter.getInstance().build("/ui/deal/GroupSignDealActivity")
                .withSerializable("project",project)
                .navigation();
    }

    public static void startEnterpriseProjectStructureActivity(Project project) {
        ARouter.getInstance().build("/ui/enterprise/EnterpriseProjectStructureActivity")
                .withSerializable("project",project)
                .navigation();
    }

    public static void startEnterpriseRiskActivity() {
        ARouter.getInstance().build("/ui/deal/EnterpriseRiskActivity")
                .navigation();
    }

    public static void startSignMonthStatisticActivity(Project project) {
        ARouter.getInstance().build("/ui/sign/SignMonthStatisticActivity")
                .withSerializable("project",project)
                .navigation();
    }

    /**
     * EnrollEditActivity is reached with or without a product; this form leaves product absent.
     */
    public static void startEnrollEditActivity() {
        ARouter.getInstance().build("/ui/mall/EnrollEditActivity")
                .navigation();
    }

    public static void startEnrollEditActivity(BaseProduct product) {
        ARouter.getInstance().build("/ui/mall/EnrollEditActivity")
                .withSerializable("product",product)
                .navigation();
    }

    /**
     * Another Parcelable list: SrmServiceSupTypeVMSBean must implement Parcelable, and the list
     * goes under product.
     */
    public static void startMallAllProductActivity(ArrayList<SrmServiceSupTypeVMSBean> beanList) {
        ARouter.getInstance().build("/ui/mall/MallAllProductActivity")
                .withParcelableArrayList("product",beanList)
                .navigation();
    }

    /**
     * BaseProduct is sent as a serializable extra under product, as in EnrollEdit.
     */
    public static void startMallDetailActivity(BaseProduct product) {
        ARouter.getInstance().build("/ui/mall/MallDetailActivity")
                .withSerializable("product",product)
                .navigation();
    }

    /**
     * A single bean goes with withParcelable under product, the key the all-products route uses
     * for a list.
     */
    public static void startMallSearchActivity(SrmServiceSupTypeVMSBean product) {
        ARouter.getInstance().build("/ui/mall/MallSearchActivity")
                .withParcelable("product",product)
                .navigation();
    }

    public static void startSupplierListActivity() {
        ARouter.getInstance().build("/ui/mall/SupplierListActivity")
                .navigation();
    }

    /**
     * Only the project is sent, under project.
     */
    public static void startReplaceSignActivity(Project project) {
        ARouter.getInstance().build("/ui/deal/ReplaceSignActivity")
                .withSerializable("project", project)
                .navigation();
    }

    public static void startReplaceSupplementActivity(Project project) {
        ARouter.getInstance().build("/ui/deal/ReplaceSupplementActivity")
                .withSerializable("project", project)
                .navigation();
    }
}
