/*
 * Holds one payment record: a double amount and Strings for creator, statuses and a creation date.
 * Each value read here is stored and returned unchanged through a plain getter and setter.
 */
package com.pelvavia.labour.module;

public class StatisticWorkerSalaryDayInfo {

    private String creater;
    private double payAmt;
    private String dfrSts;
    /**
     * Kept as a raw String; no date parsing or ordering happens in this type.
     */
    private String createdDate;
    private String dissSts;
    private String dissRst;

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public String getDfrSts() {
        return dfrSts;
    }

    public void setDfrSts(String dfrSts) {
        this.dfrSts = dfrSts;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDissSts() {
        return dissSts;
    }

    public void setDissSts(String dissSts) {
        this.dissSts = dissSts;
    }
}
