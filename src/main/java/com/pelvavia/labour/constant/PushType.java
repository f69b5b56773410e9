/*
 * Message-type codes carried by push notifications, each MG01 value naming one event in the
 * project, note, salary, sign-in or enterprise flows. The annotation has SOURCE retention, so it
 * restricts String parameters at lint time only and leaves nothing in the compiled class.
 * Declaration order does not follow numeric order: MG01001 sits after MG01013, and MG01021 and
 * MG01022 come after MG01027.
 */
package com.pelvavia.labour.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 消息类型
 */
public class PushType {
    /**
     * Lists all 27 codes declared below; a new code added to the interface must also go into this
     * list, or lint flags every caller that passes it.
     */
    @StringDef({PushTypeStatus.JOINPROJECT, PushTypeStatus.NOTECOMPLETE, PushTypeStatus.NOTEREBUILDCOMPLETE, PushTypeStatus.SALARYCOMPLETE, PushTypeStatus.SALARYREVERSECOMPLETE, PushTypeStatus.NOTESURECOMPLETE, PushTypeStatus.NOTEQUESTIONCOMPLETE, PushTypeStatus.SALARYSURECOMPLETE, PushTypeStatus.SALARYQUESTIONCOMPLETE, PushTypeStatus.WORKERQUITMENBER, PushTypeStatus.APPLYJOINPROJECT, PushTypeStatus.DELETEMENBER, PushTypeStatus.SIGNINREMIND, PushTypeStatus.SIGNINREMINDREMIND, PushTypeStatus.GROUPSIGNDETAIL, PushTypeStatus.PROJECTCHANGEROLE, PushTypeStatus.PROJECTEND, PushTypeStatus.PROJECTCREATEAPPLY, PushTypeStatus.PROJECTDEALRESULT,
            PushTypeStatus.ENTERPRISEAPPLY, PushTypeStatus.ENTERPRISEJIONDEAL, PushTypeStatus.ENTERPRISEJOINED, PushTypeStatus.ENTERPRISEDELETE, PushTypeStatus.ENTERPRISECHANGEROLE, PushTypeStatus.ENTERPPROJECTAPPLY, PushTypeStatus.ENTERPPRODEAL, PushTypeStatus.ENTERPRISEEND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushTypeStatus {
        //工人加入项目通知班组长
        String JOINPROJECT = "MG01002";

        //工人确认票据支付信息
        String NOTECOMPLETE = "MG01003";

        //工人重新差票据信息
        String NOTEREBUILDCOMPLETE = "MG01004";

        //班组签字、发放工资
        String SALARYCOMPLETE = "MG01005";

        //班组签字、拒绝发放工资
        String SALARYREVERSECOMPLETE = "MG01006";

        //项目确认票据支付信息
        String NOTESURECOMPLETE = "MG01007";

        //项目质疑票据支付信息
        String NOTEQUESTIONCOMPLETE = "MG01008";

        //项目确认工资发放信息
        String SALARYSURECOMPLETE = "MG01010";

        //项目质疑工资发放信息
        String SALARYQUESTIONCOMPLETE = "MG01011";

        //工人申请退出项目
        String WORKERQUITMENBER = "MG01013";

        //已输入项目码/名称，申请进入项目
        String APPLYJOINPROJECT = "MG01001";

        //申请退出项目操作
        String DELETEMENBER = "MG01012";

        //项目确认现场签到信息，通知工人
        String SIGNINREMIND = "MG01014";

        //工人进入项目，提醒企业开关现场签到
        String SIGNINREMINDREMIND = "MG01015";

        //现场签到成功，通知班组长发放工资
        String GROUPSIGNDETAIL = "MG01016";

        //编辑人员职位
        String PROJECTCHANGEROLE = "MG01017";

        //终止项目
        String PROJECTEND = "MG01018";
        //项目创建结果
        String PROJECTCREATEAPPLY = "MG01019";
        //项目异动处理结果
        String PROJECTDEALRESULT = "MG01020";
        //企业申请人员推送
        String ENTERPRISEAPPLY = "MG01023";
        //企业申请人员结果推送
        String ENTERPRISEJIONDEAL = "MG01024";
        //企业申请成功后推送
        String ENTERPRISEJOINED = "MG01025";
        //企业人员移除
        String ENTERPRISEDELETE = "MG01026";
        //企业人员变更角色
        String ENTERPRISECHANGEROLE = "MG01027";
        //项目申请人员推送
        String ENTERPPROJECTAPPLY = "MG01021";
        //项目申请人员结果推送
        String ENTERPPRODEAL = "MG01022";
        //企业解除终止
        String ENTERPRISEEND = "MG01028";
    }
}
