/*
 * Risk flag codes for a project, in two parallel groups of four checks.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProjectRiskType {

    /**
     * PJ93 codes cover the project profile as a whole and PJ92 codes the current week; the last
     * digit pairs the same check across the groups, so PJ93001 and PJ92001 both concern note
     * payment confirmation.
     */
    @StringDef({ProjectRiskTypeStatus.NOTEUNSURERISK, ProjectRiskTypeStatus.NOTEMISSRISK, ProjectRiskTypeStatus.SALARTUNSURERISK, ProjectRiskTypeStatus.SCHEDULERISK, ProjectRiskTypeStatus.PROJECTNOTESURERISK, ProjectRiskTypeStatus.PROJECTNOTERISK, ProjectRiskTypeStatus.PROJECTSALARYRISK, ProjectRiskTypeStatus.PROJECTSCHEDULERISK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProjectRiskTypeStatus {

        //项目画像 是否确认票据支付
        String NOTEUNSURERISK = "PJ93001";

        //项目画像 是否有票据缺失
        String NOTEMISSRISK = "PJ93002";

        //项目画像 是否按期确认薪资
        String SALARTUNSURERISK = "PJ93003";

        //项目画像 是否按期上报工时
        String SCHEDULERISK = "PJ93004";

        //当前周是否确认票据支付
        String PROJECTNOTESURERISK = "PJ92001";

        //当前周是否有票据缺失
        String PROJECTNOTERISK = "PJ92002";

        //当前周是否按期确认薪资
        String PROJECTSALARYRISK = "PJ92003";

        //当前周是否按期上报工时
        String PROJECTSCHEDULERISK = "PJ92004";
    }


}
