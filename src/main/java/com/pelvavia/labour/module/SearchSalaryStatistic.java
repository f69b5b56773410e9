/*
 * Holds a set of amount totals as plain double fields. Each field is read and written only through
 * its own getter and setter, and nothing is computed between them. The class extends BaseData, so
 * an instance fits wherever that type is expected, and every field reads 0.0 until its setter is
 * called.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SearchSalaryStatistic extends BaseData {

    /**
     * Apr and Rcd each have an all value with Sure and UnSure variants, while Pay has Sure and
     * UnSure variants alongside payAmt and allUnPayAmt. Nothing here checks that the parts add up
     * to a total, so a mismatch from the source is kept as given.
     */
    private double allAprAmt;
    private double allSureAprAmt;
    private double allUnSureAprAmt;
    private double allSurePayAmt;
    private double allUnSurePayAmt;
    /**
     * payAmt lacks the all prefix of its neighbours; it is a separate field and is not derived
     * from the others.
     */
    private double payAmt;
    private double allUnPayAmt;
    private double allRcdAmt;
    private double allSureRcdAmt;
    private double allUnSureRcdAmt;

    public double getAllRcdAmt() {
        return allRcdAmt;
    }

    public void setAllRcdAmt(double allRcdAmt) {
        this.allRcdAmt = allRcdAmt;
    }

    public double getAllSureRcdAmt() {
        return allSureRcdAmt;
    }

    public void setAllSureRcdAmt(double allSureRcdAmt) {
        this.allSureRcdAmt = allSureRcdAmt;
    }

    public double getAllUnSureRcdAmt() {
        return allUnSureRcdAmt;
    }

    public void setAllUnSureRcdAmt(double allUnSureRcdAmt) {
        this.allUnSureRcdAmt = allUnSureRcdAmt;
    }

    public double getAllAprAmt() {
        return allAprAmt;
    }

    public void setAllAprAmt(double allAprAmt) {
        this.allAprAmt = allAprAmt;
    }

    public double getAllSureAprAmt() {
        return allSureAprAmt;
    }

    public void setAllSureAprAmt(double allSureAprAmt) {
        this.allSureAprAmt = allSureAprAmt;
    }

    public double getAllUnSureAprAmt() {
        return allUnSureAprAmt;
    }

    public void setAllUnSureAprAmt(double allUnSureAprAmt) {
        this.allUnSureAprAmt = allUnSureAprAmt;
    }

    public double getAllSurePayAmt() {
        return allSurePayAmt;
    }

    public void setAllSurePayAmt(double allSurePayAmt) {
        this.allSurePayAmt = allSurePayAmt;
    }

    public double getAllUnSurePayAmt() {
        return allUnSurePayAmt;
    }

    public void setAllUnSurePayAmt(double allUnSurePayAmt) {
        this.allUnSurePayAmt = allUnSurePayAmt;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public double getAllUnPayAmt() {
        return allUnPayAmt;
    }

    public void setAllUnPayAmt(double allUnPayAmt) {
        this.allUnPayAmt = allUnPayAmt;
    }
}
