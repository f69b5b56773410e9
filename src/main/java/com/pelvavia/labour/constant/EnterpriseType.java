package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 项目的所属类型
 */
public class EnterpriseType {

    /**
     * 企业中的项目
     */
    public static final String ENTERPRISE = "PJ83001";

    /**
     * 个人项目
     */
    public static final String PROJECT = "PJ83002";

    /**
     * 项目所属类型
     */
    @StringDef({ENTERPRISE, PROJECT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnterpriseStatus {
    }

}
