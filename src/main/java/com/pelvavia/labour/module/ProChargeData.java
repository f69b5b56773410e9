/*
 * Read-only pair of a charge item id and its discountAmt, held as a double.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 收费项目
 */
public class ProChargeData extends BaseData {
    private long id;
    private double discountAmt;

    public long getId() {
        return id;
    }

    public double getDiscountAmt() {
        return discountAmt;
    }
}
