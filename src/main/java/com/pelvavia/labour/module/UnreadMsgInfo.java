/*
 * Holds a single int msgCount, which reads 0 when not set.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 未读消息数
 */
public class UnreadMsgInfo extends BaseData {
    private int msgCount;

    public int getMsgCount() {
        return msgCount;
    }
}
