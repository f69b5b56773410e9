/*
 * Holds an enterprise record: registration codes, names, legal and financial figures, contact
 * details, audit fields, and per-user role, VIP, certification and customer-status strings.
 * Besides getters and setters it offers getEnterprise, which builds a trimmed copy with only
 * identity, contact, audit and status fields. toString prints most fields. Primitive fields such
 * as id, createdBy, staffNum and the amounts read as 0 when never set, while bizOrgId and
 * lastModifiedBy are boxed Longs and can be null.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class Enterprise extends BaseData {

  //关联id
  private long id;
  //统一信用社会代码
  private String socCrCd;
  //组织机构代码
  private String orgCd;
  //中文全称
  private String orgNmCns;
  //中文简称
  private String orgNmCnsFs;
  //企业logo
  private String imageUrl;
  //统计口径 统计单位特征
  private String unitChar;
  //法人类型
  private String lpClass;
  //法定(单位)负责人
  private String lpNm;
  //注册类型
  private String orgRegCd;
  //注册资金
  private double regCapAmt;
  //注册号
  private double rvnCapAmt;
  //公司住所
  private String regAddr;
  //联系电话
  private String phnNo;
  //邮箱
  private String email;
  //业务描述
  private String sobDesc;
  //成立日期
  private String teoDt;
  //国民经济行业代？
  private String neiCd;
  //企业规模类型？
  private String comScaleTp;
  //所属区域
  private String eeIdsAtt;
  //员工数
  private int staffNum;
  //净资产
  private double naAmt;
  //年营业额
  private double yRvnAmt;
  //开户银行
  private String oaaFiNm;
  //基本银行账户
  private String bascAcctNo;
  //客户状态
  private String cstSts;
  //组织架构id
  private Long bizOrgId;
  //创建人
  private long createdBy;
  //创建时间
  private String createdDate;
  //最后修改人
  private Long lastModifiedBy;
  //人员姓名
  private String userName;
  //人员角色 用用户类型区分？
  private String prjRole;
  //VIP状态
  private String vipSts;
  //认证状态
  private String authSts;
  //认证缴费状态
  private String authPaySts;
  //认证开始日期
  private String authStartDate;
  //认证结束日期
  private String authEndDate;
  //登录后选择的客户状态信息
  private String rscSts;

  /**
   * Two status codes for VIP versus non-VIP; the class itself never compares vipSts to them. Both
   * are public static and not final, so an assignment anywhere changes them for every user of the
   * class.
   */
  public static String VIP = "MB29001";
  public static String NOT_VIP = "MB29002";

  /**
   * id is a primitive long, so a record whose id was never set reports 0 rather than null.
   */
  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getSocCrCd() {
    return socCrCd;
  }

  public void setSocCrCd(String socCrCd) {
    this.socCrCd = socCrCd;
  }

  public String getOrgCd() {
    return orgCd;
  }

  public void setOrgCd(String orgCd) {
    this.orgCd = orgCd;
  }

  public String getOrgNmCns() {
    return orgNmCns;
  }

  public void setOrgNmCns(String orgNmCns) {
    this.orgNmCns = orgNmCns;
  }

  public String getOrgNmCnsFs() {
    return orgNmCnsFs;
  }

  public void setOrgNmCnsFs(String orgNmCnsFs) {
    this.orgNmCnsFs = orgNmCnsFs;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getUnitChar() {
    return unitChar;
  }

  public void setUnitChar(String unitChar) {
    this.unitChar = unitChar;
  }

  public String getLpClass() {
    return lpClass;
  }

  public void setLpClass(String lpClass) {
    this.lpClass = lpClass;
  }

  public String getLpNm() {
    return lpNm;
  }

  public void setLpNm(String lpNm) {
    this.lpNm = lpNm;
  }

  public String getOrgRegCd() {
    return orgRegCd;
  }

  public void setOrgRegCd(String orgRegCd) {
    this.orgRegCd = orgRegCd;
  }

  /**
   * Money figures here and in naAmt and yRvnAmt are doubles, so they carry binary floating-point
   * rounding rather than exact decimal amounts.
   */
  public double getRegCapAmt() {
    return regCapAmt;
  }

  public void setRegCapAmt(double regCapAmt) {
    this.regCapAmt = regCapAmt;
  }

  public double getRvnCapAmt() {
    return rvnCapAmt;
  }

  public void setRvnCapAmt(double rvnCapAmt) {
    this.rvnCapAmt = rvnCapAmt;
  }

  public String getRegAddr() {
    return regAddr;
  }

  public void setRegAddr(String regAddr) {
    this.regAddr = regAddr;
  }

  public String getPhnNo() {
    return phnNo;
  }

  public void setPhnNo(String phnNo) {
    this.phnNo = phnNo;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getSobDesc() {
    return sobDesc;
  }

  public void setSobDesc(String sobDesc) {
    this.sobDesc = sobDesc;
  }

  /**
   * Dates such as teoDt, createdDate and the certification start and end dates are kept as raw
   * Strings; no parsing or format check happens here.
   */
  public String getTeoDt() {
    return teoDt;
  }

  public void setTeoDt(String teoDt) {
    this.teoDt = teoDt;
  }

  public String getNeiCd() {
    return neiCd;
  }

  public void setNeiCd(String neiCd) {
    this.neiCd = neiCd;
  }

  public String getComScaleTp() {
    return comScaleTp;
  }

  public void setComScaleTp(String comScaleTp) {
    this.comScaleTp = comScaleTp;
  }

  public String getEeIdsAtt() {
    return eeIdsAtt;
  }

  public void setEeIdsAtt(String eeIdsAtt) {
    this.eeIdsAtt = eeIdsAtt;
  }

  /**
   * staffNum is an int that defaults to 0 when not set, which cannot be told apart from a real
   * count of zero.
   */
  public int getStaffNum() {
    return staffNum;
  }

  public void setStaffNum(int staffNum) {
    this.staffNum = staffNum;
  }

  public double getNaAmt() {
    return naAmt;
  }

  public void setNaAmt(double naAmt) {
    this.naAmt = naAmt;
  }

  public double getyRvnAmt() {
    return yRvnAmt;
  }

  public void setyRvnAmt(double yRvnAmt) {
    this.yRvnAmt = yRvnAmt;
  }

  public String getOaaFiNm() {
    return oaaFiNm;
  }

  public void setOaaFiNm(String oaaFiNm) {
    this.oaaFiNm = oaaFiNm;
  }

  public String getBascAcctNo() {
    return bascAcctNo;
  }

  public void setBascAcctNo(String bascAcctNo) {
    this.bascAcctNo = bascAcctNo;
  }

  public String getCstSts() {
    return cstSts;
  }

  public void setCstSts(String cstSts) {
    this.cstSts = cstSts;
  }

  /**
   * Boxed Long, so an absent organisation id stays null; unboxing it into a long without a check
   * throws NullPointerException.
   */
  public Long getBizOrgId() {
    return bizOrgId;
  }

  public void setBizOrgId(Long bizOrgId) {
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

  /**
   * lastModifiedBy is also a boxed Long and may be null, unlike the primitive createdBy, and
   * getEnterprise passes that null through unchanged.
   */
  public Long getLastModifiedBy() {
    return lastModifiedBy;
  }

  public void setLastModifiedBy(Long lastModifiedBy) {
    this.lastModifiedBy = lastModifiedBy;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getPrjRole() {
    return prjRole;
  }

  public void setPrjRole(String prjRole) {
    this.prjRole = prjRole;
  }

  public String getVipSts() {
    return vipSts;
  }

  public void setVipSts(String vipSts) {
    this.vipSts = vipSts;
  }

  public String getAuthSts() {
    return authSts;
  }

  public void setAuthSts(String authSts) {
    this.authSts = authSts;
  }

  public String getAuthPaySts() {
    return authPaySts;
  }

  public void setAuthPaySts(String authPaySts) {
    this.authPaySts = authPaySts;
  }

  public String getAuthStartDate() {
    return authStartDate;
  }

  public void setAuthStartDate(String authStartDate) {
    this.authStartDate = authStartDate;
  }

  public String getAuthEndDate() {
    return authEndDate;
  }

  public void setAuthEndDate(String authEndDate) {
    this.authEndDate = authEndDate;
  }

  public String getRscSts() {
    return rscSts;
  }

  public void setRscSts(String rscSts) {
    this.rscSts = rscSts;
  }

  /**
   * Returns a new Enterprise, not this one, filled with 14 fields: id, Chinese full name, customer
   * status, creator, logo, creation date, last modifier, phone, user name, project role, the VIP,
   * certification and certification-payment statuses, and rscSts. Every other field keeps its
   * default of null or 0, including codes, addresses, amounts, staffNum, bizOrgId and the
   * certification dates. So getRegCapAmt() on the copy returns 0.0 even if this object holds
   * 500000.0.
   */
  public Enterprise getEnterprise() {
    Enterprise enterprise = new Enterprise();
    enterprise.setId(id);
    enterprise.setOrgNmCns(this.orgNmCns);
    enterprise.setCstSts(this.cstSts);
    enterprise.setCreatedBy(createdBy);
    enterprise.setImageUrl(imageUrl);
    enterprise.setCreatedDate(createdDate);
    enterprise.setLastModifiedBy(lastModifiedBy);
    enterprise.setPhnNo(phnNo);
    enterprise.setUserName(userName);
    enterprise.setPrjRole(prjRole);
    enterprise.setVipSts(vipSts);
    enterprise.setAuthSts(authSts);
    enterprise.setAuthPaySts(authPaySts);
    enterprise.setRscSts(rscSts);
    return enterprise;
  }

  /**
   * Prints every field from id through prjRole. Strings appear in single quotes, so a null shows
   * as 'null'; numbers, bizOrgId and lastModifiedBy appear bare. vipSts, authSts, authPaySts,
   * authStartDate, authEndDate and rscSts are left out, so two objects that differ only in those
   * print identically.
   */
  @Override
  public String toString() {
    return "Enterprise{" +
      "id=" + id +
      ", socCrCd='" + socCrCd + '\'' +
      ", orgCd='" + orgCd + '\'' +
      ", orgNmCns='" + orgNmCns + '\'' +
      ", orgNmCnsFs='" + orgNmCnsFs + '\'' +
      ", imageUrl='" + imageUrl + '\'' +
      ", unitChar='" + unitChar + '\'' +
      ", lpClass='" + lpClass + '\'' +
      ", lpNm='" + lpNm + '\'' +
      ", orgRegCd='" + orgRegCd + '\'' +
      ", regCapAmt=" + regCapAmt +
      ", rvnCapAmt=" + rvnCapAmt +
      ", regAddr='" + regAddr + '\'' +
      ", phnNo='" + phnNo + '\'' +
      ", email='" + email + '\'' +
      ", sobDesc='" + sobDesc + '\'' +
      ", teoDt='" + teoDt + '\'' +
      ", neiCd='" + neiCd + '\'' +
      ", comScaleTp='" + comScaleTp + '\'' +
      ", eeIdsAtt='" + eeIdsAtt + '\'' +
      ", staffNum=" + staffNum +
      ", naAmt=" + naAmt +
      ", yRvnAmt=" + yRvnAmt +
      ", oaaFiNm='" + oaaFiNm + '\'' +
      ", bascAcctNo='" + bascAcctNo + '\'' +
      ", cstSts='" + cstSts + '\'' +
      ", bizOrgId=" + bizOrgId +
      ", createdBy=" + createdBy +
      ", createdDate='" + createdDate + '\'' +
      ", lastModifiedBy=" + lastModifiedBy +
      ", userName='" + userName + '\'' +
      ", prjRole='" + prjRole + '\'' +
      '}';
  }
}
