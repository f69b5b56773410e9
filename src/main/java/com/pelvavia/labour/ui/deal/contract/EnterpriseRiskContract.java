/*
 * Declares one request and one answer: the presenter fetches risk rows by enterprise code, and the
 * view receives them as GroupRiskDataInfo.
 */
package com.pelvavia.labour.ui.deal.contract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.GroupRiskDataInfo;

import java.util.List;

/**
 * Contract between the enterprise risk list and its presenter: the abnormal data of every project
 * of one enterprise.
 */
public interface EnterpriseRiskContract {
    interface View extends BaseView {
        void projectSignAbnormal(List<GroupRiskDataInfo> groupRiskDataInfos);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        /**
         * Keyed by enterCode, a long, rather than by a project id; the answer comes back through
         * projectSignAbnormal as one list.
         */
        public abstract void getGroupSignAbnormal(long enterCode);
    }
}
