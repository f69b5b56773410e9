/*
 * Holds one team's record: numeric ids, a team size, descriptive Strings for names, contact,
 * skills, state and audit dates, and a list of member objects. Every accessor only stores or
 * returns its field, so no value is checked, trimmed or derived, and fields left unset stay at 0
 * or null. The member list is exposed by reference, so the object shares it with whoever supplied
 * or read it.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class TeamInfo extends BaseData {

    /**
     * Ids are longs; 0 is what an unset id holds, so a reader cannot tell a missing id from one
     * whose value is 0.
     */
    private long id;
    private long corpId;
    private String corpNm;
    private String teamNm;
    private String atteStatus;
    private String contactPerson;
    private String sex;         //性别
    private String skillLabel;
    private String alSkillLabel;
    private String teamState;
    private String contactPhone;
    /**
     * An int with no range check; negative values are stored as given.
     */
    private int teamScale;
    private long custPId;
    private String domicile;
    private String teamIntro;   //班组简介
    private String imageUrl;//班组简介图片
    /**
     * The audit fields pair a long user id with a date kept as a raw String; no method fills them
     * automatically.
     */
    private long createdBy;
    private String createdDate;
    private long lastModifiedBy;
    private String lastModifiedDate;
    /**
     * Holds TeamMemberInfo elements; null until a list is set.
     */
    private List<TeamMemberInfo> teamAddBookVMs; //班组成员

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

    public String getCorpNm() {
        return corpNm;
    }

    public void setCorpNm(String corpNm) {
        this.corpNm = corpNm;
    }

    public String getTeamNm() {
        return teamNm;
    }

    public void setTeamNm(String teamNm) {
        this.teamNm = teamNm;
    }

    public String getAtteStatus() {
        return atteStatus;
    }

    public void setAtteStatus(String atteStatus) {
        this.atteStatus = atteStatus;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSkillLabel() {
        return skillLabel;
    }

    public void setSkillLabel(String skillLabel) {
        this.skillLabel = skillLabel;
    }

    public String getAlSkillLabel() {
        return alSkillLabel;
    }

    public void setAlSkillLabel(String alSkillLabel) {
        this.alSkillLabel = alSkillLabel;
    }

    public String getTeamState() {
        return teamState;
    }

    public void setTeamState(String teamState) {
        this.teamState = teamState;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getTeamScale() {
        return teamScale;
    }

    public void setTeamScale(int teamScale) {
        this.teamScale = teamScale;
    }

    public long getCustPId() {
        return custPId;
    }

    public void setCustPId(long custPId) {
        this.custPId = custPId;
    }

    public String getDomicile() {
        return domicile;
    }

    public void setDomicile(String domicile) {
        this.domicile = domicile;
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
     * Returns the stored list without copying, so adding or removing members through the result
     * changes this team object.
     */
    public List<TeamMemberInfo> getTeamAddBookVMs() {
        return teamAddBookVMs;
    }

    /**
     * Stores the given reference, not a copy; later changes to the caller's list are visible
     * through getTeamAddBookVMs.
     */
    public void setTeamAddBooksVMs(List<TeamMemberInfo> teamAddBooksVMs) {
        this.teamAddBookVMs = teamAddBooksVMs;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the intro text as stored; the image for it is held separately in imageUrl and
     * neither setter touches the other.
     */
    public String getTeamIntro() {
        return teamIntro;
    }

    public void setTeamIntro(String teamIntro) {
        this.teamIntro = teamIntro;
    }
}
