/*
 * Defines five sign-in type codes inside the SignInTypeStatus annotation, which lint uses to check
 * that an annotated String is one of them.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 签到 签到类型
 */
public class SignInType {



    /**
     * description: 方式：正常考勤/异常考勤
     */
    @StringDef({SignInTypeStatus.SIGNINNORMALTYPE, SignInTypeStatus.SIGNINABNORMALTYPE, SignInTypeStatus.SIGNINALLTYPE,
            SignInTypeStatus.SIGNINTYPE,SignInTypeStatus.SIGNOUTTYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SignInTypeStatus {

        // All five sit in one StringDef set, so lint accepts any of them at every SignInTypeStatus
        // use and does not restrict a use site to a subset.
        String SIGNINNORMALTYPE = "PJ84001";
        String SIGNINABNORMALTYPE = "PJ84002";
        String SIGNINALLTYPE = "PJ84003";
        String SIGNINTYPE = "PJ82001";
        String SIGNOUTTYPE = "PJ82002";
    }

}
