/*
 * Carries one entry to be recorded for several workers and several dates at once. A list of cstId
 * values and a list of record dates share a single project id, pricing type, quantities, unit,
 * total, description and overtime data. Unlike the other note classes it does not extend BaseData,
 * and it keeps its totals as BigDecimal. Several accessors are named differently from their fields
 * (getCsdId, setRcdWkDtList, getPriUnit, getRedWkAmt, getRecWkDesc), so code that reads properties
 * by accessor name sees those names.
 */
package com.pelvavia.labour.module;

import java.math.BigDecimal;
import java.util.List;

public class NoteManagerInfo {
    private List<Long> cstIdList;
    private long prjId;
    private List<String> rcdWkDtList; //点工记录日期

    private String prcTp; //点工，计件，计时
    private float wkLnth;//工程量
    private String wkQtt; //点工的工程量
    private String prcUnit; //单价单位

    private BigDecimal  rcdWkAmt; //总计金额
    private String rcdWkDesc; //描述

    //加班单价
    private long ovtmUnitPrc;
    /**
     * Null until set, so callers doing arithmetic with getOnWkAmt must handle that case.
     */
    private BigDecimal  onWkAmt;
    private float  wkOvtm;//加班小时

    public List<Long> getCsdId() {
        return cstIdList;
    }

    public void setCsdId(List<Long> csdId) {
        this.cstIdList = csdId;
    }

    public long getPrjId() {
        return prjId;
    }

    public void setPrjId(long prjId) {
        this.prjId = prjId;
    }

    public List<String> getRcdWkDt() {
        return rcdWkDtList;
    }

    public void setRcdWkDtList(List<String> rcdWkDt) {
        this.rcdWkDtList = rcdWkDt;
    }

    public String getPrcTp() {
        return prcTp;
    }

    public void setPrcTp(String prcTp) {
        this.prcTp = prcTp;
    }

    public float getWkLnth() {
        return wkLnth;
    }

    public void setWkLnth(float wkLnth) {
        this.wkLnth = wkLnth;
    }

    public String getWkQtt() {
        return wkQtt;
    }

    public void setWkQtt(String wkQtt) {
        this.wkQtt = wkQtt;
    }

    public String getPriUnit() {
        return prcUnit;
    }

    public void setPriUnit(String priUnit) {
        this.prcUnit = priUnit;
    }

    public BigDecimal getRedWkAmt() {
        return rcdWkAmt;
    }

    public void setRedWkAmt(BigDecimal redWkAmt) {
        this.rcdWkAmt = redWkAmt;
    }

    public String getRecWkDesc() {
        return rcdWkDesc;
    }

    public void setRecWkDesc(String recWkDesc) {
        this.rcdWkDesc = recWkDesc;
    }

    /**
     * The long field is boxed on return, so the result is never null; being a long, the price
     * holds whole numbers only.
     */
    public Long getOvtmUnitPrc() {
        return ovtmUnitPrc;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException, and a fractional price
     * cannot be passed at all.
     */
    public void setOvtmUnitPrc(Long ovtmUnitPrc) {
        this.ovtmUnitPrc = ovtmUnitPrc;
    }

    public BigDecimal  getOnWkAmt() {
        return onWkAmt;
    }

    public void setOnWkAmt(BigDecimal  onWkAmt) {
        this.onWkAmt = onWkAmt;
    }

    public Float getWkOvtm() {
        return wkOvtm;
    }

    /**
     * Unboxes the same way: setWkOvtm(null) throws NullPointerException, while getWkOvtm never
     * returns null.
     */
    public void setWkOvtm(Float wkOvtm) {
        this.wkOvtm = wkOvtm;
    }
}
