package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 个人推送选项
 */
public class PersonPushType {
    /**
     * 推送开关
     */
    @StringDef({PushTypeStatus.PUSHOPEN, PushTypeStatus.PUSHCLOSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushTypeStatus {

        /**
         * 打开推送
         */
        String PUSHOPEN = "PB00001";

        /**
         * 关闭推送
         */
        String PUSHCLOSE = "PB00000";

    }

}
