/*
 * Holds the app's fixed configuration in one place. The outer class has mutable static settings,
 * and nested interfaces hold constants for preference keys, extra values, download endpoints, web
 * pages, product paths and page routes. The flag isDebug picks between the two base addresses.
 * avatarUrl, downloadUrl and pdfUrl read it on every call, so changing it changes their results at
 * once. Download is the only nested group built from a method call, so its strings are fixed once,
 * when that interface is first initialized, from whatever isDebug holds then; isDebug must
 * therefore be set before any Download field is first read.
 */
package com.pelvavia.labour.constant;

/**
 * Has only static members. The outer fields are not final, so any class can reassign them at
 * runtime, and because non-final statics are not inlined, every later read sees the new value.
 */
public class AppConstant {

    /**
     * 腾讯bugly
     */
    public static String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
    /**
     * 测试用的地址
     */
    public static String DEBUG_BASEURL = "http://203.0.113.10:8080/";

    /**
     * 正式用的地址
     */
    public static String RELEASE_BASEURL = "https://www.labourapp.example/";

    /**
     * A fixed absolute address that does not switch with isDebug, unlike the two base addresses
     * above.
     */
    public static String APP_DOWNLOAD_URL = "https://sj.qq.com/myapp/detail.htm?apkName=com.pelvavia.labour&info=AE7D1163327C81DCA0BCE6D9F09B110C";

    //是否是测试模式
    public static boolean isDebug = false;

    /**
     * 获取avatar图片的地址
     * @return 根据测试环境或者正式环境获取不同的url
     */
    public static String avatarUrl(){
        // Both branches drop the last character of the chosen base, which is its trailing slash,
        // so a path that starts with "/" can be appended without doubling the slash. For example,
        // a base of 20 characters ending in "/" yields its first 19 characters. The base must not
        // be empty, because substring(0, -1) would throw StringIndexOutOfBoundsException.
        if (isDebug) {
            return DEBUG_BASEURL.substring(0,DEBUG_BASEURL.length()-1);
        } else {
            return RELEASE_BASEURL.substring(0,RELEASE_BASEURL.length()-1);
        }
    }

    /**
     * 下载文件的地址
     * @return 根据测试环境或者正式环境获取不同的url
     */
    public static String downloadUrl(){
        // Unlike avatarUrl, this keeps the trailing slash, so relative paths without a leading
        // slash, such as every Download path and every ProductUrl path, join onto it directly.
        if (isDebug) {
            return DEBUG_BASEURL;
        } else {
            return RELEASE_BASEURL;
        }
    }


    /**
     * 协议pdf的相对路径，测试环境与正式环境不同
     */
    public static String pdfUrl(){
        // Both results are relative, have no leading slash and end in "/", so they fit after a
        // base that keeps its trailing slash and before a file name. The release path differs only
        // by an extra leading "pic/" segment.
        if (isDebug) {
            return "agreement/worker/unfile/";
        } else {
            return "pic/agreement/worker/unfile/";
        }
    }

    /**
     * 存储在SharedPreferences的key
     */
    public interface Sp {

        /**
         * 是否在线
         */
        String ISLOGIN = "islogin";

        /**
         * 企业
         */
        String ENTERPRISESTATUS = "enterprise";

        /**
         * Interface fields are implicitly public static final, and since these are string literals
         * they are compile-time constants copied into every class that reads them. Changing a
         * key's value also means any entry already saved under the old string is no longer found
         * through this constant.
         */
        String EPPROJECT = "epproject";

        /**
         * 当前项目
         */
        String CURRENTPROJECT = "project";

        /**
         * token
         */
        String TOKEN = "token";

        /**
         * tab的下标
         */
        String INDEX = "index";


        /**
         * 当前时间戳
         */
        String TIMESTAMP = "timeStamp";

        /**
         * A separate key from TIMESTAMP; writing one never changes the entry stored under the
         * other.
         */
        String UPDATETIMESTAMP = "updateTimeStamp";

        /**
         * Camel case here, while Value.CURRENTTIME is "current_time", so the two constants never
         * share a string even though their names match.
         */
        String CURRENTTIME = "currentTime";

        String USERINFO = "UserInfo";

        String PASSWORD = "password";

        String GESTURE = "gesture";

        String GESTURESTR = "gestureStr";

        String STATUS = "status";

        /**
         * 版本号
         */
        String VERSION = "version";

        /**
         * Differs from Value.PHONE_NUMBER ("phone_number") only in case style, so a value stored
         * under one is not found by reading the other.
         */
        String PHONENUMBER = "phoneNumber";

        /**
         * APP位置路径
         */
        String PATH_APP = "labour";

        /**
         * APP文件目录
         */
        String PATH_FILE = "file";

        /**
         * APP图片目录
         */
        String PATH_IMAGE = "image";

        /**
         * APP日志目录
         */
        String PATH_LOG = "log";

        /**
         * The stored string is "latitude", whatever the constant is called, so other code must
         * read it back through this constant or that exact string.
         */
        String LATIDUDE = "latitude";

        String LONGITUDE = "longitude";

        String SHOWCREATEGUIDE = "createGuide";

        String SHOWDRAWERGUIDE = "drawerGuide";

        String ISFIRDT = "isfirst";
    }

    /**
     * Mixes string keys with int values: two numeric limits and four request codes. Several
     * strings here also occur in Sp, for example "project" and "enterprise", but they belong to a
     * separate group of names.
     */
    public interface Value{
        /**
         * At 99999999 this stays well below Integer.MAX_VALUE (2147483647), so adding one to it as
         * an int cannot overflow.
         */
        int ETMaxNum = 99999999;

        int ETMaxDay = 1000;

        String INFORMATION = "information";

        String NOTEMEMBERINFO = "NoteMemberInfo";

        /**
         * 组成员
         */
        String MEMBER = "member";

        String PRODUCT = "product";

        /**
         * 项目
         */
        String PROJECT = "project";

        /**
         * 企业
         */
        String ENTERPRISE = "enterprise";

        String AMT = "amt";

        String TITLE = "title";

        String URL = "url";

        /**
         * 账号余额
         */
        String ACCOUNT = "account";

        /**
         * 存储集合ids
         */
        String IDS = "ids";

        String ADDRESS = "address";

        String LOCATION = "location";

        String NUMBER = "number";

        String RESULT = "result";

        /**
         * 是否认证企业
         */
        String ISENTERPRISE = "isEnterprise";

        /**
         * 预览文件
         */
        String FILENAME = "file_name";

        /**
         * 银行卡信息
         */
        String BANKCARDINFO = "bankCardInfo";

        /**
         * 身份证信息
         */
        String IDCARD_INFO = "IDCardInfo";

        /**
         * USER_INFO and PHONE_NUMBER are snake case, while Sp.USERINFO is "UserInfo" and
         * Sp.PHONENUMBER is "phoneNumber", so these pairs never collide as strings.
         */
        String TEAMINFO = "teamInfo";

        String USER_INFO = "user_info";

        String PHONE_NUMBER = "phone_number";

        String QRCODE_PROJECT = "Project=";

        String QRCODE_ID = "Id=";

        String ISDEVISESTATUS = "is_devise_status";

        String AVATAR = "avatar_url";

        String AVATAR_TYPE = "avatar_type";

        /**
         * 是否是劳务人员
         */
        String ISLABOUR = "isLabour";

        /**
         * The four activity-type strings differ from one another. However, ENTERPRISE_ACTIVITY
         * holds the same "enterprise" as ENTERPRISE above, so the value alone does not show which
         * of the two constants produced it.
         */
        String LABOUR_ACTIVITY = "labour";

        String ENTERPRISE_ACTIVITY = "enterprise";

        String GROUP_ACTIVITY = "group";

        String EMPTY_ACTIVITY = "empty";

        String COSTAPPLYINFO = "CostApplyInfo";

        String CURRENTTIME = "current_time";
        String STARTTIME = "start_time";
        String ENDTIME = "end_time";

        /**
         * The four request codes, 1001 to 1004, are all distinct, so a result handler that
         * switches on the returned code can tell gallery, camera and the two SELECT sources apart.
         * A new code must not reuse one of these values.
         */
        int REQUEST_CODE_FROM_GALLERY = 1001;
        int REQUEST_CODE_FROM_CAMERA = 1002;

        int SELECT_FROM_LOCAL = 1003;
        int SELECT_FROM_CAMERA = 1004;

        /**
         * 年月日
         */
        String YEARMONTHDAY = "year_month_day";

        /**
         * 月度考勤详情查询条件
         */
        String SEAECHSIGNININFO = "SearchSignInTimeInfo";

        /**
         * 月度工时详情查询条件
         */
        String SEARCH_NOTE_INFO = "searchNoteTimeDetailInfo";

        /**
         * 月度工资详情查询条件
         */
        String SALARYSEARCHINFO = "salary_search_info";

        /**
         * 补卡状态信息
         */
        String ISSIGNIN = "is_sign_in";

        /**
         * 劳务笔记历史item
         */
        String NOTEHISTORYINFO = "note_history_info";

        String DEALTYPE = "deal_type";

        /**
         * 钱包余额
         */
        String WALLET = "wallet";

        /**
         * 开通VIP状态
         */
        String VIPTYPE = "vip_type";

        /**
         * 开通VIP页面状态
         */
        String ISSHOWSETTING = "isShowSetting";

        /**
         * 开通VIP历史记录状态
         */
        String ISSHOWHISTORY = "isShowHistory";

        /**
         * 是否跳转项目信息
         */
        String ISJUMPPRO = "isJumpProjectMsg";

        /**
         * 是否存在顶部activity
         */
        String ISHAVEACTIVITY = "isHaveTopActivity";

        /**
         * 启动模式
         */
        String TYPE = "type";

        /**
         * 启动其他查询
         */
        String BUNDLE = "bundle";
    }


    /**
     * Each field is downloadUrl() followed by a relative path ending in "/", so whatever is
     * appended joins without an extra slash; for example, with isDebug false, GROUP_MEMBER_FILE is
     * the release base followed by the roster path. Unlike the other groups, these are not
     * compile-time constants. They are evaluated once, when Download is initialized, so switching
     * isDebug afterwards leaves them on the earlier base.
     */
    public interface Download {

        /**
         * 组成员download
         */
        String GROUP_MEMBER_FILE = AppConstant.downloadUrl() + "api/export/project-menbers/downRoster/";

        /**
         * 组项目成员月度download
         */
        String GROUP_MONTH_MEMBER_FILE = AppConstant.downloadUrl() + "api/export/project-menbers/downRosterByYearMonth/";

        /**
         * 组日期工资download
         */
        String GROUP_SALARY_FILE = AppConstant.downloadUrl() + "api/export/acct-pay-info-ps/project/time/list/";

        /**
         * 组日期考勤download
         */
        String GROUP_SIGN_FILE = AppConstant.downloadUrl() + "api/export/project-sign/search/month/";

        /**
         * 组身份证压缩download
         */
        String GROUP_ID_CARD_ZIP_FILE = AppConstant.downloadUrl() + "api/project-infos/downIdPhoto/";

        /**
         * 下载项目合同协议
         */
        String PROJECT_CONTRACT_AGREEMENT = AppConstant.downloadUrl() + "api/project-infos/downPrjContr/";

        /**
         * 下载项目服务费合同协议
         */
        String PROJECT_SERVICE_CONTRACT_AGREEMENT = AppConstant.downloadUrl() + "api/project-infos/downPrjLaborContr/";

        /**
         * 劳务笔记download
         */
        String LABOUR_NOTE_FILE = AppConstant.downloadUrl() + "api/export/project-manhours/project/time/list/user/";

        /**
         * 劳务工资download
         */
        String LABOUR_SALARY_FILE = AppConstant.downloadUrl() + "api/export/acct-pay-info-ps/project/time/list/";

        /**
         * 劳务考勤download
         */
        String LABOUR_SIGN_FILE = AppConstant.downloadUrl() + "api/export/project-sign/search/personalInTime/";

        /**
         * 企业信息下载
         */
        String ENTERPRISE_DETAIL_FILE = AppConstant.downloadUrl() + "api/export/cust-core-info-cs/corporationData/";

        /**
         * 企业项目下载
         */
        String ENTERPRISE_PROJECT_FILE = AppConstant.downloadUrl() + "api/export/cust-core-info-cs/corporationDataDet/";

        /**
         * 提取成本申请详情download
         */

        String COST_DOWNLOAD = AppConstant.downloadUrl() + "api/export/output_value_declare/download/";


        /**
         * 组自定义笔记download
         */
        String GROUP_NOTE_SELF_FILE = AppConstant.downloadUrl() + "api/export/project-manhours/project/customize/time/list/";

        /**
         * 劳务自定义笔记download
         */
        String LABOUR_NOTE_SELF_FILE = AppConstant.downloadUrl() + "api/export/project-manhours/project/customize/time/list/user/";

    }

    /**
     * Absolute addresses fixed at compile time; setting isDebug changes none of them. Most page
     * addresses here carry a "#" fragment, and the part after "#" is handled by the page itself
     * and not sent to the server.
     */
    public interface WebUrl {
        /**
         * 百度地址
         */
        String BAIDU_URL = "https://www.baidu.com";

        String INFORMATION_CENTER_URL = "https://labourapp.example/mobileH5/index.html#/knowledgeBank";

        String ENROLL_RULE = "https://www.labourapp.example/mobileH5/#/settledRule";

        String AGREEMENT_RULE = "https://www.labourapp.example/mobileH5/#/ruleEntry";

        String ENTERPRISE_DISPLAY_URL = "https://www.labourapp.example/mobileH5/index.html#/privilegeEpr";

        String VIP_DISPLAY_URL = "https://www.labourapp.example/mobileH5/index.html#/payingEnterprise";

        /**
         * Ends in "?", so query pairs can be appended straight after it without adding a
         * separator.
         */
        String HELP_MANUAL_URL = "https://www.labourapp.example/mobileH5/index.html#/course?";

        /**
         * ABOUT_DD, ABOUT_US and PRIVACY_POLICY are the same page and differ only in the type
         * parameter: 0, 1 and 2.
         */
        String ABOUT_DD = "https://www.labourapp.example/mobileH5/index.html#/about?type=0";

        String ABOUT_US = "https://www.labourapp.example/mobileH5/index.html#/about?type=1";

        String PRIVACY_POLICY = "https://www.labourapp.example/mobileH5/index.html#/about?type=2";

        String CORPORATION_INTRODUCE_URL = "https://mp.weixin.qq.com/s/vQlPbTzx0l2CwcMuwMUx7g";

        String DIAN_DIAN_URL = "https://mp.weixin.qq.com/s/MBBiVBRGyjrP05ClA6Aiyg";

        /**
         * MALL_BANNER, MALL_DIAN and the three BANNER fields name image files, not pages.
         */
        String MALL_BANNER = "https://www.labourapp.example/imageFile/index-banner1.png";

        /**
         * GROUP_FENCE_SETTING, GROUP_FENCE_SHOW and LABOUR_SIGN_WEB hold the identical string, so
         * editing one leaves the others unchanged.
         */
        String GROUP_FENCE_SETTING = "https://labourapp.example/androidMap.html";

        String GROUP_FENCE_SHOW = "https://labourapp.example/androidMap.html";

        String GROUP_SIGN_WEB = "http://labourapp.example/androidMap.html";

        String LABOUR_SIGN_WEB = "https://labourapp.example/androidMap.html";

        String MALL_DIAN = "https://www.labourapp.example/imageFile/index-banner.jpg";

        String BANNER_ONE = "https://www.labourapp.example/imageFile/banner0.png";

        String BANNER_TWO = "https://www.labourapp.example/imageFile/banner1.png";

        String BANNER_THREE = "https://www.labourapp.example/imageFile/banner2.png";
    }

    /**
     * Paths are relative with no leading slash, which matches the trailing slash that
     * downloadUrl() and both base addresses keep.
     */
    public interface ProductUrl{


        String BUILD_LABOUR = "api/srm/srm_sup_build_labour";

        String TAX_CONSULT = "api/srm/srm_sup_fina_tax_consult";

        String COST_SERVICE = "api/srm/srm_sup_cost_service";

        String BUILD_QUALIFY = "api/srm/srm_sup_build_qualif";

        String PROFILE_SERVICE = "api/srm/srm_sup_profile_service";

        String LABOUR_DIGITIZ = "api/srm/srm_sup_labour_digitiz";

        String LABOUR_TEAM = "api/srm/srm_sup_labour_team";

        String MANAGE_CONSULT = "api/srm/srm_sup_manage_consult";



        /**
         * Each DETAIL field holds the same string as the list field with the same stem above, for
         * example BUILD_LABOUR_DETAIL equals BUILD_LABOUR. Changing one does not change its pair.
         */
        String BUILD_LABOUR_DETAIL = "api/srm/srm_sup_build_labour";

        String TAX_CONSULT_DETAIL = "api/srm/srm_sup_fina_tax_consult";

        String COST_SERVICE_DETAIL = "api/srm/srm_sup_cost_service";

        String BUILD_QUALIFY_DETAIL = "api/srm/srm_sup_build_qualif";

        String PROFILE_SERVICE_DETAIL = "api/srm/srm_sup_profile_service";

        String LABOUR_DIGITIZ_DETAIL = "api/srm/srm_sup_labour_digitiz";

        String LABOUR_TEAM_DETAIL = "api/srm/srm_sup_labour_team";

        String MANAGE_CONSULT_DETAIL = "api/srm/srm_sup_manage_consult";
    }


    /**
     * 页面路由地址
     */
    public interface Router {

        /**
         * Each value is a "/"-rooted path of at least three segments. As interface string
         * literals, they are compile-time constants inlined into the classes that use them, so a
         * changed value reaches those classes only when they are recompiled. Fields are listed in
         * ASCII order of constant name, which makes a duplicate easy to spot when adding one.
         */
        String AccountActivityPath = "/ui/pay/AccountActivity";

        String AccountDetailActivityPath = "/ui/pay/AccountDetailActivity";

        String ActivityAccountCancelPath = "/ui/setting/ActivityAccountCancel";

        String AddWorkerActivityPath = "/ui/subject/activity/AddWorkerActivity";

        String AuthActivityPath = "/ui/auth/AuthActivity";

        String AuthEditActivityPath = "/ui/auth/AuthEditActivity";

        String AuthMessageActivityPath = "/ui/auth/AuthMessageActivity";

        String AvatarActivityPath = "/ui/mine/AvatarActivity";

        String BankActivityPath = "/ui/auth/BankActivity";

        String CapacityProductionActivityPath = "/ui/subject/CapacityProductionActivity";

        String CardsActivityPath = "/ui/mine/CardsActivity";

        String ChildProjectCreateActivityPath = "/ui/subject/ChildProjectCreateActivity";

        String ChildProjectDetailActivityPath = "/ui/subject/ChildProjectDetailActivity";

        String ChildProjectManagerActivityPath = "/ui/subject/ChildProjectManagerActivity";

        String CostApplyActivityPath = "/ui/cost/CostApplyActivity";

        String CostApproveRefuseActivityPath = "/ui/cost/CostApproveRefuseActivity";

        String CostChoiceActivityPath = "/ui/cost/CostChoiceActivity";

        String CostHistoryActivityPath = "/ui/cost/CostHistoryActivity";

        String CostSettingActivityPath = "/ui/cost/CostSettingActivity";

        String CustomerActivityPath = "/ui/setting/CustomerActivity";

        String DealActivityPath = "/ui/deal/DealActivity";

        String EmptyActivityPath = "/ui/main/EmptyActivity";

        String EndEnterpriseActivityPath = "/ui/setting/EndEnterpriseActivity";

        String EndProjectMsgActivityPath = "/ui/setting/EndProjectMsgActivity";

        String EndWorkerProjectActivityPath = "/ui/mine/EndWorkerProjectActivity";

        String EnrollEditActivityPath = "/ui/mall/EnrollEditActivity";

        String EnterpriseActivityPath = "/ui/main/EnterpriseActivity";

        String EnterpriseAuthActivityPath = "/ui/auth/EnterpriseAuthActivity";

        String EnterpriseCreateActivityPath = "/ui/enterprise/EnterpriseCreateActivity";

        String EnterpriseCreateJoinActivityPath = "/ui/enterprise/EnterpriseCreateJoinActivity";

        String EnterpriseDealActivityPath = "/ui/enterprise/EnterpriseDealActivity";

        String EnterpriseDisplayActivityPath = "/ui/auth/EnterpriseDisplayActivity";

        String EnterpriseFormActivityPath = "/ui/enterprise/EnterpriseFormActivity";

        String EnterpriseManagerActivityPath = "/ui/enterprise/EnterpriseManagerActivity";

        String EnterprisePersonMsgActivityPath = "/ui/enterprise/EnterprisePersonMsgActivity";

        String EnterpriseProjectActivityPath = "/ui/main/EnterpriseProjectActivity";

        String EnterpriseProjectDetailActivityPath = "/ui/enterprise/EnterpriseProjectDetailActivity";

        String EnterpriseProjectManagerActivityPath = "/ui/enterprise/EnterpriseProjectManagerActivity";

        String EnterpriseProjectStructureActivityPath = "/ui/enterprise/EnterpriseProjectStructureActivity";

        String EnterpriseRiskActivityPath = "/ui/deal/EnterpriseRiskActivity";

        String EnterpriseStatisticActivityPath = "/ui/enterprise/EnterpriseStatisticActivity";

        String EnterpriseStructureActivityPath = "/ui/enterprise/EnterpriseStructureActivity";

        String EnterpriseStructureMapActivityPath = "/ui/enterprise/EnterpriseStructureMapActivity";

        String EnterpriseTransferActivityPath = "/ui/enterprise/EnterpriseTransferActivity";

        String FaceCameraCollectActivityPath = "/ui/signin/FaceCameraCollectActivity";

        String FaceMsgCollectActivityPath = "/ui/signin/FaceMsgCollectActivity";

        String FaceSignInActivityPath = "/ui/signin/FaceSignInActivity";

        String FeedbackActivityPath = "/ui/setting/FeedbackActivity";

        String FileClearActivityPath = "/ui/setting/FileClearActivity";

        String FileDownloadActivityPath = "/ui/note/FileDownloadActivity";

        String ForgetPasswordActivityPath = "/ui/login/ForgetPasswordActivity";

        String GZHHtmlActivityPath = "/ui/setting/GZHHtmlActivity";

        String GestureVertifyActivityPath = "/ui/login/GestureVertifyActivity";

        String GroupAuthActivityPath = "/ui/auth/GroupAuthActivity";

        String GroupNoteDownloadActivityPath = "/ui/note/GroupNoteDownloadActivity";

        String GroupNoteSearchActivityPath = "/ui/note/GroupNoteSearchActivity";

        String GroupRiskDealActivityPath = "/ui/deal/GroupRiskDealActivity";

        String GroupSalarySearchActivityPath = "/ui/note/GroupSalarySearchActivity";

        String GroupSignDealActivityPath = "/ui/deal/GroupSignDealActivity";

        String GroupSignSearchActivityPath = "/ui/note/GroupSignSearchActivity";

        String GroupStatisticActivityPath = "/ui/main/GroupStatisticActivity";

        String H5EassyActivityPath = "/ui/setting/H5EassyActivity";

        String HelpCenterActivityPath = "/ui/mine/HelpCenterActivity";

        String HelpManualActivityPath = "/ui/setting/HelpManualActivity";

        String HomeActivityPath = "/ui/main/HomeActivity";

        String HtmlActivityPath = "/ui/setting/HtmlActivity";

        String InformationCenterActivityPath = "/ui/mine/InformationCenterActivity";

        /**
         * The only Router constant whose name lacks the Path suffix, so it must be referenced by
         * exactly this name.
         */
        String InputPasswordActivity = "/ui/mine/InputPasswordActivity";

        String InviteWorkerActivityPath = "/ui/subject/InviteWorkerActivity";

        String InvoiceActivityPath = "/ui/mine/InvoiceActivity";

        String InvoiceManagerActivityPath = "/ui/mine/InvoiceManagerActivity";

        String InvoiceSubmitActivityPath = "/ui/mine/InvoiceSubmitActivity";

        String LabourNoteDownloadActivityPath = "/ui/note/LabourNoteDownloadActivity";

        String LabourStatisticActivityPath = "/ui/note/LabourStatisticActivity";

        String LoginActivityPath = "/ui/login/LoginActivity";

        String MallAllProductActivityPath = "/ui/mall/MallAllProductActivity";

        String MallDetailActivityPath = "/ui/mall/MallDetailActivity";

        String MallSearchActivityPath = "/ui/mall/MallSearchActivity";

        String NavigationActivityPath = "/ui/main/NavigationActivity";

        String NoteBaseActivityPath = "/ui/note/NoteBaseActivity";

        String NoteChoiceActivityPath = "/ui/note/NoteChoiceActivity";

        String NoteHistoryDetailActivityPath = "/ui/note/NoteHistoryDetailActivity";

        String NoteMemberChooseActivityPath = "/ui/note/NoteMemberChooseActivity";

        String NoteQuestionActivityPath = "/ui/note/NoteQuestionActivity";

        String NoteReverseActivityPath = "/ui/note/NoteReverseActivity";

        String NoteUnitSettingActivityPath = "/ui/note/NoteUnitSettingActivity";

        String PayQuestionActivityPath = "/ui/pay/PayQuestionActivity";

        String PayQuestionHistoryActivityPath = "/ui/pay/PayQuestionHistoryActivity";

        String PersonActivityPath = "/ui/mine/PersonActivity";

        String PersonAuthActivityPath = "/ui/auth/PersonAuthActivity";

        String PersonInformationActivityPath = "/ui/mine/PersonInformationActivity";

        String PersonListActivityPath = "/ui/enterprise/PersonListActivity";

        String PersonQrcodeActivityPath = "/ui/mine/PersonQrcodeActivity";

        String PersonWalletRechargeActivityPath = "/ui/pay/PersonWalletRechargeActivity";

        String PickCashActivityPath = "/ui/pay/PickCashActivity";

        String PickCashHistoryActivityPath = "/ui/pay/PickCashHistoryActivity";

        String PreviewAgreementActivityPath = "/ui/agreement/PreviewAgreementActivity";

        String PreviewGalleryActivityPath = "/ui/agreement/PreviewGalleryActivity";

        String ProjectCreateActivityPath = "/ui/subject/ProjectCreateActivity";

        String ProjectEndActivityPath = "/ui/setting/ProjectEndActivity";

        String ProjectInformationActivityPath = "/ui/subject/ProjectInformationActivity";

        String ProjectQrcodeActivityPath = "/ui/subject/ProjectQrcodeActivity";

        String ProjectRiskActivityPath = "/uo/note/ProjectRiskActivity";

        String ProjectStatisticActivityPath = "/ui/subject/ProjectStatisticActivity";

        String ProjectStructureActivityPath = "/ui/main/ProjectStructureActivity";

        String ProjectWorkerManagerActivityPath = "/ui/mine/ProjectWorkerManagerActivity";

        String QRCodeActivityPath = "/ui/qrcode/QRCodeActivity";

        /**
         * The constant name contains "Pro", but the last segment of its value does not, so the
         * name and the value differ here.
         */
        String QrcodeAddProActivityPath = "/ui/qrcode/QrcodeAddActivity";

        String QrcodeJoinProActivityPath = "/ui/qrcode/QrcodeJoinProActivity";

        String QrcodeResultActivityPath = "/ui/qrcode/QrcodeResultActivity";

        String QuestionUploadActivityPath = "/ui/salary/QuestionUploadActivity";

        String RechargeActivityPath = "/ui/pay/RechargeActivity";

        String RegisterActivityPath = "/ui/login/RegisterActivity";

        String ReplaceAuthActivityPath = "/ui/team/ReplaceAuthActivity";

        String ReplaceAuthAffirmActivityPath = "/ui/team/ReplaceAuthAffirmActivity";

        String ReplaceNSMemberActivityPath = "/ui/deal/ReplaceNSMemberActivity";

        String ReplaceNoteActivityPath = "/ui/deal/ReplaceNoteActivity";

        String ReplaceSalaryActivityPath = "/ui/deal/ReplaceSalaryActivity";

        String SalaryReverseActivityPath = "/ui/salary/SalaryReverseActivity";

        /**
         * Like AddWorkerActivityPath and SalarySureDetailActivityPath, this path has an extra
         * "activity" segment under "subject", making four segments instead of three.
         */
        String SalarySendDetailActivityPath = "/ui/subject/activity/SalarySendDetailActivity";

        String SalarySendManagerActivityPath = "/ui/salary/SalarySendManagerActivity";

        String SalarySureDetailActivityPath = "/ui/subject/activity/SalarySureDetailActivity";

        String SearchEpPrjActivityPath = "/ui/subject/SearchEpPrjActivity";

        String SearchNoteReverseActivityPath = "/ui/note/SearchNoteReverseActivity";

        String SearchProWorkerActivityPath = "/ui/main/SearchProWorkerActivity";

        String SetGestureActivityPath = "/ui/setting/SetGestureActivity";

        String SettingActivityPath = "/ui/setting/SettingActivity";

        String SignAgreementActivityPath = "/ui/agreement/SignAgreementActivity";

        String SignDealActivityPath = "/ui/signin/SignDealActivity";

        String SignFenceActivityPath = "/ui/signin/SignFenceActivity";

        String SignFenceSettingActivityPath = "/ui/signin/SignFenceSettingActivity";

        String SignInActivityPath = "/ui/signin/SignInActivity";

        String SignInDetailActivityPath = "/ui/signin/SignInDetailActivity";

        String SignMonthStatisticActivityPath = "/ui/sign/SignMonthStatisticActivity";

        String SignRelationActivityPath = "/ui/subject/SignRelationActivity";

        String SignToNoteActivityPath = "/ui/note/SignToNoteActivity";

        String SignatureActivityPath = "/ui/agreement/SignatureActivity";

        String StepJoinProjectActivityPath = "/ui/subject/StepJoinProjectActivity";

        String SupplementActivityPath = "/ui/signin/SupplementActivity";

        String SupplierListActivityPath = "/ui/mall/SupplierListActivity";

        String SystemMessageActivityPath = "/ui/message/SystemMessageActivity";

        String TaskCenterActivityPath = "/ui/subject/TaskCenterActivity";

        String TeamAddPersonActivityPath = "/ui/team/TeamAddPersonActivity";

        String TeamDetailActivityPath = "/ui/team/TeamDetailActivity";

        String TeamEditActivityPath = "/ui/team/TeamEditActivity";

        String TeamMemberDetailActivityPath = "/ui/team/TeamMemberDetailActivity";

        String TransferActivityPath = "/ui/pay/TransferActivity";

        String UploadAPkActivityPath = "/ui/main/UploadAPkActivity";

        String UploadBankCardActivityPath = "/ui/mine/UploadBankCardActivity";

        String UploadEditActivityPath = "/ui/agreement/UploadEditActivity";

        String VIPDisplayActivityPath = "/ui/pay/VIPDisplayActivity";

        String VIPPayActivityPath = "/ui/pay/VIPPayActivity";

        String VerifyPhoneActivityPath = "/ui/login/VerifyPhoneActivity";

        String WalletActivityPath = "/ui/pay/WalletActivity";

        String WeChatPayActivityPath = "/ui/pay/WeChatPayActivity";

        String WordPreviewActivityPath = "/ui/setting/WordPreviewActivity";

        String WorkerNoteDealActivityPath = "/ui/deal/WorkerNoteDealActivity";

        String WorkerNoteSearchActivityPath = "/ui/note/WorkerNoteSearchActivity";

        String WorkerSalaryDealActivityPath = "/ui/deal/WorkerSalaryDealActivity";

        String WorkerSalarySearchActivityPath = "/ui/note/WorkerSalarySearchActivity";

        String WorkerSignDealActivityPath = "/ui/deal/WorkerSignDealActivity";

        String WorkerSignSearchActivityPath = "/ui/note/WorkerSignSearchActivity";

        /**
         * The last route in the ASCII-ordered list; a new constant sorted after this name goes
         * below it.
         */
        String WorkerTodayDealActivityPath = "/ui/deal/WorkerTodayDealActivity";
    }
}
