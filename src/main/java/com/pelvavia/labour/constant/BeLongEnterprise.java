package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 加入企业 弹出框
 */
public class BeLongEnterprise {

    /**
     * 加入企业 弹出加入
     */
    public static final String ADDTOENTERPRISE = "PJ50001";

    /**
     * 企业邀请 为处理
     */
    public static final String BELONGTO = "PJ50011";

    /**
     * 企业 已增加到企业 进行同意( 在职)
     */
    public static final String ENERREMOVE = "PJ50021";

    /**
     * 拒绝后的 显示未加入
     */
    public static final String NOTBELONGTO = "PJ50031";

    /**
     * 加入企业 的 弹出框
     */
    @StringDef({ADDTOENTERPRISE, BELONGTO, ENERREMOVE, NOTBELONGTO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BeLongEnterpriseStatus {
    }

}
