/*
 * Holds one wallet record for an enterprise customer: its identifiers, member details, audit
 * fields and a balance, each with a plain getter and setter. getEnterprise builds a separate
 * Enterprise object from a subset of these fields. Apart from that copy, the class has no logic of
 * its own.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class EnterpriseWallet extends BaseData {
    private String orgNmCns;
    private String vipSts; //会员状态
    private String imageUrl;
    private String prjRole;
    private String userName;
    private long createdBy;
    /**
     * This is the wallet record's own id. getEnterprise doesn't use it and takes cstId as the
     * Enterprise id instead.
     */
    private long id;
    /**
     * The balance is stored and returned exactly as set. The class applies no rounding and no
     * range check.
     */
    private double walletBlc; //钱包余额
    /**
     * Customer id, which becomes the id of the Enterprise built by getEnterprise.
     */
    private long cstId;
    private long mbrId;
    private String mbrTp;
    private String createdDate;
    private long bizOrgId;
    private long lastModifiedBy;
    private String lastModifiedDate;

    /**
     * Builds a new Enterprise on every call and copies seven values into it: cstId as its id, plus
     * orgNmCns, prjRole, createdBy, imageUrl, userName and vipSts. Wallet-only values such as
     * walletBlc, mbrId, mbrTp and the dates aren't carried over. Later setter calls on this wallet
     * don't reach an Enterprise that was already returned.
     */
    public Enterprise getEnterprise(){
        Enterprise enterprise=new Enterprise();
        enterprise.setId(cstId);
        enterprise.setOrgNmCns(orgNmCns);
        enterprise.setPrjRole(prjRole);
        enterprise.setCreatedBy(createdBy);
        enterprise.setImageUrl(imageUrl);
        enterprise.setUserName(userName);
        enterprise.setVipSts(vipSts);
        return enterprise;
    }
    public String getVipSts() {
        return vipSts;
    }

    public void setVipSts(String vipSts) {
        this.vipSts = vipSts;
    }
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getWalletBlc() {
        return walletBlc;
    }

    public void setWalletBlc(double walletBlc) {
        this.walletBlc = walletBlc;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public long getMbrId() {
        return mbrId;
    }

    public void setMbrId(long mbrId) {
        this.mbrId = mbrId;
    }

    public String getMbrTp() {
        return mbrTp;
    }

    public void setMbrTp(String mbrTp) {
        this.mbrTp = mbrTp;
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

    public long getBizOrgId() {
        return bizOrgId;
    }

    public void setBizOrgId(long bizOrgId) {
        this.bizOrgId = bizOrgId;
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

    public String getOrgNmCns() {
        return orgNmCns;
    }

    public void setOrgNmCns(String orgNmCns) {
        this.orgNmCns = orgNmCns;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrjRole() {
        return prjRole;
    }

    public void setPrjRole(String prjRole) {
        this.prjRole = prjRole;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
