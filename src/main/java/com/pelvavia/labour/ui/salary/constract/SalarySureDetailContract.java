/*
 * Pairs the screen where a worker confirms or disputes salary entries with a presenter base; the
 * entries arrive as a list through searchSalaryResult, while sureSalaryResult and reasonResult
 * carry no data and only signal success.
 */
package com.pelvavia.labour.ui.salary.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.SalarySearchInfo;

import java.util.List;

/**
 * Contract between a worker confirming or disputing salary entries and its presenter; failures arrive through onErrorCode from BaseView.
 */
public interface SalarySureDetailContract {
    interface View extends BaseView {
        void searchSalaryResult(List<SalarySearchInfo> searchInfos);
        void sureSalaryResult();
        void reasonResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
