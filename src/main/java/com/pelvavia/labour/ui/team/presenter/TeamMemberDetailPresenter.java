/*
 * Saves changes to a single team member and removes a member by id, both through the shared
 * ApiFactory. Results go to the bound view: the updated TeamMemberInfo after an update, a bare
 * signal after a delete, and the ErrorCode when either request fails.
 */
package com.pelvavia.labour.ui.team.presenter;

import android.content.Context;

import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.team.constract.TeamMemberDetailContract;

public class TeamMemberDetailPresenter extends TeamMemberDetailContract.Presenter {

    public TeamMemberDetailPresenter(Context context, TeamMemberDetailContract.View view) {
        super(context, view);
    }

    /**
     * The view receives the member as returned by the server; inside the callback that parameter
     * shadows this method's argument of the same name.
     */
    public void updateTeamMember(TeamMemberInfo teamMemberInfo) {
        ApiFactory.getInstance().updateTeamMember(teamMemberInfo, new CommonCallBack<TeamMemberInfo>() {
            @Override
            public void onResponse(TeamMemberInfo teamMemberInfo) {
                if (mView != null){
                    mView.updateTeamMember(teamMemberInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * Takes only the id; the BaseData body of the response is ignored, and the view is only told
     * that the delete succeeded.
     */
    public void deleteTeamMember(long id) {
        ApiFactory.getInstance().deleteTeamMember(id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null){
                    mView.deleteTeamMember();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
