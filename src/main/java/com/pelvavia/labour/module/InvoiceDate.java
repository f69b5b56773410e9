/*
 * Holds one transaction record: wallet and customer ids, transaction numbers, purchase channel,
 * pay type, several amounts, an invoice flag and audit fields. Beside these sits isCheck, which is
 * false until setCheck is called. Several numeric fields use boxed types or Object, so unlike the
 * long fields they can be null. Every member is a plain accessor.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class InvoiceDate extends BaseData {

    private long id;
    private long walletId;
    private long cstId;
    private long cstIdC;
    private String cstCNm;
    private String purchDt;
    /**
     * transId is numeric while transNo is a String, and the class keeps them independent of each
     * other.
     */
    private long transId;
//    交易流水编号
    private String transNo;
    private String purchChn;
    private String payType;
//    经营金额
    private Double purchAmt;
    /**
     * prodTypeId and bizOrgId are typed Object, so callers must check the runtime type before
     * casting. Their getters return whatever was set, including null.
     */
    private Object prodTypeId;
    /**
     * prodId and createdBy are Integer while the other ids are long. Unboxing a null Integer into
     * an int throws NullPointerException.
     */
    private Integer prodId;
    /**
     * The three Double amounts start as null, not 0.0, so any code that sums them must handle
     * null.
     */
    private Double prodAmt;
    private Double payAmt;
    /**
     * Kept as a String code. Nothing here ties it to isCheck.
     */
    private String invoiceFlg;
    private Object bizOrgId;
    private Integer createdBy;
    private String createdDate;
    private long lastModifiedBy;
    private String lastModifiedDate;
    //复选框选中状态

    private boolean isCheck;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getWalletId() {
        return walletId;
    }

    public void setWalletId(long walletId) {
        this.walletId = walletId;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public long getCstIdC() {
        return cstIdC;
    }

    public void setCstIdC(long cstIdC) {
        this.cstIdC = cstIdC;
    }

    public String getCstCNm() {
        return cstCNm;
    }

    public void setCstCNm(String cstCNm) {
        this.cstCNm = cstCNm;
    }

    public String getPurchDt() {
        return purchDt;
    }

    public void setPurchDt(String purchDt) {
        this.purchDt = purchDt;
    }

    public long getTransId() {
        return transId;
    }

    public void setTransId(long transId) {
        this.transId = transId;
    }

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public String getPurchChn() {
        return purchChn;
    }

    public void setPurchChn(String purchChn) {
        this.purchChn = purchChn;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Double getPurchAmt() {
        return purchAmt;
    }

    public void setPurchAmt(Double purchAmt) {
        this.purchAmt = purchAmt;
    }

    public Object getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(Object prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public Integer getProdId() {
        return prodId;
    }

    public void setProdId(Integer prodId) {
        this.prodId = prodId;
    }

    public Double getProdAmt() {
        return prodAmt;
    }

    public void setProdAmt(Double prodAmt) {
        this.prodAmt = prodAmt;
    }

    public Double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(Double payAmt) {
        this.payAmt = payAmt;
    }

    public String getInvoiceFlg() {
        return invoiceFlg;
    }

    public void setInvoiceFlg(String invoiceFlg) {
        this.invoiceFlg = invoiceFlg;
    }

    public Object getBizOrgId() {
        return bizOrgId;
    }

    public void setBizOrgId(Object bizOrgId) {
        this.bizOrgId = bizOrgId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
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

    /**
     * The isCheck/setCheck pair follows the JavaBeans boolean naming, so the bean property is
     * named check rather than isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
