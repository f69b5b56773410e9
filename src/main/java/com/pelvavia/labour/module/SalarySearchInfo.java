/*
 * Holds one flat record whose fields are read and written through paired getters and setters, with
 * no validation or derived values. It extends BaseData. The amount fields here are all primitive
 * doubles, while mphNo, dfrSts, imageUrl, lastModifiedDate, lastDate and dissDesc are Object-typed
 * and returned exactly as assigned. Several names match fields in SalaryAccountDetailInfo but use
 * different types, so values cannot be copied between the two classes without conversion.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SalarySearchInfo extends BaseData {
    private int id;
    private String name;
    private String prjNm;
    private String creater;
    /**
     * The five amounts from here to unSureAmt are primitive doubles. A value never set reads 0.0,
     * the same as a real zero, so absence cannot be detected from the getter.
     */
    private double payableAmtAll;
    private double payAmt;
    private double confAmt;
    private String payDate;
    private double payAmtAct;
    /**
     * Each Object-typed field from mphNo to lastDate holds any value. A caller that wants a String
     * must check with instanceof first, because a direct cast of a non-String throws
     * ClassCastException.
     */
    private Object mphNo;
    private Object dfrSts;
    private Object imageUrl;
    private Object lastModifiedDate;
    private Object lastDate;
    /**
     * prjId is an int here but an Object in SalaryAccountDetailInfo, so a missing value reads 0
     * here rather than null.
     */
    private int prjId;
    private long cstId;
    private Object dissDesc;
    private String dissSts;
    private double unSureAmt;
    /**
     * Of the records in this package, only this class and SalarySendHistoryInfo carry relPath.
     */
    private String relPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrjNm() {
        return prjNm;
    }

    public void setPrjNm(String prjNm) {
        this.prjNm = prjNm;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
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

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public double getPayAmtAct() {
        return payAmtAct;
    }

    public void setPayAmtAct(double payAmtAct) {
        this.payAmtAct = payAmtAct;
    }

    public Object getMphNo() {
        return mphNo;
    }

    public void setMphNo(Object mphNo) {
        this.mphNo = mphNo;
    }

    public Object getDfrSts() {
        return dfrSts;
    }

    public void setDfrSts(Object dfrSts) {
        this.dfrSts = dfrSts;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Object getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Object lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public Object getLastDate() {
        return lastDate;
    }

    public void setLastDate(Object lastDate) {
        this.lastDate = lastDate;
    }

    public int getPrjId() {
        return prjId;
    }

    public void setPrjId(int prjId) {
        this.prjId = prjId;
    }

    public Object getDissDesc() {
        return dissDesc;
    }

    public void setDissDesc(Object dissDesc) {
        this.dissDesc = dissDesc;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public String getDissSts() {
        return dissSts;
    }

    public void setDissSts(String dissSts) {
        this.dissSts = dissSts;
    }

    public double getUnSureAmt() {
        return unSureAmt;
    }

    public void setUnSureAmt(double unSureAmt) {
        this.unSureAmt = unSureAmt;
    }

    public String getRelPath() {
        return relPath;
    }

    public void setRelPath(String relPath) {
        this.relPath = relPath;
    }
}
