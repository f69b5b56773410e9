/*
 * Mutable holder, extending BaseData, of one long id and seven strings, read and written through
 * plain accessors with no checks.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class AuthMessageInfo extends BaseData {
    /**
     * These fields have no access modifier, so any class in this package can read or change them
     * directly, skipping the setters.
     */
    long cstId;
    String wkTp;
    String wkExp;
    String mdcHis;
    String tempAddr;
    String cttMphNo;
    String cttNm;
    String cttNmRl;

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public String getWkTp() {
        return wkTp;
    }

    public void setWkTp(String wkTp) {
        this.wkTp = wkTp;
    }

    public String getWkExp() {
        return wkExp;
    }

    public void setWkExp(String wkExp) {
        this.wkExp = wkExp;
    }

    public String getMdcHis() {
        return mdcHis;
    }

    public void setMdcHis(String mdcHis) {
        this.mdcHis = mdcHis;
    }

    public String getTempAddr() {
        return tempAddr;
    }

    public void setTempAddr(String tempAddr) {
        this.tempAddr = tempAddr;
    }

    public String getCttMphNo() {
        return cttMphNo;
    }

    public void setCttMphNo(String cttMphNo) {
        this.cttMphNo = cttMphNo;
    }

    /**
     * cttNm and cttNmRl are separate strings; nothing ties one to the other or keeps them filled
     * together.
     */
    public String getCttNmRl() {
        return cttNmRl;
    }

    public void setCttNmRl(String cttNmRl) {
        this.cttNmRl = cttNmRl;
    }

    public String getCttNm() {
        return cttNm;
    }

    public void setCttNm(String cttNm) {
        this.cttNm = cttNm;
    }
}
