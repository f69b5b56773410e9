/*
 * Only getVipPayType is asynchronous, answering through vipType. The other four methods are
 * synchronous helpers that return their result. They handle the head count as a String for the
 * field and as an int for the amount.
 */
package com.pelvavia.labour.ui.pay.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.EnterpriseVIPInfo;
import com.pelvavia.labour.module.VIPPayType;

import java.util.List;

/**
 * Contract between the VIP pay screen (period, head count) and its presenter.
 */
public interface VIPPayNumberContract {
    interface View extends BaseView {
        void vipType(List<VIPPayType> types);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getVipPayType();
        public abstract String addNumber(String peopleNumber);
        public abstract String removeNumber(String peopleNumber, int minNumber);
        public abstract int getVipNum(int numOfPeople);
        /**
         * Takes the current VIP info and a head count and returns an amount as a double, with no
         * View callback.
         */
        public abstract double getUpAmt(EnterpriseVIPInfo mVipInfo, int numOfPeople);
    }
}
