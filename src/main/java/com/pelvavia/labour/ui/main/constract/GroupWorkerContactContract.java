/*
 * Six requests keyed by project id feed four callbacks: a project list, one member, one project
 * and a member list. All three worker requests share the single list callback getProjectWorker.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface GroupWorkerContactContract {
    interface View extends BaseView {
        void getProjectList(List<Project> projects);

        void getMemberMsg(Member member);

        void getProjectMsg(Project project);

        void getProjectWorker(List<Member> members);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        public abstract void projectList(long prjId);

        public abstract void projectMsg(long prjId);

        /**
         * Both ids are long, so swapping them still compiles; prjId always comes first and cstId
         * second.
         */
        public abstract void projectMember(long prjId, long cstId);

        public abstract void projectWorkerList(long prjId, boolean isPart);

        public abstract void getProjectNormalWorker(long prjId);

        public abstract void getProAbnormalWorker(long prjId);
    }
}
