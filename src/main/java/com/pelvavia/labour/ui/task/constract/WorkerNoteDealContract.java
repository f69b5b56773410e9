/*
 * Serves a worker's note appeals tab. searchNoteAppeal pages through one user's appeals for a
 * project, sureNoteDate confirms one appeal by id, remindMessage sends a reminder described by
 * type, flag, ids, title and text, and updateReadStatus marks pushed items as read. The confirm
 * and remind callbacks receive the raw BaseData response, not a parsed model.
 */
package com.pelvavia.labour.ui.task.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

/**
 * Contract between the task-center tab of the worker's note appeals and its presenter.
 */
public interface WorkerNoteDealContract {
    interface View extends BaseView {
        void searchNoteAppeal(List<NoteHistoryDetail> noteHistoryDetails);

        void sureNoteDate(BaseData baseData);

        void remindResult(BaseData baseData);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void searchNoteAppeal(long prjId, long userId, int page);

        public abstract void sureNoteDate(long id);

        public abstract void remindMessage(String msgTp, int isMsg, long msgId, long userId, long prjId, String msgTitle, String msgDesc);

        public abstract void updateReadStatus(String pushType, List<Long> id);
    }
}
