/*
 * SupplementActivity calls attentSignin once per submit and closes on attentResult, which carries
 * no data; failures reach the screen through onErrorCode.
 */
package com.pelvavia.labour.ui.signin.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the missed-punch request screen and its presenter.
 */
public interface SupplementContract {
    interface View extends BaseView {
        void attentResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void attentSignin(long prjId, long cstId, String wkDt, String signTm, int fusdayId, String comNm);
    }
}
