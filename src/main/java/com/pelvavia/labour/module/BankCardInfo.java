/*
 * A mutable pair of bank name and card number strings, each with a getter and setter. No format or
 * null check is made here.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 银行卡信息，整体序列化后上传
 */
public class BankCardInfo extends BaseData {
    private String bankName;
    private String cardNo;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
