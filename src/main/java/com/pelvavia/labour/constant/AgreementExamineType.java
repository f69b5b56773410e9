package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 协议 评审 阶段静态 常量类
 */
public class AgreementExamineType {
    /**
     * 是否 评审
     */
    @StringDef({AgreementExamineStatus.EXAMINEING, AgreementExamineStatus.EXAMINEED, AgreementExamineStatus.EXAMINECANCEL, AgreementExamineStatus.EXAMINEFAIL, AgreementExamineStatus.UNEXAMINE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AgreementExamineStatus {
        /**
         * 是 评审
         */
        String EXAMINEING = "CT40001";
        /**
         * 评审 通过
         */
        String EXAMINEED = "CT40002";
        /**
         * 评审 撤销
         */
        String EXAMINECANCEL = "CT40003";
        /**
         * 评审 不通过
         */
        String EXAMINEFAIL = "CT40004";
        /**
         * 评审 未提交
         */
        String UNEXAMINE= "CT40005";
    }
}
