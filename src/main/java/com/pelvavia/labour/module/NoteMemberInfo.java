/*
 * Holds one worker's work record as a plain mutable holder with no logic. It carries int ids, the
 * date, pricing type, piece and overtime quantities and prices, the total, bonus and deduction,
 * confirmation status, result and reason, audit fields, name and photo paths. Two fields have two
 * accessor pairs that share storage: getName and getUserName both read name, and getRelPath and
 * getRelPathList both read relPathList, so a write through either pair shows through both.
 * rcdWkAmt has two setters, one taking int and one taking double, and both write the same double
 * field.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class NoteMemberInfo extends BaseData {
    /**
     * The ids here are int, unlike the long ids of NoteHistoryDetail, so values above 2147483647
     * cannot be held.
     */
    private int id;
    private int userId;
    private int cstId;
    private int prjId;
    private String rcdWkDt;
    private String prcTp;
    private double wkLnth;//计件工程量
    private float wkOvtm;//加班小时
    private int whQtt;
    private double wkQtt;//计件的工程量
    private String prcUnit;//点工单位文字
    private String rcdWkDesc;//点工描述
    private double rcdWkAmt;//入账金额总计
    private String cnfmSts;//确认状态
    private String cnfmRst;//确认结果
    /**
     * Stored as text, while getBizOrgId exposes it only as Object.
     */
    private String bizOrgId;
    private int createdBy;
    private String createdDate;
    private int lastModifiedBy;
    private String lastModifiedDate;
    private String name;//用户名
    private double ovtmWkAmt;//加班工程价格
    /**
     * A float here, while NoteHistoryDetail declares the field of this name as Object.
     */
    private float wkOvtmCount;//加班人数
    private List<String> relPathList;//相关图

    private String cnfmDesc;//确认拒绝的附注

    private double ovtmUnitPrc;//加班单价
    private double onWkAmt;//计件工程金额
    private double reward;
    private double forfeit;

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

    public String getPrcTp() {
        return prcTp;
    }

    public void setPrcTp(String prcTp) {
        this.prcTp = prcTp;
    }

    public double getWkLnth() {
        return wkLnth;
    }

    public void setWkLnth(double wkLnth) {
        this.wkLnth = wkLnth;
    }

    public float getWkOvtm() {
        return wkOvtm;
    }

    public void setWkOvtm(float wkOvtm) {
        this.wkOvtm = wkOvtm;
    }

    public int getWhQtt() {
        return whQtt;
    }

    public void setWhQtt(int whQtt) {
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

    /**
     * Chosen for int arguments: setRcdWkAmt(5) lands here and stores 5.0. setRcdWkAmt(5.5) and
     * setRcdWkAmt(5L) go to the double overload, because long widens to double but not to int.
     */
    public void setRcdWkAmt(int rcdWkAmt) {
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

    /**
     * Returns the String field typed as Object; the value is always a String or null.
     */
    public Object getBizOrgId() {
        return bizOrgId;
    }

    public void setBizOrgId(String bizOrgId) {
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

    /**
     * The double overload of the setter, writing the same field as the int one; whichever call
     * runs last sets the value.
     */
    public void setRcdWkAmt(double rcdWkAmt) {
        this.rcdWkAmt = rcdWkAmt;
    }

    /**
     * An alias of getName that reads the same field.
     */
    public String getUserName() {
        return name;
    }

    /**
     * Writes the same field as setName, so the later of the two calls sets the value.
     */
    public void setUserName(String userName) {
        this.name = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOvtmWkAmt() {
        return ovtmWkAmt;
    }

    public void setOvtmWkAmt(double ovtmWkAmt) {
        this.ovtmWkAmt = ovtmWkAmt;
    }

    public float getWkOvtmCount() {
        return wkOvtmCount;
    }

    public void setWkOvtmCount(float wkOvtmCount) {
        this.wkOvtmCount = wkOvtmCount;
    }

    /**
     * Returns the same list as getRelPathList, by reference, so edits made through either getter
     * show in both.
     */
    public List<String> getRelPath() {
        return relPathList;
    }

    /**
     * Stores the caller's list without copying and replaces whatever setRelPathList stored.
     */
    public void setRelPath(List<String> relPathList) {
        this.relPathList = relPathList;
    }

    public List<String> getRelPathList() {
        return relPathList;
    }

    public void setRelPathList(List<String> relPathList) {
        this.relPathList = relPathList;
    }

    public String getCnfmDesc() {
        return cnfmDesc;
    }

    public void setCnfmDesc(String cnfmDesc) {
        this.cnfmDesc = cnfmDesc;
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
}
