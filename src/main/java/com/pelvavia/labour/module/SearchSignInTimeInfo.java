/*
 * Read-only row pairing a member's id, name, phone and image with signDays, an int that reads 0
 * when absent.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 按时间段查询的成员考勤天数
 */
public class SearchSignInTimeInfo extends BaseData {
    private long userId;
    private String userName;
    private String phoneNumber;
    private String imageUrl;
    private int signDays;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSignDays() {
        return signDays;
    }
}
