/*
 * Update details: two int version numbers, a name, a description and the isForceUpdate string.
 * Because isForceUpdate is a string, test it against FORCE with equals. A null or any value other
 * than "1" means the update is not forced.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 版本更新信息
 */
public class UpdateInfo extends BaseData {
    /** isForceUpdate 为此值时强制更新 */
    public static final String FORCE = "1";

    private long id;
    /**
     * currentVersion and miniVersion are ints, so they compare numerically, unlike versionName,
     * which is free text.
     */
    private int currentVersion;
    private int miniVersion;
    private String versionName;
    private String updateDesc;
    private String isForceUpdate;

    public long getId() {
        return id;
    }

    public int getCurrentVersion() {
        return currentVersion;
    }

    public int getMiniVersion() {
        return miniVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }
}
