package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 协议 上传 静态 常量类
 */
public class AgreementType {
    /**
     * 协议上传类型
     */
    @StringDef({AgreementTypeStatus.PROJECTFILEAGREEMENT, AgreementTypeStatus.NOTEAGREEMENT, AgreementTypeStatus.MEASUREAGREEMENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AgreementTypeStatus {
        /**
         * 项目上传协议
         */
        String PROJECTFILEAGREEMENT = "PB21002";

        /**
         * 票据上传协议
         */
        String NOTEAGREEMENT = "PB21003";

        /**
         * 测量上传协议
         */
        String MEASUREAGREEMENT = "PB21004";
    }
}
