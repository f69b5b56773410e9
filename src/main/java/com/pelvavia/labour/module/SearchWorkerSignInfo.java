/*
 * Carries one worker's sign record: ids tying it to a user, a project and a cstId; the worker's
 * name, phone and image address; sign-in and sign-out values with their times, addresses, memos
 * and proxy values; and a list of entries of the nested bean type. Values are stored as given, and
 * times and dates stay Strings that are never parsed here, so any format check falls to the
 * caller. SignInDetailInfo reuses the nested bean type for its own list, so changing that nested
 * class affects both.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class SearchWorkerSignInfo extends BaseData {

    private long id;
    private long cstId;
    private long userId;
    private long prjId;
    private String userName;
    private String phoneNumber;
    private String imageUrl;
    /**
     * signIn and signInDt are separate Strings, as are signOut and signOutDt, so setting one never
     * fills in or clears the other.
     */
    private String signIn;
    private String signInDt;
    private String signOut;
    private String signOutDt;
    private String signInAddress;
    private String signOutAddress;
    /**
     * supSignType, signType and the two proxy fields are plain ints with no range check, so any
     * value is accepted and each reads 0 until set.
     */
    private int supSignType;
    private int signType;
    private int signInProxy;
    private int signOutProxy;
    private String signDate;
    private String signInMemo;
    private String signOutMemo;
    private int signDays;



    /**
     * This is null until setProjectSignAnnVMList runs, so readers must check for null before
     * iterating.
     */
    private List<ProjectSignAnnVMListBean> projectSignAnnVMList;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getPrjId() {
        return prjId;
    }

    public void setPrjId(long prjId) {
        this.prjId = prjId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getSignDays() {
        return signDays;
    }

    /**
     * The setter takes a boxed Integer but stores an int, so passing null throws
     * NullPointerException on unboxing, and the getter returns the primitive type.
     */
    public void setSignDays(Integer signDays) {
        this.signDays = signDays;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public String getSignIn() {
        return signIn;
    }

    public void setSignIn(String signIn) {
        this.signIn = signIn;
    }

    public String getSignInDt() {
        return signInDt;
    }

    public void setSignInDt(String signInDt) {
        this.signInDt = signInDt;
    }

    public String getSignOut() {
        return signOut;
    }

    public void setSignOut(String signOut) {
        this.signOut = signOut;
    }

    public String getSignOutDt() {
        return signOutDt;
    }

    public void setSignOutDt(String signOutDt) {
        this.signOutDt = signOutDt;
    }

    public String getSignInAddress() {
        return signInAddress;
    }

    public void setSignInAddress(String signInAddress) {
        this.signInAddress = signInAddress;
    }

    public String getSignOutAddress() {
        return signOutAddress;
    }

    public void setSignOutAddress(String signOutAddress) {
        this.signOutAddress = signOutAddress;
    }

    public int getSupSignType() {
        return supSignType;
    }

    public void setSupSignType(int supSignType) {
        this.supSignType = supSignType;
    }

    public int getSignType() {
        return signType;
    }

    /**
     * Follows the same boxed-to-primitive pattern as setSignDays, so a null argument throws
     * NullPointerException instead of storing anything.
     */
    public void setSignType(Integer signType) {
        this.signType = signType;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignInMemo() {
        return signInMemo;
    }

    public void setSignInMemo(String signInMemo) {
        this.signInMemo = signInMemo;
    }

    public String getSignOutMemo() {
        return signOutMemo;
    }

    public void setSignOutMemo(String signOutMemo) {
        this.signOutMemo = signOutMemo;
    }

    public int getSignInProxy() {
        return signInProxy;
    }

    public void setSignInProxy(int signInProxy) {
        this.signInProxy = signInProxy;
    }

    public int getSignOutProxy() {
        return signOutProxy;
    }

    public void setSignOutProxy(int signOutProxy) {
        this.signOutProxy = signOutProxy;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public List<ProjectSignAnnVMListBean> getProjectSignAnnVMList() {
        return projectSignAnnVMList;
    }

    public void setProjectSignAnnVMList(List<ProjectSignAnnVMListBean> projectSignAnnVMList) {
        this.projectSignAnnVMList = projectSignAnnVMList;
    }

    /**
     * Represents one entry of projectSignAnnVMList. Its signType is a String, unlike the int
     * signType on the outer class, so the two cannot be compared directly.
     */
    public static class ProjectSignAnnVMListBean {
        private int proSignId;
        private String signType;
        private long fileId;
        private long bizOrgId;
        /**
         * relPath is kept as a bare String and is never joined to any base path in this class.
         */
        private String relPath;

        public int getProSignId() {
            return proSignId;
        }

        public void setProSignId(int proSignId) {
            this.proSignId = proSignId;
        }

        public String getSignType() {
            return signType;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public long getFileId() {
            return fileId;
        }

        public void setFileId(long fileId) {
            this.fileId = fileId;
        }

        public long getBizOrgId() {
            return bizOrgId;
        }

        public void setBizOrgId(long bizOrgId) {
            this.bizOrgId = bizOrgId;
        }

        public String getRelPath() {
            return relPath;
        }

        public void setRelPath(String relPath) {
            this.relPath = relPath;
        }
    }
}
