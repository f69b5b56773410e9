package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 账户状态 常量类
 */
public class AccountStatus {
    /**
     * 总账户
     */
    public static final String ALL = "MB00000";

    /**
     * 充值中转户
     */
    public static final String RECHARGE = "MB10001";

    /**
     * 工资转账中转户
     */
    public static final String TRANSFER = "MB10002";

    /**
     * 工资余额户
     */
    public static final String MONEY = "MB10003";

    /**
     * 费用户
     */
    public static final String USE = "MB10004";

    /**
     * 账户的状态类型
     */
    @StringDef({ALL, RECHARGE, TRANSFER, MONEY, USE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccStatus {}
}
