/*
 * Collects the callbacks for the my-team screen: team lists and member lists, a no-data auth
 * acknowledgement, and the TeamInfo or TeamMemberInfo returned after creating, updating or adding.
 * The abstract presenter declares no methods, so concrete presenters supply the requests.
 */
package com.pelvavia.labour.ui.team.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.module.TeamMemberInfo;

import java.util.List;

/**
 * Contract between the my-team screen and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface TeamEditContract {
    interface View extends BaseView {
        void searchResult(List<TeamInfo> teamInfos);
        void searchTeamMember(List<TeamMemberInfo> teamMemberInfos);
        void authSuccess();
        void createResult(TeamInfo teamInfo);
        void updateResult(TeamInfo teamInfo);
        void addTeamMember(TeamMemberInfo teamMemberInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
