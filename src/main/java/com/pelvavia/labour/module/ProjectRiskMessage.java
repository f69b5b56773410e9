/*
 * A project risk notice whose content and date are read-only. noticeState can be overwritten
 * through its setter, and that changes only this object.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 项目风险通知
 */
public class ProjectRiskMessage extends BaseData {
    private long id;
    private String noticeContent;
    private String noticeState;
    private String createdDate;

    public long getId() {
        return id;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeState() {
        return noticeState;
    }

    public void setNoticeState(String noticeState) {
        this.noticeState = noticeState;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
