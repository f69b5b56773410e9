/*
 * Mutable holder, extending BaseData, of nine summary values, four of them double and five int.
 * Each has plain accessors, with no checks and no derived totals, and every field reads as zero
 * until it is set.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class ChildStatisticInfo extends BaseData {

    /**
     * An int, unlike the double Amt fields beside it, so it cannot hold fractions.
     */
    private int countRcdAmt;//考勤天数
    private double cnRcdAmt;//到账
    private double uncnRcdAmt;//没到账
    /**
     * cnPayAmt and uncnPayAmt have independent setters; nothing here recomputes one when the other
     * changes.
     */
    private double cnPayAmt;//已领取
    private double uncnPayAmt;//待领取
    /**
     * These counts are all int, so dividing one by another without a cast truncates: 45 / 50
     * yields 0, not 0.9.
     */
    private int signUser;//实到人数
    private int signDate;//实到人日
    private int norSignDate;//应到人日
    private int norSignUser;//应到人数

    public int getCountRcdAmt() {
        return countRcdAmt;
    }

    public void setCountRcdAmt(int countRcdAmt) {
        this.countRcdAmt = countRcdAmt;
    }

    public double getCnRcdAmt() {
        return cnRcdAmt;
    }

    public void setCnRcdAmt(double cnRcdAmt) {
        this.cnRcdAmt = cnRcdAmt;
    }

    public double getUncnRcdAmt() {
        return uncnRcdAmt;
    }

    public void setUncnRcdAmt(double uncnRcdAmt) {
        this.uncnRcdAmt = uncnRcdAmt;
    }

    public double getCnPayAmt() {
        return cnPayAmt;
    }

    public void setCnPayAmt(double cnPayAmt) {
        this.cnPayAmt = cnPayAmt;
    }

    public double getUncnPayAmt() {
        return uncnPayAmt;
    }

    public void setUncnPayAmt(double uncnPayAmt) {
        this.uncnPayAmt = uncnPayAmt;
    }

    public int getSignUser() {
        return signUser;
    }

    public void setSignUser(int signUser) {
        this.signUser = signUser;
    }

    public int getSignDate() {
        return signDate;
    }

    public void setSignDate(int signDate) {
        this.signDate = signDate;
    }

    public int getNorSignDate() {
        return norSignDate;
    }

    public void setNorSignDate(int norSignDate) {
        this.norSignDate = norSignDate;
    }

    public int getNorSignUser() {
        return norSignUser;
    }

    public void setNorSignUser(int norSignUser) {
        this.norSignUser = norSignUser;
    }
}
