/*
 * Holds a per-day row with rcdWkDt and headcount. Unlike the other classes here, it does not
 * extend BaseData.
 */
package com.pelvavia.labour.module;

public class StatisticNoteDayInfo {

    private String rcdWkDt;
    private int headcount;
    /**
     * totalDays is typed Object, so readers must test its runtime type before casting.
     */
    private Object totalDays;

    public String getRcdWkDt() {
        return rcdWkDt;
    }

    public void setRcdWkDt(String rcdWkDt) {
        this.rcdWkDt = rcdWkDt;
    }

    public int getHeadcount() {
        return headcount;
    }

    public void setHeadcount(int headcount) {
        this.headcount = headcount;
    }

    public Object getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(Object totalDays) {
        this.totalDays = totalDays;
    }
}
