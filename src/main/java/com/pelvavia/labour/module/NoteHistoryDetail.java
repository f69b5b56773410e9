/*
 * Holds one recorded work entry as plain mutable fields. It carries who and which project the
 * entry belongs to, its date and pricing type, and its hour, piece and overtime quantities with
 * their prices and amounts. It also holds the bonus and deduction, the confirmation state and
 * reason, audit fields, worker details, summary counts and photo paths. Nothing here computes or
 * checks a value: each field is written and read through its accessor pair, and toString renders
 * all of them in one line. Numeric fields read as 0 and reference fields as null until a setter
 * runs.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every value must be
 * set afterwards; there is no validation, so negative or mismatched amounts are stored exactly as
 * given.
 */
public class NoteHistoryDetail extends BaseData {
    private long id;
    private long userId;
    private long cstId;
    private long prjId;
    /**
     * The date is kept as text and never parsed here, so its format is whatever the setter
     * received.
     */
    private String rcdWkDt;
    private String prcTp;
    /**
     * Amounts here are binary doubles, so decimal values are held approximately: 0.1 + 0.2
     * evaluates to 0.30000000000000004, not 0.3.
     */
    private double wkAmt;//工时金额
    private double wktm;//工时数
    private double reward;
    private double forfeit;//罚扣金额
    private double wkLnth;//计件工程量
    private double wkOvtm;//加班小时
    private double whQtt;
    private double metUnitPrc;//计件单价
    private double wkQtt;//计件工程数量
    private String prcUnit;//单价单位
    private String rcdWkDesc;

    //入账金额总计
    private double rcdWkAmt;

    //点工的状态
    private String cnfmSts;
    //确认拒绝 原因
    private String cnfmDesc;

    private int bizOrgId;
    private int createdBy;
    private String createdDate;
    private int lastModifiedBy;
    private String lastModifiedDate;
    private String name;//工人名字
    private String mphNo;//工人手机号
    private String imageUrl;
    private String prjNm;//工程名称
    /**
     * Typed Object, so any value a caller stores keeps its runtime type and getTimeOfRelease
     * returns it unchanged, or null when unset.
     */
    private Object timeOfRelease;
    private int headcount;//点工总人数
    private int totalDays;//点工总天数
    private int unSureCount;
    private double unSureAmt;

    private double ovtmWkAmt;//加班工程价格
    /**
     * Object here, while NoteMemberInfo holds a field of the same name as float; a reader must
     * check the runtime type before treating it as a number.
     */
    private Object wkOvtmCount;//加班人数
    private double ovtmUnitPrc;//加班单价
    private double onWkAmt;//计件工程金额

    private int isMsg;

    /**
     * Set and returned by reference with no copy, so changes a caller makes to the list are seen
     * through this object; it is null until set, not an empty list.
     */
    private List<String> relPathList;//点工的相关照片

    @Override
    public String toString() {
        // Concatenates every field in one fixed order after the literal prefix
        // "NoteHistoryDetail{", which subclasses inherit unchanged. String fields other than
        // imageUrl and prjNm are wrapped in single quotes, so a null rcdWkDt prints as
        // rcdWkDt='null' while a null prjNm prints as prjNm=null. The photo list prints through
        // its own toString, for example [a.jpg, b.jpg]. The output includes the worker name and
        // phone number.
        return "NoteHistoryDetail{" +
                "id=" + id +
                ", userId=" + userId +
                ", cstId=" + cstId +
                ", prjId=" + prjId +
                ", rcdWkDt='" + rcdWkDt + '\'' +
                ", prcTp='" + prcTp + '\'' +
                ", wkAmt=" + wkAmt +
                ", wktm=" + wktm +
                ", reward=" + reward +
                ", forfeit=" + forfeit +
                ", wkLnth=" + wkLnth +
                ", wkOvtm=" + wkOvtm +
                ", whQtt=" + whQtt +
                ", metUnitPrc=" + metUnitPrc +
                ", wkQtt=" + wkQtt +
                ", prcUnit='" + prcUnit + '\'' +
                ", rcdWkDesc='" + rcdWkDesc + '\'' +
                ", rcdWkAmt=" + rcdWkAmt +
                ", cnfmSts='" + cnfmSts + '\'' +
                ", bizOrgId=" + bizOrgId +
                ", createdBy=" + createdBy +
                ", createdDate='" + createdDate + '\'' +
                ", lastModifiedBy=" + lastModifiedBy +
                ", lastModifiedDate='" + lastModifiedDate + '\'' +
                ", name='" + name + '\'' +
                ", mphNo='" + mphNo + '\'' +
                ", imageUrl=" + imageUrl +
                ", prjNm=" + prjNm +
                ", timeOfRelease=" + timeOfRelease +
                ", headcount=" + headcount +
                ", totalDays=" + totalDays +
                ", unSureCount=" + unSureCount +
                ", unSureAmt=" + unSureAmt +
                ", cnfmDesc='" + cnfmDesc + '\'' +
                ", ovtmWkAmt=" + ovtmWkAmt +
                ", wkOvtmCount=" + wkOvtmCount +
                ", ovtmUnitPrc=" + ovtmUnitPrc +
                ", onWkAmt=" + onWkAmt +
                ", relPathList=" + relPathList +
                ", isMsg=" + isMsg +
                '}';
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public long getPrjId() {
        return prjId;
    }

    public void setPrjId(long prjId) {
        this.prjId = prjId;
    }

    public String getRcdWkDt() {
        return rcdWkDt;
    }

    public void setRcdWkDt(String rcdWkDt) {
        this.rcdWkDt = rcdWkDt;
    }

    public String getPrcTp() {
        return prcTp;
    }

    public void setPrcTp(String prcTp) {
        this.prcTp = prcTp;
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

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public double getForfeit() {
        return forfeit;
    }

    public void setForfeit(double forfeit) {
        this.forfeit = forfeit;
    }

    public double getWkLnth() {
        return wkLnth;
    }

    public void setWkLnth(double wkLnth) {
        this.wkLnth = wkLnth;
    }

    public double getWkOvtm() {
        return wkOvtm;
    }

    public void setWkOvtm(double wkOvtm) {
        this.wkOvtm = wkOvtm;
    }

    public double getWhQtt() {
        return whQtt;
    }

    public void setWhQtt(double whQtt) {
        this.whQtt = whQtt;
    }

    public double getMetUnitPrc() {
        return metUnitPrc;
    }

    public void setMetUnitPrc(double metUnitPrc) {
        this.metUnitPrc = metUnitPrc;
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

    public int getBizOrgId() {
        return bizOrgId;
    }

    public void setBizOrgId(int bizOrgId) {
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

    /**
     * Declared to return Object although the field is a String and the setter accepts only String,
     * so callers receive a String or null and need a cast to use it as text.
     */
    public Object getPrjNm() {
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

    public int getHeadcount() {
        return headcount;
    }

    public void setHeadcount(int headcount) {
        this.headcount = headcount;
    }

    /**
     * The int field is autoboxed to an Integer behind the Object return type, so the result is
     * never null and is 0 before setTotalDays runs.
     */
    public Object getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getUnSureCount() {
        return unSureCount;
    }

    public void setUnSureCount(int unSureCount) {
        this.unSureCount = unSureCount;
    }

    /**
     * Boxes the double into a Double the same way, so casting the result to Integer throws
     * ClassCastException; it reads 0.0 when unset.
     */
    public Object getUnSureAmt() {
        return unSureAmt;
    }

    public void setUnSureAmt(double unSureAmt) {
        this.unSureAmt = unSureAmt;
    }

    public String getCnfmDesc() {
        return cnfmDesc;
    }

    public void setCnfmDesc(String cnfmDesc) {
        this.cnfmDesc = cnfmDesc;
    }

    public double getOvtmWkAmt() {
        return ovtmWkAmt;
    }

    public void setOvtmWkAmt(double ovtmWkAmt) {
        this.ovtmWkAmt = ovtmWkAmt;
    }

    /**
     * Returns exactly what setWkOvtmCount stored, of whatever type, or null if it was never set.
     */
    public Object getWkOvtmCount() {
        return wkOvtmCount;
    }

    public void setWkOvtmCount(Object wkOvtmCount) {
        this.wkOvtmCount = wkOvtmCount;
    }

    public double getOvtmUnitPrc() {
        return ovtmUnitPrc;
    }

    public void setOvtmUnitPrc(double ovtmUnitPrc) {
        this.ovtmUnitPrc = ovtmUnitPrc;
    }

    public double getOnWkAmt() {
        return onWkAmt;
    }

    public void setOnWkAmt(double onWkAmt) {
        this.onWkAmt = onWkAmt;
    }

    public List<String> getRelPathList() {
        return relPathList;
    }

    public void setRelPathList(List<String> relPathList) {
        this.relPathList = relPathList;
    }

    public int getIsMsg() {
        return isMsg;
    }

    public void setIsMsg(int isMsg) {
        this.isMsg = isMsg;
    }
}
