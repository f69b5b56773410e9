/*
 * Declares the home screen's contract, the widest of these, covering the user's enterprises,
 * projects and groups, their details, app updates and enterprise workers. Each void request has a
 * View callback with a matching result type. Presenter also holds synchronous helpers that turn
 * role strings, an Enterprise or a Project into display text. Two further helpers act directly on
 * an ImageView.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseAllProjectInfo;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UpdateInfo;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface HomeMainContract {
    interface View extends BaseView {
        void getPersonEnterprise(List<Enterprise> projectList);

        void getProjectList(List<Project> list);

        void getGroupList(List<Project> list);

        void getMemberStatus(Member member);

        void getProjectMsg(Project project);

        void getEnterpriseMsg(Enterprise enterprise);

        void getUpdateMsg(UpdateInfo updateInfo);

        void projectPool(EnterpriseAllProjectInfo enterpriseAllProjectInfo);

        void resultWorkerResult(List<EnterpriseWorker> members);

        void allChildProject(List<Project> result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        public abstract void searchPersonalEnterprise();

        public abstract void searchPersonalProject();

        public abstract void searchPersonalGroup();

        public abstract void searchMemberStatus(long prjId);

        public abstract void startRegisterPushAccount();

        public abstract void getProjectMsg(long prjId);

        /**
         * updateProjectMsg takes the same prjId as getProjectMsg, and the View has only
         * getProjectMsg to receive a project result.
         */
        public abstract void updateProjectMsg(long prjId);

        public abstract void getEnterpriseMsg(long enterpriseId);

        public abstract void updateApp();

        public abstract void getEnterprisePro(long enterpriseId);

        public abstract void getEnterpriseWorker(long enterpriseId);

        public abstract void getAllChildProject(long prjId);

        /**
         * deviceRole is overloaded: this form takes only the role string, while the one below also
         * takes a TextView.
         */
        public abstract String deviceRole(String mRole);

        /**
         * Returns a boolean for an Enterprise synchronously, unlike the void requests above.
         */
        public abstract boolean deviceIsLabour(Enterprise enterprise);

        /**
         * deviceActivityType is overloaded on Enterprise and on Project. A bare null argument
         * makes the call ambiguous and will not compile unless it is cast to one of the two types.
         */
        public abstract String deviceActivityType(Enterprise enterprise);

        public abstract String deviceActivityType(Project project);

        public abstract String deviceRole(String prjRole, TextView tvRole);

        public abstract String deviceProjectRole(String prjRole, TextView tvRole);

        public abstract String deviceGroupRole(String prjRole, TextView tvRole);

        public abstract void bigView(ImageView imageView);

        public abstract void smallView(ImageView imageView);
    }
}
