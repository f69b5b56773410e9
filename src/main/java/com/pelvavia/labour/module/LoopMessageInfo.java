/*
 * Read-only record of one system message, except the isRead flag, which setIsRead can overwrite on
 * this object without any other effect.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 系统消息
 */
public class LoopMessageInfo extends BaseData {
    private long id;
    private long prjId;
    /**
     * isRead is an int kept exactly as given. The class checks no range.
     */
    private int isRead;
    private String msgTp;
    private String msgTitle;
    private String msgDesc;
    private String createdDate;

    public long getId() {
        return id;
    }

    public long getPrjId() {
        return prjId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getMsgTp() {
        return msgTp;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
