package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 认证信息 的类型
 */
public class AuthInformationType {
    /**
     * 认证信息的类型
     */
    @StringDef({AuthTypeStatus.PERSONAUTH, AuthTypeStatus.GROUPAUTH, AuthTypeStatus.ENTERPRISEAUTH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthTypeStatus {
        /**
         * 个人认证
         */
        String PERSONAUTH = "AU00001";
        /**
         * 班组认证
         */
        String GROUPAUTH = "AU00002";
        /**
         * 企业认证
         */
        String ENTERPRISEAUTH = "AU00003";
    }
}
