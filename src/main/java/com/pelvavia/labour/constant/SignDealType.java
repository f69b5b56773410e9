/*
 * Defines two sign-in and sign-out handling codes inside an annotation that lint uses to check
 * annotated String values.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SignDealType {

    /**
     * description: 签到/签退打卡处理类型
     */
    @StringDef({SignInDealStatus.SIGNINSURE, SignInDealStatus.SIGNOUTNOTSURE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SignInDealStatus {

        String SIGNINSURE = "PJ81001";

        String SIGNOUTNOTSURE = "PJ81002";
    }

}
