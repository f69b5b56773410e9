/*
 * Fetches the members of one team, filtered by a state string, through the shared ApiFactory and
 * passes the list, or the ErrorCode on failure, to the bound view.
 */
package com.pelvavia.labour.ui.team.presenter;

import android.content.Context;

import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.team.constract.TeamDetailContract;

import java.util.List;

public class TeamDetailPresenter extends TeamDetailContract.Presenter {

    public TeamDetailPresenter(Context context, TeamDetailContract.View view) {
        super(context, view);
    }

    /**
     * state is forwarded as given and not validated here. Results are not cached, so each call
     * issues a new request.
     */
    public void searchTeamMember(long teamId, String state) {
        ApiFactory.getInstance().searchTeamMember(teamId, state, new CommonCallBack<List<TeamMemberInfo>>() {
            @Override
            public void onResponse(List<TeamMemberInfo> teamMemberInfos) {
                if (mView != null){
                    mView.searchTeamMember(teamMemberInfos);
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
