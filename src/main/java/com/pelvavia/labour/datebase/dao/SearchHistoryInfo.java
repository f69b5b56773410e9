/*
 * Keeps one search-history entry per row as a LitePal model, and SearchHistoryDao returns a user's
 * rows newest first by timeStamp, capped at a count.
 */
package com.pelvavia.labour.datebase.dao;

import org.litepal.crud.LitePalSupport;

/**
 * 存放搜索历史记录
 */
public class SearchHistoryInfo extends LitePalSupport {

    //用户id
    private long userId;

    //搜索历史
    private String historyStr;

    //存放时间戳
    private long timeStamp;

    /**
     * userId is a long here, and the DAO converts it with String.valueOf for its where clause.
     */
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getHistoryStr() {
        return historyStr;
    }

    public void setHistoryStr(String historyStr) {
        this.historyStr = historyStr;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
