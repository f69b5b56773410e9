/*
 * Holds a record with a String code, a nested EntityBean of personal details, long ids, double pay
 * figures, status and audit Strings, and an image location. Each accessor only stores or returns
 * its field with no check, so unset numbers read 0 or 0.0 and unset references read null. The
 * toString walks the top-level fields in order and prints the nested entity through EntityBean's
 * own toString, which in turn prints that bean's fields. The nested bean is held by reference, so
 * changes made through getEntity show up in this object.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class VerifyUser extends BaseData {

    /**
     * Kept as a raw String; no method interprets it or links it to the other fields.
     */
    private String code;
    /**
     * Null until set; toString then prints entity=null rather than failing, because string
     * concatenation turns a null reference into the text null.
     */
    private EntityBean entity;
    private long id;
    private long prjId;
    private String prjRole;
    private long prjRoleId;
    private long prjOrgId;
    private long userId;
    private long cstId;
    private String name;
    private String mphNo;
    /**
     * The pay figures are doubles stored independently; nothing here multiplies a unit price by a
     * time or quantity, so any total is kept only as set.
     */
    private double wkAmt;
    private double wktm;
    private double hourAmt;
    private double ovtmUnitPrc;
    private double metUnitPrc;
    /**
     * A plain String beside the prices; no method checks it against the price fields.
     */
    private String prcUnit;
    private String prjMembSts;
    /**
     * Declared long here, while Verify declares the same-named field as int, so values over
     * 2147483647 fit here but not there.
     */
    private long bizOrgId;
    private long createdBy;
    private String createdDate;
    private long lastModifiedBy;
    private String lastModifiedDate;
    /**
     * Shares its name with EntityBean's imageUrl, but the two are separate fields and neither
     * setter updates the other.
     */
    private String imageUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the stored nested bean itself, so setters called on the result change the bean this
     * object holds.
     */
    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPrjId() {
        return prjId;
    }

    public void setPrjId(long prjId) {
        this.prjId = prjId;
    }

    public String getPrjRole() {
        return prjRole;
    }

    public void setPrjRole(String prjRole) {
        this.prjRole = prjRole;
    }

    public long getPrjRoleId() {
        return prjRoleId;
    }

    public void setPrjRoleId(long prjRoleId) {
        this.prjRoleId = prjRoleId;
    }

    public long getPrjOrgId() {
        return prjOrgId;
    }

    public void setPrjOrgId(long prjOrgId) {
        this.prjOrgId = prjOrgId;
    }

    /**
     * Returns the outer userId only; the nested one is read through getEntity().getUserId(), which
     * throws NullPointerException while entity is null.
     */
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMphNo() {
        return mphNo;
    }

    public void setMphNo(String mphNo) {
        this.mphNo = mphNo;
    }

    public double getWkAmt() {
        return wkAmt;
    }

    public void setWkAmt(double wkAmt) {
        this.wkAmt = wkAmt;
    }

    public double getWktm() {
        return wktm;
    }

    public void setWktm(double wktm) {
        this.wktm = wktm;
    }

    public double getHourAmt() {
        return hourAmt;
    }

    public void setHourAmt(double hourAmt) {
        this.hourAmt = hourAmt;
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

    public String getPrjMembSts() {
        return prjMembSts;
    }

    public void setPrjMembSts(String prjMembSts) {
        this.prjMembSts = prjMembSts;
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

    /**
     * Builds one line of name=value pairs; double fields print in Java's default double form, so a
     * wkAmt of 150 prints as 150.0, and the nested entity is expanded through its own toString.
     */
    @Override
    public String toString() {
        return "VerifyUser{" +
                "code='" + code + '\'' +
                ", entity=" + entity +
                ", id=" + id +
                ", prjId=" + prjId +
                ", prjRole='" + prjRole + '\'' +
                ", prjRoleId=" + prjRoleId +
                ", prjOrgId=" + prjOrgId +
                ", userId=" + userId +
                ", cstId=" + cstId +
                ", name='" + name + '\'' +
                ", mphNo='" + mphNo + '\'' +
                ", wkAmt=" + wkAmt +
                ", wktm=" + wktm +
                ", hourAmt=" + hourAmt +
                ", ovtmUnitPrc=" + ovtmUnitPrc +
                ", metUnitPrc=" + metUnitPrc +
                ", prcUnit='" + prcUnit + '\'' +
                ", prjMembSts='" + prjMembSts + '\'' +
                ", bizOrgId=" + bizOrgId +
                ", createdBy=" + createdBy +
                ", createdDate='" + createdDate + '\'' +
                ", lastModifiedBy=" + lastModifiedBy +
                ", lastModifiedDate='" + lastModifiedDate + '\'' +
                '}';
    }

    /**
     * Holds personal details nested inside VerifyUser: two long ids and nine Strings such as name,
     * mphNo and certnRst. It does not extend BaseData, unlike the outer type, and its accessors
     * only store or return fields.
     */
    public static class EntityBean {

        /**
         * Kept separately from the outer userId; setting one never changes the other, so the two
         * can disagree.
         */
        private long userId;
        private long cstId;
        private String name;
        private String idcNo;
        private String mphNo;
        private String openId;
        private String imageUrl;
        /**
         * The four status fields match those in UserInfo by name and type, but no conversion
         * between the two types is defined here.
         */
        private String certnRst;
        private String authSts;
        private String isMsg;
        private String faceState;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getCstId() {
            return cstId;
        }

        public void setCstId(long cstId) {
            this.cstId = cstId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcNo() {
            return idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public String getMphNo() {
            return mphNo;
        }

        public void setMphNo(String mphNo) {
            this.mphNo = mphNo;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getCertnRst() {
            return certnRst;
        }

        public void setCertnRst(String certnRst) {
            this.certnRst = certnRst;
        }

        public String getAuthSts() {
            return authSts;
        }

        public void setAuthSts(String authSts) {
            this.authSts = authSts;
        }

        public String getIsMsg() {
            return isMsg;
        }

        public void setIsMsg(String isMsg) {
            this.isMsg = isMsg;
        }

        public String getFaceState() {
            return faceState;
        }

        public void setFaceState(String faceState) {
            this.faceState = faceState;
        }

        /**
         * Prints all eleven fields in declaration order on one line, so the outer toString shows
         * them nested inside entity=EntityBean{...}.
         */
        @Override
        public String toString() {
            return "EntityBean{" +
                    "userId=" + userId +
                    ", cstId=" + cstId +
                    ", name='" + name + '\'' +
                    ", idcNo='" + idcNo + '\'' +
                    ", mphNo='" + mphNo + '\'' +
                    ", openId=" + openId +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", certnRst='" + certnRst + '\'' +
                    ", authSts='" + authSts + '\'' +
                    ", isMsg='" + isMsg + '\'' +
                    ", faceState='" + faceState + '\'' +
                    '}';
        }
    }
}
