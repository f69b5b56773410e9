package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 票据的类型
 */
public class NoteType {

    /**
     * 是否支付
     */
    @StringDef({SURE, NOTSURE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NoteStatus {
    }

    /**
     * 支付
     */
    public static final String SURE = "PJ81001";

    /**
     * 不支付
     */
    public static final String NOTSURE = "PJ81002";

    /**
     * 确认
     */
    public static final String STATUSSURE = "PJ80001";

    /**
     * 不确认
     */
    public static final String STATUSNOTSURE = "PJ80002";

    /**
     * 提交
     */
    public static final String STATUSCOMMIT = "PJ80003";

    /**
     * 质疑
     */
    public static final String STATUSQUEST = "PJ80004";

}
