/*
 * Three lookups are keyed by the same crpInfoId: VIP type, paying members and enterprise wallet,
 * each answered through its own View callback. getPayMemberCount is the only member that returns a
 * value directly.
 */
package com.pelvavia.labour.ui.pay.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.EnterpriseVIPInfo;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.Member;

import java.util.List;

/**
 * Contract between the VIP status screen and its presenter.
 */
public interface VIPPayContract {
    interface View extends BaseView {
        void vipInfo(EnterpriseVIPInfo vipInfo);
        void getPayMember(List<Member> members);
        void enterpriseWallet(EnterpriseWallet enterpriseWallet);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getEnterpriseVIPType(long crpInfoId);
        public abstract void getPayMember(long crpInfoId);
        public abstract void getEnterpriseWallet(long crpInfoId);
        /**
         * Takes a Member list the caller already holds and returns an int straight away instead of
         * calling back.
         */
        public abstract int getPayMemberCount(List<Member> data);
    }
}
