/*
 * Holds one set of salary amounts as six doubles and a date label as a String, each behind a plain
 * getter and setter with no validation or derivation.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class StatisticWorkerDetailInfo extends BaseData {


    /**
     * Kept as set; nothing here derives it from the other amounts, and as a double it is subject
     * to binary rounding if a caller sums amounts, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double payableAmtAll; //支付总额
    private double payAmt;
    private double confAmt;
    /**
     * A plain String; no date format is parsed or checked here.
     */
    private String payMonth; // 日期
    private double rcdWkAmt;
    private double unSureAmt; //工程未确认工资
    private double aprAmt;//考勤薪资

    public double getPayableAmtAll() {
        return payableAmtAll;
    }

    public void setPayableAmtAll(double payableAmtAll) {
        this.payableAmtAll = payableAmtAll;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public double getConfAmt() {
        return confAmt;
    }

    public void setConfAmt(double confAmt) {
        this.confAmt = confAmt;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

    public double getRcdWkAmt() {
        return rcdWkAmt;
    }

    public double getUnSureAmt() {
        return unSureAmt;
    }

    public void setUnSureAmt(double unSureAmt) {
        this.unSureAmt = unSureAmt;
    }

    public void setRcdWkAmt(double rcdWkAmt) {
        this.rcdWkAmt = rcdWkAmt;
    }

    public double getAprAmt() {
        return aprAmt;
    }

    public void setAprAmt(double aprAmt) {
        this.aprAmt = aprAmt;
    }
}
