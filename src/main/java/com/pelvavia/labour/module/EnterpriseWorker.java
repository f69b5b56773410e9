/*
 * Holds one record that ties a user (userId, userName) to an enterprise, a project and a customer
 * through entId, prjId and cstId. It also carries role and status codes and creation and
 * modification audit fields. Each field is set and read through a plain getter and setter, and the
 * class has no logic of its own. Two static codes for member levels sit beside the fields, but
 * nothing in the class checks memberType or vipSts against them.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class EnterpriseWorker extends BaseData {

    /**
     * The record's own key. It is separate from userId and cstId, which point at the linked user
     * and customer.
     */
    private long id;
    private long entId;
    private long prjId;
    private String prjRole;
    private long cstId;
    private long userId;
    private String userName;
    private String rscSts;
    private String relTp;
    private String imageUrl;
    private long bizOrgId;
    private long createdBy;
    private String createdDate;
    private long lastModifiedBy;
    private String lastModifiedDate;
    private String mphNo;
    /**
     * Kept apart from memberType. No code here keeps the two in step or derives one from the
     * other.
     */
    private String vipSts;
    /**
     * authSts and memberType are public and also have accessors, so a direct field write and a
     * setter call change the same value.
     */
    public String authSts;
    /**
     * A free-form String. VIP_MEMBER and NORMAL_MEMBER give two known codes, and comparing against
     * them needs equals, because == only tests whether two references are the same object.
     */
    public String memberType;
    //高级会员
    public static String VIP_MEMBER = "MB29001";
    //普通会员
    public static String NORMAL_MEMBER = "MB29002";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getEntId() {
        return entId;
    }

    public void setEntId(long entId) {
        this.entId = entId;
    }

    public long getPrjId() {
        return prjId;
    }

    public void setPrjId(long prjId) {
        this.prjId = prjId;
    }

    public String getPrjRole() {
        return prjRole;
    }

    public void setPrjRole(String prjRole) {
        this.prjRole = prjRole;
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

    public String getRscSts() {
        return rscSts;
    }

    public void setRscSts(String rscSts) {
        this.rscSts = rscSts;
    }

    public String getRelTp() {
        return relTp;
    }

    public void setRelTp(String relTp) {
        this.relTp = relTp;
    }

    public long getBizOrgId() {
        return bizOrgId;
    }

    public void setBizOrgId(long bizOrgId) {
        this.bizOrgId = bizOrgId;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public long getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(long lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getMphNo() {
        return mphNo;
    }

    public void setMphNo(String mphNo) {
        this.mphNo = mphNo;
    }

    public String getVipSts() {
        return vipSts;
    }

    public void setVipSts(String vipSts) {
        this.vipSts = vipSts;
    }

    public String getAuthSts() {
        return authSts;
    }

    public void setAuthSts(String authSts) {
        this.authSts = authSts;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }
}
