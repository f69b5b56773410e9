/*
 * Feeds the data summary screen two separate results. getAllProjectStatistic(prjId) yields one
 * aggregate ChildStatisticInfo through getAllStatistic, and getChildStatistic(id) yields a list of
 * ProjectChildStatisticInfo through getChildrenStatistic. Neither request depends on the other.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.ChildStatisticInfo;
import com.pelvavia.labour.module.ProjectChildStatisticInfo;

import java.util.List;

/**
 * Contract between the data summary screen and its presenter.
 */
public interface ProjectStatisticContract {
    interface View extends BaseView {
        void getChildrenStatistic(List<ProjectChildStatisticInfo> childrenStatistic);
        void getAllStatistic(ChildStatisticInfo channelStatistic);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getAllProjectStatistic(long prjId);
        public abstract void getChildStatistic(long id);
    }
}
