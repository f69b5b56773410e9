/*
 * Holds the detail-page values for one worker: an int sign-in state plus two base-pay amounts in
 * yuan, kept as doubles; as a BaseData it can serve as the data of a ResultData and be serialized.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 工人管理--点击某一个人进入详情页数据
 */
public class WorkerManagerDetailInfo extends BaseData {

    /**
     * 签到状态
     */
    private int signState;
    /**
     * Both amounts are doubles, so sums built from them can carry binary rounding; format them
     * before display.
     */
    private double rcdWkAmt;//待确认基薪（元）
    private double payAmtSure;//未支付基薪

    public double getRcdWkAmt() {
        return rcdWkAmt;
    }

    public void setRcdWkAmt(double rcdWkAmt) {
        this.rcdWkAmt = rcdWkAmt;
    }

    public double getPayAmtSure() {
        return payAmtSure;
    }

    public void setPayAmtSure(double waitPay) {
        this.payAmtSure = waitPay;
    }

    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }
}
