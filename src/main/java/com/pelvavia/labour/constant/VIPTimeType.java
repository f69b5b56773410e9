package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description：会员类型
 */
public class VIPTimeType {

    /**
     * description：会员时长
     */
    @StringDef({VIPTimeTypeStatus.VIPMONTH, VIPTimeTypeStatus.VIPQUARTER, VIPTimeTypeStatus.VIPHALFYER, VIPTimeTypeStatus.VIPYEAR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface VIPTimeTypeStatus {

        /**
         * 一个月
         */
        String VIPMONTH = "MB26001";

        /**
         * 三个月
         */
        String VIPQUARTER = "MB26002";

        /**
         * 半年
         */
        String VIPHALFYER = "MB26003";

        /**
         * 一年
         */
        String VIPYEAR = "MB26004";
    }

}
