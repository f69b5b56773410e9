/*
 * Holds the full detail of one bookkeeping entry as getter and setter pairs over BaseData. This
 * covers participant, project, date, amount, hours, workload, confirmation state and audit fields,
 * plus summary figures such as headcount and unconfirmed totals. Several fields are typed Object,
 * so they take whatever value is assigned and callers must check the runtime type before casting.
 * Ids here are int while Member uses long for the same kinds of id, so moving a value from Member
 * into this class needs an explicit narrowing cast.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class NoteAccountDetailInfo extends BaseData {

  /**
   * Typed Object, unlike Member's String bizOrgId, so it can hold a String, a number or null, and
   * getBizOrgId returns it unconverted.
   */
  private Object bizOrgId;//	组织ID
  private String cnfmRst;//	记账结果	String
  private String cnfmSts;//	确认状态	String
  private int createdBy;//	创建人	int
  private String createdDate;//	创建日期	String
  private int cstId;//	客户ID	int
  private int id;//	工时ID	int
  private String imageUrl;//	人员图片地址	String
  private int lastModifiedBy;//	最后修改人	int
  private String lastModifiedDate;//	最后修改日期	String
  private String mphNo;//	参与人手机号	String
  private String name;//	参与人姓名	String
  private String prcUnit;//	单位	String
  private int prjId;//	项目ID	int
  private String prjNm;//	项目名称	String
  /**
   * rcdWkAmt and wkLnth are primitive doubles, so an unset value reads as 0.0 and cannot be told
   * apart from a real zero.
   */
  private double rcdWkAmt;//	记录劳务金额	double
  private String rcdWkDesc;//	记录描述	String
  private String rcdWkDt;//	记录劳务日期
  /**
   * Hours are a double here but an int in NoteHistoryByMonth, so a value such as 7.5 cannot move
   * there without being truncated.
   */
  private double wkLnth;//	工时(时)	double
  private String wkPicture;//	记账图片	String
  private double whQtt;//绩效（次）
  private double wkQtt;//工作量
  /**
   * prcTp, wkOvtm and the summary fields that follow are Object: each setter stores any value as
   * given and each getter returns it unconverted. Code reading wkOvtm as a number must first check
   * that it is a Number, and an unset field reads as null.
   */
  private Object prcTp;
  private Object wkOvtm;//加班（小时）
  private Object headcount;//人数
  private Object totalDays;//出勤月度天
  private Object timeOfRelease;//月度工期
  private Object unSureCount;//未确认的记账数
  private Object unSureAmt;//未确认的总金额
  private int userId;//	用户id	int

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public int getCstId() {
    return cstId;
  }

  public void setCstId(int cstId) {
    this.cstId = cstId;
  }

  public int getPrjId() {
    return prjId;
  }

  public void setPrjId(int prjId) {
    this.prjId = prjId;
  }

  public String getRcdWkDt() {
    return rcdWkDt;
  }

  public void setRcdWkDt(String rcdWkDt) {
    this.rcdWkDt = rcdWkDt;
  }

  public Object getPrcTp() {
    return prcTp;
  }

  public void setPrcTp(Object prcTp) {
    this.prcTp = prcTp;
  }

  public double getWkLnth() {
    return wkLnth;
  }

  public void setWkLnth(double wkLnth) {
    this.wkLnth = wkLnth;
  }

  public Object getWkOvtm() {
    return wkOvtm;
  }

  public void setWkOvtm(Object wkOvtm) {
    this.wkOvtm = wkOvtm;
  }

  /**
   * The field is a double but this getter returns Object, so each call boxes it into a Double and
   * callers must cast to read it as a number.
   */
  public Object getWhQtt() {
    return whQtt;
  }

  public void setWhQtt(double whQtt) {
    this.whQtt = whQtt;
  }

  public double getWkQtt() {
    return wkQtt;
  }

  public void setWkQtt(double wkQtt) {
    this.wkQtt = wkQtt;
  }

  public String getPrcUnit() {
    return prcUnit;
  }

  public void setPrcUnit(String prcUnit) {
    this.prcUnit = prcUnit;
  }

  public String getRcdWkDesc() {
    return rcdWkDesc;
  }

  public void setRcdWkDesc(String rcdWkDesc) {
    this.rcdWkDesc = rcdWkDesc;
  }

  public double getRcdWkAmt() {
    return rcdWkAmt;
  }

  public void setRcdWkAmt(double rcdWkAmt) {
    this.rcdWkAmt = rcdWkAmt;
  }

  public String getCnfmSts() {
    return cnfmSts;
  }

  public void setCnfmSts(String cnfmSts) {
    this.cnfmSts = cnfmSts;
  }

  public String getCnfmRst() {
    return cnfmRst;
  }

  public void setCnfmRst(String cnfmRst) {
    this.cnfmRst = cnfmRst;
  }

  public Object getBizOrgId() {
    return bizOrgId;
  }

  public void setBizOrgId(Object bizOrgId) {
    this.bizOrgId = bizOrgId;
  }

  public int getCreatedBy() {
    return createdBy;
  }

  public void setCreatedBy(int createdBy) {
    this.createdBy = createdBy;
  }

  public String getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(String createdDate) {
    this.createdDate = createdDate;
  }

  public int getLastModifiedBy() {
    return lastModifiedBy;
  }

  public void setLastModifiedBy(int lastModifiedBy) {
    this.lastModifiedBy = lastModifiedBy;
  }

  public String getLastModifiedDate() {
    return lastModifiedDate;
  }

  public void setLastModifiedDate(String lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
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

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getWkPicture() {
    return wkPicture;
  }

  public void setWkPicture(String wkPicture) {
    this.wkPicture = wkPicture;
  }

  public String getPrjNm() {
    return prjNm;
  }

  public void setPrjNm(String prjNm) {
    this.prjNm = prjNm;
  }

  public Object getTimeOfRelease() {
    return timeOfRelease;
  }

  public void setTimeOfRelease(Object timeOfRelease) {
    this.timeOfRelease = timeOfRelease;
  }

  public Object getHeadcount() {
    return headcount;
  }

  public void setHeadcount(Object headcount) {
    this.headcount = headcount;
  }

  public Object getTotalDays() {
    return totalDays;
  }

  public void setTotalDays(Object totalDays) {
    this.totalDays = totalDays;
  }

  /**
   * Object here, though NoteAccountInfo keeps the same count and total as int and double, so the
   * value may be null or any type that was set.
   */
  public Object getUnSureCount() {
    return unSureCount;
  }

  public void setUnSureCount(Object unSureCount) {
    this.unSureCount = unSureCount;
  }

  public Object getUnSureAmt() {
    return unSureAmt;
  }

  public void setUnSureAmt(Object unSureAmt) {
    this.unSureAmt = unSureAmt;
  }
}
