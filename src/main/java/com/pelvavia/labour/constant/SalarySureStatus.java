/*
 * Holds four salary confirmation codes as String constants, with an annotation that lets lint
 * check annotated String values against three of them.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 工资确认状态
 * 1、不显示
 * 2、未确认
 * 3、明细提交状态
 * 4、已确认
 *
 */
public class SalarySureStatus {

    public static final String STATUSNORMAL = "AC01021";

    public static final String STATUSNOTSURE = "AC06001";

    public static final String STATUSDETAIL = "AC06011";

    public static final String STATUSSURE = "AC06021";


    /**
     * STATUSNORMAL is not listed here, so a value annotated with ProStatus is checked only against
     * these three codes.
     */
    @StringDef({STATUSNOTSURE,STATUSDETAIL,STATUSSURE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProStatus {
    }

}
