/*
 * Declares three argument-less card requests on the presenter and the view callbacks for them.
 * Those callbacks are two counts delivered already formatted as strings and a list of enterprise
 * cards.
 */
package com.pelvavia.labour.ui.mine.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.CardEnterprise;

import java.util.List;

/**
 * Contract between the my-cards screen and its presenter.
 */
public interface CardContract {
    interface View extends BaseView {
        void getJoinProCount(String result);
        void getProCount(String result);
        void getEnterpriseCard(List<CardEnterprise> cardEnterprise);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getPersonCard();
        public abstract void getGroupCard();
        public abstract void getEnterpriseCard();
    }
}
