/*
 * Declares the team note statistics view's callbacks: totals, the first note member, per-range
 * totals and the per-member list, plus progress and finish callbacks for a file fetch. The
 * presenter base only binds context and view.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.NoteMemberInfo;
import com.pelvavia.labour.module.SearchGroupNoteInfo;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchNoteTimeDetailInfo;

import java.util.List;

/**
 * Contract between the team note statistics screen and its presenter.
 */
public interface GroupNoteSearchContract {
    interface View extends BaseView {
        void statisticNoteAll(SearchNoteStatisticInfo noteAllInfo);
        void firstNote(NoteMemberInfo memberInfo);
        void statisticNoteTimeAll(SearchGroupNoteInfo searchGroupNoteInfo);
        /**
         * Receives the whole list in one call; the contract has no page argument.
         */
        void searchTimeListDate(List<SearchNoteTimeDetailInfo> noteTimeDetailInfos);
        void onProgress(int currentLength);
        void downloadFinish(String path);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
