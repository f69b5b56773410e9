/*
 * Holds one project's figures: the prjId and cstId with their names, payableAmtAll, confAmt,
 * payAmt and unSureAmt, plus the name, mphNo and createdNm Strings. Each accessor reads or writes
 * one field with no calculation, so none of the amounts is derived from another here.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class StatisticProInfo extends BaseData {

    private String prjNm;
    private long prjId;
    private long cstId;
    private double payableAmtAll;
    private double confAmt;
    private double payAmt;
    private String name;
    private String cstNm;
    private String createdNm;
    private String mphNo;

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

    public double getPayableAmtAll() {
        return payableAmtAll;
    }

    public void setPayableAmtAll(double payableAmtAll) {
        this.payableAmtAll = payableAmtAll;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public double getConfAmt() {
        return confAmt;
    }

    public void setConfAmt(double confAmt) {
        this.confAmt = confAmt;
    }

    public String getPrjNm() {
        return prjNm;
    }

    public void setPrjNm(String prjNm) {
        this.prjNm = prjNm;
    }

    public long getPrjId() {
        return prjId;
    }

    public void setPrjId(long prjId) {
        this.prjId = prjId;
    }

    /**
     * The accessors are named getCstNM and setCstNM while the field is cstNm, so code that finds
     * the property by accessor name sees cstNM, not cstNm.
     */
    public String getCstNM() {
        return cstNm;
    }

    public void setCstNM(String cstNM) {
        this.cstNm = cstNM;
    }

    public String getCreatedNm() {
        return createdNm;
    }

    public void setCreatedNm(String createdNm) {
        this.createdNm = createdNm;
    }

    /**
     * Although declared after the other accessors, it behaves like any other field and reads 0.0
     * until set.
     */
    private double unSureAmt;

    public double getUnSureAmt() {
        return unSureAmt;
    }

    public void setUnSureAmt(double unSureAmt) {
        this.unSureAmt = unSureAmt;
    }
}
