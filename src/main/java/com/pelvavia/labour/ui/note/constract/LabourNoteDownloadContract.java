/*
 * Declares an empty view, so the export screen gets only what BaseView declares, and a presenter
 * base that only binds context and view.
 */
package com.pelvavia.labour.ui.note.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

/**
 * Contract between a worker's note export screen (columns to tick and order) and its presenter.
 */
public interface LabourNoteDownloadContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }
    }
}
