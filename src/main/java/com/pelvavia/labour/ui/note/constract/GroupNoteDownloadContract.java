/*
 * Declares the one view callback for the team export screen and a presenter base that only binds
 * context and view. It declares no requests of its own, so concrete presenters add them.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between the team's note export screen (columns to tick and order) and its presenter.
 */
public interface GroupNoteDownloadContract {
    interface View extends BaseView {
        void downloadSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
