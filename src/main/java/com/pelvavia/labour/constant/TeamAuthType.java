/*
 * Defines the team authentication codes inside an annotation that lint uses to check annotated
 * String values.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Both codes are the same strings as UserTypeStatus.STATUSUNAUTHED and STATUSAUTHED, so equals()
 * cannot tell which set a value came from.
 */
public class TeamAuthType {

    /**
     * description：班组认证状态
     */
    @StringDef({TeamAuthTypeStatus.AUTHED,  TeamAuthTypeStatus.UNAUTH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TeamAuthTypeStatus {

        /**
         * 未认证
         */
        String UNAUTH = "US04001";

        /**
         * 已认证
         */
        String AUTHED = "US04011";
    }

}
