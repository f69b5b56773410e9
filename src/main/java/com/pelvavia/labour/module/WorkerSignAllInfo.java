/*
 * Four lists of date strings for one worker's month. Each getter returns the stored list itself,
 * or null if it was never set, so callers should check before iterating.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;
import java.util.List;

/**
 * 工人一个月的考勤日期：正常、异常，及其记工
 */
public class WorkerSignAllInfo extends BaseData {
    private List<String> normal;
    private List<String> abnormal;
    private List<String> normalRcd;
    private List<String> abnormalRcd;

    public List<String> getNormal() {
        return normal;
    }

    public List<String> getAbnormal() {
        return abnormal;
    }

    public List<String> getNormalRcd() {
        return normalRcd;
    }

    public List<String> getAbnormalRcd() {
        return abnormalRcd;
    }
}
