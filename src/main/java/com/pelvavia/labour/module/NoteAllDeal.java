/*
 * Read-only summary row for one member: identity strings plus two double totals. No field is
 * written in the class, so totals that were never set read 0.0 and strings read null.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 成员待处理的记工汇总
 */
public class NoteAllDeal extends BaseData {
    private long userId;
    private String name;
    private String mphNo;
    private String imageUrl;
    /**
     * The totals are doubles, so fractional amounts are kept but are subject to binary rounding.
     */
    private double unConfirmRcdWkCountAmt;
    private double unAppealRcdWkCountAmt;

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

    public double getUnConfirmRcdWkCountAmt() {
        return unConfirmRcdWkCountAmt;
    }

    public double getUnAppealRcdWkCountAmt() {
        return unAppealRcdWkCountAmt;
    }
}
