/*
 * Read-only per-member summary with the same layout as NoteAllDeal. Its two double totals read 0.0
 * when absent.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 成员待处理的工资汇总
 */
public class SalaryAllDeal extends BaseData {
    private long userId;
    private String name;
    private String mphNo;
    private String imageUrl;
    private double unConfirmCountAmt;
    private double unAppealCountAmt;

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMphNo() {
        return mphNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getUnConfirmCountAmt() {
        return unConfirmCountAmt;
    }

    public double getUnAppealCountAmt() {
        return unAppealCountAmt;
    }
}
