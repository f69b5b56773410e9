/*
 * Adds no behaviour: its constructor only passes the context and view up to
 * LabourNoteDownloadContract.Presenter.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.note.constract.LabourNoteDownloadContract;

/**
 * @dw 工人下载记工报表
 */
public class LabourNoteDownloadPresenter extends LabourNoteDownloadContract.Presenter {

    public LabourNoteDownloadPresenter(Context context, LabourNoteDownloadContract.View view) {
        super(context, view);
    }
}
