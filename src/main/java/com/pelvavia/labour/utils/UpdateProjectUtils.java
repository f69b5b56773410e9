/*
 * Re-checks the user's stored project or enterprise against fresh server data and resets local
 * state when it no longer matches. Each check fetches the record by its stored id. The enterprise
 * path requires accepted status codes and then compares the stored role with the server role,
 * while the project path compares roles after a single status check. A role change either saves
 * the enterprise or clears everything, then reloads CurrentProjectUtils and tells the static
 * listener "role"; a failed check clears everything and sends "end". The singleton keeps the last
 * project and enterprise in fields that the transProject methods read after the request returns.
 */
package com.pelvavia.labour.utils;

import android.text.TextUtils;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;

public class UpdateProjectUtils {
    public static String ROLE="role";
    /**
     * Static and single: setUpdateListener replaces any earlier listener, and with none set the
     * state changes still happen but nobody is notified.
     */
    public static UpdateListener mUpdateListener;
    /**
     * ROLE and END are the only two values ever passed to the listener.
     */
    public String END="end";
    private Project mCurrentProject;
    private Enterprise mEpProject;
    private final static UpdateProjectUtils sProjectUtils = new UpdateProjectUtils();
    public static UpdateProjectUtils getInstance() {
        return sProjectUtils;
    }
    /**
     * Does nothing when no project is stored; a null response counts as the project being gone and
     * clears state.
     */
    public void deviceProjectRole() {
        mCurrentProject = CurrentProjectUtils.getCurrentProject();
       if(mCurrentProject==null) return;
        ApiFactory.getInstance().getProjectMsg(mCurrentProject.getId(), new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if(project!=null) {
                    transProject(project);
                }else {
                    endActivity();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {

            }
        });
    }
    /**
     * Enterprise counterpart of deviceProjectRole: with no stored enterprise no request is sent,
     * and a null response clears state.
     */
    public void deviceEnterpriseRole(){
        mEpProject = CurrentProjectUtils.getEPProject();
        if(mEpProject==null) return;
        ApiFactory.getInstance().getEnterpriseMsg(mEpProject.getId(), new CommonCallBack<Enterprise>() {
            @Override
            public void onResponse(Enterprise enterprise) {
                if(enterprise!=null) {
                    transProject(enterprise);
                }else {
                    endActivity();
                }
            }
            @Override
            public void onFailture(ErrorCode errorCode) {
            }
        });
    }
    /**
     * Uses the given project instead of the stored one and keeps it in mCurrentProject for the
     * role comparison; a null response reaches transProject, which clears state.
     */
    public void deviceProjectRole(Project project) {
        mCurrentProject=project;
       if(mCurrentProject==null) return;
        ApiFactory.getInstance().getProjectMsg(mCurrentProject.getId(), new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                    transProject(project);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {

            }
        });
    }
    /**
     * Re-reads the stored enterprise because this public method can be called without a prior
     * fetch. State is kept only for status "PJ41021" with resource status "PJ50011" or "PJ50031"
     * and a stored role; every other case clears it.
     */
    public void transProject(Enterprise enterprise) {
        mEpProject = CurrentProjectUtils.getEPProject();
        if(mEpProject==null) return;
        if("PJ41021".equals(enterprise.getCstSts())){
            if("PJ50011".equals(enterprise.getRscSts())||"PJ50031".equals(enterprise.getRscSts())){
                //和自己比较一下
                if(mEpProject.getPrjRole()!=null){
                    // A missing server role clears state before the switch, which would otherwise
                    // call equals on null.
                    if(TextUtils.isEmpty(enterprise.getPrjRole())){
                        endActivity();
                        return;
                    }
                    // A server role that differs from the stored one and is one of the four known
                    // codes goes to updateActivity; the same role or an unknown code falls back to
                    // deviceProjectRole to check the current project. For example, stored
                    // "PJ85002" with server "PJ85001" updates, while server "PJ85002" rechecks the
                    // project. A stored role outside the four cases changes nothing.
                    switch (mEpProject.getPrjRole()){
                        case "PJ85001":
                            if(enterprise.getPrjRole().equals("PJ85004"))
                                updateActivity(enterprise,"PJ85004");
                            else if(enterprise.getPrjRole().equals("PJ85002"))
                                updateActivity(enterprise,"PJ85002");
                            else if(enterprise.getPrjRole().equals("PJ85003"))
                                updateActivity(enterprise,"PJ85003");
                            else
                                deviceProjectRole();
                            break;
                        case "PJ85002":
                            if(enterprise.getPrjRole().equals("PJ85001"))
                                updateActivity(enterprise,"PJ85001");
                          else  if(enterprise.getPrjRole().equals("PJ85004"))
                                updateActivity(enterprise, "PJ85004");
                            else if(enterprise.getPrjRole().equals("PJ85003"))
                                updateActivity(enterprise,"PJ85003");
                            else
                                deviceProjectRole();
                            break;
                        case "PJ85003":
                            if(enterprise.getPrjRole().equals("PJ85001"))
                                updateActivity(enterprise,"PJ85001");
                            else    if(enterprise.getPrjRole().equals("PJ85004"))
                                updateActivity(enterprise, "PJ85004");
                            else   if(enterprise.getPrjRole().equals("PJ85002"))
                                updateActivity(enterprise,"PJ85002");
                            else
                                deviceProjectRole();
                            break;
                        case "PJ85004":
                            if(enterprise.getPrjRole().equals("PJ85001"))
                                updateActivity(enterprise,"PJ85001");
                            else    if(enterprise.getPrjRole().equals("PJ85002"))
                                updateActivity(enterprise, "PJ85002");
                            else if(enterprise.getPrjRole().equals("PJ85003"))
                                updateActivity(enterprise,"PJ85003");
                            else
                                deviceProjectRole();
                            break;
                    }
                }else {
                endActivity();
            }
            }else {
               endActivity();
            }
        }else {
            endActivity();
        }
    }
    /**
     * Only status "PJ41021" with a stored project goes on to the role comparison; any other case
     * clears state.
     */
    private void transProject(Project project) {
        if(project==null){
           endActivity();
            return;
        }
        if("PJ41021".equals(project.getPrjSts())){

            if(mCurrentProject!=null){
                // The first test is true when the stored role is null; that case, or an empty
                // server role, clears state and keeps a null role out of the switch.
                if(mCurrentProject.getPrjRole()!=null==false||TextUtils.isEmpty(project.getPrjRole())){
                   endActivity();
                    return;
                }
                // A move to a different one of the four roles clears state through updateActivity;
                // the same role or an unknown code leaves everything as it is, whereas the
                // enterprise path rechecks the project in that case.
                switch (mCurrentProject.getPrjRole()){
                    case "PJ85001":
                       if(project.getPrjRole().equals("PJ85004"))
                           updateActivity(project);
                       else if(project.getPrjRole().equals("PJ85002"))
                           updateActivity(project);
                       else if(project.getPrjRole().equals("PJ85003")) updateActivity(project);
                        break;
                    case "PJ85002":
                        if(project.getPrjRole().equals("PJ85001"))
                            updateActivity(project);
                      else  if(project.getPrjRole().equals("PJ85004"))
                            updateActivity(project);
                        else if(project.getPrjRole().equals("PJ85003"))
                            updateActivity(project);
                        break;
                    case "PJ85003":
                        if(project.getPrjRole().equals("PJ85001"))
                            updateActivity(project);
                        else    if(project.getPrjRole().equals("PJ85004"))
                            updateActivity(project);
                        else   if(project.getPrjRole().equals("PJ85002"))
                            updateActivity(project);
                        break;
                    case "PJ85004":
                        if(project.getPrjRole().equals("PJ85001"))
                            updateActivity(project);
                        else    if(project.getPrjRole().equals("PJ85002"))
                            updateActivity(project);
                        else    if(project.getPrjRole().equals("PJ85003"))
                            updateActivity(project);
                        break;
                }
            }else {
                endActivity();
            }
        }else {
            endActivity();
        }

    }

    /**
     * The new role decides what is kept: "PJ85003" clears the stored enterprise and project, and
     * any other role saves the server enterprise as JSON with status "enterprise".
     */
    private void updateActivity(Enterprise enterprise, String pbCsftTyp) {
        if(enterprise.getPrjRole().equals("PJ85003")){
            SpUtil.setEpStatus("empty");
            SpUtil.setEPProject(null);
            SpUtil.setCurrentProject(null);
        }else {
            SpUtil.setEpStatus("enterprise");
            SpUtil.setEPProject(GsonUtil.toJson(enterprise));
        }
        // Runs after the preference writes above and before the listener is notified.
        CurrentProjectUtils.initEnterprise();
        if(mUpdateListener!=null){
            mUpdateListener.getUpdateType(ROLE);
        }

    }

    /**
     * Clears the same values as endActivity but reports ROLE instead of END.
     */
    private void updateActivity(Project mCurrentProject) {
        SpUtil.setEpStatus("empty");
        SpUtil.setCurrentProject(null);
        SpUtil.setEPProject(null);
        CurrentProjectUtils.initEnterprise();
        if(mUpdateListener!=null){
            mUpdateListener.getUpdateType(ROLE);
        }
    }

    /**
     * Used for every failed check: clears the status, project and enterprise, reloads
     * CurrentProjectUtils and reports END.
     */
    private void endActivity() {
        SpUtil.setEpStatus("empty");
        SpUtil.setCurrentProject(null);
        SpUtil.setEPProject(null);
        CurrentProjectUtils.initEnterprise();
        if(mUpdateListener!=null){
            mUpdateListener.getUpdateType(END);
        }
    }

    public interface UpdateListener {
       void getUpdateType(String s);
    }
    /**
     * Returns the singleton so calls can be chained, as in
     * setUpdateListener(l).deviceProjectRole().
     */
    public UpdateProjectUtils setUpdateListener(UpdateListener listener) {
        mUpdateListener=listener;
        return sProjectUtils;
    }
}
