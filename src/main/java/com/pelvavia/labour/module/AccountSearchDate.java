/*
 * A read-only record of a project name and two double amounts; with no setters here, unfilled
 * fields stay null or 0.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 账户查询结果：项目名与确认、支付金额
 */
public class AccountSearchDate extends BaseData {
    private String prjNm;
    private double confAmt;
    private double payAmt;

    public String getPrjNm() {
        return prjNm;
    }

    public double getConfAmt() {
        return confAmt;
    }

    public double getPayAmt() {
        return payAmt;
    }
}
