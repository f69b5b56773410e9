/*
 * Holds seven double amounts plus two Strings, a month label and a path, each behind a plain
 * getter and setter that only stores or returns the field. Unlike several sibling types in this
 * package it extends no base class, so it carries only these nine fields.
 */
package com.pelvavia.labour.module;

public class StatisticWorkerSalaryAllInfo {

    private double payableAmtAll;
    private double payAmt;
    private double confAmt;
    private String payMonth;
    private double rcdWkAmt;
    private double unSureAmt;
    private double aprAmt;
    /**
     * Stored as a plain String; no joining with a base location or format check happens here.
     */
    private String relPath;
    /**
     * Kept separately from confAmt; neither setter updates the other, so the two can hold
     * unrelated values.
     */
    private double confAmtSure;

    public double getPayableAmtAll() {
        return payableAmtAll;
    }

    public void setPayableAmtAll(double payableAmtAll) {
        this.payableAmtAll = payableAmtAll;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public double getConfAmt() {
        return confAmt;
    }

    public void setConfAmt(double confAmt) {
        this.confAmt = confAmt;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

    public double getRcdWkAmt() {
        return rcdWkAmt;
    }

    public double getUnSureAmt() {
        return unSureAmt;
    }

    public void setUnSureAmt(double unSureAmt) {
        this.unSureAmt = unSureAmt;
    }

    public void setRcdWkAmt(double rcdWkAmt) {
        this.rcdWkAmt = rcdWkAmt;
    }

    public double getAprAmt() {
        return aprAmt;
    }

    public void setAprAmt(double aprAmt) {
        this.aprAmt = aprAmt;
    }

    public String getRelPath() {
        return relPath;
    }

    public void setRelPath(String relPath) {
        this.relPath = relPath;
    }

    public double getConfAmtSure() {
        return confAmtSure;
    }

    public void setConfAmtSure(double confAmtSure) {
        this.confAmtSure = confAmtSure;
    }
}
