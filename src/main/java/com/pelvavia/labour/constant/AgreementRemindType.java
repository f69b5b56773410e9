/*
 * String codes for whether a reminder person is linked to or unlinked from an agreement.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AgreementRemindType {
    /**
     * Lint accepts only these two codes where the annotation marks a String.
     */
    @StringDef({AgreementRemindStatus.AGREEMENTRELATION, AgreementRemindStatus.AGREEMENTCANCEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AgreementRemindStatus {

        //提醒人已关联
        String AGREEMENTRELATION = "PJ89001";

        //提醒人已取消关联
        String AGREEMENTCANCEL = "PJ89002";
    }
}
