/*
 * Pairs one read and one write: the presenter loads the team's attendance exceptions and submits a
 * proxy sign, and each result returns through its View callback.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.GroupSignInDetailInfo;
import com.pelvavia.labour.module.ReplaceSignInfo;

import java.util.List;

/**
 * Contract between the team attendance exceptions screen and its presenter: the exception list and
 * a sign-in made on a worker's behalf.
 */
public interface GroupSignDealContract {
    interface View extends BaseView {
        void groupSignAbnormal(List<GroupSignInDetailInfo> statisticInfo);

        void signResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getGroupSignAbnormal(long prjId);

        /**
         * Takes no file, unlike ReplaceSignContract.replaceSign; signResult has no payload, so a
         * refreshed list has to come from another getGroupSignAbnormal call.
         */
        public abstract void replaceSign(ReplaceSignInfo signInfo);
    }
}
