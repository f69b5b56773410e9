/*
 * Adds no behaviour: its constructor only passes the context and view up to
 * GroupNoteDownloadContract.Presenter.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.ui.note.constract.GroupNoteDownloadContract;

/**
 * @dw 班组长下载记工报表
 */
public class GroupNoteDownloadPresenter extends GroupNoteDownloadContract.Presenter {

    public GroupNoteDownloadPresenter(Context context, GroupNoteDownloadContract.View view) {
        super(context, view);
    }
}
