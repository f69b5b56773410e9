/*
 * Holds a summary row made of the rcdWkDt String, the int totalDays and headcount, and a double
 * wkOvtmCount, each stored as given with no checks.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class StatisticNoteAllInfo extends BaseData {

    private String rcdWkDt;
    private int totalDays;
    private int headcount;
    /**
     * wkOvtmCount is a double, so a fractional value such as 1.5 is kept, unlike the int day and
     * head counts.
     */
    private double wkOvtmCount;

    public int getHeadcount() {
        return headcount;
    }

    public void setHeadcount(int headcount) {
        this.headcount = headcount;
    }

    public String getRcdWkDt() {
        return rcdWkDt;
    }

    public void setRcdWkDt(String rcdWkDt) {
        this.rcdWkDt = rcdWkDt;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public double getWkOvtmCount() {
        return wkOvtmCount;
    }

    public void setWkOvtmCount(double wkOvtmCount) {
        this.wkOvtmCount = wkOvtmCount;
    }
}
