/*
 * Defines the calls of the enterprise management screen: loading an enterprise, its workers and
 * projects, renaming, deleting and changing its image. The presenter gets a context and the View,
 * and reports every outcome through that View. Presenter is implicitly public and static, being
 * nested in an interface.
 */
package com.pelvavia.labour.ui.enterprise.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.AvatarInfo;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;

import java.io.File;
import java.util.List;

/**
 * Contract between the enterprise management screen and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface EnterpriseManagerContract {
    interface View extends BaseView {
        void getEnterprise(Enterprise enterprise);
        /**
         * Workers arrive here as a flat list, unlike the EnterpriseManagerListInfo groups used by
         * the member screens.
         */
        void resultWorkerResult(List<EnterpriseWorker> enterpriseWorkers);
        void projectPool(List<Project> projects);
        void updateResult(Enterprise result);
        /**
         * A successful delete carries no data, only the callback itself.
         */
        void deleteResult();
        /**
         * This delivers the server's answer to an image upload as an AvatarInfo.
         */
        void sendAvatarResult(AvatarInfo avatarInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * The image is sent as a File together with the long id it belongs to.
         */
        public abstract void updateEnterpriseImage(File file, long prjId);
        public abstract void getEnterpriseWorker(long enterpriseId);
        public abstract void getEnterprisePro(long prjId);
        public abstract void getEnterprise(long id);
        /**
         * Renaming takes the id and the new name, and the updated Enterprise comes back through
         * updateResult.
         */
        public abstract void updateEnterprise(long prjId, String prjNm);
        public abstract void deleteProject(long prjId);
    }
}
