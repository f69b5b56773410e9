/*
 * Declares a paged search of users by phone number, plus two actions that each take a project id
 * and a user id: inviting the user to the project and applying to join an enterprise. Each has its
 * own View callback, and the two action callbacks carry no data.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.PhoneSearchInfo;

import java.util.List;

/**
 * Contract between the invite screens (project and enterprise) and their presenter; failures arrive through onErrorCode.
 */
public interface AddWorkerContract {
    interface View extends BaseView {
        void searchResult(List<PhoneSearchInfo> searchInfos);
        void addWorkerResult();
        void joinEnterpriseResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchByPhoneNumber(String mphNo, int page);
        public abstract void inviteWorkerToPro(long prjId, long userId);
        public abstract void applyJoinEnterprise(long prjId, long userId);
    }
}
