package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 供应商对商城评审
 */
public class MallSupExamType {
    /**
     * 供应商对商城评审 的类型
     */
    @StringDef({MallSupExamTypeStatus.EXAM, MallSupExamTypeStatus.PASS, MallSupExamTypeStatus.REFUSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MallSupExamTypeStatus {
        /**
         * 评审
         */
        String EXAM = "SRM03001";
        /**
         * 通过
         */
        String PASS = "SRM03002";

        /**
         * 拒绝
         */
       String REFUSE = "SRM03003";

    }
}
