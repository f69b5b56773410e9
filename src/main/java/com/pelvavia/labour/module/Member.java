/*
 * Holds one project member's record as a plain data object over BaseData, with a getter and setter
 * for each field. The record covers identity, project placement, contact, audit fields, pay rates
 * and totals, sign-in, membership and contract state. Most fields are protected, and MemberCheck
 * reads those directly; the private ones can be reached only through their accessors. getMember
 * builds a separate Member with the same values, so a caller can hand out a plain Member even when
 * it holds a subclass instance.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class Member extends BaseData {

    /**
     * Status code strings, labelled by their comments. The first pair tells VIP from normal
     * membership, and the second tells on-site staff from departed staff.
     */
    public static String VIP_MEMBER = "MB29001";//vip会员
    public static String NORMAL_MEMBER = "MB29002";//普通会员
    public static String ONJOB = "PJ50011";//在岗人员
    public static String DEPART = "PJ50021";//离场人员

    /**
     * This id is a boxed Long, so it stays null until set, unlike the other ids, which default to
     * 0.
     */
    protected Long id;
    protected long prjId;//项目id
    protected long prjOrgId;//项目分组id
    protected long prjRoleId;//项目角色id
    protected String prjRole;//项目角色名称
    protected long userId;//用户id
    protected long cstId;//客户id
    protected String name;//姓名
    protected String mphNo;//手机号
    /**
     * Private, so MemberCheck can reach it only through getAuthSts and setAuthSts, and
     * MemberCheck's Member-based constructor does not copy it.
     */
    private String authSts;//是否实名 Y/N
    protected String bizOrgId;//组织id
    protected long createdBy; //创建人id
    protected String createdDate;//创建时间
    protected long lastModifiedBy;//最后修改人
    protected String lastModifiedDate;//最后修改时间
    protected String imageUrl;//头像地址
    /**
     * The setter stores the given list reference and the getter hands back the same one, so the
     * caller and this object share one list, which may be null.
     */
    private List<String> contrImgUrlList;//合同列表
    /**
     * Money and time amounts are doubles, so sums of them carry binary rounding; for example, 0.1
     * + 0.2 yields 0.30000000000000004.
     */
    protected double wkAmt;//当前劳务总额
    protected double hourAmt;//每小时的薪资
    protected double wktm;//工时
    protected double ovtmUnitPrc;//加班价格
    protected double metUnitPrc;//迟到价格
    protected String prcUnit;//枚举 人、天、平米、立、米
    protected String rscSts;//人员工作状态
    protected String userName;//用户真实姓名
    /**
     * Kept as an int rather than a boolean; only 0 and 1 have the meaning given, and any other
     * value is stored unchanged.
     */
    protected int isSign;//是否已签到（0未签到，1已签到）
    private String vipSts;//会员状态（Y 是 N 否）
    private String contrType;//合同类型
    private String contrFile;//合同图片地址
    private String contrSts; //（PC17100签署成功，PC17101发起短信，PC17102发起邮件，PC17103签署中，PC17104签署失败）
    /**
     * No meaning is labelled here; the value is passed along by its accessors, by getMember and by
     * both MemberCheck constructors.
     */
    protected String prjMembSts;

    /**
     * Unboxes the Long id, so calling this before any setId, or after setId(null), throws
     * NullPointerException.
     */
    public long getId() {
        return this.id;
    }

    /**
     * Accepts a boxed Long, so null can be stored here even though getId cannot return it.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public long getPrjId() {
        return prjId;
    }

    public void setPrjId(long prjId) {
        this.prjId = prjId;
    }

    public long getPrjOrgId() {
        return prjOrgId;
    }

    public void setPrjOrgId(long prjOrgId) {
        this.prjOrgId = prjOrgId;
    }

    public long getPrjRoleId() {
        return prjRoleId;
    }

    public void setPrjRoleId(long prjRoleId) {
        this.prjRoleId = prjRoleId;
    }

    public String getPrjRole() {
        return prjRole;
    }

    public void setPrjRole(String prjRole) {
        this.prjRole = prjRole;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMphNo() {
        return mphNo;
    }

    public void setMphNo(String mphNo) {
        this.mphNo = mphNo;
    }

    public String getBizOrgId() {
        return bizOrgId;
    }

    public void setBizOrgId(String bizOrgId) {
        this.bizOrgId = bizOrgId;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public long getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(long lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public double getOvtmUnitPrc() {
        return ovtmUnitPrc;
    }

    public void setOvtmUnitPrc(double ovtmUnitPrc) {
        this.ovtmUnitPrc = ovtmUnitPrc;
    }

    public double getMetUnitPrc() {
        return metUnitPrc;
    }

    public void setMetUnitPrc(double metUnitPrc) {
        this.metUnitPrc = metUnitPrc;
    }

    public String getPrcUnit() {
        return prcUnit;
    }

    public void setPrcUnit(String prcUnit) {
        this.prcUnit = prcUnit;
    }

    public double getWkAmt() {
        return wkAmt;
    }

    public void setWkAmt(double wkAmt) {
        this.wkAmt = wkAmt;
    }

    public double getWktm() {
        return wktm;
    }

    public void setWktm(double wktm) {
        this.wktm = wktm;
    }

    public String getRscSts() {
        return rscSts;
    }

    public void setRscSts(String rscSts) {
        this.rscSts = rscSts;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public String getVipSts() {
        return vipSts;
    }

    public void setVipSts(String vipSts) {
        this.vipSts = vipSts;
    }

    public String getContrType() {
        return contrType;
    }

    public void setContrType(String contrType) {
        this.contrType = contrType;
    }

    public String getContrFile() {
        return contrFile;
    }

    public void setContrFile(String contrFile) {
        this.contrFile = contrFile;
    }

    public String getContrSts() {
        return contrSts;
    }

    public void setContrSts(String contrSts) {
        this.contrSts = contrSts;
    }

    public List<String> getContrImgUrlList() {
        return contrImgUrlList;
    }

    public void setContrImgUrlList(List<String> contrImgUrlList) {
        this.contrImgUrlList = contrImgUrlList;
    }

    public double getHourAmt() {
        return hourAmt;
    }

    public void setHourAmt(double hourAmt) {
        this.hourAmt = hourAmt;
    }

    public String getAuthSts() {
        return authSts;
    }

    public void setAuthSts(String authSts) {
        this.authSts = authSts;
    }

    public String getPrjMembSts() {
        return prjMembSts;
    }

    public void setPrjMembSts(String prjMembSts) {
        this.prjMembSts = prjMembSts;
    }

    /**
     * Creates a new Member and copies every field declared in Member through its setter. The
     * result is a plain Member even when this is called on a MemberCheck, so subclass fields such
     * as isCheck and the work-record values are dropped.
     */
    public Member getMember() {
        Member member = new Member();
        // Passes the boxed id straight through, so a null id is copied as null rather than failing
        // the way getId would.
        member.setId(id);
        member.setPrjId(prjId);
        member.setPrjOrgId(prjOrgId);
        member.setPrjRoleId(prjRoleId);
        member.setPrjRole(prjRole);
        member.setUserId(userId);
        member.setCstId(cstId);
        member.setName(name);
        member.setMphNo(mphNo);
        member.setBizOrgId(bizOrgId);
        member.setCreatedBy(createdBy);
        member.setCreatedDate(createdDate);
        member.setLastModifiedBy(lastModifiedBy);
        member.setLastModifiedDate(lastModifiedDate);
        member.setImageUrl(imageUrl);
        member.setWkAmt(wkAmt);
        member.setWktm(wktm);
        member.setOvtmUnitPrc(ovtmUnitPrc);
        member.setMetUnitPrc(metUnitPrc);
        member.setPrcUnit(prcUnit);
        member.setHourAmt(hourAmt);
        member.setRscSts(rscSts);
        member.setUserName(userName);
        member.setIsSign(isSign);
        member.setVipSts(vipSts);
        member.setContrType(contrType);
        member.setContrFile(contrFile);
        member.setContrSts(contrSts);
        // Copies only the list reference, so adding to the copy's list also changes this object's
        // list.
        member.setContrImgUrlList(contrImgUrlList);
        member.setAuthSts(authSts);
        member.setPrjMembSts(prjMembSts);
        return member;
    }

}
