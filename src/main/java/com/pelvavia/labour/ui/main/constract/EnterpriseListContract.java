/*
 * Has one parameterless request, enterpriseList, and one callback, allEnterprise, which receives
 * the Enterprise list; the request takes no user, filter or paging input.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.module.Enterprise;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface EnterpriseListContract {
    interface View extends BaseView {
        void allEnterprise(List<Enterprise> enterprise);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        public abstract void enterpriseList();
    }
}
