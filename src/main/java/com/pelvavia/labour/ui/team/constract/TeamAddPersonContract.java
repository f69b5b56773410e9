/*
 * The view receives phone search matches as a PhoneSearchInfo list, and a no-data addWorkerResult
 * after an add. The abstract presenter declares no methods, so the requests come from the concrete
 * presenter.
 */
package com.pelvavia.labour.ui.team.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.PhoneSearchInfo;

import java.util.List;

/**
 * Contract between searching a worker to add to the team and its presenter; each View method receives one
 * server result, failures arrive through onErrorCode from BaseView.
 */
public interface TeamAddPersonContract {
    interface View extends BaseView {
        void searchResult(List<PhoneSearchInfo> searchInfos);
        void addWorkerResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
