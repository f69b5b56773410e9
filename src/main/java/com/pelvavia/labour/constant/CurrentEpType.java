package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 当前是个人项目/企业项目
 */
public class CurrentEpType {

    /**
     * 个人项目
     */
    public static final String PERSON = "person";

    /**
     * 企业项目
     */
    public static final String ENTERPRISE = "enterprise";

    /**
     * 企业类型项目
     */
    @StringDef({PERSON, ENTERPRISE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CurrentEpStatus {
    }

}
