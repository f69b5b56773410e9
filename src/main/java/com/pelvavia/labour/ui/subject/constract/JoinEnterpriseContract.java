/*
 * Declares the two halves of the enterprise search tab: the presenter takes a search key with a
 * page number, or a join request by project and user id, and the view receives either the matching
 * Enterprise list or a bare join acknowledgement with no data.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Enterprise;

import java.util.List;

/**
 * Contract between the enterprise search tab and its presenter.
 */
public interface JoinEnterpriseContract {
    interface View extends BaseView {
        void searchEnterpriseResult(List<Enterprise> enterprises);
        void joinEnterpriseResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchEnterprise(String key, int page);
        public abstract void applyJoinEnterprise(long prjId, long userId);
    }
}
