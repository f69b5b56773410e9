/*
 * The Presenter loads paged risk messages for a project and a notice type, and marks one message
 * read by its id. Each of the two requests answers through its own View callback.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.ProjectRiskMessage;

import java.util.List;

/**
 * Contract between the risk notice list and its presenter.
 */
public interface RiskDisplayContract {
    interface View extends BaseView {
        void getProjectRiskInfo(List<ProjectRiskMessage> messageInfo);
        void riskMessageReaded();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getProjectRiskInfo(long prjId, String noticeType, int page);
        /**
         * Completion arrives as riskMessageReaded with no payload, so the view must remember which
         * message id it sent.
         */
        public abstract void riskReaded(long id);
    }
}
