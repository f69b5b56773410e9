/*
 * Holds one project risk notice with its id, project id, notice text, type and state, and the
 * project's name, person and phone. Unlike the other data types here, it does not extend BaseData.
 * Fields are set through plain setters with no checks, and toString prints all eight of them.
 */
package com.pelvavia.labour.module;

public class ProjectRiskAllInfo {

    /**
     * Both ids are primitive longs, so an unset id reads 0 rather than null.
     */
    private long id;
    private long prjId;
    private String noticeContent;
    private String noticeType;
    private String noticeState;
    private String prjNm;
    private String prjPerson;
    private String prjPhone;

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

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeState() {
        return noticeState;
    }

    public void setNoticeState(String noticeState) {
        this.noticeState = noticeState;
    }

    public String getPrjNm() {
        return prjNm;
    }

    public void setPrjNm(String prjNm) {
        this.prjNm = prjNm;
    }

    public String getPrjPerson() {
        return prjPerson;
    }

    public void setPrjPerson(String prjPerson) {
        this.prjPerson = prjPerson;
    }

    public String getPrjPhone() {
        return prjPhone;
    }

    public void setPrjPhone(String prjPhone) {
        this.prjPhone = prjPhone;
    }

    @Override
    public String toString() {
        // Lists every field; string fields are wrapped in single quotes and a null one prints as
        // 'null', while id and prjId print as bare numbers, 0 when unset.
        return "ProjectRiskAllInfo{" +
                "id=" + id +
                ", prjId=" + prjId +
                ", noticeContent='" + noticeContent + '\'' +
                ", noticeType='" + noticeType + '\'' +
                ", noticeState='" + noticeState + '\'' +
                ", prjNm='" + prjNm + '\'' +
                ", prjPerson='" + prjPerson + '\'' +
                ", prjPhone='" + prjPhone + '\'' +
                '}';
    }
}
