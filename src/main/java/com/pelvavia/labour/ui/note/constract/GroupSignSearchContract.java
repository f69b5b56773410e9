/*
 * Declares the team attendance view's callbacks for the first sign-in day, a statistic and the
 * list of sign-in rows. The presenter base only binds context and view.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SearchSignInTimeInfo;
import com.pelvavia.labour.module.SignStatisticInfo;

import java.util.List;

/**
 * Contract between the team attendance statistics screen and its presenter.
 */
public interface GroupSignSearchContract {
    interface View extends BaseView {
        /**
         * Same signature as the sign-to-note view's callback, which takes the day as yyyy-MM-dd
         * text and ignores an empty one.
         */
        void firstSignData(String date);
        void resultSignInStatistic(SignStatisticInfo signStatisticInfo);
        void resultSignInList(List<SearchSignInTimeInfo> signInTimeInfos);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
