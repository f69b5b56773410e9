/*
 * Declares the view and presenter pair for cost applications. A presenter issues each request and
 * returns its result through one View method per request. Errors reach the view through
 * onErrorCode, which CostApplyPresenter calls on View and which must therefore come from BaseView.
 */
package com.pelvavia.labour.ui.cost.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.module.CostDataInfo;
import com.pelvavia.labour.module.NoteMemberInfo;

import java.util.List;

public interface CostApplyContract {
    interface View extends BaseView {
        void getCostDataInfo(CostDataInfo costDataInfo);
        void getCostApplyAll(List<CostApplyInfo> costApplyInfo);
        void setCostApply(List<CostApplyInfo> costApplyInfo);
        void getCostApplyDeal(List<CostApplyInfo> costApplyInfo);
        void firstNote(NoteMemberInfo noteMemberInfo);
        void startEndNoteRebuild(Double noteAmt);
        void startEndNote(Double noteAmt);
        void updateCostApply(CostApplyInfo  noteAmt);
    }

    /**
     * The class is abstract so that concrete presenters, such as CostApplyPresenter, supply the
     * request methods. The constructor only passes the context and view to BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
