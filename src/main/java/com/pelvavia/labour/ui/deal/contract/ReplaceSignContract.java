/*
 * Declares a query for one day's sign records and a proxy sign that also uploads a file.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.ReplaceSignInfo;
import com.pelvavia.labour.module.SignInDetailInfoCheck;

import java.io.File;
import java.util.List;

/**
 * Contract between the proxy sign screens and their presenter.
 */
public interface ReplaceSignContract {
    interface View extends BaseView {
        void signInDayList(List<SignInDetailInfoCheck> signInDetailInfos);
        void signResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * date is a string the presenter forwards; the answer arrives through signInDayList.
         */
        public abstract void searchSignInPersonDetail(long prjId, String date);
        /**
         * Takes a File along with the sign details, unlike ReplaceSupplementContract.replaceSign;
         * signResult reports success with no data.
         */
        public abstract void replaceSign(ReplaceSignInfo replaceSignInfo, File fileUrl);
    }
}
