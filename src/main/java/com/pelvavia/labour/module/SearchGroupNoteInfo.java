/*
 * Holds five aggregate numbers, two int counts and three double amounts, with plain getters and
 * setters. Unlike most classes in this package, it does not extend BaseData.
 */
package com.pelvavia.labour.module;

public class SearchGroupNoteInfo {
    private int countUser;
    private double sumRcdWkAmt;
    /**
     * sureRcdWkAmt and unSureRcdWkAmt are stored separately from sumRcdWkAmt. Nothing here checks
     * that they add up; for example, 100.0 and 20.0 can sit beside a sum of 0.0.
     */
    private double sureRcdWkAmt;
    private double unSureRcdWkAmt;
    private int countDate;

    public int getCountUser() {
        return countUser;
    }

    public void setCountUser(int countUser) {
        this.countUser = countUser;
    }

    public double getSumRcdWkAmt() {
        return sumRcdWkAmt;
    }

    public void setSumRcdWkAmt(double sumRcdWkAmt) {
        this.sumRcdWkAmt = sumRcdWkAmt;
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

    public int getCountDate() {
        return countDate;
    }

    public void setCountDate(int countDate) {
        this.countDate = countDate;
    }
}
