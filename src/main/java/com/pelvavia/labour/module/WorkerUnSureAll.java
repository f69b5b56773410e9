/*
 * Carries two totals for paid work awaiting confirmation, both stored as doubles; the plain
 * accessors copy them in and out without validation.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 有报酬待确认 总人数 和 总金额
 */
public class WorkerUnSureAll extends BaseData {
    private double unRcdWkAmt;//有报酬待确认总人数
    private double unPayAmt;//有报酬待确认总金额

    public  double getUnRcdWkAmt() {
        return unRcdWkAmt;
    }

    public void setUnRcdWkAmt(double unRcdWkAmt) {
        this.unRcdWkAmt = unRcdWkAmt;
    }

    public double getUnPayAmt() {
        return unPayAmt;
    }

    public void setUnPayAmt(double unPayAmt) {
        this.unPayAmt = unPayAmt;
    }
}
