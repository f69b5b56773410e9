/*
 * Serves a dialog's project list. getEnterpriseNotWork takes a user id, and the View receives
 * either a Project list or a plain text message through showMessage.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.module.Project;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface EpProjectDialogContract {
    interface View extends BaseView {
        void resultProject(List<Project> data);

        void showMessage(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        public abstract void getEnterpriseNotWork(long userId);
    }
}
