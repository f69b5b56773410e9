/*
 * One attendance record in a selectable list. The record fields are read-only, and check and
 * filePath are the two values that can be set. It repeats most of GroupSignInDetailInfo's sign-in
 * fields but uses name and mphNo where that class uses userName and phoneNumber, and it adds an id
 * of its own.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 可勾选的成员考勤记录（代签、补签）
 */
public class SignInDetailInfoCheck extends BaseData {
    private long id;
    private long cstId;
    private long userId;
    private String name;
    private String mphNo;
    private String imageUrl;
    /**
     * Times are strings kept unparsed, so comparing or formatting them is up to the reader.
     */
    private String signInDt;
    private String signOutDt;
    private String signInAddress;
    private String signOutAddress;
    private String signInMemo;
    private String signOutMemo;
    private int signType;
    private int supSignType;
    /**
     * filePath starts null and changes only through setFilePath.
     */
    private String filePath;
    /**
     * check starts false for every new record, so nothing is selected until setCheck is called.
     */
    private boolean check;

    public long getId() {
        return id;
    }

    public long getCstId() {
        return cstId;
    }

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMphNo() {
        return mphNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSignInDt() {
        return signInDt;
    }

    public String getSignOutDt() {
        return signOutDt;
    }

    public String getSignInAddress() {
        return signInAddress;
    }

    public String getSignOutAddress() {
        return signOutAddress;
    }

    public String getSignInMemo() {
        return signInMemo;
    }

    public String getSignOutMemo() {
        return signOutMemo;
    }

    public int getSignType() {
        return signType;
    }

    public int getSupSignType() {
        return supSignType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getFilePath() {
        return filePath;
    }
}
