/*
 * Defines the calls of the structure browsing screen: projects, enterprise and project workers,
 * and proxy note setting. The presenter is built with a context and the View, and answers every
 * call through that View. Presenter is implicitly public and static, being nested in an interface.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the structure browsing screen (its presenter is ui/main EnterpriseStructurePresenter) and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseStructureContract {
    interface View extends BaseView {
        void projectPool(List<Project> projects);
        /**
         * The proxy note request answers with a single Member rather than a list.
         */
        void setProxyNoteResult(Member member);
        /**
         * Enterprise workers and project workers come back through separate callbacks, even though
         * both are Member lists.
         */
        void getEnterpriseWorkerResult(List<Member> members);
        void getProjectWorkerResult(List<Member> members);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * The enterprise and project worker requests each take one long id.
         */
        public abstract void getEnterpriseWorker(long enterpriseId);
        public abstract void getProjectWorker(long prjId);
        public abstract void getEnterprisePro(long prjId);
        /**
         * This takes a project id, a cstId and a type string, and its result arrives in
         * setProxyNoteResult.
         */
        public abstract void proxyNote(long prjId, long cstId, String type);
    }
}
