/*
 * Pairs the per-project salary list with a presenter base: the presenter extends Presenter, passes
 * the member list back through sendSalaryListResult and signals a finished payment through
 * sendSalaryResult.
 */
package com.pelvavia.labour.ui.salary.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SalarySendMember;

import java.util.List;

/**
 * Contract between the per-project salary list and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface SalarySendDetailContract {
    interface View extends BaseView {
        void sendSalaryListResult(List<SalarySendMember> sendMembers);
        void sendSalaryResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
