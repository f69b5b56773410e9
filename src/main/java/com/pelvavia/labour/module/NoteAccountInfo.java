/*
 * Summarises one person's unconfirmed bookkeeping, with name, phone, picture, user id, and the
 * count and total of unconfirmed entries, as plain getter and setter pairs.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class NoteAccountInfo extends BaseData {

    private String name;//姓名
    private String mphNo;//号码
    private String imageUrl;//个人图片地址
    /**
     * A long here but an int in NoteAccountDetailInfo, so comparing the two widens the int side,
     * and copying from here into that class needs a cast.
     */
    private long userId;//用户id
    /**
     * Primitive, so an unset count reads as 0 and an unset total as 0.0.
     */
    private int unSureCount;//未确认的记账数
    private double unSureAmt;//未确认的总金额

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
