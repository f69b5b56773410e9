/*
 * Holds the four salary status codes as String constants and groups them under one annotation for
 * lint checks.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 工资确认状态
 */
public class SalaryStatus {

    //领班工资都是通过的
    public static final String STATUSCOMMIT = "AC05001";

    //被班长提起申诉的工资
    public static final String STATUSQUEST = "AC05041";

    //被工人确认过的工资
    public static final String STATUSSURE = "AC05021";

    //被班长申诉后再次提交的工资
    public static final String STATUSNOTSURE = "AC05011";

    /**
     * Lint flags any String annotated with ProStatus that is not one of these four codes, and
     * SOURCE retention means the annotation is gone at runtime.
     */
    @StringDef({STATUSCOMMIT,STATUSQUEST,STATUSSURE,STATUSNOTSURE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProStatus {
    }

}
