/*
 * One team member. Some fields can only be read, some can be read and set, and teamId,
 * addBookState and custPId can only be set, so within Java those three can be written but not read
 * back.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 班组成员
 */
public class TeamMemberInfo extends BaseData {
    /**
     * id and userId are separate longs, both read-only here, and they read 0 when never set.
     */
    private long id;
    private long teamId;
    private long userId;
    private String personName;
    private String contactPhone;
    /**
     * idCard is plain text in the object. setIdCard replaces it without any format check.
     */
    private String idCard;
    private String imageUrl;
    private String skillLabel;
    private String role;
    private String realNameState;
    private String addBookState;
    /**
     * custPId is a long that only setCustPId writes.
     */
    private long custPId;
    private String createdDate;
    /**
     * The four pay values, wkAmt, ovtmUnitPrc, hourAmt and metUnitPrc, are doubles stored as
     * given, with no check for negatives, and binary rounding applies to them.
     */
    private double wkAmt;
    private double ovtmUnitPrc;
    private double hourAmt;
    private double metUnitPrc;
    /**
     * prcUnit has a getter only, so the unit string cannot be changed here along with the rates
     * that sit beside it.
     */
    private String prcUnit;

    public long getId() {
        return id;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public long getUserId() {
        return userId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSkillLabel() {
        return skillLabel;
    }

    public void setSkillLabel(String skillLabel) {
        this.skillLabel = skillLabel;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRealNameState() {
        return realNameState;
    }

    public void setRealNameState(String realNameState) {
        this.realNameState = realNameState;
    }

    public void setAddBookState(String addBookState) {
        this.addBookState = addBookState;
    }

    public void setCustPId(long custPId) {
        this.custPId = custPId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public double getWkAmt() {
        return wkAmt;
    }

    public void setWkAmt(double wkAmt) {
        this.wkAmt = wkAmt;
    }

    public double getOvtmUnitPrc() {
        return ovtmUnitPrc;
    }

    public void setOvtmUnitPrc(double ovtmUnitPrc) {
        this.ovtmUnitPrc = ovtmUnitPrc;
    }

    public double getHourAmt() {
        return hourAmt;
    }

    public void setHourAmt(double hourAmt) {
        this.hourAmt = hourAmt;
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
}
