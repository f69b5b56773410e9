/*
 * Persists the invoice form as a LitePal model: invoice type, the unit's name, tax number,
 * address, phone and bank details, the project ids, the amount, and mailing and contact details.
 * SubmitInvoiceDao loads every row saved under a given userId, so userId ties saved forms to an
 * account. All values except userId are kept as Strings, including the amount, so no numeric
 * checks happen here.
 */
package com.pelvavia.labour.datebase.dao;

import org.litepal.crud.LitePalSupport;

/**
 * 提交发票信息
 */
public class SubmitInvoiceInfo extends LitePalSupport {

    /**
     * 普通发票
     */
    public static String NORMAL = "MB31001";

    /**
     * 专用发票
     */
    public static String PERFESS = "MB31002";

    //用户id
    private long userId;

    //发票类型
    private String invcTp;

    //单位名称
    private String bUnitNm;

    //税号
    private String bTaxIdNm;

    //单位地址
    private String bAddr;

    //单位电话
    private String bPhnNo;

    //开户银行
    private String bBankNm;

    //银行账号
    private String bBankNo;

    //工单项目id组
    private String ids;

    //发票金额
    private String invcAmt;

    //邮寄信息
    private String mailingAddress;

    //联系人
    private String contact;

    //联系人电话
    private String contactTelephone;

    /**
     * invcTp holds the invoice type code; NORMAL and PERFESS above are the two codes this class
     * defines, but the setter accepts any String.
     */
    public String getInvcTp() {
        return invcTp;
    }

    public void setInvcTp(String invcTp) {
        this.invcTp = invcTp;
    }

    public String getbUnitNm() {
        return bUnitNm;
    }

    public void setbUnitNm(String bUnitNm) {
        this.bUnitNm = bUnitNm;
    }

    public String getbTaxIdNm() {
        return bTaxIdNm;
    }

    public void setbTaxIdNm(String bTaxIdNm) {
        this.bTaxIdNm = bTaxIdNm;
    }

    public String getbAddr() {
        return bAddr;
    }

    public void setbAddr(String bAddr) {
        this.bAddr = bAddr;
    }

    public String getbPhnNo() {
        return bPhnNo;
    }

    public void setbPhnNo(String bPhnNo) {
        this.bPhnNo = bPhnNo;
    }

    public String getbBankNm() {
        return bBankNm;
    }

    public void setbBankNm(String bBankNm) {
        this.bBankNm = bBankNm;
    }

    public String getbBankNo() {
        return bBankNo;
    }

    public void setbBankNo(String bBankNo) {
        this.bBankNo = bBankNo;
    }

    public String getInvcAmt() {
        return invcAmt;
    }

    /**
     * The amount is a String, so formatting and parsing are left to callers.
     */
    public void setInvcAmt(String invcAmt) {
        this.invcAmt = invcAmt;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactTelephone() {
        return contactTelephone;
    }

    public void setContactTelephone(String contactTelephone) {
        this.contactTelephone = contactTelephone;
    }

    public String getIds() {
        return ids;
    }

    /**
     * ids packs the project id group into one String, and this class sets no separator or format
     * for it.
     */
    public void setIds(String ids) {
        this.ids = ids;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * userId is the filter SubmitInvoiceDao uses, converted to text with String.valueOf.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Includes every field, the bank account and tax number among them, so any log of this string
     * carries them too.
     */
    @Override
    public String toString() {
        return "SubmitInvoiceInfo{" +
                "userId='" + userId + '\'' +
                ", invcTp='" + invcTp + '\'' +
                ", bUnitNm='" + bUnitNm + '\'' +
                ", bTaxIdNm='" + bTaxIdNm + '\'' +
                ", bAddr='" + bAddr + '\'' +
                ", bPhnNo='" + bPhnNo + '\'' +
                ", bBankNm='" + bBankNm + '\'' +
                ", bBankNo='" + bBankNo + '\'' +
                ", ids='" + ids + '\'' +
                ", invcAmt='" + invcAmt + '\'' +
                ", mailingAddress='" + mailingAddress + '\'' +
                ", contact='" + contact + '\'' +
                ", contactTelephone='" + contactTelephone + '\'' +
                '}';
    }
}
