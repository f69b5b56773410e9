/*
 * Holds the amount totals payableAmtAll, confAmt, payAmt, unSureAmt, aprAmt and confAmtSure as
 * doubles, plus the counts userCount and acctLnUserCount. Each accessor touches only one field, so
 * no total is recomputed from the others, and a mismatch from the source is kept.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class StatisticSalaryAllInfo extends BaseData {

    private double payableAmtAll;
    private double confAmt;
    private double payAmt;
    private double unSureAmt;
    private int userCount;
    /**
     * acctLnUserCount is a long while userCount is an int, so userCount cannot exceed 2147483647,
     * and copying acctLnUserCount into it needs a narrowing cast.
     */
    private long acctLnUserCount;
    private double aprAmt;
    private double confAmtSure;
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

    public long getAcctLnUserCount() {
        return acctLnUserCount;
    }

    public void setAcctLnUserCount(long acctLnUserCount) {
        this.acctLnUserCount = acctLnUserCount;
    }

    public double getAprAmt() {
        return aprAmt;
    }

    public void setAprAmt(double aprAmt) {
        this.aprAmt = aprAmt;
    }

    public double getConfAmtSure() {
        return confAmtSure;
    }

    public void setConfAmtSure(double confAmtSure) {
        this.confAmtSure = confAmtSure;
    }
}
