/*
 * Holds one entry's identifiers, name, mphNo, imageUrl, four double amounts and a selection flag,
 * each with a plain getter and setter. It extends BaseData and performs no checks or calculations.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SalarySendInfo extends BaseData {

    private long cstId;
    private String name;
    private String mphNo;
    /**
     * payableAmtAll, payAmt, confAmt and unSureAmt are primitive doubles, so a value never set
     * reads 0.0, the same as a real zero.
     */
    private double payableAmtAll;
    private double payAmt;
    private double confAmt;
    private double unSureAmt;
    /**
     * The selection flag defaults to false. The accessors are named isCheck and setCheck, so
     * bean-style lookup sees a property called "check" rather than "isCheck".
     */
    private boolean isCheck;
    private String imageUrl;
    private long userId;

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

    public double getUnSureAmt() {
        return unSureAmt;
    }

    public void setUnSureAmt(double unSureAmt) {
        this.unSureAmt = unSureAmt;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
