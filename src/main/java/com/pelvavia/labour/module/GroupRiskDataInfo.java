/*
 * A read-only row for one project and one person: project id and name, user name and phone number.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 班组风险数据
 */
public class GroupRiskDataInfo extends BaseData {
    private long prjId;
    private String prjNm;
    private String userName;
    private String phoneNumber;
    /**
     * Three outSup figures follow: a count held as an int and two amounts held as doubles, each
     * read through its own getter.
     */
    private int outSupSignNum;
    private double outSupRcdWkAmt;
    private double outSupPayAmt;

    public long getPrjId() {
        return prjId;
    }

    public String getPrjNm() {
        return prjNm;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getOutSupSignNum() {
        return outSupSignNum;
    }

    public double getOutSupRcdWkAmt() {
        return outSupRcdWkAmt;
    }

    public double getOutSupPayAmt() {
        return outSupPayAmt;
    }
}
