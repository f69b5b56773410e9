/*
 * Pairs the ended-projects and past-enterprises lists with one presenter base; results come back
 * as Project or Enterprise lists through separate callbacks on the same view.
 */
package com.pelvavia.labour.ui.setting.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the ended projects / past enterprises lists and their presenter.
 */
public interface ProjectEndContract {
    interface View extends BaseView {
        /**
         * Both callbacks use the parameter name searchInfos, though their element types differ.
         */
        void searchProjectResult(List<Project> searchInfos);

        void searchEnterpriseResult(List<Enterprise> searchInfos);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
