/*
 * Holds one certification payment record for a customer. It links ids for the customer, a
 * transaction, a product charge, a discount and two systems. It also carries the paid and sale
 * amounts, the certification date and status, collection details and audit fields. It only stores
 * values through getters and setters, so payAmt and saleAmt are never compared or reconciled here.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class EnterpriseAuthMessage extends BaseData {

  /**
   * All id fields here are primitive long, so an id never set reads as 0 rather than null, and
   * that cannot be told apart from a real id of 0.
   */
  private long id;
  private long cstId;
  private String cstTp;
  private long transId;
  /**
   * payAmt and saleAmt are independent doubles; setting prodDiscountId does not change either
   * value within this class.
   */
  private double payAmt;
  /**
   * Dates, statuses and the customer type are raw Strings with no format or code checks.
   */
  private String authDate;
  private String authSts;
  private long prodChrgId;
  private long prodDiscountId;
  private double saleAmt;
  private long saleSysId;
  private long accountSysId;
  private String collectionSts;
  private String collectionCstNm;
  private long createdBy;
  private String createdDate;
  /**
   * Unlike Enterprise, whose lastModifiedBy is a nullable Long, this one is a primitive long and
   * defaults to 0.
   */
  private long lastModifiedBy;
  private String lastModifiedDate;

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

  public String getCstTp() {
    return cstTp;
  }

  public void setCstTp(String cstTp) {
    this.cstTp = cstTp;
  }

  public long getTransId() {
    return transId;
  }

  public void setTransId(long transId) {
    this.transId = transId;
  }

  public double getPayAmt() {
    return payAmt;
  }

  public void setPayAmt(double payAmt) {
    this.payAmt = payAmt;
  }

  public String getAuthDate() {
    return authDate;
  }

  public void setAuthDate(String authDate) {
    this.authDate = authDate;
  }

  public String getAuthSts() {
    return authSts;
  }

  public void setAuthSts(String authSts) {
    this.authSts = authSts;
  }

  public long getProdChrgId() {
    return prodChrgId;
  }

  public void setProdChrgId(long prodChrgId) {
    this.prodChrgId = prodChrgId;
  }

  public long getProdDiscountId() {
    return prodDiscountId;
  }

  public void setProdDiscountId(long prodDiscountId) {
    this.prodDiscountId = prodDiscountId;
  }

  public double getSaleAmt() {
    return saleAmt;
  }

  public void setSaleAmt(double saleAmt) {
    this.saleAmt = saleAmt;
  }

  public long getSaleSysId() {
    return saleSysId;
  }

  public void setSaleSysId(long saleSysId) {
    this.saleSysId = saleSysId;
  }

  public long getAccountSysId() {
    return accountSysId;
  }

  public void setAccountSysId(long accountSysId) {
    this.accountSysId = accountSysId;
  }

  public String getCollectionSts() {
    return collectionSts;
  }

  public void setCollectionSts(String collectionSts) {
    this.collectionSts = collectionSts;
  }

  public String getCollectionCstNm() {
    return collectionCstNm;
  }

  public void setCollectionCstNm(String collectionCstNm) {
    this.collectionCstNm = collectionCstNm;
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
