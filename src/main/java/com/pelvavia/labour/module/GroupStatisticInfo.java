/*
 * Holds four aggregate figures: waitPay and rcdWkAmt as doubles, and cstCount and dateCount as int
 * counts. Each is set and read through a plain accessor, and nothing is derived.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class GroupStatisticInfo extends BaseData {

    private double waitPay;
    /**
     * The counts are ints, and the class accepts any value, including zero or negatives, without a
     * check.
     */
    private int cstCount;
    private double rcdWkAmt;
    private int dateCount;

    public double getWaitPay() {
        return waitPay;
    }

    public void setWaitPay(double waitPay) {
        this.waitPay = waitPay;
    }

    public int getCstCount() {
        return cstCount;
    }

    public void setCstCount(int cstCount) {
        this.cstCount = cstCount;
    }

    public double getRcdWkAmt() {
        return rcdWkAmt;
    }

    public void setRcdWkAmt(double rcdWkAmt) {
        this.rcdWkAmt = rcdWkAmt;
    }

    public int getDateCount() {
        return dateCount;
    }

    public void setDateCount(int dateCount) {
        this.dateCount = dateCount;
    }
}
