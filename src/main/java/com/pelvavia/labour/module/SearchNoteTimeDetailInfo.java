/*
 * Holds one person's name, imageUrl, mphNo, userId, cstId, a payableAmtAll amount and a totalDays
 * count, each through a plain getter and setter. It extends BaseData and does no validation.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SearchNoteTimeDetailInfo extends BaseData {
    private String name;
    private double payableAmtAll;
    private String imageUrl;
    private String mphNo;
    private long userId;
    private long cstId;
    /**
     * totalDays is a long count with no range check, so a negative value is stored and returned as
     * given.
     */
    private long totalDays;

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public long getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(long totalDays) {
        this.totalDays = totalDays;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPayableAmtAll() {
        return payableAmtAll;
    }

    public void setPayableAmtAll(double payableAmtAll) {
        this.payableAmtAll = payableAmtAll;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMphNo() {
        return mphNo;
    }

    public void setMphNo(String mphNo) {
        this.mphNo = mphNo;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
