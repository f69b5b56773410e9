/*
 * Stores a name, mphNo, imageUrl, a long userId, an unSureCount and an unSureAmt, each through a
 * plain getter and setter with no checks. Unset numbers read as zero and unset strings read as
 * null.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SalaryAccountInfo extends BaseData {

    private String name;
    private String mphNo;
    private String imageUrl;
    private long userId;
    private int unSureCount;
    /**
     * unSureAmt is a double here, unlike the Object field of the same name in
     * SalaryAccountDetailInfo, so it can go straight into arithmetic.
     */
    private double unSureAmt;

    public int getUnSureCount() {
        return unSureCount;
    }

    public void setUnSureCount(int unSureCount) {
        this.unSureCount = unSureCount;
    }

    public double getUnSureAmt() {
        return unSureAmt;
    }

    public void setUnSureAmt(double unSureAmt) {
        this.unSureAmt = unSureAmt;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
