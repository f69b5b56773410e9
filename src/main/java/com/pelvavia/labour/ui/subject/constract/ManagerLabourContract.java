/*
 * Pairs a view that shows one project's workers with a presenter that lists them by project id,
 * removes one by id, and sends a proxy-note request; the view gets the list, a no-data removal
 * acknowledgement, or the Member returned by the proxy-note request.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Member;

import java.util.List;

/**
 * Contract for a project worker list with remove and proxy-note actions.
 */
public interface ManagerLabourContract {
    interface View extends BaseView {
        void projectWorkerList(List<Member> members);
        void deleteWorkerFromPro();
        void setProxyNoteResult(Member member);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchWorkerByPro(long prjId);
        public abstract void deleteWorkerFromPro(long id, long prjId);
        /**
         * type is a plain String code, and this contract sets no rule on its valid values.
         */
        public abstract void proxyNote(long prjId, long cstId, String type);
    }
}
