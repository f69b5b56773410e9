/*
 * Mutable record extending BaseData with twenty-four fields; one of them, outputValueSet, holds a
 * second BaseData holder defined below as a static class. The accessors store and return values
 * unchanged, and nothing computes one field from another or checks dates, statuses or amounts. The
 * outer record uses long ids and primitive doubles, while the nested one uses int ids, a boxed
 * Double and several Object fields. Copying values between them therefore needs conversions that
 * can narrow or fail.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class CostApplyInfo extends BaseData {

    private long id;
    private long corpId;
    private long prjId;
    /**
     * setId is a long here, while the nested record's own id is an int; nothing here links the
     * two.
     */
    private long setId;
    private String declareNm;
    private double declareValue;
    private long declareCstId;
    private String declareDesc;
    /**
     * startDt and endDt are plain strings; no check keeps startDt before endDt or confirms that
     * either parses as a date.
     */
    private String startDt;
    private String endDt;
    private String aprSts;
    private long aprUserId;
    private String aprTime;
    private String aprDesc;
    /**
     * Primitive double, so an unset value reads as 0.0 and cannot be told from a real zero, unlike
     * the nested class's boxed estValue, which stays null.
     */
    private double estValue;
    private double allWkAmt;
    private long bizOrgId;
    private long createdBy;
    private String createdDate;
    private long lastModifiedBy;
    private String lastModifiedDate;
    /**
     * Null until setOutputValueSet is called, so chaining getOutputValueSet().getEstValue() on an
     * unset record throws NullPointerException.
     */
    private OutputValueSetBean outputValueSet;

    /**
     * declareCstNm and declareCstPhone are plain strings held beside declareCstId; nothing here
     * fills them from it.
     */
    private String  declareCstNm;
    private String  declareCstPhone;

    /**
     * Returns the stored reference itself, so changes made through it show up in this record.
     */
    public OutputValueSetBean getOutputValueSet() {
        return outputValueSet;
    }

    public void setOutputValueSet(OutputValueSetBean outputValueSet) {
        this.outputValueSet = outputValueSet;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCorpId() {
        return corpId;
    }

    public void setCorpId(long corpId) {
        this.corpId = corpId;
    }

    public long getPrjId() {
        return prjId;
    }

    public void setPrjId(long prjId) {
        this.prjId = prjId;
    }

    public long getSetId() {
        return setId;
    }

    public void setSetId(long setId) {
        this.setId = setId;
    }

    public String getDeclareNm() {
        return declareNm;
    }

    public void setDeclareNm(String declareNm) {
        this.declareNm = declareNm;
    }

    public double getDeclareValue() {
        return declareValue;
    }

    public void setDeclareValue(double declareValue) {
        this.declareValue = declareValue;
    }

    public long getDeclareCstId() {
        return declareCstId;
    }

    public void setDeclareCstId(long declareCstId) {
        this.declareCstId = declareCstId;
    }

    public String getDeclareDesc() {
        return declareDesc;
    }

    public void setDeclareDesc(String declareDesc) {
        this.declareDesc = declareDesc;
    }

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getAprSts() {
        return aprSts;
    }

    public void setAprSts(String aprSts) {
        this.aprSts = aprSts;
    }

    public long getAprUserId() {
        return aprUserId;
    }

    public void setAprUserId(long aprUserId) {
        this.aprUserId = aprUserId;
    }

    public String getAprTime() {
        return aprTime;
    }

    public void setAprTime(String aprTime) {
        this.aprTime = aprTime;
    }

    public String getAprDesc() {
        return aprDesc;
    }

    public void setAprDesc(String aprDesc) {
        this.aprDesc = aprDesc;
    }

    public double getEstValue() {
        return estValue;
    }

    public void setEstValue(double estValue) {
        this.estValue = estValue;
    }

    public double getAllWkAmt() {
        return allWkAmt;
    }

    public void setAllWkAmt(double allWkAmt) {
        this.allWkAmt = allWkAmt;
    }

    public long getBizOrgId() {
        return bizOrgId;
    }

    public void setBizOrgId(long bizOrgId) {
        this.bizOrgId = bizOrgId;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public long getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(long lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getDeclareCstNm() {
        return declareCstNm;
    }

    public void setDeclareCstNm(String declareCstNm) {
        this.declareCstNm = declareCstNm;
    }

    public String getDeclareCstPhone() {
        return declareCstPhone;
    }

    public void setDeclareCstPhone(String declareCstPhone) {
        this.declareCstPhone = declareCstPhone;
    }

    /**
     * Static, so it can be built with new CostApplyInfo.OutputValueSetBean() without an outer
     * instance; it has fourteen fields and, like the outer class, only pass-through accessors.
     */
    public static class OutputValueSetBean  extends BaseData{

        /**
         * Ids here are int, so a long from the outer record needs a cast, which wraps values above
         * 2147483647: (int) 3000000000L becomes -1294967296.
         */
        private int id;
        private int corpId;
        private int prjId;
        /**
         * valueNm, remark and bizOrgId are typed Object, so they accept any value; a caller must
         * check the runtime type before casting or risk ClassCastException.
         */
        private Object valueNm;
        /**
         * Boxed Double, null until set; assigning getEstValue() to a primitive double unboxes it
         * and throws NullPointerException when it is null.
         */
        private Double estValue;
        private String startDt;
        private String endDt;
        private Object remark;
        /**
         * setSts is free text; compare it with equals and allow for null.
         */
        private String setSts;
        private Object bizOrgId;
        private int createdBy;
        /**
         * Dates here are raw strings, as in the outer class; nothing parses them or relates them
         * to startDt and endDt.
         */
        private String createdDate;
        private int lastModifiedBy;
        private String lastModifiedDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCorpId() {
            return corpId;
        }

        public void setCorpId(int corpId) {
            this.corpId = corpId;
        }

        public int getPrjId() {
            return prjId;
        }

        public void setPrjId(int prjId) {
            this.prjId = prjId;
        }

        public Object getValueNm() {
            return valueNm;
        }

        public void setValueNm(Object valueNm) {
            this.valueNm = valueNm;
        }

        public Double getEstValue() {
            return estValue;
        }

        public void setEstValue(Double estValue) {
            this.estValue = estValue;
        }

        public String getStartDt() {
            return startDt;
        }

        public void setStartDt(String startDt) {
            this.startDt = startDt;
        }

        public String getEndDt() {
            return endDt;
        }

        public void setEndDt(String endDt) {
            this.endDt = endDt;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getSetSts() {
            return setSts;
        }

        public void setSetSts(String setSts) {
            this.setSts = setSts;
        }

        public Object getBizOrgId() {
            return bizOrgId;
        }

        public void setBizOrgId(Object bizOrgId) {
            this.bizOrgId = bizOrgId;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public int getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(int lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }
    }
}
