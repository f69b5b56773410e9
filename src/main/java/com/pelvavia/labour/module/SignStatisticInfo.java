/*
 * Holds five int counts behind plain getters and setters, each 0 until set. No relation between
 * them is enforced, so abNormalDataCount is never checked against allDataCount, nor abNormalCount
 * against dateCount.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SignStatisticInfo extends BaseData {

    private int allDataCount;
    private int abNormalDataCount;
    private int dateCount;
    private int abNormalCount;
    /**
     * Every count here is an int, so no value above 2147483647 can be held.
     */
    private int cstCount;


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

    public int getDateCount() {
        return dateCount;
    }

    public void setDateCount(int dateCount) {
        this.dateCount = dateCount;
    }

    public int getAbNormalDataCount() {
        return abNormalDataCount;
    }

    public void setAbNormalDataCount(int abNormalDataCount) {
        this.abNormalDataCount = abNormalDataCount;
    }

    public int getAllDataCount() {
        return allDataCount;
    }

    public void setAllDataCount(int allDataCount) {
        this.allDataCount = allDataCount;
    }
}
