package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 工种
 */
public class TaskType {

    /**
     * description: 有权限提交工资明细的工种分类
     */
    @StringDef({TaskTypeStatus.NOTSURETYPE, TaskTypeStatus.APPEALTYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskTypeStatus {

        //普通未确认状态工种
        String NOTSURETYPE = "PJ80002";

        //申诉状态工种
        String APPEALTYPE = "PJ80004";
    }


}
