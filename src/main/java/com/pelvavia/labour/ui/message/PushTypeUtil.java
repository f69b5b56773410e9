/*
 * Maps a message's type code to how the message list reacts: whether it routes anywhere, which of
 * three paths it takes, and which screen opens. SystemMessageActivity calls isJump first, then
 * justJumpActivity or justJumpEnterprise to pick a path. Once any project and enterprise it needs
 * are loaded, it calls jumpActivity. Every check is a string switch, so a null code throws
 * NullPointerException instead of returning false.
 */
package com.pelvavia.labour.ui.message;

import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.LoopMessageInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.enterprise.EnterpriseDealActivity;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;

public class PushTypeUtil {
    /**
     * Created eagerly when the class loads, and getInstance hands out this same object; the class
     * keeps no fields of its own, so every caller gets the same behaviour.
     */
    public static PushTypeUtil sUtil = new PushTypeUtil();

    public static PushTypeUtil getInstance() {

        return sUtil;
    }

    /**
     * 是否有跳转
     */
    public boolean isJump(String msgTp) {
        // These are all the codes that lead somewhere. A code added to jumpActivity must also be
        // added here, or the message list shows "消息已读" and never routes it.
        switch (msgTp) {
            case "MG01001":
            case "MG01002":
            case "MG01019":
            case "MG01021":
            case "MG01023":
            case "MG01011":
            case "MG01004":
            case "MG01006":
            case "MG01008":
            case "MG01014":
            case "MG01018":
            case "MG01028":
            case "MG01003":
            case "MG01005":
            case "MG01015":
                return true;
            default:
                return false;
        }
    }

    /**
     * 直接跳转
     */
    public boolean justJumpActivity(String msgTp) {
        // jumpActivity handles codes true here without reading its project or enterprise
        // arguments, which is why the caller can pass null for both.
        switch (msgTp) {
            case "MG01018":
            case "MG01028":
                return true;
            default:
                return false;
        }
    }

    /**
     * 跳转企业处理页面
     */
    public boolean justJumpEnterprise(String msgTp) {
        // For codes true here, jumpActivity reads only the enterprise argument, so the caller
        // loads an enterprise and skips the project lookup.
        switch (msgTp) {
            case "MG01001":
            case "MG01002":
            case "MG01019":
            case "MG01021":
            case "MG01023":
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns false only when a role-restricted code is refused. A code with no case opens nothing
     * yet still returns true, so true alone does not prove a screen opened; msgInfo must not be
     * null.
     */
    public boolean jumpActivity(LoopMessageInfo msgInfo, Enterprise enterprise, Project currentProject) {
        boolean isSucesss = true;
        String msgTp = msgInfo.getMsgTp();
        switch (msgTp) {
            case "MG01001":
            case "MG01002":
                ARouterUtils.startEnterpriseDealActivity(EnterpriseDealActivity.PROJECTJOIN, enterprise);
                break;
            case "MG01019":
            case "MG01021":
                ARouterUtils.startEnterpriseDealActivity(EnterpriseDealActivity.PROJECTDEAL, enterprise);
                break;
            case "MG01023":
                ARouterUtils.startEnterpriseDealActivity(EnterpriseDealActivity.ENTERPRISEJOIN, enterprise);
                break;
            case "MG01003":
            case "MG01004":
                ARouterUtils.startTaskCenterActivity(TaskCenterActivity.WORKER, TaskCenterActivity.NOTE_DEAL, currentProject, false);
                break;
            case "MG01005":
            case "MG01006":
                ARouterUtils.startTaskCenterActivity(TaskCenterActivity.WORKER, TaskCenterActivity.SALARY_DEAL, currentProject, false);
                break;
            //仅项目创建者或管理人员可处理
            case "MG01008":
                // Allowed only for role PJ85001 or PJ85004, and PJ85004 picks MANAGER while
                // PJ85001 picks CREATE. For example, role PJ85004 opens MANAGER with NOTE_DEAL;
                // any other role, or a null project, sets the result to false and opens nothing.
                if (currentProject != null && ("PJ85001".equals(currentProject.getPrjRole())
                        || "PJ85004".equals(currentProject.getPrjRole()))) {
                    int type = "PJ85004".equals(currentProject.getPrjRole()) ? TaskCenterActivity.MANAGER : TaskCenterActivity.CREATE;
                    ARouterUtils.startTaskCenterActivity(type, TaskCenterActivity.NOTE_DEAL, currentProject, false);
                } else {
                    isSucesss = false;
                }
                break;
            case "MG01011":
                // Same role gate as MG01008, but opening SALARY_DEAL.
                if (currentProject != null && ("PJ85001".equals(currentProject.getPrjRole())
                        || "PJ85004".equals(currentProject.getPrjRole()))) {
                    int type = "PJ85004".equals(currentProject.getPrjRole()) ? TaskCenterActivity.MANAGER : TaskCenterActivity.CREATE;
                    ARouterUtils.startTaskCenterActivity(type, TaskCenterActivity.SALARY_DEAL, currentProject, false);
                } else {
                    isSucesss = false;
                }
                break;
            case "MG01014":
                // Same role gate again, for SIGN_DEAL; MG01015 below reaches SIGN_DEAL as WORKER
                // with no role check.
                if (currentProject != null && ("PJ85001".equals(currentProject.getPrjRole())
                        || "PJ85004".equals(currentProject.getPrjRole()))) {
                    int type = "PJ85004".equals(currentProject.getPrjRole()) ? TaskCenterActivity.MANAGER : TaskCenterActivity.CREATE;
                    ARouterUtils.startTaskCenterActivity(type, TaskCenterActivity.SIGN_DEAL, currentProject, false);
                } else {
                    isSucesss = false;
                }
                break;
            case "MG01015":
                ARouterUtils.startTaskCenterActivity(TaskCenterActivity.WORKER, TaskCenterActivity.SIGN_DEAL, currentProject, false);
                break;
            case "MG01018":
            case "MG01028":
                // Both codes open the project-end screen and ignore project and enterprise,
                // matching justJumpActivity.
                ARouterUtils.startProjectEndActivity();
                break;
            default:
        }
        return isSucesss;
    }

    /**
     * 与通知有关
     */
    public boolean isAboutNote(String msgTp) {
        // True for eleven codes; MG01007, MG01010 and MG01016 are among them but have no case in
        // jumpActivity.
        switch (msgTp) {
            case "MG01003":
            case "MG01004":
            case "MG01005":
            case "MG01006":

            case "MG01007":
            case "MG01008":

            case "MG01010":
            case "MG01011":

            case "MG01014":
            case "MG01015":
            case "MG01016":

                return true;
            default:
                return false;
        }
    }

    /**
     * 是否需要审批
     */
    public boolean isNeedApr(String msgTp) {

        // MG01020 and MG01024 count as needing approval here but have no case in jumpActivity, so
        // routing them opens nothing.
        switch (msgTp) {
            case "MG01001":
            case "MG01002":
            case "MG01020":
            case "MG01019":
            case "MG01021":
            case "MG01023":
            case "MG01024":

                return true;
            default:
                return false;
        }
    }


}
