package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 项目考勤围栏：中心点与打卡范围（米）
 */
public class ProjectFence extends BaseData {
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
}
