package com.pelvavia.labour.net.api;

import android.text.TextUtils;

import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.log.LogUtil;
import com.google.gson.Gson;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.datebase.dao.SearchHistoryInfo;
import com.pelvavia.labour.datebase.dao.SubmitInvoiceInfo;
import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.module.ApplyMember;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.AuthMessageInfo;
import com.pelvavia.labour.module.AvatarInfo;
import com.pelvavia.labour.module.BankCardInfo;
import com.pelvavia.labour.module.BankInfo;
import com.pelvavia.labour.module.BasicUserDays;
import com.pelvavia.labour.module.BorrowHistoryInfo;
import com.pelvavia.labour.module.CardEnterprise;
import com.pelvavia.labour.module.CashHistory;
import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.module.CostDataInfo;
import com.pelvavia.labour.module.CostTimeInfo;
import com.pelvavia.labour.module.DealCountInfo;
import com.pelvavia.labour.module.DealSignInInfo;
import com.pelvavia.labour.module.EndEnterpriseMsg;
import com.pelvavia.labour.module.EndProjectMsg;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseAllProjectInfo;
import com.pelvavia.labour.module.EnterpriseAuthMessage;
import com.pelvavia.labour.module.EnterpriseManagerListInfo;
import com.pelvavia.labour.module.EnterpriseRiskInfo;
import com.pelvavia.labour.module.EnterpriseVIPInfo;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.GroupNoteSignDateInfo;
import com.pelvavia.labour.module.GroupRiskDataInfo;
import com.pelvavia.labour.module.GroupSignInDetailInfo;
import com.pelvavia.labour.module.GroupStatisticDayInfo;
import com.pelvavia.labour.module.GroupStatisticInfo;
import com.pelvavia.labour.module.HomeProjectStatisticInfo;
import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.module.InvoiceDate;
import com.pelvavia.labour.module.JoinNotifyMessage;
import com.pelvavia.labour.module.LoopMessageInfo;
import com.pelvavia.labour.module.MallProductList;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.module.MonthSignInfo;
import com.pelvavia.labour.module.NoteAccountDetailInfo;
import com.pelvavia.labour.module.NoteAccountInfo;
import com.pelvavia.labour.module.NoteAllDeal;
import com.pelvavia.labour.module.NoteHistoryByMonth;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.NoteMemberInfo;
import com.pelvavia.labour.module.NoteReverseBean;
import com.pelvavia.labour.module.PayAccountDate;
import com.pelvavia.labour.module.PayMessage;
import com.pelvavia.labour.module.PersonWallet;
import com.pelvavia.labour.module.PhoneSearchInfo;
import com.pelvavia.labour.module.ProChargeData;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectChildStatisticInfo;
import com.pelvavia.labour.module.ProjectCount;
import com.pelvavia.labour.module.ProjectEnterpriseListInfo;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.module.ProjectRiskAllInfo;
import com.pelvavia.labour.module.ProjectRiskMessage;
import com.pelvavia.labour.module.ProjectStatistic;
import com.pelvavia.labour.module.ReplaceSignInfo;
import com.pelvavia.labour.module.RiskSetupInfo;
import com.pelvavia.labour.module.SalaryAccountDetailInfo;
import com.pelvavia.labour.module.SalaryAccountInfo;
import com.pelvavia.labour.module.SalaryAllDeal;
import com.pelvavia.labour.module.SalarySearchInfo;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SalarySendInfo;
import com.pelvavia.labour.module.SalarySendMember;
import com.pelvavia.labour.module.SearchGroupNoteInfo;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchNoteTimeDetailInfo;
import com.pelvavia.labour.module.SearchSalaryListInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SearchSignInTimeInfo;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.module.SignInDetailInfo;
import com.pelvavia.labour.module.SignInDetailInfoCheck;
import com.pelvavia.labour.module.SignInInfo;
import com.pelvavia.labour.module.SignInLabourAllInfo;
import com.pelvavia.labour.module.SignInMonthInfo;
import com.pelvavia.labour.module.SignStatisticInfo;
import com.pelvavia.labour.module.StatisticNoteAllInfo;
import com.pelvavia.labour.module.StatisticNoteDayInfo;
import com.pelvavia.labour.module.StatisticNoteInfo;
import com.pelvavia.labour.module.StatisticNoteMonthInfo;
import com.pelvavia.labour.module.StatisticProInfo;
import com.pelvavia.labour.module.StatisticSalaryAllInfo;
import com.pelvavia.labour.module.StatisticSalaryInfo;
import com.pelvavia.labour.module.StatisticSalaryMonthInfo;
import com.pelvavia.labour.module.StatisticSignInInfo;
import com.pelvavia.labour.module.StatisticWorkerDetailInfo;
import com.pelvavia.labour.module.StatisticWorkerSalaryAllInfo;
import com.pelvavia.labour.module.StatisticWorkerSalaryDayInfo;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.module.UnSureAmtInfo;
import com.pelvavia.labour.module.UnreadMsgInfo;
import com.pelvavia.labour.module.UpdateInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.VIPPayType;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.module.VerifyUser;
import com.pelvavia.labour.module.VipData;
import com.pelvavia.labour.module.WorkerManagerDetailInfo;
import com.pelvavia.labour.module.WorkerManagerMonthInfo;
import com.pelvavia.labour.module.WorkerManagerStatistic;
import com.pelvavia.labour.module.WorkerSignAllInfo;
import com.pelvavia.labour.module.WorkerSignInStatistic;
import com.pelvavia.labour.module.WorkerUnSureAll;
import com.pelvavia.labour.ui.mall.productBean.AgentMessage;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.DetailProduct;
import com.pelvavia.labour.ui.mall.productBean.MallProduct;
import com.pelvavia.labour.ui.mall.productBean.RecommendData;
import com.pelvavia.labour.utils.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Thin facade over ApiService: each method builds the request body or multipart parts and enqueues
 * the call, so every result arrives asynchronously on the given callback and no method returns
 * data itself except exportFile and exportAgreementFile.
 */
public class ApiFactory {
    private static ApiFactory instance;
    private final ApiService mApiService;
    /**
     * Page size shared by nearly every paged query; changing it changes how many rows each page
     * holds for all those lists at once. A few methods pass their own size instead (500 in
     * getEnterpriseWorker, 100 in getSelfSup, or a caller-supplied size).
     */
    private static final int SIZE = 8;

    /**
     * The service is taken once at construction, so an ApiManager service rebuilt later is not
     * picked up by this instance.
     */
    private ApiFactory() {
        mApiService = ApiManager.getInstance().getApiService();
    }

    /**
     * Lazy creation with no locking: two threads calling this for the first time at once can each
     * build an instance; later calls all get whichever was stored last.
     */
    public static ApiFactory getInstance() {
        if (instance == null)
            instance = new ApiFactory();
        return instance;
    }

    /**
     * 获取系统时间
     *
     * @param callback 回调
     */
    public void updateTime(Callback<ResponseBody> callback) {
        // The method name string is sent as the request argument; the response is left as a raw
        // ResponseBody for the caller to parse.
        mApiService.updateTime("mtop.common.getTimestamp").enqueue(callback);
    }

    /**
     * 登录接口
     *
     * @param phone    手机号
     * @param password 密码
     * @param callback 设置回调
     */
    public void login(String phone, String password, CommonCallBack<UserInfo> callback) {
        // Raw Map so values of mixed types can share one JSON object; rememberMe is sent as the
        // string "true", not a boolean.
        Map map = new HashMap();
        map.put("username", phone);
        map.put("password", password);
        map.put("rememberMe", "true");
        // Uses the shared GsonUtil.gson instance, while register and others build a fresh Gson;
        // both produce the same JSON for a plain string map.
        String json = GsonUtil.gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.login(body).enqueue(callback);
    }

    /**
     * 登录验证码
     *
     * @param phone    手机号
     * @param callback 回调
     */
    public void loginVerify(String phone, CommonCallBack<Boolean> callback) {
        mApiService.loginVerify(phone).enqueue(callback);
    }

    /**
     * 注册
     *
     * @param phone    手机号
     * @param password 密码
     * @param verify   验证码
     * @param callback 回调
     */
    public void register(String phone, String password, String verify, CommonCallBack<UserInfo> callback) {
        // Registration sends the phone under "login" and the code under "vrfCd", unlike login
        // which uses "username".
        Map map = new HashMap();
        map.put("login", phone);
        map.put("password", password);
        map.put("vrfCd", verify);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.register(body).enqueue(callback);
    }

    /**
     * 修改密码
     *
     * @param phone    手机号
     * @param password 密码
     * @param verify   验证码
     * @param callback 回调
     */
    public void reversePassword(String phone, String password, String verify, CommonCallBack<UserInfo> callback) {
        // Same field names and body shape as register; only the endpoint differs.
        Map map = new HashMap();
        map.put("login", phone);
        map.put("password", password);
        map.put("vrfCd", verify);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.rePassword(body).enqueue(callback);
    }

    /**
     * 获取验证码
     *
     * @param phone    手机号
     * @param callback 回调
     */
    public void verify(String phone, Callback<Verify> callback) {
        // The phone goes under "fingerprint" with a fixed verification type; verifyRegister sends
        // the identical body to a different endpoint.
        Map map = new HashMap();
        map.put("fingerprint", phone);
        map.put("vrfTp", "PB12001");
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.verify(body).enqueue(callback);
    }

    /**
     * 用户验证接口
     *
     * @param phone    手机号
     * @param prjId    项目id
     * @param callback 回调
     */
    public void verifyUser(String phone, long prjId, Callback<VerifyUser> callback) {
        mApiService.verifyUser(phone, prjId).enqueue(callback);
    }

    /**
     * 获取注册验证码
     *
     * @param phone    手机号
     * @param callback 回调
     */
    public void verifyRegister(String phone, Callback<Verify> callback) {
        // Body is identical to verify(); keep the two in step if the verification type changes.
        Map map = new HashMap();
        map.put("fingerprint", phone);
        map.put("vrfTp", "PB12001");
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.verifyRegister(body).enqueue(callback);
    }

    /**
     * 验证手机号
     *
     * @param phone    手机号
     * @param verify   验证码
     * @param callback 回调
     */
    public void verifyPhoneNum(String phone, String verify, Callback<BaseData> callback) {
        mApiService.verifyPhoneNum(phone, verify).enqueue(callback);
    }

    /**
     * 获取个人信息
     *
     * @param userId   userId
     * @param callback 回调
     */
    public void getUserInfo(long userId, Callback<UserInfo> callback) {
        mApiService.getUserInfo(userId).enqueue(callback);
    }

    /**
     * 发送身份证信息
     *
     * @param front    人脸
     * @param backPath 人像
     * @param callback 回调
     */
    public void sendIdCard(String front, String backPath, Callback<IDCardInfo> callback) {
        // Both paths are wrapped without an existence check; a missing file fails only when the
        // body is written during the call.
        File file = new File(front);
        File file1 = new File(backPath);
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Both parts use the same form name "files", so the server receives them as one list in
        // the order added: front first, then backPath.
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("files", file.getName(), requestFile1);

        RequestBody requestFile2 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        MultipartBody.Part body2 = MultipartBody.Part.createFormData("files", file1.getName(), requestFile2);

        // Order matters: the first element is the front image, the second the portrait image.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(body1);
        parts.add(body2);
        mApiService.sendIdCard(parts).enqueue(callback);
    }

    /**
     * 发送身份证信息
     *
     * @param front    人脸
     * @param backPath 人像
     * @param callback 回调
     */
    public void sendIdCard(String front, String backPath, long userId, Callback<IDCardInfo> callback) {
        // Same two-part upload as the overload above, with userId passed alongside the parts.
        File file = new File(front);
        File file1 = new File(backPath);
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("files", file.getName(), requestFile1);

        RequestBody requestFile2 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        MultipartBody.Part body2 = MultipartBody.Part.createFormData("files", file1.getName(), requestFile2);

        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(body1);
        parts.add(body2);
        mApiService.sendIdCard(parts, userId).enqueue(callback);
    }

    /**
     * 发送银行卡信息
     *
     * @param info     银行卡信息
     * @param callback 回调
     */
    public void sendBankCard(BankCardInfo info, Callback<BankInfo> callback) {
        // The whole BankCardInfo is serialized; every field Gson sees on it is sent.
        String json = GsonUtil.toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.sendBankCard(body).enqueue(callback);
    }

    /**
     * 发送头像
     *
     * @param file     头像
     * @param callback 回调
     */
    public void sendAvatorCard(String file, CommonCallBack<AvatarInfo> callback) {
        // Single part named "file" (singular), unlike the ID card upload which uses "files".
        File file1 = new File(file);

        RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", file1.getName(), requestFile1);

        mApiService.sendAvatarCard(body1).enqueue(callback);
    }

    /**
     * 查询银行卡信息
     *
     * @param userId   userId
     * @param callback 回调
     */
    public void getBankCardInfo(long userId, CommonCallBack<List<BankCardInfo>> callback) {
        mApiService.getBankCardInfo(userId).enqueue(callback);
    }

    /**
     * 查询企业信息
     *
     * @param callback 回调
     */
    public void getPersonEnterprise(CommonCallBack<List<Enterprise>> callback) {
        mApiService.getPersonEnterprise().enqueue(callback);
    }

    /**
     * 发送身份证信息
     *
     * @param info     身份证信息
     * @param callback 回调
     */
    public void sendIdCardMessage(IDCardInfo info, Callback<IDCardInfo> callback) {
        String json = new Gson().toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.sendIdCardMessage(body).enqueue(callback);
    }

    /**
     * 发送其他信息
     *
     * @param info     其他信息
     * @param callback 回调
     */
    public void sendUserCardMessage(AuthMessageInfo info, Callback<AuthMessageInfo> callback) {
        String json = new Gson().toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.sendUserCardMessage(body).enqueue(callback);
    }

    /**
     * 通过项目名称搜索项目
     *
     * @param prjType  项目类型
     * @param prjNm    项目名称
     * @param page     第几页
     * @param callback 回调
     */
    public void searchProject(String prjType, String prjNm, int page, Callback<List<Project>> callback) {
        // Page number comes from the caller; page size is fixed at SIZE (8).
        mApiService.searchByPrjName(prjType, prjNm, page, SIZE).enqueue(callback);
    }

    /**
     * 搜索项目，从企业中查询
     *
     * @param prjId    企业id
     * @param prjNm    项目名称
     * @param callback 回调
     */
    public void searchPrjFromEp(long prjId, String prjNm, Callback<List<Project>> callback) {
        mApiService.searchPrjFromEp(prjId, prjNm).enqueue(callback);
    }

    /**
     * 通过企业名称搜索企业
     *
     * @param prjNm    企业名称
     * @param page     第几页
     * @param callback 回调
     */
    public void searchEnterprise(String prjNm, int page, Callback<List<Enterprise>> callback) {
        mApiService.searchByEnpName(prjNm, page, SIZE).enqueue(callback);
    }

    /**
     * 查询关于我的项目
     *
     * @param page     第几页
     * @param callback 回调
     */
    public void searchAboutus(int page, Callback<List<Project>> callback) {
        mApiService.searchAboutUsByGage(page, SIZE).enqueue(callback);
    }

    /**
     * 删除项目
     *
     * @param prjId    项目id
     * @param callback 回调
     */
    public void deleteProject(long prjId, Callback<BaseData> callback) {
        mApiService.deleteProject(prjId).enqueue(callback);
    }

    /**
     * 删除企业
     *
     * @param prjId    项目id
     * @param callback 回调
     */
    public void deleteEnterprise(long prjId, Callback<BaseData> callback) {
        mApiService.deleteEnterprise(prjId).enqueue(callback);
    }

    /**
     * 点击结束项目
     *
     * @param prjSts   状态
     * @param id       项目id
     * @param callback 回调
     */
    public void remarkEndProject(String prjSts, long id, Callback<BaseData> callback) {
        Map map = new HashMap();
        map.put("prjSts", prjSts);
        // The id is sent as a string, not a number; the server receives "123" rather than 123.
        map.put("id", String.valueOf(id));
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.remarkEndProject(body).enqueue(callback);
    }

    /**
     * 查看加入项目
     *
     * @param userId   用户id
     * @param page     第几页
     * @param callback 回调
     */
    public void searchJoinPro(long userId, int page, Callback<List<Project>> callback) {
        mApiService.searchJoinPro(userId, page, SIZE).enqueue(callback);
    }

    /**
     * 创建企业
     *
     * @param name     企业名称
     * @param fid      文件
     * @param callback 回调
     */
    public void createEnterprise(String name, String fid, Callback<Enterprise> callback) {
        // Only the name goes in the JSON part; the image, if any, travels as a separate multipart
        // part.
        Map map = new HashMap();
        map.put("orgNmCns", name);
        String json = GsonUtil.toJson(map);
        // 参数
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // 对象数据
        MultipartBody.Part o = null;
        // The file part stays null when fid is empty or the file does not exist, so the enterprise
        // is then created without an image.
        if (!TextUtils.isEmpty(fid)) {
            File file = new File(fid);
            if (file.exists()) {
                RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                o = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
            }
        }
        LogUtil.i(json);
        mApiService.createEnterprise(body, o).enqueue(callback);
    }

    /**
     * 创建项目
     *
     * @param corporationId 隶属公司
     * @param parentId      父项目
     * @param desc          类型
     * @param name          名称
     * @param userId        管理员id
     * @param fid           文件路径
     * @param relation      监督方
     * @param company       施工方
     * @param actStDt       开始日期
     * @param callback      回调
     */
    public void createProject(long corporationId, long parentId, String desc, String name, long userId,
                              String fid, String relation, String company, String actStDt, Callback<Project> callback) {
        Map map = new HashMap();
        // Zero means "not set": corporationId and parentId are left out of the JSON rather than
        // sent as 0.
        if (corporationId != 0)
            map.put("corporationId", corporationId);
        if (parentId != 0)
            map.put("parentId", parentId);
        map.put("prjType", desc);
        map.put("prjNm", name);
        // cstNm is always this fixed text, whatever the caller passes.
        map.put("cstNm", "班组名称");
        map.put("managerUserId", userId);
        map.put("signRelation", relation);
        map.put("contrRelation", company);
        // The start date is left out entirely when empty, so the server never sees an empty string
        // for it.
        if (!TextUtils.isEmpty(actStDt))
            map.put("actStDt", actStDt);
        String json = GsonUtil.toJson(map);

        // 参数
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // 对象数据
        MultipartBody.Part o = null;
        // As in createEnterprise, a missing or empty path sends a null file part and the project
        // is created without an attachment.
        if (!TextUtils.isEmpty(fid)) {
            File file = new File(fid);
            if (file.exists()) {
                RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                o = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
            }
        }
        LogUtil.i(json);
        mApiService.createProject(body, o).enqueue(callback);
    }

    /**
     * 反向填写项目信息
     *
     * @param prjId     项目id
     * @param param     参数值
     * @param paramType 参数类型
     * @param callback  回调
     */
    public void reverseProject(long prjId, String param, String paramType, Callback<Project> callback) {
        mApiService.reverseProject(prjId, param, paramType).enqueue(callback);
    }

    /**
     * 反向填写项目名称
     *
     * @param prjId    项目id
     * @param prjNm    项目名称
     * @param cstNm    班组名称
     * @param callback 回调
     */
    public void reverseProjectName(long prjId, String prjNm, String cstNm, Callback<Project> callback) {
        mApiService.reverseProjectName(prjId, prjNm, cstNm).enqueue(callback);
    }

    /**
     * 反向填写企业名称
     *
     * @param prjId    企业id
     * @param prjNm    项目名称
     * @param callback 回调
     */
    public void updateEnterprise(long prjId, String prjNm, Callback<Enterprise> callback) {
        mApiService.updateEnterprise(prjId, prjNm).enqueue(callback);
    }

    /**
     * 查询班组成员
     *
     * @param prjId    项目id
     * @param callback 回调
     */
    public void getProWorker(long prjId, Callback<List<Member>> callback) {
        mApiService.getProWorker(prjId).enqueue(callback);
    }

    /**
     * 查询班组成员异常
     *
     * @param prjId    项目id
     * @param callback 回调
     */
    public void getProAbnormalWorker(long prjId, Callback<List<Member>> callback) {
        mApiService.getProAbnormalWorker(prjId).enqueue(callback);
    }

    /**
     * 查询班组成员（企业）
     *
     * @param prjId    项目id
     * @param callback 回调
     */
    public void getProWorkerAll(long prjId, Callback<List<Member>> callback) {
        mApiService.getProWorkerAll(prjId).enqueue(callback);
    }

    /**
     * 查询对应项目的人员编辑笔记
     *
     * @param prjId    企业id
     * @param time     几号
     * @param callback 回调
     */
    public void getNoteProWorker(long prjId, String time, Callback<List<Member>> callback) {
        mApiService.getNoteProWorker(prjId, time).enqueue(callback);
    }

    /**
     * 获取企业成员
     *
     * @param prjId    项目id
     * @param callback 回调
     */
    public void getEnterpriseWorker(long prjId, int page, Callback<List<EnterpriseWorker>> callback) {
        // Requests up to 500 members per page instead of SIZE, so one page normally covers the
        // whole enterprise.
        mApiService.getEnterpriseWorker(prjId, page, 500).enqueue(callback);
    }

    /**
     * 获取企业成员
     *
     * @param prjId    企业id
     * @param callback 回调
     */
    public void getEnterpriseMemberWorker(long prjId, Callback<List<Member>> callback) {
        mApiService.getEnterpriseMemberWorker(prjId).enqueue(callback);
    }

    /**
     * 查找工人通过手机号码
     *
     * @param phone    手机号码
     * @param callback 回调
     */
    public void findWorkerByNumber(String phone, int page, CommonCallBack<List<PhoneSearchInfo>> callback) {
        mApiService.findWorker(phone, page, SIZE).enqueue(callback);
    }

    /**
     * 查找工人通过手机号码（企业）
     *
     * @param phone    手机号码
     * @param callback 回调
     */
    public void findWorkerAllByNumber(String phone, int page, CommonCallBack<List<PhoneSearchInfo>> callback) {
        mApiService.findWorkerAll(phone, page, SIZE).enqueue(callback);
    }

    /**
     * 项目邀请人
     *
     * @param prjId    项目id
     * @param userId   用户id
     * @param cstId    班组id
     * @param prjRole  成员角色
     * @param callback 回调
     */
    public void addWorkerToEnterprise(long prjId, long userId, long cstId, String prjRole, Callback<BaseData> callback) {
        // Ids are sent as JSON numbers here, unlike proxyNote and applyJoinManager which send them
        // as strings.
        Map map = new HashMap();
        map.put("prjId", prjId);
        map.put("cstId", cstId);
        map.put("userId", userId);
        map.put("prjRole", prjRole);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.addWorkerToEnterprise(body).enqueue(callback);
    }

    /**
     * 添加项目成员
     *
     * @param prjId     项目id
     * @param cstId     班组id
     * @param onWkAmt   上班价
     * @param wkLnth    上班时间
     * @param overPrice 加班价格
     * @param midPrice  中工价格
     * @param priceUnit 单位
     * @param callback  回调
     */
    @Deprecated
    public void addWorkerToPro(long prjId, long cstId, double onWkAmt, float wkLnth, double overPrice, double midPrice, String priceUnit, Callback<BaseData> callback) {
        // Field keys differ from the parameter names: onWkAmt goes as "wkAmt", wkLnth as "wktm",
        // midPrice as "metUnitPrc".
        Map map = new HashMap();
        map.put("prjId", prjId);
        map.put("cstId", cstId);
        map.put("wkAmt", onWkAmt);
        map.put("wktm", wkLnth);
        map.put("ovtmUnitPrc", overPrice);
        map.put("metUnitPrc", midPrice);
        map.put("prcUnit", priceUnit);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.addWorkerToPro(body).enqueue(callback);
    }

    /**
     * 反向填写项目成员
     *
     * @param prjId     项目id
     * @param cstId     班组id
     * @param onWkAmt   上班价格
     * @param wkLnth    上班时间
     * @param overPrice 加班价格
     * @param midPrice  中工价格
     * @param hourPrice 小时价格
     * @param priceUnit 单位
     * @param callback  回调
     */
    public void reverseWorkerToPro(long prjId, long cstId, double onWkAmt, float wkLnth, double overPrice, double midPrice, double hourPrice, String priceUnit, Callback<BaseData> callback) {
        // Same body as addWorkerToPro plus "hourAmt" taken from hourPrice.
        Map map = new HashMap();
        map.put("prjId", prjId);
        map.put("cstId", cstId);
        map.put("wkAmt", onWkAmt);
        map.put("wktm", wkLnth);
        map.put("ovtmUnitPrc", overPrice);
        map.put("metUnitPrc", midPrice);
        map.put("prcUnit", priceUnit);
        map.put("hourAmt", hourPrice);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.reverseWorkerToPro(body).enqueue(callback);
    }

    /**
     * 删除项目成员
     *
     * @param id       用户id
     * @param prjId    项目id
     * @param callback 回调
     */
    public void deleteWorkerFromPro(long id, long prjId, Callback<BaseData> callback) {
        mApiService.deleteProjectWorker(id, prjId).enqueue(callback);
    }

    /**
     * 删除项目成员
     *
     * @param prjId    项目id
     * @param userId   用户id
     * @param callback 回调
     */
    public void deleteWorkerFromPool(long prjId, long userId, Callback<BaseData> callback) {
        mApiService.deleteWorkerFromPool(prjId, userId).enqueue(callback);
    }

    /**
     * 删除异常
     *
     * @param id       用户id
     * @param prjId    项目id
     * @param callback 回调
     */
    public void removeFromPro(long id, long prjId, Callback<BaseData> callback) {
        mApiService.removeFromPro(id, prjId).enqueue(callback);
    }


    /**
     * 代为提交（企业成员）
     *
     * @param prjId    项目id
     * @param callback 回调
     */

    public void proxyEnterpriseNote(long prjId, long cstId, String role, Callback<EnterpriseWorker> callback) {
        mApiService.proxyEnterprise(prjId, cstId, role).enqueue(callback);
    }

    /**
     * 代为提交（班组成员）
     *
     * @param prjId    项目id
     * @param callback 回调
     */

    public void proxyNote(long prjId, long cstId, String role, Callback<Member> callback) {
        Map map = new HashMap();
        // Ids are turned into strings before serializing.
        map.put("prjId", String.valueOf(prjId));
        map.put("cstId", String.valueOf(cstId));
        map.put("role", role);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.proxy(body).enqueue(callback);
    }

    /**
     * 笔记管理反向填写
     *
     * @param detailInfo 请求实体
     * @param callback   回调
     */
    public void reverseNoteManager(NoteHistoryDetail detailInfo, Callback<BaseData> callback) {
        String json = GsonUtil.toJson(detailInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.noteManager(body).enqueue(callback);
    }

    /**
     * 更改企业图像
     *
     * @param prjId    企业id
     * @param file     图片
     * @param callback 回调
     */
    public void updateEnterpriseImage(long prjId, File file, Callback<AvatarInfo> callback) {
        // The JSON is sent as a multipart text body next to the image part; the image File is used
        // as given without an existence check.
        Map map = new HashMap();
        map.put("prjId", prjId);
        String json = GsonUtil.toJson(map);
        RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), json);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mApiService.updateEnterpriseImage(body1, body).enqueue(callback);
    }

    /**
     * 笔记录像
     *
     * @param datas    信息
     * @param srcVids  列表
     * @param callback 回调
     */
    public void noteManager(List<MemberCheck> datas, List<String> srcVids, Callback<List<BaseData>> callback) {
        // Ids are cleared on the caller's own list objects before serializing, so the caller's
        // MemberCheck items lose their ids after this call.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setId(null);
        }
        LogUtil.i(datas.toString());
        String json = GsonUtil.toJson(datas);
        RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), json);
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Every path becomes a "files" part in list order; an empty list sends no file parts.
        for (int i = 0; i < srcVids.size(); i++) {
            File file = new File(srcVids.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            parts.add(body);
        }
        LogUtil.i(datas.toString());
        mApiService.noteManagerAndFile(body1, parts).enqueue(callback);
    }

    /**
     * 获取该月份其中每天的数据
     *
     * @param prjId    项目id
     * @param time     时间
     * @param callback 回调
     */
    public void getNoteDay(long prjId, String time, Callback<List<String>> callback) {
        mApiService.getNoteDay(prjId, time).enqueue(callback);
    }

    /**
     * 笔记月份数据展栈
     *
     * @param prjId    项目id
     * @param cstId    班组id
     * @param time     时间
     * @param callback 回调
     */
    public void noteMonthData(long prjId, long cstId, String time, Callback<List<NoteMemberInfo>> callback) {
        mApiService.noteMonthData(prjId, cstId, time).enqueue(callback);
    }

    /**
     * 获取笔记月份人员信息（项目）
     *
     * @param prjId    项目id
     * @param time     时间
     * @param callback 回调
     */
    public void noteMonthWorkerData(long prjId, String time, Callback<List<String>> callback) {
        mApiService.noteMonthWorkerData(prjId, time).enqueue(callback);
    }

    /**
     * 申请项目成员
     *
     * @param proId    项目id
     * @param page     第几页
     * @param callback 回调
     */
    public void applyProjectMember(long proId, int page, Callback<List<ApplyMember>> callback) {
        mApiService.applyProjectMember(proId, page, SIZE).enqueue(callback);
    }

    /**
     * 申请项目成员
     *
     * @param proId    企业id
     * @param page     第几页
     * @param callback 回调
     */
    public void applyEnterpriseMember(long proId, int page, Callback<List<ApplyMember>> callback) {
        mApiService.applyEnterpriseMember(proId, page, SIZE).enqueue(callback);
    }

    /**
     * 申请项目成员
     * @param proId    项目id
     * @param page     第几页
     * @param callback 回调
     */
    public void applyEnterpriseMember(long proId,int page, int size,Callback<List<ApplyMember>> callback) {
        mApiService.applyEnterpriseMember(proId, page, size).enqueue(callback);
    }

    /**
     * 查询加入申请
     *
     * @param prjId    项目id
     * @param page     第几页
     * @param callback 回调
     */
    public void createApplyProject(long prjId, long userId, int page, Callback<List<Project>> callback) {
        mApiService.createApplyProject(prjId, userId, page, SIZE).enqueue(callback);
    }

    /**
     * 处理加入申请
     *
     * @param id       id
     * @param aprOp    状态
     * @param callback 回调
     */
    public void dealApplyProject(long id, String aprOp, Callback<BaseData> callback) {
        mApiService.dealApplyProject(id, aprOp).enqueue(callback);
    }

    /**
     * 同意或拒绝加入项目成员申请
     *
     * @param cstId    申请人id
     * @param prjId    项目id
     * @param audit    状态
     * @param callback 回调
     */
    public void applyJoinManager(long cstId, long prjId, boolean audit, Callback<BaseData> callback) {
        // All three values, including the boolean, are sent as strings, so audit arrives as "true"
        // or "false".
        Map map = new HashMap();
        map.put("cstId", String.valueOf(cstId));
        map.put("prjId", String.valueOf(prjId));
        map.put("audit", String.valueOf(audit));
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.applyManagerCheck(body).enqueue(callback);
    }

    /**
     * 同意或拒绝加入企业成员申请
     *
     * @param cstId    申请人id
     * @param prjId    企业id
     * @param audit    状态
     * @param callback 回调
     */
    public void applyJoinEnterpriseManager(long cstId, long prjId, boolean audit, Callback<BaseData> callback) {
        // Same body as applyJoinManager, sent to the enterprise endpoint.
        Map map = new HashMap();
        map.put("cstId", String.valueOf(cstId));
        map.put("prjId", String.valueOf(prjId));
        map.put("audit", String.valueOf(audit));
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.applyEnterpriseManagerCheck(body).enqueue(callback);
    }

    /**
     * 查询成员角色
     *
     * @param prjId    项目id
     * @param cstId    用户id
     * @param callback 回调
     */
    public void searchWorkerRole(long prjId, long cstId, Callback<Member> callback) {
        mApiService.searchWorkerRole(prjId, cstId).enqueue(callback);
    }


    /**
     * 发工资列表
     *
     * @param cstId    企业id
     * @param page     第几页
     * @param callback 回调
     */
    public void sendSalaryList(long cstId, int page, CommonCallBack<List<SalarySendInfo>> callback) {
        mApiService.sendSalaryList(cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 发工资
     *
     * @param prjId        企业id
     * @param cstId        用户id
     * @param sendSalary   工资
     * @param callback 回调
     */
    public void sendSalary(long prjId, long cstId, double sendSalary, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        // Ids go as strings, but the amount goes as a JSON number.
        map.put("prjId", String.valueOf(prjId));
        map.put("cstId", String.valueOf(cstId));
        map.put("payAmtAct", sendSalary);
        String json = GsonUtil.toJson(map);
        LogUtil.i(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.sendSalary(body).enqueue(callback);
    }

    /**
     * 批量发工资
     *
     * @param file         发工资文件
     * @param prjId        公司id
     * @param userId       工人id列表
     * @param priceUnit    发工资单位
     * @param sendSalary   发工资
     * @param callback 回调
     */
    public void sendListSalary(File file, long prjId, List<Long> userId, String priceUnit, double sendSalary, CommonCallBack<BaseData> callback) {
        // cstIdList is serialized as a JSON array of numbers; the attachment is optional.
        Map map = new HashMap();
        map.put("prjId", String.valueOf(prjId));
        map.put("cstIdList", userId);
        map.put("payAmtAct", sendSalary);
        map.put("payDesc", priceUnit);
        String json = GsonUtil.toJson(map);

        // 参数
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), json);
        // 对象数据
        MultipartBody.Part o = null;
        // A null or missing file leaves the part null and the salary is sent without an
        // attachment.
        if (file != null && file.exists()) {
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            o = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
        }
        LogUtil.i(json);
        mApiService.sendListSalary(body, o).enqueue(callback);
    }

    /**
     * 对工资进行验证
     *
     * @param prjId        项目id
     * @param cstId        用户id
     * @param payId        id
     * @param payAmtAct    实际工资
     * @param callback 回调
     */
    public void salarySure(long prjId, long cstId, long payId, double payAmtAct, CommonCallBack<BaseData> callback) {
        // All ids and the amount are sent as JSON numbers here.
        Map map = new HashMap();
        map.put("prjId", prjId);
        map.put("cstId", cstId);
        map.put("payId", payId);
        map.put("payAmtAct", payAmtAct);
        String json = GsonUtil.toJson(map);
        LogUtil.i(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.salarySure(body).enqueue(callback);
    }

    /**
     * 点击确认
     *
     * @param id           项目id
     * @param reason       原因
     * @param callback 回调
     */
    public void salaryReason(long id, String reason, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("payId", id);
        map.put("dissDesc", reason);
        String json = GsonUtil.toJson(map);
        LogUtil.i(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.haveQuestion(body).enqueue(callback);
    }

    /**
     * 搜索所有工资
     *
     * @param page         第几页
     * @param callback 回调
     */
    public void searchWorkerSure(int page, CommonCallBack<List<SalarySearchInfo>> callback) {
        mApiService.searchWorkerSure(page, SIZE).enqueue(callback);
    }


    /**
     * 笔记历史添加（月份）
     *
     * @param prjId        项目id
     * @param time         时间
     * @param page         第几页
     * @param callback 回调
     */
    public void noteHistoryByMonth(long prjId, String time, int page, CommonCallBack<List<NoteHistoryByMonth>> callback) {
        mApiService.noteHistoryByMonth(prjId, time, page, SIZE).enqueue(callback);
    }

    /**
     * 笔记详情
     *
     * @param prjId        项目id
     * @param time         时间
     * @param page         第几页
     * @param callback 回调
     */
    public void noteHistoryDetail(long prjId, String time, int page, CommonCallBack<List<NoteHistoryDetail>> callback) {
        mApiService.noteHistoryDetail(prjId, time, page, SIZE).enqueue(callback);
    }

    /**
     * 笔记数据统计（班组）
     *
     * @param callback 回调
     */
    public void getGroupAllStaticData(CommonCallBack<SalarySendInfo> callback) {
        mApiService.getGroupAllStaticData().enqueue(callback);
    }

    /**
     * 班组版，项目统计界面
     *
     * @param page         第几页
     * @param callback 回调
     */
    public void getGroupStatistic(int page, CommonCallBack<List<StatisticProInfo>> callback) {
        mApiService.getGroupStatistic(page, SIZE).enqueue(callback);
    }

    /**
     * 笔记数据统计（工人）
     *
     * @param callback 回调
     */
    public void getWorkerAllStatisticData(CommonCallBack<SalarySendInfo> callback) {
        mApiService.getWorkerAllStatisticData().enqueue(callback);
    }

    /**
     * 工人版，项目统计界面
     *
     * @param page         第几页
     * @param callback 回调
     */
    public void getWorkerStatistic(int page, CommonCallBack<List<StatisticProInfo>> callback) {
        mApiService.getWorkerStatistic(page, SIZE).enqueue(callback);
    }

    /**
     * 工人版，项目统计界面详细界面
     *
     * @param page         第几页
     * @param callback 回调
     */
    public void getWorkerStatisticDetail(long prjId, long cstId, int page, CommonCallBack<List<StatisticWorkerDetailInfo>> callback) {
        mApiService.getWorkerStatisticDetail(prjId, cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 项目详情笔记结构
     *
     * @param prjId        项目id
     * @param cstId        人id
     * @param callback 回调
     */
    public void getWorkerNoteAccount(long prjId, long cstId, CommonCallBack<StatisticNoteInfo> callback) {
        mApiService.getWorkerNoteAccount(prjId, cstId).enqueue(callback);
    }

    /**
     * 项目详情工资结构
     *
     * @param prjId        项目id
     * @param cstId        人id
     * @param callback 回调
     */
    public void getWorkerSalaryAccount(long prjId, long cstId, CommonCallBack<StatisticSalaryInfo> callback) {
        mApiService.getWorkerSalaryAccount(prjId, cstId).enqueue(callback);
    }

    /**
     * 提交电话
     *
     * @param password     密码
     * @param phone        手机号
     * @param verify       验证码
     * @param callback 回调
     */
    public void updatePhoneNumber(String password, String phone, String verify, CommonCallBack<UserInfo> callback) {
        Map map = new HashMap();
        map.put("mphNo", phone);
        map.put("password", password);
        map.put("vrfCd", verify);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.updatePhoneNumber(body).enqueue(callback);
    }

    /**
     * 确认笔记
     *
     * @param id           id
     * @param callback 回调
     */
    public void sureNoteData(long id, CommonCallBack<BaseData> callback) {
        mApiService.sureNoteData(id).enqueue(callback);
    }

    /**
     * 笔记有疑问
     *
     * @param id           id
     * @param cnfmDesc     疑问
     * @param callback 回调
     */
    public void projectNoteQuestion(long id, String cnfmDesc, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("id", id);
        map.put("cnfmDesc", cnfmDesc);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.projectNoteQuestion(body).enqueue(callback);
    }

    /**
     * 优化上传文件
     *
     * @param callback 回调
     */
    public void sendAPK(String fid, CommonCallBack<BaseData> callback, ProgressListener listener) {
        File file = new File(fid);
        //生成相应的RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Wraps the file body so the listener is told of upload progress while the body is
        // written.
        UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(requestFile, listener, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        mApiService.sendAPK(body).enqueue(callback);
    }

    /**
     * 申请加入项目
     *
     * @param prjId        项目id
     * @param cstId        登入信息
     * @param callback 回调
     */
    public void applyJoinProject(long prjId, long cstId, CommonCallBack<BaseData> callback) {
        mApiService.applyJoinProject(prjId, cstId).enqueue(callback);
    }

    /**
     * 邀请人
     *
     * @param prjId        项目id
     * @param cstId        登入信息
     * @param callback 回调
     */
    public void inviteJoinProject(long prjId, long cstId, CommonCallBack<Member> callback) {
        mApiService.inviteJoinProject(prjId, cstId).enqueue(callback);
    }


    /**
     * 申请加入企业
     *
     * @param prjId        项目id
     * @param cstId        登入信息
     * @param callback 回调
     */
    public void applyJoinEnterprise(long prjId, long cstId, CommonCallBack<BaseData> callback) {
        mApiService.applyJoinEnterprise(prjId, cstId).enqueue(callback);
    }

    /**
     * 查看待处理消息
     *
     * @param page         第几页
     * @param size         多少个
     * @param callback 回调
     */
    public void searchDealMessage(int page, int size, CommonCallBack<List<LoopMessageInfo>> callback) {
        mApiService.searchDealMessage(page, size).enqueue(callback);
    }

    /**
     * 查看通知消息
     *
     * @param page         第几页
     * @param size         多少个
     * @param callback 回调
     */
    public void searchNotifyMessage(int page, int size, CommonCallBack<List<LoopMessageInfo>> callback) {
        mApiService.searchNotifyMessage(page, size).enqueue(callback);
    }

    /**
     * 已处理
     *
     * @param id           id
     * @param callback 回调
     */
    public void updateIsRead(long id, CommonCallBack<BaseData> callback) {
        mApiService.updateIsRead(id).enqueue(callback);
    }

    /**
     * 查询工资历史列表
     *
     * @param page         第几页
     * @param callback 回调
     */
    public void salarySureHistory(int page, CommonCallBack<List<SearchHistoryInfo>> callback) {
        mApiService.sendHistoryList(page, SIZE).enqueue(callback);
    }

    /**
     * 工资发送列表
     *
     * @param cstId        班组id
     * @param userId       用户id
     * @param page         第几页
     * @param callback 回调
     */
    public void salarySendHistory(long cstId, long userId, int page, CommonCallBack<List<SalarySendHistoryInfo>> callback) {
        mApiService.sureHistoryList(cstId, userId, page, SIZE).enqueue(callback);
    }

    /**
     * 工资反向填写
     *
     * @param payId        工资发送id
     * @param id           项目id
     * @param cstId        班组id
     * @param desc         描述
     * @param payAmtAct    发送工资
     * @param callback 回调
     */
    public void reWriteSalary(long payId, long id, long cstId, String desc, double payAmtAct, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("payId", payId);
        map.put("prjId", id);
        map.put("cstId", cstId);
        map.put("payDesc", desc);
        map.put("payAmtAct", payAmtAct);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.reWriteSalary(body).enqueue(callback);
    }


    /**
     * 工资发送明细
     *
     * @param month        月份
     * @param page         第几页
     * @param callback 回调
     */
    public void groupMonthStatistic(String month, int page, CommonCallBack<List<StatisticWorkerDetailInfo>> callback) {
        mApiService.groupMonthStatistic(month, page, SIZE).enqueue(callback);
    }

    /**
     * 查询搜索
     *
     * @param type         类型
     * @param page         第几页
     * @param callback 回调
     */
    public void projectTypeList(String type, int page, CommonCallBack<List<Project>> callback) {
        mApiService.projectTypeList(type, page, SIZE).enqueue(callback);
    }

    /**
     * 查询搜索
     *
     * @param type         类型
     * @param page         第几页
     * @param callback 回调
     */
    public void projectCatagrayList(int type, int page, CommonCallBack<List<Project>> callback) {
        mApiService.projectCatagrayList(type, page, SIZE).enqueue(callback);
    }

    /**
     * 查询搜索
     *
     * @param type         类型
     * @param page         第几页
     * @param callback 回调
     */
    public void projectEndList(int type, int page, CommonCallBack<List<Project>> callback) {
        mApiService.projectEndList(type, page, SIZE).enqueue(callback);
    }

    /**
     * 查询离场项目
     *
     * @param cstId        项目id
     * @param page         第几页
     * @param callback 回调
     */
    public void projectList(long cstId, int page, CommonCallBack<List<Project>> callback) {
        mApiService.projectList(cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 获取班组作为项目人
     *
     * @param callback 回调
     */
    public void allProjectList(CommonCallBack<List<Project>> callback) {
        mApiService.projectPersonList().enqueue(callback);
    }


    /**
     * 项目第一次离场
     *
     * @param callback 回调
     */
    public void projectFirstLeaveList(CommonCallBack<List<Project>> callback) {
        mApiService.projectFirstLeaveList().enqueue(callback);
    }

    /**
     * 班组二次入场
     *
     * @param callback 回调
     */
    public void projectExceptFirstLeaveList(CommonCallBack<List<Project>> callback) {
        mApiService.projectExceptFirstLeaveList().enqueue(callback);
    }


    /**
     * 项目第二次离场
     *
     * @param cstId        id
     * @param page         页码
     * @param size         每页个数
     * @param callback 回调
     */
    public void projectBelongEnterList(long cstId, int page, int size, CommonCallBack<List<Project>> callback) {
        // Same endpoint as projectList, but with a caller-chosen page size.
        mApiService.projectList(cstId, page, size).enqueue(callback);
    }

    /**
     * 项目第一次离场
     *
     * @param cstId        id
     * @param page         页码
     * @param size         每页个数
     * @param callback 回调
     */
    public void firstLeaveProject(long cstId, int page, int size, CommonCallBack<List<Project>> callback) {
        mApiService.firstLeaveProject(cstId, page, size).enqueue(callback);
    }

    /**
     * 验证企业成员是否拥有Vip
     *
     * @param cstId        企业id
     * @param userId       用户id
     * @param callback 回调
     */
    public void isEnterpriseVip(long cstId, long userId, CommonCallBack<EnterpriseWorker> callback) {
        mApiService.isEnterpriseVip(cstId, userId).enqueue(callback);
    }

    /**
     * 查询某企业班组成员
     *
     * @param callback 回调
     */
    public void enterpriseList(CommonCallBack<List<Enterprise>> callback) {
        mApiService.getEnterpriseList().enqueue(callback);
    }


    /**
     * 申请认证
     *
     * @param prjId        企业id
     * @param callback 回调
     */
    public void applyAuth(long prjId, CommonCallBack<BaseData> callback) {
        mApiService.applyAuth(prjId).enqueue(callback);
    }

    /**
     * 项目笔记统计
     *
     * @param prjId        企业id
     * @param callback 回调
     */
    public void projectNoteAllStatistic(long prjId, CommonCallBack<StatisticNoteAllInfo> callback) {
        mApiService.projectNoteAllStatistic(prjId).enqueue(callback);
    }

    /**
     * 项目笔记具体月统计
     *
     * @param prjId        项目id
     * @param page         第几页
     * @param callback 回调
     */
    public void projectNoteMonthStatistic(long prjId, int page, CommonCallBack<List<StatisticNoteMonthInfo>> callback) {
        mApiService.projectNoteMonthStatistic(prjId, page, SIZE).enqueue(callback);
    }

    /**
     * 项目笔记按日统计
     *
     * @param prjId        项目id
     * @param rcdDate      日期
     * @param callback 回调
     */
    public void projectNoteMonthStatistic(long prjId, String rcdDate, CommonCallBack<List<StatisticNoteDayInfo>> callback) {
        mApiService.projectNoteDayStatistic(prjId, rcdDate).enqueue(callback);
    }

    /**
     * 工人笔记统计
     *
     * @param prjId        项目id
     * @param cusId        用户id
     * @param callback 回调
     */
    public void workNoteAllStatistic(long prjId, long cusId, CommonCallBack<StatisticNoteAllInfo> callback) {
        mApiService.workNoteAllStatistic(prjId, cusId).enqueue(callback);
    }

    /**
     * 工人笔记月统计
     *
     * @param prjId        项目id
     * @param cusId        用户id
     * @param page         第几页
     * @param callback 回调
     */
    public void workNoteMonthStatistic(long prjId, long cusId, int page, CommonCallBack<List<StatisticNoteMonthInfo>> callback) {
        mApiService.workNoteMonthStatistic(prjId, cusId, page, SIZE).enqueue(callback);
    }

    /**
     * 项目工资工人统计
     *
     * @param prjId        项目id
     * @param cusId        用户id
     * @param callback 回调
     */
    public void workSalaryAllStatistic(long prjId, long cusId, CommonCallBack<StatisticWorkerSalaryAllInfo> callback) {
        mApiService.workSalaryAllStatistic(prjId, cusId).enqueue(callback);
    }


    /**
     * 项目人员工资统计（月份统计）
     *
     * @param prjId        项目id
     * @param page         第几页
     * @param callback 回调
     */
    public void projectSalaryMonthStatistic(long prjId, int page, CommonCallBack<List<StatisticSalaryMonthInfo>> callback) {
        mApiService.projectSalaryMonthStatistic(prjId, page, SIZE).enqueue(callback);
    }

    /**
     * 项目人员工资统计（总统计）
     *
     * @param prjId        项目id
     * @param callback 回调
     */
    public void projectSalaryAllStatistic(long prjId, CommonCallBack<StatisticSalaryAllInfo> callback) {
        mApiService.projectSalaryAllStatistic(prjId).enqueue(callback);
    }

    /**
     * 工人工资统计（月->天）
     *
     * @param prjId        项目id
     * @param cusId        用户id
     * @param date         日期
     * @param callback 回调
     */
    public void workSalaryDayStatistic(long prjId, long cusId, String date, CommonCallBack<List<StatisticWorkerSalaryDayInfo>> callback) {
        mApiService.workSalaryDayStatistic(prjId, cusId, date).enqueue(callback);
    }

    /**
     * 工人借支统计
     *
     * @param prjId        项目id
     * @param cusId        用户id
     * @param date         日期
     * @param callback 回调
     */
    public void getBorrowWorker(long prjId, long cusId, String date, CommonCallBack<List<BorrowHistoryInfo>> callback) {
        mApiService.getBorrowWorker(prjId, cusId, date).enqueue(callback);
    }

    /**
     * 工人笔记账户明细
     *
     * @param prjId        项目id
     * @param cstId        用户id
     * @param page         第几页
     * @param callback 回调
     */
    public void getNoteAccountList(long prjId, long cstId, int page, CommonCallBack<List<NoteAccountDetailInfo>> callback) {
        mApiService.getNoteAccountList(prjId, cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 工人工资账户明细
     *
     * @param prjId        项目id
     * @param cstId        用户id
     * @param page         第几页
     * @param callback 回调
     */
    public void getSalaryAccountList(long prjId, long cstId, int page, CommonCallBack<List<SalaryAccountDetailInfo>> callback) {
        mApiService.getSalaryAccountList(prjId, cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 获取笔记账户列表
     *
     * @param cstId        用户id
     * @param page         第几页
     * @param callback 回调
     */
    public void getNoteAccount(long cstId, int page, CommonCallBack<List<NoteAccountInfo>> callback) {
        mApiService.getNoteAccount(cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 获取工资账户列表
     *
     * @param cstId        用户id
     * @param page         第几页
     * @param callback 回调
     */
    public void getSalaryAccount(long cstId, int page, CommonCallBack<List<SalaryAccountInfo>> callback) {
        mApiService.getSalaryAccount(cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 提交借支
     *
     * @param file         附件
     * @param userId       用户id
     * @param prjId        项目id
     * @param cstId        班组id
     * @param desc         借支用途
     * @param sendSalary   借支金额
     * @param callback 回调
     */
    public void getBorrowAccount(File file, long userId, long prjId, long cstId, String desc, double sendSalary, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("prjId", prjId);
        map.put("cstId", cstId);
        map.put("lnPps", desc);
        map.put("aprAmt", sendSalary);
        String json = GsonUtil.toJson(map);

        // 参数
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), json);
        // 对象数据
        MultipartBody.Part o = null;
        if (file != null && file.exists()) {
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            o = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
        }
        LogUtil.i(json);
        mApiService.getBorrowAccount(body, o).enqueue(callback);
    }

    /**
     * 获取借支历史列表
     *
     * @param prjId        项目id
     * @param cstId        用户id
     * @param page         第几页
     * @param callback 回调
     */
    public void getBorrowHistory(long prjId, long cstId, int page, CommonCallBack<List<BorrowHistoryInfo>> callback) {
        mApiService.getBorrowHistory(prjId, cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 获取班组借支待处理
     *
     * @param cstId        用户id
     * @param page         第几页
     * @param callback 回调
     */
    public void getBorrowUnSureList(long cstId, int page, CommonCallBack<List<BorrowHistoryInfo>> callback) {
        mApiService.getBorrowUnSureList(cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 借支反向填写
     *
     * @param lnPpsId      借支id
     * @param callback 回调
     */
    public void borrowSure(long lnPpsId, CommonCallBack<BaseData> callback) {
        mApiService.borrowSure(lnPpsId).enqueue(callback);
    }

    /**
     * 上下班打卡
     *
     * @param prjId        项目id
     * @param cstId        用户id
     * @param signSts      打卡状态
     * @param isSupSign    是否补签
     * @param longitude    经度
     * @param latitude     纬度
     * @param signAdr      经纬度对应位置
     * @param callback 回调
     */
    public void attentSignin(long prjId, long id, long cstId, String signSts, int isSupSign, String longitude, String latitude, String signAdr, CommonCallBack<SignInInfo> callback) {
        Map map = new HashMap();
        // An id of 0 is treated as a new record and left out; any other id is sent to update that
        // record.
        if (id != 0)
            map.put("id", id);
        map.put("prjId", prjId);
        map.put("cstId", cstId);
        map.put("signState", signSts);
        map.put("isSupSign", isSupSign);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("signAddress", signAdr);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.signInOut(body).enqueue(callback);
    }

    /**
     * 上下班打卡(人脸)
     *
     * @param prjId        项目id
     * @param cstId        用户id
     * @param signSts      打卡状态
     * @param isSupSign    是否补签
     * @param longitude    经度
     * @param latitude     纬度
     * @param signAdr      经纬度对应位置
     * @param callback 回调
     */
    public void attentFaceSignin(long prjId, long id, long cstId, String signSts, int isSupSign, String longitude, String latitude, String signAdr, String faceImg, CommonCallBack<SignInInfo> callback) {
        Map map = new HashMap();
        // Same rule as attentSignin: an id of 0 is omitted.
        if (id != 0)
            map.put("id", id);
        map.put("prjId", prjId);
        map.put("cstId", cstId);
        map.put("signState", signSts);
        map.put("isSupSign", isSupSign);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("signAddress", signAdr);
        map.put("faceImage", faceImg);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.faceSignInOut(body).enqueue(callback);
    }

    /**
     * 反向签到
     *
     * @param prjId        项目id
     * @param cstId        用户id
     * @param time         时间
     * @param callback 回调
     */
    public void supplementSignin(long prjId, long cstId, String time, String status, int isSupSign, String desc, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("prjId", prjId);
        map.put("cstId", cstId);
        map.put("wkDt", time);
        map.put("signState", status);
        map.put("isSupSign", isSupSign);
        map.put("memo", desc);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.supplementSign(body).enqueue(callback);
    }

    /**
     * 查看打卡详情
     *
     * @param prjId        项目id
     * @param cstId        用户id
     * @param time         时间
     * @param callback 回调
     */
    public void searchAttent(long prjId, long cstId, String time, CommonCallBack<List<SignInInfo>> callback) {
        mApiService.signInSearch(prjId, cstId, time).enqueue(callback);
    }

    /**
     * 查看打卡概况
     *
     * @param prjId        项目id
     * @param callback 回调
     */
    public void searchSignAll(long prjId, int page, CommonCallBack<StatisticSignInInfo> callback) {
        mApiService.searchSignAll(prjId, page, SIZE).enqueue(callback);
    }

    /**
     * 查看打卡月统计
     *
     * @param prjId        项目id
     * @param month        月份
     * @param callback 回调
     */
    public void searchSignInMonth(long prjId, String month, CommonCallBack<List<SignInMonthInfo>> callback) {
        mApiService.searchSignInMonth(prjId, month).enqueue(callback);
    }

    /**
     * 查看日签到统计
     *
     * @param prjId        项目id
     * @param day          日期
     * @param callback 回调
     */
    public void searchSignInDay(long prjId, String day, CommonCallBack<List<SignInInfo>> callback) {
        mApiService.searchSignInDay(prjId, day).enqueue(callback);
    }

    /**
     * 查看班组签到
     *
     * @param prjId        项目id
     * @param cstId        用户id
     * @param page         页码
     * @param callback 回调
     */
    public void searchLabourSignAll(long prjId, long cstId, int page, CommonCallBack<SignInLabourAllInfo> callback) {
        mApiService.searchLabourSignAll(prjId, cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 查看工人月度签到详情
     *
     * @param prjId        项目id
     * @param cstId        用户id
     * @param month        时间
     * @param callback 回调
     */
    public void searchSignInMonthDetail(long prjId, long cstId, String month, CommonCallBack<List<SignInInfo>> callback) {
        mApiService.searchSignInMonthDetail(prjId, cstId, month).enqueue(callback);
    }

    /**
     * 查询待处理补签
     *
     * @param userId       项目id
     * @param page         第几页
     * @param callback 回调
     */
    public void searchUnSureSignIn(long userId, int page, CommonCallBack<List<DealSignInInfo>> callback) {
        mApiService.searchUnSureSignIn(userId, page, SIZE).enqueue(callback);
    }

    /**
     * 反填单个
     *
     * @param id           id，例如1, 2
     * @param isSure       是否同意，例如true
     * @param sureCstId    班组id，例如1
     * @param callback 回调
     */
    public void supplementDeal(String id, String isSure, long sureCstId, CommonCallBack<BaseData> callback) {
        // id and isSure are sent as strings; the id may list several ids, as the parameter doc
        // shows with "1, 2".
        mApiService.supplementDeal(id, isSure, sureCstId).enqueue(callback);
    }

    /**
     * 班组头像上传
     *
     * @param cstHeadImg   头像
     * @param cstId        班组id
     * @param callback 回调
     */
    public void sendProjectHeader(File cstHeadImg, long cstId, CommonCallBack<AvatarInfo> callback) {
        Map map = new HashMap();
        // The team id is sent under the key "prjId".
        map.put("prjId", cstId);
        String json = GsonUtil.toJson(map);
        // 参数
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), json);
        // 对象数据
        MultipartBody.Part o = null;
        // With no readable image the part is null, so only the JSON goes up.
        if (cstHeadImg != null && cstHeadImg.exists()) {
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), cstHeadImg);
            o = MultipartBody.Part.createFormData("file", cstHeadImg.getName(), requestFile1);
        }
        LogUtil.i(json);
        mApiService.sendProjectHeader(body, o).enqueue(callback);
    }

    /**
     * 笔记申诉
     *
     * @param cusId        项目id
     * @param callback 回调
     */
    public void searchNoteAppeal(long cusId, String rcdDate, int page, CommonCallBack<List<NoteHistoryDetail>> callback) {
        mApiService.searchNoteAppeal(cusId, rcdDate, page, SIZE).enqueue(callback);
    }

    /**
     * 工人笔记申诉列表
     *
     * @param prjId        项目id
     * @param status       状态
     * @param page         第几页
     * @param callback 回调
     */
    public void searchWorkerNoteAppeal(long prjId, String status, int page, CommonCallBack<List<NoteHistoryDetail>> callback) {
        mApiService.searchWorkerNoteAppeal(prjId, status, page, SIZE).enqueue(callback);
    }

    /**
     * 班组历史笔记申诉列表
     *
     * @param prjId        项目id
     * @param userId       用户id
     * @param page         第几页
     * @param callback 回调
     */
    public void searchWorkerNoteAppeal(long prjId, long userId, int page, CommonCallBack<List<NoteHistoryDetail>> callback) {
        mApiService.searchWorkerNoteAppeal(prjId, userId, page, SIZE).enqueue(callback);
    }

    /**
     * 发工资申诉列表
     *
     * @param prjId        项目id
     * @param a            申诉
     * @param page         第几页
     * @param callback 回调
     */
    public void searchSalaryAppeal(long prjId, String a, int page, CommonCallBack<List<SalarySendHistoryInfo>> callback) {
        mApiService.searchSalaryAppeal(prjId, a, page, SIZE).enqueue(callback);
    }

    /**
     * 详情已拒绝企业个人
     *
     * @param userId 用户id
     */
    public void searchEnterpriseAppeal(long userId, int page, CommonCallBack<List<Project>> callback) {
        mApiService.searchEnterpriseAppeal(userId, page, SIZE).enqueue(callback);
    }

    /**
     * 个人薪资历史申诉列表
     *
     * @param prjId        项目id
     * @param a            申诉
     * @param page         第几页
     * @param callback 回调
     */
    public void searchWorkerSalaryAppeal(long prjId, String a, int page, CommonCallBack<List<SalarySendHistoryInfo>> callback) {
        mApiService.searchWorkerSalaryAppeal(prjId, a, page, SIZE).enqueue(callback);
    }

    /**
     * 班组薪资历史申诉列表
     *
     * @param prjId        项目id
     * @param cstId        班组id
     * @param page         第几页
     * @param callback 回调
     */
    public void searchWorkerSalaryAppeal(long prjId, long cstId, int page, CommonCallBack<List<SalarySendHistoryInfo>> callback) {
        mApiService.searchWorkerSalaryAppeal(prjId, cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 个人借支历史申诉列表
     *
     * @param prjId        项目id
     * @param a            申诉
     * @param page         第几页
     * @param callback 回调
     */
    public void searchBorrowAppeal(long prjId, String a, int page, CommonCallBack<List<BorrowHistoryInfo>> callback) {
        mApiService.searchBorrowAppeal(prjId, a, page, SIZE).enqueue(callback);
    }

    /**
     * 打卡概况
     *
     * @param prjId        项目id
     * @param callback 回调
     */
    public void searchGroupStatistic(long prjId, CommonCallBack<GroupStatisticInfo> callback) {
        mApiService.searchGroupStatistic(prjId).enqueue(callback);
    }

    /**
     * 查看月统计
     *
     * @param prjId        项目id
     * @param wkDt         日期
     * @param callback 回调
     */
    public void searchMonthStatistic(long prjId, String wkDt, CommonCallBack<GroupStatisticDayInfo> callback) {
        mApiService.searchMonthStatistic(prjId, wkDt).enqueue(callback);
    }

    /**
     * 查看月详情
     *
     * @param prjId        项目id
     * @param month        时间
     * @param callback 回调
     */
    public void searchMonthDetail(long prjId, String month, CommonCallBack<List<GroupNoteSignDateInfo>> callback) {
        mApiService.searchMonthDetail(prjId, month).enqueue(callback);
    }

    /**
     * 班组笔记统计
     *
     * @param prjId
     * @param callback
     */
    public void searchNoteStatistic(long prjId, CommonCallBack<SearchNoteStatisticInfo> callback) {
        mApiService.searchNoteStatistic(prjId).enqueue(callback);
    }


    /**
     * 班组时间消息笔记统计
     *
     * @param prjId
     * @param callback
     */
    public void searchNoteTimeStatistic(long prjId, String startDate, String endDate, String type, CommonCallBack<SearchGroupNoteInfo> callback) {
        mApiService.searchNoteTimeStatistic(prjId, startDate, endDate, type).enqueue(callback);
    }

    /**
     * 班组天时间消息笔记统计
     *
     * @param prjId
     * @param callback
     */
    public void getDayNoteData(long prjId, String year, CommonCallBack<List<NoteHistoryDetail>> callback) {
        mApiService.getDayNoteData(prjId, year).enqueue(callback);
    }

    /**
     * 班组时间消息笔记详情统计
     *
     * @param prjId
     * @param callback
     */
    public void searchGroupNoteInfo(long prjId, String startDate, String endDate, String type, int page, CommonCallBack<List<SearchNoteTimeDetailInfo>> callback) {
        mApiService.searchGroupNoteInfo(prjId, startDate, endDate, type, page, SIZE).enqueue(callback);
    }

    /**
     * 班组时间消息详情笔记详情统计
     *
     * @param prjId
     * @param callback
     */
    public void searchNoteDetail(long prjId, long cstId, String startDate, String endDate, String type, int page, CommonCallBack<List<NoteHistoryDetail>> callback) {
        mApiService.searchNoteDetail(prjId, cstId, startDate, endDate, type, page, SIZE).enqueue(callback);
    }

    /**
     * 查看打卡概况
     *
     * @param prjId        项目id
     * @param callback 回调
     */
    public void searchSignInStatistic(long prjId, CommonCallBack<SignStatisticInfo> callback) {
        mApiService.searchSignInStatistic(prjId).enqueue(callback);
    }

    /**
     * 查看打卡消息日期详情
     *
     * @param prjId        项目id
     * @param callback 回调
     */
    public void searchSignInDetail(long prjId, String startDate, String endDate, String signType, int page, CommonCallBack<List<SearchSignInTimeInfo>> callback) {
        // signType goes under "status".
        Map map = new HashMap();
        map.put("prjId", prjId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("status", signType);
        String s = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.searchSignInTimeDetail(body, page, SIZE).enqueue(callback);
    }

    /**
     * 查看打卡消息日期个人详情
     *
     * @param prjId        班组id
     * @param callback 回调
     */
    public void searchSignInPersonDetail(long prjId, long cstId, String startDate, String endDate, String signType, int page, CommonCallBack<List<SignInDetailInfo>> callback) {
        Map map = new HashMap();
        map.put("prjId", prjId);
        // userId is put twice; the second put has the same value and overwrites the first, so it
        // appears once in the JSON.
        map.put("userId", cstId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("status", signType);
        map.put("userId", cstId);
        String s = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.searchSignInPersonDetail(body, page, SIZE).enqueue(callback);
    }


    /**
     * 查看工资统计
     *
     * @param prjId        班组id
     * @param callback 回调
     */
    public void searchSalaryStatistic(long prjId, CommonCallBack<SearchSalaryStatistic> callback) {
        mApiService.searchSalaryStatistic(prjId).enqueue(callback);
    }

    /**
     * 查看工资统计
     *
     * @param prjId        班组id
     * @param callback 回调
     */
    public void searchNoteDetail(long prjId, String startDate, String endDate, String amtType, String type, CommonCallBack<SearchSalaryStatistic> callback) {
        mApiService.searchGroupSalaryTimeInfo(prjId, startDate, endDate, amtType, type).enqueue(callback);
    }

    /**
     * 查搜工资详细信息
     *
     * @param prjId        班组id
     * @param callback 回调
     */
    public void searchGroupSalaryInfo(long prjId, String startDate, String endDate, String amtType, String type, int page, CommonCallBack<List<SearchSalaryListInfo>> callback) {
        mApiService.searchGroupSalaryInfo(prjId, startDate, endDate, amtType, type, page, SIZE).enqueue(callback);
    }

    /**
     * 获取个人打卡完整概况
     *
     * @param prjId        班组id
     * @param callback 回调
     */
    public void getWorkerSignAllData(long prjId, long cstId, CommonCallBack<WorkerSignInStatistic> callback) {
        mApiService.searchWorkerSignInStatistic(prjId, cstId).enqueue(callback);
    }

    /**
     * 查搜个人打卡详细信息
     *
     * @param prjId        班组id
     * @param callback 回调
     */
    public void searchWorkerSignTimeList(long prjId, long cstId, String startDate, String endDate, String status, int page, CommonCallBack<List<SearchWorkerSignInfo>> callback) {
        Map map = new HashMap();
        map.put("userId", cstId);
        map.put("prjId", prjId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("status", status);
        String s = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.searchWorkerSignTimeList(body, page, SIZE).enqueue(callback);
    }

    /**
     * 按用户年份统计打卡
     *
     * @param prjId        班组id
     * @param callback 回调
     */
    public void searchWorkerTimeSignIn(long prjId, long cstId, String startDate, String endDate, String status, CommonCallBack<WorkerSignInStatistic> callback) {
        Map map = new HashMap();
        map.put("userId", cstId);
        map.put("prjId", prjId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("status", status);
        String s = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.searchWorkerTimeSignIn(body).enqueue(callback);
    }

    /**
     * 工人版打卡汇总统计
     *
     * @param prjId        项目id
     * @param cstId        用户
     * @param callback 回调
     */
    public void getWorkerManagerStatistic(long prjId, long cstId, CommonCallBack<WorkerManagerStatistic> callback) {
        mApiService.getWorkerManagerStatistic(prjId, cstId).enqueue(callback);
    }

    /**
     * 工人版打卡月汇总统计
     *
     * @param prjId        项目id
     * @param cstId        用户
     * @param month        月份
     * @param callback 回调
     */
    public void getWorkerManagerMonthStatistic(long prjId, long cstId, String month, CommonCallBack<List<WorkerManagerMonthInfo>> callback) {
        mApiService.getWorkerManagerMonthStatistic(prjId, cstId, month).enqueue(callback);
    }

    /**
     * 工人版打卡日汇总统计
     *
     * @param prjId        班组
     * @param cstId        工人
     * @param date         时间
     * @param callback 回调
     */
    public void getWorkerManagerDetailStatistic(long prjId, long cstId, String date, CommonCallBack<WorkerManagerDetailInfo> callback) {
        mApiService.getWorkerManagerDetailStatistic(prjId, cstId, date).enqueue(callback);
    }

    /**
     * 班组笔记统计
     *
     * @param prjId
     * @param callback
     */
    public void searchNoteStatistic(long prjId, long cstId, CommonCallBack<SearchNoteStatisticInfo> callback) {
        mApiService.searchWorkerNoteStatistic(prjId, cstId).enqueue(callback);
    }

    /**
     * 班组时间消息笔记统计
     *
     * @param prjId
     * @param callback
     */
    public void searchWorkerNoteTimeStatistic(long prjId, long cstId, String startDate, String endDate, String type, CommonCallBack<SearchGroupNoteInfo> callback) {
        mApiService.searchWorkerNoteTimeStatistic(prjId, cstId, startDate, endDate, type).enqueue(callback);
    }

    /**
     * 查询待处理打卡记录
     *
     * @param prjId        项目id
     * @param status       状态
     * @param page         页码
     * @param callback 回调
     */
    public void workerSignInDate(long prjId, String status, int page, CommonCallBack<List<DealSignInInfo>> callback) {
        mApiService.workerSignInDate(prjId, status, page, SIZE).enqueue(callback);
    }

    /**
     * 查询待处理打卡记录
     *
     * @param prjId         项目id
     * @param callback 回调
     */
    public void workerSignInDealDate(long prjId, CommonCallBack<List<SearchWorkerSignInfo>> callback) {
        mApiService.workerSignInDealDate(prjId).enqueue(callback);
    }

    /**
     * 忽略记录
     *
     * @param id           id
     * @param callback 回调
     */
    public void workerSignInIgnore(long id, CommonCallBack<BaseData> callback) {
        mApiService.workerSignInIgnore(id).enqueue(callback);
    }


    /**
     * 班组工资概况
     *
     * @param prjId        项目id
     * @param callback 回调
     */
    public void searchWorkerSalaryStatistic(long prjId, long cstId, CommonCallBack<SearchSalaryStatistic> callback) {
        mApiService.searchWorkerSalaryStatistic(prjId, cstId).enqueue(callback);
    }

    /**
     * 查看工资具体信息
     *
     * @param prjId        项目id
     * @param callback 回调
     */
    public void searchWorkerSalaryDetail(long prjId, long cstId, String startDate, String endDate, String type, CommonCallBack<SearchSalaryStatistic> callback) {
        mApiService.searchWorkerSalaryTimeInfo(prjId, cstId, startDate, endDate, type).enqueue(callback);
    }

    /**
     * 搜索工资详细信息
     *
     * @param prjId        项目id
     * @param callback 回调
     */
    public void searchWorkerSalaryInfo(long prjId, long cstId, String startDate, String endDate, String type, int page, CommonCallBack<List<SalarySendHistoryInfo>> callback) {
        mApiService.searchWorkerSalaryInfo(prjId, cstId, startDate, endDate, type, page, SIZE).enqueue(callback);
    }

    /**
     * 班组概况
     *
     * @param prjId
     * @param callback
     */
    public void homeProjectStatistic(long prjId, CommonCallBack<HomeProjectStatisticInfo> callback) {
        mApiService.homeProjectStatistic(prjId).enqueue(callback);
    }

    /**
     * 查询班组成员
     *
     * @param cstId
     * @param callback
     */
    public void getEnterpriseWorker(long cstId, CommonCallBack<List<Member>> callback) {
        mApiService.getEnterpriseWorker(cstId).enqueue(callback);
    }

    /**
     * 获取班组信息
     *
     * @param prjId
     * @param callback
     */
    public void projectInfo(long prjId, CommonCallBack<Project> callback) {
        mApiService.projectInfo(prjId).enqueue(callback);
    }

    /**
     * 根据企业查询班组
     *
     * @param cstId
     * @param callback
     */
    public void getEnterprisePro(long cstId, CommonCallBack<List<Project>> callback) {
        mApiService.getEnterprisePro(cstId).enqueue(callback);
    }

    /**
     * 根据人员查询单个企业
     *
     * @param callback
     */
    public void getPrivateEnterprise(CommonCallBack<List<Enterprise>> callback) {
        mApiService.getEnterprisePro().enqueue(callback);
    }

    /**
     * 获取某角色项目列表
     *
     * @param cstId
     * @param prjRole
     * @param callback
     */
    public void getRoleProjectlist(long cstId, String prjRole, CommonCallBack<List<Project>> callback) {
        mApiService.getRoleProjectlist(cstId, prjRole).enqueue(callback);
    }

    /**
     * 查询公司账户信息
     *
     * @param cstId
     * @param callback
     */
    public void getCorporationsStat(String cstId, CommonCallBack<List<AccountSearchDate>> callback) {
        mApiService.getCorporationsStat(cstId).enqueue(callback);
    }

    /**
     * 查询项目账户信息
     *
     * @param cstId
     * @param callback
     */
    public void getProjectStat(String cstId, CommonCallBack<List<AccountSearchDate>> callback) {
        mApiService.getProjectStat(cstId).enqueue(callback);
    }

    /**
     * 查询个人账户信息
     *
     * @param cstId
     * @param callback
     */
    public void getPersonalStat(String cstId, CommonCallBack<List<AccountSearchDate>> callback) {
        mApiService.getPersonalStat(cstId).enqueue(callback);
    }

    /**
     * 导出相关
     *
     * @param path
     */
    public Call<ResponseBody> exportFile(String path) {
        return mApiService.exportFile(path);
    }

    /**
     * 推送消息提醒
     *
     * @param msgTp
     * @param isMsg
     * @param msgId
     * @param userId
     * @param prjId
     * @param msgTitle
     * @param msgDesc
     * @param callBack
     */
    public void remindMessage(String msgTp, int isMsg, long msgId, long userId, long prjId, String msgTitle, String msgDesc, CommonCallBack<BaseData> callBack) {
        Map map = new HashMap();
        map.put("msgTp", msgTp);
        map.put("isMsg", isMsg);
        map.put("msgId", msgId);
        map.put("userId", userId);
        map.put("prjId", prjId);
        map.put("msgTitle", msgTitle);
        map.put("msgDesc", msgDesc);
        String s = GsonUtil.toJson(map);
        LogUtil.i("json", s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.remindMessage(body).enqueue(callBack);
    }

    /**
     * 离场企业
     *
     * @param code
     * @param callBack
     */
    public void endProjectsOwn(int code, CommonCallBack<List<Project>> callBack) {
        mApiService.endProjectsOwn(code, SIZE).enqueue(callBack);
    }

    /**
     * 离场企业
     *
     * @param code
     * @param callBack
     */
    public void pastCorporation(int code, CommonCallBack<List<Enterprise>> callBack) {
        mApiService.pastCorporation(code, SIZE).enqueue(callBack);
    }

    /**
     * 班组的详细信息
     *
     * @param cstId
     * @param callBack
     */
    public void getProjectMsg(long cstId, CommonCallBack<Project> callBack) {
        mApiService.getProjectMsg(cstId).enqueue(callBack);
    }

    /**
     * 班组的详细信息
     *
     * @param cstId
     * @param callBack
     */
    public void getEnterpriseMsg(long cstId, CommonCallBack<Enterprise> callBack) {
        mApiService.getEnterpriseMsg(cstId).enqueue(callBack);
    }

    /**
     * 更新所有已读
     *
     * @param callBack
     */
    public void updateAllRead(CommonCallBack<BaseData> callBack) {
        mApiService.updateAllRead().enqueue(callBack);
    }

    /**
     * 查询未读消息提醒
     *
     * @param callBack
     */
    public void unreadMsgCount(CommonCallBack<UnreadMsgInfo> callBack) {
        mApiService.unreadMsg().enqueue(callBack);
    }

    /**
     * 查询离场班组详细信息
     *
     * @param cstId
     * @param prjRole
     * @param callBack
     */
    public void endProjectsDetail(long cstId, String prjRole, CommonCallBack<EndProjectMsg> callBack) {
        mApiService.endProjectsDetail(cstId, prjRole).enqueue(callBack);
    }

    /**
     * 查询离场企业详细信息
     *
     * @param cstId
     * @param callBack
     */
    public void endCorporationDetail(long cstId, CommonCallBack<EndEnterpriseMsg> callBack) {
        mApiService.endCorporationDetail(cstId).enqueue(callBack);
    }

    /**
     * 获取未读消息提醒列表
     *
     * @param cstId
     * @param sysDate
     * @param callBack
     */
    public void unreadMsg(long cstId, int sysDate, CommonCallBack<List<LoopMessageInfo>> callBack) {
        mApiService.unreadMsg(cstId, sysDate, SIZE).enqueue(callBack);
    }

    /**
     * 未读消息个人详细信息
     *
     * @param cstId
     * @param sysDate
     * @param callBack
     */
    public void enterprisePriMsg(long cstId, int sysDate, CommonCallBack<List<Project>> callBack) {
        mApiService.enterprisePriMsg(cstId, sysDate, SIZE).enqueue(callBack);
    }

    /**
     * 更新已读状态
     *
     * @param msgTp
     * @param msgIds
     * @param callBack
     */
    public void updateReadStatus(String msgTp, List<Long> msgIds, CommonCallBack<BaseData> callBack) {
        Map map = new HashMap();
        map.put("msgTp", msgTp);
        // msgIds is serialized to a JSON string first, so the server gets a string holding an
        // array, e.g. "[1,2]", not a nested array.
        map.put("msgIds", GsonUtil.toJson(msgIds));
        String s = GsonUtil.toJson(map);
        LogUtil.i("json", s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.updateReadStatus(body).enqueue(callBack);
    }

    /**
     * 查询班组没有班组成员
     *
     * @param cstId
     * @param callBack
     */
    public void getProjectNotWorker(long cstId, int page, CommonCallBack<List<Project>> callBack) {
        mApiService.getProjectNotWorker(cstId, page, SIZE).enqueue(callBack);
    }

    /**
     * 班组申诉记录
     *
     * @param bizCode
     * @param callBack
     */
    public void getApplyMember(long bizCode, int pager, CommonCallBack<List<JoinNotifyMessage>> callBack) {
        mApiService.getApplyMember(bizCode, pager, SIZE).enqueue(callBack);
    }

    /**
     * 查询没有成员项目
     *
     * @param userId
     * @param callBack
     */
    public void getNotBelongWorker(long userId, CommonCallBack<List<Member>> callBack) {
        mApiService.getNotBelongWorker(userId).enqueue(callBack);
    }

    /**
     * 查询没有创建的项目
     *
     * @param page
     * @param callBack
     */
    public void getNotBelongProject(int page, CommonCallBack<List<Project>> callBack) {
        mApiService.getNotBelongProject(page, SIZE).enqueue(callBack);
    }

    /**
     * 查询会员信息
     *
     * @param callBack
     */
    public void getPayMessage(CommonCallBack<PayMessage> callBack) {
        // Sends an empty JSON object "{}" as the body.
        Map map = new HashMap();
        String s = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.getPayMessage(body).enqueue(callBack);
    }

    /**
     * 查询会员信息
     *
     * @param callBack
     */
    public void getVipPayMessage(long bizCode, long prodChrgId, String bizId, CommonCallBack<PayMessage> callBack) {
        mApiService.getVipPayMessage(bizCode, prodChrgId, bizId).enqueue(callBack);
    }

    /**
     * 获取账户里面的公司
     *
     * @param callBack
     */
    public void getManagerEnterprise(CommonCallBack<List<Enterprise>> callBack) {
        mApiService.getManagerEnterprise().enqueue(callBack);
    }

    /**
     * 查询缴纳人员
     *
     * @param bizCode
     * @param callBack
     */
    public void getPayMember(long bizCode, CommonCallBack<List<Member>> callBack) {
        mApiService.getPayMember(bizCode).enqueue(callBack);
    }

    /**
     * 查询企业充值信息
     *
     * @param bizCode  bizCode
     * @param callBack callBack
     */
    public void getEnterpriseInvestMessage(long bizCode, int purrAmt, CommonCallBack<PayMessage> callBack) {
        mApiService.getEnterpriseInvestMessage(bizCode, purrAmt).enqueue(callBack);
    }

    /**
     * 查询个人充值信息
     *
     * @param purrAmt  purrAmt
     * @param callBack callBack
     */
    public void getPersonInvestMessage(int purrAmt, CommonCallBack<PayMessage> callBack) {
        mApiService.getPersonInvestMessage(purrAmt).enqueue(callBack);
    }

    /**
     * 查询企业钱包
     *
     * @param callBack
     */
    public void getEnterpriseWallet(CommonCallBack<List<EnterpriseWallet>> callBack) {
        mApiService.getEnterpriseWallet().enqueue(callBack);
    }

    /**
     * 查询个人钱包
     *
     * @param callBack
     */
    public void getPersonWallet(CommonCallBack<PersonWallet> callBack) {
        mApiService.getPersonWallet().enqueue(callBack);
    }

    /**
     * 查询企业钱包
     *
     * @param callBack
     */
    public void getEnterpriseWalletById(long bizCode, CommonCallBack<EnterpriseWallet> callBack) {
        mApiService.getEnterpriseWalletById(bizCode).enqueue(callBack);
    }

    /**
     * 从个人转账到公司
     *
     * @param bizCode
     * @param payCampt
     * @param callBack
     */
    public void rechargePerToEp(long bizCode, double payCampt, CommonCallBack<BaseData> callBack) {
        Map map = new HashMap();
        map.put("corporationId", bizCode);
        map.put("money", payCampt);
        String s = GsonUtil.toJson(map);
        LogUtil.i("json", s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.rechargePerToEp(body).enqueue(callBack);
    }

    /**
     * 从公司转账到个人
     *
     * @param bizCode
     * @param payAmt
     * @param callBack
     */
    public void rechargeEpToPer(long bizCode, double payAmt, CommonCallBack<BaseData> callBack) {
        Map map = new HashMap();
        map.put("corporationId", bizCode);
        map.put("money", payAmt);
        String s = GsonUtil.toJson(map);
        LogUtil.i("json", s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.rechargeEpToPer(body).enqueue(callBack);
    }

    /**
     * 从个人转账到微信
     *
     * @param payAmt
     * @param callBack
     */
    public void transferToWeChat(double payAmt, CommonCallBack<BaseData> callBack) {
        Map map = new HashMap();
        map.put("money", payAmt);
        String s = GsonUtil.toJson(map);
        LogUtil.i("json", s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.transferToWeChat(body).enqueue(callBack);
    }

    /**
     * 从企业充值到VIP
     *
     * @param corporationId
     * @param prodChrgId
     * @param buyTp
     * @param callBack
     */
    public void rechargeEpToVIP(long corporationId, long prodChrgId, String buyTp, CommonCallBack<BaseData> callBack) {
        Map map = new HashMap();
        map.put("corporationId", corporationId);
        map.put("prodChrgId", prodChrgId);
        map.put("buyTp", buyTp);
        String s = GsonUtil.toJson(map);
        LogUtil.i(s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.rechargeEpToVIP(body).enqueue(callBack);
    }

    /**
     * 从个人充值到VIP
     *
     * @param corporationId
     * @param prodChrgId
     * @param buyTp
     * @param callBack
     */
    public void rechargePerToVIP(long corporationId, long prodChrgId, String buyTp, CommonCallBack<BaseData> callBack) {
        Map map = new HashMap();
        map.put("corporationId", corporationId);
        map.put("prodChrgId", prodChrgId);
        map.put("buyTp", buyTp);
        String s = GsonUtil.toJson(map);
        LogUtil.i(s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.rechargePerToVIP(body).enqueue(callBack);
    }

    /**
     * 获取基本信息
     *
     * @param callBack
     */
    public void getBasicInfo(CommonCallBack<BasicUserDays> callBack) {
        mApiService.getBasicInfo().enqueue(callBack);
    }

    /**
     * 查询个人账户历史记录
     *
     * @param month
     * @param payId
     * @param callBack
     */
    public void personAccountHistory(String month, String payId, CommonCallBack<List<PayAccountDate>> callBack) {
        mApiService.personAccountHistory(month, payId).enqueue(callBack);
    }

    /**
     * 查询企业账户历史记录
     *
     * @param month
     * @param payId
     * @param callBack
     */
    public void enterpriseAccountHistory(String month, String payId, long bizCode, CommonCallBack<List<PayAccountDate>> callBack) {
        mApiService.enterpriseAccountHistory(month, payId, bizCode).enqueue(callBack);
    }

    /**
     * 提现记录
     *
     * @param sysDate
     * @param callBack
     */
    public void getCashHistory(int sysDate, CommonCallBack<List<CashHistory>> callBack) {
        mApiService.getCashHistory(sysDate, SIZE).enqueue(callBack);
    }

    /**
     * 获取企业提现信息
     *
     * @param callBack
     */
    public void getEnterpriseCard(CommonCallBack<List<CardEnterprise>> callBack) {
        mApiService.getEnterpriseCard().enqueue(callBack);
    }

    /**
     * 已参与项目个数
     *
     * @param callBack
     */
    public void getProCount(Callback<ResponseBody> callBack) {
        mApiService.getProCount().enqueue(callBack);
    }

    /**
     * 已参与项目个数
     *
     * @param callBack
     */
    public void getJoinCount(Callback<ResponseBody> callBack) {
        mApiService.getJoinCount().enqueue(callBack);
    }

    /**
     * 是否会员
     *
     * @param cstId
     * @param callback
     */
    public void deviceVip(long cstId, Callback<VipData> callback) {
        mApiService.getIsVip(cstId).enqueue(callback);
    }

    /**
     * 查询班组成员
     *
     * @param cstNm
     * @param callback
     */
    public void searchEnterpriseLabour(long cstId, String cstNm, Callback<List<EnterpriseWorker>> callback) {
        mApiService.searchEnterpriseLabour(cstId, cstNm).enqueue(callback);
    }

    /**
     * 查询班组
     *
     * @param cstId
     * @param callback
     */
    public void getLabourProjectList(long cstId, long userId, Callback<List<Project>> callback) {
        mApiService.getLabourProjectList(cstId, userId).enqueue(callback);
    }

    /**
     * 获取可发工资列表
     *
     * @param cstId
     * @param callback
     */
    public void getSalaryList(long cstId, Callback<List<SalarySendMember>> callback) {
        mApiService.getSalaryList(cstId).enqueue(callback);
    }

    /**
     * 查询离场项目可发
     *
     * @param cstId
     * @param callback
     */
    public void getEndSalaryList(long cstId, Callback<List<SalarySendMember>> callback) {
        mApiService.getEndSalaryList(cstId).enqueue(callback);
    }


    /**
     * 获取待处理笔记列表
     *
     * @param prcTp
     * @param prjId
     * @param callback
     */
    public void getDealNoteList(String prcTp, long prjId, Callback<List<NoteHistoryDetail>> callback) {
        mApiService.getDealNoteList(prcTp, prjId).enqueue(callback);
    }

    /**
     * 获取申诉笔记列表
     *
     * @param prcTp
     * @param prjId
     * @param callback
     */
    public void getAppealNoteList(String prcTp, long prjId, Callback<List<NoteHistoryDetail>> callback) {
        mApiService.getAppealNoteList(prcTp, prjId).enqueue(callback);
    }


    /**
     * 获取项目个数
     *
     * @param cstId
     * @param callback
     */
    public void getProjectCount(long cstId, Callback<ProjectCount> callback) {
        mApiService.getProjectCount(cstId).enqueue(callback);
    }

    /**
     * 显示所有项目
     *
     * @param cstId
     * @param callback
     */
    public void getChildProjectCount(long cstId, Callback<List<Project>> callback) {
        mApiService.getChildProjectCount(cstId).enqueue(callback);
    }

    /**
     * 企业风险点
     *
     * @param cstId
     * @param callback
     */
    public void getEnterpriseRisk(long cstId, Callback<EnterpriseRiskInfo> callback) {
        mApiService.getEnterpriseRisk(cstId).enqueue(callback);
    }

    /**
     * 发票信息列表
     *
     * @param cstId
     * @param callback
     */
    public void getInvoiceList(long cstId, int page, Callback<List<InvoiceDate>> callback) {
        mApiService.getInvoicelist(cstId, page, SIZE).enqueue(callback);
    }

    /**
     * 上传发票信息
     *
     * @param callback
     */
    public void submitInvoice(SubmitInvoiceInfo invoiceInfo, Callback<BaseData> callback) {
        String json = GsonUtil.toJson(invoiceInfo);
        LogUtil.i(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.submitInvoice(body).enqueue(callback);
    }

    /**
     * 公司转让
     *
     * @param cstId
     * @param enterpriseId
     * @param callback
     */
    public void transferEnterprise(long cstId, long enterpriseId, Callback<BaseData> callback) {
        mApiService.transferEnterprise(cstId, enterpriseId).enqueue(callback);
    }

    /**
     * 项目转让
     *
     * @param cstId
     * @param prjId
     * @param callback
     */
    public void transferProject(long cstId, long prjId, Callback<BaseData> callback) {
        mApiService.transferProject(cstId, prjId).enqueue(callback);
    }

    /**
     * 项目待处理信息查询
     *
     * @param corporationId
     * @param callback
     */
    public void projectDealCount(long corporationId, CommonCallBack<DealCountInfo> callback) {
        mApiService.projectDealCount(corporationId).enqueue(callback);
    }

    /**
     * 个人待处理信息查询
     *
     * @param corporationId
     * @param callback
     */
    public void labourDealCount(long corporationId, CommonCallBack<DealCountInfo> callback) {
        mApiService.labourDealCount(corporationId).enqueue(callback);
    }

    /**
     * 企业待处理信息查询
     *
     * @param corporationId
     * @param callback
     */
    public void enterpriseDealCount(long corporationId, CommonCallBack<DealCountInfo> callback) {
        mApiService.enterpriseDealCount(corporationId).enqueue(callback);
    }

    /**
     * 补卡查询
     *
     * @param prjId
     * @param callback
     */
    public void searchSignMember(long prjId, String date, CommonCallBack<List<SignInDetailInfoCheck>> callback) {
        mApiService.searchSignMember(prjId, date).enqueue(callback);
    }

    /**
     * 批量补卡
     *
     * @param info
     * @param file
     * @param callback
     */
    public void replaceSign(ReplaceSignInfo info, File file, CommonCallBack<BaseData> callback) {
        String json = GsonUtil.toJson(info);
        // 参数
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), json);
        // 对象数据
        MultipartBody.Part o = null;
        if (file != null && file.exists()) {
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            o = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
        }
        LogUtil.i(json);
        mApiService.replaceSign(body, o).enqueue(callback);
    }

    /**
     * 班组补签
     *
     * @param info
     * @param callback
     */
    public void replaceSign(ReplaceSignInfo info, CommonCallBack<BaseData> callback) {
        String json1 = GsonUtil.toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json1);
        LogUtil.i(json1);
        mApiService.replaceSupplement(body).enqueue(callback);
    }

    /**
     * 未确认提醒查询
     *
     * @param prjId
     * @param callback
     */
    public void unSureMember(long prjId, String tag, CommonCallBack<List<Member>> callback) {
        mApiService.unSureMember(prjId, tag).enqueue(callback);
    }

    /**
     * 笔记未确认一起
     *
     * @param prjId
     * @param callback
     */
    public void allUnSureNote(long prjId, long userId, CommonCallBack<UnSureAmtInfo> callback) {
        mApiService.allUnSureNote(prjId, userId).enqueue(callback);
    }

    /**
     * 笔记工资未确认一起
     *
     * @param prjId
     * @param callback
     */
    public void allUnSureSalary(long prjId, long userId, CommonCallBack<UnSureAmtInfo> callback) {
        mApiService.allUnSureSalary(prjId, userId).enqueue(callback);
    }

    /**
     * 获取短信验证码
     *
     * @param type
     * @param phone
     * @param prjId
     * @param callback
     */
    public void sendCode(String type, String phone, long prjId, long cstId, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("vrfTp", type);
        map.put("fingerprint", phone);
        map.put("prjId", prjId);
        map.put("userId", cstId);
        String s = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        LogUtil.i(s);
        mApiService.sendCode(body).enqueue(callback);
    }

    /**
     * 确认笔记工资
     *
     * @param type
     * @param code
     * @param phone
     * @param prjId
     * @param cstId
     * @param callback
     */
    public void sureNoteSalary(String type, String code, String phone, long prjId, long cstId, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("vrfTp", type);
        map.put("fingerprint", phone);
        map.put("prjId", prjId);
        map.put("userId", cstId);
        map.put("vrfCd", code);
        String s = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        LogUtil.i(s);
        mApiService.sureNoteSalary(body).enqueue(callback);
    }

    /**
     * 获取支付方式
     *
     * @param prjId
     * @param callback
     */
    public void getPayType(int prjId, CommonCallBack<List<VIPPayType>> callback) {
        mApiService.getPayType(prjId).enqueue(callback);
    }

    /**
     * 是否vip
     *
     * @param prjId
     * @param callback
     */
    public void getEnterpriseVIPType(long prjId, CommonCallBack<EnterpriseVIPInfo> callback) {
        mApiService.getEnterpriseVIPType(prjId).enqueue(callback);
    }

    /**
     * 查询围栏
     *
     * @param prjId
     * @param callback
     */
    public void searchFence(long prjId, CommonCallBack<ResponseBody> callback) {
        mApiService.searchFence(prjId).enqueue(callback);
    }

    /**
     * 保存围栏
     *
     * @param info
     * @param callback
     */
    public void saveFence(ProjectFence info, CommonCallBack<ProjectFence> callback) {
        String s = GsonUtil.toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.saveFence(body).enqueue(callback);
    }

    /**
     * 查询所有笔记
     *
     * @param prjId
     * @param callback
     */
    public void noteAllDeal(long prjId, int page, CommonCallBack<List<NoteAllDeal>> callback) {
        mApiService.noteAllDeal(prjId, page, SIZE).enqueue(callback);
    }

    /**
     * 查询所有工资
     *
     * @param prjId
     * @param callback
     */
    public void salaryAllDeal(long prjId, int page, CommonCallBack<List<SalaryAllDeal>> callback) {
        mApiService.salaryAllDeal(prjId, page, SIZE).enqueue(callback);
    }

    /**
     * 查询合同预览
     *
     * @param prjId
     * @param callback
     */
    public void previewAgreement(long prjId, long userId, String str, CommonCallBack<ResponseBody> callback) {
        mApiService.previewAgreement(prjId, userId, str).enqueue(callback);
    }

    public Call<ResponseBody> exportAgreementFile(String path) {
        return mApiService.exportAgreementFile(path);
    }

    /**
     * 合同签收
     *
     * @param prjId
     * @param userId
     * @param str
     * @param path
     * @param callback
     */
    public void signAgreement(long prjId, long userId, String str, String path, Callback<ResponseBody> callback) {
        Map map = new HashMap();
        // The prjId argument is sent under "cstId".
        map.put("cstId", prjId);
        map.put("userId", userId);
        map.put("docTmplTp", str);
        String s = GsonUtil.toJson(map);
        // 参数
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // 对象数据
        MultipartBody.Part o = null;
        // The signature file is optional; an empty or missing path sends a null part.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                o = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
            }
        }
        LogUtil.i(s);
        mApiService.signAgreement(body, o).enqueue(callback);
    }

    /**
     * 上传项目照片
     *
     * @param prjId
     * @param userId
     * @param str
     * @param paths
     * @param callback
     */
    public void uploadProjectFile(long prjId, long userId, String str, List<String> paths, Callback<ResponseBody> callback) {
        Map map = new HashMap();
        // prjId is sent as "cstId", and each path becomes a "files" part in order without an
        // existence check.
        map.put("cstId", prjId);
        map.put("userId", userId);
        map.put("docTmplTp", str);
        String s = GsonUtil.toJson(map);
        // 参数
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), s);
        // 对象数据
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body2 = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            parts.add(body2);
        }
        mApiService.uploadProjectFile(body, parts).enqueue(callback);
    }

    /**
     * 填写其他信息
     *
     * @param information
     * @param callback
     */
    public void authUserInformation(List<AuthInformation> information, CommonCallBack<BaseData> callback) {
        String s = GsonUtil.toJson(information);
        LogUtil.i(s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.authUserInformation(body).enqueue(callback);
    }

    /**
     * 完善个人信息查询
     *
     * @param cstTp
     * @param cstId
     * @param callback
     */
    public void authInformation(String cstTp, long cstId, CommonCallBack<List<AuthInformation>> callback) {
        mApiService.authInformation(cstTp, cstId).enqueue(callback);
    }

    /**
     * 个人或企业营业执照上传
     *
     * @param information
     * @param fid
     * @param callback
     */
    public void uploadLicenceFile(AuthInformation information, String fid, CommonCallBack<BaseData> callback) {
        String s = GsonUtil.toJson(information);
        LogUtil.i(s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // 对象数据
        MultipartBody.Part o = null;
        if (!TextUtils.isEmpty(fid)) {
            File file = new File(fid);
            if (file.exists()) {
                RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                o = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
            }
        }
        LogUtil.i(s);
        mApiService.uploadLicenceFile(body, o).enqueue(callback);
    }

    /**
     * 个人或企业营业执照更新
     *
     * @param information
     * @param fid
     * @param callback
     */
    public void updateLicenceFile(AuthInformation information, String fid, CommonCallBack<BaseData> callback) {
        String s = GsonUtil.toJson(information);
        LogUtil.i(s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // 对象数据
        MultipartBody.Part o = null;
        if (!TextUtils.isEmpty(fid)) {
            File file = new File(fid);
            if (file.exists()) {
                RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                o = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
            }
        }
        LogUtil.i(s);
        mApiService.updateLicenceFile(body, o).enqueue(callback);
    }

    /**
     * 上传项目照片
     *
     * @param corId
     * @param prjId
     * @param paths
     * @param callback
     */
    public void uploadProjectContr(long corId, long prjId, List<String> paths, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("corporId", corId);
        map.put("prjId", prjId);
        String s = GsonUtil.toJson(map);
        // 参数
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // 对象数据
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body2 = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            parts.add(body2);
        }
        LogUtil.i(s);
        mApiService.uploadProjectContr(body, parts).enqueue(callback);
    }

    /**
     * 查询企业认证支付信息
     *
     * @param corporationId
     * @param prodDiscountId
     * @param callback
     */
    public void payEnterpriseAuth(long corporationId, long prodDiscountId, CommonCallBack<PayMessage> callback) {
        // The product charge id is fixed at 302 for enterprise authentication; authEnterprisePW
        // and authEnterpriseEW use the same value.
        mApiService.payEnterpriseAuth(corporationId, 302, prodDiscountId).enqueue(callback);
    }

    /**
     * 企业认证支付
     *
     * @param corporationId
     * @param prodDiscountId
     * @param callback
     */
    public void authEnterprisePW(long corporationId, long prodDiscountId, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("corporationId", corporationId);
        // Must match the 302 used in payEnterpriseAuth so that the payment applies to the same
        // product.
        map.put("prodChrgId", 302);
        map.put("prodDiscountId", prodDiscountId);
        String s = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.authEnterprisePW(body).enqueue(callback);
    }

    /**
     * 使用余额支付
     *
     * @param corporationId
     * @param prodDiscountId
     * @param callback
     */
    public void authEnterpriseEW(long corporationId, long prodDiscountId, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("corporationId", corporationId);
        map.put("prodChrgId", 302);
        map.put("prodDiscountId", prodDiscountId);
        String s = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        mApiService.authEnterpriseEW(body).enqueue(callback);
    }

    /**
     * 获取班组计费信息
     *
     * @param prodId
     * @param discountSts
     * @param callback
     */
    public void getProCharge(long prodId, String discountSts, CommonCallBack<List<ProChargeData>> callback) {
        mApiService.getProCharge(prodId, discountSts).enqueue(callback);
    }

    /**
     * 质保金设置
     *
     * @param assur_dme_dt_list
     * @param project_id
     * @param sche_st_dt
     * @param caculateSetInfo
     * @param callback
     */
    public void setCostSetting(List<CostTimeInfo> assur_dme_dt_list, long project_id, String sche_st_dt, String end_sche_st_dt, int caculateSetInfo, int verifyTimePoint, CommonCallBack<List<CostTimeInfo>> callback) {
        // Three multipart text parts: the period list as a JSON array, the project id as plain
        // text, then the other settings as a JSON object.
        String json = GsonUtil.toJson(assur_dme_dt_list);
        Map map = new HashMap();
        map.put("scheStDt", sche_st_dt);
        map.put("scheFnDt", end_sche_st_dt);
        map.put("amtVerifyCycle", caculateSetInfo);
        map.put("verifyTimePoint", verifyTimePoint);
        String json1 = GsonUtil.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), json);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), String.valueOf(project_id));
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), json1);
        mApiService.setCostSetting(requestBody, requestBody1, requestBody2).enqueue(callback);
    }

    /**
     * 更新质保金周期设置
     *
     * @param decId
     * @param callback
     */
    public void setUpdateCostSetting(CostTimeInfo decId, CommonCallBack<CostTimeInfo> callback) {
        String json = GsonUtil.toJson(decId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), json);
        mApiService.setCostCycleSetting(requestBody).enqueue(callback);
    }

    /**
     * 结算设置界面查询
     *
     * @param pro_charge_id
     * @param callback
     */
    public void getProCharge(long pro_charge_id, CommonCallBack<CostDataInfo> callback) {
        mApiService.getAllCostData(pro_charge_id).enqueue(callback);
    }

    /**
     * 查询所有待处理信息
     *
     * @param prjId
     * @param callback
     */
    public void getCostApplyDeal(long prjId, CommonCallBack<List<CostApplyInfo>> callback) {
        mApiService.getCostApplyDeal(prjId).enqueue(callback);
    }

    /**
     * 获取第一笔笔记时间
     *
     * @param prjId
     * @param callback
     */
    public void getFirstNote(long prjId, CommonCallBack<ResponseBody> callback) {
        mApiService.getFirstNote(prjId).enqueue(callback);
    }

    /**
     * 获取周期内笔记时间
     *
     * @param prjId
     * @param callback
     */
    public void getStartEndNoteAmt(long prjId, String re_start_dt, String re_final_dt, CommonCallBack<Double> callback) {
        mApiService.getStartEndNoteAmt(prjId, re_start_dt, re_final_dt).enqueue(callback);
    }

    /**
     * 所有已申请列表
     *
     * @param prjId
     * @param callback
     */
    public void getCostApplyAll(long prjId, String status, CommonCallBack<List<CostApplyInfo>> callback) {
        mApiService.getCostApplyAll(prjId, status).enqueue(callback);
    }

    /**
     * 质保金申请
     *
     * @param applyInfos
     * @param prjId
     * @param callback
     */
    public void setCostApply(List<CostApplyInfo> applyInfos, long prjId, CommonCallBack<List<CostApplyInfo>> callback) {
        // Reuses the cycle-setting endpoint with two parts: the list JSON and the project id as
        // text.
        String json = GsonUtil.toJson(applyInfos);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), json);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), String.valueOf(prjId));
        mApiService.setCostCycleSetting(requestBody, requestBody1).enqueue(callback);
    }

    /**
     * 质保金处理
     *
     * @param decId
     * @param aprSts
     * @param aprDesc
     * @param callback
     */
    public void dealCostApply(long decId, String aprSts, String aprDesc, CommonCallBack<CostApplyInfo> callback) {
        mApiService.dealCostApply(decId, aprSts, aprDesc).enqueue(callback);
    }

    /**
     * 质保金更新
     *
     * @param costApplyInfo
     * @param prjId
     * @param callback
     */
    public void updateCostApply(CostApplyInfo costApplyInfo, long prjId, CommonCallBack<CostApplyInfo> callback) {
        String json = GsonUtil.toJson(costApplyInfo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), json);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), String.valueOf(prjId));
        mApiService.updateCostApply(requestBody, requestBody1).enqueue(callback);
    }

    /**
     * 企业认证减一
     *
     * @param entId
     * @param callback
     */
    public void authEnterpriseDet(long entId, CommonCallBack<BaseData> callback) {
        mApiService.authEnterpriseDet(entId).enqueue(callback);
    }

    /**
     * 获取认证次数列表
     *
     * @param entId
     * @param callback
     */
    public void getAuthDetList(long entId, CommonCallBack<List<EnterpriseAuthMessage>> callback) {
        mApiService.getAuthDetList(entId).enqueue(callback);
    }

    /**
     * 上传反馈
     */
    public void uploadFeedback(String message, List<String> fids, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("feedbackText", message);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        List<MultipartBody.Part> fidList = new ArrayList<>();
        // Each path becomes a "files" part; an empty list sends the text alone.
        for (int i = 0; i < fids.size(); i++) {
            File file = new File(fids.get(i));
            //生成相应的RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body1 = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            //添加进集合
            fidList.add(body1);
        }
        LogUtil.i(json);
        mApiService.uploadFeedback(body, fidList).enqueue(callback);
    }

    /**
     * 切换推送
     *
     * @param cstId
     * @param pushType
     * @param callback
     */
    public void setPush(long cstId, String pushType, CommonCallBack<BaseData> callback) {
        mApiService.setPush(cstId, pushType).enqueue(callback);
    }

    /**
     * 自增查询列表
     *
     * @param cstId    用户id
     * @param callback
     */
    public void getProjectEnterpriseList(long cstId, CommonCallBack<ProjectEnterpriseListInfo> callback) {
        mApiService.getProjectEnterpriseList(cstId).enqueue(callback);
    }

    /**
     * 获取签到时间转笔记统计功能
     *
     * @param cstId
     * @param timeID
     * @param quitDt
     * @param callback
     */
    public void getSignToNoteList(long cstId, String timeID, String quitDt, CommonCallBack<BaseData> callback) {
        mApiService.getSignToNoteList(cstId, timeID, quitDt).enqueue(callback);
    }

    /**
     * 创建团队
     *
     * @param fid
     * @param callback
     */
    public void createTeam(TeamInfo teamInfo, String fid, CommonCallBack<TeamInfo> callback) {
        String json = GsonUtil.toJson(teamInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // 对象数据
        MultipartBody.Part o = null;
        // The team logo is optional; a null part is sent when fid is empty or the file does not
        // exist.
        if (!TextUtils.isEmpty(fid)) {
            File file = new File(fid);
            if (file.exists()) {
                RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                o = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
            }
        }
        mApiService.createTeam(body, o).enqueue(callback);
    }

    /**
     * 更新团队
     *
     * @param fid
     * @param callback
     */
    public void updateTeam(TeamInfo teamInfo, String fid, CommonCallBack<TeamInfo> callback) {
        String json = GsonUtil.toJson(teamInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // 对象数据
        MultipartBody.Part o = null;
        if (!TextUtils.isEmpty(fid)) {
            File file = new File(fid);
            if (file.exists()) {
                RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                o = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
            }
        }
        LogUtil.i(json);
        mApiService.updateTeam(body, o).enqueue(callback);
    }

    /**
     * 用户查询团队
     *
     * @param cstId
     * @param callback
     */
    public void searchTeamMsg(long cstId, CommonCallBack<List<TeamInfo>> callback) {
        mApiService.searchTeamMsg(cstId).enqueue(callback);
    }

    /**
     * 添加队员
     *
     * @param info
     * @param callback
     */
    public void addTeamMember(TeamMemberInfo info, CommonCallBack<TeamMemberInfo> callback) {
        String json = GsonUtil.toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.addTeamMember(body).enqueue(callback);
    }

    /**
     * 更新队员
     *
     * @param info
     * @param callback
     */
    public void updateTeamMember(TeamMemberInfo info, CommonCallBack<TeamMemberInfo> callback) {
        String json = GsonUtil.toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.updateTeamMember(body).enqueue(callback);
    }

    /**
     * 删除队员
     *
     * @param cstId
     * @param callback
     */
    public void deleteTeamMember(long cstId, CommonCallBack<BaseData> callback) {
        mApiService.deleteTeamMember(cstId).enqueue(callback);
    }


    /**
     * 查询队员
     *
     * @param cstId
     */
    public void searchTeamMember(long cstId, String status, CommonCallBack<List<TeamMemberInfo>> callback) {
        mApiService.searchTeamMember(cstId, status).enqueue(callback);
    }

    /**
     * 查询所有团队
     */
    public void searchAllTeamMsg(int minSize, int maxSize, String status, String skill, int page, CommonCallBack<List<TeamInfo>> callback) {
        mApiService.searchAllTeamMsg(minSize, maxSize, status, skill, page, SIZE).enqueue(callback);
    }

    /**
     * 获取企业成员
     *
     * @param cstId    公司id
     * @param callback
     */
    public void getAllEnterpriseMember(long cstId, CommonCallBack<EnterpriseManagerListInfo> callback) {
        mApiService.getAllEnterpriseMember(cstId).enqueue(callback);
    }

    /**
     * 获取公司下所有项目
     *
     * @param cstId    公司id
     * @param callback
     */
    public void getAllEnterpriseProject(long cstId, CommonCallBack<EnterpriseAllProjectInfo> callback) {
        mApiService.getAllEnterpriseProject(cstId).enqueue(callback);
    }

    /**
     * 公司下的已离场
     *
     * @param prjId
     * @param callback
     */
    public void getEnterpriseLeave(long prjId, CommonCallBack<List<Project>> callback) {
        mApiService.getEnterpriseLeave(prjId).enqueue(callback);
    }

    /**
     * 每月统计
     *
     * @param prjId    项目id
     * @param cstId    用户id
     * @param time     时间
     * @param callback
     */
    public void getMonthAllWorkerSign(long prjId, long cstId, String time, CommonCallBack<WorkerSignAllInfo> callback) {
        mApiService.getAllWorkerSign(prjId, cstId, time).enqueue(callback);
    }

    /**
     * 获取用户信息
     *
     * @param cstId    项目id
     * @param callback
     */
    public void getMemberMsg(long cstId, CommonCallBack<Member> callback) {
        mApiService.getMemberMsg(cstId).enqueue(callback);
    }

    /**
     * 通过cstId签到人id获取信息
     *
     * @param cstId
     * @param userId
     * @param callback
     */
    public void getMemberMsg(long cstId, long userId, CommonCallBack<Member> callback) {
        mApiService.getMemberMsg(cstId, userId).enqueue(callback);
    }

    /**
     * 根据用户id获取项目
     *
     * @param cstId    userId
     * @param callback
     */
    public void getWorkerProject(long cstId, CommonCallBack<List<Project>> callback) {
        mApiService.getWorkerProject(cstId).enqueue(callback);
    }

    /**
     * 更新app更新内容
     *
     * @param callback
     */
    public void updateApp(CommonCallBack<UpdateInfo> callback) {
        mApiService.updateApp().enqueue(callback);
    }

    /**
     * 获取班组第一笔笔记
     *
     * @param cstId    项目id
     * @param callback
     */
    public void getFirstSignData(long cstId, Callback<ResponseBody> callback) {
        mApiService.getFirstSignData(cstId).enqueue(callback);
    }

    /**
     * 显示所有已参与方班组班组
     *
     * @param prjId    项目id
     * @param callback
     */
    public void getAllChildProject(long prjId, CommonCallBack<List<Project>> callback) {
        mApiService.getAllChildProject(prjId).enqueue(callback);
    }

    /**
     * 显示所有已参与方工人
     *
     * @param prjId    项目id
     * @param callback
     */
    public void getAllChildMember(long prjId, Callback<ResponseBody> callback) {
        mApiService.getAllChildMember(prjId).enqueue(callback);
    }

    /**
     * 项目风险点
     *
     * @param prjId    项目id
     * @param callback
     */
    public void getAllChildStatistic(long prjId, CommonCallBack<ChildStatisticInfo> callback) {
        mApiService.getAllChildStatistic(prjId).enqueue(callback);
    }


    /**
     * 获取项目风险信息
     *
     * @param prjId
     * @param callback
     */
    public void getProjectRiskInfo(long prjId, String type, int page, CommonCallBack<List<ProjectRiskMessage>> callback) {
        mApiService.getProjectRiskInfo(prjId, type, page, SIZE).enqueue(callback);
    }

    /**
     * 是否读取
     *
     * @param prjId
     * @param callback
     */
    public void riskReaded(long prjId, CommonCallBack<BaseData> callback) {
        mApiService.riskReaded(prjId).enqueue(callback);
    }

    /**
     * 一起设置为已读
     */
    public void riskReadedAll(long id, String messagType, CommonCallBack<BaseData> callback) {
        mApiService.riskReadedAll(id, messagType).enqueue(callback);
    }


    /**
     * 查找个人设置
     *
     * @param prjId
     * @param callback
     */
    public void getRiskMonitSetup(long prjId, CommonCallBack<RiskSetupInfo> callback) {
        mApiService.getRiskMonitSetup(prjId).enqueue(callback);
    }

    /**
     * 添加笔记工资设置
     *
     * @param prjRiskMonitSetup
     * @param callback
     */
    public void setNoteSalaryRisk(RiskSetupInfo.PrjRiskMonitSetup prjRiskMonitSetup, CommonCallBack<RiskSetupInfo.PrjRiskMonitSetup> callback) {
        String json = GsonUtil.toJson(prjRiskMonitSetup);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.setNoteSalaryRisk(body).enqueue(callback);
    }

    /**
     * 添加进度计划
     *
     * @param prjPlanRisks
     * @param callback
     */
    public void setScheduleRisk(List<RiskSetupInfo.PrjPlanRisk> prjPlanRisks, CommonCallBack<List<RiskSetupInfo.PrjPlanRisk>> callback) {
        String json = GsonUtil.toJson(prjPlanRisks);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.setScheduleRisk(body).enqueue(callback);
    }

    /**
     * 删除进度计划
     *
     * @param id
     * @param callback
     */
    public void deleteScheduleRisk(long id, CommonCallBack<BaseData> callback) {
        mApiService.deleteScheduleRisk(id).enqueue(callback);
    }

    /**
     * 上传人像
     *
     * @param fid
     * @param callback
     */
    public void uploadCardDevise(String fid, CommonCallBack<BaseData> callback) {
        Map map = new HashMap();
        map.put("idPhotoStr", fid);
        String json = GsonUtil.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.uploadCardDevise(body).enqueue(callback);
    }

    /**
     * 更新头像
     *
     * @param cstId
     * @param fid
     * @param callback
     */
    public void updateCardMessage(long cstId, String fid, Callback<UserInfo> callback) {
        // 对象数据
        MultipartBody.Part o = null;
        // With no usable file only cstId is sent and the part is null.
        if (!TextUtils.isEmpty(fid)) {
            File file = new File(fid);
            if (file.exists()) {
                RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                o = MultipartBody.Part.createFormData("file", file.getName(), requestFile1);
            }
        }
        mApiService.updateCardMessage(cstId, o).enqueue(callback);
    }

    /**
     * 查询总包下所有分包的笔记统计
     *
     * @param prjId    项目id
     * @param callback
     */
    public void getChildrenStatistic(long prjId, CommonCallBack<List<ProjectStatistic>> callback) {
        mApiService.getChildrenStatistic(prjId).enqueue(callback);
    }

    /**
     * 获取用户历史信息
     *
     * @param corId    项目id
     * @param cstId    用户id
     * @param pager    页数
     * @param callback
     */
    public void getNoteByCstId(long corId, long cstId, int pager, CommonCallBack<List<NoteReverseBean>> callback) {
        mApiService.getNoteByCstId(corId, cstId, pager, SIZE).enqueue(callback);
    }

    /**
     * 获取日期历史信息
     *
     * @param corId    项目id
     * @param date     时间
     * @param pager    页数
     * @param callback
     */
    public void getNoteByDt(long corId, String date, int pager, CommonCallBack<List<NoteReverseBean>> callback) {
        mApiService.getNoteByDt(corId, date, pager, SIZE).enqueue(callback);
    }

    /**
     * 团队未确认
     *
     * @param corId
     * @param cstId
     * @param callback
     */
    public void workerUnSureAll(long corId, long cstId, CommonCallBack<WorkerUnSureAll> callback) {
        mApiService.workerUnSureAll(corId, cstId).enqueue(callback);
    }

    /**
     * 笔记记录所有确认
     *
     * @param corId
     * @param cstId
     * @param callback
     */
    public void sureAllNote(long corId, long cstId, CommonCallBack<BaseData> callback) {
        mApiService.sureAllNote(corId, cstId).enqueue(callback);
    }

    /**
     * 工资记录所有确认
     *
     * @param prjId
     * @param cstId
     * @param callback
     */
    public void sureAllSalary(long prjId, long cstId, CommonCallBack<BaseData> callback) {
        mApiService.sureAllSalary(prjId, cstId).enqueue(callback);
    }

    /**
     * 工资按天确认
     *
     * @param prjId
     * @param cstId
     * @param wkDt
     * @param callback
     */
    public void sureDaySalary(long prjId, long cstId, String wkDt, CommonCallBack<BaseData> callback) {
        mApiService.sureDaySalary(prjId, cstId, wkDt).enqueue(callback);
    }

    /**
     * 风险点信息
     *
     * @param corId
     * @param callback
     */
    public void getProjectRiskAll(long corId, CommonCallBack<List<ProjectRiskAllInfo>> callback) {
        mApiService.getProjectRiskAll(corId).enqueue(callback);
    }

    /**
     * 查询总包下所有分包的打卡统计
     *
     * @param corId    项目id
     * @param callback
     */
    public void getChildStatistic(long corId, CommonCallBack<List<ProjectChildStatisticInfo>> callback) {
        mApiService.getChildStatistic(corId).enqueue(callback);
    }

    /**
     * 班组签到异常获取
     *
     * @param corId
     * @param callback
     */
    public void getGroupSignAbnormal(long corId, CommonCallBack<List<GroupSignInDetailInfo>> callback) {
        mApiService.getGroupSignAbnormal(corId).enqueue(callback);
    }

    /**
     * 个人班组签到异常获取
     *
     * @param corId
     * @param callback
     */
    public void getWorkerSignAbnormal(long corId, CommonCallBack<List<SignInDetailInfo>> callback) {
        mApiService.getWorkerSignAbnormal(corId).enqueue(callback);
    }


    /**
     * 班组异常获取
     *
     * @param corId
     * @param callback
     */
    public void getGroupAbnormal(long corId, CommonCallBack<List<GroupRiskDataInfo>> callback) {
        mApiService.getGroupAbnormal(corId).enqueue(callback);
    }


    /**
     * 离场班组查询
     *
     * @param corId
     * @param callback
     */
    public void getProjectStatistic(long corId, CommonCallBack<List<ProjectChildStatisticInfo>> callback) {
        mApiService.getProjectStatistic(corId).enqueue(callback);
    }


    /**
     * 离场班组查询
     *
     * @param corId
     * @param callback
     */
    public void getLeaveProjectList(long corId, CommonCallBack<List<Project>> callback) {
        mApiService.getLeaveProjectList(corId).enqueue(callback);
    }

    /**
     * 离场班组异常信息
     *
     * @param corId
     * @param callback
     */
    public void getProjectAbnormal(long corId, CommonCallBack<List<GroupRiskDataInfo>> callback) {
        mApiService.getProjectAbnormal(corId).enqueue(callback);
    }

    /**
     * 班组删除打卡信息
     *
     * @param corId
     * @param callback
     */
    public void deleteWorkerSign(long corId, CommonCallBack<BaseData> callback) {
        mApiService.deleteWorkerSign(corId).enqueue(callback);
    }

    /**
     * 月签到日期
     *
     * @param corId
     * @param yearMonth
     * @param callback
     */
    public void monthSignData(long corId, String yearMonth, CommonCallBack<List<MonthSignInfo>> callback) {
        mApiService.monthSignData(corId, yearMonth).enqueue(callback);
    }

    /**
     * 签到具体日期详情
     *
     * @param corId
     * @param yearMonthDay
     * @param callback
     */
    public void prjSignDayDate(long corId, String yearMonthDay, CommonCallBack<List<SignInDetailInfo>> callback) {
        mApiService.prjSignDayDate(corId, yearMonthDay).enqueue(callback);
    }

    /**
     * 获取商城列表
     *
     * @param callback
     */
    public void getMallPro(CommonCallBack<List<MallProduct>> callback) {
        mApiService.getMallPro().enqueue(callback);
    }

    /**
     * 提交服务信息
     *
     * @param typeId
     * @param product
     * @param callback
     */
    public void submitProduct(String typeId, BaseProduct product, CommonCallBack<BaseProduct> callback) {
        String url;
        // The target URL is built from the base URL plus typeId. In debug builds a saved IP
        // overrides the debug base when it is not empty; release builds always use the release
        // base.
        if (AppConstant.isDebug) {
            if (!TextUtils.isEmpty(SpUtil.getIP())) {
                url = SpUtil.getIP() + typeId;
            } else {
                url = AppConstant.DEBUG_BASEURL + typeId;
            }
        } else {
            url = AppConstant.RELEASE_BASEURL + typeId;
        }
        String json = GsonUtil.toJson(product);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.submitProduct(url, body).enqueue(callback);
    }

    /**
     * 编辑服务信息
     *
     * @param typeId
     * @param product
     * @param callback
     */
    public void updateProduct(String typeId, BaseProduct product, CommonCallBack<BaseProduct> callback) {
        String url;
        if (AppConstant.isDebug) {
            if (!TextUtils.isEmpty(SpUtil.getIP())) {
                url = SpUtil.getIP() + typeId;
            } else {
                url = AppConstant.DEBUG_BASEURL + typeId;
            }
        } else {
            url = AppConstant.RELEASE_BASEURL + typeId;
        }
        String json = GsonUtil.toJson(product);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.updateProduct(url, body).enqueue(callback);
    }

    /**
     * 获取商城分类列表
     *
     * @param callback
     */
    public void getMallProduct(CommonCallBack<List<MallProductList>> callback) {
        mApiService.getMallProduct().enqueue(callback);
    }

    /**
     * 获取商品列表
     *
     * @param typeId
     * @param supStatus
     * @param callback
     */
    public void getSupInfo(long typeId, String supStatus, String searchInfo, int page, CommonCallBack<List<BaseProduct>> callback) {
        mApiService.getSupInfo(typeId, supStatus, searchInfo, page, SIZE).enqueue(callback);
    }

    /**
     * 获取服务商列表推荐
     *
     * @param typeId
     * @param callback
     */
    public void getSupRecommendInfo(long typeId, CommonCallBack<List<BaseProduct>> callback) {
        mApiService.getSupRecommendInfo(typeId).enqueue(callback);
    }

    /**
     * 获取商品详细信息
     *
     * @param typeId
     * @param supId
     * @param callback
     */
    public void getProductDetail(String typeId, long supId, CommonCallBack<DetailProduct> callback) {
        String url;
        if (AppConstant.isDebug) {
            if (!TextUtils.isEmpty(SpUtil.getIP())) {
                // Same base choice as submitProduct, with "/" and supId appended, e.g. base + "7"
                // + "/" + "42".
                url = SpUtil.getIP() + typeId + "/" + supId;
            } else {
                url = AppConstant.DEBUG_BASEURL + typeId + "/" + supId;
            }
        } else {
            url = AppConstant.RELEASE_BASEURL + typeId + "/" + supId;
        }
        mApiService.getProductDetail(url).enqueue(callback);
    }

    /**
     * 获取商品详细信息
     *
     * @param typeId
     * @param supId
     * @param callback
     */
    public void getProductDetailStr(String typeId, long supId, Callback<ResponseBody> callback) {
        String url;
        if (AppConstant.isDebug) {
            if (!TextUtils.isEmpty(SpUtil.getIP())) {
                url = SpUtil.getIP() + typeId + "/" + supId;
            } else {
                url = AppConstant.DEBUG_BASEURL + typeId + "/" + supId;
            }
        } else {
            url = AppConstant.RELEASE_BASEURL + typeId + "/" + supId;
        }
        mApiService.getProductDetailStr(url).enqueue(callback);
    }

    /**
     * 自己发布的服务商列表
     *
     * @param supId
     * @param page
     * @param callback
     */
    public void getSelfSup(long supId, int page, CommonCallBack<List<BaseProduct>> callback) {
        // Fixed page size of 100, not SIZE.
        mApiService.getSelfSup(supId, page, 100).enqueue(callback);
    }

    /**
     * 编辑服务商信息
     *
     * @param product
     * @param callback
     */
    public void editSupProduct(BaseProduct product, CommonCallBack<BaseProduct> callback) {
        String json = GsonUtil.toJson(product);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mApiService.editSupProduct(body).enqueue(callback);
    }

    /**
     * 获取服务商推荐信息
     *
     * @param supId
     * @param callback
     */
    public void recommendData(long supId, CommonCallBack<RecommendData> callback) {
        mApiService.getRecommendData(supId).enqueue(callback);
    }

    /**
     * 删除服务商
     *
     * @param supId
     * @param callback
     */
    public void deleteSup(long supId, CommonCallBack<BaseData> callback) {
        mApiService.deleteSup(supId).enqueue(callback);
    }

    /**
     * 获取信息代理
     */
    public void getAgentMsg(String clientTp, CommonCallBack<List<AgentMessage>> callback) {
        mApiService.getAgentMsg(clientTp).enqueue(callback);
    }

    /**
     * Empty body: the callback is never called.
     */
    public void getSalaryMessage(Callback<List<BaseData>> callback) {
    }

    /**
     * Empty body: the callback is never called.
     */
    public void getSystemMessage(Callback<List<BaseData>> callback) {
    }


}
