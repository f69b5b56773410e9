/*
 * Status codes for the mall, kept as String constants inside a source-only annotation.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 商城状态
 */
public class MallSupType {
    /**
     * 商城的状态
     */
    @StringDef({MallSupTypeStatus.WAIT_ALLO, MallSupTypeStatus.WAIT_DOCK, MallSupTypeStatus.WAIT_EXAM, MallSupTypeStatus.WAIT_ENROLL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MallSupTypeStatus {
        // The four codes run in sequence from SRM04001 to SRM04004; only the StringDef above ties
        // them to this type.
        String WAIT_ALLO = "SRM04001";
        String WAIT_DOCK = "SRM04002";
        String WAIT_EXAM = "SRM04003";
        String WAIT_ENROLL = "SRM04004";
    }
}
