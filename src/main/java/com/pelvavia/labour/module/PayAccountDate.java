/*
 * Read-only record of one wallet transaction. Every field has a getter and none is written inside
 * the class.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 钱包流水
 */
public class PayAccountDate extends BaseData {
    private String transNo;
    private String transTp;
    private String transDirection;
    /**
     * transAmt is held apart from transDirection. The class never combines them, so any sign or
     * display rule lives with the caller.
     */
    private double transAmt;
    private String opNm;
    private String opWalletTp;
    /**
     * Both dates are plain strings, neither parsed nor checked for format.
     */
    private String createdDate;
    private String lastModifiedDate;

    public String getTransNo() {
        return transNo;
    }

    public String getTransTp() {
        return transTp;
    }

    public String getTransDirection() {
        return transDirection;
    }

    public double getTransAmt() {
        return transAmt;
    }

    public String getOpNm() {
        return opNm;
    }

    public String getOpWalletTp() {
        return opWalletTp;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }
}
