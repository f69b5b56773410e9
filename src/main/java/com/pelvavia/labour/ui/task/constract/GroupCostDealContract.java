/*
 * Lets a manager's task tab load a project's cost applications filtered by aprSts, decide one of
 * them by decId with a status and description, and mark pushed items as read by a list of ids. A
 * decision is answered through getRefuseResult, and updateReadStatus has no view callback.
 */
package com.pelvavia.labour.ui.task.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.CostApplyInfo;

import java.util.List;

/**
 * Contract between the task-center tab that approves cost applications and its presenter.
 */
public interface GroupCostDealContract {
    interface View extends BaseView {
        void getCostApplyAll(List<CostApplyInfo> list);

        void getRefuseResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getCostApplyAll(long prjId, String aprSts);

        public abstract void dealCostApply(long decId, String aprSts, String aprDesc);

        public abstract void updateReadStatus(String pushType, List<Long> ids);
    }
}
