/*
 * Holds one verification record: three int fields, several Strings and four fields typed as
 * Object, with plain accessors and a toString that prints every field. Nothing is checked or
 * converted; the Object fields keep whatever instance was set, and their printed form depends on
 * that instance's own toString.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class Verify extends BaseData {

    /**
     * An int id, unlike the long ids in sibling types in this package, so values above 2147483647
     * cannot be stored.
     */
    private int id;
    private String vrfTp;
    private String fingerprint;
    private String vrfCd;
    private String createdTime;
    /**
     * Typed as Object, so a caller must check the runtime type before casting; a wrong cast fails
     * with ClassCastException at that point, not here.
     */
    private Object vrfTms;
    private Object vrfRst;
    private Object vrfTs;
    private Object vrfDesc;
    private int povDt;
    private int bizOrgId;
    private String createdDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVrfTp() {
        return vrfTp;
    }

    public void setVrfTp(String vrfTp) {
        this.vrfTp = vrfTp;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getVrfCd() {
        return vrfCd;
    }

    public void setVrfCd(String vrfCd) {
        this.vrfCd = vrfCd;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public Object getVrfTms() {
        return vrfTms;
    }

    public void setVrfTms(Object vrfTms) {
        this.vrfTms = vrfTms;
    }

    public Object getVrfRst() {
        return vrfRst;
    }

    public void setVrfRst(Object vrfRst) {
        this.vrfRst = vrfRst;
    }

    public Object getVrfTs() {
        return vrfTs;
    }

    public void setVrfTs(Object vrfTs) {
        this.vrfTs = vrfTs;
    }

    public Object getVrfDesc() {
        return vrfDesc;
    }

    public void setVrfDesc(Object vrfDesc) {
        this.vrfDesc = vrfDesc;
    }

    public int getPovDt() {
        return povDt;
    }

    public void setPovDt(int povDt) {
        this.povDt = povDt;
    }

    public int getBizOrgId() {
        return bizOrgId;
    }

    public void setBizOrgId(int bizOrgId) {
        this.bizOrgId = bizOrgId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Prints all twelve fields on one line; String fields are wrapped in single quotes and the int
     * and Object fields are not, so a null vrfRst prints as null while a null vrfCd prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "Vertify{" +
                "id=" + id +
                ", vrfTp='" + vrfTp + '\'' +
                ", fingerprint='" + fingerprint + '\'' +
                ", vrfCd='" + vrfCd + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", vrfTms=" + vrfTms +
                ", vrfRst=" + vrfRst +
                ", vrfTs=" + vrfTs +
                ", vrfDesc=" + vrfDesc +
                ", povDt=" + povDt +
                ", bizOrgId=" + bizOrgId +
                ", createdDate='" + createdDate + '\'' +
                '}';
    }
}
