/*
 * Holds the values from one identity card for a user, along with a customer status, audit fields
 * and a real-name verification result. Every value is a plain String or long that is set and read
 * through accessors, with no parsing of dates or codes. toString prints only four of the fields:
 * the record ids, the card number and the verification result, with no name, address or dates.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class IDCardInfo extends BaseData {
    private long id;
    /**
     * Links the card to a user, while id is the card record's own key.
     */
    private long userId;
    private String idcNo;//--证号
    private String lisOrgNm;//--签发机关
    /**
     * Both dates are kept as Strings in whatever format was set. Nothing here compares them or
     * checks that the card is still in date.
     */
    private String lisSiDt;//--开始日期
    private String lisPovDt;//--有效期
    private String psnNmCns;//--姓名
    private String psnNmEns;//--英文姓名
    private String sex;//--性别
    /**
     * The birth date is also a raw String, so computing an age needs parsing first.
     */
    private String bthDt;//--生日
    private String homeAddr;//--地址
    private String nation;//--民族
    private String ntvPlc;//--籍贯
    private String psCd;//--表号
    private String cstSts;
    private long bizOrgId;
    private long createdBy;
    private String createdDate;
    private long lastModifiedBy;
    private String lastModifiedDate;
    //实名认证结果
    private String certnRst;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getIdcNo() {
        return idcNo;
    }

    public void setIdcNo(String idcNo) {
        this.idcNo = idcNo;
    }

    public String getLisOrgNm() {
        return lisOrgNm;
    }

    public void setLisOrgNm(String lisOrgNm) {
        this.lisOrgNm = lisOrgNm;
    }

    public String getLisSiDt() {
        return lisSiDt;
    }

    public void setLisSiDt(String lisSiDt) {
        this.lisSiDt = lisSiDt;
    }

    public String getLisPovDt() {
        return lisPovDt;
    }

    public void setLisPovDt(String lisPovDt) {
        this.lisPovDt = lisPovDt;
    }

    public String getPsnNmCns() {
        return psnNmCns;
    }

    public void setPsnNmCns(String psnNmCns) {
        this.psnNmCns = psnNmCns;
    }

    public String getPsnNmEns() {
        return psnNmEns;
    }

    public void setPsnNmEns(String psnNmEns) {
        this.psnNmEns = psnNmEns;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBthDt() {
        return bthDt;
    }

    public void setBthDt(String bthDt) {
        this.bthDt = bthDt;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public void setHomeAddr(String homeAddr) {
        this.homeAddr = homeAddr;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNtvPlc() {
        return ntvPlc;
    }

    public void setNtvPlc(String ntvPlc) {
        this.ntvPlc = ntvPlc;
    }

    public String getPsCd() {
        return psCd;
    }

    public void setPsCd(String psCd) {
        this.psCd = psCd;
    }

    public String getCstSts() {
        return cstSts;
    }

    public void setCstSts(String cstSts) {
        this.cstSts = cstSts;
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
     * Returns the verification result exactly as set. The class gives it no meaning and no
     * default, so it is null until set.
     */
    public String getCertnRst() {
        return certnRst;
    }

    public void setCertnRst(String certnRst) {
        this.certnRst = certnRst;
    }

    /**
     * Builds a short summary from id, userId, idcNo and certnRst only. A null String field prints
     * as null inside the quotes, for example idcNo='null'.
     */
    @Override
    public String toString() {
        return "IDCardInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", idcNo='" + idcNo + '\'' +
                ", certnRst='" + certnRst + '\'' +
                '}';
    }
}
