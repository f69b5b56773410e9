/*
 * Holds an int unSureCount and a double unSureAmt, each read and written through its own accessor,
 * and both read as zero until their setters run.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class StatisticSalaryInfo extends BaseData {

    private int unSureCount;
    private double unSureAmt;

    public int getUnSureCount() {
        return unSureCount;
    }

    public void setUnSureCount(int unSureCount) {
        this.unSureCount = unSureCount;
    }

    public double getUnSureAmt() {
        return unSureAmt;
    }

    public void setUnSureAmt(double unSureAmt) {
        this.unSureAmt = unSureAmt;
    }
}
