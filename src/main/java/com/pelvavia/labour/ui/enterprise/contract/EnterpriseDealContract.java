/*
 * Defines the calls behind the join and create request screens. Presenter is an abstract class
 * nested in the interface, and so is implicitly public and static. It takes a context and the View
 * it reports to, and each of its abstract calls is answered through one of the View methods or
 * through onErrorCode.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.ApplyMember;
import com.pelvavia.labour.module.JoinNotifyMessage;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the join/create request screens and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseDealContract {
    interface View extends BaseView {
        /**
         * There are three list results: worker applications, enterprise join messages and projects
         * awaiting creation approval.
         */
        void getApplyWorkerResult(List<ApplyMember> members);
        void getApplyEpWorkerResult(List<JoinNotifyMessage> members);
        void getCreateApplyResult(List<Project> members);
        /**
         * The three decision results carry a boolean or the aprOp string back to the view.
         */
        void applyWorkerResult(boolean isAgree);
        void applyCreateResult(String aprOp);
        void applyResult(boolean audit);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * The list queries are paged by an int page number next to a long id.
         */
        public abstract void getApplyWorkerMessage(long corporationId, int page);
        public abstract void getApplyEnterpriseList(long prjId, int page);
        public abstract void searchEnterpriseAppeal(long prjId, int page);
        /**
         * This shares its parameters with applyProjectJoinMessage: a request id, a cstId, a prjId
         * and an audit flag for the decision.
         */
        public abstract void applyJoinMessage(long id, long cstId, long prjId, boolean audit);
        public abstract void createApplyProject(long id, long userId, int page);
        /**
         * aprOp is passed as a string and comes back unchanged in type through applyCreateResult.
         */
        public abstract void applyCreateDeal(long prjId, String aprOp);
        public abstract void applyProjectJoinMessage(long id, long cstId, long prjId, boolean audit);
        /**
         * This has the same signature as in EnterpriseCreateContract: a push type and a list of
         * ids.
         */
        public abstract void updateReadStatus(String pushType, List<Long> id);
    }
}
