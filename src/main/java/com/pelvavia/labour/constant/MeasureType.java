package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 施工员的测量信息
 */
public class MeasureType {
    /**
     * 测量
     */
    public static final String MEASURE = "PJ10001";
    /**
     * 完成工时
     */
    public static final String MEASURETIME = "PJ10011";
    /**
     * 建立合同
     */
    public static final String CONSTRACTTYPE = "PJ10111";

    /**
     * 需求的类型
     */
    @StringDef({MEASURE, MEASURETIME, CONSTRACTTYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MesType {
    }
}
