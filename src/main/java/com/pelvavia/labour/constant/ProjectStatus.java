package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 项目的状态
 */
public class ProjectStatus {


    /**
     * 提交
     */
    public static final String STATUSCOMMIT = "PJ41001";

    /**
     * 招标
     */
    public static final String STATUSTENDER = "PJ41011";

    /**
     * 施工
     */
    public static final String STATUSRUNNING = "PJ41021";

    /**
     * 审查
     */
    public static final String STATUSAUTH = "PJ41031";

    /**
     * 暂停
     */
    public static final String STATUSSTOP = "PJ41098";


    /**
     * 结算
     */
    public static final String STATUSEND = "PJ41099";

    /**
     * 项目的状态类型
     */
    @StringDef({STATUSCOMMIT, STATUSTENDER, STATUSRUNNING, STATUSSTOP,STATUSEND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProStatus {
    }
}
