/*
 * Holds one group member's attendance for one day as a read-only record: who the member is, when
 * and where they signed in and out, the memo for each, and several int flags. Nothing in the class
 * assigns its fields. A string that was never set reads as null and a number reads as 0. Each
 * getter returns its field unchanged.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;
import java.util.List;

/**
 * 班组成员某天的考勤明细
 */
public class GroupSignInDetailInfo extends BaseData {
    private long cstId;
    private long userId;
    private String userName;
    private String phoneNumber;
    private String imageUrl;
    private String signDate;
    /**
     * Sign-in and sign-out times are kept as unparsed strings, so any date handling or ordering is
     * left to whoever reads them.
     */
    private String signInDt;
    private String signOutDt;
    private String signInAddress;
    private String signOutAddress;
    private String signInMemo;
    private String signOutMemo;
    private int signInProxy;
    private int signOutProxy;
    private int signType;
    private int supSignType;
    /**
     * Reuses the bean type nested in SearchWorkerSignInfo, so changing that nested class changes
     * what this list holds. The list reads null when it was never set.
     */
    private List<SearchWorkerSignInfo.ProjectSignAnnVMListBean> projectSignAnnVMList;

    public long getCstId() {
        return cstId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSignDate() {
        return signDate;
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

    public int getSignInProxy() {
        return signInProxy;
    }

    public int getSignOutProxy() {
        return signOutProxy;
    }

    public int getSignType() {
        return signType;
    }

    public int getSupSignType() {
        return supSignType;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it show up in this object.
     */
    public List<SearchWorkerSignInfo.ProjectSignAnnVMListBean> getProjectSignAnnVMList() {
        return projectSignAnnVMList;
    }
}
