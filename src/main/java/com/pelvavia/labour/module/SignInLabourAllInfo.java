/*
 * Holds a total in totalD and a list of per-month entries, each pairing a MONTH String with a
 * DCOUNT int. Nothing computes totalD from the entries, so it may differ from their sum.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class SignInLabourAllInfo extends BaseData {

    private int totalD;
    private List<MonthListBean> monthList;


    public int getTotalD() {
        return totalD;
    }

    public void setTotalD(int totalD) {
        this.totalD = totalD;
    }

    public List<MonthListBean> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<MonthListBean> monthList) {
        this.monthList = monthList;
    }

    /**
     * The entry type also extends BaseData, and its upper-case field names carry into the
     * accessors, giving getMONTH and getDCOUNT.
     */
    public static class MonthListBean extends BaseData {

        private String MONTH;
        private int DCOUNT;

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
    }
}
