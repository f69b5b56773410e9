/*
 * Has a single view callback carrying a team's member list, which TeamDetailActivity uses to
 * refill its adapter. The abstract presenter declares no methods, so searchTeamMember comes from
 * the concrete presenter.
 */
package com.pelvavia.labour.ui.team.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.TeamMemberInfo;

import java.util.List;

/**
 * Contract between the team detail screen and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface TeamDetailContract {
    interface View extends BaseView {
        void searchTeamMember(List<TeamMemberInfo> teamMemberInfos);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
