/*
 * Serializable holder of a worker's sign-in counts: total check-ins, abnormal check-ins, days
 * signed and days expected, as the field comments describe. The getters and setters copy the int
 * fields unchanged, with no range check and no check that the counts agree with one another.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 工人签到统计
 */
public class WorkerSignInStatistic extends BaseData {

    private int cstCount;  // 已签到数
    private int abNormalCount;  // 异常签到数
    private int signDays;  // 已签到天数(abc签一天算作一天)
    private int dateCount;  // 应签到天数

    public int getCstCount() {
        return cstCount;
    }

    public void setCstCount(int cstCount) {
        this.cstCount = cstCount;
    }

    public int getAbNormalCount() {
        return abNormalCount;
    }

    public void setAbNormalCount(int abNormalCount) {
        this.abNormalCount = abNormalCount;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public int getDateCount() {
        return dateCount;
    }

    public void setDateCount(int dateCount) {
        this.dateCount = dateCount;
    }

}
