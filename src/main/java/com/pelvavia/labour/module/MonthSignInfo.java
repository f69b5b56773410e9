/*
 * Carries one sign-in summary, the counts of signed and unsigned days plus the date string they
 * refer to, each reached through a plain getter and setter.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class MonthSignInfo extends BaseData {

    private int signDays;//签到次数
    private int unSignDays;//未签到次数
    private String signDate;//日期

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public int getUnSignDays() {
        return unSignDays;
    }

    public void setUnSignDays(int unSignDays) {
        this.unSignDays = unSignDays;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }
}
