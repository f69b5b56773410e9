/*
 * Mutable record extending BaseData, with sixteen fields, each behind an unchecked getter and
 * setter. Ids are long and payAmt is a double. The remaining fields are strings whose format
 * nothing here checks, and unset fields read as zero or null.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class CashHistory extends BaseData{

    private long id;
    private String transNo;
    private String transChn;
    /**
     * walletId and opWalletId are both long, and opWalletTp is a separate string; nothing here
     * relates the three to one another.
     */
    private long walletId;
    private String transSeq;
    private String opWalletTp;
    private long opWalletId;
    private String transTp;
    /**
     * Stored as a binary double, so sums drift: adding 0.1 and 0.2 gives 0.30000000000000004,
     * which needs rounding before display or comparison.
     */
    private double payAmt;
    private String transDesc;
    /**
     * Held as free text, so checks against expected values must use equals rather than ==, and
     * must allow for null when the field is unset.
     */
    private String transSts;
    private long bizOrgId;
    private long createdBy;
    /**
     * createdDate and lastModifiedDate are raw strings; sorting them compares characters, which
     * matches time order only if every value uses the same fixed-width format.
     */
    private String createdDate;
    private long lastModifiedBy;
    private String lastModifiedDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public String getTransChn() {
        return transChn;
    }

    public void setTransChn(String transChn) {
        this.transChn = transChn;
    }

    public long getWalletId() {
        return walletId;
    }

    public void setWalletId(long walletId) {
        this.walletId = walletId;
    }

    public String getTransSeq() {
        return transSeq;
    }

    public void setTransSeq(String transSeq) {
        this.transSeq = transSeq;
    }

    public String getOpWalletTp() {
        return opWalletTp;
    }

    public void setOpWalletTp(String opWalletTp) {
        this.opWalletTp = opWalletTp;
    }

    public long getOpWalletId() {
        return opWalletId;
    }

    public void setOpWalletId(long opWalletId) {
        this.opWalletId = opWalletId;
    }

    public String getTransTp() {
        return transTp;
    }

    public void setTransTp(String transTp) {
        this.transTp = transTp;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public String getTransDesc() {
        return transDesc;
    }

    public void setTransDesc(String transDesc) {
        this.transDesc = transDesc;
    }

    public String getTransSts() {
        return transSts;
    }

    public void setTransSts(String transSts) {
        this.transSts = transSts;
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
}
