/*
 * Pairs a project member's card view with an abstract presenter whose requests take a project id
 * and a member id. Outcomes come back through the view's callbacks. divideRole is the only method
 * that returns its result directly.
 */
package com.pelvavia.labour.ui.mine.constract;

import android.content.Context;
import android.widget.TextView;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;

/**
 * Contract between a project member's card and its presenter.
 */
public interface ProjectLabourContract {
    interface View extends BaseView {
        void reverseWorkerMsg();
        void getMemberMsg(Member member);
        void deleteWorkerFromPro();
        void roleResult(Member member);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void reverseWorkerToPro(long prjId, long cstId, double energyAmt, float duration, double overRate, double fixedAmt, double hourAmt, String unit);
        public abstract void getMemberMsg(long prjId, long cstId);
        /**
         * Takes the member id first and the project id second, the reverse of the other methods,
         * so callers must not swap them.
         */
        public abstract void deleteWorkerFromPro(long cstId, long prjId);
        public abstract void proxyNote(long prjId, long cstId, String type);
        public abstract String divideRole(String string, TextView textView);
    }
}
