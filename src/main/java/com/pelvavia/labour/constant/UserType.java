package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户类型
 */
public class UserType {

    /**
     * description：工人账户状态
     */
    @StringDef({UserTypeStatus.STATUSUNAUTHED, UserTypeStatus.STATUSAUTHED, UserTypeStatus.STATUSFACEINPUT
            , UserTypeStatus.STATUSFACEUNINPUT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserTypeStatus {

        /**
         * 未认证
         */
        String STATUSUNAUTHED = "US04001";

        /**
         * 已认证
         */
        String STATUSAUTHED = "US04011";

        /**
         * 已录入人脸
         */
        String STATUSFACEINPUT = "PB01001";

        /**
         * 未录入人脸
         */
        String STATUSFACEUNINPUT = "PB01000";
    }
}
