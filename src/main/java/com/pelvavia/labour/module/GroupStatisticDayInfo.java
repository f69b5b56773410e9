/*
 * Holds four daily figures: two amounts as doubles and the normal and abnormal counts as ints.
 * Each is read and written through plain accessors, and nothing is computed.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class GroupStatisticDayInfo extends BaseData{

    private double payAmtSure;
    private double rcdWkAmt;
    private int normal;
    private int abnormal;

    public double getPayAmtSure() {
        return payAmtSure;
    }

    /**
     * The parameter is named waitPay, but its value is stored in payAmtSure.
     */
    public void setPayAmtSure(double waitPay) {
        this.payAmtSure = waitPay;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public double getRcdWkAmt() {
        return rcdWkAmt;
    }

    public void setRcdWkAmt(double rcdWkAmt) {
        this.rcdWkAmt = rcdWkAmt;
    }

    public int getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }
}
