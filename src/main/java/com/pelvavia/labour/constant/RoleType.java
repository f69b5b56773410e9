package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 项目中的人员
 */
public class RoleType {

    /**
     * 项目创建者
     */
    public static final String CREATER = "PJ85001";

    /**
     * 班长
     */
    public static final String SUPERVISOR = "PJ85002";

    /**
     * 工人
     */
    public static final String WORKER = "PJ85003";

    /**
     * 企业角色
     */
    public static final String MANAGER = "PJ85004";

    /**
     * 角色类型
     */
    @StringDef({CREATER, SUPERVISOR, WORKER,MANAGER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RoleTypeStatus {
    }

}
