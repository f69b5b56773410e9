/*
 * Holds two int counts and four double amounts through plain getters and setters. It does not
 * extend BaseData, and every field reads zero until set.
 */
package com.pelvavia.labour.module;

public class SearchNoteStatisticInfo {
    private double rcdWkAmt;
    private int dayCount;
    private int cstCount;
    private double sureRcdWkAmt;
    private double unSureRcdWkAmt;
    /**
     * unRcdWkAmt is stored independently of rcdWkAmt, sureRcdWkAmt and unSureRcdWkAmt. No relation
     * among the four amounts is computed or enforced here, so each setter can assign any value.
     */
    private double unRcdWkAmt;

    public double getRcdWkAmt() {
        return rcdWkAmt;
    }

    public void setRcdWkAmt(double rcdWkAmt) {
        this.rcdWkAmt = rcdWkAmt;
    }

    public int getCstCount() {
        return cstCount;
    }

    public void setCstCount(int cstCount) {
        this.cstCount = cstCount;
    }

    public double getSureRcdWkAmt() {
        return sureRcdWkAmt;
    }

    public void setSureRcdWkAmt(double sureRcdWkAmt) {
        this.sureRcdWkAmt = sureRcdWkAmt;
    }

    public double getUnSureRcdWkAmt() {
        return unSureRcdWkAmt;
    }

    public void setUnSureRcdWkAmt(double unSureRcdWkAmt) {
        this.unSureRcdWkAmt = unSureRcdWkAmt;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public double getUnRcdWkAmt() {
        return unRcdWkAmt;
    }

    public void setUnRcdWkAmt(double unRcdWkAmt) {
        this.unRcdWkAmt = unRcdWkAmt;
    }
}
