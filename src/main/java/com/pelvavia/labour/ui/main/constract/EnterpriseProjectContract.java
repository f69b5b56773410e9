/*
 * Loads two things: the ProjectEnterpriseListInfo content beans for a user id, and a single
 * Project for a project id.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectEnterpriseListInfo;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface EnterpriseProjectContract {
    interface View extends BaseView {
        void prjEnpInfo(List<ProjectEnterpriseListInfo.ContentBean> contentBeans);

        void getProjectMsg(Project project);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        public abstract void getProjectEnterpriseList(long userId);

        /**
         * The View has a callback with the same name, getProjectMsg. This one takes the id, while
         * the View's takes the result.
         */
        public abstract void getProjectMsg(long id);
    }
}
