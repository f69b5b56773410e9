/*
 * Holds one month's salary figures as five double amounts, a month label kept as a String and two
 * int counts, each read and written through a plain getter and setter. No method checks or derives
 * a value, so every field keeps exactly what was last set, and unset fields stay at 0, 0.0 or
 * null.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class StatisticSalaryMonthInfo extends BaseData {

    /**
     * Stored as given; no method recomputes it from payAmt, confAmt or unSureAmt, so any sum
     * relation among these amounts is not enforced here.
     */
    private double payableAmtAll; //应付总额
    private double payAmt; //已付工资
    private double confAmt; //待确认工资
    private String payMonth; // 薪酬月份
    private double rcdWkAmt; // 工程已确认工资
    private double unSureAmt; //未确认工资:
    private int userCount;
    private int acctLnUserCount;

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

    public void setRcdWkAmt(double rcdWkAmt) {
        this.rcdWkAmt = rcdWkAmt;
    }

    public double getUnSureAmt() {
        return unSureAmt;
    }

    public void setUnSureAmt(double unSureAmt) {
        this.unSureAmt = unSureAmt;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getAcctLnUserCount() {
        return acctLnUserCount;
    }

    public void setAcctLnUserCount(int acctLnUserCount) {
        this.acctLnUserCount = acctLnUserCount;
    }
}
