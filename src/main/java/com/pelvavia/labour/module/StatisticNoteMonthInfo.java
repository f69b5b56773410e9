/*
 * Holds a monthly row with the same four fields as StatisticNoteAllInfo plus wkOvtm. Every value
 * is stored as given, and the class shares nothing with StatisticNoteAllInfo beyond BaseData.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class StatisticNoteMonthInfo extends BaseData {

    private String rcdWkDt;
    private int totalDays;
    private int headcount;
    private double wkOvtmCount;
    /**
     * wkOvtm is a float while wkOvtmCount is a double, so assigning wkOvtmCount to wkOvtm needs a
     * cast and keeps only float precision, about seven significant digits.
     */
    private float wkOvtm;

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

    public float getWkOvtm() {
        return wkOvtm;
    }

    public void setWkOvtm(float wkOvtm) {
        this.wkOvtm = wkOvtm;
    }
}
