/*
 * Holds an int unSureCount and a double unSureAmt behind plain accessors. StatisticSalaryInfo has
 * the same fields but is a separate type.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class StatisticNoteInfo extends BaseData {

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
