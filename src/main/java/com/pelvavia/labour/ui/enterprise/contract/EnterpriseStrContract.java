/*
 * Defines the one request behind the project-tree screens: the presenter fetches projects by id,
 * and the View receives them as a flat list through projectPool. Presenter is implicitly public
 * and static, being nested in an interface.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the project-tree screens (also used by ui/main ProjectStructureActivity) and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseStrContract {
    interface View extends BaseView {
        /**
         * The list is flat, and each project's parentId links it to its parent.
         */
        void projectPool(List<Project> projects);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * This is the only request, and its answer always arrives through projectPool or
         * onErrorCode.
         */
        public abstract void getEnterprisePro(long prjId);
    }
}
