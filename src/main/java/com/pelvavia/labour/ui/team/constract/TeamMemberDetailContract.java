/*
 * Reports either the updated TeamMemberInfo after an edit or a no-data acknowledgement after a
 * deletion; the abstract presenter declares no methods of its own.
 */
package com.pelvavia.labour.ui.team.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.TeamMemberInfo;

/**
 * Contract between the team member screen and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface TeamMemberDetailContract {
    interface View extends BaseView {
        void updateTeamMember(TeamMemberInfo teamMemberInfo);
        void deleteTeamMember();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
