/*
 * Describes a fence as a center point and a punchRange tied to a prjId. Every field has a setter,
 * so an instance can be built or edited in code as well as read.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 项目考勤围栏：中心点与打卡范围（米）
 */
public class ProjectFence extends BaseData {
    /**
     * Coordinates are stored as given, with no range check.
     */
    private double latitude;
    private double longitude;
    private double punchRange;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getPunchRange() {
        return punchRange;
    }

    /**
     * prjId is declared after the getters but is an ordinary field, and its position has no
     * effect.
     */
    private long prjId;

    public long getPrjId() {
        return prjId;
    }

    public void setPrjId(long prjId) {
        this.prjId = prjId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPunchRange(double punchRange) {
        this.punchRange = punchRange;
    }
}
