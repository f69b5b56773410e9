/*
 * One output period: start and end dates as strings, project and company ids, a status string, a
 * preset value and a recorded total. The dates, ids, status and preset value have setters; the
 * total has only a getter.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 产值周期：起止日期、预设产值、记工总额
 */
public class CostTimeInfo extends BaseData {
    private String startDt;
    private String endDt;
    private long prjId;
    private long corpId;
    private String setSts;
    /**
     * So a new object counts as unset until setEstValue is called.
     */
    private double estValue = -1;   //-1 表示尚未预设产值
    private double allRcdWkAmt;

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public void setPrjId(long prjId) {
        this.prjId = prjId;
    }

    public void setCorpId(long corpId) {
        this.corpId = corpId;
    }

    public void setSetSts(String setSts) {
        this.setSts = setSts;
    }

    public double getEstValue() {
        return estValue;
    }

    public void setEstValue(double estValue) {
        this.estValue = estValue;
    }

    public double getAllRcdWkAmt() {
        return allRcdWkAmt;
    }
}
