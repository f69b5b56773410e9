/*
 * Holds one flat record with paired getters and setters and no validation or derived state. It
 * extends BaseData. Most text fields are Strings, and the date-like fields lastDate,
 * lastModifiedDate and payDate are plain Strings, not parsed dates. Two amounts, payableAmtAll and
 * confAmt, are Object-typed and must be type-checked before numeric use, while payAmt and
 * payAmtAct are doubles that read 0.0 when unset. The identifiers cstId, userId and createdBy are
 * longs.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SalarySendHistoryInfo extends BaseData {

    private int id;
    private String name;
    private String prjNm;
    /**
     * payableAmtAll and confAmt are Object-typed while payAmt and payAmtAct are doubles. Only the
     * double pair can be summed directly; the others need a type check and a cast.
     */
    private Object payableAmtAll;
    private double payAmt;
    private Object confAmt;
    private String payDate;
    private double payAmtAct;
    private String mphNo;
    private String dfrSts;
    private String imageUrl;
    private long cstId;
    /**
     * userId is a long, as in SalaryAccountInfo and SalarySendInfo. SalaryAccountDetailInfo uses
     * an int for the same name.
     */
    private long userId;
    private String dissDesc;
    private String dissSts;
    private String dissRst;
    private String lastDate;
    private String relPath;
    private String payDesc;
    /**
     * isMsg is an int rather than a boolean, and this class attaches no meaning to particular
     * values. Whatever integer is set is returned unchanged.
     */
    private int isMsg;
    private String lastModifiedDate;
    /**
     * createdBy is a long identifier, whereas SalarySearchInfo and SalaryAccountDetailInfo carry a
     * String creater instead.
     */
    private long createdBy;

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

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public Object getPayableAmtAll() {
        return payableAmtAll;
    }

    public void setPayableAmtAll(Object payableAmtAll) {
        this.payableAmtAll = payableAmtAll;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public Object getConfAmt() {
        return confAmt;
    }

    public void setConfAmt(Object confAmt) {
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

    public String getMphNo() {
        return mphNo;
    }

    public void setMphNo(String mphNo) {
        this.mphNo = mphNo;
    }

    public String getDfrSts() {
        return dfrSts;
    }

    public void setDfrSts(String dfrSts) {
        this.dfrSts = dfrSts;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The getter and setter for dissDesc are separated in the file, but both still read and write
     * the same String field.
     */
    public String getDissDesc() {
        return dissDesc;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setDissDesc(String dissDesc) {
        this.dissDesc = dissDesc;
    }

    public String getDissSts() {
        return dissSts;
    }

    public void setDissSts(String dissSts) {
        this.dissSts = dissSts;
    }

    public String getDissRst() {
        return dissRst;
    }

    public void setDissRst(String dissRst) {
        this.dissRst = dissRst;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getRelPath() {
        return relPath;
    }

    public void setRelPath(String relPath) {
        this.relPath = relPath;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public int getIsMsg() {
        return isMsg;
    }

    public void setIsMsg(int isMsg) {
        this.isMsg = isMsg;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }
}
