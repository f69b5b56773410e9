/*
 * Stores one downloaded worker record entry as a LitePal model, so each instance maps to a
 * database row through the inherited save and query support. LabourNoteDownloadDao reads these
 * rows filtered by userId and versionCode and sorted by timeStamp ascending, so those three fields
 * decide which rows a user sees and in what order.
 */
package com.pelvavia.labour.datebase.dao;

import org.litepal.crud.LitePalSupport;

public class LabourNoteDownloadInfo extends LitePalSupport {

    //下载名称
    private String downloadName;

    //下载链接
    private String downloadField;

    //下载到的用户登录id
    private String userId;

    //下载到的用户版本号
    private int versionCode;

    //根据时间戳来区分前后顺序
    private long timeStamp;

    //是否选中
    private boolean isCheck;

    /**
     * userId is a String and is matched as text in the DAO query, so it has to be stored in the
     * same form it is later looked up with.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDownloadName() {
        return downloadName;
    }

    public void setDownloadName(String downloadName) {
        this.downloadName = downloadName;
    }

    public String getDownloadField() {
        return downloadField;
    }

    public void setDownloadField(String downloadField) {
        this.downloadField = downloadField;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Prints only downloadName, userId and timeStamp, leaving out the link, version and check
     * flag.
     */
    @Override
    public String toString() {
        return "GroupNoteDownloadInfo{" +
                "downloadName='" + downloadName + '\'' +
                ", userId=" + userId +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
