/*
 * Declares everything the project settings screen asks of its presenter: fetching and renaming the
 * project, uploading an avatar file, changing a date field, ending or deleting it, listing and
 * removing its workers, and counting child projects. Each request has its own view callback.
 * deleteResult, statusResult and deleteWorkerFromPro carry no data, so a view that needs fresh
 * data after them must request it again.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.AvatarInfo;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;

import java.io.File;
import java.util.List;

/**
 * Contract between the project settings screen and its presenter.
 */
public interface PrjInformationContract {
    interface View extends BaseView {
        void updateResult(Project updateResult);
        void deleteResult();
        void statusResult();
        void deleteWorkerFromPro();
        void sendAvatarResult(AvatarInfo avatarInfo);
        void projectWorkerList(List<Member> members);
        void getProjectCount(int count);
        void getProject(Project project);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchWorkerByPro(long prjId);
        public abstract void sendAvatorProject(File file, long prjId);
        /**
         * param is the new value and paramType names which field it replaces; both are strings, so
         * any date formatting is done before this call.
         */
        public abstract void updateProjectStDt(long prjId, String param, String paramType);
        public abstract void updateProject(long prjId, String prjNm, String teamNm);
        public abstract void deleteProject(long prjId);
        /**
         * The status string comes before the project id here, the reverse of the argument order in
         * the other methods.
         */
        public abstract void remarkEndProject(String prjSts, long id);
        public abstract void getProject(long prjId);
        public abstract void deleteWorkerFromPro(long userId, long prjId);
        public abstract void getChildProjectCount(long prjId);
    }
}
