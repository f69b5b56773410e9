/*
 * Mutable holder of nineteen fields, extending BaseData, with a plain getter and setter for each
 * field and no validation. Int fields read as zero and reference fields as null until they are
 * set, so a zero id cannot be told apart from one that was never filled. Two fields are typed
 * Object, so callers must check their runtime type before casting them.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class ApplyMember extends BaseData {
    private int id;
    private int prjId;
    private int prjRoleId;
    /**
     * Typed Object rather than int, so it can hold null or any value; casting it to a number
     * without an instanceof check can throw ClassCastException.
     */
    private Object prjOrgId;
    private int userId;
    private int cstId;
    /**
     * Separate from the name field further down: setting one leaves the other unchanged.
     */
    private String userName;
    private String mphNo;
    private String prjMembSts;
    private int msgId;
    private int megRcvId;
    private int bizOrgId;
    private int createdBy;
    /**
     * Kept as raw text, and nothing here parses or checks its format, so comparing two values
     * compares strings, not times.
     */
    private String createdDate;
    private int lastModifiedBy;
    private String lastModifiedDate;
    private Object imageUrl;
    private String prjNm;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPrjId() {
        return prjId;
    }

    public void setPrjId(int prjId) {
        this.prjId = prjId;
    }

    public int getPrjRoleId() {
        return prjRoleId;
    }

    public void setPrjRoleId(int prjRoleId) {
        this.prjRoleId = prjRoleId;
    }

    public Object getPrjOrgId() {
        return prjOrgId;
    }

    public void setPrjOrgId(Object prjOrgId) {
        this.prjOrgId = prjOrgId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCstId() {
        return cstId;
    }

    public void setCstId(int cstId) {
        this.cstId = cstId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The parameter is called name, but it writes userName, not the name field.
     */
    public void setUserName(String name) {
        this.userName = name;
    }

    public String getMphNo() {
        return mphNo;
    }

    public void setMphNo(String mphNo) {
        this.mphNo = mphNo;
    }

    public String getPrjMembSts() {
        return prjMembSts;
    }

    public void setPrjMembSts(String prjMembSts) {
        this.prjMembSts = prjMembSts;
    }

    public int getBizOrgId() {
        return bizOrgId;
    }

    public void setBizOrgId(int bizOrgId) {
        this.bizOrgId = bizOrgId;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public int getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(int lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * msgId and megRcvId are declared with the other ids, but their accessors sit here; they are
     * independent ints with no link enforced between them.
     */
    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getMegRcvId() {
        return megRcvId;
    }

    public void setMegRcvId(int megRcvId) {
        this.megRcvId = megRcvId;
    }

    public String getPrjNm() {
        return prjNm;
    }

    public void setPrjNm(String prjNm) {
        this.prjNm = prjNm;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
