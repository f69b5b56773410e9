package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 认证的类型
 */
public class AuthType {
    /**
     * 认证状态
     */
    @StringDef({AuthTypeStatus.AUTHING, AuthTypeStatus.AUTHED, AuthTypeStatus.UNAUTH, AuthTypeStatus.ENTERPRISEUNPAY, AuthTypeStatus.ENTERPRISEPAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthTypeStatus {
        /**
         * 认证中
         */
        String AUTHING = "AU15001";
        /**
         * 已认证
         */
        String AUTHED = "AU15002";
        /**
         * 未认证
         */
        String UNAUTH = "AU15003";
        /**
         * 企业支付方
         */
        String ENTERPRISEUNPAY = "PB00000";
        /**
         * 企业收款方(等同认证后)
         */
        String ENTERPRISEPAY = "PB00001";
    }
}
