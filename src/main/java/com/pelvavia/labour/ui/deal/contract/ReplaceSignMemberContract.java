/*
 * One query: the presenter loads one day's sign records for a project, and the view receives them
 * as SignInDetailInfoCheck rows.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SignInDetailInfoCheck;

import java.util.List;

/**
 * Contract between the proxy-sign member picker and its presenter: members' sign records of one day.
 */
public interface ReplaceSignMemberContract {
    interface View extends BaseView {
        void signInDayList(List<SignInDetailInfoCheck> signInDetailInfoChecks);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * signInDate is a string that the presenter forwards; the same query in
         * ReplaceSignContract and ReplaceSupplementContract names this parameter date.
         */
        public abstract void searchSignInPersonDetail(long prjId, String signInDate);
    }
}
