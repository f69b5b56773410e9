/*
 * Pairs a DAY String with a PCOUNT int, each behind a plain getter and setter, and PCOUNT reads 0
 * until set.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SignInMonthInfo extends BaseData {

    private String DAY;
    private int PCOUNT;

    public String getDAY() {
        return DAY;
    }

    public void setDAY(String DAY) {
        this.DAY = DAY;
    }

    public int getPCOUNT() {
        return PCOUNT;
    }

    public void setPCOUNT(int PCOUNT) {
        this.PCOUNT = PCOUNT;
    }
}
