/*
 * The presenter queries one member's attendance in a project between two date strings, filtered by
 * a status string and paged by page. The View receives each loaded result as a list of
 * SignInDetailInfo.
 */
package com.pelvavia.labour.ui.signin.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SignInDetailInfo;

import java.util.List;

/**
 * Contract between a member's attendance detail screen and its presenter.
 */
public interface SignInDetailContract {
    interface View extends BaseView {
        void signInDayList(List<SignInDetailInfo> signInInfos);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchSignInPersonDetail(long prjId, long userId, String startDate, String endDate, String status, int page);
    }
}
