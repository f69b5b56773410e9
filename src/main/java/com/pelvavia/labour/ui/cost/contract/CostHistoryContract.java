/*
 * Declares the history screen's two sides; the presenter answers with the whole list of
 * declarations through View.getCostApplyAll.
 */
package com.pelvavia.labour.ui.cost.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.CostApplyInfo;

import java.util.List;

/**
 * Contract between the output-value declaration history and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface CostHistoryContract {
    interface View extends BaseView {
        /**
         * Receives the complete list in one call, which the receiver shows in place of its old
         * rows.
         */
        void getCostApplyAll(List<CostApplyInfo> costApplyInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
