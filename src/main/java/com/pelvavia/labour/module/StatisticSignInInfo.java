/*
 * Holds two int totals plus a list of per-month rows, each row a nested type with a month String
 * and two int counts; values are only stored and returned, with no check that the row counts add
 * up to the totals.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class StatisticSignInInfo extends BaseData {
    private int totalD;
    private int totalP;

    public int getTotalD() {
        return totalD;
    }

    public void setTotalD(int totalD) {
        this.totalD = totalD;
    }

    public int getTotalP() {
        return totalP;
    }

    public void setTotalP(int totalP) {
        this.totalP = totalP;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object; it
     * is null until a list is set.
     */
    public List<MonthListBean> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<MonthListBean> monthList) {
        this.monthList = monthList;
    }

    private List<MonthListBean> monthList;

    public static class MonthListBean extends BaseData {
        private String MONTH;
        private int DCOUNT;
        private int PCOUNT;

        public String getMONTH() {
            return MONTH;
        }

        public void setMONTH(String MONTH) {
            this.MONTH = MONTH;
        }

        public int getDCOUNT() {
            return DCOUNT;
        }

        public void setDCOUNT(int DCOUNT) {
            this.DCOUNT = DCOUNT;
        }

        public int getPCOUNT() {
            return PCOUNT;
        }

        public void setPCOUNT(int PCOUNT) {
            this.PCOUNT = PCOUNT;
        }
    }
}
