/*
 * Carries a push notice about a worker's project membership: msgType plus the user, phone, prjNm
 * and createDate strings, all read-only.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.constant.PushType;
import com.pelvavia.labour.net.api.BaseData;

/**
 * 工友加入/离开项目的通知
 */
public class JoinNotifyMessage extends BaseData {
    /**
     * These constants alias values from PushType.PushTypeStatus, so comparing msgType against
     * either name gives the same result.
     */
    public static final String JOIN_NOTIFY = PushType.PushTypeStatus.JOINPROJECT;
    public static final String REMOVE_NOTIFY = PushType.PushTypeStatus.WORKERQUITMENBER;
    public static final String REMOVE_PROJECT_NOTIFY = PushType.PushTypeStatus.DELETEMENBER;

    /**
     * Only getters exist, so any field that was never set reads as null.
     */
    private String msgType;
    private String userName;
    private String phone;
    private String prjNm;
    private String createDate;

    public String getMsgType() {
        return msgType;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrjNm() {
        return prjNm;
    }

    public String getCreateDate() {
        return createDate;
    }
}
