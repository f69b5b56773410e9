/*
 * Declares the HTTP endpoints of a labour-management backend as a Retrofit service interface,
 * covering accounts, enterprises, projects, members, sign-ins, work hours, salaries, wallets,
 * payments, risk notices, messages and a product mall. Retrofit builds the implementation at
 * runtime, and each method only describes a request: its verb, its path template, its path, query,
 * body or multipart inputs, and the type that the response body is converted into. Paths that
 * start with "/" resolve against the host of the configured base URL, and paths without it resolve
 * against the base URL's path. Methods annotated with @Url take the whole target address from the
 * caller. One method names an absolute address on another host. List endpoints page through
 * results with page and size query values, and several overloads share a name but reach different
 * paths.
 */
package com.pelvavia.labour.net.api;

import com.pelvavia.labour.datebase.dao.SearchHistoryInfo;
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

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Every method returns a Retrofit Call, which is single-use: run it once with execute or enqueue,
 * and use clone for a retry. The response body is turned into T by whatever converter the Retrofit
 * instance registers. When T is ResponseBody, the raw body is handed over unconverted. Path values
 * are URL-encoded before they are substituted into the template, so a date string such as 20240105
 * becomes one path segment. A String query value that is null is left out of the URL. Primitive
 * long and int parameters cannot be null, so those are always sent, including 0.
 */
public interface ApiService {

    /**
     * 注册
     *
     */
    @POST("/api/register")
    Call<UserInfo> register(@Body RequestBody params);

    /**
     * 发送验证码(注册时)
     *
     */
    @POST("/api/pub-vefify-cds/proxySms")
    Call<Verify> verifyRegister(@Body RequestBody params);

    /**
     * 发送验证码  post
     */
    @POST("/api/pub-vefify-cds")
    Call<Verify> verify(@Body RequestBody params);

    /**
     * 登录
     */
    @POST("/api/authenticate")
    Call<UserInfo> login(@Body RequestBody params);


    /**
     * 重置密码
     */
    @POST("/api/account/reset-password")
    Call<UserInfo> rePassword(@Body RequestBody params);

    /**
     * 上传 apk
     */
    @Multipart
    @POST("/api/pub-upload-files/apk")
    Call<BaseData> sendAPK(@Part MultipartBody.Part file);

    /**
     * 更新手机号码
     */
    @PUT("/api/users/updateMphNo")
    Call<UserInfo> updatePhoneNumber(@Body RequestBody params);

    /**
     * 个人身份证信息获取 多张
     */
    @Multipart
    @POST("/api/idcards")
    Call<IDCardInfo> sendIdCard(@Part List<MultipartBody.Part> file);

    /**
     * 指定用户的身份证信息获取
     */
    @Multipart
    @POST("/api/idcards/{userId}")
    Call<IDCardInfo> sendIdCard(@Part List<MultipartBody.Part> file, @Path("userId") long userId);


    /**
     * 根据 userId 获取身份信息
     */
    @GET("/api/user/{id}")
    Call<UserInfo> getUserInfo(@Path("id") long userId);

    /**
     * 获取银行卡信息
     */
    @GET("/api/bank-cards/mycards/{cstId}")
    Call<List<BankCardInfo>> getBankCardInfo(@Path("cstId") long cstId);

    /**
     * 个人钱包信息获取
     */
    @GET("/api/member-wallet/personal")
    Call<PersonWallet> getPersonWallet();

    /**
     * 企业钱包信息获取 (单个)
     */
    @GET("/api/member-wallet/custCoreInfoC/{id}")
    Call<EnterpriseWallet> getEnterpriseWalletById(@Path("id") long id);

    /**
     * 企业钱包信息获取 (列表)
     */
    @GET("/api/member-wallet/custCoreInfoC")
    Call<List<EnterpriseWallet>> getEnterpriseWallet();

    /**
     * 个人提现
     */
    @PUT("/api/member-wallet/withdraw")
    Call<BaseData> transferToWeChat(@Body RequestBody params);


    /**
     * 添加银行卡
     */
    @POST("/api/bank-cards/addcard")
    Call<BankInfo> sendBankCard(@Body RequestBody params);

    /**
     * 企业发布项目/修改项目
     */
    @Multipart
    @POST("/api/project-infos/new")
    Call<Project> createProject(@Part("description") RequestBody description, @Part MultipartBody.Part file);


    /**
     * 修改企业信息
     */
    @PUT("/api/cust-core-info-cs/update/message")
    Call<Enterprise> updateEnterprise(@Query("id") long id, @Query("orgNmCns") String orgNmCns);

    /**
     * 修改企业头像信息
     */
    @Multipart
    @PUT("/api/cust-core-info-cs/update/image")
    Call<AvatarInfo> updateEnterpriseImage(@Part("description") RequestBody description, @Part MultipartBody.Part file);


    /**
     * 经纪人 企业查询
     */
    @GET("/api/cust-core-info-cs/corporation/search")
    Call<List<Enterprise>> searchByEnpName(@Query("name") String name,
                                           @Query("page") int page,
                                           @Query("size") int size);


    /**
     * 经纪人 企业申请审核
     */
    @PUT("/api/cust-core-info-cs/corporation/check")
    Call<BaseData> applyEnterpriseManagerCheck(@Body RequestBody params);

    /**
     * 经纪人 管理的企业
     */
    @GET("/api/cust-core-info-cs/corporation/manager")
    Call<List<Enterprise>> getManagerEnterprise();

    /**
     * 经纪人 所有企业
     */
    @GET("/api/cust-core-info-cs/corporation")
    Call<List<Enterprise>> getPersonEnterprise();

    /**
     * 经纪人 近期完结
     */
    @GET("/api/cust-core-info-cs/pastCorporation")
    Call<List<Enterprise>> pastCorporation(@Query("page") int page,
                                           @Query("size") int size);

    /**
     * 根据项目id 查找企业完结信息
     */
    @GET("/api/cust-core-info-cs/pastCorporationDetail/{prjId}")
    Call<EndEnterpriseMsg> endCorporationDetail(@Path("prjId") long prjId);

    /**
     * 获取用户基本信息
     */
    @GET("/api/user/getBasicInfo")
    Call<BasicUserDays> getBasicInfo();


    /**
     * 经纪人 企业下项目查询
     */
    @GET("/api/project-infos/projects/corporation")
    Call<List<Project>> searchPrjFromEp(@Query("corporationId") long corporationId,
                                        @Query("name") String name);

    /**
     * 经纪人 全部离场项目
     */
    @GET("/api/project-infos/allLeaveProjects")
    Call<List<Project>> getNotBelongProject(@Query("page") int page,
                                            @Query("size") int size);

    /**
     * 经纪人 近期完结
     */
    @GET("/api/project-infos/endProjectsOwn")
    Call<List<Project>> endProjectsOwn(@Query("page") int page, @Query("size") int size);

    /**
     * 经纪人 要求完结项目详细
     */
    @GET("/api/project-infos/endProjectsOwnDetail/{prjId}/{prjRole}")
    Call<EndProjectMsg> endProjectsDetail(@Path("prjId") long prjId, @Path("prjRole") String prjRole);

    /**
     * 经纪人 查询项目下级项目
     */
    @GET("/api/project-infos/getLaterProjects/{prjId}")
    Call<List<Project>> getChildProjectCount(@Path("prjId") long prjId);

    /**
     * 经纪人 查询项目子项目
     */
    @GET("/api/project-infos/getSonProjects/{prjId}")
    Call<List<Project>> getAllChildProject(@Path("prjId") long prjId);

    /**
     * 经纪人 查询项目下级项目子项目人未确认数量
     */
    @GET("/api/project-infos/all/count/{prjId}")
    Call<ChildStatisticInfo> getAllChildStatistic(@Path("prjId") long prjId);

    /**
     * 经纪人 查询项目下级项目成员数量
     */
    @GET("/api/project-members/all/count/{prjId}")
    Call<ResponseBody> getAllChildMember(@Path("prjId") long prjId);

    /**
     * 经纪人 查询项目下级项目子项目人工时确认
     */
    @GET("/api/project-manhours/teamCount/{prjId}")
    Call<List<NoteAllDeal>> noteAllDeal(@Path("prjId") long prjId,
                                        @Query("page") int page,
                                        @Query("size") int size);

    /**
     * 经纪人 查询项目下级项目子项目人工资确认
     */
    @GET("/api/acct-info-ps/dealWithSalary/{prjId}")
    Call<List<SalaryAllDeal>> salaryAllDeal(@Path("prjId") long prjId,
                                            @Query("page") int page,
                                            @Query("size") int size);

    /**
     * 经纪人 查询离场人员的工资信息
     */
    @GET("/api/acct-info-ps/getEveryLeaveSalaryInfo/{prjId}")
    Call<List<SalarySendMember>> getEndSalaryList(@Path("prjId") long prjId);

    /**
     * 经纪人 查询项目下级项目一段时间的工时统计
     */
    @GET("/api/project-manhours/getAllRcdWkAmt/{prjId}/{startDt}/{endDt}")
    Call<Double> getStartEndNoteAmt(@Path("prjId") long prjId, @Path("startDt") String startDt, @Path("endDt") String endDt);

    /**
     * 经纪人 查询每个人的工资信息
     */
    @GET("/api/acct-info-ps/getEverySalaryInfo/{prjId}")
    Call<List<SalarySendMember>> getSalaryList(@Path("prjId") long prjId);

    /**
     * 查询用户相关的项目及企业
     */
    @GET("/api/data/myPrjs/{userId}")
    Call<ProjectEnterpriseListInfo> getProjectEnterpriseList(@Path("userId") long userId);

    /**
     * 工头 根据用户id查询我加入的项目
     */
    @GET("/api/project-infos/userProjects")
    Call<List<Project>> getLabourProjectList(@Query("prjId") long prjId, @Query("userId") long userId);

    /**
     * 工头 全部下级项目
     */
    @GET("/api/project-infos/getLaterProjects/{prjId}")
    Call<List<Project>> getLeaveProjectList(@Path("prjId") long prjId);

    /**
     * 企业 顶级项目统计
     */
    @GET("/api/project-infos/projects/getTopDataByCorporationId/{corporationId}")
    Call<List<ProjectChildStatisticInfo>> getProjectStatistic(@Path("corporationId") long corporationId);

    /**
     * 企业 项目状态数量统计
     */
    @GET("/api/project-infos/getPrjStsCount/{corporationId}")
    Call<ProjectCount> getProjectCount(@Path("corporationId") long corporationId);


    /**
     * 企业管理者 企业查看工头加入简历
     */
    @GET("/api/pub-msg-infos/getAllByCustId/{corporationId}")
    Call<List<JoinNotifyMessage>> getApplyMember(@Path("corporationId") long corporationId,
                                                 @Query("page") int page, @Query("size") int size);

    /**
     * 查询项目外的成员
     */
    @GET("/api/project-members/projectOutMember/{prjId}")
    Call<List<Member>> getNotBelongWorker(@Path("prjId") long prjId);


    /**
     * 企业管理者 企业邀请工头加入简历
     */
    @GET("/api/project-infos/workers/add/{prjId}/{userId}")
    Call<Member> inviteJoinProject(@Path("prjId") long prjId, @Path("userId") long userId);


    /**
     * 查询人在项目下的成员信息
     */
    @GET("/api/project-menbers/getPrjMemberByPrjIdAndCstId/{prjId}/{cstId}")
    Call<Member> getMemberMsg(@Path("prjId") long prjId, @Path("cstId") long cstId);

    /**
     * 企业管理者 拉数据 工头审核添加进入页面
     */
    @GET("api/project-members/ephor/noNormal/{prjId}")
    Call<List<Member>> getProAbnormalWorker(@Path("prjId") long prjId);

    /**
     * 企业管理者 工头申请进入项目
     */
    @GET("/api/project-infos/workers/add/{prjId}/{userId}")
    Call<BaseData> applyJoinProject(@Path("prjId") long prjId, @Path("userId") long userId);


    /**
     * 企业管理者 项目经理处理工头申请简历
     */
    @PUT("/api/project-infos/ephor/check")
    Call<BaseData> applyManagerCheck(@Body RequestBody params);

    /**
     * 按角色查询项目
     */
    @Deprecated
    @GET("/api/project-infos/role/{role}")
    Call<List<Project>> projectCatagrayList(@Path("role") int role,
                                            @Query("page") int page,
                                            @Query("size") int size);

    /**
     * 按角色查询完结项目
     */
    @Deprecated
    @GET("/api/project-infos/endProjects/{role}")
    Call<List<Project>> projectEndList(@Path("role") int role,
                                       @Query("page") int page,
                                       @Query("size") int size);


    /**
     * 经纪人 企业下项目详情
     */
    @Deprecated
    @GET("/api/project-infos/projects/home")
    Call<List<Project>> enterprisePriMsg(@Query("prjId") long prjId,
                                         @Query("page") int page,
                                         @Query("size") int size);

    /**
     * 经纪人 企业下项目详情 企业发布项目
     */
    @GET("/api/project-infos/projects/total")
    Call<List<Project>> getEnterprisePro(@Query("prjId") long prjId);


    /**
     * 经纪人 企业下无在工项目
     */
    @GET("/api/project-infos/projects/notWorker")
    Call<List<Project>> getProjectNotWorker(@Query("corporationId") long corporationId,
                                            @Query("page") int page,
                                            @Query("size") int size);


    /**
     * 经纪人 企业下项目搜索
     */
    @Deprecated
    @GET("/api/project-infos/workers")
    Call<List<Project>> searchByPrjName(@Query("prjType") String prjType,
                                        @Query("prjNm") String prjNm,
                                        @Query("page") int page,
                                        @Query("size") int size);

    /**
     * 经纪人 企业下全部项目
     */
    @GET("/api/project-infos/projects")
    Call<List<Project>> projectList(@Query("prjId") long prjId,
                                    @Query("page") int page,
                                    @Query("size") int size);


    /**
     * 自己创建的企业
     */
    @GET("/api/cust-core-info-cs/corporation/create")
    Call<List<Enterprise>> getEnterprisePro();


    /**
     * 工头 查看自己所有的项目
     */
    @GET("/api/project-infos/projects/currUserId")
    Call<List<Project>> projectPersonList();

    /**
     * 工头 查看自己是一级项目下的项目
     */
    @GET("/api/project-infos/projects/currUserIdParent")
    Call<List<Project>> projectFirstLeaveList();


    /**
     * 工头 查看自己一级项目外的项目
     */
    @GET("/api/project-infos/projects/currUserIdNotParent")
    Call<List<Project>> projectExceptFirstLeaveList();

    /**
     * 工头 查看项目详情
     */
    @GET("/api/project-infos/{id}")
    Call<Project> projectInfo(@Path("id") long id);

    /**
     * 获取所有项目的给管理员
     */
    @GET("/api/project-infos/ephor")
    Call<List<Project>> searchAboutUsByGage(@Query("page") int page,
                                            @Query("size") int size);


    /**
     * 获取项目的人的工时给管理员
     */
    @GET("/api/project-manhours/count/{prjId}")
    Call<List<NoteAccountInfo>> getNoteAccount(@Path("prjId") long prjId,
                                               @Query("page") int page,
                                               @Query("size") int size);


    /**
     * 获取项目的人的工时给管理员 详情
     */
    @GET("/api/project-manhours/details/{prjId}/{userId}")
    Call<List<NoteAccountDetailInfo>> getNoteAccountList(@Path("prjId") long prjId,
                                                         @Path("userId") long userId,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    /**
     * 根据 项目id + 日期 获取当天签到的项目成员
     */
    @GET("/api/project-members/getProjectMemberSignList/{prjId}/{rcdWkDt}")
    Call<List<Member>> getNoteProWorker(@Path("prjId") long prjId,
                                        @Path("rcdWkDt") String rcdWkDt);


    /**
     * 根据 项目id + year+month 时间(年+月yyyyMM) 获取工时月统计
     */
    @GET("/api/project-manhours/workers/monthly/{custId}/{prjId}/{rcdWkDt}")
    Call<List<NoteMemberInfo>> noteMonthData(@Path("prjId") long prjId,
                                             @Path("custId") long custId,
                                             @Path("rcdWkDt") String rcdWkDt);


    /**
     * 根据 项目id + year+month day 时间(年+日yyyyMMdd) 获取工时列表统计
     */
    @GET("/api/project-manhours/getByPrjIdAndYearMonnthDay/{prjId}/{data}")
    Call<List<NoteHistoryDetail>> getDayNoteData(@Path("prjId") long prjId,
                                                 @Path("data") String data);

    /**
     * 根据 项目id  时间(年+日yyyyMMdd) 获取工时列表统计
     */
    @GET("/api/project-manhours/getByPrjIdAndRcdWkDt/{prjId}/{rcdWkDt}")
    Call<List<NoteReverseBean>> getNoteByDt(@Path("prjId") long prjId,
                                            @Path("rcdWkDt") String rcdWkDt,
                                            @Query("page") int page,
                                            @Query("size") int size);


    /**
     * 根据 项目id 和 当前人  获取人在当前项目下的工时列表统计
     */
    @GET("/api/project-manhours/getByPrjIdAndCstId/{prjId}/{cstId}")
    Call<List<NoteReverseBean>> getNoteByCstId(@Path("prjId") long prjId,
                                               @Path("cstId") long cstId,
                                               @Query("page") int page,
                                               @Query("size") int size);

    /**
     * 根据  时间(年+月yyyyMM) 获取这段时间的已经录的天数
     */
    @GET("/api/project-manhours/getDaysByPrjIdAndYearMonnth/{prjId}/{yearMonth}")
    Call<List<String>> getNoteDay(@Path("prjId") long prjId,
                                  @Path("yearMonth") String yearMonth);

    /**
     * 根据 项目id + year+month day 时间(年+日yyyyMMdd) 获取工时列表统计
     */
    @GET("/api/project-manhours/ephor/rcdWkWt/days/{prjId}/{rcdWkDt}")
    Call<List<NoteHistoryDetail>> noteHistoryDetail(@Path("prjId") long prjId,
                                                    @Path("rcdWkDt") String rcdWkDt,
                                                    @Query("page") int page,
                                                    @Query("size") int size);

    /**
     * 根据 项目id + year+month  时间(年+月yyyyMM) 获取工时列表统计
     */
    @GET("/api/project-manhours/ephor/rcdWkWt/monthly/{prjId}/{rcdWkDt}")
    Call<List<NoteHistoryByMonth>> noteHistoryByMonth(@Path("prjId") long prjId,
                                                      @Path("rcdWkDt") String rcdWkDt,
                                                      @Query("page") int page,
                                                      @Query("size") int size);

    /**
     * 修改项目信息
     */
    @GET("api/project-infos/{id}/{param}/{paramType}")
    Call<Project> reverseProject(@Path("id") long id, @Path("param") String param,
                                 @Path("paramType") String paramType);

    /**
     * 修改项目成员
     */
    @PUT("/api/project-members/ephor")
    Call<BaseData> reverseWorkerToPro(@Body RequestBody params);

    /**
     * 修改项目名称
     */
    @GET("api/project-infos/update/{id}/{prjNm}/{cstNm}")
    Call<Project> reverseProjectName(@Path("id") long id, @Path("prjNm") String param,
                                     @Path("cstNm") String paramType);

    /**
     * 获取项目(所有人工时) 工时月度统计
     */
    @GET("/api/project-manhours/ephor/monthly/{prjId}/{rcdWkDt}")
    Call<List<String>> noteMonthWorkerData(@Path("prjId") long prjId,
                                           @Path("rcdWkDt") String rcdWkDt);

    /**
     * 登陆判断用户是否被注册
     */
    @GET(" api/user/getByLogin/{login}")
    Call<Boolean> loginVerify(@Path("login") String login);

    /**
     * 提交补录  简单补录
     */
    @POST("/api/addBatch/project-sign/supplement")
    Call<BaseData> replaceSupplement(@Body RequestBody params);


    /**
     * 查询待审批的项目
     */
    @Deprecated
    @GET("/api/project-infos/projects/approve/{prjId}")
    Call<List<Project>> createApplyProject(@Path("prjId") long prjId,
                                           @Query("userId") long userId,
                                           @Query("page") int page,
                                           @Query("size") int size);

    /**
     * 工头申请完结项目
     */
    @PUT("/api/project-infos/approve/{prjId}")
    Call<BaseData> applyAuth(@Path("prjId") long prjId);

    /**
     * 企业管理者确认 or 取消 完结简历
     */
    @PUT("/api/project-infos/approval/{prjId}/{aprOp}")
    Call<BaseData> dealApplyProject(@Path("prjId") long prjId, @Path("aprOp") String aprOp);


    /**
     * 补签申请
     */
    @Multipart
    @POST("/api/addBatch/project-sign")
    Call<BaseData> replaceSign(@Part("signJson") RequestBody signJson, @Part MultipartBody.Part file);


    /**
     * 企业注册 (依托于身份证信息和身份信息)
     */
    @Multipart
    @POST("/api/cust-core-info-cs")
    Call<Enterprise> createEnterprise(@Part("description") RequestBody description, @Part MultipartBody.Part file);


    /**
     * 上传项目承包合同
     */
    @Multipart
    @POST("/api/project_contract/uploadContr")
    Call<BaseData> uploadProjectContr(@Part("description") RequestBody description,
                                      @Part List<MultipartBody.Part> file);

    /**
     * 企业下企业申请加入的管理员 企业管理者
     */
    @GET("/api/project-resources/corporation/apply")
    Call<List<ApplyMember>> applyEnterpriseMember(@Query("prjId") long prjId, @Query("page") int page, @Query("size") int size);


    /**
     * 企业下所有工人的工时
     */
    @GET("/api/project-manhours/statistics/{prjId}")
    Call<List<SalarySendInfo>> sendSalaryList(@Path("prjId") long prjId,
                                              @Query("page") int page,
                                              @Query("size") int size);

    /**
     * 工资发放明细
     */
    @GET("/api/acct-info-ps/ephor/salaryDetails/{prjId}")
    Call<List<SalarySendInfo>> searchSendList(@Path("prjId") long prjId,
                                              @Query("page") int page,
                                              @Query("size") int size);

    /**
     * 某人在该项目下的工时
     */
    @GET("/api/project-manhours/{prjId}/{userId}")
    Call<StatisticNoteInfo> getWorkerNoteAccount(@Path("prjId") long prjId, @Path("userId") long userId);


    /**
     * 根据 项目id 和 当前人  获取人在当前项目下的工资列表统计
     */
    @GET("/api/acct-pay-info-ps/project/statistics/{prjId}/{cstId}")
    Call<SearchSalaryStatistic> searchWorkerSalaryStatistic(@Path("prjId") long prjId, @Path("cstId") long cstId);


    /**
     * 根据 项目id  获取这个项目下的工资统计
     */
    @GET("/api/acct-pay-info-ps/project/statistics/{prjId}")
    Call<SearchSalaryStatistic> searchSalaryStatistic(@Path("prjId") long prjId);

    /**
     * 查询工资合计
     */
    @GET("/api/acct-pay-info-ps/project/time/statistics/{prjId}/{cstId}")
    Call<SearchSalaryStatistic> searchWorkerSalaryTimeInfo(@Path("prjId") long prjId,
                                                           @Path("cstId") long cstId,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate,
                                                           @Query("type") String type);


    /**
     * 根据 项目id  获取这个项目下的工资列表统计,不分页
     */
    @GET("/api/acct-pay-info-ps/project/time/statistics/{prjId}")
    Call<SearchSalaryStatistic> searchGroupSalaryTimeInfo(@Path("prjId") long prjId,
                                                          @Query("startDate") String startDate,
                                                          @Query("endDate") String endDate,
                                                          @Query("amtType") String amtType,
                                                          @Query("type") String type);


    /**
     * 根据 项目id  获取这个项目下的工资列表统计, 分页
     */
    @GET("/api/acct-pay-info-ps/project/time/list/{prjId}")
    Call<List<SearchSalaryListInfo>> searchGroupSalaryInfo(@Path("prjId") long prjId,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate,
                                                           @Query("amtType") String amtType,
                                                           @Query("type") String type,
                                                           @Query("page") int page,
                                                           @Query("size") int size);

    /**
     * 根据 项目id 和 当前人  获取人在当前项目下的工资列表统计
     */
    @GET("/api/acct-pay-info-ps/project/time/list/{prjId}/{cstId}")
    Call<List<SalarySendHistoryInfo>> searchWorkerSalaryInfo(@Path("prjId") long prjId,
                                                             @Path("cstId") long cstId,
                                                             @Query("startDate") String startDate,
                                                             @Query("endDate") String endDate,
                                                             @Query("type") String type,
                                                             @Query("page") int page,
                                                             @Query("size") int size);


    /**
     * 查询这个项目某天的签到
     */
    @GET("/api/project-sign/getByPrjIdAndDate/{prjId}/{signDate}")
    Call<List<SignInDetailInfo>> prjSignDayDate(@Path("prjId") long prjId,
                                                @Path("signDate") String signDate);

    /**
     * 一段时间内的签到转为工时
     */
    @GET("/api/project-sign/signChangeManhour/{prjId}/{startDate}/{endDate}")
    Call<BaseData> getSignToNoteList(@Path("prjId") long prjId,
                                     @Path("startDate") String startDate,
                                     @Path("endDate") String endDate);


    /**
     * 查询这个项目的第一次签到日期
     */
    @GET("/api/project-sign/getFirstDateByPrjId/{prjId}")
    Call<ResponseBody> getFirstSignData(@Path("prjId") long prjId);


    /**
     * 查询这个项目的第一次和最后一次工时
     */
    @GET("/api/project-manhours/getFirstAndLastByPrjId/{prjId}")
    Call<ResponseBody> getFirstNote(@Path("prjId") long prjId);


    /**
     * 查询项目的经理
     */
    @GET("/api/project-menbers/getPrjMemberByPrjId/{prjId}")
    Call<Member> getMemberMsg(@Path("prjId") long prjId);


    /**
     * 查询人在项目下信息
     */
    @GET("/api/project-members/agency/search/{prjId}/{cstId}")
    Call<Member> searchWorkerRole(@Path("prjId") long prjId, @Path("cstId") long custId);


    /**
     * 查询工头加入过哪些人的项目
     */
    @Deprecated
    @GET("/api/project-infos/workers/project/{cstId}")
    Call<List<Project>> searchJoinPro(@Path("cstId") long cstId,
                                      @Query("page") int page,
                                      @Query("size") int size);


    /**
     * 查询一个经纪人下的项目
     */
    @GET("/api/project-infos/projects/{userId}")
    Call<List<Project>> getWorkerProject(@Path("userId") long userId);


    /**
     * 查询项目下的工头
     */
    @GET("api/project-members/ephor/normal/{prjId}")
    Call<List<Member>> getProWorker(@Path("prjId") long prjId);

    /**
     * 查询项目下的所有工头
     */
    @GET("/api/project-members/ephor/{prjId}")
    Call<List<Member>> getProWorkerAll(@Path("prjId") long prjId);

    /**
     * 查询某人在这个项目下的工资信息
     */
    @GET("/api/acct-pay-info-ps/{prjId}/{userId}")
    Call<StatisticSalaryInfo> getWorkerSalaryAccount(@Path("prjId") long prjId,
                                                     @Path("userId") long userId);


    /**
     * 按状态查询借支
     */
    @GET("/api/acct-info-ps/salaryStatus/{prjId}/{status}")
    Call<List<BorrowHistoryInfo>> searchBorrowAppeal(@Path("prjId") long prjId,
                                                     @Path("status") String status,
                                                     @Query("page") int page,
                                                     @Query("size") int size);

    /**
     * 查询个人 这个项目下需要处理的签到
     */
    @GET("/api/project-sign/search/personal/exception/{prjId}")
    Call<List<SignInDetailInfo>> getWorkerSignAbnormal(@Path("prjId") long prjId);


    /**
     * 查看补录时间下已经存在的补录(更多页)
     */
    @POST("/api/project-sign/search/someTime")
    Call<List<SearchSignInTimeInfo>> searchSignInTimeDetail(@Body RequestBody params,
                                                            @Query("page") int page,
                                                            @Query("size") int size);


    /**
     * 查询个人在该项目时间段内下的签到处理
     */
    @POST("/api/project-sign/search/personalInTime")
    Call<List<SearchWorkerSignInfo>> searchWorkerSignTimeList(@Body RequestBody params,
                                                              @Query("page") int page,
                                                              @Query("size") int size);


    /**
     * 查询某个项目个人在该时间段内下的签到天数
     */
    @POST("/api/project-sign/search/personalSignDays")
    Call<WorkerSignInStatistic> searchWorkerTimeSignIn(@Body RequestBody params);


    /**
     * 获取一段时间 加入项目中还在在工的人
     */
    @GET("/api/project-menbers/memberSign/{prjId}/{wkDt}")
    Call<List<SignInDetailInfoCheck>> searchSignMember(@Path("prjId") long prjId,
                                                       @Path("wkDt") String wkDt);


    /**
     * 获取工人的工资记录
     */
    @GET("/api/acct-pay-info-ps/workers")
    Call<List<SalarySearchInfo>> searchWorkerSure(@Query("page") int page,
                                                  @Query("size") int size);


    /**
     * 查询个人签到统计
     */
    @GET("/api/project-sign/search/selfTotal/{prjId}/{userId}")
    Call<WorkerSignInStatistic> searchWorkerSignInStatistic(@Path("prjId") long prjId, @Path("userId") long userId);


    /**
     * 查询团队下全体人员的补录(更多页)
     */
    @GET("/api/project-sign/search/sup/{prjId}")
    Call<List<DealSignInInfo>> searchUnSureSignIn(@Path("prjId") long prjId,
                                                  @Query("page") int page,
                                                  @Query("size") int size);

    /**
     * 查询考勤 更多页
     */
    @GET("/api/project-sign/search/project/{prjId}")
    Call<StatisticSignInInfo> searchSignAll(@Path("prjId") long prjId,
                                            @Query("page") int page,
                                            @Query("size") int size);


    /**
     * 查询个人签到详情
     */
    @POST("/api/project-sign/search/personal")
    Call<List<SignInDetailInfo>> searchSignInPersonDetail(@Body RequestBody params,
                                                          @Query("page") int page,
                                                          @Query("size") int size);


    /**
     * 记录工时并上传文件
     */
    @POST("/api/project-manhours/ephors/files")
    @Multipart
    Call<List<BaseData>> noteManagerAndFile(@Part("description") RequestBody description, @Part List<MultipartBody.Part> file);


    /**
     * 预览合同
     */
    @GET("/api/parttime-laborcontr/getPreviewContr")
    Call<ResponseBody> previewAgreement(@Query("cstId") long cstId, @Query("userId") long userId, @Query("docTmplTp") String docTmplTp);


    /**
     * 查询无需处理的消息 分页查询
     */
    @GET("/api/pub-msg-infos/getMsgsNeedlessProcess")
    Call<List<LoopMessageInfo>> searchNotifyMessage(@Query("page") int page,
                                                    @Query("size") int size);


    /**
     * 查询需要处理的消息
     */
    @GET("/api/pub-msg-infos/getMsgsNeedProcess")
    Call<List<LoopMessageInfo>> searchDealMessage(@Query("page") int page,
                                                  @Query("size") int size);


    /**
     * 查看项目未读消息
     */
    @GET("/api/pub-msg-infos/unreadMsg/{prjId}")
    Call<List<LoopMessageInfo>> unreadMsg(@Path("prjId") long prjId,
                                          @Query("page") int page,
                                          @Query("size") int size);


    /**
     * 企业下的成员
     */
    @GET("/api/project-resources/corporation/{id}")
    Call<List<Member>> getEnterpriseMemberWorker(@Path("id") long id);

    /**
     * 企业下正常状态的成员
     */
    @GET("/api/project-resources/corporation/normal/{id}")
    Call<List<Member>> getPayMember(@Path("id") long id);

    /**
     * 移出企业
     */
    @HTTP(method = "DELETE", path = "/api/project-resources/out/{prjId}/{userId}", hasBody = true)
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<BaseData> deleteWorkerFromPool(@Path("prjId") long prjId, @Path("userId") long userId);

    /**
     * 重发
     */
    @PUT("/api/acct-pay-info-ps/updateSalary")
    Call<BaseData> reWriteSalary(@Body RequestBody params);


    /**
     * 代理人拉入项目
     */
    @POST("/api/project-members/ephor")
    Call<BaseData> addWorkerToPro(@Body RequestBody params);


    /**
     * 经理拉入企业
     */
    @POST("/api/project-resources")
    Call<BaseData> addWorkerToEnterprise(@Body RequestBody params);


    /**
     * 删除项目
     */
    @HTTP(method = "DELETE", path = "/api/project-infos/{prjId}", hasBody = true)
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<BaseData> deleteProject(@Path("prjId") long prjId);


    /**
     * 删除企业
     */
    @HTTP(method = "DELETE", path = "/api/cust-core-info-cs/close/{id}", hasBody = true)
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<BaseData> deleteEnterprise(@Path("id") long id);

    /**
     * 删除团队成员
     */
    @HTTP(method = "DELETE", path = "/api/team-add-books/{id}", hasBody = true)
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<BaseData> deleteTeamMember(@Path("id") long id);


    /**
     * 移出项目
     */
    @HTTP(method = "DELETE", path = "/api/project-menbers/out/{userId}/{prjId}", hasBody = true)
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<BaseData> removeFromPro(@Path("userId") long userId, @Path("prjId") long prjId);

    /**
     * 删除项目下的工头
     */
    @HTTP(method = "DELETE", path = "/api/project-menbers/ephor/{id}/{prjId}", hasBody = true)
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<BaseData> deleteProjectWorker(@Path("id") long id, @Path("prjId") long prjId);


    /**
     * 更新一条团队信息
     */
    @Multipart
    @POST("/api/team-infos")
    Call<TeamInfo> updateTeam(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 搜索团队信息
     */
    @GET("/api/team-infos/getAllBySomeType")
    Call<List<TeamInfo>> searchAllTeamMsg(@Query("minTeamScale") int minTeamScale,
                                          @Query("maxTeamScale") int maxTeamScale,
                                          @Query("atteStatus") String atteStatus,
                                          @Query("skillLabel") String skillLabel,
                                          @Query("page") int page, @Query("size") int size);


    /**
     * 上传人脸信息
     */
    @POST("/api/cust-core-info-p/faceMatch")
    Call<BaseData> uploadCardDevise(@Body RequestBody params);

    /**
     * 发生进出场 (默认地址和地点)
     */
    @POST("/api/add/project-sign")
    Call<SignInInfo> signInOut(@Body RequestBody params);

    /**
     * 发生进出场 (人脸验证)
     */
    @POST("/api/add/project-sign/face")
    Call<SignInInfo> faceSignInOut(@Body RequestBody params);


    /**
     * 查询工头是否当前项目中有记录成功的进出场
     */
    @GET("/api/project-sign/search/{prjId}/{cstId}/{wkDt}")
    Call<List<SignInInfo>> signInSearch(@Path("prjId") long prjId,
                                        @Path("cstId") long cstId,
                                        @Path("wkDt") String wkDt);


    /**
     * 对补录进行处理(企业)
     */
    @POST("/api/update/project-sign/supplement/{ids}/{supSignSure}/{sureCstId}")
    Call<BaseData> supplementDeal(@Path("ids") String ids, @Path("supSignSure") String supSignSure,
                                  @Path("sureCstId") long sureCstId);

    /**
     * 提交补录
     */
    @POST("/api/add/project-sign/supplement")
    Call<BaseData> supplementSign(@Body RequestBody params);

    /**
     * 查询项目下的签到异常
     */
    @GET("/api/project-sign/exception/{prjId}")
    Call<List<GroupSignInDetailInfo>> getGroupSignAbnormal(@Path("prjId") long prjId);

    /**
     * 对企业下面的项目进行拉数据(企业管理)
     */
    @GET("/api/project-infos/abnorDataByCorporationId/{corporationId}")
    Call<List<GroupRiskDataInfo>> getProjectAbnormal(@Path("corporationId") long corporationId);

    /**
     * 搜索项目的风险状态
     */
    @GET("/api/project-infos/getRiskMonitSetup/{prjId}")
    Call<RiskSetupInfo> getRiskMonitSetup(@Path("prjId") long prjId);

    /**
     * 项目风险值设置
     */
    @POST("/api/prj-plan-risks")
    Call<List<RiskSetupInfo.PrjPlanRisk>> setScheduleRisk(@Body RequestBody params);

    /**
     * 删除风险
     */
    @HTTP(method = "DELETE", path = "/api/prj-plan-risks/{id}", hasBody = true)
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Call<BaseData> deleteScheduleRisk(@Path("id") long id);

    /**
     * 工时风险设置
     */
    @POST("/api/prj-risk-monit-setups")
    Call<RiskSetupInfo.PrjRiskMonitSetup> setNoteSalaryRisk(@Body RequestBody params);


    /**
     * 项目风险消息提醒
     */
    @GET("/api/prj-risk-notices/getNowByPrjIdAndNoticeType/{prjId}/{noticeType}")
    Call<List<ProjectRiskMessage>> getProjectRiskInfo(@Path("prjId") long prjId,
                                                      @Path("noticeType") String noticeType,
                                                      @Query("page") int page,
                                                      @Query("size") int size);


    /**
     * 项目风险消息提醒(所有的细节 风控)
     */
    @GET("/api/prj-risk-notices/getNowByPrjId/{prjId}")
    Call<List<ProjectRiskAllInfo>> getProjectRiskAll(@Path("prjId") long prjId);

    /**
     * 风控消息全部已读
     */
    @GET("/api/prj-risk-notices/readAll/{prjId}/{noticeType}")
    Call<BaseData> riskReadedAll(@Path("prjId") long prjId,
                                 @Path("noticeType") String noticeType);

    /**
     * 风控消息已读
     */
    @GET("/api/prj-risk-notices/read/{id}")
    Call<BaseData> riskReaded(@Path("id") long id);

    /**
     * 获取工人待处理数量
     */
    @GET("/api/pub-msg-infos/getWaitProcessCount/worker/{prjId}")
    Call<DealCountInfo> labourDealCount(@Path("prjId") long prjId);

    /**
     * 获取项目待处理数量
     */
    @GET("/api/pub-msg-infos/getWaitProcessCount/notworker/{prjId}")
    Call<DealCountInfo> projectDealCount(@Path("prjId") long prjId);

    /**
     * 进出场异常不处理
     */
    @PUT("/api/project-sign/exception/noprocess/{id}")
    Call<BaseData> workerSignInIgnore(@Path("id") long id);

    /**
     * 查询待处理的进出场
     */
    @GET("/api/project-sign/search/exception/{prjId}")
    Call<List<SearchWorkerSignInfo>> workerSignInDealDate(@Path("prjId") long prjId);


    /**
     * 查询个人补录的进出场
     */
    @GET("/api/project-sign/search/personalSup/{prjId}/{status}")
    Call<List<DealSignInInfo>> workerSignInDate(@Path("prjId") long prjId,
                                                @Path("status") String status,
                                                @Query("page") int page,
                                                @Query("size") int size);

    /**
     * 提交意见反馈
     */
    @Multipart
    @POST("/api/customer-feedback/create")
    Call<BaseData> uploadFeedback(@Part("description") RequestBody description, @Part List<MultipartBody.Part> file);


    /**
     * 查询待审核的工资
     */
    @GET("/api/acct-info-ps/selfSalaryStatus/{prjId}/{status}")
    Call<List<SalarySendHistoryInfo>> searchWorkerSalaryAppeal(@Path("prjId") long prjId,
                                                               @Path("status") String status,
                                                               @Query("page") int page,
                                                               @Query("size") int size);

    /**
     * 查询待审核的工资(全部审核)
     */
    @GET("/api/acct-info-ps/salaryStatus/{prjId}/{status}")
    Call<List<SalarySendHistoryInfo>> searchSalaryAppeal(@Path("prjId") long prjId,
                                                         @Path("status") String status,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    /**
     * 查询待确认工资
     */
    @GET("/api/acct-info-ps/getNotConfirmAcctPayInfoList/{prjId}/{userId}")
    Call<List<SalarySendHistoryInfo>> searchWorkerSalaryAppeal(@Path("prjId") long prjId,
                                                               @Path("userId") long userId,
                                                               @Query("page") int page,
                                                               @Query("size") int size);

    /**
     *
     * 获取最新软件版本信息
     */
    @GET("/api/app-update-infos/getNew")
    Call<UpdateInfo> updateApp();


    /**
     * 申述的工资其他人代为确认
     */
    @PUT("/api/acct-pay-info-ps/worker")
    Call<BaseData> salarySure(@Body RequestBody params);

    /**
     * 查询待审核的工时
     */
    @GET("/api/project-manhours/status/{prjId}/{status}")
    Call<List<NoteHistoryDetail>> searchNoteAppeal(@Path("prjId") long prjId,
                                                   @Path("status") String status,
                                                   @Query("page") int page,
                                                   @Query("size") int size);

    /**
     * 查询个人待审核的工时
     */
    @GET("/api/project-manhours/personalStatus/{prjId}/{status}")
    Call<List<NoteHistoryDetail>> searchWorkerNoteAppeal(@Path("prjId") long prjId,
                                                         @Path("status") String status,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    /**
     * 查询个人待审核的工时
     */
    @GET("/api/project-manhours/getNotConfirmList/{prjId}/{userId}")
    Call<List<NoteHistoryDetail>> searchWorkerNoteAppeal(@Path("prjId") long prjId,
                                                         @Path("userId") long userId,
                                                         @Query("page") int page,
                                                         @Query("size") int size);


    /**
     * 项目(进出场统计 - 月(工时日记录及加班情况))
     */
    @GET("/api/project-infos/projectMessage/project/month/{prjId}/{month}")
    Call<List<GroupNoteSignDateInfo>> searchMonthDetail(@Path("prjId") long prjId, @Path("month") String month);

    /**
     * 项目(进出场统计 - 统计)
     */
    @GET("/api/project-infos/projectMessage/project/{prjId}/{wkDt}")
    Call<GroupStatisticDayInfo> searchMonthStatistic(@Path("prjId") long prjId, @Path("wkDt") String wkDt);


    /**
     * 工头 在项目下的进出场信息
     */
    @GET("/api/project-infos/projectMessage/worker/{prjId}/{cstId}/{wkDt}")
    Call<WorkerManagerDetailInfo> getWorkerManagerDetailStatistic(@Path("prjId") long prjId,
                                                                  @Path("cstId") long cstId,
                                                                  @Path("wkDt") String wkDt);


    /**
     * 工头 在项目下的工时信息
     */
    @GET("/api/project-infos/projectMessage/project/month/{prjId}/{cstId}/{month}")
    Call<List<WorkerManagerMonthInfo>> getWorkerManagerMonthStatistic(@Path("prjId") long prjId,
                                                                      @Path("cstId") long cstId,
                                                                      @Path("month") String month);

    /**
     * 工头 在项目下的进出场
     */
    @GET("/api/project-infos/projectMessage/worker/{prjId}/{cstId}")
    Call<WorkerManagerStatistic> getWorkerManagerStatistic(@Path("prjId") long prjId, @Path("cstId") long cstId);


    /**
     * 根据 项目id  获取这个项目下的进出场列表统计,不分页
     */
    @GET("/api/project-sign/search/total/{prjId}")
    Call<SignStatisticInfo> searchSignInStatistic(@Path("prjId") long prjId);

    /**
     * 根据 项目id  获取这个人在项目下的进出场列表统计(企业管理者)
     */
    @GET("/api/project-sign/search/person/{prjId}/{cstId}")
    Call<SignInLabourAllInfo> searchLabourSignAll(@Path("prjId") long prjId,
                                                  @Path("cstId") long cstId,
                                                  @Query("page") int page,
                                                  @Query("size") int size);


    /**
     * 根据 项目id（年+月） 进出场天统计
     */
    @GET("/api/project-sign/countByPrjIdAndDate/{prjId}/{yearMonth}")
    Call<List<MonthSignInfo>> monthSignData(@Path("prjId") long prjId, @Path("yearMonth") String yearMonth);


    /**
     * 根据 项目id  获取这个项目下的某天进出场列表统计
     */
    @GET("/api/project-sign/search/project/day/{prjId}/{day}")
    Call<List<SignInInfo>> searchSignInDay(@Path("prjId") long prjId, @Path("day") String day);


    /**
     * 根据 项目id  获取这个项目下的某月进出场列表统计
     */
    @GET("/api/project-sign/search/project/month/{prjId}/{month}")
    Call<List<SignInMonthInfo>> searchSignInMonth(@Path("prjId") long prjId, @Path("month") String month);

    /**
     * 根据 项目id  获取这个人下的某月进出场列表统计
     */
    @GET("/api/project-sign/search/person/{prjId}/{cstId}/{month}")
    Call<List<SignInInfo>> searchSignInMonthDetail(@Path("prjId") long prjId,
                                                   @Path("cstId") long cstId,
                                                   @Path("month") String month);

    /**
     * 获取工头的工资总统计，分页
     */
    @GET("/api/acct-pay-info-ps/ephor/personal/statistics")
    Call<List<StatisticProInfo>> getWorkerStatistic(@Query("page") int page,
                                                    @Query("size") int size);

    /**
     * 工头详情工资
     */
    @GET("/api/acct-pay-info-ps/count/{prjId}")
    Call<List<SalaryAccountInfo>> getSalaryAccount(@Path("prjId") long prjId,
                                                   @Query("page") int page,
                                                   @Query("size") int size);

    /**
     * 获取当前项目下工头的单个工资统计
     */
    @GET("/api/acct-pay-info-ps/worker/count/{prjId}/{userId}")
    Call<List<StatisticWorkerDetailInfo>> getWorkerStatisticDetail(@Path("prjId") long prjId,
                                                                   @Path("userId") long userId,
                                                                   @Query("page") int page,
                                                                   @Query("size") int size);


    /**
     * 获取工人未确认的工时和工资
     */
    @GET("/api/project-manhours/project/nuSure/{prjId}/{cstId}")
    Call<WorkerUnSureAll> workerUnSureAll(@Path("prjId") long prjId, @Path("cstId") long cstId);

    /**
     * 按月获取工头的工资统计
     */
    @GET("/api/acct-pay-info-ps/ephor/count/{month}")
    Call<List<StatisticWorkerDetailInfo>> groupMonthStatistic(@Path("month") String month,
                                                              @Query("page") int page,
                                                              @Query("size") int size);

    /**
     * 获取工资详情
     */
    @GET("/api/acct-pay-info-ps/details/{prjId}/{userId}")
    Call<List<SalaryAccountDetailInfo>> getSalaryAccountList(@Path("prjId") long prjId,
                                                             @Path("userId") long userId,
                                                             @Query("page") int page,
                                                             @Query("size") int size);


    /**
     * 获取工头的总的工资统计
     */
    @GET("/api/acct-pay-info-ps/ephor/statistics")
    Call<SalarySendInfo> getWorkerAllStatisticData();

    /**
     * 获取所有项目的总的工资统计
     */
    @GET("/api/acct-info-ps/ephor/acctPjrGlAll")
    Call<SalarySendInfo> getGroupAllStaticData();

    /**
     * 获取各项目的工资统计
     */
    @GET("/api/acct-info-ps/ephor/acctPjrGlAllInfo")
    Call<List<StatisticProInfo>> getGroupStatistic(@Query("page") int page,
                                                   @Query("size") int size);


    /**
     * 获取待确认的工时
     */
    @GET("/api/project-manhours/getWaitConfirmManhour/{prcTp}/{prjId}")
    Call<List<NoteHistoryDetail>> getAppealNoteList(@Path("prcTp") String prcTp,
                                                    @Path("prjId") long prjId);


    /**
     * 获取待处理的工时
     */
    @GET("/api/project-manhours/getWaitProcessManhour/{prcTp}/{prjId}")
    Call<List<NoteHistoryDetail>> getDealNoteList(@Path("prcTp") String prcTp,
                                                  @Path("prjId") long endProjectId);

    /**
     * 获取下级项目统计
     */
    @GET("/api/project-infos/allData/{prjId}")
    Call<List<ProjectStatistic>> getChildrenStatistic(@Path("prjId") long prjId);


    /**
     * 根据用户身份证正反面验证 信息获取用户身份证信息
     */
    @PUT("/api/cust-core-info-ps")
    Call<IDCardInfo> sendIdCardMessage(@Body RequestBody params);

    /**
     * 根据用户身份证信息和 userID push 输入用户信息
     */
    @POST("/api/cust-ext-info-ps")
    Call<AuthMessageInfo> sendUserCardMessage(@Body RequestBody params);


    /**
     * 企管查询所有成员
     */
    @GET("/api/project-resources/getList/{id}")
    Call<EnterpriseManagerListInfo> getAllEnterpriseMember(@Path("id") long id);


    /**
     * 获取联系人信息
     */
    @GET("/api/sys/sys_contact/{dataType}")
    Call<List<AgentMessage>> getAgentMsg(@Path("dataType") String dataType);

    /**
     * 获取商品类型
     */
    @GET("/api/srm/srm_sup_bus_type/list")
    Call<List<MallProduct>> getMallPro();

    /**
     * 获取首页商圈
     */
    @GET("/api/srm/srm_service/list")
    Call<List<MallProductList>> getMallProduct();

    /**
     * 查询单品
     */
    @GET
    Call<DetailProduct> getProductDetail(@Url String url);

    /**
     * 查询单品 (原始数据)
     */
    @GET
    Call<ResponseBody> getProductDetailStr(@Url String url);

    /**
     * 提交产品
     */
    @POST
    Call<BaseProduct> submitProduct(@Url String url, @Body RequestBody body);

    /**
     * 获取供应商产品
     */
    @GET("/api/srm/srm_sup_bus_info/page")
    Call<List<BaseProduct>> getSupInfo(@Query("supBusTypeId") long supBusTypeId,
                                       @Query("auditStatus") String auditStatus,
                                       @Query("likeStr") String likeStr,
                                       @Query("page") int page,
                                       @Query("size") int size);

    /**
     * 提交修改推荐产品
     */
    @PUT("/api/srm/srm_sup_bus_info")
    Call<BaseProduct> editSupProduct(@Body RequestBody body);

    /**
     * 删除供应商的产品
     */
    @GET("/api/srm/srm_sup_bus_info/delete/{supId}")
    Call<BaseData> deleteSup(@Path("supId") long supId);

    /**
     * 更新供应商的产品(上下架)
     */
    @PUT
    Call<BaseProduct> updateProduct(@Url String url, @Body RequestBody body);

    /**
     * 获取账单记录(个人)
     */
    @GET("/api/member-wallet-dets/billRecord/{month}/{tranTp}")
    Call<List<PayAccountDate>> personAccountHistory(@Path("month") String month, @Path("tranTp") String tranTp);

    /**
     * 获取账单记录(企业)
     */
    @GET("/api/member-wallet-dets/billRecord/{month}/{tranTp}/{corporationId}")
    Call<List<PayAccountDate>> enterpriseAccountHistory(@Path("month") String month, @Path("tranTp") String tranTp,
                                                        @Path("corporationId") long corporationId);

    /**
     * 拉去商家推荐次序
     */
    @GET("/api/srm/srm_sup_recomm/getNum/{supId}")
    Call<RecommendData> getRecommendData(@Path("supId") long supId);

    /**
     * 查询自己的商户信息
     */
    @GET("/api/srm/srm_sup_bus_info/page")
    Call<List<BaseProduct>> getSelfSup(@Query("ddUserId") long ddUserId,
                                       @Query("page") int page,
                                       @Query("size") int size);


    /**
     * 添加产值设置
     */
    @Multipart
    @POST("/api/output_value_set")
    Call<List<CostTimeInfo>> setCostSetting(@Part("description") RequestBody description,
                                            @Part("prjId") RequestBody prjId,
                                            @Part("projectInfoDesc") RequestBody projectEnterpriseListInfo);


    /**
     * 获取所有产值数据
     */
    @GET("/api/output_value_set/findAll")
    Call<CostDataInfo> getAllCostData(@Query("prjId") long prjId);


    /**
     * 发起申报
     */
    @Multipart
    @POST("/api/output_value_declare")
    Call<List<CostApplyInfo>> setCostCycleSetting(@Part("description") RequestBody description,
                                                  @Part("prjId") RequestBody prjId);

    /**
     * 变更发起申报
     */
    @Multipart
    @POST("/api/output_value_set/update")
    Call<CostTimeInfo> setCostCycleSetting(@Part("description") RequestBody description);


    /**
     * 根据项目查询未通过的申请列表
     */
    @GET("/api/output_value_declare/findAll/unPass")
    Call<List<CostApplyInfo>> getCostApplyDeal(@Query("prjId") long prjId);


    /**
     * 根据项目查询申请列表
     */
    @GET("/api/output_value_declare/findAll")
    Call<List<CostApplyInfo>> getCostApplyAll(@Query("prjId") long prjId,
                                              @Query("aprSts") String aprSts);


    /**
     * 申报审批
     */
    @GET("/api/output_value_declare/update/{decId}")
    Call<CostApplyInfo> dealCostApply(@Path("decId") long decId,
                                      @Query("aprSts") String aprSts,
                                      @Query("aprDesc") String aprDesc);

  @GET
  @Streaming
  Call<ResponseBody> exportFile(@Url String url);
  /**
   * Declared the same way as exportFile: a streamed GET to a caller-supplied URL. The body is not
   * buffered when the call completes, so the caller must consume and then close the returned
   * ResponseBody. A relative URL is resolved against the base URL, and an absolute one bypasses
   * it.
   */
  @GET
  @Streaming
  Call<ResponseBody> exportAgreementFile(@Url String url);

    /**
     * 添加团队成员
     */
    @POST("/api/team-add-books")
    Call<TeamMemberInfo> addTeamMember(@Body RequestBody params);

    /**
     * 查询未确认的工时
     */
    @GET("/api/project-manhours/proxyRecordHoursOrSalary/{userId}/{prjId}")
    Call<UnSureAmtInfo> allUnSureNote(@Path("prjId") long prjId, @Path("userId") long userId);

    /**
     * 查询未确认的工资数量
     */
    @GET("/api/acct-info-ps/proxyUnConfirmedCountSalary/{userId}/{prjId}")
    Call<UnSureAmtInfo> allUnSureSalary(@Path("prjId") long prjId, @Path("userId") long userId);

    /**
     * 申请加入企业
     */
    @POST("/api/project-resources/{id}/{userId}")
    Call<BaseData> applyJoinEnterprise(@Path("id") long id, @Path("userId") long userId);

    /**
     * 项目成员申请列表
     */
    @GET("/api/project-members/applyList/{prjId}")
    Call<List<ApplyMember>> applyProjectMember(@Path("prjId") long prjId,
                                               @Query("page") int page,
                                               @Query("size") int size);

    /**
     * 企业认证续期
     */
    @GET("/api/auth-dets/renewalAuthDet")
    Call<BaseData> authEnterpriseDet(@Query("cstId") long cstId);

    /**
     * 企业钱包认证
     */
    @POST("/api/member-wallet/auth/custCoreInfoC")
    Call<BaseData> authEnterpriseEW(@Body RequestBody params);

    /**
     * 个人钱包认证
     */
    @POST("/api/member-wallet/auth/personal")
    Call<BaseData> authEnterprisePW(@Body RequestBody params);

    /**
     * 查询认证信息
     */
    @GET("/api/auth-dets/cstTp")
    Call<List<AuthInformation>> authInformation(@Query("cstTp") String cstTp, @Query("cstId") long cstId);

    /**
     * 个人认证
     */
    @Multipart
    @POST("/api/auth-dets/person")
    Call<BaseData> authUserInformation(@Part("description") RequestBody description);

    /**
     * 确认借支
     */
    @PUT("/api/acct-ln-ps/affirm/{id}")
    Call<BaseData> borrowSure(@Path("id") long id);

    /**
     * 创建团队
     */
    @Multipart
    @POST("/api/team-infos")
    Call<TeamInfo> createTeam(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 删除签到记录
     */
    @GET("/api/project-sign/deleteSign/{signId}")
    Call<BaseData> deleteWorkerSign(@Path("signId") long signId);

    /**
     * 企业待处理申请数量
     */
    @GET("/api/project-resources/corporation/applyCount/{corporationId}")
    Call<DealCountInfo> enterpriseDealCount(@Path("corporationId") long corporationId);

    /**
     * 根据手机号查找工头
     */
    @GET("/api/project-members/ephor/search/{mphNo}")
    Call<List<PhoneSearchInfo>> findWorker(@Path("mphNo") String mphNo,
                                           @Query("page") int page,
                                           @Query("size") int size);

    /**
     * 根据手机号查找所有人员
     */
    @GET("/api/project-members/ephor/search/all/{mphNo}")
    Call<List<PhoneSearchInfo>> findWorkerAll(@Path("mphNo") String mphNo,
                                              @Query("page") int page,
                                              @Query("size") int size);

    /**
     * 企业下的一级项目
     */
    @GET("/api/project-infos/projects/first")
    Call<List<Project>> firstLeaveProject(@Query("corpId") long corpId,
                                          @Query("page") int page,
                                          @Query("size") int size);

    /**
     * 企业下全部项目
     */
    @GET("/api/project-infos/projects/all/{cstId}")
    Call<EnterpriseAllProjectInfo> getAllEnterpriseProject(@Path("cstId") long cstId);

    /**
     * 工头某月的签到
     */
    @GET("/api/project-sign/getDaysByPrjIdAndUserIdAndYearMonnth/{prjId}/{userId}/{yearMonth}")
    Call<WorkerSignAllInfo> getAllWorkerSign(@Path("prjId") long prjId,
                                             @Path("userId") long userId,
                                             @Path("yearMonth") String yearMonth);

    /**
     * 企业认证信息列表
     */
    @GET("/api/auth-dets/getAuthDetList")
    Call<List<EnterpriseAuthMessage>> getAuthDetList(@Query("cstId") long cstId);

    /**
     * 提交借支
     */
    @Multipart
    @POST("/api/acct-ln-ps/add")
    Call<BaseData> getBorrowAccount(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 借支记录
     */
    @GET("/api/acct-ln-ps/{prjId}/{userId}")
    Call<List<BorrowHistoryInfo>> getBorrowHistory(@Path("prjId") long prjId,
                                                   @Path("userId") long userId,
                                                   @Query("page") int page,
                                                   @Query("size") int size);

    /**
     * 未确认的借支
     */
    @PUT("/api/acct-ln-ps/unconfirmed/{prjId}")
    Call<List<BorrowHistoryInfo>> getBorrowUnSureList(@Path("prjId") long prjId,
                                                      @Query("page") int page,
                                                      @Query("size") int size);

    /**
     * 工头某天的借支
     */
    @GET("/api/acct-ln-ps/{prjId}/{userId}/{wkDt}")
    Call<List<BorrowHistoryInfo>> getBorrowWorker(@Path("prjId") long prjId,
                                                  @Path("userId") long userId,
                                                  @Path("wkDt") String wkDt);

    /**
     * 提现记录
     */
    @GET("/api/member-wallet/withdrawList")
    Call<List<CashHistory>> getCashHistory(@Query("page") int page, @Query("size") int size);

    /**
     * 下级项目统计
     */
    @GET("/api/project-infos/all/sonCount/{prjId}")
    Call<List<ProjectChildStatisticInfo>> getChildStatistic(@Path("prjId") long prjId);

    /**
     * 企业统计
     */
    @GET("/api/acct-pjr-gls/corporations")
    Call<List<AccountSearchDate>> getCorporationsStat(@Query("ids") String ids);

    /**
     * 我的企业卡片
     */
    @GET("/api/cust-core-info-cs/corporation/myCorporations")
    Call<List<CardEnterprise>> getEnterpriseCard();

    /**
     * 企业充值支付信息
     */
    @GET("/api/wechat/v3/app/corporation/orders")
    Call<PayMessage> getEnterpriseInvestMessage(@Query("corporationId") long corporationId, @Query("money") int money);

    /**
     * 企业下的顶级项目
     */
    @GET("/api/project-infos/projects/getTopByCorporationId/{corporationId}")
    Call<List<Project>> getEnterpriseLeave(@Path("corporationId") long corporationId);

    /**
     * 非工人身份的企业列表
     */
    @GET("/api/cust-core-info-cs/corporation/notWorker")
    Call<List<Enterprise>> getEnterpriseList();

    /**
     * 企业信息
     */
    @GET("/api/cust-core-info-cs/corporation/info/{id}")
    Call<Enterprise> getEnterpriseMsg(@Path("id") long id);

    /**
     * 企业风险数据
     */
    @GET("/api/cust-core-info-cs/corporation/getRiskDate/{corporationId}")
    Call<EnterpriseRiskInfo> getEnterpriseRisk(@Path("corporationId") long corporationId);

    /**
     * 企业会员信息
     */
    @GET("/api/member-info-cs/vip/{enterpriseId}")
    Call<EnterpriseVIPInfo> getEnterpriseVIPType(@Path("enterpriseId") long enterpriseId);

    /**
     * 企业下工头查询
     */
    @GET("/api/project-members/enterprise/search")
    Call<List<Member>> getEnterpriseWorker(@Query("enterpriseId") long enterpriseId);

    /**
     * 企业成员 分页
     */
    @GET("/api/project-resources/corporation/{id}")
    Call<List<EnterpriseWorker>> getEnterpriseWorker(@Path("id") long id,
                                                     @Query("page") int page,
                                                     @Query("size") int size);

    /**
     * 项目异常数据
     */
    @GET("/api/project-infos/abnorData/{prjId}")
    Call<List<GroupRiskDataInfo>> getGroupAbnormal(@Path("prjId") long prjId);

    /**
     * 开票列表
     */
    @GET("/api/member-prod-purches/getMemberProdPurchList/{corporationId}")
    Call<List<InvoiceDate>> getInvoicelist(@Path("corporationId") long corporationId,
                                           @Query("page") int page,
                                           @Query("size") int size);

    /**
     * 是否会员
     */
    @GET("/api/member-detail-ps/corporationId/{corporationId}")
    Call<VipData> getIsVip(@Path("corporationId") long corporationId);

    /**
     * 我加入的项目数量
     */
    @GET("/api/project-infos/projects/myJoinProjectsCount")
    Call<ResponseBody> getJoinCount();

    /**
     * 支付信息
     */
    @POST("/api/wechat/v3/app/orders")
    Call<PayMessage> getPayMessage(@Body RequestBody params);

    /**
     * 会员收费方式
     */
    @GET("/api/product-chrgs/getAll/{productId}")
    Call<List<VIPPayType>> getPayType(@Path("productId") int productId);

    /**
     * 个人充值支付信息
     */
    @GET("/api/wechat/v3/app/personal/orders")
    Call<PayMessage> getPersonInvestMessage(@Query("money") int money);

    /**
     * 个人项目统计
     */
    @GET("/api/acct-pjr-gls/projects/personal")
    Call<List<AccountSearchDate>> getPersonalStat(@Query("ids") String ids);

    /**
     * 产品优惠
     */
    @GET("/api/product-discount/getAll/{prodId}/{discountSts}")
    Call<List<ProChargeData>> getProCharge(@Path("prodId") long prodId, @Path("discountSts") String discountSts);

    /**
     * 我的项目数量
     */
    @GET("/api/project-infos/projects/myProjectsCount")
    Call<ResponseBody> getProCount();

    /**
     * 项目信息
     */
    @GET("/api/project-infos/projects/info/{prjId}")
    Call<Project> getProjectMsg(@Path("prjId") long prjId);

    /**
     * 项目统计
     */
    @GET("/api/acct-pjr-gls/projects")
    Call<List<AccountSearchDate>> getProjectStat(@Query("ids") String ids);

    /**
     * 按角色查询项目
     */
    @GET("/api/project-infos/projects/role")
    Call<List<Project>> getRoleProjectlist(@Query("prjId") long prjId, @Query("role") String role);

    /**
     * 推荐产品
     */
    @GET("/api/srm/srm_sup_bus_info/recommended/{serviceId}")
    Call<List<BaseProduct>> getSupRecommendInfo(@Path("serviceId") long serviceId);

    /**
     * 会员支付信息
     */
    @GET("/api/wechat/v3/app/pay/orders/app/pay/corporation/new")
    Call<PayMessage> getVipPayMessage(@Query("corporationId") long corporationId,
                                      @Query("prodChrgId") long prodChrgId,
                                      @Query("buyTp") String buyTp);

    /**
     * 工资疑问
     */
    @POST("/api/acct-pay-diss-ps/salaryQuestions")
    Call<BaseData> haveQuestion(@Body RequestBody params);

    /**
     * 首页项目统计
     */
    @GET("/api/acct-pjr-gls/project/{prjId}")
    Call<HomeProjectStatisticInfo> homeProjectStatistic(@Path("prjId") long prjId);

    /**
     * 企业成员信息
     */
    @GET("/api/project-resources/resourc/{enterpriseId}/{cstId}")
    Call<EnterpriseWorker> isEnterpriseVip(@Path("enterpriseId") long enterpriseId, @Path("cstId") long cstId);

    /**
     * 工头记录工时
     */
    @PUT("/api/project-manhours/ephor")
    Call<BaseData> noteManager(@Body RequestBody params);

    /**
     * 企业认证支付
     */
    @GET("/api/wechat/v3/app/pay/auth/app/pay/corporation")
    Call<PayMessage> payEnterpriseAuth(@Query("corporationId") long corporationId,
                                       @Query("prodChrgId") int prodChrgId,
                                       @Query("prodDiscountId") long prodDiscountId);

    /**
     * 项目工时总统计
     */
    @GET("/api/project-manhours/total/statistics/{prjId}")
    Call<StatisticNoteAllInfo> projectNoteAllStatistic(@Path("prjId") long prjId);

    /**
     * 项目工时日统计
     */
    @GET("/api/project-manhours/day/statistics/{prjId}/{rcdData}")
    Call<List<StatisticNoteDayInfo>> projectNoteDayStatistic(@Path("prjId") long prjId, @Path("rcdData") String rcdData);

    /**
     * 项目工时月统计
     */
    @GET("/api/project-manhours/month/statistics/{prjId}")
    Call<List<StatisticNoteMonthInfo>> projectNoteMonthStatistic(@Path("prjId") long prjId,
                                                                 @Query("page") int page,
                                                                 @Query("size") int size);

    /**
     * 工时申诉
     */
    @PUT("/api/project-manhours/appeal")
    Call<BaseData> projectNoteQuestion(@Body RequestBody params);

    /**
     * 项目工资总统计
     */
    @GET("/api/acct-pay-info-ps/ephor/statistics/{prjId}")
    Call<StatisticSalaryAllInfo> projectSalaryAllStatistic(@Path("prjId") long prjId);

    /**
     * 项目工资月统计
     */
    @GET("/api/acct-pay-info-ps/ephor/count/{prjId}")
    Call<List<StatisticSalaryMonthInfo>> projectSalaryMonthStatistic(@Path("prjId") long prjId,
                                                                     @Query("page") int page,
                                                                     @Query("size") int size);

    /**
     * 按类型查询项目
     */
    @GET("/api/project-infos/ephor/{protype}")
    Call<List<Project>> projectTypeList(@Path("protype") String protype,
                                        @Query("page") int page,
                                        @Query("size") int size);

    /**
     * 修改项目成员角色
     */
    @PUT("/api/project-menbers/changeRole")
    Call<Member> proxy(@Body RequestBody params);

    /**
     * 修改企业成员角色
     */
    @PUT("/api/project-resources/update/role")
    Call<EnterpriseWorker> proxyEnterprise(@Query("prjId") long prjId,
                                           @Query("cstId") long cstId,
                                           @Query("role") String role);

    /**
     * 企业钱包转个人
     */
    @PUT("/api/member-wallet/custInfoCToPersonal")
    Call<BaseData> rechargeEpToPer(@Body RequestBody params);

    /**
     * 企业钱包购买会员
     */
    @POST("/api/member-wallet/rechargeVip/custCoreInfoC/new")
    Call<BaseData> rechargeEpToVIP(@Body RequestBody params);

    /**
     * 个人钱包转企业
     */
    @PUT("/api/member-wallet/personalToCustInfoC")
    Call<BaseData> rechargePerToEp(@Body RequestBody params);

    /**
     * 个人钱包购买会员
     */
    @POST("/api/member-wallet/rechargeVip/personal/new")
    Call<BaseData> rechargePerToVIP(@Body RequestBody params);

    /**
     * 修改项目状态
     */
    @PUT("/api/project-infos/state")
    Call<BaseData> remarkEndProject(@Body RequestBody params);

    /**
     * 发送提醒消息
     */
    @POST("/api/pub-msg-infos/public")
    Call<BaseData> remindMessage(@Body RequestBody params);

    /**
     * 保存项目围栏
     */
    @POST("/api/project-fence")
    Call<ProjectFence> saveFence(@Body RequestBody params);

    /**
     * 企业待审批的项目
     */
    @Deprecated
    @GET("/api/project-infos/corporation/approve/{prjId}")
    Call<List<Project>> searchEnterpriseAppeal(@Path("prjId") long prjId,
                                               @Query("page") int page,
                                               @Query("size") int size);

    /**
     * 企业成员搜索
     */
    @GET("/api/project-resources/search/{userName}/{corporationId}")
    Call<List<EnterpriseWorker>> searchEnterpriseLabour(@Path("corporationId") long corporationId,
                                                        @Path("userName") String userName);

    /**
     * 查询项目围栏
     */
    @GET("/api/project-fence/{prjId}")
    Call<ResponseBody> searchFence(@Path("prjId") long prjId);

    /**
     * 项目时间段内的工时列表
     */
    @GET("/api/project-manhours/project/time/list/{prjId}")
    Call<List<SearchNoteTimeDetailInfo>> searchGroupNoteInfo(@Path("prjId") long prjId,
                                                             @Query("startDate") String startDate,
                                                             @Query("endDate") String endDate,
                                                             @Query("type") String type,
                                                             @Query("page") int page,
                                                             @Query("size") int size);

    /**
     * 项目统计信息
     */
    @GET("/api/project-infos/projectMessage/project/{prjId}")
    Call<GroupStatisticInfo> searchGroupStatistic(@Path("prjId") long prjId);

    /**
     * 个人时间段内的工时列表
     */
    @GET("/api/project-manhours/project/time/list/user/{prjId}")
    Call<List<NoteHistoryDetail>> searchNoteDetail(@Path("prjId") long prjId,
                                                   @Query("cstId") long cstId,
                                                   @Query("startDate") String startDate,
                                                   @Query("endDate") String endDate,
                                                   @Query("type") String type,
                                                   @Query("page") int page,
                                                   @Query("size") int size);

    /**
     * 项目工时统计
     */
    @GET("/api/project-manhours/project/statistics/{prjId}")
    Call<SearchNoteStatisticInfo> searchNoteStatistic(@Path("prjId") long prjId);

    /**
     * 项目时间段内的工时统计
     */
    @GET("/api/project-manhours/project/time/statistics/{prjId}")
    Call<SearchGroupNoteInfo> searchNoteTimeStatistic(@Path("prjId") long prjId,
                                                      @Query("startDate") String startDate,
                                                      @Query("endDate") String endDate,
                                                      @Query("type") String type);

    /**
     * 团队成员
     */
    @GET("/api/team-add-books/findAllByTeamId/{teamId}/{realNameState}")
    Call<List<TeamMemberInfo>> searchTeamMember(@Path("teamId") long teamId, @Path("realNameState") String realNameState);

    /**
     * 我的团队
     */
    @GET("/api/team-infos/getAllByCustPId/{custPId}")
    Call<List<TeamInfo>> searchTeamMsg(@Path("custPId") long custPId);

    /**
     * 个人工时统计
     */
    @GET("/api/project-manhours/project/statistics/{prjId}/{cstId}")
    Call<SearchNoteStatisticInfo> searchWorkerNoteStatistic(@Path("prjId") long prjId, @Path("cstId") long cstId);

    /**
     * 个人时间段内的工时统计
     */
    @GET("/api/project-manhours/project/time/statistics/{prjId}/{cstId}")
    Call<SearchGroupNoteInfo> searchWorkerNoteTimeStatistic(@Path("prjId") long prjId,
                                                            @Path("cstId") long cstId,
                                                            @Query("startDate") String startDate,
                                                            @Query("endDate") String endDate,
                                                            @Query("type") String type);

    /**
     * 上传头像
     */
    @Multipart
    @POST("/api/users/photo")
    Call<AvatarInfo> sendAvatarCard(@Part MultipartBody.Part file);

    /**
     * 发送验证码 (代理)
     */
    @POST("/api/pub-vefify-cds/proxy")
    Call<BaseData> sendCode(@Body RequestBody params);

    /**
     * 工资发放历史
     */
    @GET("/api/acct-pay-info-ps/worker/history")
    Call<List<SearchHistoryInfo>> sendHistoryList(@Query("page") int page, @Query("size") int size);

    /**
     * 批量发放工资
     */
    @Multipart
    @POST("/api/acct-pay-info-ps/batchPay")
    Call<BaseData> sendListSalary(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 上传项目图片
     */
    @Multipart
    @POST("/api/project-image")
    Call<AvatarInfo> sendProjectHeader(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 项目工资发放历史
     */
    @GET("/api/acct-pay-info-ps/worker/history/{prjId}")
    Call<List<SearchHistoryInfo>> sendProjectHistoryList(@Path("prjId") long prjId,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    /**
     * 发放工资
     */
    @POST("/api/acct-pay-info-ps/salary")
    Call<BaseData> sendSalary(@Body RequestBody params);

    /**
     * 设置消息推送
     */
    @GET("/api/cust-core-info-p/updateIsMsg")
    Call<BaseData> setPush(@Query("userId") long userId, @Query("isMsg") String isMsg);

    /**
     * 签署合同
     */
    @Multipart
    @POST("/api/parttime-laborcontr/getFormalContr")
    Call<ResponseBody> signAgreement(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 申请开票
     */
    @POST("/api/fin-invc-infos/applyMarkInvoice")
    Call<BaseData> submitInvoice(@Body RequestBody params);

    /**
     * 确认全部工时
     */
    @GET("/api/project-manhours/allWorker/{prjId}/{userId}")
    Call<BaseData> sureAllNote(@Path("prjId") long prjId, @Path("userId") long userId);

    /**
     * 确认全部工资
     */
    @GET("/api/acct-pay-info-ps/allWorker/{prjId}/{cstId}")
    Call<BaseData> sureAllSalary(@Path("prjId") long prjId, @Path("cstId") long cstId);

    /**
     * 确认某天的工资
     */
    @GET("/api/acct-pay-info-ps/allWorkerByDay/{prjId}/{cstId}/{payDay}")
    Call<BaseData> sureDaySalary(@Path("prjId") long prjId, @Path("cstId") long cstId, @Path("payDay") String payDay);

    /**
     * 工资确认历史
     */
    @GET("/api/acct-pay-info-ps/ephor/history/{prjId}/{userId}")
    Call<List<SalarySendHistoryInfo>> sureHistoryList(@Path("prjId") long prjId,
                                                      @Path("userId") long userId,
                                                      @Query("page") int page,
                                                      @Query("size") int size);

    /**
     * 确认工时
     */
    @PUT("/api/project-manhours/worker/{id}")
    Call<BaseData> sureNoteData(@Path("id") long id);

    /**
     * 代为确认工时或工资
     */
    @POST("/api/project-manhours/proxyRecordHoursOrSalary")
    Call<BaseData> sureNoteSalary(@Body RequestBody params);

    /**
     * 系统公告
     */
    @GET("/api/pub-ntc-infos")
    Call<List<BaseData>> systemMessage(@Query("page") int page, @Query("size") int size);

    /**
     * 转让企业
     */
    @PUT("/api/project-resources/makeover/{cstId}/{corporationId}")
    Call<BaseData> transferEnterprise(@Path("cstId") long cstId, @Path("corporationId") long corporationId);

    /**
     * 转让项目
     */
    @PUT("/api/project-menbers/makeover/{cstId}/{prjId}")
    Call<BaseData> transferProject(@Path("cstId") long cstId, @Path("prjId") long prjId);

    /**
     * 未确认的成员
     */
    @GET("/api/project-members/unconfirmed/{prjId}/{type}")
    Call<List<Member>> unSureMember(@Path("prjId") long prjId, @Path("type") String type);

    /**
     * 未读消息数量
     */
    @GET("/api/pub-msg-infos/unreadMsgCount")
    Call<UnreadMsgInfo> unreadMsg();

    /**
     * 全部消息已读
     */
    @PUT("/api/pub-msg-infos/updateAllRead")
    Call<BaseData> updateAllRead();

    /**
     * 更新证件照片
     */
    @Multipart
    @POST("/api/cust-core-info-p/updateIdPhoto/{userId}")
    Call<UserInfo> updateCardMessage(@Path("userId") long userId, @Part MultipartBody.Part file);

    /**
     * 修改产值申报
     */
    @Multipart
    @POST("/api/output_value_declare/update")
    Call<CostApplyInfo> updateCostApply(@Part("description") RequestBody description, @Part("prjId") RequestBody prjId);

    /**
     * 消息已读
     */
    @PUT("/api/pub-msg-infos/updateIsRead/{id}")
    Call<BaseData> updateIsRead(@Path("id") long id);

    /**
     * 更新营业执照
     */
    @Multipart
    @POST("/api/auth-dets/company/update")
    Call<BaseData> updateLicenceFile(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 处理并标记消息已读
     */
    @PUT("/api/pub-msg-infos/processAndRead")
    Call<BaseData> updateReadStatus(@Body RequestBody params);

    /**
     * 修改团队成员
     */
    @PUT("/api/team-add-books")
    Call<TeamMemberInfo> updateTeamMember(@Body RequestBody params);

    /**
     * 获取网络时间
     */
    @GET("http://api.m.taobao.com/rest/api3.do")
    Call<ResponseBody> updateTime(@Query("api") String api);

    /**
     * 上传营业执照
     */
    @Multipart
    @POST("/api/auth-dets/company")
    Call<BaseData> uploadLicenceFile(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 上传纸质合同
     */
    @Multipart
    @POST("/api/parttime-laborcontr/getPaperFormalContr")
    Call<ResponseBody> uploadProjectFile(@Part("description") RequestBody description,
                                         @Part List<MultipartBody.Part> file);

    /**
     * 校验验证码
     */
    @POST("/api/account/checkVerificationCode/{phoneNumber}/{vrfCd}")
    Call<BaseData> verifyPhoneNum(@Path("phoneNumber") String phoneNumber, @Path("vrfCd") String vrfCd);

    /**
     * 校验用户
     */
    @GET("/api/account/check/{phoneNumber}/{prjId}")
    Call<VerifyUser> verifyUser(@Path("phoneNumber") String phoneNumber, @Path("prjId") long prjId);

    /**
     * 个人工时总统计
     */
    @GET("/api/project-manhours/personal/total/statistics/{prjId}/{cstId}")
    Call<StatisticNoteAllInfo> workNoteAllStatistic(@Path("prjId") long prjId, @Path("cstId") long cstId);

    /**
     * 个人工时月统计
     */
    @GET("/api/project-manhours/personal/month/statistics/{prjId}/{cstId}")
    Call<List<StatisticNoteMonthInfo>> workNoteMonthStatistic(@Path("prjId") long prjId,
                                                              @Path("cstId") long cstId,
                                                              @Query("page") int page,
                                                              @Query("size") int size);

    /**
     * 个人工资总统计
     */
    @GET("/api/acct-pay-info-ps/ephor/personal/statistics/{prjId}/{cstId}")
    Call<StatisticWorkerSalaryAllInfo> workSalaryAllStatistic(@Path("prjId") long prjId, @Path("cstId") long cstId);

    /**
     * 个人工资日统计
     */
    @GET("/api/acct-pay-info-ps/day/statistics/{prjId}/{userId}/{rcdData}")
    Call<List<StatisticWorkerSalaryDayInfo>> workSalaryDayStatistic(@Path("prjId") long prjId,
                                                                    @Path("userId") long userId,
                                                                    @Path("rcdData") String rcdData);
}
