/*
 * Holds one record of flat values, each read and written through a matching getter and setter with
 * no validation, conversion or derived state. It extends BaseData and adds only storage. Several
 * fields are typed as Object, so they accept any value, including null, and hand it back
 * unchanged; callers must check the runtime type before casting or doing arithmetic. The primitive
 * fields (int, long, double) read as zero when never set, so an unset value cannot be told apart
 * from a real zero. The String fields read as null until assigned.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SalaryAccountDetailInfo extends BaseData {
    private int id;
    private String name;
    /**
     * prjNm is typed as Object, unlike the String name above it, so a caller that expects text
     * must test with instanceof before casting, or a ClassCastException follows.
     */
    private Object prjNm;
    private String creater;
    /**
     * This amount is an int, so it cannot hold fractions, while payAmt just below is a double.
     * Moving a value from a double field into this one needs a cast that drops the fraction, for
     * example 12.75 becomes 12.
     */
    private int payableAmtAll;
    private double payAmt;
    /**
     * confAmt, payDate and payAmtAct are Object-typed and stay null until set. Unlike payAmt, they
     * cannot be used in arithmetic without a type check and a cast.
     */
    private Object confAmt;
    private Object payDate;
    private Object payAmtAct;
    private String mphNo;
    private String dfrSts;
    private String imageUrl;
    private Object lastModifiedDate;
    private Object lastDate;
    /**
     * prjId is an Object here, while SalarySearchInfo declares the same name as an int. Copying
     * between the two classes therefore needs an explicit type check and conversion.
     */
    private Object prjId;
    /**
     * cstId is a long, so values above Integer.MAX_VALUE fit here, while id and userId in this
     * class are int.
     */
    private long cstId;
    private String dissDesc;
    private String dissSts;
    private String dissRst;
    /**
     * userCount and unSureAmt are Object, whereas unSureCount below is a primitive int that reads
     * 0 when unset.
     */
    private Object userCount;
    private Object unSureAmt;
    private String createdDate;
    private int unSureCount;
    /**
     * userId is an int here, while SalaryAccountInfo, SalarySendInfo and SalarySendHistoryInfo
     * keep userId as a long. Passing a long value into this setter needs a narrowing cast that
     * silently wraps values above Integer.MAX_VALUE.
     */
    private int userId;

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

    public Object getPrjNm() {
        return prjNm;
    }

    public void setPrjNm(Object prjNm) {
        this.prjNm = prjNm;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public int getPayableAmtAll() {
        return payableAmtAll;
    }

    public void setPayableAmtAll(int payableAmtAll) {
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

    public Object getPayDate() {
        return payDate;
    }

    public void setPayDate(Object payDate) {
        this.payDate = payDate;
    }

    public Object getPayAmtAct() {
        return payAmtAct;
    }

    public void setPayAmtAct(Object payAmtAct) {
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

    public Object getPrjId() {
        return prjId;
    }

    public void setPrjId(Object prjId) {
        this.prjId = prjId;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public String getDissDesc() {
        return dissDesc;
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

    public Object getUserCount() {
        return userCount;
    }

    public void setUserCount(Object userCount) {
        this.userCount = userCount;
    }

    public Object getUnSureAmt() {
        return unSureAmt;
    }

    public void setUnSureAmt(Object unSureAmt) {
        this.unSureAmt = unSureAmt;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public int getUnSureCount() {
        return unSureCount;
    }

    public void setUnSureCount(int unSureCount) {
        this.unSureCount = unSureCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
