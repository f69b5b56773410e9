/*
 * Defines two codes for whether a worker belongs to a team, inside an annotation that lint uses to
 * check annotated String values.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AVAIL and NOAVAIL are the same strings as UserTypeStatus.STATUSFACEINPUT and STATUSFACEUNINPUT,
 * so a stored value alone does not show which meaning applies.
 */
public class TeamMemberType {

    /**
     * description：工人是否已被添加到某个工班
     */
    @StringDef({TeamMemberTypeStatus.AVAIL,  TeamMemberTypeStatus.NOAVAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TeamMemberTypeStatus {

        /**
         * 有工班
         */
        String AVAIL = "PB01001";

        /**
         * 无工班
         */
        String NOAVAIL = "PB01000";
    }
}
