/*
 * Plain mutable holder of three doubles, a float and a String, each with an unchecked getter and
 * setter; the numbers start at zero and prcUnit starts at null.
 */
package com.pelvavia.labour.module;

public class AddWorkerMsgInfo {
    private double onWkAmt;
    private float wktm;
    private double ovtmUnitPrc;
    private double metUnitPrc;
    private String prcUnit;

    public double getOnWkAmt() {
        return onWkAmt;
    }

    public void setOnWkAmt(double onWkAmt) {
        this.onWkAmt = onWkAmt;
    }

    public float getWktm() {
        return wktm;
    }

    /**
     * The parameter name differs from the field, but the value is stored in wktm unchanged.
     */
    public void setWktm(float wkLnth) {
        this.wktm = wkLnth;
    }

    public double getOvtmUnitPrc() {
        return ovtmUnitPrc;
    }

    public void setOvtmUnitPrc(double ovtmUnitPrc) {
        this.ovtmUnitPrc = ovtmUnitPrc;
    }

    public double getMetUnitPrc() {
        return metUnitPrc;
    }

    public void setMetUnitPrc(double metUnitPrc) {
        this.metUnitPrc = metUnitPrc;
    }

    public String getPrcUnit() {
        return prcUnit;
    }

    public void setPrcUnit(String prcUnit) {
        this.prcUnit = prcUnit;
    }
}
