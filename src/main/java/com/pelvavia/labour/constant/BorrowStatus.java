package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 借用和借出类型
 */
public class BorrowStatus {

    /**
     * 不确认收货
     */
    public static final String STATUSNOTSURE = "AC04001";

    /**
     * 确认收货
     */
    public static final String STATUSSURE = "PJ41011";


    /**
     * 借入
     */
    @StringDef({STATUSNOTSURE, STATUSSURE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BorStatus {
    }

}
