/*
 * Defines the two requests of the org chart screen. One fetches the corporation's members and the
 * other its projects, each delivered to its own View callback. Presenter is implicitly public and
 * static, being nested in an interface.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the org chart screen and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseStrMapContract {
    interface View extends BaseView {
        /**
         * The members arrive as Member objects, separately from the projects.
         */
        void workPool(List<Member> members);
        void projectPool(List<Project> projects);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * The members are looked up by a long corporation id.
         */
        public abstract void getCorporationsMember(long id);
        /**
         * The projects are fetched by a long id and answered through projectPool.
         */
        public abstract void getEnterprisePro(long prjId);
    }
}
