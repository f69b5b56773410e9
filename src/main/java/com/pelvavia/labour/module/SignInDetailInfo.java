/*
 * Carries the full detail of one sign record: the same ids, sign-in and sign-out values,
 * addresses, memos, type and proxy fields and worker details as SearchWorkerSignInfo, plus
 * inSupSignSure and outSupSignSure. Each accessor reads or writes one field with no check or
 * conversion, and dates and times stay Strings. The attachment list uses
 * SearchWorkerSignInfo.ProjectSignAnnVMListBean, so list entries from either class share one shape
 * and can be passed between them.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class SignInDetailInfo extends BaseData {

    private long id;
    private long userId;
    private long cstId;
    private long prjId;
    private String signIn;
    private String signInDt;
    private String signOut;
    private String signOutDt;
    private String signInAddress;
    private String signOutAddress;
    private int supSignType;
    /**
     * Unlike SearchWorkerSignInfo, setSignType here takes a primitive int, so there is no
     * null-unboxing case, and the value still defaults to 0.
     */
    private int signType;
    private int signInProxy;
    private int signOutProxy;
    private String signDate;
    private String signInMemo;
    private String signOutMemo;
    /**
     * inSupSignSure and outSupSignSure are Strings held apart from the int supSignType, and
     * nothing here links their values.
     */
    private String inSupSignSure;
    private String outSupSignSure;
    private String imageUrl;
    private String userName;
    private String phoneNumber;

    /**
     * The list is typed with the nested class from SearchWorkerSignInfo rather than this file's
     * own nested class, so only SearchWorkerSignInfo.ProjectSignAnnVMListBean instances fit. It
     * stays null until its setter runs.
     */
    private List<SearchWorkerSignInfo.ProjectSignAnnVMListBean> projectSignAnnVMList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public long getPrjId() {
        return prjId;
    }

    public void setPrjId(long prjId) {
        this.prjId = prjId;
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

    public void setSignType(int signType) {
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

    public String getInSupSignSure() {
        return inSupSignSure;
    }

    public void setInSupSignSure(String inSupSignSure) {
        this.inSupSignSure = inSupSignSure;
    }

    public String getOutSupSignSure() {
        return outSupSignSure;
    }

    public void setOutSupSignSure(String outSupSignSure) {
        this.outSupSignSure = outSupSignSure;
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

    /**
     * Returns the stored list, not a copy, so changes made through it alter this record.
     */
    public List<SearchWorkerSignInfo.ProjectSignAnnVMListBean> getProjectSignAnnVMList() {
        return projectSignAnnVMList;
    }

    /**
     * Stores the given list by reference, and a null argument is kept as null.
     */
    public void setProjectSignAnnVMList(List<SearchWorkerSignInfo.ProjectSignAnnVMListBean> projectSignAnnVMList) {
        this.projectSignAnnVMList = projectSignAnnVMList;
    }

    /**
     * Has the same fields as SearchWorkerSignInfo.ProjectSignAnnVMListBean, except that proSignId
     * is a boxed Integer that can hold null. The two classes are distinct types, so one cannot go
     * into a list typed for the other.
     */
    public static class ProjectSignAnnVMListBean {

        /**
         * Starts as null rather than 0, so unboxing the getter result into an int without a check
         * throws NullPointerException when it is unset.
         */
        private Integer proSignId;
        private String signType;
        /**
         * fileId and bizOrgId are primitive longs, so they read 0 when never set and cannot use
         * null to mark absence.
         */
        private long fileId;
        private long bizOrgId;
        private String relPath;

        public Integer getProSignId() {
            return proSignId;
        }

        public void setProSignId(Integer proSignId) {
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
