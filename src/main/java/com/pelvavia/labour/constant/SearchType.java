/*
 * Groups the three attendance-record view codes inside the SearchTypeStatus annotation, which
 * defines them and lets lint check annotated String values.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 点击工地考勤条目后续页面类型
 */
public class SearchType {

    /**
     * Members of an annotation type are implicitly public static final, so callers read them as
     * SearchTypeStatus.ALL and so on.
     */
    @StringDef({SearchTypeStatus.ALL,SearchTypeStatus.SURE,SearchTypeStatus.UNSURE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchTypeStatus {

        //查看所有考勤记录
        String ALL = "PJ00000";

        //查看确认考勤记录
        String SURE = "PJ80001";

        //查看未确认考勤记录
        String UNSURE = "PJ80002";
    }

}
