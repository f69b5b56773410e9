/*
 * Holds a single double amount behind a plain getter and setter; it is 0.0 until set.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class UnSureAmtInfo extends BaseData {
    private double amt;

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }
}
